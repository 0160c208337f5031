/*
 * Binds the item_tiji layout, whose root is a RelativeLayout wrapping a single RecyclerView,
 * recyclerview_tiji_new. Callers inflate through either overload or call bind on an already
 * inflated view; both paths end in bind, which checks for the RecyclerView and builds the
 * instance.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemTijiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewTijiNew;

  private ItemTijiBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerviewTijiNew) {
    this.rootView = rootView;
    this.recyclerviewTijiNew = recyclerviewTijiNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTijiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the container's layout params without the
    // inflater adding it, so it is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.item_tiji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTijiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerview_tiji_new;
      RecyclerView recyclerviewTijiNew = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTijiNew == null) {
        break missingId;
      }

      // Casts to RelativeLayout rather than LinearLayout, matching this layout's root; any other
      // root type fails here.
      return new ItemTijiBinding((RelativeLayout) rootView, recyclerviewTijiNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
