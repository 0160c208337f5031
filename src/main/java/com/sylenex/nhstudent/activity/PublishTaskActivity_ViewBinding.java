/*
 * Binds four views from PublishTaskActivity's layout to its fields and clears them again. The
 * one-argument constructor uses the activity window's decor view as the search root for every
 * lookup. Each lookup is required, and the description string names the field in the error raised
 * when the view is missing or has the wrong type. unbind may run once per binding: it nulls the
 * stored target, so a second call throws.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class PublishTaskActivity_ViewBinding implements Unbinder {
  private PublishTaskActivity target;

  public PublishTaskActivity_ViewBinding(PublishTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishTaskActivity_ViewBinding(PublishTaskActivity target, View source) {
    this.target = target;

    target.linear_zuoye_score = Utils.findRequiredViewAsType(source, R.id.linear_zuoye_score, "field 'linear_zuoye_score'", LinearLayout.class);
    target.et_zuoye_fullscore = Utils.findRequiredViewAsType(source, R.id.et_zuoye_fullscore, "field 'et_zuoye_fullscore'", EditText.class);
    target.relative_unit_type = Utils.findRequiredViewAsType(source, R.id.relative_unit_type, "field 'relative_unit_type'", RelativeLayout.class);
    target.tv_unit_type = Utils.findRequiredViewAsType(source, R.id.tv_unit_type, "field 'tv_unit_type'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishTaskActivity target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_zuoye_score = null;
    target.et_zuoye_fullscore = null;
    target.relative_unit_type = null;
    target.tv_unit_type = null;
  }
}
