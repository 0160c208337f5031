/*
 * Gives typed access to the item_tifenmoban_two layout, whose root LinearLayout holds one required
 * TextView, tv_parent_name. The inflate overloads build the tree and delegate to bind, which looks
 * up that TextView and constructs the binding; getRoot hands back the root.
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

public final class ItemTifenmobanTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvParentName;

  private ItemTifenmobanTwoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvParentName) {
    this.rootView = rootView;
    this.tvParentName = tvParentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTifenmobanTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTifenmobanTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tifenmoban_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTifenmobanTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_parent_name;
      TextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, since bind accepts any View.
      return new ItemTifenmobanTwoBinding((LinearLayout) rootView, tvParentName);
    }
    // Only tv_parent_name can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
