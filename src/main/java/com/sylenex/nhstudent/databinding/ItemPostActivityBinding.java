/*
 * Binds the item_post_activity layout: two image views, img_del and sdv, inside a FrameLayout
 * root. inflate creates the layout and calls bind. bind looks up img_del before sdv and throws on
 * the first one missing.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemPostActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView sdv;

  private ItemPostActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDel,
      @NonNull ImageView sdv) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.sdv = sdv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, though parent still provides layout
    // parameters. The manual attach below runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostActivityBinding bind(@NonNull View rootView) {
    int id;
    // If img_del is missing, sdv is never looked up, so the message always names the earlier
    // missing view.
    missingId: {
      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.sdv;
      ImageView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the LinearLayout roots elsewhere. Any other root
      // type throws ClassCastException here.
      return new ItemPostActivityBinding((FrameLayout) rootView, imgDel, sdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
