/*
 * Binds layout_xiezuowen_buzhou, a LinearLayout root with four required children: two
 * LinearLayouts and two TextViews. inflate creates the view tree and, if asked, adds it to the
 * parent itself. It then hands the root to bind, which checks the four ids in order and either
 * throws for the first missing one or returns the binding. The views and ids match
 * LayoutXiezuowenBuzhouGreenBinding, but this class inflates its own layout.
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

public final class LayoutXiezuowenBuzhouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearXiezuowenTypePz;

  @NonNull
  public final LinearLayout linearXiezuowenTypeSx;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvXzwbzTwo;

  /**
   * Called only from bind, with the root and every child already found.
   */
  private LayoutXiezuowenBuzhouBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearXiezuowenTypePz, @NonNull LinearLayout linearXiezuowenTypeSx,
      @NonNull TextView tvOne, @NonNull TextView tvXzwbzTwo) {
    this.rootView = rootView;
    this.linearXiezuowenTypePz = linearXiezuowenTypePz;
    this.linearXiezuowenTypeSx = linearXiezuowenTypeSx;
    this.tvOne = tvOne;
    this.tvXzwbzTwo = tvXzwbzTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXiezuowenBuzhouBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXiezuowenBuzhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach; the manual addView below does the
    // attaching, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_xiezuowen_buzhou, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXiezuowenBuzhouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed lookup breaks here with id set to that view's id. If only tv_one is missing, the
    // two LinearLayouts are found first and the error names tv_one; tv_xzwbz_two is not looked up.
    missingId: {
      id = R.id.linear_xiezuowen_type_pz;
      LinearLayout linearXiezuowenTypePz = ViewBindings.findChildViewById(rootView, id);
      if (linearXiezuowenTypePz == null) {
        break missingId;
      }

      id = R.id.linear_xiezuowen_type_sx;
      LinearLayout linearXiezuowenTypeSx = ViewBindings.findChildViewById(rootView, id);
      if (linearXiezuowenTypeSx == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_xzwbz_two;
      TextView tvXzwbzTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvXzwbzTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and only after all four
      // children were found.
      return new LayoutXiezuowenBuzhouBinding((LinearLayout) rootView, linearXiezuowenTypePz,
          linearXiezuowenTypeSx, tvOne, tvXzwbzTwo);
    }
    // Resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
