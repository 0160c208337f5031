/*
 * Connects eight view fields of the book detail activity to the views with matching ids, and sets
 * them back to null in unbind. The one-argument constructor binds against the window's decor view,
 * so it must run after the content view is set. unbind may run once only: a second call finds
 * target already null and throws.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

/**
 * Binds the book detail views of OutClassReadingDesActivty by id and clears them again in unbind.
 */
public class OutClassReadingDesActivty_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what marks the bindings as cleared.
   */
  private OutClassReadingDesActivty target;

  public OutClassReadingDesActivty_ViewBinding(OutClassReadingDesActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutClassReadingDesActivty_ViewBinding(OutClassReadingDesActivty target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or its view has another type, so a
    // layout missing one of these views fails here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAuhtor = Utils.findRequiredViewAsType(source, R.id.tvAuhtor, "field 'tvAuhtor'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
    target.tvAuthorIntro = Utils.findRequiredViewAsType(source, R.id.tvAuthorIntro, "field 'tvAuthorIntro'", TextView.class);
    target.tvOriginalTextSummarise = Utils.findRequiredViewAsType(source, R.id.tvOriginalTextSummarise, "field 'tvOriginalTextSummarise'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.linear_novip = Utils.findRequiredViewAsType(source, R.id.linear_novip, "field 'linear_novip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OutClassReadingDesActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAuhtor = null;
    target.tvTime = null;
    target.ivImg = null;
    target.tvAuthorIntro = null;
    target.tvOriginalTextSummarise = null;
    target.tvContent = null;
    target.linear_novip = null;
  }
}
