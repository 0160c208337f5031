/*
 * Binds the views of a TeamForEnglishDesActivty screen to that activity's fields, and later clears
 * them. The constructor looks up each id in a root view and casts it to the field's type. Butter
 * Knife's findRequiredViewAsType throws if a view is absent or of another type. unbind nulls the
 * same fields and works only once.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class TeamForEnglishDesActivty_ViewBinding implements Unbinder {
  private TeamForEnglishDesActivty target;

  public TeamForEnglishDesActivty_ViewBinding(TeamForEnglishDesActivty target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public TeamForEnglishDesActivty_ViewBinding(TeamForEnglishDesActivty target, View source) {
    this.target = target;

    target.constraint_title = Utils.findRequiredViewAsType(source, R.id.constraint_title, "field 'constraint_title'", ConstraintLayout.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_manfen = Utils.findRequiredViewAsType(source, R.id.tv_manfen, "field 'tv_manfen'", TextView.class);
    target.tv_report_content = Utils.findRequiredViewAsType(source, R.id.tv_report_content, "field 'tv_report_content'", TextView.class);
    target.vp_report_bottom_content = Utils.findRequiredViewAsType(source, R.id.vp_report_bottom_content, "field 'vp_report_bottom_content'", ViewPager.class);
    target.ll_report_not_error = Utils.findRequiredViewAsType(source, R.id.ll_report_not_error, "field 'll_report_not_error'", LinearLayout.class);
    target.button_report_to_info = Utils.findRequiredViewAsType(source, R.id.button_report_to_info, "field 'button_report_to_info'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamForEnglishDesActivty target = this.target;
    // A second unbind throws here, because target is cleared just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field means the activity no longer holds these views after unbinding.
    target.constraint_title = null;
    target.tv_score = null;
    target.tv_manfen = null;
    target.tv_report_content = null;
    target.vp_report_bottom_content = null;
    target.ll_report_not_error = null;
    target.button_report_to_info = null;
  }
}
