/*
 * Binds the activity_pk layout, which has a ConstraintLayout root and seventeen named children, to
 * typed final fields. The children include a nested ConstraintLayout, three CircularProgressBar
 * widgets, a RecyclerView inside a SmartRefreshLayout container type, and a set of
 * AppCompatTextView labels. inflate creates the layout, attaches it to a parent only when asked,
 * and then delegates to bind. bind resolves the ids in a fixed order and either builds the
 * instance or throws with the first missing id's resource name. Nothing here sets text, progress
 * or adapters; the views come back in whatever state the layout gives them.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPkBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a ConstraintLayout, and bind casts
   * to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * A second ConstraintLayout nested inside the root, looked up by its own id; it is distinct from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutTopCard;

  /**
   * prbDraw, prbFail and prbWin all come from the circular progress bar library, so the layout
   * must declare those ids with that class.
   */
  @NonNull
  public final CircularProgressBar prbDraw;

  @NonNull
  public final CircularProgressBar prbFail;

  @NonNull
  public final CircularProgressBar prbWin;

  /**
   * The RecyclerView arrives without an adapter or layout manager; this binding does not attach
   * either.
   */
  @NonNull
  public final RecyclerView rcvPk;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView tvDrawNum;

  @NonNull
  public final AppCompatTextView tvDrawRatio;

  @NonNull
  public final AppCompatTextView tvFailNum;

  @NonNull
  public final AppCompatTextView tvFailRatio;

  @NonNull
  public final AppCompatTextView tvInitiatePK;

  /**
   * Like the other text fields, this is typed as AppCompatTextView, so the layout's view with this
   * id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvNoContent;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final AppCompatTextView tvWinNum;

  @NonNull
  public final AppCompatTextView tvWinRatio;

  private ActivityPkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewBack,
      @NonNull ConstraintLayout layoutTopCard, @NonNull CircularProgressBar prbDraw,
      @NonNull CircularProgressBar prbFail, @NonNull CircularProgressBar prbWin,
      @NonNull RecyclerView rcvPk, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView textViewTitle, @NonNull AppCompatTextView tvDrawNum,
      @NonNull AppCompatTextView tvDrawRatio, @NonNull AppCompatTextView tvFailNum,
      @NonNull AppCompatTextView tvFailRatio, @NonNull AppCompatTextView tvInitiatePK,
      @NonNull AppCompatTextView tvNoContent, @NonNull AppCompatTextView tvRule,
      @NonNull AppCompatTextView tvWinNum, @NonNull AppCompatTextView tvWinRatio) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.layoutTopCard = layoutTopCard;
    this.prbDraw = prbDraw;
    this.prbFail = prbFail;
    this.prbWin = prbWin;
    this.rcvPk = rcvPk;
    this.refreshLayout = refreshLayout;
    this.textViewTitle = textViewTitle;
    this.tvDrawNum = tvDrawNum;
    this.tvDrawRatio = tvDrawRatio;
    this.tvFailNum = tvFailNum;
    this.tvFailRatio = tvFailRatio;
    this.tvInitiatePK = tvInitiatePK;
    this.tvNoContent = tvNoContent;
    this.tvRule = tvRule;
    this.tvWinNum = tvWinNum;
    this.tvWinRatio = tvWinRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root passed to bind, with no need for a cast at the call site.
    return rootView;
  }

  @NonNull
  public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; a non-null parent only shapes the root's
    // LayoutParams here.
    View root = inflater.inflate(R.layout.activity_pk, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPkBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each lookup that returns null breaks out with id still naming it, which skips the
    // constructor call below. For example, if the first fourteen views are found but tvRule is
    // not, id is R.id.tvRule, and tvWinNum and tvWinRatio are never checked.
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.layout_top_card;
      ConstraintLayout layoutTopCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopCard == null) {
        break missingId;
      }

      id = R.id.prbDraw;
      // Assigning to a CircularProgressBar local casts the result, so a view of another class
      // under this id throws ClassCastException instead of being reported as missing.
      CircularProgressBar prbDraw = ViewBindings.findChildViewById(rootView, id);
      if (prbDraw == null) {
        break missingId;
      }

      id = R.id.prbFail;
      CircularProgressBar prbFail = ViewBindings.findChildViewById(rootView, id);
      if (prbFail == null) {
        break missingId;
      }

      id = R.id.prbWin;
      CircularProgressBar prbWin = ViewBindings.findChildViewById(rootView, id);
      if (prbWin == null) {
        break missingId;
      }

      id = R.id.rcvPk;
      RecyclerView rcvPk = ViewBindings.findChildViewById(rootView, id);
      if (rcvPk == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The container is bound like any other child; bind does not configure its refresh
      // behaviour.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvDrawNum;
      AppCompatTextView tvDrawNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawNum == null) {
        break missingId;
      }

      id = R.id.tvDrawRatio;
      AppCompatTextView tvDrawRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawRatio == null) {
        break missingId;
      }

      id = R.id.tvFailNum;
      AppCompatTextView tvFailNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFailNum == null) {
        break missingId;
      }

      id = R.id.tvFailRatio;
      AppCompatTextView tvFailRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvFailRatio == null) {
        break missingId;
      }

      id = R.id.tvInitiatePK;
      AppCompatTextView tvInitiatePK = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiatePK == null) {
        break missingId;
      }

      id = R.id.tvNoContent;
      AppCompatTextView tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.tvRule;
      AppCompatTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvWinNum;
      AppCompatTextView tvWinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWinNum == null) {
        break missingId;
      }

      id = R.id.tvWinRatio;
      AppCompatTextView tvWinRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRatio == null) {
        break missingId;
      }

      // All seventeen children are present here; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityPkBinding((ConstraintLayout) rootView, imageViewBack, layoutTopCard,
          prbDraw, prbFail, prbWin, rcvPk, refreshLayout, textViewTitle, tvDrawNum, tvDrawRatio,
          tvFailNum, tvFailRatio, tvInitiatePK, tvNoContent, tvRule, tvWinNum, tvWinRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces the missing id by its full resource name, so a layout that no longer matches this
    // binding fails at bind time rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
