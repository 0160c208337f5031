/*
 * Binds the layout_ai_generate layout, which exposes no child views, so the binding only carries
 * the LinearLayout root returned by getRoot.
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

public final class LayoutAiGenerateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAiGenerateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAiGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAiGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the only attach is the addView below, made when attachToParent
    // is true and parent is non-null.
    View root = inflater.inflate(R.layout.layout_ai_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAiGenerateBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard, so a null rootView is
    // reported here under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a LinearLayout.
    return new LayoutAiGenerateBinding((LinearLayout) rootView);
  }
}
