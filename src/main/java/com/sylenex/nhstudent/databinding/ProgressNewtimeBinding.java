/*
 * Inflates the progress_newtime layout or wraps a view tree that is already built, checks that its
 * four required children exist, and holds them as final fields. Both inflate overloads end in
 * bind, so a layout without one of the four IDs fails at once with a NullPointerException instead
 * of on first use. getRoot returns the outer LinearLayout that bind was given.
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

public final class ProgressNewtimeBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgXiaobidiandian;

  @NonNull
  public final LinearLayout linearDaojishi;

  @NonNull
  public final TextView tvDaojishi;

  @NonNull
  public final TextView tvTip;

  private ProgressNewtimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgXiaobidiandian, @NonNull LinearLayout linearDaojishi,
      @NonNull TextView tvDaojishi, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgXiaobidiandian = imgXiaobidiandian;
    this.linearDaojishi = linearDaojishi;
    this.tvDaojishi = tvDaojishi;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressNewtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressNewtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, rather than
    // the parent, while the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.progress_newtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressNewtimeBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_xiaobidiandian;
      ImageView imgXiaobidiandian = ViewBindings.findChildViewById(rootView, id);
      if (imgXiaobidiandian == null) {
        break missingId;
      }

      id = R.id.linear_daojishi;
      LinearLayout linearDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (linearDaojishi == null) {
        break missingId;
      }

      id = R.id.tv_daojishi;
      TextView tvDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (tvDaojishi == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This point is reached only if all four lookups succeeded. The cast requires rootView to be
      // a LinearLayout, and any other root type throws ClassCastException here.
      return new ProgressNewtimeBinding((LinearLayout) rootView, imgXiaobidiandian, linearDaojishi,
          tvDaojishi, tvTip);
    }
    // id still holds the ID whose lookup failed, so getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
