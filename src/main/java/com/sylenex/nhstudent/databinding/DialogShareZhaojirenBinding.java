/*
 * Inflates or binds the dialog_share_zhaojiren layout and holds typed references to its
 * LinearLayout root and ten named children. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and builds the object only when every one is found, so an instance
 * never has a null field. No other state is kept, and callers reach the views through the public
 * final fields and getRoot.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogShareZhaojirenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgErweima;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linearHaoyou;

  @NonNull
  public final LinearLayout linearLianjie;

  @NonNull
  public final LinearLayout linearPengyouquan;

  @NonNull
  public final LinearLayout linearSharebuju;

  @NonNull
  public final LinearLayout linearTupian;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvTitleType;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only non-null views
   * found under the same root.
   */
  private DialogShareZhaojirenBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgErweima,
      @NonNull ImageView imgHead, @NonNull LinearLayout linearHaoyou,
      @NonNull LinearLayout linearLianjie, @NonNull LinearLayout linearPengyouquan,
      @NonNull LinearLayout linearSharebuju, @NonNull LinearLayout linearTupian,
      @NonNull TextView tvCancle, @NonNull TextView tvTitleType, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgErweima = imgErweima;
    this.imgHead = imgHead;
    this.linearHaoyou = linearHaoyou;
    this.linearLianjie = linearLianjie;
    this.linearPengyouquan = linearPengyouquan;
    this.linearSharebuju = linearSharebuju;
    this.linearTupian = linearTupian;
    this.tvCancle = tvCancle;
    this.tvTitleType = tvTitleType;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareZhaojirenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareZhaojirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, which gets false so that parent only
    // supplies layout params. Attaching is done by the explicit addView, so a true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_share_zhaojiren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareZhaojirenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so on any break id still names the view that was not
    // found. For example, if img_erweima and img_head are found but linear_haoyou is absent,
    // control leaves with id equal to R.id.linear_haoyou and the later lookups are skipped.
    missingId: {
      id = R.id.img_erweima;
      // The lookup result is typed by the variable it is assigned to. A view with this id that is
      // not an ImageView therefore fails with ClassCastException instead of reaching the null
      // check.
      ImageView imgErweima = ViewBindings.findChildViewById(rootView, id);
      if (imgErweima == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.linear_haoyou;
      LinearLayout linearHaoyou = ViewBindings.findChildViewById(rootView, id);
      if (linearHaoyou == null) {
        break missingId;
      }

      id = R.id.linear_lianjie;
      LinearLayout linearLianjie = ViewBindings.findChildViewById(rootView, id);
      if (linearLianjie == null) {
        break missingId;
      }

      id = R.id.linear_pengyouquan;
      LinearLayout linearPengyouquan = ViewBindings.findChildViewById(rootView, id);
      if (linearPengyouquan == null) {
        break missingId;
      }

      id = R.id.linear_sharebuju;
      LinearLayout linearSharebuju = ViewBindings.findChildViewById(rootView, id);
      if (linearSharebuju == null) {
        break missingId;
      }

      id = R.id.linear_tupian;
      LinearLayout linearTupian = ViewBindings.findChildViewById(rootView, id);
      if (linearTupian == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new DialogShareZhaojirenBinding((LinearLayout) rootView, imgErweima, imgHead,
          linearHaoyou, linearLianjie, linearPengyouquan, linearSharebuju, linearTupian, tvCancle,
          tvTitleType, tvUsername);
    }
    // getResourceName yields the package-qualified name, so in the example above the message ends
    // in id/linear_haoyou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
