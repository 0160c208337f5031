/*
 * Binds the layout_toast layout, a LinearLayout root with one TextView under toast_msg. The
 * inflate overloads create the tree and hand it to bind. bind looks up that single view, throws a
 * NullPointerException naming toast_msg if it is absent, and otherwise returns the binding.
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

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastMsg;

  private LayoutToastBinding(@NonNull LinearLayout rootView, @NonNull TextView toastMsg) {
    this.rootView = rootView;
    this.toastMsg = toastMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without letting the inflater attach; addView below attaches it when requested and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // With only one required view there is no chain of lookups, so the id is used directly instead
    // of tracking the last id tried.
    TextView toastMsg = ViewBindings.findChildViewById(rootView, R.id.toast_msg);
    if (toastMsg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toast_msg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutToastBinding((LinearLayout) rootView, toastMsg);
  }
}
