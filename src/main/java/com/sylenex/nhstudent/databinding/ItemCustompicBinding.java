/*
 * Binds the item_custompic layout, whose only required child is the img_info image view. Inflating
 * builds the tree and calls bind. bind builds the object only if img_info is found, and otherwise
 * throws a NullPointerException naming it.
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

public final class ItemCustompicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  private ItemCustompicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInfo) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustompicBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a container, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustompicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custompic, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustompicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.img_info;
      // The search covers rootView's descendants, not rootView itself.
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemCustompicBinding((LinearLayout) rootView, imgInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
