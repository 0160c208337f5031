/*
 * Binds item_synccompositionexample, whose LinearLayout root contains a RecyclerView and a text
 * view, and exposes each as a final field. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds recycler_fangge and tv_duanping and throws if either is absent. The
 * RecyclerView is only located here; no adapter or layout manager is set, so configuring them is
 * left to the caller.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemSynccompositionexampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFangge;

  @NonNull
  public final TextView tvDuanping;

  private ItemSynccompositionexampleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFangge, @NonNull TextView tvDuanping) {
    this.rootView = rootView;
    this.recyclerFangge = recyclerFangge;
    this.tvDuanping = tvDuanping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynccompositionexampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynccompositionexampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The view is added afterwards by addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_synccompositionexample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynccompositionexampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // recycler_fangge is searched first, so if both children are missing the exception names
    // recycler_fangge. tv_duanping is reported only when the recycler was found.
    missingId: {
      id = R.id.recycler_fangge;
      RecyclerView recyclerFangge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFangge == null) {
        break missingId;
      }

      id = R.id.tv_duanping;
      TextView tvDuanping = ViewBindings.findChildViewById(rootView, id);
      if (tvDuanping == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSynccompositionexampleBinding((LinearLayout) rootView, recyclerFangge,
          tvDuanping);
    }
    // id holds whichever lookup broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
