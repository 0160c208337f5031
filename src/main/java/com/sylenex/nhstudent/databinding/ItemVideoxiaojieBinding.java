/*
 * Binds the item_videoxiaojie layout, turning two ImageViews and two TextViews under a
 * LinearLayout root into public final fields. Either inflate overload builds the view tree and
 * passes it to bind. bind checks img_one, img_type, tv_des and tv_name in that order and builds
 * the binding only when all four exist.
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

public final class ItemVideoxiaojieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  private ItemVideoxiaojieBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOne,
      @NonNull ImageView imgType, @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.imgType = imgType;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoxiaojieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and carries no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoxiaojieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so parent serves for layout params only. The
    // addView below does the attaching, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_videoxiaojie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoxiaojieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // If img_one is missing, the very first check breaks out with id equal to R.id.img_one and no
    // other id is searched.
    missingId: {
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // LinearLayout.
      return new ItemVideoxiaojieBinding((LinearLayout) rootView, imgOne, imgType, tvDes, tvName);
    }
    // id holds the failing lookup, e.g. "com.sylenex.nhstudent:id/img_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
