/*
 * Binds the popup_shouji layout, a LinearLayout root with one RecyclerView that bind finds by id
 * and stores in a final field; both inflate overloads pass the new tree to bind.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class PopupShoujiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleLeft;

  /**
   * Private, so instances come only from bind, where recycleLeft has already been checked for
   * null.
   */
  private PopupShoujiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycleLeft) {
    this.rootView = rootView;
    this.recycleLeft = recycleLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShoujiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShoujiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflated root is what gets bound; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.popup_shouji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShoujiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_left;
      RecyclerView recycleLeft = ViewBindings.findChildViewById(rootView, id);
      if (recycleLeft == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new PopupShoujiBinding((LinearLayout) rootView, recycleLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
