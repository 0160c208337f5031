/*
 * Holds typed references to the views of the item_yaoqinghistory layout: two ImageViews and four
 * TextViews beneath a LinearLayout root. Both inflate methods lead into bind, which looks up the
 * six children by id and builds the object only if all of them are present. Otherwise bind throws
 * with the name of the first missing id in lookup order. The fields are final, so a binding stays
 * tied to one inflated view and cannot be repointed.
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

public final class ItemYaoqinghistoryBinding implements ViewBinding {
  /**
   * The view that getRoot returns, which callers use as the item's view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgJifen;

  @NonNull
  public final TextView tvGe;

  @NonNull
  public final TextView tvMedalDes;

  @NonNull
  public final TextView tvMedalTime;

  @NonNull
  public final TextView tvMemalNum;

  private ItemYaoqinghistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgJifen, @NonNull TextView tvGe, @NonNull TextView tvMedalDes,
      @NonNull TextView tvMedalTime, @NonNull TextView tvMemalNum) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgJifen = imgJifen;
    this.tvGe = tvGe;
    this.tvMedalDes = tvMedalDes;
    this.tvMedalTime = tvMedalTime;
    this.tvMemalNum = tvMemalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYaoqinghistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYaoqinghistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through. Inflating with false keeps the returned view the item
    // view that bind needs, while a non-null parent still lets the root's XML layout params take
    // effect.
    View root = inflater.inflate(R.layout.item_yaoqinghistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYaoqinghistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_jifen;
      ImageView imgJifen = ViewBindings.findChildViewById(rootView, id);
      if (imgJifen == null) {
        break missingId;
      }

      id = R.id.tv_ge;
      TextView tvGe = ViewBindings.findChildViewById(rootView, id);
      if (tvGe == null) {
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

      // Arguments follow the lookup order and the constructor's parameter order. Swapping two
      // arguments of the same type, such as the two ImageViews or any two TextViews, would still
      // compile but bind the wrong views.
      return new ItemYaoqinghistoryBinding((LinearLayout) rootView, imgHead, imgJifen, tvGe,
          tvMedalDes, tvMedalTime, tvMemalNum);
    }
    // Example: a layout with img_head and img_jifen but no tv_ge fails here with tv_ge's resource
    // name, and tv_medal_des and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
