/*
 * Gives typed access to the views of the item_source_zuowen layout. It holds the same twelve
 * fields, in the same order, as the terms item binding, but is bound to a different layout
 * resource. inflate builds the view tree, optionally adds it to a parent, and passes the root to
 * bind. bind resolves every child by id, fails on the first one absent, and otherwise returns an
 * instance whose references stay fixed.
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

public final class ItemSourceZuowenBinding implements ViewBinding {
  /**
   * The layout's top view. bind supplies it through a cast, so the layout's root element must be a
   * LinearLayout.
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
  public final TextView tvSeenum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only once every view has been found. Because of that, none of the
   * non-null fields can end up null.
   */
  private ItemSourceZuowenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCollectStatus, @NonNull ImageView imgFabulousStatus,
      @NonNull LinearLayout linearAll, @NonNull LinearLayout linearCollect,
      @NonNull LinearLayout linearLike, @NonNull RecyclerView recyclerKeywords,
      @NonNull TextView tvCollectnum, @NonNull TextView tvContent, @NonNull TextView tvLikenum,
      @NonNull TextView tvPigaiNum, @NonNull TextView tvSeenum, @NonNull TextView tvTitle) {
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
    this.tvSeenum = tvSeenum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceZuowenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceZuowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // without adding it. Adding happens on the next lines, and only when the caller asked.
    View root = inflater.inflate(R.layout.item_source_zuowen, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, so callers asking to attach must
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceZuowenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so after any break it holds the id that failed. Checks
    // follow field order, so with several views missing only the earliest is reported: absent
    // linear_like and tv_content gives R.id.linear_like.
    missingId: {
      id = R.id.img_collect_status;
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

      id = R.id.tv_seenum;
      TextView tvSeenum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeenum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. Casting rootView throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemSourceZuowenBinding((LinearLayout) rootView, imgCollectStatus,
          imgFabulousStatus, linearAll, linearCollect, linearLike, recyclerKeywords, tvCollectnum,
          tvContent, tvLikenum, tvPigaiNum, tvSeenum, tvTitle);
    }
    // Resolves the failing id to its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
