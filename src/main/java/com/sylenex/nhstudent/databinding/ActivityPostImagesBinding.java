/*
 * Binds the activity_post_images layout, whose root is a RelativeLayout, to a LinearLayout, a
 * RecyclerView and a TextView found by id. Both inflate methods delegate to bind. bind either
 * returns a binding holding all three views or throws with the name of the first missing one.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityPostImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rcvImg;

  @NonNull
  public final TextView tv;

  /**
   * Private. Only bind calls it, and only after all three views were found.
   */
  private ActivityPostImagesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull RecyclerView rcvImg, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ll = ll;
    this.rcvImg = rcvImg;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout params and the call returns the
    // layout's own root. The addView below does the attaching when asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_post_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since the success path casts it. Lookups run in the order
   * ll, rcv_img, tv and stop at the first miss.
   */
  @NonNull
  public static ActivityPostImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rcv_img;
      RecyclerView rcvImg = ViewBindings.findChildViewById(rootView, id);
      if (rcvImg == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views.
      return new ActivityPostImagesBinding((RelativeLayout) rootView, ll, rcvImg, tv);
    }
    // For example, a layout lacking rcv_img breaks out with id equal to R.id.rcv_img. Its full
    // resource name is appended to the message, and tv is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
