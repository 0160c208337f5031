/*
 * Binds the item_wuliu layout, a LinearLayout root holding one ImageView and two TextViews, and
 * exposes them as public final fields. inflate creates the tree and forwards to bind; bind can
 * also wrap a root that already exists.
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

public final class ItemWuliuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWuliu;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvTime;

  private ItemWuliuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWuliu,
      @NonNull TextView tvDizhi, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgWuliu = imgWuliu;
    this.tvDizhi = tvDizhi;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWuliuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWuliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root; the optional attach is done below through
    // addView.
    View root = inflater.inflate(R.layout.item_wuliu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWuliuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three ids are checked in the order img_wuliu, tv_dizhi, tv_time. If tv_dizhi is missing,
    // id holds R.id.tv_dizhi at the break and the exception message names it.
    missingId: {
      id = R.id.img_wuliu;
      ImageView imgWuliu = ViewBindings.findChildViewById(rootView, id);
      if (imgWuliu == null) {
        break missingId;
      }

      id = R.id.tv_dizhi;
      TextView tvDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a root of another type passed to bind throws
      // ClassCastException here.
      return new ItemWuliuBinding((LinearLayout) rootView, imgWuliu, tvDizhi, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
