/*
 * Gives typed access to nineteen child views of the activity_teacherauthentication layout, among
 * them a Button, an EditText, three ImageViews, five RelativeLayouts and seven TextViews, under a
 * LinearLayout root. inflate produces the view tree and calls bind, or a caller binds an existing
 * tree directly. bind finds each view by id in the same order the fields are declared, and the
 * private constructor, reached only from bind, stores the results. A lookup that returns null ends
 * binding at once with an exception naming that id, so callers never receive a binding with an
 * empty field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityTeacherauthenticationBinding implements ViewBinding {
  /**
   * Private root reference handed out by getRoot; the cast in bind guarantees it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final EditText etJiaoxueschool;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgTeacherzigezheng;

  @NonNull
  public final LinearLayout linearSelectJiaoshizigezheng;

  @NonNull
  public final RelativeLayout relativePic;

  @NonNull
  public final RelativeLayout relativeSelectJiaoxuejieduan;

  @NonNull
  public final RelativeLayout relativeSelectJiaoxuejigou;

  @NonNull
  public final RelativeLayout relativeSelectJiaoxuejingyan;

  @NonNull
  public final RelativeLayout relativeSelectJiaoxuekemu;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvShangchuanzigezheng;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvYear;

  private ActivityTeacherauthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull ConstraintLayout constain,
      @NonNull EditText etJiaoxueschool, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgDel, @NonNull ImageView imgTeacherzigezheng,
      @NonNull LinearLayout linearSelectJiaoshizigezheng, @NonNull RelativeLayout relativePic,
      @NonNull RelativeLayout relativeSelectJiaoxuejieduan,
      @NonNull RelativeLayout relativeSelectJiaoxuejigou,
      @NonNull RelativeLayout relativeSelectJiaoxuejingyan,
      @NonNull RelativeLayout relativeSelectJiaoxuekemu, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvArea, @NonNull TextView tvGrade,
      @NonNull TextView tvShangchuanzigezheng, @NonNull TextView tvSubject,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.constain = constain;
    this.etJiaoxueschool = etJiaoxueschool;
    this.imageViewBack = imageViewBack;
    this.imgDel = imgDel;
    this.imgTeacherzigezheng = imgTeacherzigezheng;
    this.linearSelectJiaoshizigezheng = linearSelectJiaoshizigezheng;
    this.relativePic = relativePic;
    this.relativeSelectJiaoxuejieduan = relativeSelectJiaoxuejieduan;
    this.relativeSelectJiaoxuejigou = relativeSelectJiaoxuejigou;
    this.relativeSelectJiaoxuejingyan = relativeSelectJiaoxuejingyan;
    this.relativeSelectJiaoxuekemu = relativeSelectJiaoxuekemu;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvArea = tvArea;
    this.tvGrade = tvGrade;
    this.tvShangchuanzigezheng = tvShangchuanzigezheng;
    this.tvSubject = tvSubject;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherauthenticationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherauthenticationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with a parent present the inflater only derives layout
    // params from it, and the addView below does any attaching, once.
    View root = inflater.inflate(R.layout.activity_teacherauthentication, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent; the root is added
      // before bind runs, so a binding failure still leaves it inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherauthenticationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The checks run from btn_ok down to tv_year; if both btn_ok and tv_year were absent, the
    // exception would name btn_ok, since the first break ends the block.
    missingId: {
      id = R.id.btn_ok;
      // The result type comes from the assignment, so a view with id btn_ok that is not a Button
      // fails with ClassCastException here rather than reaching the break.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.constain;
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, id);
      if (constain == null) {
        break missingId;
      }

      id = R.id.et_jiaoxueschool;
      EditText etJiaoxueschool = ViewBindings.findChildViewById(rootView, id);
      if (etJiaoxueschool == null) {
        break missingId;
      }

      // imageView_back, right_btn and textView_title are also bound by other classes in this
      // package; each lookup is confined to rootView's subtree, so the shared ids do not collide.
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_teacherzigezheng;
      ImageView imgTeacherzigezheng = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacherzigezheng == null) {
        break missingId;
      }

      id = R.id.linear_select_jiaoshizigezheng;
      LinearLayout linearSelectJiaoshizigezheng = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectJiaoshizigezheng == null) {
        break missingId;
      }

      id = R.id.relative_pic;
      RelativeLayout relativePic = ViewBindings.findChildViewById(rootView, id);
      if (relativePic == null) {
        break missingId;
      }

      id = R.id.relative_select_jiaoxuejieduan;
      RelativeLayout relativeSelectJiaoxuejieduan = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectJiaoxuejieduan == null) {
        break missingId;
      }

      id = R.id.relative_select_jiaoxuejigou;
      RelativeLayout relativeSelectJiaoxuejigou = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectJiaoxuejigou == null) {
        break missingId;
      }

      id = R.id.relative_select_jiaoxuejingyan;
      RelativeLayout relativeSelectJiaoxuejingyan = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectJiaoxuejingyan == null) {
        break missingId;
      }

      id = R.id.relative_select_jiaoxuekemu;
      RelativeLayout relativeSelectJiaoxuekemu = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectJiaoxuekemu == null) {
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

      id = R.id.tv_shangchuanzigezheng;
      TextView tvShangchuanzigezheng = ViewBindings.findChildViewById(rootView, id);
      if (tvShangchuanzigezheng == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // All nineteen views were found; the root is cast last, so a root that is not a LinearLayout
      // fails with ClassCastException only after every child lookup has passed.
      return new ActivityTeacherauthenticationBinding((LinearLayout) rootView, btnOk, constain,
          etJiaoxueschool, imageViewBack, imgDel, imgTeacherzigezheng, linearSelectJiaoshizigezheng,
          relativePic, relativeSelectJiaoxuejieduan, relativeSelectJiaoxuejigou,
          relativeSelectJiaoxuejingyan, relativeSelectJiaoxuekemu, rightBtn, textViewTitle, tvArea,
          tvGrade, tvShangchuanzigezheng, tvSubject, tvYear);
    }
    // Runs only after a break, with id naming the view that was absent: if tv_subject is missing
    // the message ends in id/tv_subject, and tv_year is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
