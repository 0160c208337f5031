/*
 * Binds layout_xiezuowen_buzhou_green, a LinearLayout root with two required LinearLayout children
 * and two required TextView children. It has the same view ids and field names as
 * LayoutXiezuowenBuzhouBinding but inflates a different layout resource. inflate creates the
 * views, attaches them to the parent only when asked, and always finishes in bind. bind checks the
 * ids in a fixed order and throws for the first one it cannot find.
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

public final class LayoutXiezuowenBuzhouGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearXiezuowenTypePz;

  @NonNull
  public final LinearLayout linearXiezuowenTypeSx;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvXzwbzTwo;

  /**
   * Reached only from bind, once all four children are known to be present.
   */
  private LayoutXiezuowenBuzhouGreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearXiezuowenTypePz, @NonNull LinearLayout linearXiezuowenTypeSx,
      @NonNull TextView tvOne, @NonNull TextView tvXzwbzTwo) {
    this.rootView = rootView;
    this.linearXiezuowenTypePz = linearXiezuowenTypePz;
    this.linearXiezuowenTypeSx = linearXiezuowenTypeSx;
    this.tvOne = tvOne;
    this.tvXzwbzTwo = tvXzwbzTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXiezuowenBuzhouGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXiezuowenBuzhouGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the layout itself and bind
    // can cast it.
    View root = inflater.inflate(R.layout.layout_xiezuowen_buzhou_green, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXiezuowenBuzhouGreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in field order, and a break skips the rest. If linear_xiezuowen_type_sx is
    // missing, id still holds it, and tv_one and tv_xzwbz_two are never searched.
    missingId: {
      id = R.id.linear_xiezuowen_type_pz;
      LinearLayout linearXiezuowenTypePz = ViewBindings.findChildViewById(rootView, id);
      if (linearXiezuowenTypePz == null) {
        break missingId;
      }

      id = R.id.linear_xiezuowen_type_sx;
      LinearLayout linearXiezuowenTypeSx = ViewBindings.findChildViewById(rootView, id);
      if (linearXiezuowenTypeSx == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_xzwbz_two;
      TextView tvXzwbzTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvXzwbzTwo == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup passed and throws ClassCastException
      // for any other root type.
      return new LayoutXiezuowenBuzhouGreenBinding((LinearLayout) rootView, linearXiezuowenTypePz,
          linearXiezuowenTypeSx, tvOne, tvXzwbzTwo);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
