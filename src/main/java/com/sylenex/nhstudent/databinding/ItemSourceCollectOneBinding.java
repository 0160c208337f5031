/*
 * Binds the item_source_collect_one layout so callers reach its twelve child views through typed
 * final fields instead of looking each one up again. Instances come only from the static methods.
 * inflate builds the view tree from the layout and passes its root to bind, which finds every
 * required child by id and hands them all to the private constructor. After construction the
 * references never change, and getRoot returns the same LinearLayout that bind received.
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

public final class ItemSourceCollectOneBinding implements ViewBinding {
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
   * Private, so every instance passes through bind, which checks each argument for null before
   * calling this.
   */
  private ItemSourceCollectOneBinding(@NonNull LinearLayout rootView,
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
  public static ItemSourceCollectOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not applied and the view
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceCollectOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params that suit
    // parent without adding the view yet. Attaching happens just below, so attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_source_collect_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSourceCollectOneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes its id before the lookup, so a break out of this labeled block leaves id
    // naming the view that failed. For example, if tv_content is absent, the lookups through
    // tv_collectnum succeed, id holds R.id.tv_content, and the message below carries that name.
    missingId: {
      id = R.id.img_collect_status;
      // findChildViewById searches the views beneath rootView for this id and returns null when
      // none matches, which is what triggers the break.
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

      // Reached only when all twelve lookups found a view. The cast to LinearLayout is first
      // applied here, so a root of another type throws ClassCastException, not the missing-view
      // error.
      return new ItemSourceCollectOneBinding((LinearLayout) rootView, imgCollectStatus,
          imgFabulousStatus, linearAll, linearCollect, linearLike, recyclerKeywords, tvCollectnum,
          tvContent, tvLikenum, tvPigaiNum, tvSeenum, tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
