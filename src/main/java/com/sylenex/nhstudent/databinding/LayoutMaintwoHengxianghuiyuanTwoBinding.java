/*
 * Binds a LinearLayout-rooted layout to eight descendants: an ImageView, four LinearLayouts, a
 * RelativeLayout and two TextViews. Callers either inflate, which creates the tree and immediately
 * binds it, or bind an existing tree directly. bind checks the children one by one in declaration
 * order and builds the instance only when all eight are present. Any absent child aborts with an
 * exception naming it, so a partially bound object is never produced.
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

public final class LayoutMaintwoHengxianghuiyuanTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the eight public fields are all found beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVipmark;

  @NonNull
  public final LinearLayout linearHy;

  @NonNull
  public final LinearLayout linearTifenmoban;

  @NonNull
  public final LinearLayout linearXiaodingjiangzuowen;

  @NonNull
  public final LinearLayout linearYaoqinghaoyou;

  @NonNull
  public final RelativeLayout relativeHuiyuanquanyi;

  @NonNull
  public final TextView tvHuiyuanmingcheng;

  @NonNull
  public final TextView tvVipendtime;

  /**
   * Private constructor that only stores references; every check happens in bind before it is
   * reached.
   */
  private LayoutMaintwoHengxianghuiyuanTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVipmark, @NonNull LinearLayout linearHy,
      @NonNull LinearLayout linearTifenmoban, @NonNull LinearLayout linearXiaodingjiangzuowen,
      @NonNull LinearLayout linearYaoqinghaoyou, @NonNull RelativeLayout relativeHuiyuanquanyi,
      @NonNull TextView tvHuiyuanmingcheng, @NonNull TextView tvVipendtime) {
    this.rootView = rootView;
    this.imgVipmark = imgVipmark;
    this.linearHy = linearHy;
    this.linearTifenmoban = linearTifenmoban;
    this.linearXiaodingjiangzuowen = linearXiaodingjiangzuowen;
    this.linearYaoqinghaoyou = linearYaoqinghaoyou;
    this.relativeHuiyuanquanyi = relativeHuiyuanquanyi;
    this.tvHuiyuanmingcheng = tvHuiyuanmingcheng;
    this.tvVipendtime = tvVipendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaintwoHengxianghuiyuanTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaintwoHengxianghuiyuanTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate, so the returned view is the layout root, which
    // bind requires.
    View root = inflater.inflate(R.layout.layout_maintwo_hengxianghuiyuan_two, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaintwoHengxianghuiyuanTwoBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Eight lookups run, each assigning id first. For example, if linear_hy is absent, the lookups
    // for linear_tifenmoban through tv_vipendtime never run and id still holds R.id.linear_hy.
    missingId: {
      id = R.id.img_vipmark;
      ImageView imgVipmark = ViewBindings.findChildViewById(rootView, id);
      if (imgVipmark == null) {
        break missingId;
      }

      id = R.id.linear_hy;
      LinearLayout linearHy = ViewBindings.findChildViewById(rootView, id);
      if (linearHy == null) {
        break missingId;
      }

      id = R.id.linear_tifenmoban;
      LinearLayout linearTifenmoban = ViewBindings.findChildViewById(rootView, id);
      if (linearTifenmoban == null) {
        break missingId;
      }

      id = R.id.linear_xiaodingjiangzuowen;
      LinearLayout linearXiaodingjiangzuowen = ViewBindings.findChildViewById(rootView, id);
      if (linearXiaodingjiangzuowen == null) {
        break missingId;
      }

      id = R.id.linear_yaoqinghaoyou;
      LinearLayout linearYaoqinghaoyou = ViewBindings.findChildViewById(rootView, id);
      if (linearYaoqinghaoyou == null) {
        break missingId;
      }

      id = R.id.relative_huiyuanquanyi;
      RelativeLayout relativeHuiyuanquanyi = ViewBindings.findChildViewById(rootView, id);
      if (relativeHuiyuanquanyi == null) {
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

      // The root cast succeeds only for a LinearLayout root; any other type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutMaintwoHengxianghuiyuanTwoBinding((LinearLayout) rootView, imgVipmark,
          linearHy, linearTifenmoban, linearXiaodingjiangzuowen, linearYaoqinghaoyou,
          relativeHuiyuanquanyi, tvHuiyuanmingcheng, tvVipendtime);
    }
    // getResourceName turns the stored id back into a package:type/entry name. In the case above,
    // the message is Missing required view with ID: followed by a name ending in id/linear_hy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
