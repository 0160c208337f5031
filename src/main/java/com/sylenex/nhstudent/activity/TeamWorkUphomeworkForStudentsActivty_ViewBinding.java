/*
 * Looks up the constraint_title view of a TeamWorkUphomeworkForStudentsActivty, either under the
 * window's decor view or under a given root, and assigns it to the activity's field. unbind clears
 * the field again. A second unbind throws IllegalStateException because target has already been
 * set to null.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class TeamWorkUphomeworkForStudentsActivty_ViewBinding implements Unbinder {
  private TeamWorkUphomeworkForStudentsActivty target;

  public TeamWorkUphomeworkForStudentsActivty_ViewBinding(
      TeamWorkUphomeworkForStudentsActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamWorkUphomeworkForStudentsActivty_ViewBinding(
      TeamWorkUphomeworkForStudentsActivty target, View source) {
    this.target = target;

    target.constraint_title = Utils.findRequiredViewAsType(source, R.id.constraint_title, "field 'constraint_title'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TeamWorkUphomeworkForStudentsActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraint_title = null;
  }
}
