/*
 * Wraps the view tree inflated from layout_zhongwen_cewen_panping_des_tiaomu and keeps typed
 * references to its eighteen required children, so callers do not repeat id lookups. Both inflate
 * overloads end in bind, and bind can also be called alone on a tree inflated elsewhere. bind
 * finds every child before it calls the private constructor, so an instance exists only when all
 * of them were found. A missing child stops binding with a NullPointerException that names its id,
 * and a root that is not a LinearLayout fails the cast in bind. The object holds nothing beyond
 * these final references.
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

public final class LayoutZhongwenCewenPanpingDesTiaomuBinding implements ViewBinding {
  /**
   * The tree's top view, passed to bind and returned unchanged by getRoot; it is this view, not
   * the child fields, that callers place in a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCankaomoban;

  @NonNull
  public final LinearLayout linearLijushangxi;

  @NonNull
  public final LinearLayout linearMingxiaoliwen;

  @NonNull
  public final LinearLayout linearTiankong;

  @NonNull
  public final LinearLayout linearXuanze;

  @NonNull
  public final LinearLayout linearZhuguanti;

  @NonNull
  public final TextView tvCankaomoban;

  @NonNull
  public final TextView tvLijushangxi;

  @NonNull
  public final TextView tvMeixiaoliwen;

  @NonNull
  public final TextView tvTishengjianyi;

  @NonNull
  public final TextView tvTuozhanxuexi;

  @NonNull
  public final TextView tvYuanwendianping;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so bind is the only way to build an instance; it receives views that bind has already
   * checked are non-null and only stores them.
   */
  private LayoutZhongwenCewenPanpingDesTiaomuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCankaomoban, @NonNull LinearLayout linearLijushangxi,
      @NonNull LinearLayout linearMingxiaoliwen, @NonNull LinearLayout linearTiankong,
      @NonNull LinearLayout linearXuanze, @NonNull LinearLayout linearZhuguanti,
      @NonNull TextView tvCankaomoban, @NonNull TextView tvLijushangxi,
      @NonNull TextView tvMeixiaoliwen, @NonNull TextView tvTishengjianyi,
      @NonNull TextView tvTuozhanxuexi, @NonNull TextView tvYuanwendianping, @NonNull View viewFive,
      @NonNull View viewFour, @NonNull View viewOne, @NonNull View viewSix,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.linearCankaomoban = linearCankaomoban;
    this.linearLijushangxi = linearLijushangxi;
    this.linearMingxiaoliwen = linearMingxiaoliwen;
    this.linearTiankong = linearTiankong;
    this.linearXuanze = linearXuanze;
    this.linearZhuguanti = linearZhuguanti;
    this.tvCankaomoban = tvCankaomoban;
    this.tvLijushangxi = tvLijushangxi;
    this.tvMeixiaoliwen = tvMeixiaoliwen;
    this.tvTishengjianyi = tvTishengjianyi;
    this.tvTuozhanxuexi = tvTuozhanxuexi;
    this.tvYuanwendianping = tvYuanwendianping;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout because bind cast it on
    // the way in.
    return rootView;
  }

  @NonNull
  public static LayoutZhongwenCewenPanpingDesTiaomuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root element produce no
    // LayoutParams; the caller must attach the root and supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZhongwenCewenPanpingDesTiaomuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams and inflate returns
    // the layout's own root; inflate attaching would return parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.layout_zhongwen_cewen_panping_des_tiaomu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZhongwenCewenPanpingDesTiaomuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id on the view that failed. The
    // return inside the block is reached only when all eighteen lookups succeed, so reaching the
    // code after the block always means a view was missing.
    missingId: {
      id = R.id.linear_cankaomoban;
      LinearLayout linearCankaomoban = ViewBindings.findChildViewById(rootView, id);
      if (linearCankaomoban == null) {
        break missingId;
      }

      id = R.id.linear_lijushangxi;
      LinearLayout linearLijushangxi = ViewBindings.findChildViewById(rootView, id);
      if (linearLijushangxi == null) {
        break missingId;
      }

      id = R.id.linear_mingxiaoliwen;
      LinearLayout linearMingxiaoliwen = ViewBindings.findChildViewById(rootView, id);
      if (linearMingxiaoliwen == null) {
        break missingId;
      }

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

      id = R.id.tv_cankaomoban;
      TextView tvCankaomoban = ViewBindings.findChildViewById(rootView, id);
      if (tvCankaomoban == null) {
        break missingId;
      }

      id = R.id.tv_lijushangxi;
      TextView tvLijushangxi = ViewBindings.findChildViewById(rootView, id);
      if (tvLijushangxi == null) {
        break missingId;
      }

      id = R.id.tv_meixiaoliwen;
      TextView tvMeixiaoliwen = ViewBindings.findChildViewById(rootView, id);
      if (tvMeixiaoliwen == null) {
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

      id = R.id.view_five;
      View viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_six;
      View viewSix = ViewBindings.findChildViewById(rootView, id);
      if (viewSix == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here, after every child lookup has passed.
      return new LayoutZhongwenCewenPanpingDesTiaomuBinding((LinearLayout) rootView,
          linearCankaomoban, linearLijushangxi, linearMingxiaoliwen, linearTiankong, linearXuanze,
          linearZhuguanti, tvCankaomoban, tvLijushangxi, tvMeixiaoliwen, tvTishengjianyi,
          tvTuozhanxuexi, tvYuanwendianping, viewFive, viewFour, viewOne, viewSix, viewThree,
          viewTwo);
    }
    // Only the first missing view is reported. If tv_cankaomoban and view_two were both absent,
    // the checks stop at tv_cankaomoban because it is looked up first, and the message carries its
    // name in the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
