/*
 * Binds the item_vip_type layout, which needs only one TextView, tv_viptype, under a LinearLayout
 * root. inflate builds the tree, and bind either returns the binding or throws naming the missing
 * id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemVipTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViptype;

  private ItemVipTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvViptype) {
    this.rootView = rootView;
    this.tvViptype = tvViptype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vip_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // With a single lookup, reaching the code after this block always means tv_viptype was not
    // found.
    missingId: {
      id = R.id.tv_viptype;
      TextView tvViptype = ViewBindings.findChildViewById(rootView, id);
      if (tvViptype == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemVipTypeBinding((LinearLayout) rootView, tvViptype);
    }
    // id can only be R.id.tv_viptype here, so the message always carries that full resource name,
    // e.g. com.sylenex.nhstudent:id/tv_viptype.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
