/*
 * Gives typed access to the views of the dialog_evalation_forthree_green layout: a Button, an
 * ImageView, two LinearLayouts and four TextViews. The field set and lookup order match the
 * English variant; only the inflated layout resource differs. inflate produces a root view and
 * passes it to bind. bind checks each required id in turn and builds the binding only if none is
 * missing; otherwise it throws, naming the missing id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogEvalationForthreeGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMianfei;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout linearJifengonglue;

  @NonNull
  public final LinearLayout linearNow;

  @NonNull
  public final TextView tvJichu;

  @NonNull
  public final TextView tvMyjifen;

  @NonNull
  public final TextView tvXianjia;

  @NonNull
  public final TextView tvYuanjia;

  /**
   * Only assigns fields. Any check on the views has already happened in bind before this runs.
   */
  private DialogEvalationForthreeGreenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMianfei, @NonNull ImageView imgVip,
      @NonNull LinearLayout linearJifengonglue, @NonNull LinearLayout linearNow,
      @NonNull TextView tvJichu, @NonNull TextView tvMyjifen, @NonNull TextView tvXianjia,
      @NonNull TextView tvYuanjia) {
    this.rootView = rootView;
    this.btnMianfei = btnMianfei;
    this.imgVip = imgVip;
    this.linearJifengonglue = linearJifengonglue;
    this.linearNow = linearNow;
    this.tvJichu = tvJichu;
    this.tvMyjifen = tvMyjifen;
    this.tvXianjia = tvXianjia;
    this.tvYuanjia = tvYuanjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the LinearLayout given to bind, not a parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static DialogEvalationForthreeGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() into a
    // hierarchy itself, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvalationForthreeGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose, so the returned View is the layout's root.
    // Passing true would return parent, and bind would then search the parent's tree instead.
    View root = inflater.inflate(R.layout.dialog_evalation_forthree_green, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent = true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvalationForthreeGreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label gives one exit for every failed lookup. id is overwritten before each lookup, so
    // on exit it names exactly the view that was missing.
    missingId: {
      id = R.id.btn_mianfei;
      // A view found with this id but of another widget type throws ClassCastException at this
      // assignment, because the generic result is cast to Button.
      Button btnMianfei = ViewBindings.findChildViewById(rootView, id);
      if (btnMianfei == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.linear_jifengonglue;
      LinearLayout linearJifengonglue = ViewBindings.findChildViewById(rootView, id);
      if (linearJifengonglue == null) {
        break missingId;
      }

      id = R.id.linear_now;
      LinearLayout linearNow = ViewBindings.findChildViewById(rootView, id);
      if (linearNow == null) {
        break missingId;
      }

      id = R.id.tv_jichu;
      TextView tvJichu = ViewBindings.findChildViewById(rootView, id);
      if (tvJichu == null) {
        break missingId;
      }

      id = R.id.tv_myjifen;
      TextView tvMyjifen = ViewBindings.findChildViewById(rootView, id);
      if (tvMyjifen == null) {
        break missingId;
      }

      id = R.id.tv_xianjia;
      TextView tvXianjia = ViewBindings.findChildViewById(rootView, id);
      if (tvXianjia == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia;
      TextView tvYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjia == null) {
        break missingId;
      }

      // Runs only after all eight lookups returned non-null. It also requires rootView to be a
      // LinearLayout, or the cast throws.
      return new DialogEvalationForthreeGreenBinding((LinearLayout) rootView, btnMianfei, imgVip,
          linearJifengonglue, linearNow, tvJichu, tvMyjifen, tvXianjia, tvYuanjia);
    }
    // getResourceName gives the readable resource name for the id that caused the exit, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
