/*
 * Wraps the item_medal_rank layout in a holder with final, typed references to its root
 * LinearLayout, one ImageView and four TextViews. Both inflate overloads end in bind, which looks
 * up each required id inside the root in a fixed order. It builds the holder only if all five are
 * found; otherwise it throws a NullPointerException naming the first view that is absent.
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

/**
 * ViewBinding class for {@code R.layout.item_medal_rank}.
 */
public final class ItemMedalRankBinding implements ViewBinding {

  /**
   * Exposed only through getRoot. bind casts its argument to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imgHead;
  @NonNull public final TextView tvMedalDes;
  @NonNull public final TextView tvMedalTime;
  @NonNull public final TextView tvMemalNum;
  @NonNull public final TextView tvRank;

  private ItemMedalRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvMedalDes, @NonNull TextView tvMedalTime, @NonNull TextView tvMemalNum,
      @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvMedalDes = tvMedalDes;
    this.tvMedalTime = tvMedalTime;
    this.tvMemalNum = tvMemalNum;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_medal_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalRankBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in {@code id}.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with both tv_medal_des and tv_rank
      // absent, the message names tv_medal_des.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_medal_des;
      TextView tvMedalDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDes == null) {
        break missingId;
      }

      id = R.id.tv_medal_time;
      TextView tvMedalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTime == null) {
        break missingId;
      }

      id = R.id.tv_memal_num;
      TextView tvMemalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemalNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new ItemMedalRankBinding((LinearLayout) rootView, imgHead, tvMedalDes, tvMedalTime,
          tvMemalNum, tvRank);
    }
    // Converts the numeric id into its full resource name so the exception text points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
