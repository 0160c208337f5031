/*
 * Binds the item_changeaddress layout, a LinearLayout root with two ImageViews and three
 * TextViews, to typed fields. inflate creates the tree and hands it to bind. bind verifies every
 * child in a fixed order and only then constructs the instance. The fields are final, so a binding
 * always refers to the views found when it was created.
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

public final class ItemChangeaddressBinding implements ViewBinding {
  /**
   * Root of the bound tree; the five public views are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBianji;

  @NonNull
  public final ImageView imgSelectstatus;

  @NonNull
  public final TextView tvAddressdes;

  @NonNull
  public final TextView tvMoren;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only caller and every argument has already been checked non-null.
   */
  private ItemChangeaddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBianji,
      @NonNull ImageView imgSelectstatus, @NonNull TextView tvAddressdes,
      @NonNull TextView tvMoren, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBianji = imgBianji;
    this.imgSelectstatus = imgSelectstatus;
    this.tvAddressdes = tvAddressdes;
    this.tvMoren = tvMoren;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned unattached and gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. Attaching happens separately
    // below and fails with NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_changeaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeaddressBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // Each step records its ID before looking it up. For example, if img_bianji and
    // img_selectstatus are found but tv_addressdes is not, id is R.id.tv_addressdes at the break,
    // and tv_moren and tv_name are not checked.
    missingId: {
      id = R.id.img_bianji;
      ImageView imgBianji = ViewBindings.findChildViewById(rootView, id);
      if (imgBianji == null) {
        break missingId;
      }

      id = R.id.img_selectstatus;
      ImageView imgSelectstatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectstatus == null) {
        break missingId;
      }

      id = R.id.tv_addressdes;
      TextView tvAddressdes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressdes == null) {
        break missingId;
      }

      id = R.id.tv_moren;
      TextView tvMoren = ViewBindings.findChildViewById(rootView, id);
      if (tvMoren == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ItemChangeaddressBinding((LinearLayout) rootView, imgBianji, imgSelectstatus,
          tvAddressdes, tvMoren, tvName);
    }
    // Converts the ID left in id to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
