/*
 * Gives typed access to the five views of the activity_duihuanma_history layout, including a
 * SmartRefreshLayout and a RecyclerView. Calls run from inflate to bind, which resolves each id in
 * order. It then either builds the instance through the private constructor or throws, naming the
 * first missing id. Instances hold only these final view references.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDuihuanmaHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Required like the others, so linear_no must be present in the layout whatever its visibility;
   * bind only tests that the id exists.
   */
  @NonNull
  public final LinearLayout linearNo;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as SmartRefreshLayout, so the element at refreshLayout must be that library class, or
   * bind's typed local throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewTitle;

  private ActivityDuihuanmaHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout linearNo,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.linearNo = linearNo;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuihuanmaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuihuanmaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same steps as the other bindings: never attach during inflation, then add the root to the
    // parent by hand, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_duihuanma_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuihuanmaHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linear_no;
      LinearLayout linearNo = ViewBindings.findChildViewById(rootView, id);
      if (linearNo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // This id is camel-case refreshLayout, unlike the snake-case ids around it, so renaming it
      // in the layout means changing this R.id reference as well.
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

      return new ActivityDuihuanmaHistoryBinding((LinearLayout) rootView, imageViewBack, linearNo,
          recyclerview, refreshLayout, textViewTitle);
    }
    // id still holds the failing id because each step assigns it before its lookup. For example,
    // if recyclerview is absent, id is R.id.recyclerview and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
