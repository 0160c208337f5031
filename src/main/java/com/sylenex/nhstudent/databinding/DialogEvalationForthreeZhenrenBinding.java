/*
 * Gives typed access to the views of the dialog_evalation_forthree_zhenren layout: one Button, one
 * ImageView, two LinearLayouts and four TextViews. The structure matches the English and green
 * variants except for the layout resource inflated. The root comes either from inflate or from a
 * caller's existing view, and bind then resolves every required child by id. A single missing view
 * stops construction with a NullPointerException that names it.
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

/**
 * The public final fields are set once in the private constructor and are never reassigned, so a
 * held binding keeps pointing at the same views.
 */
public final class DialogEvalationForthreeZhenrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMianfei;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout linearJifengonglue;

  @NonNull
  public final LinearLayout linearNow;

  @NonNull
  public final TextView tvJichu;

  @NonNull
  public final TextView tvMyjifen;

  @NonNull
  public final TextView tvXianjia;

  @NonNull
  public final TextView tvYuanjia;

  /**
   * Assignment only. bind is the only caller, and it rejects null views first.
   */
  private DialogEvalationForthreeZhenrenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMianfei, @NonNull ImageView imgVip,
      @NonNull LinearLayout linearJifengonglue, @NonNull LinearLayout linearNow,
      @NonNull TextView tvJichu, @NonNull TextView tvMyjifen, @NonNull TextView tvXianjia,
      @NonNull TextView tvYuanjia) {
    this.rootView = rootView;
    this.btnMianfei = btnMianfei;
    this.imgVip = imgVip;
    this.linearJifengonglue = linearJifengonglue;
    this.linearNow = linearNow;
    this.tvJichu = tvJichu;
    this.tvMyjifen = tvMyjifen;
    this.tvXianjia = tvXianjia;
    this.tvYuanjia = tvYuanjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout bind was given, for use as the dialog's content view or for
    // adding elsewhere.
    return rootView;
  }

  @NonNull
  public static DialogEvalationForthreeZhenrenBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvalationForthreeZhenrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned root as the layout's own root view. The parent, if
    // any, only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_evalation_forthree_zhenren, parent, false);
    // Requires a non-null parent when attachToParent is true. Otherwise addView throws before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvalationForthreeZhenrenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks the eight ids in declaration order and stops at the first one missing. id keeps that
    // value for the error message after the block.
    missingId: {
      id = R.id.btn_mianfei;
      // A view with this id but a different class throws ClassCastException here, not
      // NullPointerException.
      Button btnMianfei = ViewBindings.findChildViewById(rootView, id);
      if (btnMianfei == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.linear_jifengonglue;
      LinearLayout linearJifengonglue = ViewBindings.findChildViewById(rootView, id);
      if (linearJifengonglue == null) {
        break missingId;
      }

      id = R.id.linear_now;
      LinearLayout linearNow = ViewBindings.findChildViewById(rootView, id);
      if (linearNow == null) {
        break missingId;
      }

      id = R.id.tv_jichu;
      TextView tvJichu = ViewBindings.findChildViewById(rootView, id);
      if (tvJichu == null) {
        break missingId;
      }

      id = R.id.tv_myjifen;
      TextView tvMyjifen = ViewBindings.findChildViewById(rootView, id);
      if (tvMyjifen == null) {
        break missingId;
      }

      id = R.id.tv_xianjia;
      TextView tvXianjia = ViewBindings.findChildViewById(rootView, id);
      if (tvXianjia == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia;
      TextView tvYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjia == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. Casting rootView assumes the layout root is a
      // LinearLayout.
      return new DialogEvalationForthreeZhenrenBinding((LinearLayout) rootView, btnMianfei, imgVip,
          linearJifengonglue, linearNow, tvJichu, tvMyjifen, tvXianjia, tvYuanjia);
    }
    // Resolves the failing id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
