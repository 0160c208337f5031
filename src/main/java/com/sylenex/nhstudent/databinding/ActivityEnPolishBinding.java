/*
 * Gives typed access to the views of the activity_en_polish layout. Either inflate overload builds
 * the view tree and passes its top view to bind, or a caller hands an already built tree straight
 * to bind. bind looks up twelve child views by id in a fixed order and creates an instance only
 * when all are present; otherwise it throws, naming the first absent id. Beyond these view
 * references the instance holds no state.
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

public final class ActivityEnPolishBinding implements ViewBinding {
  /**
   * Top of the layout; private and reached only through getRoot.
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

  private ActivityEnPolishBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the top view typed as ConstraintLayout rather than the View that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is attached nowhere, so the caller
   * has to place it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityEnPolishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnPolishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because inflate with true would return the parent instead of the
    // layout's own top view, which bind needs. A non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_en_polish, parent, false);
    // Attaches by hand instead. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a ConstraintLayout containing views with these ids.
   * findChildViewById searches below rootView, not rootView itself, and yields null when no match
   * exists.
   */
  @NonNull
  public static ActivityEnPolishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Check order decides which id is reported: if btnPolish is found but constraintLayout is not,
    // id stays R.id.constraintLayout and no later lookup runs.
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

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new ActivityEnPolishBinding((ConstraintLayout) rootView, btnPolish, constraintLayout,
          flContent, imageView, ivBack, layoutInputText, layoutTakePhoto, llBtm, llChange, rlTitle,
          tvRecord, tvTitle);
    }
    // Turns the numeric id into its package:id/entry resource name, so the message names the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
