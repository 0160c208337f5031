/*
 * Gives typed access to item_middlehighexamparameter: a LinearLayout root, with an ImageView, a
 * RelativeLayout and a TextView inside it. The inflate overloads inflate without attaching, attach
 * only when asked, and finish in bind. bind finds the three children by id in order and throws a
 * NullPointerException naming the first one it cannot find.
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

/**
 * ViewBinding class for {@code R.layout.item_middlehighexamparameter}.
 */
public final class ItemMiddlehighexamparameterBinding implements ViewBinding {

  /**
   * Root of the item, reached through getRoot; bind's cast requires the layout root to be a
   * LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imgDuihao;
  @NonNull public final RelativeLayout relativeTbnr;
  @NonNull public final TextView tvChuzhong;

  private ItemMiddlehighexamparameterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDuihao, @NonNull RelativeLayout relativeTbnr,
      @NonNull TextView tvChuzhong) {
    this.rootView = rootView;
    this.imgDuihao = imgDuihao;
    this.relativeTbnr = relativeTbnr;
    this.tvChuzhong = tvChuzhong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddlehighexamparameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddlehighexamparameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; when attachToParent is true the parent is
    // added to explicitly and must not be null.
    View root = inflater.inflate(R.layout.item_middlehighexamparameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddlehighexamparameterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in {@code id}.
    int id;
    missingId: {
      // img_duihao is checked first, so a layout lacking both it and tv_chuzhong reports
      // img_duihao.
      id = R.id.img_duihao;
      ImageView imgDuihao = ViewBindings.findChildViewById(rootView, id);
      if (imgDuihao == null) {
        break missingId;
      }

      id = R.id.relative_tbnr;
      RelativeLayout relativeTbnr = ViewBindings.findChildViewById(rootView, id);
      if (relativeTbnr == null) {
        break missingId;
      }

      id = R.id.tv_chuzhong;
      TextView tvChuzhong = ViewBindings.findChildViewById(rootView, id);
      if (tvChuzhong == null) {
        break missingId;
      }

      // Built only when all three views were found.
      return new ItemMiddlehighexamparameterBinding((LinearLayout) rootView, imgDuihao,
          relativeTbnr, tvChuzhong);
    }
    // Resolves the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
