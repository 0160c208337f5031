/*
 * Binds the views of the activity_pk_des layout. It either inflates that layout or takes a root
 * that is already inflated, finds thirteen required child views by id, and keeps them in final
 * public fields next to the ConstraintLayout root. Both inflate methods end in bind, so every
 * instance passes the same presence checks. A failed lookup throws instead of leaving a null
 * field.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPkDesBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot(). It is the object passed to bind
   * itself, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutExpand;

  @NonNull
  public final ConstraintLayout layoutTitleBar;

  @NonNull
  public final RecyclerView rcvPk;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNoContent;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a non-null view. The fields are final and never change afterward.
   */
  private ActivityPkDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutExpand, @NonNull ConstraintLayout layoutTitleBar,
      @NonNull RecyclerView rcvPk, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textViewTitle, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNoContent, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.layoutContent = layoutContent;
    this.layoutExpand = layoutExpand;
    this.layoutTitleBar = layoutTitleBar;
    this.rcvPk = rcvPk;
    this.refreshLayout = refreshLayout;
    this.textViewTitle = textViewTitle;
    this.tvContent = tvContent;
    this.tvNoContent = tvNoContent;
    this.tvScore = tvScore;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no parent layout params
   * and is not attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityPkDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPkDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The call then returns the layout's own root
    // rather than parent, which is what bind needs to cast and search. The parent only supplies
    // layout params, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_pk_des, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in field order and stops at the first one that is absent, so
   * later lookups are not attempted. rootView must itself be a ConstraintLayout, or the cast on
   * the success path throws ClassCastException.
   */
  @NonNull
  public static ActivityPkDesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutExpand;
      ConstraintLayout layoutExpand = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpand == null) {
        break missingId;
      }

      id = R.id.layoutTitleBar;
      ConstraintLayout layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }

      id = R.id.rcvPk;
      RecyclerView rcvPk = ViewBindings.findChildViewById(rootView, id);
      if (rcvPk == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNoContent;
      AppCompatTextView tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new ActivityPkDesBinding((ConstraintLayout) rootView, imageViewBack, layoutContent,
          layoutExpand, layoutTitleBar, rcvPk, refreshLayout, textViewTitle, tvContent, tvNoContent,
          tvScore, tvShare, tvTime, tvTitle);
    }
    // getResourceName gives the id's full name in package:type/entry form, so the message names
    // the missing view. For example, if imageView_back and layoutContent are found but
    // layoutExpand is not, id still holds R.id.layoutExpand here, that name is reported, and
    // layoutTitleBar onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
