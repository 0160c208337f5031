/*
 * Typed binding for the dialog_daojishijieshu layout: a LinearLayout root and three TextViews,
 * tvOk, tvShareCircle and tvTitleType. inflate produces the view tree and passes it to bind, which
 * checks each TextView by ID and constructs the binding only when none is missing.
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

public final class DialogDaojishijieshuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvOk;

  public final TextView tvShareCircle;

  public final TextView tvTitleType;

  private DialogDaojishijieshuBinding(LinearLayout rootView, TextView tvOk, TextView tvShareCircle,
      TextView tvTitleType) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvShareCircle = tvShareCircle;
    this.tvTitleType = tvTitleType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDaojishijieshuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with a null parent; the caller decides where the returned
    // root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaojishijieshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_daojishijieshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaojishijieshuBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // Lookup order is tv_ok, tv_share_circle, then tv_title_type; only the first absent one is
      // reported.
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties this class to the layout's root type. Changing that
      // root without changing the field type throws ClassCastException here.
      return new DialogDaojishijieshuBinding((LinearLayout) rootView, tvOk, tvShareCircle,
          tvTitleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
