/*
 * Holds the month TextView and the RecyclerView of layout_calendar as final fields, filled once by
 * bind. The one-argument inflate delegates with no parent. The three-argument form inflates,
 * optionally attaches to parent, then binds, so every path to an instance runs through bind's
 * lookups.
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

public final class LayoutCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final RecyclerView recyclerviewSignMonth;

  private LayoutCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView monthTv,
      @NonNull RecyclerView recyclerviewSignMonth) {
    this.rootView = rootView;
    this.monthTv = monthTv;
    this.recyclerviewSignMonth = recyclerviewSignMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind. parent, when
    // given, only supplies layout params, and the manual addView below is how attachment happens;
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error message.
    int id;
    // If monthTv is missing, id still holds R.id.monthTv when the break fires, so the exception
    // names that ID rather than the RecyclerView's.
    missingId: {
      id = R.id.monthTv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.recyclerview_sign_month;
      RecyclerView recyclerviewSignMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSignMonth == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCalendarBinding((LinearLayout) rootView, monthTv, recyclerviewSignMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
