/*
 * Binds the item_cewenwang_simple layout, a LinearLayout root holding a ProgressBar and two
 * TextViews, to typed fields. inflate builds the tree and passes it to bind, which checks the
 * three children before constructing the instance. An existing tree can be passed to bind
 * directly.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemCewenwangSimpleBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot and containing the three public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSimpleType;

  private ItemCewenwangSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull TextView tvName, @NonNull TextView tvSimpleType) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.tvName = tvName;
    this.tvSimpleType = tvSimpleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCewenwangSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached, with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCewenwangSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is always the layout root. With
    // attachToParent true, the root is added afterward and parent must not be null.
    View root = inflater.inflate(R.layout.item_cewenwang_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCewenwangSimpleBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // If progressbar is found but tv_name is absent, the break leaves id at R.id.tv_name and
    // tv_simple_type is never looked up.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_simple_type;
      TextView tvSimpleType = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleType == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ItemCewenwangSimpleBinding((LinearLayout) rootView, progressbar, tvName,
          tvSimpleType);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
