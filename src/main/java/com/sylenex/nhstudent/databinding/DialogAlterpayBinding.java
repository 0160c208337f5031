/*
 * Binds the dialog_alterpay layout, a LinearLayout root with two ImageViews and three TextViews,
 * to public final fields. inflate creates the view tree and passes it to bind. bind looks up the
 * five ids in the order img_close, img_wx, tv_ok, tv_pay_money, tv_time and builds the instance
 * only when all are present. Fields are assigned once in the private constructor and never change,
 * so a binding stays tied to the view tree it was created from.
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

public final class DialogAlterpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTime;

  private DialogAlterpayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgWx, @NonNull TextView tvOk, @NonNull TextView tvPayMoney,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgWx = imgWx;
    this.tvOk = tvOk;
    this.tvPayMoney = tvPayMoney;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlterpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlterpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; when present it only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_alterpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlterpayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All five views are non-null at this point, matching the @NonNull fields.
      return new DialogAlterpayBinding((LinearLayout) rootView, imgClose, imgWx, tvOk, tvPayMoney,
          tvTime);
    }
    // For example, a layout with img_close and img_wx but no tv_ok leaves id at R.id.tv_ok, and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
