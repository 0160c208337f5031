/*
 * Connects nine views of MemberBenefitsActivty's layout to the activity's fields by id, checking
 * each view's type as it does so. The one-argument constructor searches the activity's whole
 * window. unbind clears every field and the stored target, and it may be called only once.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;

public class MemberBenefitsActivty_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; once it is null, the bindings count as cleared.
   */
  private MemberBenefitsActivty target;

  public MemberBenefitsActivty_ViewBinding(MemberBenefitsActivty target) {
    // Uses the window's decor view as the root to search, so any id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MemberBenefitsActivty_ViewBinding(MemberBenefitsActivty target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so the
    // layout must contain all nine views.
    target.linear_viptypeselect = Utils.findRequiredViewAsType(source, R.id.linear_viptypeselect, "field 'linear_viptypeselect'", LinearLayout.class);
    target.linear_vip_quanyi = Utils.findRequiredViewAsType(source, R.id.linear_vip_quanyi, "field 'linear_vip_quanyi'", LinearLayout.class);
    target.scrollview_all = Utils.findRequiredViewAsType(source, R.id.scrollview_all, "field 'scrollview_all'", ScrollInterceptScrollView.class);
    target.linear_xiding = Utils.findRequiredViewAsType(source, R.id.linear_xiding, "field 'linear_xiding'", LinearLayout.class);
    target.relative_newtitle = Utils.findRequiredViewAsType(source, R.id.relative_newtitle, "field 'relative_newtitle'", RelativeLayout.class);
    target.img_back_xiding = Utils.findRequiredViewAsType(source, R.id.img_back_xiding, "field 'img_back_xiding'", ImageView.class);
    target.relative_top = Utils.findRequiredViewAsType(source, R.id.relative_top, "field 'relative_top'", RelativeLayout.class);
    target.recyclerview_viptype = Utils.findRequiredViewAsType(source, R.id.recyclerview_viptype, "field 'recyclerview_viptype'", RecyclerView.class);
    target.recyclerview_times = Utils.findRequiredViewAsType(source, R.id.recyclerview_times, "field 'recyclerview_times'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberBenefitsActivty target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views after unbinding.
    target.linear_viptypeselect = null;
    target.linear_vip_quanyi = null;
    target.scrollview_all = null;
    target.linear_xiding = null;
    target.relative_newtitle = null;
    target.img_back_xiding = null;
    target.relative_top = null;
    target.recyclerview_viptype = null;
    target.recyclerview_times = null;
  }
}
