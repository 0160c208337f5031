/*
 * Looks up the activity's report text, bottom ViewPager, no-error layout and report button inside
 * a root view and assigns them to the activity's fields, then clears them again on unbind. Each
 * lookup is required, so a layout missing one of these ids fails at bind time.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class LookHomeworkEnglishActivty_ViewBinding implements Unbinder {
  private LookHomeworkEnglishActivty target;

  public LookHomeworkEnglishActivty_ViewBinding(LookHomeworkEnglishActivty target) {
    // Binding with only the activity searches its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LookHomeworkEnglishActivty_ViewBinding(LookHomeworkEnglishActivty target, View source) {
    this.target = target;

    target.tv_report_content = Utils.findRequiredViewAsType(source, R.id.tv_report_content, "field 'tv_report_content'", TextView.class);
    target.vp_report_bottom_content = Utils.findRequiredViewAsType(source, R.id.vp_report_bottom_content, "field 'vp_report_bottom_content'", ViewPager.class);
    target.ll_report_not_error = Utils.findRequiredViewAsType(source, R.id.ll_report_not_error, "field 'll_report_not_error'", LinearLayout.class);
    target.button_report_to_info = Utils.findRequiredViewAsType(source, R.id.button_report_to_info, "field 'button_report_to_info'", TextView.class);
  }

  @Override
  public void unbind() {
    LookHomeworkEnglishActivty target = this.target;
    // A second unbind is rejected; target is nulled first so the guard trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_report_content = null;
    target.vp_report_bottom_content = null;
    target.ll_report_not_error = null;
    target.button_report_to_info = null;
  }
}
