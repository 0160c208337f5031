/*
 * Wraps an inflated item_fangge_anli layout and keeps direct references to its TextView and plain
 * View, so callers skip repeated lookups. Both inflate overloads end in bind, which finds each
 * view by id under the root and builds the binding. A missing view stops binding with an
 * exception.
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

public final class ItemFanggeAnliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStrName;

  @NonNull
  public final View view;

  private ItemFanggeAnliBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStrName,
      @NonNull View view) {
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
  public static ItemFanggeAnliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanggeAnliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. Attaching happens next, so
    // bind always gets the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_fangge_anli, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanggeAnliBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind only suits
      // this layout's root.
      return new ItemFanggeAnliBinding((LinearLayout) rootView, tvStrName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
