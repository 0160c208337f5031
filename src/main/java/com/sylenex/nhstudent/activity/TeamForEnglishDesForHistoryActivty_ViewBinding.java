/*
 * Binds the views of TeamForEnglishDesForHistoryActivty's layout to its fields and later clears
 * them. A binding looks up seven views under a root view, and unbind() nulls those same seven
 * fields; each binding can be unbound only once.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class TeamForEnglishDesForHistoryActivty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null; that null is how a second unbind() is
   * detected.
   */
  private TeamForEnglishDesForHistoryActivty target;

  @UiThread
  public TeamForEnglishDesForHistoryActivty_ViewBinding(TeamForEnglishDesForHistoryActivty target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamForEnglishDesForHistoryActivty_ViewBinding(TeamForEnglishDesForHistoryActivty target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing under source or the view is
    // not of the given class, and the quoted text names the field in the error.
    target.constraint_title = Utils.findRequiredViewAsType(source, R.id.constraint_title, "field 'constraint_title'", ConstraintLayout.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_manfen = Utils.findRequiredViewAsType(source, R.id.tv_manfen, "field 'tv_manfen'", TextView.class);
    target.tv_report_content = Utils.findRequiredViewAsType(source, R.id.tv_report_content, "field 'tv_report_content'", TextView.class);
    target.vp_report_bottom_content = Utils.findRequiredViewAsType(source, R.id.vp_report_bottom_content, "field 'vp_report_bottom_content'", ViewPager.class);
    target.ll_report_not_error = Utils.findRequiredViewAsType(source, R.id.ll_report_not_error, "field 'll_report_not_error'", LinearLayout.class);
    target.button_report_to_info = Utils.findRequiredViewAsType(source, R.id.button_report_to_info, "field 'button_report_to_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamForEnglishDesForHistoryActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeat call fails at the check above instead
    // of nulling fields twice.
    this.target = null;

    target.constraint_title = null;
    target.tv_score = null;
    target.tv_manfen = null;
    target.tv_report_content = null;
    target.vp_report_bottom_content = null;
    target.ll_report_not_error = null;
    target.button_report_to_info = null;
  }
}
