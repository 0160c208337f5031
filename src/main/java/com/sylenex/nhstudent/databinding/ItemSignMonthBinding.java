/*
 * Wraps the item_sign_month layout in a holder with one final field per required child view: an
 * image, an inner LinearLayout and a text view, plus the LinearLayout root. Both inflate overloads
 * end in bind. bind finds each child by id in a fixed order and builds the holder only when all
 * three are present; otherwise it throws with the missing id's resource name. Fields are set once
 * in the private constructor and never change.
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

public final class ItemSignMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMark;

  @NonNull
  public final LinearLayout liearAll;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way in, and only after it has checked every view.
   */
  private ItemSignMonthBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMark,
      @NonNull LinearLayout liearAll, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgMark = imgMark;
    this.liearAll = liearAll;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated item itself; the parent only lends its layout
    // params.
    View root = inflater.inflate(R.layout.item_sign_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If img_mark is absent the block is left at once and the later ids are never looked up.
    missingId: {
      id = R.id.img_mark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.liear_all;
      LinearLayout liearAll = ViewBindings.findChildViewById(rootView, id);
      if (liearAll == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemSignMonthBinding((LinearLayout) rootView, imgMark, liearAll, tvTime);
    }
    // getResourceName turns the int id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
