/*
 * Binds the dialog_badge_select layout, exposing its recycler_select RecyclerView and tv_ok
 * TextView under a LinearLayout root. bind is the single point that resolves ids and calls the
 * private constructor, and both inflate overloads finish by calling it. Any caller holding an
 * instance can rely on both fields being non-null.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogBadgeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerSelect;

  @NonNull
  public final TextView tvOk;

  private DialogBadgeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerSelect, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.recyclerSelect = recyclerSelect;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so showing getRoot in a dialog shows the
    // bound views.
    return rootView;
  }

  @NonNull
  public static DialogBadgeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout's root, not parent, which keeps the bind
    // call and the LinearLayout cast working in both branches.
    View root = inflater.inflate(R.layout.dialog_badge_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycler_select;
      RecyclerView recyclerSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelect == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogBadgeSelectBinding((LinearLayout) rootView, recyclerSelect, tvOk);
    }
    // Reached only through a break; with recycler_select present and tv_ok missing, id is
    // R.id.tv_ok and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
