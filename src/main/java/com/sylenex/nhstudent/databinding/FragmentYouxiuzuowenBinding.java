/*
 * Holds the empty-data LinearLayout and the RecyclerView of R.layout.fragment_youxiuzuowen, plus
 * the root LinearLayout. Inflation always passes through bind. bind checks linear_nulldata before
 * recyclerview and throws NullPointerException with the resource name of the first absent id. Both
 * children share their ids with FragmentYouxiuCollectBinding and FragmentZhongkaoanliBinding, but
 * each class inflates its own layout.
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

public final class FragmentYouxiuzuowenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNulldata;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentYouxiuzuowenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNulldata, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.linearNulldata = linearNulldata;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouxiuzuowenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the three-argument overload with a null parent, so the result is a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouxiuzuowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_youxiuzuowen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouxiuzuowenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If both children are missing, the thrown message names linear_nulldata, because that
      // lookup runs first.
      id = R.id.linear_nulldata;
      LinearLayout linearNulldata = ViewBindings.findChildViewById(rootView, id);
      if (linearNulldata == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Both lookups succeeded, so the two fields are non-null. The root must be a LinearLayout or
      // the cast throws.
      return new FragmentYouxiuzuowenBinding((LinearLayout) rootView, linearNulldata, recyclerview);
    }
    // Resolves the failing id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
