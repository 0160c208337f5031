/*
 * Binds the dialog_tuihuireson layout, a LinearLayout root with three TextViews: tv_guize, tv_ok
 * and tv_titlename. Either inflate overload leads to bind, which checks the three IDs in that
 * order and builds the binding only when all are found; otherwise it throws NullPointerException
 * naming the first missing ID. The resulting object only holds the view references.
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

public final class DialogTuihuiresonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitlename;

  private DialogTuihuiresonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuize,
      @NonNull TextView tvOk, @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.tvGuize = tvGuize;
    this.tvOk = tvOk;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuihuiresonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and then added to parent only when attachToParent is true; with
   * a null parent that addView call throws.
   */
  @NonNull
  public static DialogTuihuiresonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tuihuireson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuihuiresonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to its ID.
    int id;
    // With tv_guize present but tv_ok and tv_titlename missing, the block exits at tv_ok and never
    // looks up tv_titlename.
    missingId: {
      id = R.id.tv_guize;
      TextView tvGuize = ViewBindings.findChildViewById(rootView, id);
      if (tvGuize == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      return new DialogTuihuiresonBinding((LinearLayout) rootView, tvGuize, tvOk, tvTitlename);
    }
    // id holds the ID whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
