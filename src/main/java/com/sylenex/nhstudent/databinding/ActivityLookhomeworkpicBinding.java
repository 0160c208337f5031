/*
 * Gives typed access to the 11 required views of layout activity_lookhomeworkpic, whose root is a
 * LinearLayout. inflate builds the tree from the layout and passes its root to bind, and bind can
 * also be called on an existing tree. bind looks up each id in order and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance never holds a
 * missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls, after every
 * lookup has succeeded.
 */
public final class ActivityLookhomeworkpicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linearNopic;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvMedalDes;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUserDes;

  private ActivityLookhomeworkpicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgHead,
      @NonNull LinearLayout linearNopic, @NonNull RecyclerView recyclerview,
      @NonNull TextView textViewTitle, @NonNull TextView tvAll, @NonNull TextView tvCurrent,
      @NonNull TextView tvDown, @NonNull TextView tvMedalDes, @NonNull TextView tvUp,
      @NonNull TextView tvUserDes) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgHead = imgHead;
    this.linearNopic = linearNopic;
    this.recyclerview = recyclerview;
    this.textViewTitle = textViewTitle;
    this.tvAll = tvAll;
    this.tvCurrent = tvCurrent;
    this.tvDown = tvDown;
    this.tvMedalDes = tvMedalDes;
    this.tvUp = tvUp;
    this.tvUserDes = tvUserDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookhomeworkpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it receives addView. The inflater is
   * told not to attach, so it returns the layout root, which bind then checks.
   */
  @NonNull
  public static ActivityLookhomeworkpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lookhomeworkpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookhomeworkpicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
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

      id = R.id.linear_nopic;
      LinearLayout linearNopic = ViewBindings.findChildViewById(rootView, id);
      if (linearNopic == null) {
        break missingId;
      }

      // Both the id and the field are named recyclerview. The lookup result is cast to
      // RecyclerView at assignment, so a different view type here throws a ClassCastException
      // instead of the missing-view error.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_medal_des;
      TextView tvMedalDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDes == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_user_des;
      TextView tvUserDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDes == null) {
        break missingId;
      }

      // Reached only after all 11 lookups succeed, and the LinearLayout cast is the last check.
      // The arguments must follow the constructor's order, since most of them share the TextView
      // type.
      return new ActivityLookhomeworkpicBinding((LinearLayout) rootView, imageViewBack, imgHead,
          linearNopic, recyclerview, textViewTitle, tvAll, tvCurrent, tvDown, tvMedalDes, tvUp,
          tvUserDes);
    }
    // id still holds the entry whose lookup failed. For example, if tv_current was found but
    // tv_down was not, id is R.id.tv_down, and getResourceName turns it into a name ending in
    // id/tv_down for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
