/*
 * Binds item_message_item_three, a LinearLayout root with two ImageViews and three TextViews, into
 * a holder with final typed fields. inflate creates the views without attaching them, adds them to
 * the parent only on request, and then calls bind. bind looks up the five ids one after another
 * and builds the holder only when all exist. Otherwise it throws a NullPointerException that names
 * the first missing view.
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
 * ViewBinding class for {@code R.layout.item_message_item_three}.
 */
public final class ItemMessageItemThreeBinding implements ViewBinding {

  /**
   * Returned by getRoot; it comes from casting bind's argument, so the layout root must be a
   * LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imgDian;
  @NonNull public final ImageView imgType;
  @NonNull public final TextView tvCreatetime;
  @NonNull public final TextView tvDes;
  @NonNull public final TextView tvTitle;

  private ItemMessageItemThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDian,
      @NonNull ImageView imgType, @NonNull TextView tvCreatetime, @NonNull TextView tvDes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgDian = imgDian;
    this.imgType = imgType;
    this.tvCreatetime = tvCreatetime;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a root with no parent, so it is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate; with attachToParent true, the parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_message_item_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageItemThreeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in {@code id}.
    int id;
    missingId: {
      // If only tv_title were absent, the four earlier lookups would pass and the fifth would
      // report tv_title.
      id = R.id.img_dian;
      ImageView imgDian = ViewBindings.findChildViewById(rootView, id);
      if (imgDian == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups have returned views here, so every public field of the result is
      // non-null.
      return new ItemMessageItemThreeBinding((LinearLayout) rootView, imgDian, imgType, tvCreatetime,
          tvDes, tvTitle);
    }
    // The id left over from the failed lookup becomes a resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
