/*
 * Binds the fragment_aiwendachulizhong layout, a LinearLayout root with a nested LinearLayout, a
 * RecyclerView and a SmartRefreshLayout, to typed fields. inflate builds the tree and may attach
 * it to a parent, then defers to bind. bind checks each of the three views in a fixed order and
 * builds the holder only when all three are found.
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

public final class FragmentAiwendachulizhongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNull;

  @NonNull
  public final RecyclerView recyclerviewIng;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentAiwendachulizhongBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAiwendachulizhongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiwendachulizhongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters without attaching the view. Attaching happens next only
    // on request, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_aiwendachulizhong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiwendachulizhongBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order linear_null, recyclerview_ing, refreshLayout decides which id is reported. If
    // linear_null exists but recyclerview_ing does not, id still holds recyclerview_ing at the
    // break, so the message names it and refreshLayout is never searched.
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentAiwendachulizhongBinding((LinearLayout) rootView, linearNull,
          recyclerviewIng, refreshLayout);
    }
    // getResourceName turns the int id left by the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
