/*
 * Binds the dialog_tougaoguize layout, with four TextViews under a LinearLayout root: tv_guize,
 * tv_ok, tv_titlecontent and tv_titlename. The inflate overloads create the view tree, and bind
 * checks each ID in turn before building the immutable binding. The first ID with no matching view
 * ends the checks and is reported in a NullPointerException, so a returned binding always has all
 * four views.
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

public final class DialogTougaoguizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitlecontent;

  @NonNull
  public final TextView tvTitlename;

  private DialogTougaoguizeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuize,
      @NonNull TextView tvOk, @NonNull TextView tvTitlecontent, @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.tvGuize = tvGuize;
    this.tvOk = tvOk;
    this.tvTitlecontent = tvTitlecontent;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTougaoguizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and attached manually afterwards, so bind
   * always receives the layout's root; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static DialogTougaoguizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tougaoguize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTougaoguizeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to its ID.
    int id;
    // The four lookups stop at the first failure; for a layout missing tv_ok and tv_titlename, id
    // is tv_ok when control leaves the block.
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

      id = R.id.tv_titlecontent;
      TextView tvTitlecontent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlecontent == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root cast requires a LinearLayout.
      return new DialogTougaoguizeBinding((LinearLayout) rootView, tvGuize, tvOk, tvTitlecontent,
          tvTitlename);
    }
    // id names the first missing view, because each lookup assigns id before it runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
