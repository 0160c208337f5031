/*
 * Connects ReportSeniorActivity's layout to the activity. Twelve view fields are filled from the
 * decor view or a given root, and eight views get debounced click listeners that all call the
 * activity's onViewClicked with the tapped view. The private fields keep those eight clickable
 * views so that unbind can detach exactly their listeners after it has nulled the activity's
 * fields. Construction must follow setting the content view, and unbind may run only once, because
 * a second call throws.
 */
package com.sylenex.nhstudent.activity.YingYuPiGai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class ReportSeniorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind nulls it, and a later unbind detects that.
   */
  private ReportSeniorActivity target;

  /**
   * Clickable views are stored here only for unbind. Four of them (to-info, copy, top and back)
   * have no activity field at all.
   */
  private View scoreRClickView;

  private View linearRewritingClickView;

  private View pkClickView;

  private View polishClickView;

  private View reportToInfoClickView;

  private View reportCopyClickView;

  private View reportTopClickView;

  private View titleBackClickView;

  /**
   * Searches the window's decor view, so the content view must be in place before this constructor
   * runs or the required lookups throw.
   */
  public ReportSeniorActivity_ViewBinding(ReportSeniorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportSeniorActivity_ViewBinding(final ReportSeniorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and each typed lookup also throws
    // if the view is of the wrong class. The quoted text only labels the field or method in that
    // error.
    target.tv_report_content = Utils.findRequiredViewAsType(source, R.id.tv_report_content, "field 'tv_report_content'", TextView.class);
    target.tv_report_score_l = Utils.findRequiredViewAsType(source, R.id.tv_report_score_l, "field 'tv_report_score_l'", TextView.class);
    // A view that is both a field and a click target is looked up once as a View, then cast for
    // the field and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_report_score_r, "field 'tv_report_score_r' and method 'onViewClicked'");
    target.tv_report_score_r = Utils.castView(view, R.id.tv_report_score_r, "field 'tv_report_score_r'", TextView.class);
    scoreRClickView = view;
    // The debouncing listener ignores a repeat click that comes before the main thread re-enables
    // clicks, so one quick double tap calls onViewClicked once. Every handler here forwards the
    // tapped view, and onViewClicked receives only that to know which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vp_report_bottom_content = Utils.findRequiredViewAsType(source, R.id.vp_report_bottom_content, "field 'vp_report_bottom_content'", ViewPager.class);
    target.ll_report_not_error = Utils.findRequiredViewAsType(source, R.id.ll_report_not_error, "field 'll_report_not_error'", LinearLayout.class);
    // The rewriting control is bound as a LinearLayout, so the whole row takes the tap rather than
    // a single TextView.
    view = Utils.findRequiredView(source, R.id.linear_rewriting, "field 'linear_rewriting' and method 'onViewClicked'");
    target.linear_rewriting = Utils.castView(view, R.id.linear_rewriting, "field 'linear_rewriting'", LinearLayout.class);
    linearRewritingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pk, "field 'tv_pk' and method 'onViewClicked'");
    target.tv_pk = Utils.castView(view, R.id.tv_pk, "field 'tv_pk'", TextView.class);
    pkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_polish, "field 'tv_polish' and method 'onViewClicked'");
    target.tv_polish = Utils.castView(view, R.id.tv_polish, "field 'tv_polish'", TextView.class);
    polishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here tv_report_correct is only a field and gets no click listener, so tapping it does not
    // reach onViewClicked.
    target.tv_report_correct = Utils.findRequiredViewAsType(source, R.id.tv_report_correct, "field 'tv_report_correct'", TextView.class);
    // Binding goes by the id constant, not the field name. The field imgreporticon is filled from
    // img_reporticon and constraintLayout from constraintlayout, so renaming either side means
    // editing this line.
    target.imgreporticon = Utils.findRequiredViewAsType(source, R.id.img_reporticon, "field 'imgreporticon'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintlayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    // These four ids are looked up only to attach the shared click handler; nothing on the
    // activity stores them.
    view = Utils.findRequiredView(source, R.id.button_report_to_info, "method 'onViewClicked'");
    reportToInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_copy, "method 'onViewClicked'");
    reportCopyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report_top, "method 'onViewClicked'");
    reportTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_back, "method 'onViewClicked'");
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportSeniorActivity target = this.target;
    // Calling unbind again fails here instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twelve view fields so the activity stops holding its view hierarchy.
    target.tv_report_content = null;
    target.tv_report_score_l = null;
    target.tv_report_score_r = null;
    target.vp_report_bottom_content = null;
    target.ll_report_not_error = null;
    target.linear_rewriting = null;
    target.tv_pk = null;
    target.tv_polish = null;
    target.tv_report_correct = null;
    target.imgreporticon = null;
    target.constraintLayout = null;
    target.rl = null;

    // Each listener captures target, so clearing it removes the view's path back to the activity.
    // The field is nulled afterwards so this binding drops the view too.
    scoreRClickView.setOnClickListener(null);
    scoreRClickView = null;
    linearRewritingClickView.setOnClickListener(null);
    linearRewritingClickView = null;
    pkClickView.setOnClickListener(null);
    pkClickView = null;
    polishClickView.setOnClickListener(null);
    polishClickView = null;
    reportToInfoClickView.setOnClickListener(null);
    reportToInfoClickView = null;
    reportCopyClickView.setOnClickListener(null);
    reportCopyClickView = null;
    reportTopClickView.setOnClickListener(null);
    reportTopClickView = null;
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
  }
}
