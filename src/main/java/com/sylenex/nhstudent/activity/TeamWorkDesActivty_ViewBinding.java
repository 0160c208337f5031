/*
 * Binds the ConstraintLayout with id constraint_title in TeamWorkDesActivty's layout to the
 * activity's field. unbind() nulls it again, and it can run only once per binding.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class TeamWorkDesActivty_ViewBinding implements Unbinder {
  private TeamWorkDesActivty target;

  @UiThread
  public TeamWorkDesActivty_ViewBinding(TeamWorkDesActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamWorkDesActivty_ViewBinding(TeamWorkDesActivty target, View source) {
    this.target = target;

    // This is a required lookup: it throws if the id is missing under source or the view is not a
    // ConstraintLayout.
    target.constraint_title = Utils.findRequiredViewAsType(source, R.id.constraint_title, "field 'constraint_title'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamWorkDesActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraint_title = null;
  }
}
