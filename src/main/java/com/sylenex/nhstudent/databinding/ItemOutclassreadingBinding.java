/*
 * Binds one item_outclassreading item, whose root is a ConstraintLayout holding another
 * ConstraintLayout, an ImageView and a RecyclerView. inflate builds the item and passes its root
 * to bind, and bind resolves the three children by id and throws at the first one missing. The
 * binding only holds references to these views.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemOutclassreadingBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout passed to bind; it is a separate field from conAll, though both
   * share the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is found by the id con_all, so it is the inner container, not the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout conAll;

  @NonNull
  public final ImageView imgYinying;

  @NonNull
  public final RecyclerView recyclerview;

  private ItemOutclassreadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conAll, @NonNull ImageView imgYinying,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.conAll = conAll;
    this.imgYinying = imgYinying;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutclassreadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutclassreadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_outclassreading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutclassreadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order is con_all, img_yinying, recyclerview, so if both the image and the list are
      // missing the error names img_yinying.
      id = R.id.con_all;
      ConstraintLayout conAll = ViewBindings.findChildViewById(rootView, id);
      if (conAll == null) {
        break missingId;
      }

      id = R.id.img_yinying;
      ImageView imgYinying = ViewBindings.findChildViewById(rootView, id);
      if (imgYinying == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a LinearLayout root, for example, would throw
      // ClassCastException here.
      return new ItemOutclassreadingBinding((ConstraintLayout) rootView, conAll, imgYinying,
          recyclerview);
    }
    // getResourceName turns the id left by the break into a readable name, such as one ending in
    // id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
