/*
 * Exposes a LinearLayout and a RecyclerView found inside a layout whose root is itself a
 * LinearLayout. inflate creates the tree and passes it to bind, which requires both children
 * before constructing the binding and throws otherwise. Holders of an instance can therefore use
 * both fields without null checks.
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

public final class LayoutMaintwoCijushangxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMeirituijian;

  /**
   * Typed as RecyclerView, so the view with id recycler_one must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  private LayoutMaintwoCijushangxiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMeirituijian, @NonNull RecyclerView recyclerOne) {
    this.rootView = rootView;
    this.linearMeirituijian = linearMeirituijian;
    this.recyclerOne = recyclerOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintwoCijushangxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintwoCijushangxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here returns this layout's root instead of parent, and the attach step below
    // does what inflate would otherwise do.
    View root = inflater.inflate(R.layout.layout_maintwo_cijushangxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintwoCijushangxiBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Order matters for reporting: linear_meirituijian is checked first, so it is named even when
    // both views are absent.
    missingId: {
      id = R.id.linear_meirituijian;
      LinearLayout linearMeirituijian = ViewBindings.findChildViewById(rootView, id);
      if (linearMeirituijian == null) {
        break missingId;
      }

      id = R.id.recycler_one;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      return new LayoutMaintwoCijushangxiBinding((LinearLayout) rootView, linearMeirituijian,
          recyclerOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
