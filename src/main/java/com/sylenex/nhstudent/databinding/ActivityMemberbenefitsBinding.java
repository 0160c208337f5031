/*
 * Holds typed references to the thirty-one child views of the activity_memberbenefits layout under
 * a LinearLayout root, including three recycler views, a checkbox, a custom
 * ScrollInterceptScrollView and many text and image views. The inflate overloads create the view
 * tree and pass its root to bind; bind looks up each child by id in a fixed order, checks it for
 * null and, if all are present, passes them to the private constructor in the same order. Field
 * types come from the declared types rather than from the names: btnPay is a TextView and
 * relativeParent is a LinearLayout. After bind returns, every field is non-null and fixed for the
 * instance's life.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;

/**
 * Instances cannot be built directly; bind is the only path, and it guarantees all thirty-one
 * fields are non-null.
 */
public final class ActivityMemberbenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view under btn_pay must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackXiding;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout liearMedal;

  @NonNull
  public final LinearLayout linearPayBotton;

  @NonNull
  public final LinearLayout linearVipQuanyi;

  @NonNull
  public final LinearLayout linearViptypeselect;

  @NonNull
  public final LinearLayout linearXiding;

  /**
   * Declared as CheckBox, so checked-state calls work on it directly; the view under
   * radio_select_xieyi must be a CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox radioSelectXieyi;

  @NonNull
  public final RecyclerView recyclerviewChineseNum;

  @NonNull
  public final RecyclerView recyclerviewTimes;

  @NonNull
  public final RecyclerView recyclerviewViptype;

  @NonNull
  public final RelativeLayout relativeNewtitle;

  /**
   * Typed LinearLayout despite its name; bind casts the view under relative_parent to
   * LinearLayout, so a RelativeLayout there would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relativtPersonCenter;

  /**
   * The view under scrollview_all must be this custom class or a subclass, otherwise the cast in
   * bind fails.
   */
  @NonNull
  public final ScrollInterceptScrollView scrollviewAll;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFuwuxieyi;

  @NonNull
  public final TextView tvHuiyuanmingcheng;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipEndtime;

  @NonNull
  public final TextView tvYuanjia;

  @NonNull
  public final TextView tvZengsongjifen;

  @NonNull
  public final TextView tvZengsongjifenTitle;

  @NonNull
  public final TextView tvZhekou;

  /**
   * The thirty-two parameters are positional and many share a type, so the order here, the order
   * of the assignments and the order in bind's constructor call must match, or views end up in the
   * wrong fields without a compile error.
   */
  private ActivityMemberbenefitsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull ImageView imageView, @NonNull ImageView imgBack, @NonNull ImageView imgBackXiding,
      @NonNull ImageView imgUserHead, @NonNull ImageView imgVip, @NonNull LinearLayout liearMedal,
      @NonNull LinearLayout linearPayBotton, @NonNull LinearLayout linearVipQuanyi,
      @NonNull LinearLayout linearViptypeselect, @NonNull LinearLayout linearXiding,
      @NonNull CheckBox radioSelectXieyi, @NonNull RecyclerView recyclerviewChineseNum,
      @NonNull RecyclerView recyclerviewTimes, @NonNull RecyclerView recyclerviewViptype,
      @NonNull RelativeLayout relativeNewtitle, @NonNull LinearLayout relativeParent,
      @NonNull RelativeLayout relativeTitle, @NonNull RelativeLayout relativeTop,
      @NonNull RelativeLayout relativtPersonCenter, @NonNull ScrollInterceptScrollView scrollviewAll,
      @NonNull TextView textViewTitle, @NonNull TextView tvAmount, @NonNull TextView tvFuwuxieyi,
      @NonNull TextView tvHuiyuanmingcheng, @NonNull TextView tvUsername,
      @NonNull TextView tvVipEndtime, @NonNull TextView tvYuanjia, @NonNull TextView tvZengsongjifen,
      @NonNull TextView tvZengsongjifenTitle, @NonNull TextView tvZhekou) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.imgBackXiding = imgBackXiding;
    this.imgUserHead = imgUserHead;
    this.imgVip = imgVip;
    this.liearMedal = liearMedal;
    this.linearPayBotton = linearPayBotton;
    this.linearVipQuanyi = linearVipQuanyi;
    this.linearViptypeselect = linearViptypeselect;
    this.linearXiding = linearXiding;
    this.radioSelectXieyi = radioSelectXieyi;
    this.recyclerviewChineseNum = recyclerviewChineseNum;
    this.recyclerviewTimes = recyclerviewTimes;
    this.recyclerviewViptype = recyclerviewViptype;
    this.relativeNewtitle = relativeNewtitle;
    this.relativeParent = relativeParent;
    this.relativeTitle = relativeTitle;
    this.relativeTop = relativeTop;
    this.relativtPersonCenter = relativtPersonCenter;
    this.scrollviewAll = scrollviewAll;
    this.textViewTitle = textViewTitle;
    this.tvAmount = tvAmount;
    this.tvFuwuxieyi = tvFuwuxieyi;
    this.tvHuiyuanmingcheng = tvHuiyuanmingcheng;
    this.tvUsername = tvUsername;
    this.tvVipEndtime = tvVipEndtime;
    this.tvYuanjia = tvYuanjia;
    this.tvZengsongjifen = tvZengsongjifen;
    this.tvZengsongjifenTitle = tvZengsongjifenTitle;
    this.tvZhekou = tvZhekou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMemberbenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params come from the view
    // itself or are left to whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberbenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, if given, only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_memberbenefits, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    // Any missing required view makes bind throw, so inflation of an incomplete layout fails at
    // once.
    return bind(root);
  }

  @NonNull
  public static ActivityMemberbenefitsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.btn_pay;
      // Lookups run in field order from btn_pay to tv_zhekou; if both btn_pay and tv_zhekou were
      // absent, only btn_pay would be reported.
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back_xiding;
      ImageView imgBackXiding = ViewBindings.findChildViewById(rootView, id);
      if (imgBackXiding == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      ImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.liear_medal;
      LinearLayout liearMedal = ViewBindings.findChildViewById(rootView, id);
      if (liearMedal == null) {
        break missingId;
      }

      id = R.id.linear_pay_botton;
      LinearLayout linearPayBotton = ViewBindings.findChildViewById(rootView, id);
      if (linearPayBotton == null) {
        break missingId;
      }

      id = R.id.linear_vip_quanyi;
      LinearLayout linearVipQuanyi = ViewBindings.findChildViewById(rootView, id);
      if (linearVipQuanyi == null) {
        break missingId;
      }

      id = R.id.linear_viptypeselect;
      LinearLayout linearViptypeselect = ViewBindings.findChildViewById(rootView, id);
      if (linearViptypeselect == null) {
        break missingId;
      }

      id = R.id.linear_xiding;
      LinearLayout linearXiding = ViewBindings.findChildViewById(rootView, id);
      if (linearXiding == null) {
        break missingId;
      }

      id = R.id.radio_select_xieyi;
      // Assigning to a CheckBox variable casts the found view; another class under this id throws
      // ClassCastException before the null check.
      CheckBox radioSelectXieyi = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectXieyi == null) {
        break missingId;
      }

      id = R.id.recyclerview_chinese_num;
      RecyclerView recyclerviewChineseNum = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChineseNum == null) {
        break missingId;
      }

      id = R.id.recyclerview_times;
      RecyclerView recyclerviewTimes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTimes == null) {
        break missingId;
      }

      id = R.id.recyclerview_viptype;
      RecyclerView recyclerviewViptype = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewViptype == null) {
        break missingId;
      }

      id = R.id.relative_newtitle;
      RelativeLayout relativeNewtitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewtitle == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      // The id name and the declared type differ, so the cast here expects a LinearLayout.
      LinearLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.relativt_person_center;
      RelativeLayout relativtPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (relativtPersonCenter == null) {
        break missingId;
      }

      id = R.id.scrollview_all;
      // ScrollInterceptScrollView is a project class; the lookup treats it like any other view and
      // only its type is checked.
      ScrollInterceptScrollView scrollviewAll = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewAll == null) {
        break missingId;
      }

      // textView_title is also used by the activity_makesureorder binding; resource ids are shared
      // by name, and the search stays scoped to this rootView.
      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_fuwuxieyi;
      TextView tvFuwuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwuxieyi == null) {
        break missingId;
      }

      id = R.id.tv_huiyuanmingcheng;
      TextView tvHuiyuanmingcheng = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiyuanmingcheng == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_vip_endtime;
      TextView tvVipEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEndtime == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia;
      TextView tvYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjia == null) {
        break missingId;
      }

      id = R.id.tv_zengsongjifen;
      TextView tvZengsongjifen = ViewBindings.findChildViewById(rootView, id);
      if (tvZengsongjifen == null) {
        break missingId;
      }

      id = R.id.tv_zengsongjifen_title;
      TextView tvZengsongjifenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvZengsongjifenTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhekou;
      TextView tvZhekou = ViewBindings.findChildViewById(rootView, id);
      if (tvZhekou == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded; the cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityMemberbenefitsBinding((LinearLayout) rootView, btnPay, imageView, imgBack,
          imgBackXiding, imgUserHead, imgVip, liearMedal, linearPayBotton, linearVipQuanyi,
          linearViptypeselect, linearXiding, radioSelectXieyi, recyclerviewChineseNum, recyclerviewTimes,
          recyclerviewViptype, relativeNewtitle, relativeParent, relativeTitle, relativeTop,
          relativtPersonCenter, scrollviewAll, textViewTitle, tvAmount, tvFuwuxieyi,
          tvHuiyuanmingcheng, tvUsername, tvVipEndtime, tvYuanjia, tvZengsongjifen,
          tvZengsongjifenTitle, tvZhekou);
    }
    // id holds the last value assigned before the break, which is the missing view's id; for
    // example, a missing tv_amount gives a name of the form package:id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name, so the failure names exactly one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
