/*
 * Holds typed references to the nine required child views of the dialog_pingjiateacher layout,
 * among them three ImageViews, four TextViews, an EditText and a RecyclerView, plus its
 * LinearLayout root. Either inflate overload builds the tree and passes it to bind, which can also
 * take a tree the caller inflated. bind looks up each id in a fixed order beneath the root and
 * returns a holder only when all nine are found; the first missing one ends binding with a
 * NullPointerException naming it.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogPingjiateacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPingjia;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgTubiao;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvComitpingjia;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPingjiacontent;

  @NonNull
  public final TextView tvTitlename;

  /**
   * Private; every argument reaching it has passed a null check in bind.
   */
  private DialogPingjiateacherBinding(@NonNull LinearLayout rootView, @NonNull EditText etPingjia,
      @NonNull ImageView imgClose, @NonNull ImageView imgHead, @NonNull ImageView imgTubiao,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvComitpingjia,
      @NonNull TextView tvName, @NonNull TextView tvPingjiacontent,
      @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.etPingjia = etPingjia;
    this.imgClose = imgClose;
    this.imgHead = imgHead;
    this.imgTubiao = imgTubiao;
    this.recyclerview = recyclerview;
    this.tvComitpingjia = tvComitpingjia;
    this.tvName = tvName;
    this.tvPingjiacontent = tvPingjiacontent;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPingjiateacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPingjiateacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach step below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pingjiateacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPingjiateacherBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the view that was not found.
    missingId: {
      id = R.id.et_pingjia;
      EditText etPingjia = ViewBindings.findChildViewById(rootView, id);
      if (etPingjia == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_tubiao;
      ImageView imgTubiao = ViewBindings.findChildViewById(rootView, id);
      if (imgTubiao == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The generic lookup casts on assignment, so a non-RecyclerView under this id throws
      // ClassCastException rather than a missing-view error.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_comitpingjia;
      TextView tvComitpingjia = ViewBindings.findChildViewById(rootView, id);
      if (tvComitpingjia == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pingjiacontent;
      TextView tvPingjiacontent = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjiacontent == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      // The root cast runs only after all nine lookups succeed and fails if the root is not a
      // LinearLayout.
      return new DialogPingjiateacherBinding((LinearLayout) rootView, etPingjia, imgClose, imgHead,
          imgTubiao, recyclerview, tvComitpingjia, tvName, tvPingjiacontent, tvTitlename);
    }
    // With tv_name missing, for example, the message ends in package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
