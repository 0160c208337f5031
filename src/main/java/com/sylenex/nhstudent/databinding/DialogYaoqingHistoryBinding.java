/*
 * Turns the dialog_yaoqing_history layout into an object holding an ImageView, a nested
 * LinearLayout and a RecyclerView. inflate creates the layout, and bind fetches the three views by
 * id in order, throwing at the first absent one. The fields are the views themselves, so changes
 * made through them act on the displayed tree.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogYaoqingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from bind and never reassigned. It is non-null because bind throws before
   * construction if the lookup fails.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linearNoinfo;

  @NonNull
  public final RecyclerView recyclerview;

  private DialogYaoqingHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout linearNoinfo, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.linearNoinfo = linearNoinfo;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYaoqingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYaoqingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_yaoqing_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root is added as the parent's
      // last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYaoqingHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linear_noinfo;
      LinearLayout linearNoinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearNoinfo == null) {
        break missingId;
      }

      // Third and last lookup; if this view is missing, id still names it when the block is left.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new DialogYaoqingHistoryBinding((LinearLayout) rootView, imgClose, linearNoinfo,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
