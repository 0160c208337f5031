/*
 * Binds the layout's linear_bottom LinearLayout into an OrderDesActtivity field, looking it up in
 * the activity's decor view unless another root view is passed, and clears it again on unbind.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class OrderDesActtivity_ViewBinding implements Unbinder {
  private OrderDesActtivity target;

  public OrderDesActtivity_ViewBinding(OrderDesActtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDesActtivity_ViewBinding(OrderDesActtivity target, View source) {
    this.target = target;

    target.linear_bottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linear_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderDesActtivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linear_bottom = null;
  }
}
