/*
 * Binds the views of the layout_orderforshoping layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind resolves each of the twenty-two child ids in turn, fails on the first one that is absent,
 * and otherwise passes all the views to the private constructor. The resulting object holds the
 * root and every child as final references, so a caller inflates or binds once and then reads the
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class LayoutOrderforshopingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * view it receives to LinearLayout, so a view of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once by the constructor from a view that bind has already
   * checked for null, so callers can read them without null checks for the life of this object.
   */
  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearDaojishi;

  @NonNull
  public final LinearLayout linearManygoods;

  @NonNull
  public final LinearLayout linearSinglegood;

  /**
   * This binding only finds the list view; setting an adapter or layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerGood;

  @NonNull
  public final TextView tvCardname;

  @NonNull
  public final TextView tvCardtype;

  @NonNull
  public final TextView tvChakanwuliu;

  @NonNull
  public final TextView tvChongxingoumai;

  @NonNull
  public final TextView tvDaojishi;

  @NonNull
  public final TextView tvGoodnum;

  @NonNull
  public final TextView tvGoodprice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvQuerenshouhuo;

  @NonNull
  public final TextView tvQuzhifu;

  @NonNull
  public final TextView tvShanchudingdan;

  @NonNull
  public final TextView tvShenqingshouhou;

  @NonNull
  public final TextView tvXianjia;

  @NonNull
  public final TextView tvXiugaidizhi;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found under
   * the same root. Adding a view means adding it to the fields, here and to bind's lookup
   * sequence, in matching order.
   */
  private LayoutOrderforshopingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInfo,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearDaojishi,
      @NonNull LinearLayout linearManygoods, @NonNull LinearLayout linearSinglegood,
      @NonNull RecyclerView recyclerGood, @NonNull TextView tvCardname,
      @NonNull TextView tvCardtype, @NonNull TextView tvChakanwuliu,
      @NonNull TextView tvChongxingoumai, @NonNull TextView tvDaojishi, @NonNull TextView tvGoodnum,
      @NonNull TextView tvGoodprice, @NonNull TextView tvNum, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPayType, @NonNull TextView tvQuerenshouhuo, @NonNull TextView tvQuzhifu,
      @NonNull TextView tvShanchudingdan, @NonNull TextView tvShenqingshouhou,
      @NonNull TextView tvXianjia, @NonNull TextView tvXiugaidizhi) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.linearBottom = linearBottom;
    this.linearDaojishi = linearDaojishi;
    this.linearManygoods = linearManygoods;
    this.linearSinglegood = linearSinglegood;
    this.recyclerGood = recyclerGood;
    this.tvCardname = tvCardname;
    this.tvCardtype = tvCardtype;
    this.tvChakanwuliu = tvChakanwuliu;
    this.tvChongxingoumai = tvChongxingoumai;
    this.tvDaojishi = tvDaojishi;
    this.tvGoodnum = tvGoodnum;
    this.tvGoodprice = tvGoodprice;
    this.tvNum = tvNum;
    this.tvOrderNum = tvOrderNum;
    this.tvPayType = tvPayType;
    this.tvQuerenshouhuo = tvQuerenshouhuo;
    this.tvQuzhifu = tvQuzhifu;
    this.tvShanchudingdan = tvShanchudingdan;
    this.tvShenqingshouhou = tvShenqingshouhou;
    this.tvXianjia = tvXianjia;
    this.tvXiugaidizhi = tvXiugaidizhi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderforshopingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderforshopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the call returns the
    // inflated root rather than the parent. The parent still supplies LayoutParams for that root,
    // and the add happens separately below.
    View root = inflater.inflate(R.layout.layout_orderforshoping, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required id is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutOrderforshopingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is shared across the block: each step stores the id it is about to look up, so when a
    // lookup returns null and breaks out, id still holds the view that was missing.
    missingId: {
      // Lookups run in field order and stop at the first null, so if both img_info and tv_num are
      // absent, only img_info is reported.
      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_daojishi;
      LinearLayout linearDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (linearDaojishi == null) {
        break missingId;
      }

      id = R.id.linear_manygoods;
      LinearLayout linearManygoods = ViewBindings.findChildViewById(rootView, id);
      if (linearManygoods == null) {
        break missingId;
      }

      id = R.id.linear_singlegood;
      LinearLayout linearSinglegood = ViewBindings.findChildViewById(rootView, id);
      if (linearSinglegood == null) {
        break missingId;
      }

      id = R.id.recycler_good;
      RecyclerView recyclerGood = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGood == null) {
        break missingId;
      }

      id = R.id.tv_cardname;
      TextView tvCardname = ViewBindings.findChildViewById(rootView, id);
      if (tvCardname == null) {
        break missingId;
      }

      id = R.id.tv_cardtype;
      TextView tvCardtype = ViewBindings.findChildViewById(rootView, id);
      if (tvCardtype == null) {
        break missingId;
      }

      id = R.id.tv_chakanwuliu;
      TextView tvChakanwuliu = ViewBindings.findChildViewById(rootView, id);
      if (tvChakanwuliu == null) {
        break missingId;
      }

      id = R.id.tv_chongxingoumai;
      TextView tvChongxingoumai = ViewBindings.findChildViewById(rootView, id);
      if (tvChongxingoumai == null) {
        break missingId;
      }

      id = R.id.tv_daojishi;
      TextView tvDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (tvDaojishi == null) {
        break missingId;
      }

      id = R.id.tv_goodnum;
      TextView tvGoodnum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodnum == null) {
        break missingId;
      }

      id = R.id.tv_goodprice;
      TextView tvGoodprice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodprice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_querenshouhuo;
      TextView tvQuerenshouhuo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerenshouhuo == null) {
        break missingId;
      }

      id = R.id.tv_quzhifu;
      TextView tvQuzhifu = ViewBindings.findChildViewById(rootView, id);
      if (tvQuzhifu == null) {
        break missingId;
      }

      id = R.id.tv_shanchudingdan;
      TextView tvShanchudingdan = ViewBindings.findChildViewById(rootView, id);
      if (tvShanchudingdan == null) {
        break missingId;
      }

      id = R.id.tv_shenqingshouhou;
      TextView tvShenqingshouhou = ViewBindings.findChildViewById(rootView, id);
      if (tvShenqingshouhou == null) {
        break missingId;
      }

      id = R.id.tv_xianjia;
      TextView tvXianjia = ViewBindings.findChildViewById(rootView, id);
      if (tvXianjia == null) {
        break missingId;
      }

      id = R.id.tv_xiugaidizhi;
      TextView tvXiugaidizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvXiugaidizhi == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast requires the view passed to
      // bind to be a LinearLayout.
      return new LayoutOrderforshopingBinding((LinearLayout) rootView, imgInfo, linearBottom,
          linearDaojishi, linearManygoods, linearSinglegood, recyclerGood, tvCardname, tvCardtype,
          tvChakanwuliu, tvChongxingoumai, tvDaojishi, tvGoodnum, tvGoodprice, tvNum, tvOrderNum,
          tvPayType, tvQuerenshouhuo, tvQuzhifu, tvShanchudingdan, tvShenqingshouhou, tvXianjia,
          tvXiugaidizhi);
    }
    // Converts the numeric id left by the failed step into its full resource name in
    // package:type/entry form, so a failed tv_xianjia lookup produces a message ending in
    // id/tv_xianjia.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
