/*
 * Binds the updata_item_select layout, a LinearLayout root with one text view whose id is
 * project_name. It is created either by inflating the layout through one of the inflate overloads
 * or by calling bind on an existing root. Either way bind must find that text view, or no binding
 * is returned.
 */
package com.sylenex.nhstudent.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public final class UpdataItemSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView projectName;

  private UpdataItemSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView projectName) {
    this.rootView = rootView;
    this.projectName = projectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdataItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdataItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the item's own root, not the parent, comes back for bind;
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.updata_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdataItemSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field projectName is filled from this id, the only lookup in bind.
      id = R.id.project_name;
      TextView projectName = ViewBindings.findChildViewById(rootView, id);
      if (projectName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new UpdataItemSelectBinding((LinearLayout) rootView, projectName);
    }
    // Only reached when project_name is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
