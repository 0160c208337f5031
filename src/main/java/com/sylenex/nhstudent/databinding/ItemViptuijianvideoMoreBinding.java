/*
 * Binds item_viptuijianvideo_more, a layout with the same two ids and field names as
 * ItemViptuijianvideoBinding, under a LinearLayout root. Both inflate overloads pass the created
 * tree to bind. bind resolves img_info and then tv_videoname, throwing NullPointerException with
 * the resource name of whichever is absent, and calls the private constructor only when both
 * exist.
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

public final class ItemViptuijianvideoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView tvVideoname;

  private ItemViptuijianvideoMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInfo, @NonNull TextView tvVideoname) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.tvVideoname = tvVideoname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViptuijianvideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViptuijianvideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and the branch below calls addView, so a null
    // parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.item_viptuijianvideo_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViptuijianvideoMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // When img_info is present but tv_videoname is absent, the second check exits with id equal to
    // R.id.tv_videoname.
    missingId: {
      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.tv_videoname;
      TextView tvVideoname = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoname == null) {
        break missingId;
      }

      return new ItemViptuijianvideoMoreBinding((LinearLayout) rootView, imgInfo, tvVideoname);
    }
    // Reads e.g. "com.sylenex.nhstudent:id/tv_videoname" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
