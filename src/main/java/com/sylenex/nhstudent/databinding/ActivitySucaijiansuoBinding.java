/*
 * Gives typed access to seventeen child views of the activity_sucaijiansuo layout, including an
 * EditText, several ImageViews, three RelativeLayouts and a plain View, under a LinearLayout root.
 * inflate creates the tree and hands its root to bind. bind resolves the ids one after another in
 * a fixed order and stops at the first that is absent, throwing instead of returning a partly
 * filled object. Once built, an instance holds only final references, so it keeps pointing at the
 * tree it was bound to and is not rebound if views are later replaced.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivitySucaijiansuoBinding implements ViewBinding {
  /**
   * The same object passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgXiala;

  @NonNull
  public final LinearLayout linearJieguo;

  @NonNull
  public final RelativeLayout relativeAltertype;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeResult;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as plain View, so whatever class the layout gives view_a is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View viewA;

  private ActivitySucaijiansuoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText etContent,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgCopy, @NonNull ImageView imgSearch,
      @NonNull ImageView imgShare, @NonNull ImageView imgXiala, @NonNull LinearLayout linearJieguo,
      @NonNull RelativeLayout relativeAltertype, @NonNull RelativeLayout relativeParent,
      @NonNull RelativeLayout relativeResult, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvClear, @NonNull TextView tvResult,
      @NonNull TextView tvType, @NonNull View viewA) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etContent = etContent;
    this.imageViewBack = imageViewBack;
    this.imgCopy = imgCopy;
    this.imgSearch = imgSearch;
    this.imgShare = imgShare;
    this.imgXiala = imgXiala;
    this.linearJieguo = linearJieguo;
    this.relativeAltertype = relativeAltertype;
    this.relativeParent = relativeParent;
    this.relativeResult = relativeResult;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvClear = tvClear;
    this.tvResult = tvResult;
    this.tvType = tvType;
    this.viewA = viewA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySucaijiansuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root: no parent is given, so the caller is responsible for placing
    // getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySucaijiansuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing the parent only lets it build matching layout
    // params, and attaching is left to the check below so it happens at most once.
    View root = inflater.inflate(R.layout.activity_sucaijiansuo, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, before any
      // binding takes place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySucaijiansuoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // Each lookup searches only below rootView, so ids such as imageView_back or textView_title
      // that other layouts also use cannot pick up a view outside this tree.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      // The target type comes from the variable: if the view with id et_content is not an
      // EditText, a ClassCastException is thrown here instead of taking the break.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_xiala;
      ImageView imgXiala = ViewBindings.findChildViewById(rootView, id);
      if (imgXiala == null) {
        break missingId;
      }

      id = R.id.linear_jieguo;
      LinearLayout linearJieguo = ViewBindings.findChildViewById(rootView, id);
      if (linearJieguo == null) {
        break missingId;
      }

      id = R.id.relative_altertype;
      RelativeLayout relativeAltertype = ViewBindings.findChildViewById(rootView, id);
      if (relativeAltertype == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_result;
      RelativeLayout relativeResult = ViewBindings.findChildViewById(rootView, id);
      if (relativeResult == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view_a;
      View viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      // Every lookup above succeeded; the cast then requires the root itself to be a LinearLayout,
      // otherwise a ClassCastException is thrown.
      return new ActivitySucaijiansuoBinding((LinearLayout) rootView, constraintLayout, etContent,
          imageViewBack, imgCopy, imgSearch, imgShare, imgXiala, linearJieguo, relativeAltertype,
          relativeParent, relativeResult, rightBtn, textViewTitle, tvClear, tvResult, tvType,
          viewA);
    }
    // getResourceName turns the saved id into a package:type/entry name, so a missing tv_result
    // yields a message ending in id/tv_result, and tv_type and view_a are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
