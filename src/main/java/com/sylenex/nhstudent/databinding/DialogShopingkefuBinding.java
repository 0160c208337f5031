/*
 * Inflates or binds the dialog_shopingkefu layout and exposes its LinearLayout root with five
 * typed children, one ImageView and four TextViews. inflate always ends in bind, which resolves
 * the children in a fixed order and constructs the binding only once every one is present.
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

public final class DialogShopingkefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvGongxi;

  @NonNull
  public final TextView tvPayContent;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvTitlename;

  private DialogShopingkefuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvGongxi, @NonNull TextView tvPayContent, @NonNull TextView tvPayNow,
      @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvGongxi = tvGongxi;
    this.tvPayContent = tvPayContent;
    this.tvPayNow = tvPayNow;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopingkefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopingkefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, while parent still shapes the root's layout
    // params. The attachToParent branch does the adding and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shopingkefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopingkefuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookup order is img_close, tv_gongxi, tv_pay_content, tv_pay_now, tv_titlename. If both
    // tv_pay_content and tv_titlename are absent, only tv_pay_content is reported, because the
    // block is left at its first failure.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_gongxi;
      TextView tvGongxi = ViewBindings.findChildViewById(rootView, id);
      if (tvGongxi == null) {
        break missingId;
      }

      id = R.id.tv_pay_content;
      TextView tvPayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayContent == null) {
        break missingId;
      }

      id = R.id.tv_pay_now;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets each public field
      // carry @NonNull.
      return new DialogShopingkefuBinding((LinearLayout) rootView, imgClose, tvGongxi,
          tvPayContent, tvPayNow, tvTitlename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
