/*
 * Binds the activity_cijushangxinew layout, whose only exposed view is a ViewPager under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds the pager
 * beneath that root or throws NullPointerException naming the viewpager id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;

public final class ActivityCijushangxinewBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewpager;

  private ActivityCijushangxinewBinding(LinearLayout rootView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCijushangxinewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCijushangxinewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; if asked, the root is attached by the
    // addView below, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_cijushangxinew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCijushangxinewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.viewpager;
      // The field is the androidx ViewPager, so a layout with another pager class under this id
      // fails the cast at this assignment rather than counting as missing.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast happens only here, after the pager is found, so a non-LinearLayout root
      // throws ClassCastException instead of the missing-view error.
      return new ActivityCijushangxinewBinding((LinearLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
