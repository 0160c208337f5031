/*
 * Binds the layout_piccustom layout, whose LinearLayout root holds a single ImageView. inflate
 * creates the views and passes the root to bind, which looks up img_info and returns a binding
 * holding both views, or throws naming that id if the image view is absent.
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

public final class LayoutPiccustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  private LayoutPiccustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInfo) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPiccustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPiccustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own view; parent, when given, supplies
    // LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_piccustom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPiccustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, any failure in this block reports img_info.
    missingId: {
      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new LayoutPiccustomBinding((LinearLayout) rootView, imgInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
