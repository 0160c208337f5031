/*
 * Holds typed references to the dialog_chatdefault layout: a LinearLayout root and three
 * TextViews, tvCancle, tvOk and tvTitlename. inflate builds the hierarchy and bind looks up each
 * TextView in turn, so an instance exists only when all three are present.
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

public final class DialogChatdefaultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCancle;

  public final TextView tvOk;

  public final TextView tvTitlename;

  private DialogChatdefaultBinding(LinearLayout rootView, TextView tvCancle, TextView tvOk,
      TextView tvTitlename) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
    this.tvTitlename = tvTitlename;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatdefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is created detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatdefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chatdefault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatdefaultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported: with both tv_cancle and tv_ok absent,
      // only tv_cancle appears in the exception.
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

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so no field of the new binding is
      // null.
      return new DialogChatdefaultBinding((LinearLayout) rootView, tvCancle, tvOk, tvTitlename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
