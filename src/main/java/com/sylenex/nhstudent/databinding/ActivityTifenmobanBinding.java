/*
 * Binds the activity_tifenmoban layout to five typed child views plus its LinearLayout root. The
 * inflate overloads create the tree and pass it to bind, which looks up constain, imageView_back,
 * recyclerview, right_btn and textView_title in that order. The private constructor is called only
 * after all five are found. The first missing one makes bind throw a NullPointerException naming
 * it.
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

public final class ActivityTifenmobanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Only located here. No adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A TextView, despite the name rightBtn. No click handling is attached here; that is left to
   * whoever holds the binding.
   */
  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  private ActivityTifenmobanBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constain, @NonNull ImageView imageViewBack,
      @NonNull RecyclerView recyclerview, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.recyclerview = recyclerview;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTifenmobanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTifenmobanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, at this step it only shapes the root's layout params. The root
    // becomes its child just below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tifenmoban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTifenmobanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.constain;
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, id);
      if (constain == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      return new ActivityTifenmobanBinding((LinearLayout) rootView, constain, imageViewBack,
          recyclerview, rightBtn, textViewTitle);
    }
    // Example: if constain and imageView_back are found but recyclerview is not, id is
    // R.id.recyclerview here and the thrown message ends with id/recyclerview. right_btn and
    // textView_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
