/*
 * Binds the item_collegequestionsingle layout: two ImageViews and two TextViews held as fields,
 * plus the LinearLayout root. The inflate overloads create the layout and call bind, which finds
 * the four children by ID in a fixed order and passes them to the private constructor. The first
 * child that cannot be found ends binding with a NullPointerException naming it, so every field of
 * a returned instance is non-null.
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

public final class ItemCollegequestionsingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgJinru;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvWenti;

  /**
   * Private, so only bind creates instances, and it does so only after every view has been found.
   */
  private ItemCollegequestionsingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgJinru, @NonNull ImageView imgOne, @NonNull TextView tvSchool,
      @NonNull TextView tvWenti) {
    this.rootView = rootView;
    this.imgJinru = imgJinru;
    this.imgOne = imgOne;
    this.tvSchool = tvSchool;
    this.tvWenti = tvWenti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegequestionsingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegequestionsingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done separately so that root
    // is this layout, which bind needs to search.
    View root = inflater.inflate(R.layout.item_collegequestionsingle, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegequestionsingleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // break leaves the block past the return, so the throw below runs with id set to the failed
    // lookup.
    missingId: {
      id = R.id.img_jinru;
      ImageView imgJinru = ViewBindings.findChildViewById(rootView, id);
      if (imgJinru == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_wenti;
      TextView tvWenti = ViewBindings.findChildViewById(rootView, id);
      if (tvWenti == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all four children are found.
      return new ItemCollegequestionsingleBinding((LinearLayout) rootView, imgJinru, imgOne,
          tvSchool, tvWenti);
    }
    // For example, a missing tv_wenti gives a message ending in its resource name in
    // package:id/tv_wenti form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
