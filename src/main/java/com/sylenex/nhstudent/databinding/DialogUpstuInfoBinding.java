/*
 * Builds a typed handle for the dialog_upstu_info layout. inflate parses the layout and hands its
 * root to bind, which looks up the RecyclerView and the two TextViews by id and fails fast if any
 * is absent. Callers then read lvDialog, tvCancle and tvTitleType directly instead of calling
 * findViewById themselves.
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

public final class DialogUpstuInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvDialog;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvTitleType;

  private DialogUpstuInfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvDialog,
      @NonNull TextView tvCancle, @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.lvDialog = lvDialog;
    this.tvCancle = tvCancle;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpstuInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpstuInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so the call returns the layout's own root
    // rather than the parent. A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_upstu_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpstuInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lv_dialog;
      RecyclerView lvDialog = ViewBindings.findChildViewById(rootView, id);
      if (lvDialog == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      return new DialogUpstuInfoBinding((LinearLayout) rootView, lvDialog, tvCancle, tvTitleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
