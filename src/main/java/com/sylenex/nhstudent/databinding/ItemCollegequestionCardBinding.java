/*
 * Binds the item_collegequestion_card layout: two ImageViews and two TextViews under a
 * LinearLayout root. The inflate overloads create the layout and call bind, which finds each child
 * by ID in order; the first missing one stops binding with an exception that names it, and
 * otherwise all four children and the root go to the private constructor.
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

public final class ItemCollegequestionCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvCardDes;

  @NonNull
  public final TextView tvCardName;

  /**
   * Private, so the only way to get an instance is through bind or inflate, both of which check
   * each view first.
   */
  private ItemCollegequestionCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOne, @NonNull ImageView imgType, @NonNull TextView tvCardDes,
      @NonNull TextView tvCardName) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.imgType = imgType;
    this.tvCardDes = tvCardDes;
    this.tvCardName = tvCardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollegequestionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegequestionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done just below, so that root is this layout's own
    // top view.
    View root = inflater.inflate(R.layout.item_collegequestion_card, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegequestionCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each break skips the return and carries the failing ID in id to the throw after the block.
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

      id = R.id.tv_card_des;
      TextView tvCardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDes == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must then be a LinearLayout for the
      // cast to work.
      return new ItemCollegequestionCardBinding((LinearLayout) rootView, imgOne, imgType, tvCardDes,
          tvCardName);
    }
    // For example, a layout lacking tv_card_des yields a message naming it in
    // package:id/tv_card_des form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
