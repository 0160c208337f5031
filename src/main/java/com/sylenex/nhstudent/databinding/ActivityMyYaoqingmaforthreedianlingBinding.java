/*
 * Holds typed references to the views of the activity_my_yaoqingmaforthreedianling layout: a root
 * LinearLayout plus thirty-eight named descendants. These span a ScrollInterceptScrollView, image
 * views, nested layouts, three RecyclerViews, text views and plain Views. The two inflate
 * overloads build the view tree and hand the root to bind. bind resolves each descendant by id in
 * a fixed order and either passes them all to the private constructor or throws on the first one
 * it cannot find. Since that check comes before construction, every public field of an instance is
 * non-null and never reassigned.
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

public final class ActivityMyYaoqingmaforthreedianlingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the incoming view to that
   * type; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ScrollInterceptScrollView, so the layout element with id ScrollView must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollInterceptScrollView ScrollView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMyhead;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final ImageView imgYaoqing;

  @NonNull
  public final ImageView imgYaoqingNoact;

  /**
   * The LinearLayout, RecyclerView and RelativeLayout fields that follow, three of each, are each
   * matched to one id; bind checks only that each id resolves, not what the view contains.
   */
  @NonNull
  public final LinearLayout linearMyselfinfo;

  @NonNull
  public final LinearLayout linearTypeAll;

  @NonNull
  public final LinearLayout linearTypeOne;

  @NonNull
  public final RecyclerView recyclerAll;

  @NonNull
  public final RecyclerView recyclerMonth;

  @NonNull
  public final RecyclerView recyclerMyfriend;

  @NonNull
  public final RelativeLayout relativeNohuodong;

  @NonNull
  public final RelativeLayout relativePaihangLeft;

  @NonNull
  public final RelativeLayout relativePaihangRight;

  /**
   * The TextView fields from tvCopy to tvZhijiehuoqu make up nineteen of the thirty-eight views;
   * like the rest, each is set once in the constructor and cannot be replaced afterwards.
   */
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMemalNum;

  @NonNull
  public final TextView tvMineNum;

  @NonNull
  public final TextView tvMyname;

  @NonNull
  public final TextView tvMyrank;

  @NonNull
  public final TextView tvMyyaoqingma;

  /**
   * The seven suffixed TextViews are declared, assigned and looked up in alphabetical order of
   * their suffix words (Five, Four, One, Seven, Six, Three, Two), so their order here does not
   * follow the numbers the words spell.
   */
  @NonNull
  public final TextView tvMyyaoqingmaFive;

  @NonNull
  public final TextView tvMyyaoqingmaFour;

  @NonNull
  public final TextView tvMyyaoqingmaOne;

  @NonNull
  public final TextView tvMyyaoqingmaSeven;

  @NonNull
  public final TextView tvMyyaoqingmaSix;

  @NonNull
  public final TextView tvMyyaoqingmaThree;

  @NonNull
  public final TextView tvMyyaoqingmaTwo;

  @NonNull
  public final TextView tvXunzhangJianglinum;

  @NonNull
  public final TextView tvYaoqingAll;

  @NonNull
  public final TextView tvYaoqingBenyue;

  @NonNull
  public final TextView tvYaoqingHistory;

  @NonNull
  public final TextView tvYiyaoqing;

  @NonNull
  public final TextView tvZhijiehuoqu;

  /**
   * Four plain View fields close the list; because they are bound as View, a widget of any class
   * carrying these ids satisfies bind.
   */
  @NonNull
  public final View viewBottomLeft;

  @NonNull
  public final View viewBottomRight;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Parameters follow the field declaration order. Adding a view means extending the field list,
   * this signature, the assignments and the call in bind together, keeping positions aligned.
   */
  private ActivityMyYaoqingmaforthreedianlingBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollInterceptScrollView ScrollView, @NonNull ImageView imgBack,
      @NonNull ImageView imgMyhead, @NonNull ImageView imgTop, @NonNull ImageView imgYaoqing,
      @NonNull ImageView imgYaoqingNoact, @NonNull LinearLayout linearMyselfinfo,
      @NonNull LinearLayout linearTypeAll, @NonNull LinearLayout linearTypeOne,
      @NonNull RecyclerView recyclerAll, @NonNull RecyclerView recyclerMonth,
      @NonNull RecyclerView recyclerMyfriend, @NonNull RelativeLayout relativeNohuodong,
      @NonNull RelativeLayout relativePaihangLeft, @NonNull RelativeLayout relativePaihangRight,
      @NonNull TextView tvCopy, @NonNull TextView tvMemalNum, @NonNull TextView tvMineNum,
      @NonNull TextView tvMyname, @NonNull TextView tvMyrank, @NonNull TextView tvMyyaoqingma,
      @NonNull TextView tvMyyaoqingmaFive, @NonNull TextView tvMyyaoqingmaFour,
      @NonNull TextView tvMyyaoqingmaOne, @NonNull TextView tvMyyaoqingmaSeven,
      @NonNull TextView tvMyyaoqingmaSix, @NonNull TextView tvMyyaoqingmaThree,
      @NonNull TextView tvMyyaoqingmaTwo, @NonNull TextView tvXunzhangJianglinum,
      @NonNull TextView tvYaoqingAll, @NonNull TextView tvYaoqingBenyue,
      @NonNull TextView tvYaoqingHistory, @NonNull TextView tvYiyaoqing,
      @NonNull TextView tvZhijiehuoqu, @NonNull View viewBottomLeft,
      @NonNull View viewBottomRight, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.imgBack = imgBack;
    this.imgMyhead = imgMyhead;
    this.imgTop = imgTop;
    this.imgYaoqing = imgYaoqing;
    this.imgYaoqingNoact = imgYaoqingNoact;
    this.linearMyselfinfo = linearMyselfinfo;
    this.linearTypeAll = linearTypeAll;
    this.linearTypeOne = linearTypeOne;
    this.recyclerAll = recyclerAll;
    this.recyclerMonth = recyclerMonth;
    this.recyclerMyfriend = recyclerMyfriend;
    this.relativeNohuodong = relativeNohuodong;
    this.relativePaihangLeft = relativePaihangLeft;
    this.relativePaihangRight = relativePaihangRight;
    this.tvCopy = tvCopy;
    this.tvMemalNum = tvMemalNum;
    this.tvMineNum = tvMineNum;
    this.tvMyname = tvMyname;
    this.tvMyrank = tvMyrank;
    this.tvMyyaoqingma = tvMyyaoqingma;
    this.tvMyyaoqingmaFive = tvMyyaoqingmaFive;
    this.tvMyyaoqingmaFour = tvMyyaoqingmaFour;
    this.tvMyyaoqingmaOne = tvMyyaoqingmaOne;
    this.tvMyyaoqingmaSeven = tvMyyaoqingmaSeven;
    this.tvMyyaoqingmaSix = tvMyyaoqingmaSix;
    this.tvMyyaoqingmaThree = tvMyyaoqingmaThree;
    this.tvMyyaoqingmaTwo = tvMyyaoqingmaTwo;
    this.tvXunzhangJianglinum = tvXunzhangJianglinum;
    this.tvYaoqingAll = tvYaoqingAll;
    this.tvYaoqingBenyue = tvYaoqingBenyue;
    this.tvYaoqingHistory = tvYaoqingHistory;
    this.tvYiyaoqing = tvYiyaoqing;
    this.tvZhijiehuoqu = tvZhijiehuoqu;
    this.viewBottomLeft = viewBottomLeft;
    this.viewBottomRight = viewBottomRight;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  /**
   * Returns the same object passed to the constructor: the view that inflate created or that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyYaoqingmaforthreedianlingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's own layout params are not applied and the
    // result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyYaoqingmaforthreedianlingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only supplies layout params. The
    // addView below attaches afterwards, so bind sees the same view either way. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_yaoqingmaforthreedianling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout for the final cast. A root that is not a ViewGroup makes every
   * lookup return null, so bind fails on the first id.
   */
  @NonNull
  public static ActivityMyYaoqingmaforthreedianlingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // ScrollView is searched first, so if it and any later id are both absent, the exception
      // names ScrollView.
      id = R.id.ScrollView;
      ScrollInterceptScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.img_back;
      // findChildViewById searches only the descendants of rootView and skips rootView itself, so
      // an id placed on the root element is not found here.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_myhead;
      ImageView imgMyhead = ViewBindings.findChildViewById(rootView, id);
      if (imgMyhead == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.img_yaoqing;
      ImageView imgYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (imgYaoqing == null) {
        break missingId;
      }

      id = R.id.img_yaoqing_noact;
      ImageView imgYaoqingNoact = ViewBindings.findChildViewById(rootView, id);
      if (imgYaoqingNoact == null) {
        break missingId;
      }

      id = R.id.linear_myselfinfo;
      LinearLayout linearMyselfinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearMyselfinfo == null) {
        break missingId;
      }

      id = R.id.linear_type_all;
      LinearLayout linearTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (linearTypeAll == null) {
        break missingId;
      }

      id = R.id.linear_type_one;
      LinearLayout linearTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (linearTypeOne == null) {
        break missingId;
      }

      id = R.id.recycler_all;
      RecyclerView recyclerAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAll == null) {
        break missingId;
      }

      id = R.id.recycler_month;
      RecyclerView recyclerMonth = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMonth == null) {
        break missingId;
      }

      id = R.id.recycler_myfriend;
      RecyclerView recyclerMyfriend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMyfriend == null) {
        break missingId;
      }

      id = R.id.relative_nohuodong;
      RelativeLayout relativeNohuodong = ViewBindings.findChildViewById(rootView, id);
      if (relativeNohuodong == null) {
        break missingId;
      }

      id = R.id.relative_paihang_left;
      RelativeLayout relativePaihangLeft = ViewBindings.findChildViewById(rootView, id);
      if (relativePaihangLeft == null) {
        break missingId;
      }

      id = R.id.relative_paihang_right;
      RelativeLayout relativePaihangRight = ViewBindings.findChildViewById(rootView, id);
      if (relativePaihangRight == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_memal_num;
      TextView tvMemalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemalNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_num;
      TextView tvMineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNum == null) {
        break missingId;
      }

      id = R.id.tv_myname;
      TextView tvMyname = ViewBindings.findChildViewById(rootView, id);
      if (tvMyname == null) {
        break missingId;
      }

      id = R.id.tv_myrank;
      TextView tvMyrank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyrank == null) {
        break missingId;
      }

      id = R.id.tv_myyaoqingma;
      TextView tvMyyaoqingma = ViewBindings.findChildViewById(rootView, id);
      if (tvMyyaoqingma == null) {
        break missingId;
      }

      id = R.id.tv_myyaoqingma_five;
      TextView tvMyyaoqingmaFive = ViewBindings.findChildViewById(rootView, id);
      if (tvMyyaoqingmaFive == null) {
        break missingId;
      }

      id = R.id.tv_myyaoqingma_four;
      TextView tvMyyaoqingmaFour = ViewBindings.findChildViewById(rootView, id);
      if (tvMyyaoqingmaFour == null) {
        break missingId;
      }

      // If only tv_myyaoqingma_four were absent, the twenty-two lookups before it would succeed
      // and this lookup of tv_myyaoqingma_one would never run.
      id = R.id.tv_myyaoqingma_one;
      TextView tvMyyaoqingmaOne = ViewBindings.findChildViewById(rootView, id);
      if (tvMyyaoqingmaOne == null) {
        break missingId;
      }

      id = R.id.tv_myyaoqingma_seven;
      TextView tvMyyaoqingmaSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvMyyaoqingmaSeven == null) {
        break missingId;
      }

      id = R.id.tv_myyaoqingma_six;
      TextView tvMyyaoqingmaSix = ViewBindings.findChildViewById(rootView, id);
      if (tvMyyaoqingmaSix == null) {
        break missingId;
      }

      id = R.id.tv_myyaoqingma_three;
      TextView tvMyyaoqingmaThree = ViewBindings.findChildViewById(rootView, id);
      if (tvMyyaoqingmaThree == null) {
        break missingId;
      }

      id = R.id.tv_myyaoqingma_two;
      TextView tvMyyaoqingmaTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMyyaoqingmaTwo == null) {
        break missingId;
      }

      id = R.id.tv_xunzhang_jianglinum;
      TextView tvXunzhangJianglinum = ViewBindings.findChildViewById(rootView, id);
      if (tvXunzhangJianglinum == null) {
        break missingId;
      }

      id = R.id.tv_yaoqing_all;
      TextView tvYaoqingAll = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoqingAll == null) {
        break missingId;
      }

      id = R.id.tv_yaoqing_benyue;
      TextView tvYaoqingBenyue = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoqingBenyue == null) {
        break missingId;
      }

      id = R.id.tv_yaoqing_history;
      TextView tvYaoqingHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvYaoqingHistory == null) {
        break missingId;
      }

      id = R.id.tv_yiyaoqing;
      TextView tvYiyaoqing = ViewBindings.findChildViewById(rootView, id);
      if (tvYiyaoqing == null) {
        break missingId;
      }

      id = R.id.tv_zhijiehuoqu;
      TextView tvZhijiehuoqu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhijiehuoqu == null) {
        break missingId;
      }

      // The four View lookups run last, so a missing view_bottom_left is reported only after every
      // TextView id has been found.
      id = R.id.view_bottom_left;
      View viewBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLeft == null) {
        break missingId;
      }

      id = R.id.view_bottom_right;
      View viewBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomRight == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      // Last check: only when view_right resolves does control reach the constructor call.
      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a different root type
      // throws ClassCastException here rather than the missing-view exception.
      return new ActivityMyYaoqingmaforthreedianlingBinding((LinearLayout) rootView, ScrollView,
          imgBack, imgMyhead, imgTop, imgYaoqing, imgYaoqingNoact, linearMyselfinfo, linearTypeAll,
          linearTypeOne, recyclerAll, recyclerMonth, recyclerMyfriend, relativeNohuodong,
          relativePaihangLeft, relativePaihangRight, tvCopy, tvMemalNum, tvMineNum, tvMyname,
          tvMyrank, tvMyyaoqingma, tvMyyaoqingmaFive, tvMyyaoqingmaFour, tvMyyaoqingmaOne,
          tvMyyaoqingmaSeven, tvMyyaoqingmaSix, tvMyyaoqingmaThree, tvMyyaoqingmaTwo,
          tvXunzhangJianglinum, tvYaoqingAll, tvYaoqingBenyue, tvYaoqingHistory, tvYiyaoqing,
          tvZhijiehuoqu, viewBottomLeft, viewBottomRight, viewLeft, viewRight);
    }
    // Reached only by a break, with id still naming the lookup that failed. getResourceName turns
    // it into a package:type/entry string; for example, the message ends in id/tv_copy when
    // tv_copy is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
