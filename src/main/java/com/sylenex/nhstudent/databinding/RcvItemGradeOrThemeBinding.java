/*
 * Binds the rcv_item_grade_or_theme layout, whose root is itself the only view exposed. tvName and
 * getRoot return the same AppCompatTextView. bind does no child lookup, so it can fail only on a
 * null root or on a root of the wrong type.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.sylenex.nhstudent.R;

public final class RcvItemGradeOrThemeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvName;

  private RcvItemGradeOrThemeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemGradeOrThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemGradeOrThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rcv_item_grade_or_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemGradeOrThemeBinding bind(@NonNull View rootView) {
    // With no child lookup to catch a bad argument, a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is an AppCompatTextView. The same object
    // is then passed to the constructor twice, once as the root and once as tvName.
    AppCompatTextView tvName = (AppCompatTextView) rootView;

    return new RcvItemGradeOrThemeBinding((AppCompatTextView) rootView, tvName);
  }
}
