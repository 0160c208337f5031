/*
 * Holds typed references to the eight required child views of the dialog_pingfen layout, among
 * them two EditTexts, three LinearLayouts and a RecyclerView, plus its LinearLayout root. Either
 * inflate overload, or a tree supplied by the caller, ends in bind, which searches beneath the
 * root for each id in a fixed order and builds the holder only when all are found. A missing view
 * ends binding with a NullPointerException naming it, and no partly filled holder is returned.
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

public final class DialogPingfenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFenshu;

  @NonNull
  public final EditText etPingyu;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final LinearLayout linearCancle;

  @NonNull
  public final LinearLayout linearOk;

  @NonNull
  public final LinearLayout linearShareContent;

  @NonNull
  public final RecyclerView recyclerLever;

  @NonNull
  public final TextView tvTitlename;

  /**
   * Only reached from bind, after every argument has been checked for null.
   */
  private DialogPingfenBinding(@NonNull LinearLayout rootView, @NonNull EditText etFenshu,
      @NonNull EditText etPingyu, @NonNull ImageView imgX, @NonNull LinearLayout linearCancle,
      @NonNull LinearLayout linearOk, @NonNull LinearLayout linearShareContent,
      @NonNull RecyclerView recyclerLever, @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.etFenshu = etFenshu;
    this.etPingyu = etPingyu;
    this.imgX = imgX;
    this.linearCancle = linearCancle;
    this.linearOk = linearOk;
    this.linearShareContent = linearShareContent;
    this.recyclerLever = recyclerLever;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPingfenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPingfenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater and done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pingfen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPingfenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the id that was not found; if both et_pingyu
    // and img_x are missing, the lookup order means only et_pingyu is reported.
    missingId: {
      id = R.id.et_fenshu;
      EditText etFenshu = ViewBindings.findChildViewById(rootView, id);
      if (etFenshu == null) {
        break missingId;
      }

      id = R.id.et_pingyu;
      EditText etPingyu = ViewBindings.findChildViewById(rootView, id);
      if (etPingyu == null) {
        break missingId;
      }

      id = R.id.img_x;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

      id = R.id.linear_cancle;
      LinearLayout linearCancle = ViewBindings.findChildViewById(rootView, id);
      if (linearCancle == null) {
        break missingId;
      }

      id = R.id.linear_ok;
      LinearLayout linearOk = ViewBindings.findChildViewById(rootView, id);
      if (linearOk == null) {
        break missingId;
      }

      id = R.id.linear_share_content;
      LinearLayout linearShareContent = ViewBindings.findChildViewById(rootView, id);
      if (linearShareContent == null) {
        break missingId;
      }

      id = R.id.recycler_lever;
      // The found view is cast to RecyclerView on assignment, so a view of another type under this
      // id fails with ClassCastException rather than being reported as missing.
      RecyclerView recyclerLever = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLever == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      return new DialogPingfenBinding((LinearLayout) rootView, etFenshu, etPingyu, imgX,
          linearCancle, linearOk, linearShareContent, recyclerLever, tvTitlename);
    }
    // getResourceName turns the integer id into its full name, such as package:id/tv_titlename,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
