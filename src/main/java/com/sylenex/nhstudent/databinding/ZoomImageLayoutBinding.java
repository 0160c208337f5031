/*
 * Binds the zoom_image_layout layout, a ConstraintLayout root holding one ZoomImageView from the
 * app's custom package. Both inflate overloads inflate the layout and hand the root to bind, and
 * callers with an already inflated root call bind themselves. A binding is returned only when the
 * ZoomImageView is found under zoom_image_view.
 */
package com.sylenex.nhstudent.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.custom.ZoomImageView;

@SuppressLint("NonConstantResourceId")
public final class ZoomImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own ZoomImageView, so the view in the layout under zoom_image_view must be
   * of that class.
   */
  @NonNull
  public final ZoomImageView zoomImageView;

  private ZoomImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomImageView zoomImageView) {
    this.rootView = rootView;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; passing false returns the layout's root for bind
    // instead of the parent.
    View root = inflater.inflate(R.layout.zoom_image_layout, parent, false);
    // Calling with attachToParent true and a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zoom_image_view;
      // Returns null if no child of rootView has this id, which sends control to the error path
      // after the block.
      ZoomImageView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ZoomImageLayoutBinding((ConstraintLayout) rootView, zoomImageView);
    }
    // Only reached when zoom_image_view is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
