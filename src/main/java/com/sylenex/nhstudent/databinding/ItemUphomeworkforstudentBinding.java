/*
 * Wraps the item_uphomeworkforstudent layout, exposing an ImageView, a RelativeLayout and two
 * TextViews found beneath a LinearLayout root. inflate builds the tree and always hands it to
 * bind. bind resolves the four ids in order and either returns a binding with all fields set or
 * throws naming the first absent id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemUphomeworkforstudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  /**
   * A RelativeLayout child found by R.id.relative_all, distinct from the LinearLayout root
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout relativeAll;

  @NonNull
  public final TextView tvChuzhong;

  @NonNull
  public final TextView tvIsupload;

  private ItemUphomeworkforstudentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelect, @NonNull RelativeLayout relativeAll,
      @NonNull TextView tvChuzhong, @NonNull TextView tvIsupload) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.relativeAll = relativeAll;
    this.tvChuzhong = tvChuzhong;
    this.tvIsupload = tvIsupload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUphomeworkforstudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUphomeworkforstudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only lends layout params. addView below does the
    // attaching when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_uphomeworkforstudent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUphomeworkforstudentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // If img_select is found but relative_all is not, the second check exits with id set to
    // R.id.relative_all, and tv_chuzhong and tv_isupload are never looked up.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.relative_all;
      RelativeLayout relativeAll = ViewBindings.findChildViewById(rootView, id);
      if (relativeAll == null) {
        break missingId;
      }

      id = R.id.tv_chuzhong;
      TextView tvChuzhong = ViewBindings.findChildViewById(rootView, id);
      if (tvChuzhong == null) {
        break missingId;
      }

      id = R.id.tv_isupload;
      TextView tvIsupload = ViewBindings.findChildViewById(rootView, id);
      if (tvIsupload == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemUphomeworkforstudentBinding((LinearLayout) rootView, imgSelect, relativeAll,
          tvChuzhong, tvIsupload);
    }
    // id is the failed lookup, e.g. "com.sylenex.nhstudent:id/relative_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
