/*
 * Binds the item_yuyue layout: one ImageView, three nested LinearLayouts, a RecyclerView, six
 * TextViews and two plain Views, all beneath a LinearLayout root. inflate inflates without
 * attaching, adds the result to the parent if asked, and passes it to bind. bind checks thirteen
 * ids one after another and constructs the binding only when every one resolves, so all public
 * fields are non-null. The first failure stops the search and raises a NullPointerException
 * carrying that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemYuyueBinding implements ViewBinding {
  /**
   * The root LinearLayout, separate from the three LinearLayout fields that are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout linearDes;

  @NonNull
  public final LinearLayout linearResult;

  @NonNull
  public final LinearLayout linearZhibojian;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYuyuecontent;

  @NonNull
  public final TextView tvYuyuename;

  /**
   * Typed only as View, so callers get just the base View API unless they cast; any widget class
   * with id view_one satisfies bind.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private ItemYuyueBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull LinearLayout linearDes, @NonNull LinearLayout linearResult,
      @NonNull LinearLayout linearZhibojian, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvDes, @NonNull TextView tvResult, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvYuyuecontent, @NonNull TextView tvYuyuename,
      @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.linearDes = linearDes;
    this.linearResult = linearResult;
    this.linearZhibojian = linearZhibojian;
    this.recyclerview = recyclerview;
    this.tvDes = tvDes;
    this.tvResult = tvResult;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvYuyuecontent = tvYuyuecontent;
    this.tvYuyuename = tvYuyuename;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYuyueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYuyueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached so that root is the item view, not the parent. Attachment, when
    // requested, is the addView call below.
    View root = inflater.inflate(R.layout.item_yuyue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYuyueBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.linear_des;
      LinearLayout linearDes = ViewBindings.findChildViewById(rootView, id);
      if (linearDes == null) {
        break missingId;
      }

      id = R.id.linear_result;
      LinearLayout linearResult = ViewBindings.findChildViewById(rootView, id);
      if (linearResult == null) {
        break missingId;
      }

      id = R.id.linear_zhibojian;
      LinearLayout linearZhibojian = ViewBindings.findChildViewById(rootView, id);
      if (linearZhibojian == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Looked up by the plain id recyclerview. Only the view is bound here; no adapter or layout
      // manager is set.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yuyuecontent;
      TextView tvYuyuecontent = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyuecontent == null) {
        break missingId;
      }

      id = R.id.tv_yuyuename;
      TextView tvYuyuename = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyuename == null) {
        break missingId;
      }

      id = R.id.view_one;
      // findChildViewById is generic, so assigning its result to a View lets any widget type with
      // this id pass the check.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Several share a type (three LinearLayouts,
      // six TextViews, two Views), so a swap would still compile but wire the wrong views. The
      // cast needs a LinearLayout root.
      return new ItemYuyueBinding((LinearLayout) rootView, imgStatus, linearDes, linearResult,
          linearZhibojian, recyclerview, tvDes, tvResult, tvStatus, tvTime, tvYuyuecontent,
          tvYuyuename, viewOne, viewTwo);
    }
    // If, say, the first twelve lookups succeed but view_two is absent, id holds R.id.view_two and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
