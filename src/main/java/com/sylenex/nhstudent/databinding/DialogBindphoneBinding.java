/*
 * Binds the dialog_bindphone layout, three TextViews under a LinearLayout root, to public final
 * fields. bind performs the lookups and is the only route to the private constructor. inflate is a
 * convenience that inflates, optionally attaches, then calls bind. An instance therefore always
 * refers to views found under the root that getRoot returns.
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

public final class DialogBindphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGotobind;

  @NonNull
  public final TextView tvReloading;

  @NonNull
  public final TextView tvTipinfo;

  private DialogBindphoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGotobind,
      @NonNull TextView tvReloading, @NonNull TextView tvTipinfo) {
    this.rootView = rootView;
    this.tvGotobind = tvGotobind;
    this.tvReloading = tvReloading;
    this.tvTipinfo = tvTipinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes get no container to build params from, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindphoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids are checked in the order tv_gotobind, tv_reloading, tv_tipinfo; that order decides
      // which id is named when several are missing.
      id = R.id.tv_gotobind;
      TextView tvGotobind = ViewBindings.findChildViewById(rootView, id);
      if (tvGotobind == null) {
        break missingId;
      }

      id = R.id.tv_reloading;
      TextView tvReloading = ViewBindings.findChildViewById(rootView, id);
      if (tvReloading == null) {
        break missingId;
      }

      id = R.id.tv_tipinfo;
      TextView tvTipinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipinfo == null) {
        break missingId;
      }

      return new DialogBindphoneBinding((LinearLayout) rootView, tvGotobind, tvReloading,
          tvTipinfo);
    }
    // Reached only through a break; with tv_gotobind and tv_reloading present but tv_tipinfo
    // absent, id holds R.id.tv_tipinfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
