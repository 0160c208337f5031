/*
 * Binds layout_coupon_select, exposing linearNulldata, linearOne and a RecyclerView alongside the
 * LinearLayout root. inflate builds the tree and hands its root to bind, which resolves all three
 * children or throws. Callers can also bind a view they inflated themselves. No visibility or
 * adapter is set here, so choosing which views to show is up to callers.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class LayoutCouponSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNulldata;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final RecyclerView recyclerview;

  private LayoutCouponSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNulldata, @NonNull LinearLayout linearOne,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.linearNulldata = linearNulldata;
    this.linearOne = linearOne;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // which bind needs. parent then only provides layout params, and attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponSelectBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error message.
    int id;
    // With several children missing, the first in the order linear_nulldata, linear_one,
    // recyclerview is named in the exception.
    missingId: {
      id = R.id.linear_nulldata;
      LinearLayout linearNulldata = ViewBindings.findChildViewById(rootView, id);
      if (linearNulldata == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutCouponSelectBinding((LinearLayout) rootView, linearNulldata, linearOne,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
