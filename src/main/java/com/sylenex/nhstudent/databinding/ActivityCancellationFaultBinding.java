/*
 * Binds the activity_cancellation_fault layout, exposing its two TextViews as fields on a
 * LinearLayout root. inflate creates the tree from that layout and delegates to bind. bind finds
 * tv_fail_reason and then tv_myversion beneath the root before building the instance, and throws
 * NullPointerException if either is absent.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityCancellationFaultBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvMyversion;

  private ActivityCancellationFaultBinding(LinearLayout rootView, @NonNull TextView tvFailReason,
      @NonNull TextView tvMyversion) {
    this.rootView = rootView;
    this.tvFailReason = tvFailReason;
    this.tvMyversion = tvMyversion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationFaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancellation_fault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationFaultBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // tv_fail_reason is checked first, so if both views are absent the error names it, and
      // tv_myversion is never searched.
      id = R.id.tv_fail_reason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_myversion;
      TextView tvMyversion = ViewBindings.findChildViewById(rootView, id);
      if (tvMyversion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityCancellationFaultBinding((LinearLayout) rootView, tvFailReason, tvMyversion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
