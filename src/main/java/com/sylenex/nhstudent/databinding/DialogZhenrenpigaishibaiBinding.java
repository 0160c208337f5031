/*
 * Wraps the dialog_zhenrenpigaishibai layout in a binding with three TextViews: tvGuize, tvOk and
 * tvTitlename. inflate produces the view tree, optionally adds it to a parent, and calls bind.
 * bind looks each id up under the root and builds the instance only when all three exist.
 * Otherwise it throws a NullPointerException carrying the missing id's resource name.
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

public final class DialogZhenrenpigaishibaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and public: callers can read or configure the view directly but cannot swap it for
   * another.
   */
  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitlename;

  private DialogZhenrenpigaishibaiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGuize, @NonNull TextView tvOk, @NonNull TextView tvTitlename) {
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
  public static DialogZhenrenpigaishibaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhenrenpigaishibaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zhenrenpigaishibai, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the layout is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhenrenpigaishibaiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // The only path that returns; every other exit from bind is the throw below.
      return new DialogZhenrenpigaishibaiBinding((LinearLayout) rootView, tvGuize, tvOk,
          tvTitlename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
