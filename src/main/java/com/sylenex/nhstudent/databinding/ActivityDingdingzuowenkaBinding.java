/*
 * Gives typed access to the views of the activity_dingdingzuowenka layout, so callers reach them
 * as fields instead of repeated id lookups. Calls run from inflate(inflater) into
 * inflate(inflater, parent, attachToParent), which inflates the layout and hands its root to bind;
 * bind can also be called directly on a view inflated elsewhere. bind resolves all 36 ids one
 * after another. It then either builds the instance through the private constructor or throws,
 * naming the first id it could not find. Once built, the object holds no state besides these final
 * view references.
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
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.youth.banner.Banner;

public final class ActivityDingdingzuowenkaBinding implements ViewBinding {
  /**
   * The layout's own root is not looked up by id; bind casts the view it was given, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by the private constructor. bind only reaches
   * that constructor after every lookup returned non-null, so code holding an instance can use any
   * field without a null check.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgBackXiding;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final LinearLayout linearAddnewaddress;

  @NonNull
  public final LinearLayout linearGooddes;

  @NonNull
  public final LinearLayout linearGouwuche;

  @NonNull
  public final LinearLayout linearKefu;

  @NonNull
  public final LinearLayout linearXiding;

  /**
   * The three RecyclerView fields are handed over bare: nothing in this class sets an adapter on
   * them, so each shows no items until the caller attaches one.
   */
  @NonNull
  public final RecyclerView recyclerviewCard;

  @NonNull
  public final RecyclerView recyclerviewDes;

  @NonNull
  public final RecyclerView recyclerviewType;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout fields next to it. bind looks it up into a
   * LinearLayout local, so the element with id relative_parent must be a LinearLayout, or that
   * assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeShangpin;

  @NonNull
  public final RelativeLayout relativeShangpinSelect;

  @NonNull
  public final RelativeLayout relativeShangpindesSelect;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * Typed as the app's ScrollInterceptScrollView, so the element at scrollview_all must be that
   * class or a subclass, not a plain ScrollView.
   */
  @NonNull
  public final ScrollInterceptScrollView scrollviewAll;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvChakandatu;

  @NonNull
  public final TextView tvGoodprice;

  @NonNull
  public final TextView tvGoodtitle;

  @NonNull
  public final TextView tvGouwuchenum;

  @NonNull
  public final TextView tvJiarugouwuche;

  @NonNull
  public final TextView tvLijigoumai;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvShangpin;

  @NonNull
  public final TextView tvTp;

  @NonNull
  public final TextView tvXiangqing;

  @NonNull
  public final TextView tvYuanjia;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewShangpin;

  @NonNull
  public final View viewXiangqing;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument in the field of
   * the same name.
   */
  private ActivityDingdingzuowenkaBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgBackXiding, @NonNull ImageView imgOne,
      @NonNull LinearLayout linearAddnewaddress, @NonNull LinearLayout linearGooddes,
      @NonNull LinearLayout linearGouwuche, @NonNull LinearLayout linearKefu,
      @NonNull LinearLayout linearXiding, @NonNull RecyclerView recyclerviewCard,
      @NonNull RecyclerView recyclerviewDes, @NonNull RecyclerView recyclerviewType,
      @NonNull LinearLayout relativeParent, @NonNull RelativeLayout relativeShangpin,
      @NonNull RelativeLayout relativeShangpinSelect,
      @NonNull RelativeLayout relativeShangpindesSelect, @NonNull RelativeLayout relativeTitle,
      @NonNull RelativeLayout relativeTop, @NonNull ScrollInterceptScrollView scrollviewAll,
      @NonNull TextView textViewTitle, @NonNull TextView tvChakandatu,
      @NonNull TextView tvGoodprice, @NonNull TextView tvGoodtitle, @NonNull TextView tvGouwuchenum,
      @NonNull TextView tvJiarugouwuche, @NonNull TextView tvLijigoumai, @NonNull TextView tvMinus,
      @NonNull TextView tvNum, @NonNull TextView tvPlus, @NonNull TextView tvShangpin,
      @NonNull TextView tvTp, @NonNull TextView tvXiangqing, @NonNull TextView tvYuanjia,
      @NonNull View viewCenter, @NonNull View viewShangpin, @NonNull View viewXiangqing) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageViewBack = imageViewBack;
    this.imgBackXiding = imgBackXiding;
    this.imgOne = imgOne;
    this.linearAddnewaddress = linearAddnewaddress;
    this.linearGooddes = linearGooddes;
    this.linearGouwuche = linearGouwuche;
    this.linearKefu = linearKefu;
    this.linearXiding = linearXiding;
    this.recyclerviewCard = recyclerviewCard;
    this.recyclerviewDes = recyclerviewDes;
    this.recyclerviewType = recyclerviewType;
    this.relativeParent = relativeParent;
    this.relativeShangpin = relativeShangpin;
    this.relativeShangpinSelect = relativeShangpinSelect;
    this.relativeShangpindesSelect = relativeShangpindesSelect;
    this.relativeTitle = relativeTitle;
    this.relativeTop = relativeTop;
    this.scrollviewAll = scrollviewAll;
    this.textViewTitle = textViewTitle;
    this.tvChakandatu = tvChakandatu;
    this.tvGoodprice = tvGoodprice;
    this.tvGoodtitle = tvGoodtitle;
    this.tvGouwuchenum = tvGouwuchenum;
    this.tvJiarugouwuche = tvJiarugouwuche;
    this.tvLijigoumai = tvLijigoumai;
    this.tvMinus = tvMinus;
    this.tvNum = tvNum;
    this.tvPlus = tvPlus;
    this.tvShangpin = tvShangpin;
    this.tvTp = tvTp;
    this.tvXiangqing = tvXiangqing;
    this.tvYuanjia = tvYuanjia;
    this.viewCenter = viewCenter;
    this.viewShangpin = viewShangpin;
    this.viewXiangqing = viewXiangqing;
  }

  /**
   * Returns the same LinearLayout that bind was given, narrowed from the View type that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the layout_ attributes on the
   * layout's root element are not turned into layout params until the view is added somewhere.
   */
  @NonNull
  public static ActivityDingdingzuowenkaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDingdingzuowenkaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params for
    // the root, and attaching is done by hand below, so the returned view is the layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_dingdingzuowenka, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout with a missing view throws only once its root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view that is a LinearLayout and holds all 36 ids below it, whether it came from
   * inflate or from elsewhere. The lookups run in the fixed order below, so when several views are
   * missing the exception names the earliest one. For example, with both banner and tv_num absent,
   * the message names banner.
   */
  @NonNull
  public static ActivityDingdingzuowenkaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the children of rootView and their descendants for the id; null
      // means no view in that subtree carries it.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_back_xiding;
      ImageView imgBackXiding = ViewBindings.findChildViewById(rootView, id);
      if (imgBackXiding == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.linear_addnewaddress;
      LinearLayout linearAddnewaddress = ViewBindings.findChildViewById(rootView, id);
      if (linearAddnewaddress == null) {
        break missingId;
      }

      id = R.id.linear_gooddes;
      LinearLayout linearGooddes = ViewBindings.findChildViewById(rootView, id);
      if (linearGooddes == null) {
        break missingId;
      }

      id = R.id.linear_gouwuche;
      LinearLayout linearGouwuche = ViewBindings.findChildViewById(rootView, id);
      if (linearGouwuche == null) {
        break missingId;
      }

      id = R.id.linear_kefu;
      LinearLayout linearKefu = ViewBindings.findChildViewById(rootView, id);
      if (linearKefu == null) {
        break missingId;
      }

      id = R.id.linear_xiding;
      LinearLayout linearXiding = ViewBindings.findChildViewById(rootView, id);
      if (linearXiding == null) {
        break missingId;
      }

      id = R.id.recyclerview_card;
      RecyclerView recyclerviewCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCard == null) {
        break missingId;
      }

      id = R.id.recyclerview_des;
      RecyclerView recyclerviewDes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDes == null) {
        break missingId;
      }

      id = R.id.recyclerview_type;
      RecyclerView recyclerviewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewType == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      LinearLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_shangpin;
      RelativeLayout relativeShangpin = ViewBindings.findChildViewById(rootView, id);
      if (relativeShangpin == null) {
        break missingId;
      }

      id = R.id.relative_shangpin_select;
      RelativeLayout relativeShangpinSelect = ViewBindings.findChildViewById(rootView, id);
      if (relativeShangpinSelect == null) {
        break missingId;
      }

      id = R.id.relative_shangpindes_select;
      RelativeLayout relativeShangpindesSelect = ViewBindings.findChildViewById(rootView, id);
      if (relativeShangpindesSelect == null) {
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

      id = R.id.scrollview_all;
      ScrollInterceptScrollView scrollviewAll = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewAll == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_chakandatu;
      TextView tvChakandatu = ViewBindings.findChildViewById(rootView, id);
      if (tvChakandatu == null) {
        break missingId;
      }

      id = R.id.tv_goodprice;
      TextView tvGoodprice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodprice == null) {
        break missingId;
      }

      id = R.id.tv_goodtitle;
      TextView tvGoodtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodtitle == null) {
        break missingId;
      }

      id = R.id.tv_gouwuchenum;
      TextView tvGouwuchenum = ViewBindings.findChildViewById(rootView, id);
      if (tvGouwuchenum == null) {
        break missingId;
      }

      id = R.id.tv_jiarugouwuche;
      TextView tvJiarugouwuche = ViewBindings.findChildViewById(rootView, id);
      if (tvJiarugouwuche == null) {
        break missingId;
      }

      id = R.id.tv_lijigoumai;
      TextView tvLijigoumai = ViewBindings.findChildViewById(rootView, id);
      if (tvLijigoumai == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_shangpin;
      TextView tvShangpin = ViewBindings.findChildViewById(rootView, id);
      if (tvShangpin == null) {
        break missingId;
      }

      id = R.id.tv_tp;
      TextView tvTp = ViewBindings.findChildViewById(rootView, id);
      if (tvTp == null) {
        break missingId;
      }

      id = R.id.tv_xiangqing;
      TextView tvXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (tvXiangqing == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia;
      TextView tvYuanjia = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanjia == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_shangpin;
      View viewShangpin = ViewBindings.findChildViewById(rootView, id);
      if (viewShangpin == null) {
        break missingId;
      }

      id = R.id.view_xiangqing;
      View viewXiangqing = ViewBindings.findChildViewById(rootView, id);
      if (viewXiangqing == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded. The LinearLayout cast is the one check not
      // made above, so a root of another type throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityDingdingzuowenkaBinding((LinearLayout) rootView, banner, imageViewBack,
          imgBackXiding, imgOne, linearAddnewaddress, linearGooddes, linearGouwuche, linearKefu,
          linearXiding, recyclerviewCard, recyclerviewDes, recyclerviewType, relativeParent,
          relativeShangpin, relativeShangpinSelect, relativeShangpindesSelect, relativeTitle,
          relativeTop, scrollviewAll, textViewTitle, tvChakandatu, tvGoodprice, tvGoodtitle,
          tvGouwuchenum, tvJiarugouwuche, tvLijigoumai, tvMinus, tvNum, tvPlus, tvShangpin, tvTp,
          tvXiangqing, tvYuanjia, viewCenter, viewShangpin, viewXiangqing);
    }
    // getResourceName turns the integer id into the full package:type/entry resource name, so the
    // message shows the id as written in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, the same type as a plain null dereference, so only the
    // message tells which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
