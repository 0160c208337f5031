/*
 * Binds the dialog_balance_point layout, a LinearLayout root holding a Button and a TextView.
 * inflate inflates the layout and defers to bind. bind finds btn_now, then tv_buynow, and
 * constructs the binding only if both are present.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogBalancePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNow;

  @NonNull
  public final TextView tvBuynow;

  private DialogBalancePointBinding(@NonNull LinearLayout rootView, @NonNull Button btnNow,
      @NonNull TextView tvBuynow) {
    this.rootView = rootView;
    this.btnNow = btnNow;
    this.tvBuynow = tvBuynow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalancePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalancePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the root returned is the dialog's LinearLayout;
    // attachToParent is honoured by the addView call that follows.
    View root = inflater.inflate(R.layout.dialog_balance_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalancePointBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_now;
      // findChildViewById is generic, so the result is cast to Button at this assignment; a view
      // of an unrelated type under btn_now fails with ClassCastException.
      Button btnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNow == null) {
        break missingId;
      }

      id = R.id.tv_buynow;
      TextView tvBuynow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuynow == null) {
        break missingId;
      }

      return new DialogBalancePointBinding((LinearLayout) rootView, btnNow, tvBuynow);
    }
    // For instance, a layout missing btn_now reports btn_now even if tv_buynow is also missing,
    // since tv_buynow is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
