/*
 * Binds item_teampic, a LinearLayout root containing two images and a nested LinearLayout, and
 * exposes them as imgDel, imgInfo and linearNoinfo. The inflate overloads inflate the layout and
 * pass it to bind. bind looks up img_del, img_info and linear_noinfo in that order and constructs
 * the binding only if all three are present, otherwise it throws naming the first one missing.
 */
package com.sylenex.nhstudent.databinding;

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

public final class ItemTeampicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgInfo;

  /**
   * linearNoinfo is a child LinearLayout located by id, distinct from the root held in rootView.
   */
  @NonNull
  public final LinearLayout linearNoinfo;

  private ItemTeampicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDel,
      @NonNull ImageView imgInfo, @NonNull LinearLayout linearNoinfo) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgInfo = imgInfo;
    this.linearNoinfo = linearNoinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeampicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeampicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached to here. attachToParent true adds the view
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teampic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeampicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If img_info is missing, img_del passes, id becomes R.id.img_info, and the break skips the
    // linear_noinfo lookup. The exception then names img_info.
    missingId: {
      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.linear_noinfo;
      LinearLayout linearNoinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearNoinfo == null) {
        break missingId;
      }

      // Reached only with all three views found. The cast rejects a root that is not a
      // LinearLayout.
      return new ItemTeampicBinding((LinearLayout) rootView, imgDel, imgInfo, linearNoinfo);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
