/*
 * Binds layout_goods_item_medal_single, exposing a RelativeLayout and four TextViews (mark, money,
 * name, time) under a LinearLayout root. inflate creates the tree and passes its root to bind.
 * bind looks up each child in turn, stops at the first one missing, and reports it by resource
 * name. Only a fully resolved set of views reaches the private constructor.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class LayoutGoodsItemMedalSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeAll;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with all five children found; argument order
   * matches field order.
   */
  private LayoutGoodsItemMedalSingleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeAll, @NonNull TextView tvMark, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.relativeAll = relativeAll;
    this.tvMark = tvMark;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsItemMedalSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsItemMedalSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind; with true, the inflater
    // would return parent. parent only supplies layout params here, and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_goods_item_medal_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsItemMedalSingleBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error message.
    int id;
    // Lookup order is relative_all, tv_mark, tv_money, tv_name, tv_time. For example, if tv_money
    // and tv_time are both absent, the break after tv_money leaves id at R.id.tv_money, and that
    // is the name reported.
    missingId: {
      id = R.id.relative_all;
      RelativeLayout relativeAll = ViewBindings.findChildViewById(rootView, id);
      if (relativeAll == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout root has another
      // type.
      return new LayoutGoodsItemMedalSingleBinding((LinearLayout) rootView, relativeAll, tvMark,
          tvMoney, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
