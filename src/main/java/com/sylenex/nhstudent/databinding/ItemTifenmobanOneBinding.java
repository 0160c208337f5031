/*
 * Holds typed references into the item_tifenmoban_one layout: its root LinearLayout plus
 * linear_one, tv_parent_name and view_a. Both inflate overloads build the view tree and pass its
 * root to bind, which finds the three children and hands them to the private constructor, so every
 * instance comes from bind and getRoot returns the root that was bound.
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

public final class ItemTifenmobanOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final TextView tvParentName;

  @NonNull
  public final View viewA;

  private ItemTifenmobanOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearOne, @NonNull TextView tvParentName, @NonNull View viewA) {
    this.rootView = rootView;
    this.linearOne = linearOne;
    this.tvParentName = tvParentName;
    this.viewA = viewA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTifenmobanOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTifenmobanOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; the addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tifenmoban_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTifenmobanOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.view_a;
      View viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new ItemTifenmobanOneBinding((LinearLayout) rootView, linearOne, tvParentName, viewA);
    }
    // Reached by break with id still holding the failed lookup: if linear_one is found but
    // tv_parent_name is not, the message names tv_parent_name and view_a is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
