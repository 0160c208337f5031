/*
 * Wraps the activity_report layout so callers reach its fourteen child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id in a fixed order and stops at the first one
 * absent, throwing a NullPointerException that names it. Otherwise it hands every view to the
 * private constructor. getRoot then returns the root that bind cast to RelativeLayout.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.custom.MyCardView;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once, in the constructor, from a lookup that bind has already
   * checked for null, so callers need no null checks; a layout lacking any of these views fails
   * inside bind instead.
   */
  @NonNull
  public final Button buttonReportToInfo;

  @NonNull
  public final MyCardView cvReportBottomContent;

  @NonNull
  public final ImageView ivReportTop;

  @NonNull
  public final LinearLayout llReportNotError;

  @NonNull
  public final LinearLayout llReportScoreStar;

  @NonNull
  public final LinearLayout llTitleBack;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvPk;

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
   * Private so that an instance exists only after bind has confirmed every view; it stores the
   * references without further checks.
   */
  private ActivityReportBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonReportToInfo,
      @NonNull MyCardView cvReportBottomContent, @NonNull ImageView ivReportTop,
      @NonNull LinearLayout llReportNotError, @NonNull LinearLayout llReportScoreStar,
      @NonNull LinearLayout llTitleBack, @NonNull RelativeLayout rl, @NonNull TextView tvPk,
      @NonNull TextView tvReportContent, @NonNull TextView tvReportCopy,
      @NonNull TextView tvReportCorrect, @NonNull TextView tvReportScoreL,
      @NonNull TextView tvReportScoreR, @NonNull ViewPager vpReportBottomContent) {
    this.rootView = rootView;
    this.buttonReportToInfo = buttonReportToInfo;
    this.cvReportBottomContent = cvReportBottomContent;
    this.ivReportTop = ivReportTop;
    this.llReportNotError = llReportNotError;
    this.llReportScoreStar = llReportScoreStar;
    this.llTitleBack = llTitleBack;
    this.rl = rl;
    this.tvPk = tvPk;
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
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the view is left unattached.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation; attaching is done separately with addView
   * so that inflate returns the layout's own root rather than parent, which is what bind must
   * receive. parent must be non-null whenever attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in the shared local before searching, so when a lookup returns null
   * and break leaves the labeled block, id still names the missing view, and views after it are
   * never searched. Example: if tv_pk is absent, the seven lookups through rl have matched, id
   * holds R.id.tv_pk, and the message ends with that id's resource name in package:id/entry form.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_report_to_info;
      // findChildViewById searches beneath rootView rather than rootView itself; the result is
      // cast to the local's type on assignment, so a view of another class under this id throws
      // ClassCastException here instead of breaking out.
      Button buttonReportToInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportToInfo == null) {
        break missingId;
      }

      id = R.id.cv_report_bottom_content;
      MyCardView cvReportBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (cvReportBottomContent == null) {
        break missingId;
      }

      id = R.id.iv_report_top;
      ImageView ivReportTop = ViewBindings.findChildViewById(rootView, id);
      if (ivReportTop == null) {
        break missingId;
      }

      id = R.id.ll_report_not_error;
      LinearLayout llReportNotError = ViewBindings.findChildViewById(rootView, id);
      if (llReportNotError == null) {
        break missingId;
      }

      id = R.id.ll_report_score_star;
      LinearLayout llReportScoreStar = ViewBindings.findChildViewById(rootView, id);
      if (llReportScoreStar == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout's top
      // element is a RelativeLayout and throws ClassCastException for any other root.
      return new ActivityReportBinding((RelativeLayout) rootView, buttonReportToInfo,
          cvReportBottomContent, ivReportTop, llReportNotError, llReportScoreStar, llTitleBack, rl,
          tvPk, tvReportContent, tvReportCopy, tvReportCorrect, tvReportScoreL, tvReportScoreR,
          vpReportBottomContent);
    }
    // Only reached through a break; turns the numeric id left in id into its readable resource
    // name so the message shows which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
