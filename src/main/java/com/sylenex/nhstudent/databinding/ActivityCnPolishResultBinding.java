/*
 * Exposes the views of the activity_cn_polish_result layout, mostly text views plus a few
 * containers, as public final fields. Callers create the binding through inflate, which inflates
 * the layout and forwards its root, or through bind on an existing root. bind checks all sixteen
 * child views one by one, and a NullPointerException carrying the missing view's resource name
 * takes the place of a partly filled object. After construction the fields and the root are fixed,
 * so one instance matches exactly one inflated view tree.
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

public final class ActivityCnPolishResultBinding implements ViewBinding {
  /**
   * Private root reference; getRoot exposes it typed as ConstraintLayout.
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

  /**
   * A RelativeLayout found by id like the others; this binding only stores it and sets no
   * visibility or listeners on it.
   */
  @NonNull
  public final RelativeLayout rlYuanWenMask;

  /**
   * Stored as a plain text view; any click handling must be registered by the caller through this
   * field.
   */
  @NonNull
  public final AppCompatTextView tvCopyText;

  @NonNull
  public final AppCompatTextView tvRePolish;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvResultContent;

  @NonNull
  public final AppCompatTextView tvResultTitle;

  @NonNull
  public final AppCompatTextView tvThink;

  @NonNull
  public final AppCompatTextView tvThinkContent;

  @NonNull
  public final AppCompatTextView tvYuanWen;

  @NonNull
  public final AppCompatTextView tvYuanWenContent;

  @NonNull
  public final AppCompatTextView tvYuanWenTitle;

  /**
   * Receives views that bind has already resolved and checked for null, so every field is non-null
   * once this returns.
   */
  private ActivityCnPolishResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llBtm,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlYuanWenMask,
      @NonNull AppCompatTextView tvCopyText, @NonNull AppCompatTextView tvRePolish,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvResultContent,
      @NonNull AppCompatTextView tvResultTitle, @NonNull AppCompatTextView tvThink,
      @NonNull AppCompatTextView tvThinkContent, @NonNull AppCompatTextView tvYuanWen,
      @NonNull AppCompatTextView tvYuanWenContent, @NonNull AppCompatTextView tvYuanWenTitle) {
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
    this.tvResultTitle = tvResultTitle;
    this.tvThink = tvThink;
    this.tvThinkContent = tvThinkContent;
    this.tvYuanWen = tvYuanWen;
    this.tvYuanWenContent = tvYuanWenContent;
    this.tvYuanWenTitle = tvYuanWenTitle;
  }

  /**
   * Hands back the root captured in bind, which is the view to pass to setContentView or to add to
   * a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, the usual form when the root becomes an
   * activity's content view.
   */
  @NonNull
  public static ActivityCnPolishResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCnPolishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind always receives this
    // layout's root; if a parent is given, it still supplies layout params.
    View root = inflater.inflate(R.layout.activity_cn_polish_result, parent, false);
    // Attaching is done manually after inflation. Requesting it with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCnPolishResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the view about to be searched for, so a null result leaves
    // id pointing at that view when control jumps past the block. Views are checked in declaration
    // order, starting with constraintLayout. If several views are missing, only the first is
    // reported; for instance, absent tvThink and tvYuanWen yield a message naming tvThink.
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

      id = R.id.tvResultTitle;
      AppCompatTextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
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

      id = R.id.tvYuanWenTitle;
      AppCompatTextView tvYuanWenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanWenTitle == null) {
        break missingId;
      }

      // Runs only when none of the sixteen lookups returned null; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new ActivityCnPolishResultBinding((ConstraintLayout) rootView, constraintLayout,
          imageView, ivBack, llBtm, rlTitle, rlYuanWenMask, tvCopyText, tvRePolish, tvResult,
          tvResultContent, tvResultTitle, tvThink, tvThinkContent, tvYuanWen, tvYuanWenContent,
          tvYuanWenTitle);
    }
    // Resolves the failed id to its resource name, so the thrown message states which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
