/*
 * Binds R.layout.activity_zhenrenpigaisuccess into typed fields for seven required child views:
 * two Buttons, a ConstraintLayout, an ImageView, a LinearLayout and two TextViews. The inflate
 * overloads inflate and then delegate to bind, which checks every ID before calling the private
 * constructor. As a result, fields are never null and never reassigned.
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

public final class ActivityZhenrenpigaisuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnWriteother;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout relativePhone;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ActivityZhenrenpigaisuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnWriteother, @NonNull ConstraintLayout constain,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout relativePhone,
      @NonNull TextView rightBtn, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnWriteother = btnWriteother;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.relativePhone = relativePhone;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhenrenpigaisuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhenrenpigaisuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters; attaching is left to
    // the explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zhenrenpigaisuccess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the seven views in fixed order, and the first absent one ends the search. The thrown
   * NullPointerException names it through getResourceName, for example btn_writeother when
   * btn_agree was found but it was not.
   */
  @NonNull
  public static ActivityZhenrenpigaisuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_writeother;
      Button btnWriteother = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteother == null) {
        break missingId;
      }

      // Typed as a ConstraintLayout while the root is a LinearLayout; the view under this ID must
      // be a ConstraintLayout or subclass, or the unchecked cast fails when it is assigned.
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

      id = R.id.relative_phone;
      LinearLayout relativePhone = ViewBindings.findChildViewById(rootView, id);
      if (relativePhone == null) {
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

      // The root is cast to LinearLayout here, so a layout with another root class throws
      // ClassCastException even when all seven children exist.
      return new ActivityZhenrenpigaisuccessBinding((LinearLayout) rootView, btnAgree,
          btnWriteother, constain, imageViewBack, relativePhone, rightBtn, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
