/*
 * Binds the item_everydayrecommendmore layout's RelativeLayout, RecyclerView and TextView to final
 * fields, with a LinearLayout as root. inflate builds the layout and then calls bind, and bind can
 * also be used on an existing tree. bind checks the three ids in order and throws for the first
 * one missing. It finds the RecyclerView but does not configure it.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemEverydayrecommendmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, and bind also looks up the linear_all id as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout linearAll;

  @NonNull
  public final RecyclerView recyclerviewMore;

  @NonNull
  public final TextView tvDay;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ItemEverydayrecommendmoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout linearAll, @NonNull RecyclerView recyclerviewMore,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.recyclerviewMore = recyclerviewMore;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEverydayrecommendmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydayrecommendmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_everydayrecommendmore, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydayrecommendmoreBinding bind(@NonNull View rootView) {
    // On a missing view, the last id assigned before the break names it in the exception.
    int id;
    missingId: {
      // Checked first. If linear_all is missing, the message names it even if the later two ids
      // are also missing.
      id = R.id.linear_all;
      RelativeLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.recyclerview_more;
      RecyclerView recyclerviewMore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMore == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ItemEverydayrecommendmoreBinding((LinearLayout) rootView, linearAll,
          recyclerviewMore, tvDay);
    }
    // Builds the message from the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
