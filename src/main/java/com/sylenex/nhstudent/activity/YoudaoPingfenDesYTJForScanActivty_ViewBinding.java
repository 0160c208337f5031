/*
 * Assigns the ConstraintLayout with id progressJindu to the activity's progressJindu field. The
 * one-argument constructor searches the window's decor view, and findRequiredViewAsType fails if
 * the view is missing or of another type. unbind clears the field and the activity reference.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class YoudaoPingfenDesYTJForScanActivty_ViewBinding implements Unbinder {
  private YoudaoPingfenDesYTJForScanActivty target;

  public YoudaoPingfenDesYTJForScanActivty_ViewBinding(YoudaoPingfenDesYTJForScanActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public YoudaoPingfenDesYTJForScanActivty_ViewBinding(YoudaoPingfenDesYTJForScanActivty target,
      View source) {
    this.target = target;

    target.progressJindu = Utils.findRequiredViewAsType(source, R.id.progressJindu, "field 'progressJindu'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    YoudaoPingfenDesYTJForScanActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field is nulled, so later unbind calls hit the exception
    // above.
    this.target = null;

    target.progressJindu = null;
  }
}
