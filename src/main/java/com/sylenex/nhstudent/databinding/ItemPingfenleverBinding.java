/*
 * Wraps the item_pingfenlever layout, which has one text view, tv_lever, under a LinearLayout
 * root. inflate inflates and then binds. bind fails with an exception naming tv_lever if that view
 * is missing.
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

public final class ItemPingfenleverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLever;

  private ItemPingfenleverBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLever) {
    this.rootView = rootView;
    this.tvLever = tvLever;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPingfenleverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPingfenleverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at inflation. The root is attached afterwards
    // if requested, so attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.item_pingfenlever, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPingfenleverBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block allows a single exit for the failure case. The break lands after the
    // block with id still set to the missing ID.
    missingId: {
      id = R.id.tv_lever;
      TextView tvLever = ViewBindings.findChildViewById(rootView, id);
      if (tvLever == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPingfenleverBinding((LinearLayout) rootView, tvLever);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
