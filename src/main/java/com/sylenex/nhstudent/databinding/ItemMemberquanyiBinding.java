/*
 * Binds item_memberquanyi, a LinearLayout root holding one ImageView and two TextViews, into an
 * object with final typed fields. The inflate overloads create the views and then hand them to
 * bind. bind finds each child by id, builds the object when all three are present, and otherwise
 * throws a NullPointerException naming the first missing id.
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

/**
 * ViewBinding class for {@code R.layout.item_memberquanyi}.
 */
public final class ItemMemberquanyiBinding implements ViewBinding {

  /**
   * Kept private and returned by getRoot; the cast in bind means the root must really be a
   * LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView img;
  @NonNull public final TextView tvDes;
  @NonNull public final TextView tvName;

  private ItemMemberquanyiBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvDes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberquanyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberquanyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the view is added below, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_memberquanyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberquanyiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in {@code id}.
    int id;
    missingId: {
      // Searched in the order img, tv_des, tv_name; if img is absent, the later two are not looked
      // up at all.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      return new ItemMemberquanyiBinding((LinearLayout) rootView, img, tvDes, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resolved name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
