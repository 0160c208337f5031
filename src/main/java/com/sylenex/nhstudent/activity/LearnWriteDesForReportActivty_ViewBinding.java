/*
 * Binds the view fields of LearnWriteDesForReportActivty. The constructor finds progressJindu
 * under the given root and fails if it is missing or of the wrong type. unbind nulls the field and
 * throws if called twice.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class LearnWriteDesForReportActivty_ViewBinding implements Unbinder {
  private LearnWriteDesForReportActivty target;

  @UiThread
  public LearnWriteDesForReportActivty_ViewBinding(LearnWriteDesForReportActivty target) {
    // The default root is the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnWriteDesForReportActivty_ViewBinding(LearnWriteDesForReportActivty target,
      View source) {
    this.target = target;

    target.progressJindu = Utils.findRequiredViewAsType(source, R.id.progressJindu, "field 'progressJindu'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnWriteDesForReportActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressJindu = null;
  }
}
