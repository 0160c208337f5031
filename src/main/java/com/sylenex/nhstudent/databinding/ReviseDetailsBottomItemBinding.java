/*
 * Binds the revise_details_bottom_item layout, a LinearLayout root with two text views, tv_left
 * and tv_right. Callers either inflate it through one of the inflate overloads or pass an existing
 * root to bind. Both paths end in bind, which returns a binding only when both children are found.
 */
package com.sylenex.nhstudent.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public final class ReviseDetailsBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ReviseDetailsBottomItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviseDetailsBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviseDetailsBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so the inflater returns
    // the item root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.revise_details_bottom_item, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviseDetailsBottomItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure message names the view that was missing:
    // tv_left if neither is found, tv_right if only the left one exists.
    int id;
    missingId: {
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ReviseDetailsBottomItemBinding((LinearLayout) rootView, tvLeft, tvRight);
    }
    // Reached only through a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
