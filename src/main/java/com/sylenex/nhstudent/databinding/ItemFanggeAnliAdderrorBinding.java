/*
 * Binds the item_fangge_anli_adderror layout's TextView and one untyped View to final fields, with
 * a LinearLayout root. inflate builds the layout and passes its root to bind. bind checks both ids
 * in order and returns a binding or throws for the first one missing.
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

public final class ItemFanggeAnliAdderrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStrName;

  /**
   * Typed only as View, so any kind of view with the id view satisfies the lookup in bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after both views were found.
   */
  private ItemFanggeAnliAdderrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStrName, @NonNull View view) {
    this.rootView = rootView;
    this.tvStrName = tvStrName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanggeAnliAdderrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanggeAnliAdderrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and the explicit addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.item_fangge_anli_adderror, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanggeAnliAdderrorBinding bind(@NonNull View rootView) {
    // On a missing view, the last id assigned before the break names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_str_name;
      TextView tvStrName = ViewBindings.findChildViewById(rootView, id);
      if (tvStrName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ItemFanggeAnliAdderrorBinding((LinearLayout) rootView, tvStrName, view);
    }
    // Names the first missing id, which is tv_str_name if both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
