/*
 * Binds the layout_pop_tips layout, exposing a RelativeLayout and a TextView under its
 * LinearLayout root. The inflate overloads build the view tree and delegate to bind. bind looks up
 * both children in turn and either builds the binding or throws naming the first id it did not
 * find.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class LayoutPopTipsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCloseParent;

  @NonNull
  public final TextView tvBiaozhun;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private LayoutPopTipsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCloseParent, @NonNull TextView tvBiaozhun) {
    this.rootView = rootView;
    this.rlCloseParent = rlCloseParent;
    this.tvBiaozhun = tvBiaozhun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that root is the inflated layout rather than parent; attaching
    // happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rl_close_parent is missing, the block exits before tv_biaozhun is tried, so only the
    // first absent id is reported.
    missingId: {
      id = R.id.rl_close_parent;
      RelativeLayout rlCloseParent = ViewBindings.findChildViewById(rootView, id);
      if (rlCloseParent == null) {
        break missingId;
      }

      id = R.id.tv_biaozhun;
      TextView tvBiaozhun = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaozhun == null) {
        break missingId;
      }

      return new LayoutPopTipsBinding((LinearLayout) rootView, rlCloseParent, tvBiaozhun);
    }
    // Converts the failed id into its resource name for the message; throwing here rather than
    // returning null keeps a half-filled binding from reaching callers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
