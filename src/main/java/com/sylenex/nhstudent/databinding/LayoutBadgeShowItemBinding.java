/*
 * Wraps the layout_badge_show_item layout so callers reach its two ImageViews and its
 * RelativeLayout through final fields instead of repeated lookups. Either inflate overload builds
 * the view tree and passes its root to bind, which looks up each required child and constructs the
 * holder. A view that is already inflated can be wrapped by calling bind directly. The
 * LinearLayout root is kept private and exposed through getRoot.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class LayoutBadgeShowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTypeDes;

  @NonNull
  public final ImageView imgXiaodian;

  @NonNull
  public final RelativeLayout relativeAll;

  private LayoutBadgeShowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTypeDes,
      @NonNull ImageView imgXiaodian, @NonNull RelativeLayout relativeAll) {
    this.rootView = rootView;
    this.imgTypeDes = imgTypeDes;
    this.imgXiaodian = imgXiaodian;
    this.relativeAll = relativeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's own root, so parent only supplies
    // layout params. With true, LayoutInflater would return parent, and bind would search the
    // wrong tree. parent must be non-null whenever attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_badge_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeShowItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error message.
    int id;
    // Children are checked in field order, and the first one found missing decides the reported
    // ID. rootView itself must be a LinearLayout, or the cast in the return throws
    // ClassCastException.
    missingId: {
      id = R.id.img_type_des;
      ImageView imgTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeDes == null) {
        break missingId;
      }

      id = R.id.img_xiaodian;
      ImageView imgXiaodian = ViewBindings.findChildViewById(rootView, id);
      if (imgXiaodian == null) {
        break missingId;
      }

      id = R.id.relative_all;
      RelativeLayout relativeAll = ViewBindings.findChildViewById(rootView, id);
      if (relativeAll == null) {
        break missingId;
      }

      return new LayoutBadgeShowItemBinding((LinearLayout) rootView, imgTypeDes, imgXiaodian,
          relativeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
