/*
 * Holds typed references to the views of the item_source_terms layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds twelve child views by id and only then constructs the object. A caller that already
 * has the inflated view can call bind directly. Once built, the references never change, and
 * getRoot returns the top LinearLayout.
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

public final class ItemSourceTermsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed view to LinearLayout before storing it here, so
   * the layout must have a LinearLayout at its top.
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
   * Private, so bind is the only way to build an instance. bind calls this only after every lookup
   * has succeeded, which is why each field can be marked non-null.
   */
  private ItemSourceTermsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCollectStatus,
      @NonNull ImageView imgFabulousStatus, @NonNull LinearLayout linearAll,
      @NonNull LinearLayout linearCollect, @NonNull LinearLayout linearLike,
      @NonNull RecyclerView recyclerKeywords, @NonNull TextView tvCollectnum,
      @NonNull TextView tvContent, @NonNull TextView tvLikenum, @NonNull TextView tvPigaiNum,
      @NonNull TextView tvSeenum, @NonNull TextView tvTitle) {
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
  public static ItemSourceTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // always false here and is done below only when asked, so the root is never added twice.
    View root = inflater.inflate(R.layout.item_source_terms, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceTermsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its id in id before searching. A break therefore leaves id naming the
    // view that was not found. Lookups run in a fixed order and the first miss wins: if
    // img_collect_status is present but img_fabulous_status and tv_title are both absent, id ends
    // as R.id.img_fabulous_status.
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

      // Reached only when all twelve lookups returned views. The cast throws ClassCastException if
      // the root is some other view type.
      return new ItemSourceTermsBinding((LinearLayout) rootView, imgCollectStatus, imgFabulousStatus,
          linearAll, linearCollect, linearLike, recyclerKeywords, tvCollectnum, tvContent,
          tvLikenum, tvPigaiNum, tvSeenum, tvTitle);
    }
    // Turns the numeric id into its full resource name, so the exception message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
