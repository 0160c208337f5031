/*
 * Binds the item_goodpic layout: a LinearLayout root holding one ImageView, img_info. Callers
 * inflate through either overload or hand an existing root to bind, which confirms img_info is
 * present before building the binding.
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

public final class ItemGoodpicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  private ItemGoodpicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInfo) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root for bind; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_goodpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodpicBinding bind(@NonNull View rootView) {
    // Only img_info is looked up, so when binding fails the message always cites img_info.
    int id;
    missingId: {
      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemGoodpicBinding((LinearLayout) rootView, imgInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
