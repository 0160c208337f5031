/*
 * Binds the dialog_tougaoguize_fordes layout: a LinearLayout root with five TextViews, tv_cancle,
 * tv_guize, tv_ok, tv_titlecontent and tv_titlename. Both inflate paths create the layout and pass
 * its root to bind. bind tries each ID in that order and returns a filled binding only when all
 * five are present; the first absent one raises a NullPointerException carrying its resource name.
 * The class holds only these references, and they never change after construction.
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

public final class DialogTougaoguizeFordesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvGuize;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitlecontent;

  @NonNull
  public final TextView tvTitlename;

  private DialogTougaoguizeFordesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancle, @NonNull TextView tvGuize, @NonNull TextView tvOk,
      @NonNull TextView tvTitlecontent, @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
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
  public static DialogTougaoguizeFordesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only if attachToParent is true; with a null
   * parent that call throws NullPointerException, so attaching requires a real container.
   */
  @NonNull
  public static DialogTougaoguizeFordesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tougaoguize_fordes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTougaoguizeFordesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to its ID.
    int id;
    // tv_cancle is checked first, so if the layout lacks tv_cancle and tv_guize the error reports
    // tv_cancle; later views are not looked up once one fails.
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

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

      // All five lookups passed; the root view must be a LinearLayout for this cast to succeed.
      return new DialogTougaoguizeFordesBinding((LinearLayout) rootView, tvCancle, tvGuize, tvOk,
          tvTitlecontent, tvTitlename);
    }
    // Runs only after a break, with id left at the ID whose lookup returned null; the resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
