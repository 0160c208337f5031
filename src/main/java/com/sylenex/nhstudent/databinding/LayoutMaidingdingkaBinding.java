/*
 * Binds layout_maidingdingka, whose only exposed view, linearMaika, is the LinearLayout root
 * itself. No child lookups are needed, so bind only rejects a null root and casts it.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sylenex.nhstudent.R;

public final class LayoutMaidingdingkaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearMaika;

  private LayoutMaidingdingkaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearMaika) {
    this.rootView = rootView;
    this.linearMaika = linearMaika;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaidingdingkaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaidingdingkaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_maidingdingka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaidingdingkaBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what keeps a null root from being stored in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout linearMaika = (LinearLayout) rootView;

    return new LayoutMaidingdingkaBinding((LinearLayout) rootView, linearMaika);
  }
}
