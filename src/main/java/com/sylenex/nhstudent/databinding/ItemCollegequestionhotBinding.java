/*
 * Binds the item_collegequestionhot layout, holding one ImageView and one TextView under a
 * LinearLayout root. inflate creates the layout and calls bind, which looks up img_one and then
 * tv_hothname's view, throwing on the first one missing, so a returned binding has both fields
 * set.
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

public final class ItemCollegequestionhotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final TextView tvHotname;

  /**
   * Private; bind creates instances only after both lookups succeed.
   */
  private ItemCollegequestionhotBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOne,
      @NonNull TextView tvHotname) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.tvHotname = tvHotname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegequestionhotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegequestionhotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so that the returned view is this layout rather than parent; attaching is
    // done by addView when requested.
    View root = inflater.inflate(R.layout.item_collegequestionhot, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegequestionhotBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id still set to that view's ID.
    missingId: {
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.tv_hotname;
      TextView tvHotname = ViewBindings.findChildViewById(rootView, id);
      if (tvHotname == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast.
      return new ItemCollegequestionhotBinding((LinearLayout) rootView, imgOne, tvHotname);
    }
    // If img_one is absent, tv_hotname is never searched, and the message names img_one in
    // package:id/img_one form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
