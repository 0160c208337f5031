/*
 * Inflates or binds the dialog_spaceverifyidentity layout and keeps typed references to its
 * LinearLayout root and eleven children. The children are a Button, four ImageViews, three
 * RelativeLayouts, two TextViews and an EditText. Both inflate overloads hand the inflated root to
 * bind, which resolves the children in declaration order and builds the binding only when none is
 * missing. Callers read the views through the public final fields, and no other state is held.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogSpaceverifyidentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgRightThiree;

  @NonNull
  public final ImageView imgRightTwo;

  @NonNull
  public final RelativeLayout relativeArea;

  @NonNull
  public final RelativeLayout relativeGrade;

  @NonNull
  public final RelativeLayout relativeSchool;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGrade;

  /**
   * Typed EditText, unlike tvArea and tvGrade. bind therefore needs the view with id tv_school to
   * be an EditText, and a plain TextView there fails with ClassCastException.
   */
  @NonNull
  public final EditText tvSchool;

  private DialogSpaceverifyidentityBinding(@NonNull LinearLayout rootView, @NonNull Button btnNow,
      @NonNull ImageView imgClose, @NonNull ImageView imgRight,
      @NonNull ImageView imgRightThiree, @NonNull ImageView imgRightTwo,
      @NonNull RelativeLayout relativeArea, @NonNull RelativeLayout relativeGrade,
      @NonNull RelativeLayout relativeSchool, @NonNull TextView tvArea, @NonNull TextView tvGrade,
      @NonNull EditText tvSchool) {
    this.rootView = rootView;
    this.btnNow = btnNow;
    this.imgClose = imgClose;
    this.imgRight = imgRight;
    this.imgRightThiree = imgRightThiree;
    this.imgRightTwo = imgRightTwo;
    this.relativeArea = relativeArea;
    this.relativeGrade = relativeGrade;
    this.relativeSchool = relativeSchool;
    this.tvArea = tvArea;
    this.tvGrade = tvGrade;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpaceverifyidentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpaceverifyidentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. The
    // addView below attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_spaceverifyidentity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpaceverifyidentityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Eleven sequential checks, and the first null wins. If img_right_thiree and tv_school are
    // both absent, control breaks at img_right_thiree, the fourth lookup, and tv_school is never
    // searched.
    missingId: {
      id = R.id.btn_now;
      Button btnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNow == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_right_thiree;
      ImageView imgRightThiree = ViewBindings.findChildViewById(rootView, id);
      if (imgRightThiree == null) {
        break missingId;
      }

      id = R.id.img_right_two;
      ImageView imgRightTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgRightTwo == null) {
        break missingId;
      }

      id = R.id.relative_area;
      RelativeLayout relativeArea = ViewBindings.findChildViewById(rootView, id);
      if (relativeArea == null) {
        break missingId;
      }

      id = R.id.relative_grade;
      RelativeLayout relativeGrade = ViewBindings.findChildViewById(rootView, id);
      if (relativeGrade == null) {
        break missingId;
      }

      id = R.id.relative_school;
      RelativeLayout relativeSchool = ViewBindings.findChildViewById(rootView, id);
      if (relativeSchool == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_school;
      // The result takes its type from this EditText variable, so the cast happens here, before
      // the null check.
      EditText tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // Reached only with all eleven views non-null, and the LinearLayout cast of the root is the
      // last check.
      return new DialogSpaceverifyidentityBinding((LinearLayout) rootView, btnNow, imgClose,
          imgRight, imgRightThiree, imgRightTwo, relativeArea, relativeGrade, relativeSchool,
          tvArea, tvGrade, tvSchool);
    }
    // The resource name in the message ends in the failing entry, for example id/img_right_thiree
    // in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
