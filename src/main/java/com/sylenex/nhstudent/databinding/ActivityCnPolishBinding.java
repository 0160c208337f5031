/*
 * Gives typed, non-null access to the views of the activity_cn_polish layout so callers do not
 * repeat findViewById calls. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * child by id in a fixed order and calls the private constructor only after every lookup has
 * succeeded. As a result, an instance never holds a null view, and getRoot returns the same
 * ConstraintLayout object that bind received.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityCnPolishBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, whose return type narrows View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnPolish;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutInputText;

  @NonNull
  public final ConstraintLayout layoutTakePhoto;

  @NonNull
  public final LinearLayoutCompat llBtm;

  @NonNull
  public final LinearLayoutCompat llChange;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected every
   * null view before this runs.
   */
  private ActivityCnPolishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnPolish, @NonNull ConstraintLayout constraintLayout,
      @NonNull FrameLayout flContent, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout layoutInputText,
      @NonNull ConstraintLayout layoutTakePhoto, @NonNull LinearLayoutCompat llBtm,
      @NonNull LinearLayoutCompat llChange, @NonNull RelativeLayout rlTitle,
      @NonNull AppCompatTextView tvRecord, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnPolish = btnPolish;
    this.constraintLayout = constraintLayout;
    this.flContent = flContent;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.layoutInputText = layoutInputText;
    this.layoutTakePhoto = layoutTakePhoto;
    this.llBtm = llBtm;
    this.llChange = llChange;
    this.rlTitle = rlTitle;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
   * params from until the root is added somewhere.
   */
  @NonNull
  public static ActivityCnPolishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCnPolishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false makes the inflater return the layout's own root
    // instead of the parent, and that root is what bind expects; a non-null parent still supplies
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_cn_polish, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCnPolishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so after an early break id still names the
    // view that was missing. For example, if btnPolish is found but constraintLayout is not, id
    // equals R.id.constraintLayout at the break. Lookups search below rootView, so rootView itself
    // never matches an id.
    missingId: {
      id = R.id.btnPolish;
      AppCompatTextView btnPolish = ViewBindings.findChildViewById(rootView, id);
      if (btnPolish == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutInputText;
      ConstraintLayout layoutInputText = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputText == null) {
        break missingId;
      }

      id = R.id.layoutTakePhoto;
      ConstraintLayout layoutTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.llBtm;
      LinearLayoutCompat llBtm = ViewBindings.findChildViewById(rootView, id);
      if (llBtm == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayoutCompat llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned a view; the cast throws
      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityCnPolishBinding((ConstraintLayout) rootView, btnPolish, constraintLayout,
          flContent, imageView, ivBack, layoutInputText, layoutTakePhoto, llBtm, llChange, rlTitle,
          tvRecord, tvTitle);
    }
    // getResourceName converts the numeric id into its full resource name, so the exception
    // message names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
