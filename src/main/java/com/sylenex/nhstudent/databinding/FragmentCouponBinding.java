/*
 * Gives typed access to the four child views the fragment_coupon layout must contain, plus its
 * LinearLayout root. inflate creates the tree and bind checks linear_nulldata, recyclerview,
 * refreshLayout and tv_status in that order. On the first missing one, bind throws a
 * NullPointerException naming it; otherwise it builds the immutable holder.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNulldata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so an instance only comes from bind after all four lookups have succeeded.
   */
  private FragmentCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNulldata, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.linearNulldata = linearNulldata;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does that when asked, so the view passed to bind
    // is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.linear_nulldata;
      LinearLayout linearNulldata = ViewBindings.findChildViewById(rootView, id);
      if (linearNulldata == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup is cast to SmartRefreshLayout on assignment, so another view class
      // under this id throws ClassCastException here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only now, so a non-LinearLayout root surfaces only when every child was
      // found.
      return new FragmentCouponBinding((LinearLayout) rootView, linearNulldata, recyclerview,
          refreshLayout, tvStatus);
    }
    // For example, with recyclerview absent, linear_nulldata is found first, id then stays
    // R.id.recyclerview, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
