/*
 * Gives typed access to the dialog_duihuanma layout: a button, an image and two text views inside
 * a LinearLayout root. The inflate overloads build the view tree and pass its root to bind. bind
 * looks the four children up in a fixed order and stops at the first absent one; only when all are
 * found does the private constructor store them.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogDuihuanmaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgPaySuccess;

  @NonNull
  public final TextView tvGongxi;

  @NonNull
  public final TextView tvTitlename;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private DialogDuihuanmaBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView imgPaySuccess, @NonNull TextView tvGongxi,
      @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgPaySuccess = imgPaySuccess;
    this.tvGongxi = tvGongxi;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDuihuanmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDuihuanmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because inflate with attach true
    // would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_duihuanma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDuihuanmaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its ID.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_pay_success;
      ImageView imgPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgPaySuccess == null) {
        break missingId;
      }

      id = R.id.tv_gongxi;
      TextView tvGongxi = ViewBindings.findChildViewById(rootView, id);
      if (tvGongxi == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogDuihuanmaBinding((LinearLayout) rootView, btnOk, imgPaySuccess, tvGongxi,
          tvTitlename);
    }
    // Lookups after a missing view never run, so only the first missing ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
