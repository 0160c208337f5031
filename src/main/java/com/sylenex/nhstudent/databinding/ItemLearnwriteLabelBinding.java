/*
 * Connects the item_learnwrite_label view tree, a LinearLayout root with one tv_labelname
 * TextView, to a binding. Both inflate overloads end in bind, which returns the binding or throws
 * naming tv_labelname.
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

public final class ItemLearnwriteLabelBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabelname;

  private ItemLearnwriteLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLabelname) {
    this.rootView = rootView;
    this.tvLabelname = tvLabelname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnwriteLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnwriteLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false keeps the returned view the
    // layout root.
    View root = inflater.inflate(R.layout.item_learnwrite_label, parent, false);
    if (attachToParent) {
      // A parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnwriteLabelBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // This is the only lookup, so any failure reports tv_labelname.
      id = R.id.tv_labelname;
      TextView tvLabelname = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelname == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemLearnwriteLabelBinding((LinearLayout) rootView, tvLabelname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
