/*
 * Gives typed access to the item_fanwenmore layout: a RelativeLayout, a RecyclerView and a
 * TextView under a LinearLayout root. bind finds all three by id in a fixed order and fails on the
 * first one absent. The inflate overloads only create the view tree, optionally attach it, then
 * hand it to bind. The binding holds the views but sets nothing on them, so the RecyclerView still
 * needs its adapter and layout manager from the caller.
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

public final class ItemFanwenmoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout linearAll;

  @NonNull
  public final RecyclerView recyclerviewMore;

  @NonNull
  public final TextView tvDay;

  private ItemFanwenmoreBinding(@NonNull LinearLayout rootView,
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
  public static ItemFanwenmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanwenmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so the return value is this layout's root and not
    // parent.
    View root = inflater.inflate(R.layout.item_fanwenmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanwenmoreBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linear_all;
      RelativeLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      // Reached only after linear_all was found. id now names recyclerview_more, so a failure here
      // reports that view.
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

      return new ItemFanwenmoreBinding((LinearLayout) rootView, linearAll, recyclerviewMore,
          tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
