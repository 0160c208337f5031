/*
 * Binds the activity_welcome_page_new_three layout, which needs two children: a LinearLayout with
 * id linear_skip and a TextView with id textView_time. inflate creates the tree and calls bind.
 * bind returns a binding holding the root and both children, or throws a NullPointerException
 * naming the first child it cannot find.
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

public final class ActivityWelcomePageNewThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSkip;

  @NonNull
  public final TextView textViewTime;

  private ActivityWelcomePageNewThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSkip, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.linearSkip = linearSkip;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomePageNewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomePageNewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome_page_new_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomePageNewThreeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // linear_skip is checked first, so if both views are missing the message names linear_skip,
    // not textView_time.
    missingId: {
      id = R.id.linear_skip;
      LinearLayout linearSkip = ViewBindings.findChildViewById(rootView, id);
      if (linearSkip == null) {
        break missingId;
      }

      id = R.id.textView_time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityWelcomePageNewThreeBinding((LinearLayout) rootView, linearSkip,
          textViewTime);
    }
    // The numeric id is turned into its resource name so the message is readable. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
