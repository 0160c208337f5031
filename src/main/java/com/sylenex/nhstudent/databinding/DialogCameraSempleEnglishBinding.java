/*
 * Wraps the dialog_camera_semple_english layout with the same shape as the camera dialog binding:
 * a LinearLayout root, a Button btnNow and a TextView tvTitlename. inflate creates the views and
 * hands them to bind, which checks each required child before constructing the object.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogCameraSempleEnglishBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnNow;

  public final TextView tvTitlename;

  private DialogCameraSempleEnglishBinding(LinearLayout rootView, Button btnNow,
      TextView tvTitlename) {
    this.rootView = rootView;
    this.btnNow = btnNow;
    this.tvTitlename = tvTitlename;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCameraSempleEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // detached, so the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCameraSempleEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_camera_semple_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCameraSempleEnglishBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_now;
      Button btnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNow == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogCameraSempleEnglishBinding((LinearLayout) rootView, btnNow, tvTitlename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a layout that drops btn_now fails
    // at bind time with its resource name rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
