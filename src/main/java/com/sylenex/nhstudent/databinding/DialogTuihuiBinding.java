/*
 * Binds the dialog_tuihui layout: a LinearLayout root holding an EditText, an ImageView, three
 * LinearLayouts and a TextView title. inflate creates the tree and bind looks up the six views by
 * ID in a fixed order, then hands them to the private constructor. If any lookup returns null,
 * bind stops and throws NullPointerException with that view's resource name, so a binding never
 * carries a missing view. Callers get the views through the public final fields and the root
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogTuihuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPingyu;

  @NonNull
  public final ImageView imgX;

  /**
   * linearCancle, linearOk and linearShareContent are LinearLayouts found inside the root,
   * distinct from rootView itself.
   */
  @NonNull
  public final LinearLayout linearCancle;

  @NonNull
  public final LinearLayout linearOk;

  @NonNull
  public final LinearLayout linearShareContent;

  @NonNull
  public final TextView tvTitlename;

  private DialogTuihuiBinding(@NonNull LinearLayout rootView, @NonNull EditText etPingyu,
      @NonNull ImageView imgX, @NonNull LinearLayout linearCancle, @NonNull LinearLayout linearOk,
      @NonNull LinearLayout linearShareContent, @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.etPingyu = etPingyu;
    this.imgX = imgX;
    this.linearCancle = linearCancle;
    this.linearOk = linearOk;
    this.linearShareContent = linearShareContent;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTuihuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached so that bind works on the layout root; attachment to parent, when
   * requested, is done here and needs parent to be non-null.
   */
  @NonNull
  public static DialogTuihuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tuihui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTuihuiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to its ID.
    int id;
    // Order is et_pingyu, img_x, linear_cancle, linear_ok, linear_share_content, tv_titlename;
    // with img_x and linear_ok both missing, the error names img_x.
    missingId: {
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

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      // Every lookup succeeded; casting rootView requires the layout's root to be a LinearLayout.
      return new DialogTuihuiBinding((LinearLayout) rootView, etPingyu, imgX, linearCancle,
          linearOk, linearShareContent, tvTitlename);
    }
    // id was set just before the failed lookup, so it identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
