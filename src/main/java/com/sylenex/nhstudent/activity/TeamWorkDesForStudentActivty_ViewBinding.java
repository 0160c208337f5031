/*
 * Binds four views of TeamWorkDesForStudentActivty's layout to its fields: a title
 * ConstraintLayout, an upload LinearLayout and two RecyclerViews. The one-argument constructor
 * searches the activity's decor view, and the two-argument one searches any given root. unbind()
 * nulls the same fields and throws if called a second time.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class TeamWorkDesForStudentActivty_ViewBinding implements Unbinder {
  private TeamWorkDesForStudentActivty target;

  @UiThread
  public TeamWorkDesForStudentActivty_ViewBinding(TeamWorkDesForStudentActivty target) {
    // Only works once the activity's content view is set, because the lookups search this decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamWorkDesForStudentActivty_ViewBinding(TeamWorkDesForStudentActivty target, View source) {
    this.target = target;

    target.constraint_title = Utils.findRequiredViewAsType(source, R.id.constraint_title, "field 'constraint_title'", ConstraintLayout.class);
    target.linear_upload = Utils.findRequiredViewAsType(source, R.id.linear_upload, "field 'linear_upload'", LinearLayout.class);
    // The two RecyclerViews are bound separately by id, so swapping their ids in the layout would
    // swap the fields without any error.
    target.recycler_upinfo = Utils.findRequiredViewAsType(source, R.id.recycler_upinfo, "field 'recycler_upinfo'", RecyclerView.class);
    target.recycler_history = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recycler_history'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamWorkDesForStudentActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail at the null check above.
    this.target = null;

    target.constraint_title = null;
    target.linear_upload = null;
    target.recycler_upinfo = null;
    target.recycler_history = null;
  }
}
