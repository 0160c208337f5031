/*
 * Holds typed references to the six required child views of the dialog_pingfen_zuowen layout and
 * to its LinearLayout root; unlike the dialog_pingfen holder it has no et_pingyu or recycler_lever
 * view. Both inflate overloads pass the built tree to bind, which checks each id in turn and
 * returns a holder only when all six are present, otherwise it throws naming the first one
 * missing.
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

public final class DialogPingfenZuowenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFenshu;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final LinearLayout linearCancle;

  @NonNull
  public final LinearLayout linearOk;

  @NonNull
  public final LinearLayout linearShareContent;

  @NonNull
  public final TextView tvTitlename;

  /**
   * Private; instances come only from bind.
   */
  private DialogPingfenZuowenBinding(@NonNull LinearLayout rootView, @NonNull EditText etFenshu,
      @NonNull ImageView imgX, @NonNull LinearLayout linearCancle, @NonNull LinearLayout linearOk,
      @NonNull LinearLayout linearShareContent, @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.etFenshu = etFenshu;
    this.imgX = imgX;
    this.linearCancle = linearCancle;
    this.linearOk = linearOk;
    this.linearShareContent = linearShareContent;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPingfenZuowenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPingfenZuowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by hand below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pingfen_zuowen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPingfenZuowenBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the view that was not found, which the throw
    // below reports.
    missingId: {
      id = R.id.et_fenshu;
      EditText etFenshu = ViewBindings.findChildViewById(rootView, id);
      if (etFenshu == null) {
        break missingId;
      }

      id = R.id.img_x;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

      id = R.id.linear_cancle;
      LinearLayout linearCancle = ViewBindings.findChildViewById(rootView, id);
      if (linearCancle == null) {
        break missingId;
      }

      id = R.id.linear_ok;
      LinearLayout linearOk = ViewBindings.findChildViewById(rootView, id);
      if (linearOk == null) {
        break missingId;
      }

      id = R.id.linear_share_content;
      LinearLayout linearShareContent = ViewBindings.findChildViewById(rootView, id);
      if (linearShareContent == null) {
        break missingId;
      }

      // Last lookup: reaching the return means all six ids were found.
      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, only after all lookups have
      // succeeded.
      return new DialogPingfenZuowenBinding((LinearLayout) rootView, etFenshu, imgX, linearCancle,
          linearOk, linearShareContent, tvTitlename);
    }
    // A missing tv_titlename, for example, yields a message ending in its full resource name,
    // package:id/tv_titlename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
