/*
 * Binds the item_addressbook layout: a LinearLayout root with two ImageViews and a TextView.
 * inflate creates the tree and passes the root to bind, which finds the three views in order,
 * stops at the first missing one and throws with its name. If all are found, it builds the object
 * with every field non-null.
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

public final class ItemAddressbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgNum;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind after all three lookups are non-null, so the fields never hold null.
   */
  private ItemAddressbookBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgNum = imgNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's LayoutParams. When attachToParent is true,
   * parent must be non-null for the manual addView.
   */
  @NonNull
  public static ItemAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_addressbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressbookBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A break jumps past the return with id on the failing lookup. Example: if img_head is found
    // but R.id.img_num is not, id holds img_num, tv_name is never searched, and img_num is
    // reported.
    missingId: {
      id = R.id.img_head;
      // The search runs under rootView only and yields null when rootView is not a ViewGroup.
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_num;
      ImageView imgNum = ViewBindings.findChildViewById(rootView, id);
      if (imgNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs after all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemAddressbookBinding((LinearLayout) rootView, imgHead, imgNum, tvName);
    }
    // Converts the id to package:type/entry form, for example <package>:id/tv_name, so the
    // exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
