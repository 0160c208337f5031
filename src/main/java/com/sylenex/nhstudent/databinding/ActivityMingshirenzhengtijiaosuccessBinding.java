/*
 * Gives typed access to the six child views of the activity_mingshirenzhengtijiaosuccess layout.
 * Both inflate overloads build the tree and pass its root to bind. bind resolves each id under a
 * LinearLayout root in field order, returning a complete binding or throwing a
 * NullPointerException that names the first absent view.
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

public final class ActivityMingshirenzhengtijiaosuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first of two Button fields; both are looked up before anything else in bind, so a layout
   * lacking them reports btn_agree first.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnWriteother;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this, and only with six non-null views.
   */
  private ActivityMingshirenzhengtijiaosuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnWriteother, @NonNull ConstraintLayout constain,
      @NonNull ImageView imageViewBack, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnWriteother = btnWriteother;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMingshirenzhengtijiaosuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMingshirenzhengtijiaosuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_mingshirenzhengtijiaosuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMingshirenzhengtijiaosuccessBinding bind(@NonNull View rootView) {
    // Remembers which id is being looked up so the error after the block can name it.
    int id;
    // Each null result breaks out of this block; the return inside is reached only when all six
    // views exist.
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById looks only at views below rootView; a view with this id that is not a
      // Button fails with a ClassCastException.
      Button btnAgree = ViewBindings.findChildViewById(rootView, R.id.btn_agree);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_writeother;
      Button btnWriteother = ViewBindings.findChildViewById(rootView, R.id.btn_writeother);
      if (btnWriteother == null) {
        break missingId;
      }

      id = R.id.constain;
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, R.id.constain);
      if (constain == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, R.id.imageView_back);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, R.id.right_btn);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textView_title);
      if (textViewTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the root passed to bind to be a LinearLayout.
      return new ActivityMingshirenzhengtijiaosuccessBinding((LinearLayout) rootView, btnAgree,
          btnWriteother, constain, imageViewBack, rightBtn, textViewTitle);
    }
    // E.g. "com.sylenex.nhstudent:id/btn_agree" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name resolved just above, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
