/*
 * Inflates the fragment_liqizuowen_des layout and binds two RecyclerViews and one TextView to
 * public final fields. inflate hands the inflated root to bind, which resolves recyclerview,
 * recyclerview_tiji and tv_title in that order. bind builds the binding through the private
 * constructor only when all three are present; otherwise it throws, naming the first absent id.
 * getRoot returns the root as a LinearLayout.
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

public final class FragmentLiqizuowenDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewTiji;

  @NonNull
  public final TextView tvTitle;

  private FragmentLiqizuowenDesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewTiji,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.recyclerviewTiji = recyclerviewTiji;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiqizuowenDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiqizuowenDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root for bind.
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_liqizuowen_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiqizuowenDesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that id, so later ids are not checked once one
    // is missing.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_tiji;
      // Both RecyclerViews have the same type, so only the id used in each lookup keeps them
      // apart.
      RecyclerView recyclerviewTiji = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTiji == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentLiqizuowenDesBinding((LinearLayout) rootView, recyclerview, recyclerviewTiji,
          tvTitle);
    }
    // Example: if tv_title is absent, id is R.id.tv_title, and the message ends with
    // com.sylenex.nhstudent:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
