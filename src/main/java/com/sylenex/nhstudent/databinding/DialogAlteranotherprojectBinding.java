/*
 * Binds the dialog_alteranotherproject layout, two TextViews under a LinearLayoutCompat root, and
 * getRoot returns that root typed as LinearLayoutCompat. Construction always goes through bind,
 * reached from inflate or called directly, which checks both ids before building the instance.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogAlteranotherprojectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  private DialogAlteranotherprojectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCancle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlteranotherprojectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlteranotherprojectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view below keeps the returned root the dialog's own view;
    // passing attachToParent to inflate instead would hand bind the parent.
    View root = inflater.inflate(R.layout.dialog_alteranotherproject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlteranotherprojectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // tv_cancle is checked before tv_ok, so when both are absent the exception names tv_cancle.
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a layout whose root is a plain LinearLayout would
      // fail this cast.
      return new DialogAlteranotherprojectBinding((LinearLayoutCompat) rootView, tvCancle, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
