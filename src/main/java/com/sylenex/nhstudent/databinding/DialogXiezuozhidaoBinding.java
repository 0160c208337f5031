/*
 * Exposes the dialog_xiezuozhidao layout through nine typed fields: one ImageView, one nested
 * LinearLayout and seven TextViews. inflate parses the layout and calls bind, which resolves all
 * nine ids in sequence against the root. Only then does bind call the private constructor, so a
 * returned binding always has every field set. When a lookup returns null, bind abandons the rest
 * and throws a NullPointerException carrying the resource name of that id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogXiezuozhidaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTip;

  /**
   * A LinearLayout nested inside the root and distinct from rootView; getRoot returns the outer
   * one.
   */
  @NonNull
  public final LinearLayout linearXiezuozhidao;

  @NonNull
  public final TextView tvBiaotimiaoshu;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuanluofenpei;

  @NonNull
  public final TextView tvHexinguandian;

  @NonNull
  public final TextView tvSucaicankao;

  @NonNull
  public final TextView tvTimujiexi;

  @NonNull
  public final TextView tvTip;

  /**
   * The argument order matches the call in bind, so adding or reordering a view means changing
   * both places.
   */
  private DialogXiezuozhidaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTip,
      @NonNull LinearLayout linearXiezuozhidao, @NonNull TextView tvBiaotimiaoshu,
      @NonNull TextView tvContent, @NonNull TextView tvDuanluofenpei,
      @NonNull TextView tvHexinguandian, @NonNull TextView tvSucaicankao,
      @NonNull TextView tvTimujiexi, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.linearXiezuozhidao = linearXiezuozhidao;
    this.tvBiaotimiaoshu = tvBiaotimiaoshu;
    this.tvContent = tvContent;
    this.tvDuanluofenpei = tvDuanluofenpei;
    this.tvHexinguandian = tvHexinguandian;
    this.tvSucaicankao = tvSucaicankao;
    this.tvTimujiexi = tvTimujiexi;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXiezuozhidaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXiezuozhidaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false lets the inflater use it for the root's layout
    // parameters. The tree stays detached until the step below.
    View root = inflater.inflate(R.layout.dialog_xiezuozhidao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXiezuozhidaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.linear_xiezuozhidao;
      // The search runs over the root's children and their subtrees, so this inner LinearLayout
      // has to sit below the root rather than be the root itself.
      LinearLayout linearXiezuozhidao = ViewBindings.findChildViewById(rootView, id);
      if (linearXiezuozhidao == null) {
        break missingId;
      }

      id = R.id.tv_biaotimiaoshu;
      TextView tvBiaotimiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (tvBiaotimiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duanluofenpei;
      TextView tvDuanluofenpei = ViewBindings.findChildViewById(rootView, id);
      if (tvDuanluofenpei == null) {
        break missingId;
      }

      id = R.id.tv_hexinguandian;
      TextView tvHexinguandian = ViewBindings.findChildViewById(rootView, id);
      if (tvHexinguandian == null) {
        break missingId;
      }

      id = R.id.tv_sucaicankao;
      TextView tvSucaicankao = ViewBindings.findChildViewById(rootView, id);
      if (tvSucaicankao == null) {
        break missingId;
      }

      id = R.id.tv_timujiexi;
      TextView tvTimujiexi = ViewBindings.findChildViewById(rootView, id);
      if (tvTimujiexi == null) {
        break missingId;
      }

      // Last of the nine checks. Reaching the constructor below means none of the lookups returned
      // null.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogXiezuozhidaoBinding((LinearLayout) rootView, imgTip, linearXiezuozhidao,
          tvBiaotimiaoshu, tvContent, tvDuanluofenpei, tvHexinguandian, tvSucaicankao, tvTimujiexi,
          tvTip);
    }
    // id holds the failing lookup: for example R.id.tv_tip when only that view is absent, since
    // each earlier id was found and then reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
