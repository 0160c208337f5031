/*
 * Gives typed access to the dialog_english_altererror layout: three image views, a RelativeLayout
 * and four text views under a LinearLayout root. An inflate overload builds the view tree and
 * passes the root to bind, or bind is called directly on a view that is already inflated. bind
 * checks the eight children one by one in declaration order and breaks to the error path at the
 * first absent view. The private constructor runs only when all eight are present.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogEnglishAltererrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAlt;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgDian;

  @NonNull
  public final RelativeLayout relativeAlterOk;

  @NonNull
  public final TextView tvCorrectword;

  @NonNull
  public final TextView tvErrortype;

  @NonNull
  public final TextView tvErrorword;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, and only after every argument has been found non-null.
   */
  private DialogEnglishAltererrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAlt,
      @NonNull ImageView imgDel, @NonNull ImageView imgDian,
      @NonNull RelativeLayout relativeAlterOk, @NonNull TextView tvCorrectword,
      @NonNull TextView tvErrortype, @NonNull TextView tvErrorword, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgAlt = imgAlt;
    this.imgDel = imgDel;
    this.imgDian = imgDian;
    this.relativeAlterOk = relativeAlterOk;
    this.tvCorrectword = tvCorrectword;
    this.tvErrortype = tvErrortype;
    this.tvErrorword = tvErrorword;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnglishAltererrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnglishAltererrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached guarantees that root is the layout root, which bind casts; when
    // attachToParent is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_english_altererror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnglishAltererrorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its ID.
    int id;
    missingId: {
      id = R.id.img_alt;
      ImageView imgAlt = ViewBindings.findChildViewById(rootView, id);
      if (imgAlt == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_dian;
      ImageView imgDian = ViewBindings.findChildViewById(rootView, id);
      if (imgDian == null) {
        break missingId;
      }

      // Declared as RelativeLayout, so the layout must use that class for relative_alter_ok or
      // this assignment throws ClassCastException.
      id = R.id.relative_alter_ok;
      RelativeLayout relativeAlterOk = ViewBindings.findChildViewById(rootView, id);
      if (relativeAlterOk == null) {
        break missingId;
      }

      id = R.id.tv_correctword;
      TextView tvCorrectword = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectword == null) {
        break missingId;
      }

      id = R.id.tv_errortype;
      TextView tvErrortype = ViewBindings.findChildViewById(rootView, id);
      if (tvErrortype == null) {
        break missingId;
      }

      id = R.id.tv_errorword;
      TextView tvErrorword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorword == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; a root that is not a LinearLayout fails
      // this cast.
      return new DialogEnglishAltererrorBinding((LinearLayout) rootView, imgAlt, imgDel, imgDian,
          relativeAlterOk, tvCorrectword, tvErrortype, tvErrorword, tvTip);
    }
    // Example: if tv_errortype is absent, id holds R.id.tv_errortype, tv_errorword and tv_tip are
    // never checked, and this line names tv_errortype.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
