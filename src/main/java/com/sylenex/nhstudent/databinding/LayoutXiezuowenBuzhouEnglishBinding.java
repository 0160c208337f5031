/*
 * Binds layout_xiezuowen_buzhou_english, a LinearLayout root with one required TextView. inflate
 * builds the tree, attaches it by hand when asked, and passes the root to bind. bind throws if
 * tv_step_name is absent and otherwise wraps the root and that view.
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

public final class LayoutXiezuowenBuzhouEnglishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStepName;

  private LayoutXiezuowenBuzhouEnglishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStepName) {
    this.rootView = rootView;
    this.tvStepName = tvStepName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXiezuowenBuzhouEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXiezuowenBuzhouEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the code below, so the inflater returns the layout's root rather
    // than the parent; a null parent with attachToParent true then throws at addView.
    View root = inflater.inflate(R.layout.layout_xiezuowen_buzhou_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXiezuowenBuzhouEnglishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // With a single lookup, the only id that can be reported is tv_step_name.
    missingId: {
      id = R.id.tv_step_name;
      TextView tvStepName = ViewBindings.findChildViewById(rootView, id);
      if (tvStepName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout causes a ClassCastException here.
      return new LayoutXiezuowenBuzhouEnglishBinding((LinearLayout) rootView, tvStepName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
