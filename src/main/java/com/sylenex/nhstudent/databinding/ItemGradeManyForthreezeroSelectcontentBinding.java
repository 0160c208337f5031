/*
 * Binds the item_grade_many_forthreezero_selectcontent layout: a LinearLayout root holding an
 * ImageView, a RelativeLayout and a TextView. bind resolves img_duihao, relative_tbnr and
 * tv_chuzhong in that order and builds the binding only if all three are found; otherwise it
 * throws, naming the first one missing. The inflate overloads create the tree, attach it when
 * asked, and delegate to bind.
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

public final class ItemGradeManyForthreezeroSelectcontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDuihao;

  @NonNull
  public final RelativeLayout relativeTbnr;

  @NonNull
  public final TextView tvChuzhong;

  private ItemGradeManyForthreezeroSelectcontentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDuihao, @NonNull RelativeLayout relativeTbnr,
      @NonNull TextView tvChuzhong) {
    this.rootView = rootView;
    this.imgDuihao = imgDuihao;
    this.relativeTbnr = relativeTbnr;
    this.tvChuzhong = tvChuzhong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeManyForthreezeroSelectcontentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's layout_ attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeManyForthreezeroSelectcontentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params and makes the call return this layout's root,
    // which bind requires.
    View root = inflater.inflate(R.layout.item_grade_many_forthreezero_selectcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeManyForthreezeroSelectcontentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_duihao;
      ImageView imgDuihao = ViewBindings.findChildViewById(rootView, id);
      if (imgDuihao == null) {
        break missingId;
      }

      // Overwriting id before each lookup keeps it pointing at the view that failed. For example,
      // if relative_tbnr is absent the error names relative_tbnr, and tv_chuzhong is never
      // searched.
      id = R.id.relative_tbnr;
      RelativeLayout relativeTbnr = ViewBindings.findChildViewById(rootView, id);
      if (relativeTbnr == null) {
        break missingId;
      }

      id = R.id.tv_chuzhong;
      TextView tvChuzhong = ViewBindings.findChildViewById(rootView, id);
      if (tvChuzhong == null) {
        break missingId;
      }

      return new ItemGradeManyForthreezeroSelectcontentBinding((LinearLayout) rootView, imgDuihao,
          relativeTbnr, tvChuzhong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
