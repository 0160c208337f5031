/*
 * Binds the activity_test_human layout, a LinearLayout root with one ImageView whose id is
 * img_test. bind throws a NullPointerException if that view is missing.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityTestHumanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTest;

  private ActivityTestHumanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTest) {
    this.rootView = rootView;
    this.imgTest = imgTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestHumanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestHumanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here, and addView runs only when attachToParent is true, so bind always
    // gets the inflated root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_human, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestHumanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.img_test;
      ImageView imgTest = ViewBindings.findChildViewById(rootView, id);
      if (imgTest == null) {
        break missingId;
      }

      // This line is reached only after img_test is found. The root cast fails if the layout's top
      // element is not a LinearLayout.
      return new ActivityTestHumanBinding((LinearLayout) rootView, imgTest);
    }
    // If img_test is absent, id still holds R.id.img_test and the message ends with id/img_test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
