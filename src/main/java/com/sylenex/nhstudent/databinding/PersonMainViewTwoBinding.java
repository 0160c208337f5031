/*
 * Wraps the inflated person_main_view_two layout in an object that holds a typed, final reference
 * to each of its 38 id-bearing child views, so callers reach them as fields instead of repeating
 * id lookups. Both inflate overloads end in bind, which looks up every id in a fixed order and
 * calls the private constructor only when all lookups succeed. If any lookup fails, bind throws
 * and no instance is created, so a constructed binding never holds a null field. The instance
 * keeps no state beyond these references, which point into the view tree that was bound.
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

public final class PersonMainViewTwoBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out only through getRoot; bind obtains it by
   * casting its own argument, so it is the same object the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is final and set once in the constructor from a lookup that bind
   * has already checked for null, so the references cannot be replaced later and always refer to
   * the views of the tree that was bound, not to any later inflation.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBadgeOne;

  @NonNull
  public final ImageView imgBadgeTwo;

  @NonNull
  public final ImageView imgJiantou;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout linearChengjifenxi;

  @NonNull
  public final LinearLayout linearChinesePay;

  @NonNull
  public final LinearLayout linearDingdingzuowenka;

  @NonNull
  public final LinearLayout linearDuihuanma;

  @NonNull
  public final LinearLayout linearGouwuche;

  @NonNull
  public final LinearLayout linearJiaoshirenzheng;

  @NonNull
  public final LinearLayout linearMybadge;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearQiandaorenwu;

  @NonNull
  public final LinearLayout linearWodedizhi;

  @NonNull
  public final LinearLayout linearWodeshoucang;

  @NonNull
  public final LinearLayout linearWodetougao;

  @NonNull
  public final LinearLayout linearWodexunzhang;

  @NonNull
  public final LinearLayout linearYaoqingma;

  @NonNull
  public final LinearLayout linearYouhuiquan;

  @NonNull
  public final LinearLayout linearZhaojiren;

  @NonNull
  public final LinearLayout linearZuowentongji;

  /**
   * The RelativeLayout fields follow the same contract; their lookups in bind come after all
   * ImageView and LinearLayout lookups, so a missing id among those earlier views is reported
   * before any RelativeLayout id.
   */
  @NonNull
  public final RelativeLayout relativeAboutus;

  @NonNull
  public final RelativeLayout relativeAdviceTellme;

  @NonNull
  public final RelativeLayout relativeBanbenjiance;

  @NonNull
  public final RelativeLayout relativeJubao;

  @NonNull
  public final RelativeLayout relativeKefu;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeShare;

  @NonNull
  public final RelativeLayout relativeWxqun;

  @NonNull
  public final RelativeLayout relativtPersonCenter;

  /**
   * The four TextView fields are looked up last in bind, so one of them is reported as missing
   * only when every earlier id was found.
   */
  @NonNull
  public final TextView tvMedalNum;

  @NonNull
  public final TextView tvRenzhengShifou;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so the only way to get a binding is through bind or inflate, which guarantee every
   * argument was found; the parameter order must match the argument order at the construction call
   * in bind, because many parameters share a type and a swap would still compile.
   */
  private PersonMainViewTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgBadgeOne, @NonNull ImageView imgBadgeTwo,
      @NonNull ImageView imgJiantou, @NonNull ImageView imgMessage, @NonNull ImageView imgSetting,
      @NonNull ImageView imgUserHead, @NonNull ImageView imgVip,
      @NonNull LinearLayout linearChengjifenxi, @NonNull LinearLayout linearChinesePay,
      @NonNull LinearLayout linearDingdingzuowenka, @NonNull LinearLayout linearDuihuanma,
      @NonNull LinearLayout linearGouwuche, @NonNull LinearLayout linearJiaoshirenzheng,
      @NonNull LinearLayout linearMybadge, @NonNull LinearLayout linearOne,
      @NonNull LinearLayout linearQiandaorenwu, @NonNull LinearLayout linearWodedizhi,
      @NonNull LinearLayout linearWodeshoucang, @NonNull LinearLayout linearWodetougao,
      @NonNull LinearLayout linearWodexunzhang, @NonNull LinearLayout linearYaoqingma,
      @NonNull LinearLayout linearYouhuiquan, @NonNull LinearLayout linearZhaojiren,
      @NonNull LinearLayout linearZuowentongji, @NonNull RelativeLayout relativeAboutus,
      @NonNull RelativeLayout relativeAdviceTellme, @NonNull RelativeLayout relativeBanbenjiance,
      @NonNull RelativeLayout relativeJubao, @NonNull RelativeLayout relativeKefu,
      @NonNull RelativeLayout relativeParent, @NonNull RelativeLayout relativeShare,
      @NonNull RelativeLayout relativeWxqun, @NonNull RelativeLayout relativtPersonCenter,
      @NonNull TextView tvMedalNum, @NonNull TextView tvRenzhengShifou,
      @NonNull TextView tvUserDes, @NonNull TextView tvUsername) {
    // Plain field copies with no checks of their own; the non-null guarantee rests entirely on the
    // lookups done in bind.
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgBadgeOne = imgBadgeOne;
    this.imgBadgeTwo = imgBadgeTwo;
    this.imgJiantou = imgJiantou;
    this.imgMessage = imgMessage;
    this.imgSetting = imgSetting;
    this.imgUserHead = imgUserHead;
    this.imgVip = imgVip;
    this.linearChengjifenxi = linearChengjifenxi;
    this.linearChinesePay = linearChinesePay;
    this.linearDingdingzuowenka = linearDingdingzuowenka;
    this.linearDuihuanma = linearDuihuanma;
    this.linearGouwuche = linearGouwuche;
    this.linearJiaoshirenzheng = linearJiaoshirenzheng;
    this.linearMybadge = linearMybadge;
    this.linearOne = linearOne;
    this.linearQiandaorenwu = linearQiandaorenwu;
    this.linearWodedizhi = linearWodedizhi;
    this.linearWodeshoucang = linearWodeshoucang;
    this.linearWodetougao = linearWodetougao;
    this.linearWodexunzhang = linearWodexunzhang;
    this.linearYaoqingma = linearYaoqingma;
    this.linearYouhuiquan = linearYouhuiquan;
    this.linearZhaojiren = linearZhaojiren;
    this.linearZuowentongji = linearZuowentongji;
    this.relativeAboutus = relativeAboutus;
    this.relativeAdviceTellme = relativeAdviceTellme;
    this.relativeBanbenjiance = relativeBanbenjiance;
    this.relativeJubao = relativeJubao;
    this.relativeKefu = relativeKefu;
    this.relativeParent = relativeParent;
    this.relativeShare = relativeShare;
    this.relativeWxqun = relativeWxqun;
    this.relativtPersonCenter = relativtPersonCenter;
    this.tvMedalNum = tvMedalNum;
    this.tvRenzhengShifou = tvRenzhengShifou;
    this.tvUserDes = tvUserDes;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout, the view a caller places in an activity, fragment or parent
    // container.
    return rootView;
  }

  @NonNull
  public static PersonMainViewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout attributes are not turned into layout
    // params until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonMainViewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attaching is always switched off here and done by hand below, which keeps the returned view
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.person_main_view_two, parent, false);
    // With attachToParent true and a null parent, this reaches parent.addView and throws a
    // NullPointerException, so callers that attach must pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown even though
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static PersonMainViewTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for every failed lookup: each break skips the remaining
    // lookups and the return, landing on the throw below with id still holding the id that failed.
    missingId: {
      id = R.id.imageView;
      // findChildViewById returns null when the id is absent; its result is assigned to the
      // declared type with no check of the view's class, so a view of another class under this id
      // fails with a ClassCastException rather than the missing-view message.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_badge_one;
      ImageView imgBadgeOne = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeOne == null) {
        // Example: if this is the first lookup to come back null, id still holds
        // R.id.img_badge_one, the remaining 36 lookups and the return are skipped, and the
        // exception names img_badge_one.
        break missingId;
      }

      id = R.id.img_badge_two;
      ImageView imgBadgeTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeTwo == null) {
        break missingId;
      }

      id = R.id.img_jiantou;
      ImageView imgJiantou = ViewBindings.findChildViewById(rootView, id);
      if (imgJiantou == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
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

      // The LinearLayout lookups start here with the same pattern; each result is checked right
      // after its lookup, so once one fails no later lookup runs.
      id = R.id.linear_chengjifenxi;
      LinearLayout linearChengjifenxi = ViewBindings.findChildViewById(rootView, id);
      if (linearChengjifenxi == null) {
        break missingId;
      }

      id = R.id.linear_chinese_pay;
      LinearLayout linearChinesePay = ViewBindings.findChildViewById(rootView, id);
      if (linearChinesePay == null) {
        break missingId;
      }

      id = R.id.linear_dingdingzuowenka;
      LinearLayout linearDingdingzuowenka = ViewBindings.findChildViewById(rootView, id);
      if (linearDingdingzuowenka == null) {
        break missingId;
      }

      id = R.id.linear_duihuanma;
      LinearLayout linearDuihuanma = ViewBindings.findChildViewById(rootView, id);
      if (linearDuihuanma == null) {
        break missingId;
      }

      id = R.id.linear_gouwuche;
      LinearLayout linearGouwuche = ViewBindings.findChildViewById(rootView, id);
      if (linearGouwuche == null) {
        break missingId;
      }

      id = R.id.linear_jiaoshirenzheng;
      LinearLayout linearJiaoshirenzheng = ViewBindings.findChildViewById(rootView, id);
      if (linearJiaoshirenzheng == null) {
        break missingId;
      }

      id = R.id.linear_mybadge;
      LinearLayout linearMybadge = ViewBindings.findChildViewById(rootView, id);
      if (linearMybadge == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_qiandaorenwu;
      LinearLayout linearQiandaorenwu = ViewBindings.findChildViewById(rootView, id);
      if (linearQiandaorenwu == null) {
        break missingId;
      }

      id = R.id.linear_wodedizhi;
      LinearLayout linearWodedizhi = ViewBindings.findChildViewById(rootView, id);
      if (linearWodedizhi == null) {
        break missingId;
      }

      id = R.id.linear_wodeshoucang;
      LinearLayout linearWodeshoucang = ViewBindings.findChildViewById(rootView, id);
      if (linearWodeshoucang == null) {
        break missingId;
      }

      id = R.id.linear_wodetougao;
      LinearLayout linearWodetougao = ViewBindings.findChildViewById(rootView, id);
      if (linearWodetougao == null) {
        break missingId;
      }

      id = R.id.linear_wodexunzhang;
      LinearLayout linearWodexunzhang = ViewBindings.findChildViewById(rootView, id);
      if (linearWodexunzhang == null) {
        break missingId;
      }

      id = R.id.linear_yaoqingma;
      LinearLayout linearYaoqingma = ViewBindings.findChildViewById(rootView, id);
      if (linearYaoqingma == null) {
        break missingId;
      }

      id = R.id.linear_youhuiquan;
      LinearLayout linearYouhuiquan = ViewBindings.findChildViewById(rootView, id);
      if (linearYouhuiquan == null) {
        break missingId;
      }

      id = R.id.linear_zhaojiren;
      LinearLayout linearZhaojiren = ViewBindings.findChildViewById(rootView, id);
      if (linearZhaojiren == null) {
        break missingId;
      }

      id = R.id.linear_zuowentongji;
      LinearLayout linearZuowentongji = ViewBindings.findChildViewById(rootView, id);
      if (linearZuowentongji == null) {
        break missingId;
      }

      id = R.id.relative_aboutus;
      RelativeLayout relativeAboutus = ViewBindings.findChildViewById(rootView, id);
      if (relativeAboutus == null) {
        break missingId;
      }

      id = R.id.relative_advice_tellme;
      RelativeLayout relativeAdviceTellme = ViewBindings.findChildViewById(rootView, id);
      if (relativeAdviceTellme == null) {
        break missingId;
      }

      id = R.id.relative_banbenjiance;
      RelativeLayout relativeBanbenjiance = ViewBindings.findChildViewById(rootView, id);
      if (relativeBanbenjiance == null) {
        break missingId;
      }

      id = R.id.relative_jubao;
      RelativeLayout relativeJubao = ViewBindings.findChildViewById(rootView, id);
      if (relativeJubao == null) {
        break missingId;
      }

      id = R.id.relative_kefu;
      RelativeLayout relativeKefu = ViewBindings.findChildViewById(rootView, id);
      if (relativeKefu == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_share;
      RelativeLayout relativeShare = ViewBindings.findChildViewById(rootView, id);
      if (relativeShare == null) {
        break missingId;
      }

      id = R.id.relative_wxqun;
      RelativeLayout relativeWxqun = ViewBindings.findChildViewById(rootView, id);
      if (relativeWxqun == null) {
        break missingId;
      }

      id = R.id.relativt_person_center;
      RelativeLayout relativtPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (relativtPersonCenter == null) {
        break missingId;
      }

      id = R.id.tv_medal_num;
      TextView tvMedalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNum == null) {
        break missingId;
      }

      id = R.id.tv_renzheng_shifou;
      TextView tvRenzhengShifou = ViewBindings.findChildViewById(rootView, id);
      if (tvRenzhengShifou == null) {
        break missingId;
      }

      id = R.id.tv_user_des;
      TextView tvUserDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDes == null) {
        break missingId;
      }

      // The last of the 38 lookups; getting past this check means every id was found, so
      // construction below cannot fail on a missing view.
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // class throws ClassCastException here, not the missing-view exception; the arguments follow
      // the constructor's parameter order exactly.
      return new PersonMainViewTwoBinding((LinearLayout) rootView, imageView, imgBadgeOne,
          imgBadgeTwo, imgJiantou, imgMessage, imgSetting, imgUserHead, imgVip, linearChengjifenxi,
          linearChinesePay, linearDingdingzuowenka, linearDuihuanma, linearGouwuche,
          linearJiaoshirenzheng, linearMybadge, linearOne, linearQiandaorenwu, linearWodedizhi,
          linearWodeshoucang, linearWodetougao, linearWodexunzhang, linearYaoqingma,
          linearYouhuiquan, linearZhaojiren, linearZuowentongji, relativeAboutus,
          relativeAdviceTellme, relativeBanbenjiance, relativeJubao, relativeKefu, relativeParent,
          relativeShare, relativeWxqun, relativtPersonCenter, tvMedalNum, tvRenzhengShifou,
          tvUserDes, tvUsername);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name (package, type and entry) so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // When several ids are absent, only the earliest in lookup order appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
