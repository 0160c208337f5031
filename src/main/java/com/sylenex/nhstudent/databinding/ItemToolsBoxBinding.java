/*
 * Binds the item_tools_box layout, a LinearLayout root with an ImageView img_subject and a
 * TextView tv_subject. Both are resolved once in bind, which inflate also calls, and kept in final
 * fields so callers use them without lookups of their own; getRoot returns the LinearLayout.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemToolsBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSubject;

  @NonNull
  public final TextView tvSubject;

  private ItemToolsBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSubject,
      @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.imgSubject = imgSubject;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tools_box, parent, false);
    // Attaching here instead of in inflate keeps root the item's own view; the inflater with
    // attach set would return the parent instead, and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolsBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_subject;
      // img_subject is checked first, so if both views are absent the error names img_subject.
      ImageView imgSubject = ViewBindings.findChildViewById(rootView, id);
      if (imgSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Both children exist here; the cast still fails if the layout's root is not a LinearLayout.
      return new ItemToolsBoxBinding((LinearLayout) rootView, imgSubject, tvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
