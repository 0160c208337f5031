/*
 * Binds the activity_yuyue_selectteacher layout to typed fields under a LinearLayout root: a title
 * ConstraintLayout, a back ImageView, a RecyclerView, a SmartRefreshLayout from the scwang library
 * and a title TextView. inflate creates the tree and delegates to bind. bind resolves the five ids
 * in a fixed order and constructs the binding only when every one resolves. getRoot returns the
 * same LinearLayout that bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityYuyueSelectteacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the SmartRefreshLayout from com.scwang.smartrefresh. The layout's refreshLayout
   * element must therefore be that class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewTitle;

  private ActivityYuyueSelectteacherBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTitle, @NonNull ImageView imageViewBack,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.imageViewBack = imageViewBack;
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
  public static ActivityYuyueSelectteacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes from the XML are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuyueSelectteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yuyue_selectteacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuyueSelectteacherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The first null breaks out with id still set to that view's
    // id, and the code after the block turns it into a resource name for the exception message.
    missingId: {
      id = R.id.constraintLayout_title;
      ConstraintLayout constraintLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitle == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      // The unconditional cast assumes the layout root is a LinearLayout. It runs only after all
      // five children are found, so a wrong root type surfaces as ClassCastException rather than
      // as the missing-view error.
      return new ActivityYuyueSelectteacherBinding((LinearLayout) rootView, constraintLayoutTitle,
          imageViewBack, recyclerview, refreshLayout, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
