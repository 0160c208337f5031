/*
 * Binds the home_space_chat layout. inflate creates the view tree and hands the root to bind,
 * which fetches fifteen child views by id in a fixed order. bind stops and throws at the first
 * missing one; otherwise it passes all of them, with the root cast to LinearLayout, to the private
 * constructor. Every instance therefore carries non-null references to each listed view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeSpaceChatBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, as a LinearLayout because bind casts it
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and constraintlayout come from two distinct ids, R.id.constraintLayout_title and
   * R.id.constraintlayout, so each holds its own view despite the similar names.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgMyerweima;

  @NonNull
  public final LinearLayout linearNomessage;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeStatus;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAddressfrient;

  @NonNull
  public final TextView tvMaqttRetry;

  @NonNull
  public final TextView tvMqttstatus;

  /**
   * Called only by bind once all fifteen views are found, so every field is set exactly once and
   * is never null.
   */
  private HomeSpaceChatBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTitle, @NonNull ConstraintLayout constraintlayout,
      @NonNull ImageView imageView, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgMyerweima, @NonNull LinearLayout linearNomessage,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativeParent, @NonNull RelativeLayout relativeStatus,
      @NonNull TextView rightBtn, @NonNull TextView textViewTitle,
      @NonNull TextView tvAddressfrient, @NonNull TextView tvMaqttRetry,
      @NonNull TextView tvMqttstatus) {
    this.rootView = rootView;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.constraintlayout = constraintlayout;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imgMyerweima = imgMyerweima;
    this.linearNomessage = linearNomessage;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.relativeParent = relativeParent;
    this.relativeStatus = relativeStatus;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvAddressfrient = tvAddressfrient;
    this.tvMaqttRetry = tvMaqttRetry;
    this.tvMqttstatus = tvMqttstatus;
  }

  /**
   * Returns the view bind started from, which is what the caller shows or attaches.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes produce no LayoutParams and the tree is left
   * unattached.
   */
  @NonNull
  public static HomeSpaceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSpaceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the return value is this layout's root.
    // parent, when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.home_space_chat, parent, false);
    // Manual attach: parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSpaceChatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A break skips the constructor call and reaches the throw with id naming the failed lookup.
    // Example: if the two ConstraintLayouts and R.id.imageView are found but R.id.imageView_back
    // is not, id holds imageView_back and the remaining eleven ids are never searched.
    missingId: {
      id = R.id.constraintLayout_title;
      // findChildViewById looks only beneath rootView and returns null if rootView is not a
      // ViewGroup.
      ConstraintLayout constraintLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitle == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Ids are shared across the whole app, but each lookup searches only under this root.
      // R.id.imageView here finds the one in this layout.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_myerweima;
      ImageView imgMyerweima = ViewBindings.findChildViewById(rootView, id);
      if (imgMyerweima == null) {
        break missingId;
      }

      id = R.id.linear_nomessage;
      LinearLayout linearNomessage = ViewBindings.findChildViewById(rootView, id);
      if (linearNomessage == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The refreshLayout view must be a SmartRefreshLayout or subclass. Otherwise this assignment
      // throws ClassCastException, which bypasses the missing-view message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_status;
      RelativeLayout relativeStatus = ViewBindings.findChildViewById(rootView, id);
      if (relativeStatus == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_addressfrient;
      TextView tvAddressfrient = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressfrient == null) {
        break missingId;
      }

      id = R.id.tv_maqtt_retry;
      TextView tvMaqttRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvMaqttRetry == null) {
        break missingId;
      }

      id = R.id.tv_mqttstatus;
      TextView tvMqttstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMqttstatus == null) {
        break missingId;
      }

      // The cast is reached only after all fifteen lookups succeed. A root of any other class
      // fails here with ClassCastException.
      return new HomeSpaceChatBinding((LinearLayout) rootView, constraintLayoutTitle, constraintlayout,
          imageView, imageViewBack, imgMyerweima, linearNomessage, recyclerview, refreshLayout,
          relativeParent, relativeStatus, rightBtn, textViewTitle, tvAddressfrient, tvMaqttRetry,
          tvMqttstatus);
    }
    // getResourceName gives the package:type/entry form, for example <package>:id/tv_mqttstatus,
    // used to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly keeps bind from ever returning a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
