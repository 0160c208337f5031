/*
 * Binds the item_source_collect_two layout and exposes eleven of its child views as typed final
 * fields. inflate creates the view tree and passes its root to bind. bind locates each required
 * child by id in a fixed order and passes them to the private constructor, or throws at the first
 * one it cannot find. Compared with a layout that also carries tv_seenum, this binding neither
 * looks that id up nor requires it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemSourceCollectTwoBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view a caller places on screen or in a list.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCollectStatus;

  @NonNull
  public final ImageView imgFabulousStatus;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearCollect;

  @NonNull
  public final LinearLayout linearLike;

  @NonNull
  public final RecyclerView recyclerKeywords;

  @NonNull
  public final TextView tvCollectnum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikenum;

  @NonNull
  public final TextView tvPigaiNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only path to an instance is bind, whose checks guarantee non-null arguments
   * for every parameter.
   */
  private ItemSourceCollectTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCollectStatus, @NonNull ImageView imgFabulousStatus,
      @NonNull LinearLayout linearAll, @NonNull LinearLayout linearCollect,
      @NonNull LinearLayout linearLike, @NonNull RecyclerView recyclerKeywords,
      @NonNull TextView tvCollectnum, @NonNull TextView tvContent, @NonNull TextView tvLikenum,
      @NonNull TextView tvPigaiNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCollectStatus = imgCollectStatus;
    this.imgFabulousStatus = imgFabulousStatus;
    this.linearAll = linearAll;
    this.linearCollect = linearCollect;
    this.linearLike = linearLike;
    this.recyclerKeywords = recyclerKeywords;
    this.tvCollectnum = tvCollectnum;
    this.tvContent = tvContent;
    this.tvLikenum = tvLikenum;
    this.tvPigaiNum = tvPigaiNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceCollectTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attach; the root then ignores its layout_ attributes
    // because there is no container to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceCollectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so layout params can be created for it, but attach is forced to false and
    // done by hand below. That means attachToParent true with a null parent reaches addView on
    // null.
    View root = inflater.inflate(R.layout.item_source_collect_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any requested attach has already happened, so if bind throws, root remains in parent.
    return bind(root);
  }

  @NonNull
  public static ItemSourceCollectTwoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The id written before each lookup is what survives a break out of this block. For example,
    // if tv_pigai_num is missing, the nine lookups before it pass, id holds R.id.tv_pigai_num, and
    // the thrown message names that id.
    missingId: {
      id = R.id.img_collect_status;
      // findChildViewById returns null when no view under rootView has this id; the next check
      // turns that into the break.
      ImageView imgCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectStatus == null) {
        break missingId;
      }

      id = R.id.img_fabulous_status;
      ImageView imgFabulousStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgFabulousStatus == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.linear_collect;
      LinearLayout linearCollect = ViewBindings.findChildViewById(rootView, id);
      if (linearCollect == null) {
        break missingId;
      }

      id = R.id.linear_like;
      LinearLayout linearLike = ViewBindings.findChildViewById(rootView, id);
      if (linearLike == null) {
        break missingId;
      }

      id = R.id.recycler_keywords;
      RecyclerView recyclerKeywords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKeywords == null) {
        break missingId;
      }

      id = R.id.tv_collectnum;
      TextView tvCollectnum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectnum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_likenum;
      TextView tvLikenum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikenum == null) {
        break missingId;
      }

      id = R.id.tv_pigai_num;
      TextView tvPigaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPigaiNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The LinearLayout cast happens here, so a
      // root of another type throws ClassCastException rather than the missing-view exception.
      return new ItemSourceCollectTwoBinding((LinearLayout) rootView, imgCollectStatus,
          imgFabulousStatus, linearAll, linearCollect, linearLike, recyclerKeywords, tvCollectnum,
          tvContent, tvLikenum, tvPigaiNum, tvTitle);
    }
    // The numeric id is turned into its package:type/name resource name so the failure reports
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
