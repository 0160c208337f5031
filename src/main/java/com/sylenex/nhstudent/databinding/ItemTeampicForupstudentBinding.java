/*
 * Binds item_teampic_forupstudent, which has the same img_del, img_info and linear_noinfo children
 * as the item_teampic binding plus one more text view, tvButtomBlock. Each inflate overload
 * inflates the layout and forwards the root to bind. bind checks the four ids in order and calls
 * the private constructor only when every one is found. The final fields are set once there and
 * never change.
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

public final class ItemTeampicForupstudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout linearNoinfo;

  /**
   * The one field this binding has beyond the three views it shares by id with the item_teampic
   * binding.
   */
  @NonNull
  public final TextView tvButtomBlock;

  private ItemTeampicForupstudentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDel, @NonNull ImageView imgInfo, @NonNull LinearLayout linearNoinfo,
      @NonNull TextView tvButtomBlock) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgInfo = imgInfo;
    this.linearNoinfo = linearNoinfo;
    this.tvButtomBlock = tvButtomBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeampicForupstudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeampicForupstudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. The later addView runs only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_teampic_forupstudent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeampicForupstudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first three lookups mirror the item_teampic binding. A layout that has those three but
    // lacks tv_buttom_block passes them and breaks at the last check with id equal to
    // R.id.tv_buttom_block.
    missingId: {
      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.linear_noinfo;
      LinearLayout linearNoinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearNoinfo == null) {
        break missingId;
      }

      id = R.id.tv_buttom_block;
      TextView tvButtomBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvButtomBlock == null) {
        break missingId;
      }

      // Every lookup succeeded. The root must be a LinearLayout for this cast.
      return new ItemTeampicForupstudentBinding((LinearLayout) rootView, imgDel, imgInfo,
          linearNoinfo, tvButtomBlock);
    }
    // The message uses the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
