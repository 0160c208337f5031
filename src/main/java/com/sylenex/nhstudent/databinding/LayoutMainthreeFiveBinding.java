/*
 * Holds typed references to the root LinearLayout and three descendant views of one inflated
 * layout. inflate builds the view tree and passes it to bind, and bind can also be called on a
 * tree built elsewhere. bind resolves every child before the private constructor runs, so a
 * returned instance never carries a null view.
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

public final class LayoutMainthreeFiveBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLearntowrite;

  @NonNull
  public final LinearLayout linearLearnwriteNo;

  @NonNull
  public final RecyclerView recyclerLearnwrite;

  private LayoutMainthreeFiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLearntowrite, @NonNull LinearLayout linearLearnwriteNo,
      @NonNull RecyclerView recyclerLearnwrite) {
    this.rootView = rootView;
    this.linearLearntowrite = linearLearntowrite;
    this.linearLearnwriteNo = linearLearnwriteNo;
    this.recyclerLearnwrite = recyclerLearnwrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainthreeFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainthreeFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent, while parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_mainthree_five, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainthreeFiveBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Lookups run in a fixed order and the first null jumps past the return. If both
    // linear_learntowrite and recycler_learnwrite are absent, only linear_learntowrite is named.
    missingId: {
      id = R.id.linear_learntowrite;
      LinearLayout linearLearntowrite = ViewBindings.findChildViewById(rootView, id);
      if (linearLearntowrite == null) {
        break missingId;
      }

      id = R.id.linear_learnwrite_no;
      LinearLayout linearLearnwriteNo = ViewBindings.findChildViewById(rootView, id);
      if (linearLearnwriteNo == null) {
        break missingId;
      }

      id = R.id.recycler_learnwrite;
      RecyclerView recyclerLearnwrite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLearnwrite == null) {
        break missingId;
      }

      return new LayoutMainthreeFiveBinding((LinearLayout) rootView, linearLearntowrite,
          linearLearnwriteNo, recyclerLearnwrite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
