/*
 * Binds one item_orderforjifenhuiyuan row, keeping one ImageView and ten TextViews. inflate
 * creates the row from the layout and passes its root to bind, and bind can also be called on a
 * root the caller already holds. bind checks the eleven children one by one in the order of the
 * fields and calls the private constructor only when all are present, so callers can set any field
 * without a null check. The root must be a LinearLayout for the final cast.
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

public final class ItemOrderforjifenhuiyuanBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView tvCardtype;

  @NonNull
  public final TextView tvCommodity;

  @NonNull
  public final TextView tvGoodprice;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayresult;

  @NonNull
  public final TextView tvYuanjia;

  /**
   * Private, so instances come only from bind, which has already confirmed that each of the twelve
   * arguments is non-null.
   */
  private ItemOrderforjifenhuiyuanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgInfo, @NonNull TextView tvCardtype, @NonNull TextView tvCommodity,
      @NonNull TextView tvGoodprice, @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayInfo, @NonNull TextView tvPayType,
      @NonNull TextView tvPayresult, @NonNull TextView tvYuanjia) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.tvCardtype = tvCardtype;
    this.tvCommodity = tvCommodity;
    this.tvGoodprice = tvGoodprice;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPayInfo = tvPayInfo;
    this.tvPayType = tvPayType;
    this.tvPayresult = tvPayresult;
    this.tvYuanjia = tvYuanjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderforjifenhuiyuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderforjifenhuiyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that parent only shapes layout params, and the addView below attaches
    // the row at most once. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_orderforjifenhuiyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderforjifenhuiyuanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // With eleven lookups, the fixed order matters for errors. For example, if tv_cardtype and
      // tv_pay_info are both missing, the break happens at tv_cardtype and only that id is
      // reported.
      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.tv_cardtype;
      TextView tvCardtype = ViewBindings.findChildViewById(rootView, id);
      if (tvCardtype == null) {
        break missingId;
      }

      id = R.id.tv_commodity;
      TextView tvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodity == null) {
        break missingId;
      }

      id = R.id.tv_goodprice;
      TextView tvGoodprice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodprice == null) {
        break missingId;
      }

      // tv_order_money, tv_order_num and tv_order_time are three distinct ids, and each must be
      // present on its own.
      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_payresult;
      TextView tvPayresult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayresult == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia;
      TextView tvYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjia == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after every
      // child lookup has passed.
      return new ItemOrderforjifenhuiyuanBinding((LinearLayout) rootView, imgInfo, tvCardtype,
          tvCommodity, tvGoodprice, tvOrderMoney, tvOrderNum, tvOrderTime, tvPayInfo, tvPayType,
          tvPayresult, tvYuanjia);
    }
    // Reached only through a break; the id still holds the first missing view, shown by its full
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
