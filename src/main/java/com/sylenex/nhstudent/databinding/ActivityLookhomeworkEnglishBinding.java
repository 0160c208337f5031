/*
 * Binds the inflated activity_lookhomework_english layout to typed references for its root
 * LinearLayout and 24 child views, so callers use fields instead of repeated findViewById calls.
 * Control runs from either inflate overload into bind, which resolves every child ID under the
 * root and either builds the object or throws naming the first missing ID. Each field is final and
 * set once in the private constructor, so a binding never changes after it is made. The root view
 * must be a LinearLayout and must contain all 24 IDs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;

/**
 * Holds one view reference per required ID in the layout, plus the root; all of them are checked
 * for null in bind before the constructor runs, so no field of a built instance is null.
 */
public final class ActivityLookhomeworkEnglishBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same instance bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields like this one are read directly by callers; they are set only by the
   * constructor and cannot be reassigned.
   */
  @NonNull
  public final TextView buttonReportToInfo;

  @NonNull
  public final LinearLayout cvReportBottomContent;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearLeaderpiyue;

  @NonNull
  public final LinearLayout linearNopic;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout llReportNotError;

  @NonNull
  public final RelativeLayout relativeYoudao;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvManfen;

  @NonNull
  public final TextView tvMedalDes;

  @NonNull
  public final TextView tvPingfen;

  @NonNull
  public final TextView tvReportContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTuihui;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvYuantu;

  @NonNull
  public final ViewPager vpReportBottomContent;

  private ActivityLookhomeworkEnglishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonReportToInfo, @NonNull LinearLayout cvReportBottomContent,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgHead,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearLeaderpiyue,
      @NonNull LinearLayout linearNopic, @NonNull LinearLayout linearTop,
      @NonNull LinearLayout llReportNotError, @NonNull RelativeLayout relativeYoudao,
      @NonNull TextView textViewTitle, @NonNull TextView tvAll, @NonNull TextView tvCurrent,
      @NonNull TextView tvDown, @NonNull TextView tvManfen, @NonNull TextView tvMedalDes,
      @NonNull TextView tvPingfen, @NonNull TextView tvReportContent, @NonNull TextView tvScore,
      @NonNull TextView tvTuihui, @NonNull TextView tvUp, @NonNull TextView tvUserDes,
      @NonNull TextView tvYuantu, @NonNull ViewPager vpReportBottomContent) {
    // Plain assignments with no checks of their own; validation has already happened in bind.
    this.rootView = rootView;
    this.buttonReportToInfo = buttonReportToInfo;
    this.cvReportBottomContent = cvReportBottomContent;
    this.imageViewBack = imageViewBack;
    this.imgHead = imgHead;
    this.linearBottom = linearBottom;
    this.linearLeaderpiyue = linearLeaderpiyue;
    this.linearNopic = linearNopic;
    this.linearTop = linearTop;
    this.llReportNotError = llReportNotError;
    this.relativeYoudao = relativeYoudao;
    this.textViewTitle = textViewTitle;
    this.tvAll = tvAll;
    this.tvCurrent = tvCurrent;
    this.tvDown = tvDown;
    this.tvManfen = tvManfen;
    this.tvMedalDes = tvMedalDes;
    this.tvPingfen = tvPingfen;
    this.tvReportContent = tvReportContent;
    this.tvScore = tvScore;
    this.tvTuihui = tvTuihui;
    this.tvUp = tvUp;
    this.tvUserDes = tvUserDes;
    this.tvYuantu = tvYuantu;
    this.vpReportBottomContent = vpReportBottomContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookhomeworkEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build layout params for the XML root
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookhomeworkEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because LayoutInflater returns the parent rather than the
    // layout root when asked to attach, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_lookhomework_english, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookhomeworkEnglishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the return and landing on the
    // throw with id still holding the ID that was not found.
    missingId: {
      // id is written before each lookup so that, after a break, it always names the view that
      // failed rather than an earlier one.
      id = R.id.button_report_to_info;
      // The lookup searches the views under rootView and yields null when no view carries this ID.
      TextView buttonReportToInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportToInfo == null) {
        break missingId;
      }

      id = R.id.cv_report_bottom_content;
      LinearLayout cvReportBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (cvReportBottomContent == null) {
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

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_leaderpiyue;
      LinearLayout linearLeaderpiyue = ViewBindings.findChildViewById(rootView, id);
      if (linearLeaderpiyue == null) {
        break missingId;
      }

      id = R.id.linear_nopic;
      LinearLayout linearNopic = ViewBindings.findChildViewById(rootView, id);
      if (linearNopic == null) {
        break missingId;
      }

      // Example: if only linear_top were absent, the eight lookups up to here pass, this one
      // returns null, and the break leaves id equal to R.id.linear_top.
      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.ll_report_not_error;
      LinearLayout llReportNotError = ViewBindings.findChildViewById(rootView, id);
      if (llReportNotError == null) {
        break missingId;
      }

      id = R.id.relative_youdao;
      RelativeLayout relativeYoudao = ViewBindings.findChildViewById(rootView, id);
      if (relativeYoudao == null) {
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

      id = R.id.tv_manfen;
      TextView tvManfen = ViewBindings.findChildViewById(rootView, id);
      if (tvManfen == null) {
        break missingId;
      }

      id = R.id.tv_medal_des;
      TextView tvMedalDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDes == null) {
        break missingId;
      }

      id = R.id.tv_pingfen;
      TextView tvPingfen = ViewBindings.findChildViewById(rootView, id);
      if (tvPingfen == null) {
        break missingId;
      }

      id = R.id.tv_report_content;
      TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContent == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_tuihui;
      TextView tvTuihui = ViewBindings.findChildViewById(rootView, id);
      if (tvTuihui == null) {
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

      id = R.id.tv_yuantu;
      TextView tvYuantu = ViewBindings.findChildViewById(rootView, id);
      if (tvYuantu == null) {
        break missingId;
      }

      // Last lookup; reaching past this check means all 24 references are non-null.
      id = R.id.vp_report_bottom_content;
      ViewPager vpReportBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (vpReportBottomContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here even if every child was found.
      return new ActivityLookhomeworkEnglishBinding((LinearLayout) rootView, buttonReportToInfo,
          cvReportBottomContent, imageViewBack, imgHead, linearBottom, linearLeaderpiyue,
          linearNopic, linearTop, llReportNotError, relativeYoudao, textViewTitle, tvAll, tvCurrent,
          tvDown, tvManfen, tvMedalDes, tvPingfen, tvReportContent, tvScore, tvTuihui, tvUp,
          tvUserDes, tvYuantu, vpReportBottomContent);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
    // error reads as a name; in the example above it ends in id/linear_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException thrown at bind time, rather than as a null
    // field read later by a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
