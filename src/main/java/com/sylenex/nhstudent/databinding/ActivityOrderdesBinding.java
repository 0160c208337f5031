/*
 * Binds the views of the activity_orderdes layout to typed final fields so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up every
 * required view by id in a fixed order and only then calls the private constructor. The object
 * holds no state beyond these references, so after construction it is a read-only view holder
 * whose getRoot result is the layout's top LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityOrderdesBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, which
   * narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on is assigned exactly once in the constructor, from a view that
   * bind has already checked for null, so none of them is null after a successful bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgChe;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final LinearLayout linearAddressFahuo;

  @NonNull
  public final LinearLayout linearAddressPutong;

  @NonNull
  public final LinearLayout linearAddressYiwancheng;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearJiaoyidanhao;

  @NonNull
  public final LinearLayout linearOrderstatus;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativeWuliuinfo;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressFahuo;

  @NonNull
  public final TextView tvAddressWancheng;

  @NonNull
  public final TextView tvAddressdes;

  @NonNull
  public final TextView tvChongxingoumai;

  @NonNull
  public final TextView tvCopyjiaoyidanhao;

  @NonNull
  public final TextView tvOrdercode;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvOrdertime;

  @NonNull
  public final TextView tvOrdertype;

  @NonNull
  public final TextView tvPayorderinfo;

  @NonNull
  public final TextView tvQuerenshouhuo;

  @NonNull
  public final TextView tvQuzhifu;

  @NonNull
  public final TextView tvShanchudingdan;

  @NonNull
  public final TextView tvShenqingshouhou;

  @NonNull
  public final TextView tvUserinfo;

  @NonNull
  public final TextView tvWuliuZuixin;

  @NonNull
  public final TextView tvWuliuZuixintime;

  @NonNull
  public final TextView tvXianjia;

  @NonNull
  public final TextView tvXiugaidizhi;

  @NonNull
  public final TextView tvYuanjia;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null. The
   * argument order must match the call at the end of bind: many parameters share a type, so a
   * swapped pair would still compile but bind the wrong views.
   */
  private ActivityOrderdesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTitle, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgChe, @NonNull ImageView imgOrder,
      @NonNull LinearLayout linearAddressFahuo, @NonNull LinearLayout linearAddressPutong,
      @NonNull LinearLayout linearAddressYiwancheng, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout linearJiaoyidanhao, @NonNull LinearLayout linearOrderstatus,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout relativeWuliuinfo,
      @NonNull TextView textViewTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressFahuo, @NonNull TextView tvAddressWancheng,
      @NonNull TextView tvAddressdes, @NonNull TextView tvChongxingoumai,
      @NonNull TextView tvCopyjiaoyidanhao, @NonNull TextView tvOrdercode,
      @NonNull TextView tvOrderno, @NonNull TextView tvOrdertime, @NonNull TextView tvOrdertype,
      @NonNull TextView tvPayorderinfo, @NonNull TextView tvQuerenshouhuo,
      @NonNull TextView tvQuzhifu, @NonNull TextView tvShanchudingdan,
      @NonNull TextView tvShenqingshouhou, @NonNull TextView tvUserinfo,
      @NonNull TextView tvWuliuZuixin, @NonNull TextView tvWuliuZuixintime,
      @NonNull TextView tvXianjia, @NonNull TextView tvXiugaidizhi, @NonNull TextView tvYuanjia) {
    // Plain assignments with no checks, relying on the null checks bind has already made.
    this.rootView = rootView;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.imageViewBack = imageViewBack;
    this.imgChe = imgChe;
    this.imgOrder = imgOrder;
    this.linearAddressFahuo = linearAddressFahuo;
    this.linearAddressPutong = linearAddressPutong;
    this.linearAddressYiwancheng = linearAddressYiwancheng;
    this.linearBottom = linearBottom;
    this.linearJiaoyidanhao = linearJiaoyidanhao;
    this.linearOrderstatus = linearOrderstatus;
    this.recyclerview = recyclerview;
    this.relativeWuliuinfo = relativeWuliuinfo;
    this.textViewTitle = textViewTitle;
    this.tvAddress = tvAddress;
    this.tvAddressFahuo = tvAddressFahuo;
    this.tvAddressWancheng = tvAddressWancheng;
    this.tvAddressdes = tvAddressdes;
    this.tvChongxingoumai = tvChongxingoumai;
    this.tvCopyjiaoyidanhao = tvCopyjiaoyidanhao;
    this.tvOrdercode = tvOrdercode;
    this.tvOrderno = tvOrderno;
    this.tvOrdertime = tvOrdertime;
    this.tvOrdertype = tvOrdertype;
    this.tvPayorderinfo = tvPayorderinfo;
    this.tvQuerenshouhuo = tvQuerenshouhuo;
    this.tvQuzhifu = tvQuzhifu;
    this.tvShanchudingdan = tvShanchudingdan;
    this.tvShenqingshouhou = tvShenqingshouhou;
    this.tvUserinfo = tvUserinfo;
    this.tvWuliuZuixin = tvWuliuZuixin;
    this.tvWuliuZuixintime = tvWuliuZuixintime;
    this.tvXianjia = tvXianjia;
    this.tvXiugaidizhi = tvXiugaidizhi;
    this.tvYuanjia = tvYuanjia;
  }

  /**
   * Returns the same LinearLayout instance passed to the constructor on every call; no view is
   * created here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. The root's layout attributes then have no parent to
   * build params from, and the caller must attach the root itself, for example by passing
   * getRoot() to setContentView.
   */
  @NonNull
  public static ActivityOrderdesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderdesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself
    // rather than the parent. Passing the parent still lets LayoutInflater build layout params
    // from it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_orderdes, parent, false);
    // When attachToParent is true, the parent must be non-null; otherwise addView is called on
    // null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing id throws while the root is already a child
    // of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderdesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block that gives failure a single exit. Each lookup writes its id into id first, and
    // the first null result breaks out with id still naming that view, so the throw below reports
    // the first missing view in this order. Example: if tv_address is absent but everything before
    // it exists, 13 lookups succeed, id equals R.id.tv_address, and the later lookups never run.
    missingId: {
      id = R.id.constraintLayout_title;
      // findChildViewById searches the views below the root. Its generic return type makes this
      // assignment a cast, so a view with this id but of another class fails with
      // ClassCastException rather than yielding null.
      ConstraintLayout constraintLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitle == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_che;
      ImageView imgChe = ViewBindings.findChildViewById(rootView, id);
      if (imgChe == null) {
        break missingId;
      }

      id = R.id.img_order;
      ImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.linear_address_fahuo;
      LinearLayout linearAddressFahuo = ViewBindings.findChildViewById(rootView, id);
      if (linearAddressFahuo == null) {
        break missingId;
      }

      id = R.id.linear_address_putong;
      LinearLayout linearAddressPutong = ViewBindings.findChildViewById(rootView, id);
      if (linearAddressPutong == null) {
        break missingId;
      }

      id = R.id.linear_address_yiwancheng;
      LinearLayout linearAddressYiwancheng = ViewBindings.findChildViewById(rootView, id);
      if (linearAddressYiwancheng == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_jiaoyidanhao;
      LinearLayout linearJiaoyidanhao = ViewBindings.findChildViewById(rootView, id);
      if (linearJiaoyidanhao == null) {
        break missingId;
      }

      id = R.id.linear_orderstatus;
      LinearLayout linearOrderstatus = ViewBindings.findChildViewById(rootView, id);
      if (linearOrderstatus == null) {
        break missingId;
      }

      // A null here stops binding like any other view. This class sets no adapter or layout
      // manager on the RecyclerView, so the caller must supply them.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relative_wuliuinfo;
      RelativeLayout relativeWuliuinfo = ViewBindings.findChildViewById(rootView, id);
      if (relativeWuliuinfo == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_fahuo;
      TextView tvAddressFahuo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFahuo == null) {
        break missingId;
      }

      id = R.id.tv_address_wancheng;
      TextView tvAddressWancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressWancheng == null) {
        break missingId;
      }

      id = R.id.tv_addressdes;
      TextView tvAddressdes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressdes == null) {
        break missingId;
      }

      id = R.id.tv_chongxingoumai;
      TextView tvChongxingoumai = ViewBindings.findChildViewById(rootView, id);
      if (tvChongxingoumai == null) {
        break missingId;
      }

      id = R.id.tv_copyjiaoyidanhao;
      TextView tvCopyjiaoyidanhao = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyjiaoyidanhao == null) {
        break missingId;
      }

      id = R.id.tv_ordercode;
      TextView tvOrdercode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdercode == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_ordertime;
      TextView tvOrdertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertime == null) {
        break missingId;
      }

      id = R.id.tv_ordertype;
      TextView tvOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertype == null) {
        break missingId;
      }

      id = R.id.tv_payorderinfo;
      TextView tvPayorderinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayorderinfo == null) {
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

      id = R.id.tv_userinfo;
      TextView tvUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_zuixin;
      TextView tvWuliuZuixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliuZuixin == null) {
        break missingId;
      }

      id = R.id.tv_wuliu_zuixintime;
      TextView tvWuliuZuixintime = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliuZuixintime == null) {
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

      // Last required view; once this lookup passes, all 34 child views have been found.
      id = R.id.tv_yuanjia;
      TextView tvYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjia == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of any other class throws
      // ClassCastException here even when every child was found.
      return new ActivityOrderdesBinding((LinearLayout) rootView, constraintLayoutTitle,
          imageViewBack, imgChe, imgOrder, linearAddressFahuo, linearAddressPutong,
          linearAddressYiwancheng, linearBottom, linearJiaoyidanhao, linearOrderstatus, recyclerview,
          relativeWuliuinfo, textViewTitle, tvAddress, tvAddressFahuo, tvAddressWancheng,
          tvAddressdes, tvChongxingoumai, tvCopyjiaoyidanhao, tvOrdercode, tvOrderno, tvOrdertime,
          tvOrdertype, tvPayorderinfo, tvQuerenshouhuo, tvQuzhifu, tvShanchudingdan,
          tvShenqingshouhou, tvUserinfo, tvWuliuZuixin, tvWuliuZuixintime, tvXianjia, tvXiugaidizhi,
          tvYuanjia);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the view, for example ending in id/tv_address
    // in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, which keeps the @NonNull contract
    // of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
