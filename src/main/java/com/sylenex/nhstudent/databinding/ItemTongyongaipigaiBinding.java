/*
 * Wraps the item_tongyongaipigai layout: a LinearLayout root holding one TextView, tv_chuzhong,
 * exposed as a final field. inflate creates the views and calls bind, which finds tv_chuzhong,
 * while bind alone suits a view inflated elsewhere; both yield a binding whose getRoot returns
 * that root.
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

public final class ItemTongyongaipigaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChuzhong;

  private ItemTongyongaipigaiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChuzhong) {
    this.rootView = rootView;
    this.tvChuzhong = tvChuzhong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTongyongaipigaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongyongaipigaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tongyongaipigai, parent, false);
    // addView runs after inflation so the view is attached exactly once; with attachToParent true,
    // parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongyongaipigaiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_chuzhong;
      TextView tvChuzhong = ViewBindings.findChildViewById(rootView, id);
      if (tvChuzhong == null) {
        break missingId;
      }

      return new ItemTongyongaipigaiBinding((LinearLayout) rootView, tvChuzhong);
    }
    // Only the tv_chuzhong lookup can break out, so the id resolved here is always that one and
    // the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
