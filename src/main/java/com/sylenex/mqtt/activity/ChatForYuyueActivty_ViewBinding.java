/*
 * Looks up the activity's report label in the layout and later clears it. The one-argument
 * constructor searches the window's decor view. unbind clears the field and drops the target so a
 * second call can be detected.
 */
package com.sylenex.mqtt.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class ChatForYuyueActivty_ViewBinding implements Unbinder {
  private ChatForYuyueActivty target;

  public ChatForYuyueActivty_ViewBinding(ChatForYuyueActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatForYuyueActivty_ViewBinding(ChatForYuyueActivty target, View source) {
    this.target = target;

    target.tv_jubao = Utils.findRequiredViewAsType(source, R.id.tv_jubao, "field 'tv_jubao'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatForYuyueActivty target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jubao = null;
  }
}
