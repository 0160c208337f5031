/*
 * Binds the dialog_choose_judge layout, whose root is a LinearLayoutCompat containing two
 * AppCompatImageViews, ivAi and ivSync. Inflation leads into bind, which finds both images by ID
 * and wraps them with the root, or throws naming the first one not found.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogChooseJudgeBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatImageView ivAi;

  public final AppCompatImageView ivSync;

  private DialogChooseJudgeBinding(LinearLayoutCompat rootView, AppCompatImageView ivAi,
      AppCompatImageView ivSync) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.ivSync = ivSync;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayoutCompat, so callers get the concrete
   * root without casting.
   */
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseJudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseJudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens by addView just
    // after, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_judge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseJudgeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.ivAi;
      AppCompatImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.ivSync;
      AppCompatImageView ivSync = ViewBindings.findChildViewById(rootView, id);
      if (ivSync == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; the two image views are
      // passed in the constructor's declared order.
      return new DialogChooseJudgeBinding((LinearLayoutCompat) rootView, ivAi, ivSync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
