/*
 * Binds the activity_cancellation_success layout, holding its button and version TextView on a
 * LinearLayout root. Both inflate overloads end in bind. bind searches the root for
 * btn_cancellation and tv_myversion and returns a binding only when both exist. Otherwise it
 * throws NullPointerException naming the first one not found.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityCancellationSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancellation;

  @NonNull
  public final TextView tvMyversion;

  private ActivityCancellationSuccessBinding(LinearLayout rootView,
      @NonNull Button btnCancellation, @NonNull TextView tvMyversion) {
    this.rootView = rootView;
    this.btnCancellation = btnCancellation;
    this.tvMyversion = tvMyversion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null: this inflater call uses it only for
    // layout params, and the addView below does the attaching and throws on null.
    View root = inflater.inflate(R.layout.activity_cancellation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so the button may sit at any depth
      // inside the layout.
      id = R.id.btn_cancellation;
      Button btnCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancellation == null) {
        break missingId;
      }

      id = R.id.tv_myversion;
      TextView tvMyversion = ViewBindings.findChildViewById(rootView, id);
      if (tvMyversion == null) {
        break missingId;
      }

      return new ActivityCancellationSuccessBinding((LinearLayout) rootView, btnCancellation,
          tvMyversion);
    }
    // Reached only through a break, so id holds the first unresolved lookup: btn_cancellation if
    // the button is absent, otherwise tv_myversion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
