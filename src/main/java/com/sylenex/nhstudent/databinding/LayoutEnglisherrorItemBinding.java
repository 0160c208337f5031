/*
 * Binds layout_englisherror_item to its TextView tvErrorName and its View viewLine, under a
 * LinearLayout root. Both inflate overloads end in bind, which fails with the missing child's
 * resource name rather than returning a binding with null fields.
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

public final class LayoutEnglisherrorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final View viewLine;

  private LayoutEnglisherrorItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvErrorName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvErrorName = tvErrorName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnglisherrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnglisherrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item's root instead of parent, so bind searches the
    // right tree. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_englisherror_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnglisherrorItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.tv_error_name;
      TextView tvErrorName = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorName == null) {
        break missingId;
      }

      // viewLine is typed as plain View, so any widget with ID view_line passes. It is checked
      // after tvErrorName, so if both are missing, tv_error_name is reported.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-LinearLayout root.
      return new LayoutEnglisherrorItemBinding((LinearLayout) rootView, tvErrorName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
