/*
 * Binds the item_grade_many_forthreezero layout: a LinearLayout root with one TextView,
 * tv_chuzhong, the same id that ItemGradeManyBinding binds in its own layout. Each inflate path
 * ends in bind, which checks that tv_chuzhong exists and wraps it with the root.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemGradeManyForthreezeroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChuzhong;

  private ItemGradeManyForthreezeroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChuzhong) {
    this.rootView = rootView;
    this.tvChuzhong = tvChuzhong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeManyForthreezeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeManyForthreezeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout params and the returned view is this
    // layout's root.
    View root = inflater.inflate(R.layout.item_grade_many_forthreezero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeManyForthreezeroBinding bind(@NonNull View rootView) {
    // Only one id is ever assigned, so a failed bind always reports tv_chuzhong.
    int id;
    missingId: {
      id = R.id.tv_chuzhong;
      TextView tvChuzhong = ViewBindings.findChildViewById(rootView, id);
      if (tvChuzhong == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new ItemGradeManyForthreezeroBinding((LinearLayout) rootView, tvChuzhong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
