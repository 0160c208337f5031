/*
 * Binds the activity_frienddes layout to 12 typed view fields plus its LinearLayout root. An
 * inflate overload creates the view tree and passes it to bind. bind resolves each child ID in
 * turn, builds the binding only when all are found, and otherwise throws with the resource name of
 * the first missing ID. getRoot returns the root that was passed in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * a caller holds a binding.
 */
public final class ActivityFrienddesBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout root must be a LinearLayout or construction
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddf;

  @NonNull
  public final Button btnDelf;

  @NonNull
  public final Button btnSendm;

  @NonNull
  public final ConstraintLayout constraintLayoutOne;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the root and the 12 views exactly as bind found them, in lookup order, with no checks
   * of its own.
   */
  private ActivityFrienddesBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddf,
      @NonNull Button btnDelf, @NonNull Button btnSendm,
      @NonNull ConstraintLayout constraintLayoutOne, @NonNull ConstraintLayout constraintlayout,
      @NonNull ImageView imageView, @NonNull ImageView imageViewBack, @NonNull ImageView imgHead,
      @NonNull TextView rightBtn, @NonNull TextView textViewTitle, @NonNull TextView tvAccount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAddf = btnAddf;
    this.btnDelf = btnDelf;
    this.btnSendm = btnSendm;
    this.constraintLayoutOne = constraintLayoutOne;
    this.constraintlayout = constraintlayout;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imgHead = imgHead;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrienddesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for installing
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrienddesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it; the explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_frienddes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves btn_addf through tv_name in a fixed order, so when several IDs are absent the
   * exception names whichever comes first in that order.
   */
  @NonNull
  public static ActivityFrienddesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the failing ID for the throw
    // below; success returns from inside the block.
    missingId: {
      id = R.id.btn_addf;
      // findChildViewById searches below rootView only and returns null when nothing matches or
      // rootView is not a ViewGroup; the field type decides the cast applied to the result.
      Button btnAddf = ViewBindings.findChildViewById(rootView, id);
      if (btnAddf == null) {
        break missingId;
      }

      id = R.id.btn_delf;
      Button btnDelf = ViewBindings.findChildViewById(rootView, id);
      if (btnDelf == null) {
        break missingId;
      }

      id = R.id.btn_sendm;
      Button btnSendm = ViewBindings.findChildViewById(rootView, id);
      if (btnSendm == null) {
        break missingId;
      }

      id = R.id.constraintLayout_one;
      ConstraintLayout constraintLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutOne == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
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

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all 12 lookups succeed; the LinearLayout cast is the last way construction
      // can still fail.
      return new ActivityFrienddesBinding((LinearLayout) rootView, btnAddf, btnDelf, btnSendm,
          constraintLayoutOne, constraintlayout, imageView, imageViewBack, imgHead, rightBtn,
          textViewTitle, tvAccount, tvName);
    }
    // Looks up the resource name for the failing ID so the message is readable, then throws; no
    // partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
