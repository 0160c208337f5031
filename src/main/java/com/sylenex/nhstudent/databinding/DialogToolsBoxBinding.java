/*
 * Binds the dialog_tools_box layout, whose LinearLayout root contains the recycler_mytools list
 * and the tv_titlename title. inflate always hands off to bind, which looks up both views and
 * builds the binding only when both exist; otherwise it throws NullPointerException naming the
 * missing ID. The binding holds no state beyond these view references.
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

public final class DialogToolsBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMytools;

  @NonNull
  public final TextView tvTitlename;

  private DialogToolsBoxBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMytools, @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.recyclerMytools = recyclerMytools;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToolsBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind sees the layout root, then attaches it to parent only
   * if requested; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static DialogToolsBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tools_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToolsBoxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to its ID.
    int id;
    // recycler_mytools is checked first, so if both views are absent only recycler_mytools appears
    // in the error.
    missingId: {
      id = R.id.recycler_mytools;
      RecyclerView recyclerMytools = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMytools == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      // Both lookups passed, so the two fields are non-null from here on.
      return new DialogToolsBoxBinding((LinearLayout) rootView, recyclerMytools, tvTitlename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
