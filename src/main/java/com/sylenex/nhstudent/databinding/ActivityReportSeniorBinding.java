/*
 * Binds the activity_report_senior layout, exposing nineteen child views as typed final fields
 * alongside the root RelativeLayout. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by id in a fixed order and aborts at the first
 * missing one with a NullPointerException naming it; otherwise it passes them all to the private
 * constructor. Several fields share names with the report binding in this package but have
 * different view types, so the two bindings' fields are not interchangeable by type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;

public final class ActivityReportSeniorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its static type RelativeLayout comes from the cast at the end of
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView here, whereas the report binding holds a Button under the same name; Button
   * extends TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView buttonReportToInfo;

  @NonNull
  public final ConstraintLayout constraintlayout;

  /**
   * Holds a LinearLayout under the cv_report_bottom_content id, not the MyCardView the report
   * binding expects there; if the layout's element type changes, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout cvReportBottomContent;

  @NonNull
  public final ImageView imgReporticon;

  @NonNull
  public final ImageView ivReportTop;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearRewriting;

  @NonNull
  public final LinearLayout linearScore;

  @NonNull
  public final LinearLayout llReportNotError;

  @NonNull
  public final LinearLayout llTitleBack;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvPk;

  @NonNull
  public final TextView tvPolish;

  @NonNull
  public final TextView tvReportContent;

  @NonNull
  public final TextView tvReportCopy;

  @NonNull
  public final TextView tvReportCorrect;

  @NonNull
  public final TextView tvReportScoreL;

  @NonNull
  public final TextView tvReportScoreR;

  @NonNull
  public final ViewPager vpReportBottomContent;

  /**
   * Private and called only from bind after every lookup has returned a view; it stores each
   * reference unchanged.
   */
  private ActivityReportSeniorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonReportToInfo, @NonNull ConstraintLayout constraintlayout,
      @NonNull LinearLayout cvReportBottomContent, @NonNull ImageView imgReporticon,
      @NonNull ImageView ivReportTop, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout linearRewriting, @NonNull LinearLayout linearScore,
      @NonNull LinearLayout llReportNotError, @NonNull LinearLayout llTitleBack,
      @NonNull RelativeLayout rl, @NonNull TextView tvPk, @NonNull TextView tvPolish,
      @NonNull TextView tvReportContent, @NonNull TextView tvReportCopy,
      @NonNull TextView tvReportCorrect, @NonNull TextView tvReportScoreL,
      @NonNull TextView tvReportScoreR, @NonNull ViewPager vpReportBottomContent) {
    this.rootView = rootView;
    this.buttonReportToInfo = buttonReportToInfo;
    this.constraintlayout = constraintlayout;
    this.cvReportBottomContent = cvReportBottomContent;
    this.imgReporticon = imgReporticon;
    this.ivReportTop = ivReportTop;
    this.linearBottom = linearBottom;
    this.linearRewriting = linearRewriting;
    this.linearScore = linearScore;
    this.llReportNotError = llReportNotError;
    this.llTitleBack = llTitleBack;
    this.rl = rl;
    this.tvPk = tvPk;
    this.tvPolish = tvPolish;
    this.tvReportContent = tvReportContent;
    this.tvReportCopy = tvReportCopy;
    this.tvReportCorrect = tvReportCorrect;
    this.tvReportScoreL = tvReportScoreL;
    this.tvReportScoreR = tvReportScoreR;
    this.vpReportBottomContent = vpReportBottomContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not converted to LayoutParams and nothing is
   * attached.
   */
  @NonNull
  public static ActivityReportSeniorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so inflate returns the layout root itself, which bind needs,
   * while parent only supplies LayoutParams. When attachToParent is true the root is added
   * afterwards, which requires a non-null parent.
   */
  @NonNull
  public static ActivityReportSeniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_senior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and each sets id before searching, so a break leaves id at the
   * first absent view and none after it are searched. Example: if linear_rewriting is missing, the
   * six lookups before it have succeeded, id equals R.id.linear_rewriting, and the thrown message
   * names that resource.
   */
  @NonNull
  public static ActivityReportSeniorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_report_to_info;
      TextView buttonReportToInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportToInfo == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      // A view of a different class under this id, here or in any lookup below, fails the cast
      // implied by the assignment with ClassCastException rather than breaking out to the
      // missing-view message.
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.cv_report_bottom_content;
      LinearLayout cvReportBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (cvReportBottomContent == null) {
        break missingId;
      }

      id = R.id.img_reporticon;
      ImageView imgReporticon = ViewBindings.findChildViewById(rootView, id);
      if (imgReporticon == null) {
        break missingId;
      }

      id = R.id.iv_report_top;
      ImageView ivReportTop = ViewBindings.findChildViewById(rootView, id);
      if (ivReportTop == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_rewriting;
      LinearLayout linearRewriting = ViewBindings.findChildViewById(rootView, id);
      if (linearRewriting == null) {
        break missingId;
      }

      id = R.id.linear_score;
      LinearLayout linearScore = ViewBindings.findChildViewById(rootView, id);
      if (linearScore == null) {
        break missingId;
      }

      id = R.id.ll_report_not_error;
      LinearLayout llReportNotError = ViewBindings.findChildViewById(rootView, id);
      if (llReportNotError == null) {
        break missingId;
      }

      id = R.id.ll_title_back;
      LinearLayout llTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBack == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_pk;
      TextView tvPk = ViewBindings.findChildViewById(rootView, id);
      if (tvPk == null) {
        break missingId;
      }

      id = R.id.tv_polish;
      TextView tvPolish = ViewBindings.findChildViewById(rootView, id);
      if (tvPolish == null) {
        break missingId;
      }

      id = R.id.tv_report_content;
      TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContent == null) {
        break missingId;
      }

      id = R.id.tv_report_copy;
      TextView tvReportCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCopy == null) {
        break missingId;
      }

      id = R.id.tv_report_correct;
      TextView tvReportCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCorrect == null) {
        break missingId;
      }

      id = R.id.tv_report_score_l;
      TextView tvReportScoreL = ViewBindings.findChildViewById(rootView, id);
      if (tvReportScoreL == null) {
        break missingId;
      }

      id = R.id.tv_report_score_r;
      TextView tvReportScoreR = ViewBindings.findChildViewById(rootView, id);
      if (tvReportScoreR == null) {
        break missingId;
      }

      id = R.id.vp_report_bottom_content;
      ViewPager vpReportBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (vpReportBottomContent == null) {
        break missingId;
      }

      // Every local is non-null here; the root cast throws ClassCastException if the layout's top
      // element is not a RelativeLayout.
      return new ActivityReportSeniorBinding((RelativeLayout) rootView, buttonReportToInfo,
          constraintlayout, cvReportBottomContent, imgReporticon, ivReportTop, linearBottom,
          linearRewriting, linearScore, llReportNotError, llTitleBack, rl, tvPk, tvPolish,
          tvReportContent, tvReportCopy, tvReportCorrect, tvReportScoreL, tvReportScoreR,
          vpReportBottomContent);
    }
    // Reached only via break; getResourceName turns the numeric id into a package:id/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
