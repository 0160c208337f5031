/*
 * Exposes the twelve required children of the item_source_collect_five layout as final fields on a
 * LinearLayout root: two images, three LinearLayouts, a RecyclerView and six text views. Its field
 * set matches ItemSourceCollectFourBinding's, plus tvContent, tvPigaiNum and tvSeenum. The inflate
 * overloads produce the tree and pass it to bind. bind walks the ids in field order and returns a
 * holder only when all twelve exist; otherwise it throws with the name of the first one missing.
 * Nothing here touches view state; the holder only carries references.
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

public final class ItemSourceCollectFiveBinding implements ViewBinding {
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

  private ItemSourceCollectFiveBinding(@NonNull LinearLayout rootView,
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
    // Narrows ViewBinding.getRoot's View to the LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ItemSourceCollectFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceCollectFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; with true the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_source_collect_five, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceCollectFiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still set to that lookup's id. For example, a missing tv_pigai_num skips tv_seenum and
    // tv_title and is the id reported.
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
      // As with every lookup, the generic result is cast to the variable's type, so a view of
      // another class under this id throws ClassCastException rather than yielding null.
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

      // Reached only after all twelve checks pass; rootView must be a LinearLayout for the cast to
      // succeed.
      return new ItemSourceCollectFiveBinding((LinearLayout) rootView, imgCollectStatus,
          imgFabulousStatus, linearAll, linearCollect, linearLike, recyclerKeywords, tvCollectnum,
          tvContent, tvLikenum, tvPigaiNum, tvSeenum, tvTitle);
    }
    // Converts the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
