/*
 * Binds ReportActivity's layout views to its fields and routes seven clickable views to the
 * activity's single onViewClicked method. The constructor looks up each id under the root view.
 * Where the activity has a field for a view, the constructor casts the view and stores it there.
 * It also keeps every clickable view in a private field so that unbind can later detach exactly
 * those listeners after nulling the activity's fields. A binding is built once the content view is
 * set, and unbind may run only once.
 */
package com.sylenex.nhstudent.activity.YingYuPiGai;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks this binding as spent.
   */
  private ReportActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners. The four views that
   * have no activity field are referenced nowhere else.
   */
  private View scoreRClickView;

  private View correctClickView;

  private View pkClickView;

  private View reportToInfoClickView;

  private View reportCopyClickView;

  private View reportTopClickView;

  private View titleBackClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below fail.
   */
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent from the layout, and each typed call also
    // throws if the view is of another class. The quoted text only names the field or method in
    // that error.
    target.tv_report_content = Utils.findRequiredViewAsType(source, R.id.tv_report_content, "field 'tv_report_content'", TextView.class);
    target.tv_report_score_l = Utils.findRequiredViewAsType(source, R.id.tv_report_score_l, "field 'tv_report_score_l'", TextView.class);
    // An id that is both a field and a click target is found once as a plain View and then cast
    // for the field, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_report_score_r, "field 'tv_report_score_r' and method 'onViewClicked'");
    target.tv_report_score_r = Utils.castView(view, R.id.tv_report_score_r, "field 'tv_report_score_r'", TextView.class);
    scoreRClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread
    // re-enables clicks, so a fast double tap reaches onViewClicked once. Each listener passes the
    // tapped view along, and that view is the only thing that tells the seven callers apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vp_report_bottom_content = Utils.findRequiredViewAsType(source, R.id.vp_report_bottom_content, "field 'vp_report_bottom_content'", ViewPager.class);
    target.ll_report_not_error = Utils.findRequiredViewAsType(source, R.id.ll_report_not_error, "field 'll_report_not_error'", LinearLayout.class);
    target.ll_report_score_star = Utils.findRequiredViewAsType(source, R.id.ll_report_score_star, "field 'll_report_score_star'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_report_correct, "field 'tv_report_correct' and method 'onViewClicked'");
    target.tv_report_correct = Utils.castView(view, R.id.tv_report_correct, "field 'tv_report_correct'", TextView.class);
    correctClickView = view;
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
    // These four ids have no field on the activity; they are looked up only to attach the click
    // handler.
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
    ReportActivity target = this.target;
    // A second call fails here instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views so it no longer holds the view hierarchy.
    target.tv_report_content = null;
    target.tv_report_score_l = null;
    target.tv_report_score_r = null;
    target.vp_report_bottom_content = null;
    target.ll_report_not_error = null;
    target.ll_report_score_star = null;
    target.tv_report_correct = null;
    target.tv_pk = null;

    // Removing each listener cuts the link from the view back to the activity, which every
    // anonymous listener holds through target.
    scoreRClickView.setOnClickListener(null);
    scoreRClickView = null;
    correctClickView.setOnClickListener(null);
    correctClickView = null;
    pkClickView.setOnClickListener(null);
    pkClickView = null;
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
