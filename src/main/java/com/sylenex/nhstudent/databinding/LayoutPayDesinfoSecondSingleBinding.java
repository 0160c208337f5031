/*
 * Binds the layout_pay_desinfo_second_single layout. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves seven child views in order and builds the binding, or
 * throws naming the first id it could not find. The instance then holds final references to the
 * LinearLayout root and its children for callers to read.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class LayoutPayDesinfoSecondSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgJiantou;

  @NonNull
  public final ImageView imgWx;

  /**
   * Found and exposed as is; adapter and layout manager setup is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerviewChineseNum;

  @NonNull
  public final RelativeLayout relativeYouhuiquan;

  @NonNull
  public final TextView tvCouponinfo;

  @NonNull
  public final TextView tvCouponinfoNoselect;

  @NonNull
  public final TextView tvDanjia;

  /**
   * Reachable only through bind, so each argument is known to be non-null and to come from the
   * same root.
   */
  private LayoutPayDesinfoSecondSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgJiantou, @NonNull ImageView imgWx,
      @NonNull RecyclerView recyclerviewChineseNum, @NonNull RelativeLayout relativeYouhuiquan,
      @NonNull TextView tvCouponinfo, @NonNull TextView tvCouponinfoNoselect,
      @NonNull TextView tvDanjia) {
    this.rootView = rootView;
    this.imgJiantou = imgJiantou;
    this.imgWx = imgWx;
    this.recyclerviewChineseNum = recyclerviewChineseNum;
    this.relativeYouhuiquan = relativeYouhuiquan;
    this.tvCouponinfo = tvCouponinfo;
    this.tvCouponinfoNoselect = tvCouponinfoNoselect;
    this.tvDanjia = tvDanjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayDesinfoSecondSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's parent-dependent layout params are dropped by
    // LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayDesinfoSecondSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, but nothing is attached during inflation, so root
    // is the inflated view rather than the parent. The add below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pay_desinfo_second_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayDesinfoSecondSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still holding the id just tried, and the code after the
    // block reports that id.
    missingId: {
      id = R.id.img_jiantou;
      ImageView imgJiantou = ViewBindings.findChildViewById(rootView, id);
      if (imgJiantou == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.recyclerview_chinese_num;
      RecyclerView recyclerviewChineseNum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChineseNum == null) {
        break missingId;
      }

      id = R.id.relative_youhuiquan;
      RelativeLayout relativeYouhuiquan = ViewBindings.findChildViewById(rootView, id);
      if (relativeYouhuiquan == null) {
        break missingId;
      }

      id = R.id.tv_couponinfo;
      TextView tvCouponinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponinfo == null) {
        break missingId;
      }

      id = R.id.tv_couponinfo_noselect;
      TextView tvCouponinfoNoselect = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponinfoNoselect == null) {
        break missingId;
      }

      id = R.id.tv_danjia;
      TextView tvDanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvDanjia == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so the constructor never sees a null view.
      return new LayoutPayDesinfoSecondSingleBinding((LinearLayout) rootView, imgJiantou, imgWx,
          recyclerviewChineseNum, relativeYouhuiquan, tvCouponinfo, tvCouponinfoNoselect, tvDanjia);
    }
    // Turns the failed id into its resource name, so the message names the missing view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
