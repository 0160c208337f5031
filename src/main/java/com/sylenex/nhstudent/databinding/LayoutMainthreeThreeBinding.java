/*
 * Wraps a layout rooted at a LinearLayout and exposes five LinearLayout descendants as public
 * final fields. The path runs inflate, then bind, then the private constructor. bind resolves the
 * five ids in order and builds the object only if all are found; otherwise it throws with the name
 * of the first missing id. Fields are assigned once and never reassigned, so a binding keeps
 * pointing at the same views for its lifetime.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class LayoutMainthreeThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearRyhz;

  @NonNull
  public final LinearLayout linearTifenmoban;

  @NonNull
  public final LinearLayout linearXiaodingjiangzuowen;

  @NonNull
  public final LinearLayout linearYaoqinghaoyou;

  @NonNull
  public final LinearLayout linearZuowenpk;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private LayoutMainthreeThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRyhz, @NonNull LinearLayout linearTifenmoban,
      @NonNull LinearLayout linearXiaodingjiangzuowen, @NonNull LinearLayout linearYaoqinghaoyou,
      @NonNull LinearLayout linearZuowenpk) {
    this.rootView = rootView;
    this.linearRyhz = linearRyhz;
    this.linearTifenmoban = linearTifenmoban;
    this.linearXiaodingjiangzuowen = linearXiaodingjiangzuowen;
    this.linearYaoqinghaoyou = linearYaoqinghaoyou;
    this.linearZuowenpk = linearZuowenpk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainthreeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainthreeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; passing attachToParent through would make
    // inflate return parent instead.
    View root = inflater.inflate(R.layout.layout_mainthree_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainthreeThreeBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // A labeled block lets every failed lookup share one error path below. Falling off its end
    // without a break cannot happen, because the block's last statement returns.
    missingId: {
      id = R.id.linear_ryhz;
      LinearLayout linearRyhz = ViewBindings.findChildViewById(rootView, id);
      if (linearRyhz == null) {
        break missingId;
      }

      id = R.id.linear_tifenmoban;
      LinearLayout linearTifenmoban = ViewBindings.findChildViewById(rootView, id);
      if (linearTifenmoban == null) {
        break missingId;
      }

      id = R.id.linear_xiaodingjiangzuowen;
      LinearLayout linearXiaodingjiangzuowen = ViewBindings.findChildViewById(rootView, id);
      if (linearXiaodingjiangzuowen == null) {
        break missingId;
      }

      id = R.id.linear_yaoqinghaoyou;
      LinearLayout linearYaoqinghaoyou = ViewBindings.findChildViewById(rootView, id);
      if (linearYaoqinghaoyou == null) {
        break missingId;
      }

      id = R.id.linear_zuowenpk;
      LinearLayout linearZuowenpk = ViewBindings.findChildViewById(rootView, id);
      if (linearZuowenpk == null) {
        break missingId;
      }

      return new LayoutMainthreeThreeBinding((LinearLayout) rootView, linearRyhz, linearTifenmoban,
          linearXiaodingjiangzuowen, linearYaoqinghaoyou, linearZuowenpk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing linear_zuowenpk, the message ends with id/linear_zuowenpk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
