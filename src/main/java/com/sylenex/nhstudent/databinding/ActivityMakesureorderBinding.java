/*
 * Holds typed references to the fourteen child views of the activity_makesureorder layout under a
 * LinearLayout root, among them a title bar, a back image, a recycler view, several text views and
 * a plain View. inflate builds the layout and hands the root to bind; bind resolves every child by
 * id in a fixed order, and either returns a fully populated instance or throws. The references are
 * final, so after bind returns every field is non-null and stays bound to the same view objects
 * for the life of the instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Each public field is assigned exactly once in the constructor; callers set text, listeners or
 * adapters on these views directly.
 */
public final class ActivityMakesureorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearXuanzedizhi;

  @NonNull
  public final LinearLayout linearXuanzedizhiOne;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressdes;

  @NonNull
  public final TextView tvJiesuan;

  @NonNull
  public final TextView tvJijian;

  @NonNull
  public final TextView tvMoneyall;

  @NonNull
  public final TextView tvUserinfo;

  /**
   * Typed as plain View, so bind accepts any view class under view_zhuangshixian; its type check
   * cannot fail.
   */
  @NonNull
  public final View viewZhuangshixian;

  /**
   * Arguments must follow the same order as bind's call; several share the types LinearLayout or
   * TextView, so swapping two of them would still compile and bind the wrong views.
   */
  private ActivityMakesureorderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTitle, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearXuanzedizhi,
      @NonNull LinearLayout linearXuanzedizhiOne, @NonNull RecyclerView recyclerview,
      @NonNull TextView textViewTitle, @NonNull TextView tvAddress, @NonNull TextView tvAddressdes,
      @NonNull TextView tvJiesuan, @NonNull TextView tvJijian, @NonNull TextView tvMoneyall,
      @NonNull TextView tvUserinfo, @NonNull View viewZhuangshixian) {
    this.rootView = rootView;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.imageViewBack = imageViewBack;
    this.linearBottom = linearBottom;
    this.linearXuanzedizhi = linearXuanzedizhi;
    this.linearXuanzedizhiOne = linearXuanzedizhiOne;
    this.recyclerview = recyclerview;
    this.textViewTitle = textViewTitle;
    this.tvAddress = tvAddress;
    this.tvAddressdes = tvAddressdes;
    this.tvJiesuan = tvJiesuan;
    this.tvJijian = tvJijian;
    this.tvMoneyall = tvMoneyall;
    this.tvUserinfo = tvUserinfo;
    this.viewZhuangshixian = viewZhuangshixian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMakesureorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's own layout
    // attributes that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakesureorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the parent only supplies layout params, and the
    // attach decision stays in this method.
    View root = inflater.inflate(R.layout.activity_makesureorder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the view is added as the last
      // child.
      parent.addView(root);
    }
    // bind performs all lookups, so a layout that lacks a required id fails here during inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityMakesureorderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.constraintLayout_title;
      // Lookups are scoped under rootView, so the same id in another layout elsewhere in the
      // window is not picked up.
      ConstraintLayout constraintLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitle == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_xuanzedizhi;
      LinearLayout linearXuanzedizhi = ViewBindings.findChildViewById(rootView, id);
      if (linearXuanzedizhi == null) {
        break missingId;
      }

      id = R.id.linear_xuanzedizhi_one;
      LinearLayout linearXuanzedizhiOne = ViewBindings.findChildViewById(rootView, id);
      if (linearXuanzedizhiOne == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Cast to RecyclerView on assignment; a different class under this id throws
      // ClassCastException instead of reaching the null check.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_addressdes;
      TextView tvAddressdes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressdes == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan;
      TextView tvJiesuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuan == null) {
        break missingId;
      }

      id = R.id.tv_jijian;
      TextView tvJijian = ViewBindings.findChildViewById(rootView, id);
      if (tvJijian == null) {
        break missingId;
      }

      id = R.id.tv_moneyall;
      TextView tvMoneyall = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyall == null) {
        break missingId;
      }

      id = R.id.tv_userinfo;
      TextView tvUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfo == null) {
        break missingId;
      }

      id = R.id.view_zhuangshixian;
      View viewZhuangshixian = ViewBindings.findChildViewById(rootView, id);
      if (viewZhuangshixian == null) {
        break missingId;
      }

      // All fourteen lookups passed; the cast of rootView throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityMakesureorderBinding((LinearLayout) rootView, constraintLayoutTitle,
          imageViewBack, linearBottom, linearXuanzedizhi, linearXuanzedizhiOne, recyclerview,
          textViewTitle, tvAddress, tvAddressdes, tvJiesuan, tvJijian, tvMoneyall, tvUserinfo,
          viewZhuangshixian);
    }
    // Converts the failing id to its resource name; for example, a missing tv_moneyall gives
    // package:id/tv_moneyall in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
