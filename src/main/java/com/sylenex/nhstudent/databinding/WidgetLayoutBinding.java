/*
 * Binds the widget_layout layout, a LinearLayout root with a single image view whose id is
 * doge_imageView. Both inflate overloads inflate the layout and pass its root to bind, which can
 * also be called directly on an existing root. bind throws instead of returning a binding if the
 * image view is not found.
 */
package com.sylenex.nhstudent.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

@SuppressLint("NonConstantResourceId")
public final class WidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dogeImageView;

  private WidgetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dogeImageView) {
    this.rootView = rootView;
    this.dogeImageView = dogeImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind needs, while
    // the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.widget_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id keeps its own casing, doge_imageView, which differs from the field name
      // dogeImageView.
      id = R.id.doge_imageView;
      ImageView dogeImageView = ViewBindings.findChildViewById(rootView, id);
      if (dogeImageView == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout throws ClassCastException here.
      return new WidgetLayoutBinding((LinearLayout) rootView, dogeImageView);
    }
    // With only one lookup, this message always names doge_imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
