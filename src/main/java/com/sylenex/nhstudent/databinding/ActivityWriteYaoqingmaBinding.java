/*
 * Exposes the six views of the activity_write_yaoqingma layout as final fields: one EditText, two
 * ImageViews and three TextViews, all under a LinearLayout root. inflate builds the layout without
 * attaching it through the inflater, adds it to parent only on request, then calls bind. bind
 * looks up each child by id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first id not found. Nothing is stored beyond these view
 * references.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityWriteYaoqingmaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding; the other five fields are images or labels.
   */
  @NonNull
  public final EditText etYaoqingma;

  @NonNull
  public final ImageView imgBindstatus;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final TextView tvCodeStatus;

  @NonNull
  public final TextView tvJiangliinfo;

  @NonNull
  public final TextView tvYaoqingma;

  /**
   * Receives only views that bind has already checked for null.
   */
  private ActivityWriteYaoqingmaBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etYaoqingma, @NonNull ImageView imgBindstatus, @NonNull ImageView imgOk,
      @NonNull TextView tvCodeStatus, @NonNull TextView tvJiangliinfo,
      @NonNull TextView tvYaoqingma) {
    this.rootView = rootView;
    this.etYaoqingma = etYaoqingma;
    this.imgBindstatus = imgBindstatus;
    this.imgOk = imgOk;
    this.tvCodeStatus = tvCodeStatus;
    this.tvJiangliinfo = tvJiangliinfo;
    this.tvYaoqingma = tvYaoqingma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteYaoqingmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteYaoqingmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so the returned view is the layout's root, not parent.
    // A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_write_yaoqingma, parent, false);
    // Only reached with a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteYaoqingmaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // If any lookup yields null, control breaks out here to the throw. id then still holds the
    // failing id. For example, with tv_code_status absent, the three lookups before it pass and
    // the message names tv_code_status.
    missingId: {
      id = R.id.et_yaoqingma;
      EditText etYaoqingma = ViewBindings.findChildViewById(rootView, id);
      if (etYaoqingma == null) {
        break missingId;
      }

      id = R.id.img_bindstatus;
      ImageView imgBindstatus = ViewBindings.findChildViewById(rootView, id);
      if (imgBindstatus == null) {
        break missingId;
      }

      id = R.id.img_ok;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.tv_code_status;
      TextView tvCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeStatus == null) {
        break missingId;
      }

      id = R.id.tv_jiangliinfo;
      TextView tvJiangliinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJiangliinfo == null) {
        break missingId;
      }

      id = R.id.tv_yaoqingma;
      TextView tvYaoqingma = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoqingma == null) {
        break missingId;
      }

      // Reached only when all six children exist; the root must be a LinearLayout for the cast to
      // hold.
      return new ActivityWriteYaoqingmaBinding((LinearLayout) rootView, etYaoqingma, imgBindstatus,
          imgOk, tvCodeStatus, tvJiangliinfo, tvYaoqingma);
    }
    // getResourceName maps the id to a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
