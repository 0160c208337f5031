/*
 * Binds the activity_teamforenglishdes layout to fifteen typed references, several of which are
 * containers (ConstraintLayout, LinearLayout, RelativeLayout) rather than leaf widgets. The short
 * inflate overload calls the long one with no parent. The long one inflates the layout, optionally
 * attaches it, then hands the new root to bind. bind resolves each id in declaration order, stops
 * at the first one not found, and throws with its resource name. Otherwise it builds the object,
 * whose fields stay bound to that one view tree for its lifetime.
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

public final class ActivityTeamforenglishdesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose covariant return type lets callers use LinearLayout
   * methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonReportToInfo;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final LinearLayout cvReportBottomContent;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView ivReportTop;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * Declared as a RelativeLayout, so the view with id linear_top in the layout must be a
   * RelativeLayout, whatever the name suggests, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearTop;

  @NonNull
  public final LinearLayout llReportNotError;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvManfen;

  @NonNull
  public final TextView tvReportContent;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvXiangqing;

  /**
   * A plain androidx ViewPager. The lookup in bind casts to it, so a subclass at this id also
   * binds.
   */
  @NonNull
  public final ViewPager vpReportBottomContent;

  /**
   * Called only from bind once all fifteen views are found. Field values therefore never change
   * and are never null afterwards.
   */
  private ActivityTeamforenglishdesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonReportToInfo, @NonNull ConstraintLayout constraintTitle,
      @NonNull ConstraintLayout constraintlayout, @NonNull LinearLayout cvReportBottomContent,
      @NonNull ImageView imageViewBack, @NonNull ImageView ivReportTop,
      @NonNull LinearLayout linearBottom, @NonNull RelativeLayout linearTop,
      @NonNull LinearLayout llReportNotError, @NonNull TextView textViewTitle,
      @NonNull TextView tvManfen, @NonNull TextView tvReportContent, @NonNull TextView tvScore,
      @NonNull TextView tvXiangqing, @NonNull ViewPager vpReportBottomContent) {
    this.rootView = rootView;
    this.buttonReportToInfo = buttonReportToInfo;
    this.constraintTitle = constraintTitle;
    this.constraintlayout = constraintlayout;
    this.cvReportBottomContent = cvReportBottomContent;
    this.imageViewBack = imageViewBack;
    this.ivReportTop = ivReportTop;
    this.linearBottom = linearBottom;
    this.linearTop = linearTop;
    this.llReportNotError = llReportNotError;
    this.textViewTitle = textViewTitle;
    this.tvManfen = tvManfen;
    this.tvReportContent = tvReportContent;
    this.tvScore = tvScore;
    this.tvXiangqing = tvXiangqing;
    this.vpReportBottomContent = vpReportBottomContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamforenglishdesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null and attachToParent false, so the addView branch below cannot run on a
    // null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamforenglishdesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed through. With true, LayoutInflater returns the
    // parent rather than the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_teamforenglishdes, parent, false);
    // Attaching is done by hand after inflation, which requires a non-null parent whenever this
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamforenglishdesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_report_to_info;
      // Each lookup searches the descendants of rootView and yields null if the id is absent. id
      // is set before the lookup so the catch-all below can name it.
      TextView buttonReportToInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportToInfo == null) {
        break missingId;
      }

      id = R.id.constraint_title;
      // Both ConstraintLayout fields are resolved separately by their own ids, constraint_title
      // and constraintlayout, so the layout must contain both.
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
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

      id = R.id.linear_top;
      RelativeLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.ll_report_not_error;
      LinearLayout llReportNotError = ViewBindings.findChildViewById(rootView, id);
      if (llReportNotError == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_manfen;
      TextView tvManfen = ViewBindings.findChildViewById(rootView, id);
      if (tvManfen == null) {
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

      id = R.id.tv_xiangqing;
      TextView tvXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangqing == null) {
        break missingId;
      }

      id = R.id.vp_report_bottom_content;
      ViewPager vpReportBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (vpReportBottomContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to LinearLayout applies to the root
      // passed in, not to any looked-up child.
      return new ActivityTeamforenglishdesBinding((LinearLayout) rootView, buttonReportToInfo,
          constraintTitle, constraintlayout, cvReportBottomContent, imageViewBack, ivReportTop,
          linearBottom, linearTop, llReportNotError, textViewTitle, tvManfen, tvReportContent,
          tvScore, tvXiangqing, vpReportBottomContent);
    }
    // Reports only the first missing id. For example, if both tv_score and tv_xiangqing are
    // absent, the message ends with com.sylenex.nhstudent:id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
