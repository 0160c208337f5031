/*
 * Exposes the RecyclerView and TextView of the item_yuanwendianping_anlierror layout as final
 * fields of a binding rooted at a LinearLayout. Both inflate overloads end in bind, which finds
 * the two children beneath the root in order. If either is absent, bind throws with the first
 * absent id before any binding is built.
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

public final class ItemYuanwendianpingAnlierrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound; this class sets neither an adapter nor a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView recyclerFangge;

  @NonNull
  public final TextView tvDuanping;

  private ItemYuanwendianpingAnlierrorBinding(@NonNull LinearLayout rootView,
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
  public static ItemYuanwendianpingAnlierrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYuanwendianpingAnlierrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item itself. The parent, if any, only shapes the
    // root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.item_yuanwendianping_anlierror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYuanwendianpingAnlierrorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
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

      // Both lookups succeeded by this point, and the cast requires a LinearLayout root.
      return new ItemYuanwendianpingAnlierrorBinding((LinearLayout) rootView, recyclerFangge,
          tvDuanping);
    }
    // If recycler_fangge is absent, id is still R.id.recycler_fangge and tv_duanping is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
