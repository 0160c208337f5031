/*
 * Binds the views of the item_shoujipopow layout to typed fields. The inflate overloads build the
 * view tree and hand it to bind. bind looks up each required child by id and wraps them, with the
 * root, in a holder whose fields never change. A missing child stops binding with an exception
 * that names the absent id, so callers get either every field set or no object at all.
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

public final class ItemShoujipopowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearSelectgrade;

  @NonNull
  public final TextView tvGrade;

  private ItemShoujipopowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearSelectgrade, @NonNull TextView tvGrade) {
    this.rootView = rootView;
    this.linearSelectgrade = linearSelectgrade;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoujipopowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoujipopowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item itself and not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_shoujipopow, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoujipopowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so after a break it names the first view that was not found.
    missingId: {
      id = R.id.linear_selectgrade;
      LinearLayout linearSelectgrade = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectgrade == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemShoujipopowBinding((LinearLayout) rootView, linearSelectgrade, tvGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
