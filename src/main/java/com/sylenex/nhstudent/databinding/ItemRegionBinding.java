/*
 * Binds the item_region layout: a selection image, a RelativeLayout named linear_item, and two
 * text views, tv_chuzhong and tv_zimu, under a LinearLayout root. inflate creates the view tree
 * and passes it to bind. bind looks up the four children in a fixed order and returns a binding
 * only when every one exists. Otherwise it throws, naming the first one missing.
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

public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelectstatus;

  @NonNull
  public final RelativeLayout linearItem;

  @NonNull
  public final TextView tvChuzhong;

  @NonNull
  public final TextView tvZimu;

  private ItemRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelectstatus,
      @NonNull RelativeLayout linearItem, @NonNull TextView tvChuzhong, @NonNull TextView tvZimu) {
    this.rootView = rootView;
    this.imgSelectstatus = imgSelectstatus;
    this.linearItem = linearItem;
    this.tvChuzhong = tvChuzhong;
    this.tvZimu = tvZimu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters and never attaches here. A caller asking
    // for attachment must pass a non-null parent.
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before checking for null. A break therefore carries the
    // failing ID out of the block. For example, if img_selectstatus is found but linear_item is
    // not, the exception names linear_item and the text views are never searched.
    missingId: {
      id = R.id.img_selectstatus;
      ImageView imgSelectstatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectstatus == null) {
        break missingId;
      }

      id = R.id.linear_item;
      // Although its ID reads linear_item, this child is taken as a RelativeLayout. A view of a
      // different class under this ID throws ClassCastException on assignment.
      RelativeLayout linearItem = ViewBindings.findChildViewById(rootView, id);
      if (linearItem == null) {
        break missingId;
      }

      id = R.id.tv_chuzhong;
      TextView tvChuzhong = ViewBindings.findChildViewById(rootView, id);
      if (tvChuzhong == null) {
        break missingId;
      }

      id = R.id.tv_zimu;
      TextView tvZimu = ViewBindings.findChildViewById(rootView, id);
      if (tvZimu == null) {
        break missingId;
      }

      // All four children exist at this point. The root must be a LinearLayout for the cast.
      return new ItemRegionBinding((LinearLayout) rootView, imgSelectstatus, linearItem,
          tvChuzhong, tvZimu);
    }
    // The numeric ID left in id is turned into its resource name so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
