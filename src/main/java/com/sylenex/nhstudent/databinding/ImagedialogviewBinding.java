/*
 * Binds the imagedialogview layout, whose LinearLayout root holds one required ImageView. inflate
 * builds the tree and hands it to bind, which finds that view or throws with its resource name.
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

public final class ImagedialogviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewHeadBig;

  /**
   * Only bind reaches this, with a non-null image view.
   */
  private ImagedialogviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewHeadBig) {
    this.rootView = rootView;
    this.imageviewHeadBig = imageviewHeadBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagedialogviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the view is added to it by hand.
   */
  @NonNull
  public static ImagedialogviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imagedialogview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagedialogviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // With a single lookup, the only failure is R.id.imageview_head_big missing under the root,
    // which breaks to the throw below.
    missingId: {
      id = R.id.imageview_head_big;
      ImageView imageviewHeadBig = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHeadBig == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ImagedialogviewBinding((LinearLayout) rootView, imageviewHeadBig);
    }
    // Reports the id as package:type/entry, for example <package>:id/imageview_head_big.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
