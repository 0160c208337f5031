/*
 * Exposes the views of item_message_forteam through final typed fields: a LinearLayout root, two
 * ImageViews and three TextViews. Each inflate overload inflates the layout without attaching it,
 * attaches it only if asked, and then calls bind. bind resolves the five ids in a fixed order and
 * constructs the holder only when every one is present. Any absent view ends binding with a
 * NullPointerException that names it.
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
 * ViewBinding class for {@code R.layout.item_message_forteam}.
 */
public final class ItemMessageForteamBinding implements ViewBinding {

  /**
   * Root view of the item, returned by getRoot and obtained in bind by casting to LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imgDian;
  @NonNull public final ImageView imgType;
  @NonNull public final TextView tvCreatetime;
  @NonNull public final TextView tvDes;
  @NonNull public final TextView tvTitle;

  private ItemMessageForteamBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDian,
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
  public static ItemMessageForteamBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageForteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_message_forteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageForteamBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in {@code id}.
    int id;
    missingId: {
      // With img_dian present and img_type missing, the block exits at the second lookup and the
      // error names img_type.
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

      // Only reached when all five lookups succeeded, so no field of the result is null.
      return new ItemMessageForteamBinding((LinearLayout) rootView, imgDian, imgType, tvCreatetime,
          tvDes, tvTitle);
    }
    // Resolves the int id to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
