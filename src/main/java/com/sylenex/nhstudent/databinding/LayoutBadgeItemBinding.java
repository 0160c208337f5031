/*
 * Binds the layout_badge_item layout, exposing two ImageViews, a nested LinearLayout and two
 * TextViews under a LinearLayout root. inflate builds the tree and bind resolves img_type_des,
 * img_xiaodian, linear_good, tv_get and tv_name in that fixed order. The first absent child stops
 * binding with a NullPointerException naming its ID. When every child is present, bind returns an
 * instance whose five references never change.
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

public final class LayoutBadgeItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTypeDes;

  @NonNull
  public final ImageView imgXiaodian;

  /**
   * A LinearLayout located among the root's descendants, separate from the root.
   */
  @NonNull
  public final LinearLayout linearGood;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances exist only after bind has found all five children.
   */
  private LayoutBadgeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTypeDes,
      @NonNull ImageView imgXiaodian, @NonNull LinearLayout linearGood, @NonNull TextView tvGet,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgTypeDes = imgTypeDes;
    this.imgXiaodian = imgXiaodian;
    this.linearGood = linearGood;
    this.tvGet = tvGet;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until the caller
   * attaches the view.
   */
  @NonNull
  public static LayoutBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams here; the addView below is the one attach step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup that fails breaks out with id naming that child. For example, if both images are
    // found but linear_good is not, id equals R.id.linear_good, and tv_get and tv_name are never
    // searched.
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

      id = R.id.linear_good;
      LinearLayout linearGood = ViewBindings.findChildViewById(rootView, id);
      if (linearGood == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is anything other than a
      // LinearLayout.
      return new LayoutBadgeItemBinding((LinearLayout) rootView, imgTypeDes, imgXiaodian,
          linearGood, tvGet, tvName);
    }
    // getResourceName gives the package:type/entry form of the missing ID, which becomes the end
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
