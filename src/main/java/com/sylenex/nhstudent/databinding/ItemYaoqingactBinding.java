/*
 * Binds the item_yaoqingact layout to typed fields. Either inflate method inflates the layout and
 * hands the resulting view to bind. bind finds the five required children beneath the root, stops
 * at the first absent id and names it, and builds the object only after all five are found. The
 * root must be a LinearLayout, because bind casts it to one. Every public field is set once in the
 * private constructor and is final.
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

public final class ItemYaoqingactBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot; every other field is a view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYijianlingqu;

  private ItemYaoqingactBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOne,
      @NonNull LinearLayout linearAll, @NonNull TextView tvJifen, @NonNull TextView tvName,
      @NonNull TextView tvYijianlingqu) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.linearAll = linearAll;
    this.tvJifen = tvJifen;
    this.tvName = tvName;
    this.tvYijianlingqu = tvYijianlingqu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYaoqingactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's XML layout_width and layout_height are not applied; whichever parent adds the view
    // later supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYaoqingactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated item itself rather
    // than parent. A non-null parent only supplies layout params, and the addView just below does
    // any attaching that was asked for.
    View root = inflater.inflate(R.layout.item_yaoqingact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYaoqingactBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_yijianlingqu;
      TextView tvYijianlingqu = ViewBindings.findChildViewById(rootView, id);
      if (tvYijianlingqu == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every @NonNull field gets a real view.
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemYaoqingactBinding((LinearLayout) rootView, imgOne, linearAll, tvJifen, tvName,
          tvYijianlingqu);
    }
    // getResourceName gives the full package:type/entry name. For example, if img_one, linear_all
    // and tv_jifen were found but tv_name is absent, the message ends with the tv_name entry, and
    // tv_yijianlingqu is never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
