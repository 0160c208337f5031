/*
 * Binds the dialog_jubao layout to three typed TextView references held in final fields. Either
 * inflate overload builds the view tree and hands it to bind. bind finds each child by id in a
 * fixed order and only then builds the object through the private constructor. The first id that
 * cannot be found ends binding with a NullPointerException naming that id.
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

public final class DialogJubaoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to LinearLayout, so the layout's root view
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvShareMessage;

  @NonNull
  public final TextView tvTitleType;

  private DialogJubaoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGoHome,
      @NonNull TextView tvShareMessage, @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.tvGoHome = tvGoHome;
    this.tvShareMessage = tvShareMessage;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can take layout params from it. Attaching always
    // waits for the check below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_jubao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJubaoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_share_message;
      TextView tvShareMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMessage == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      return new DialogJubaoBinding((LinearLayout) rootView, tvGoHome, tvShareMessage, tvTitleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
