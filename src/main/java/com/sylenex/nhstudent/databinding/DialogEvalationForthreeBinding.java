/*
 * Gives typed access to the dialog_evalation_forthree layout: a button, an image view, two nested
 * LinearLayouts and four text views under a LinearLayout root. Callers get a binding from an
 * inflate overload, which inflates the layout and hands its root to bind, or by calling bind on a
 * view that is already inflated. bind resolves the eight IDs in a fixed order and exits to the
 * error path at the first one missing. Otherwise it passes all eight views to the private
 * constructor.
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

public final class DialogEvalationForthreeBinding implements ViewBinding {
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
   * Private; each argument has already been checked non-null in bind.
   */
  private DialogEvalationForthreeBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static DialogEvalationForthreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvalationForthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach so that it returns the layout root itself; when
    // attachToParent is true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_evalation_forthree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvalationForthreeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its ID.
    int id;
    missingId: {
      id = R.id.btn_mianfei;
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

      // Declared LinearLayout; a different class under linear_now in the layout makes this
      // assignment throw ClassCastException.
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

      // All eight lookups have passed; a root that is not a LinearLayout makes this cast throw.
      return new DialogEvalationForthreeBinding((LinearLayout) rootView, btnMianfei, imgVip,
          linearJifengonglue, linearNow, tvJichu, tvMyjifen, tvXianjia, tvYuanjia);
    }
    // Example: if tv_myjifen is missing, id holds R.id.tv_myjifen, the two lookups after it never
    // run, and the message names tv_myjifen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
