/*
 * Wraps the view tree inflated from layout_zhongwen_cewen_panping_des_youdao and keeps typed
 * references to its nine required children. Both inflate overloads inflate the layout and hand the
 * root to bind, which finds each child in a fixed order and only then calls the private
 * constructor. A missing child ends binding with a NullPointerException that names the first
 * absent id, so no instance ever holds a null field.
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

public final class LayoutZhongwenCewenPanpingDesYoudaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearTiankong;

  @NonNull
  public final LinearLayout linearXuanze;

  @NonNull
  public final LinearLayout linearZhuguanti;

  @NonNull
  public final TextView tvTishengjianyi;

  @NonNull
  public final TextView tvTuozhanxuexi;

  @NonNull
  public final TextView tvYuanwendianping;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Reached only from bind, after each view has been found, so every stored reference is non-null.
   */
  private LayoutZhongwenCewenPanpingDesYoudaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTiankong, @NonNull LinearLayout linearXuanze,
      @NonNull LinearLayout linearZhuguanti, @NonNull TextView tvTishengjianyi,
      @NonNull TextView tvTuozhanxuexi, @NonNull TextView tvYuanwendianping, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.linearTiankong = linearTiankong;
    this.linearXuanze = linearXuanze;
    this.linearZhuguanti = linearZhuguanti;
    this.tvTishengjianyi = tvTishengjianyi;
    this.tvTuozhanxuexi = tvTuozhanxuexi;
    this.tvYuanwendianping = tvYuanwendianping;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutZhongwenCewenPanpingDesYoudaoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZhongwenCewenPanpingDesYoudaoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate returns this layout's root rather than parent;
    // parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.layout_zhongwen_cewen_panping_des_youdao, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZhongwenCewenPanpingDesYoudaoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from any check leaves id at the view just searched for; only a full pass over all
    // nine lookups reaches the return inside the block.
    missingId: {
      id = R.id.linear_tiankong;
      LinearLayout linearTiankong = ViewBindings.findChildViewById(rootView, id);
      if (linearTiankong == null) {
        break missingId;
      }

      id = R.id.linear_xuanze;
      LinearLayout linearXuanze = ViewBindings.findChildViewById(rootView, id);
      if (linearXuanze == null) {
        break missingId;
      }

      id = R.id.linear_zhuguanti;
      LinearLayout linearZhuguanti = ViewBindings.findChildViewById(rootView, id);
      if (linearZhuguanti == null) {
        break missingId;
      }

      id = R.id.tv_tishengjianyi;
      TextView tvTishengjianyi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishengjianyi == null) {
        break missingId;
      }

      id = R.id.tv_tuozhanxuexi;
      TextView tvTuozhanxuexi = ViewBindings.findChildViewById(rootView, id);
      if (tvTuozhanxuexi == null) {
        break missingId;
      }

      id = R.id.tv_yuanwendianping;
      TextView tvYuanwendianping = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanwendianping == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new LayoutZhongwenCewenPanpingDesYoudaoBinding((LinearLayout) rootView, linearTiankong,
          linearXuanze, linearZhuguanti, tvTishengjianyi, tvTuozhanxuexi, tvYuanwendianping,
          viewOne, viewThree, viewTwo);
    }
    // For example, if linear_xuanze is missing, the checks stop there, and the message names
    // linear_xuanze even if view_two is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
