/*
 * Binds a layout rooted at a LinearLayout to eight typed child references: a Banner, an ImageView,
 * two RelativeLayouts and four TextViews. Both inflate overloads funnel into bind, which looks up
 * each child by resource id and only then calls the private constructor, so every public field is
 * non-null once an instance exists. A tree lacking any one child yields no binding at all; bind
 * throws instead.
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
import com.youth.banner.Banner;

public final class LayoutMainthreeFourBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. The fields below are found among its descendants, not the root
   * itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imgVipmark;

  @NonNull
  public final RelativeLayout relativeGmzwk;

  @NonNull
  public final RelativeLayout relativeHuiyuanquanyi;

  @NonNull
  public final TextView tvGmzwk;

  @NonNull
  public final TextView tvHuiyuanfuwu;

  @NonNull
  public final TextView tvHuiyuanmingcheng;

  @NonNull
  public final TextView tvVipendtime;

  /**
   * Private, so instances come only from bind, which passes each argument already checked for
   * null.
   */
  private LayoutMainthreeFourBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imgVipmark, @NonNull RelativeLayout relativeGmzwk,
      @NonNull RelativeLayout relativeHuiyuanquanyi, @NonNull TextView tvGmzwk,
      @NonNull TextView tvHuiyuanfuwu, @NonNull TextView tvHuiyuanmingcheng,
      @NonNull TextView tvVipendtime) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgVipmark = imgVipmark;
    this.relativeGmzwk = relativeGmzwk;
    this.relativeHuiyuanquanyi = relativeHuiyuanquanyi;
    this.tvGmzwk = tvGmzwk;
    this.tvHuiyuanfuwu = tvHuiyuanfuwu;
    this.tvHuiyuanmingcheng = tvHuiyuanmingcheng;
    this.tvVipendtime = tvVipendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainthreeFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainthreeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root view, not parent, which is what bind needs.
    // parent is used only to build layout parameters.
    View root = inflater.inflate(R.layout.layout_mainthree_four, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainthreeFourBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Eight lookups run in declaration order. A null at any step breaks out with id naming that
    // child, skipping the return.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_vipmark;
      ImageView imgVipmark = ViewBindings.findChildViewById(rootView, id);
      if (imgVipmark == null) {
        break missingId;
      }

      id = R.id.relative_gmzwk;
      RelativeLayout relativeGmzwk = ViewBindings.findChildViewById(rootView, id);
      if (relativeGmzwk == null) {
        break missingId;
      }

      id = R.id.relative_huiyuanquanyi;
      RelativeLayout relativeHuiyuanquanyi = ViewBindings.findChildViewById(rootView, id);
      if (relativeHuiyuanquanyi == null) {
        break missingId;
      }

      id = R.id.tv_gmzwk;
      TextView tvGmzwk = ViewBindings.findChildViewById(rootView, id);
      if (tvGmzwk == null) {
        break missingId;
      }

      id = R.id.tv_huiyuanfuwu;
      TextView tvHuiyuanfuwu = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiyuanfuwu == null) {
        break missingId;
      }

      id = R.id.tv_huiyuanmingcheng;
      TextView tvHuiyuanmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiyuanmingcheng == null) {
        break missingId;
      }

      id = R.id.tv_vipendtime;
      TextView tvVipendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipendtime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new LayoutMainthreeFourBinding((LinearLayout) rootView, banner, imgVipmark,
          relativeGmzwk, relativeHuiyuanquanyi, tvGmzwk, tvHuiyuanfuwu, tvHuiyuanmingcheng,
          tvVipendtime);
    }
    // getResourceName gives a string of the form package:type/entry. It ends in id/tv_vipendtime
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
