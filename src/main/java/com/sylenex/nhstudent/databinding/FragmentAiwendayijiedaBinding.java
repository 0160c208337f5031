/*
 * Binds the fragment_aiwendayijieda layout to typed fields: a LinearLayout root holding a nested
 * LinearLayout, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and may attach
 * it to a parent, then passes the root to bind. bind resolves the three views in order and returns
 * a holder only if all are present, otherwise it throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAiwendayijiedaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNull;

  @NonNull
  public final RecyclerView recyclerviewIng;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentAiwendayijiedaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNull, @NonNull RecyclerView recyclerviewIng,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.linearNull = linearNull;
    this.recyclerviewIng = recyclerviewIng;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiwendayijiedaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiwendayijiedaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the parent only provides layout parameters. A
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_aiwendayijieda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiwendayijiedaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so whichever view is first absent is the one named. For
    // example, a missing refreshLayout after both earlier views are found reports refreshLayout.
    missingId: {
      id = R.id.linear_null;
      LinearLayout linearNull = ViewBindings.findChildViewById(rootView, id);
      if (linearNull == null) {
        break missingId;
      }

      id = R.id.recyclerview_ing;
      RecyclerView recyclerviewIng = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewIng == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentAiwendayijiedaBinding((LinearLayout) rootView, linearNull, recyclerviewIng,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
