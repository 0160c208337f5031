/*
 * Binds the item_invitation_rank layout, a LinearLayout root holding imgHead and four TextViews
 * (tvMedalDes, tvMineNum, tvRank, tvRen). Both inflate overloads finish by calling bind, which
 * looks up each child by id in a fixed order. bind returns a holder with every field set, or
 * throws a NullPointerException carrying the resource name of the first missing id.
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

public final class ItemInvitationRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvMedalDes;

  @NonNull
  public final TextView tvMineNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRen;

  /**
   * The constructor is private and only assigns fields; bind calls it only once all five views are
   * found.
   */
  private ItemInvitationRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvMedalDes, @NonNull TextView tvMineNum, @NonNull TextView tvRank,
      @NonNull TextView tvRen) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvMedalDes = tvMedalDes;
    this.tvMineNum = tvMineNum;
    this.tvRank = tvRank;
    this.tvRen = tvRen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root the parent's layout params without
    // adding it. Attachment, if asked for, is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invitation_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The block is left on the first failed lookup. Because id is reassigned before each search,
    // it always names the view that was missing. For example, if tv_rank is absent, the message
    // names tv_rank and tv_ren is never searched.
    missingId: {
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

      id = R.id.tv_mine_num;
      TextView tvMineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_ren;
      TextView tvRen = ViewBindings.findChildViewById(rootView, id);
      if (tvRen == null) {
        break missingId;
      }

      // The cast fixes the root type as LinearLayout; a different root element throws
      // ClassCastException here.
      return new ItemInvitationRankBinding((LinearLayout) rootView, imgHead, tvMedalDes, tvMineNum,
          tvRank, tvRen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
