/*
 * Gives typed access to the dialog_captch layout: a LinearLayout root, the btnMode Button and a
 * Captcha view. Callers inflate or bind a root, and bind verifies both children exist before
 * returning an instance.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.captcha.Captcha;
import com.sylenex.nhstudent.R;

public final class DialogCaptchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnMode;

  public final Captcha captCha;

  private DialogCaptchBinding(LinearLayout rootView, Button btnMode, Captcha captCha) {
    this.rootView = rootView;
    this.btnMode = btnMode;
    this.captCha = captCha;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_captch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.btn_mode;
      Button btnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnMode == null) {
        break missingId;
      }

      id = R.id.captCha;
      // findChildViewById is generic, so the Captcha type comes from this assignment. A view with
      // this ID but of another class throws ClassCastException here instead of returning null.
      Captcha captCha = ViewBindings.findChildViewById(rootView, id);
      if (captCha == null) {
        break missingId;
      }

      return new DialogCaptchBinding((LinearLayout) rootView, btnMode, captCha);
    }
    // If btn_mode is found but captCha is not, id still holds R.id.captCha, and getResourceName
    // yields a package:id/captCha style name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
