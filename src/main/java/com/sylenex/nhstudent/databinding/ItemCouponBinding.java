/*
 * Holds the root and ten child views of the item_coupon layout so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child in a fixed order and constructs the binding only when all of them are found.
 * The first view that is absent ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemCouponBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top-level element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeOne;

  @NonNull
  public final TextView tvTypeTwo;

  /**
   * Private, so an instance exists only after bind has found every reference.
   */
  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearAll,
      @NonNull LinearLayout linearLeft, @NonNull LinearLayout linearRight,
      @NonNull TextView tvLimit, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvTypeOne,
      @NonNull TextView tvTypeTwo) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTypeOne = tvTypeOne;
    this.tvTypeTwo = tvTypeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container to resolve the root's layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout attributes against it; attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Only the first failure is reported: if tv_limit and tv_name were both absent, id would still
    // hold R.id.tv_limit when the block exits.
    missingId: {
      id = R.id.linear_all;
      // findChildViewById searches below rootView rather than matching rootView itself, and yields
      // null when nothing has the id.
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.linear_left;
      LinearLayout linearLeft = ViewBindings.findChildViewById(rootView, id);
      if (linearLeft == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout linearRight = ViewBindings.findChildViewById(rootView, id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_one;
      TextView tvTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOne == null) {
        break missingId;
      }

      id = R.id.tv_type_two;
      TextView tvTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTwo == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new ItemCouponBinding((LinearLayout) rootView, linearAll, linearLeft, linearRight,
          tvLimit, tvName, tvPrice, tvStatus, tvTime, tvTypeOne, tvTypeTwo);
    }
    // id still holds the failed lookup's value, which getResourceName turns into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
