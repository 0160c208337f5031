/*
 * Gives typed access to fourteen child views of the activity_teacherauthenticationresult layout,
 * two Buttons, three ImageViews, eight TextViews and a ConstraintLayout, under a LinearLayout
 * root. inflate turns the layout into a detached or parent-attached tree and calls bind. bind
 * walks the ids from btn_agree to tv_year, keeping the id of each step in one local, and either
 * passes every view to the private constructor or throws for the first one missing. Instances
 * share no state; each holds final references into one tree.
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

public final class ActivityTeacherauthenticationresultBinding implements ViewBinding {
  /**
   * Returned by getRoot; stays private so the root is reached through the ViewBinding interface.
   */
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
  public final ImageView imgPingzheng;

  @NonNull
  public final ImageView imgRenzhengresult;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvJigou;

  @NonNull
  public final TextView tvRenzhengdes;

  @NonNull
  public final TextView tvRenzhengresult;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvYear;

  private ActivityTeacherauthenticationresultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnWriteother, @NonNull ConstraintLayout constain,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgPingzheng,
      @NonNull ImageView imgRenzhengresult, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvGrade, @NonNull TextView tvJigou,
      @NonNull TextView tvRenzhengdes, @NonNull TextView tvRenzhengresult,
      @NonNull TextView tvTheme, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnWriteother = btnWriteother;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.imgPingzheng = imgPingzheng;
    this.imgRenzhengresult = imgRenzhengresult;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvGrade = tvGrade;
    this.tvJigou = tvJigou;
    this.tvRenzhengdes = tvRenzhengdes;
    this.tvRenzhengresult = tvRenzhengresult;
    this.tvTheme = tvTheme;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherauthenticationresultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherauthenticationresultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the inflater is told not
    // to attach, so the addView below is the single place attaching happens.
    View root = inflater.inflate(R.layout.activity_teacherauthenticationresult, parent, false);
    // True with a null parent throws a NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherauthenticationresultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_agree;
      // If the layout held two views with id btn_agree, the lookup returns whichever its
      // child-by-child search reaches first, and only that one is bound.
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_writeother;
      Button btnWriteother = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteother == null) {
        break missingId;
      }

      id = R.id.constain;
      // The constain id is also bound by ActivityTeacherauthenticationBinding; because the search
      // is limited to rootView's subtree, each binding finds the view in its own layout.
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, id);
      if (constain == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_pingzheng;
      ImageView imgPingzheng = ViewBindings.findChildViewById(rootView, id);
      if (imgPingzheng == null) {
        break missingId;
      }

      id = R.id.img_renzhengresult;
      ImageView imgRenzhengresult = ViewBindings.findChildViewById(rootView, id);
      if (imgRenzhengresult == null) {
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

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_jigou;
      TextView tvJigou = ViewBindings.findChildViewById(rootView, id);
      if (tvJigou == null) {
        break missingId;
      }

      id = R.id.tv_renzhengdes;
      TextView tvRenzhengdes = ViewBindings.findChildViewById(rootView, id);
      if (tvRenzhengdes == null) {
        break missingId;
      }

      id = R.id.tv_renzhengresult;
      TextView tvRenzhengresult = ViewBindings.findChildViewById(rootView, id);
      if (tvRenzhengresult == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after all fourteen lookups, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new ActivityTeacherauthenticationresultBinding((LinearLayout) rootView, btnAgree,
          btnWriteother, constain, imageViewBack, imgPingzheng, imgRenzhengresult, rightBtn,
          textViewTitle, tvGrade, tvJigou, tvRenzhengdes, tvRenzhengresult, tvTheme, tvYear);
    }
    // id is left at the value of the failed step: with img_pingzheng absent the message ends in
    // id/img_pingzheng, and the nine lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
