/*
 * Exposes the fourteen views of the activity_en_polish_result layout as typed final fields: mostly
 * text views, plus a few containers and images. A caller gets an instance by inflating the layout
 * through inflate or by passing an existing tree to bind, and inflate itself ends in bind. bind
 * resolves the views in declaration order and constructs the object only when none is missing. The
 * first gap ends the lookups and raises an exception naming that id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityEnPolishResultBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llBtm;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlYuanWenMask;

  @NonNull
  public final AppCompatTextView tvCopyText;

  @NonNull
  public final AppCompatTextView tvRePolish;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvResultContent;

  @NonNull
  public final AppCompatTextView tvThink;

  @NonNull
  public final AppCompatTextView tvThinkContent;

  @NonNull
  public final AppCompatTextView tvYuanWen;

  @NonNull
  public final AppCompatTextView tvYuanWenContent;

  /**
   * Reachable only from bind, so every field of a live instance refers to a view that was found
   * and is non-null.
   */
  private ActivityEnPolishResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llBtm,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlYuanWenMask,
      @NonNull AppCompatTextView tvCopyText, @NonNull AppCompatTextView tvRePolish,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvResultContent,
      @NonNull AppCompatTextView tvThink, @NonNull AppCompatTextView tvThinkContent,
      @NonNull AppCompatTextView tvYuanWen, @NonNull AppCompatTextView tvYuanWenContent) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.llBtm = llBtm;
    this.rlTitle = rlTitle;
    this.rlYuanWenMask = rlYuanWenMask;
    this.tvCopyText = tvCopyText;
    this.tvRePolish = tvRePolish;
    this.tvResult = tvResult;
    this.tvResultContent = tvResultContent;
    this.tvThink = tvThink;
    this.tvThinkContent = tvThinkContent;
    this.tvYuanWen = tvYuanWen;
    this.tvYuanWenContent = tvYuanWenContent;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, sparing callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is neither given parent layout params
   * nor attached.
   */
  @NonNull
  public static ActivityEnPolishResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnPolishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching there would make inflate return
    // parent, and bind would then search the wrong tree; parent is passed only for its layout
    // params.
    View root = inflater.inflate(R.layout.activity_en_polish_result, parent, false);
    // The attach step is done manually after inflation. A null parent with attachToParent true
    // fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and whose descendants carry every id below.
   * findChildViewById does not match rootView itself and returns null when nothing matches.
   */
  @NonNull
  public static ActivityEnPolishResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For instance, if tvThink is present but tvThinkContent is absent, the break leaves id at
    // R.id.tvThinkContent, and tvYuanWen and tvYuanWenContent are never searched.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.llBtm;
      LinearLayoutCompat llBtm = ViewBindings.findChildViewById(rootView, id);
      if (llBtm == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlYuanWenMask;
      RelativeLayout rlYuanWenMask = ViewBindings.findChildViewById(rootView, id);
      if (rlYuanWenMask == null) {
        break missingId;
      }

      id = R.id.tvCopyText;
      AppCompatTextView tvCopyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyText == null) {
        break missingId;
      }

      id = R.id.tvRePolish;
      AppCompatTextView tvRePolish = ViewBindings.findChildViewById(rootView, id);
      if (tvRePolish == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvResultContent;
      AppCompatTextView tvResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvResultContent == null) {
        break missingId;
      }

      id = R.id.tvThink;
      AppCompatTextView tvThink = ViewBindings.findChildViewById(rootView, id);
      if (tvThink == null) {
        break missingId;
      }

      id = R.id.tvThinkContent;
      AppCompatTextView tvThinkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkContent == null) {
        break missingId;
      }

      id = R.id.tvYuanWen;
      AppCompatTextView tvYuanWen = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanWen == null) {
        break missingId;
      }

      id = R.id.tvYuanWenContent;
      AppCompatTextView tvYuanWenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanWenContent == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast of rootView throws ClassCastException when the layout's
      // top view is not a ConstraintLayout.
      return new ActivityEnPolishResultBinding((ConstraintLayout) rootView, constraintLayout,
          imageView, ivBack, llBtm, rlTitle, rlYuanWenMask, tvCopyText, tvRePolish, tvResult,
          tvResultContent, tvThink, tvThinkContent, tvYuanWen, tvYuanWenContent);
    }
    // Resolves the integer id left by the break into its package:id/entry name for the message, so
    // a failure points at a layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
