/*
 * Binds the activity_gaokaozhiyuantianbao layout to typed references for eleven views, three of
 * them RecyclerViews, plus its root. inflate builds the tree from the layout and always finishes
 * by calling bind. Callers that already hold an inflated root can call bind directly. bind
 * searches the tree id by id and builds the binding only if every view is present; otherwise it
 * throws and names the first missing id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityGaokaozhiyuantianbaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autocompleteTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewHot;

  @NonNull
  public final RecyclerView recyclerviewHotTwo;

  /**
   * The field is typed LinearLayout, so the view with id relative_parent has to be a LinearLayout
   * for bind to succeed.
   */
  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeSearch;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this, and it passes views that were all found in the same tree.
   */
  private ActivityGaokaozhiyuantianbaoBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autocompleteTv, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgSearch,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewHot,
      @NonNull RecyclerView recyclerviewHotTwo, @NonNull LinearLayout relativeParent,
      @NonNull RelativeLayout relativeSearch, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.autocompleteTv = autocompleteTv;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imgSearch = imgSearch;
    this.recyclerview = recyclerview;
    this.recyclerviewHot = recyclerviewHot;
    this.recyclerviewHotTwo = recyclerviewHotTwo;
    this.relativeParent = relativeParent;
    this.relativeSearch = relativeSearch;
    this.relativeTitle = relativeTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaokaozhiyuantianbaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGaokaozhiyuantianbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind needs; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_gaokaozhiyuantianbao, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGaokaozhiyuantianbaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block runs the lookups in a fixed order. The first null result breaks out with
    // id still set to that view's id, so only the earliest missing id is reported.
    missingId: {
      id = R.id.autocompleteTv;
      AutoCompleteTextView autocompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // recyclerview_hot and recyclerview_hot_two are separate ids, so each must exist in the
      // layout; finding one does not cover the other.
      id = R.id.recyclerview_hot;
      RecyclerView recyclerviewHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHot == null) {
        break missingId;
      }

      id = R.id.recyclerview_hot_two;
      RecyclerView recyclerviewHotTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHotTwo == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      LinearLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_search;
      RelativeLayout relativeSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearch == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups broke out of the block.
      return new ActivityGaokaozhiyuantianbaoBinding((LinearLayout) rootView, autocompleteTv,
          imageView, imageViewBack, imgSearch, recyclerview, recyclerviewHot, recyclerviewHotTwo,
          relativeParent, relativeSearch, relativeTitle, textViewTitle);
    }
    // For example, a missing relative_search makes the message end with the full resource name, in
    // the form package:id/relative_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
