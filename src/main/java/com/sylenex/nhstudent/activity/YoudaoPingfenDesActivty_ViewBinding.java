/*
 * Looks up the view with id progressJindu as a ConstraintLayout and stores it in the activity's
 * progressJindu field. By default it searches the window's decor view. unbind nulls that field and
 * drops the activity reference.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class YoudaoPingfenDesActivty_ViewBinding implements Unbinder {
  private YoudaoPingfenDesActivty target;

  public YoudaoPingfenDesActivty_ViewBinding(YoudaoPingfenDesActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public YoudaoPingfenDesActivty_ViewBinding(YoudaoPingfenDesActivty target, View source) {
    this.target = target;

    target.progressJindu = Utils.findRequiredViewAsType(source, R.id.progressJindu, "field 'progressJindu'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YoudaoPingfenDesActivty target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressJindu = null;
  }
}
