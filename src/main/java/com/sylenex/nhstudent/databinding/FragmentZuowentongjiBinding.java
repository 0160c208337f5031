/*
 * Binds the fragment_zuowentongji layout to final public fields: a LinearLayout root holding a
 * hellocharts ColumnChartView, one ImageView and 23 TextViews. The inflate overloads inflate that
 * layout and hand the root to bind, and bind can also be given a view tree inflated elsewhere.
 * bind looks up all 25 children by id in a fixed order, stops at the first absent one and throws
 * with that id's resource name, so an instance exists only when every view was found. The object
 * keeps references to the views and reads or writes none of their contents.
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

import lecho.lib.hellocharts.view.ColumnChartView;

/**
 * Fields are assigned once in the private constructor, and bind is its only caller, so bind is the
 * single route to an instance.
 */
public final class FragmentZuowentongjiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart goes through the same untyped lookup as the text views: if the layout held another
   * view class under bar_allresult, bind would throw ClassCastException at its assignment instead
   * of the missing-view NullPointerException.
   */
  @NonNull
  public final ColumnChartView barAllresult;

  @NonNull
  public final ImageView imgTypeTop;

  /**
   * From here on every field is a TextView; their declaration order matches both the constructor
   * parameters and the lookup order in bind, which keeps the three lists easy to compare when a
   * view is added or removed.
   */
  @NonNull
  public final TextView tvCompositionAllNum;

  @NonNull
  public final TextView tvCompositionAvbr;

  @NonNull
  public final TextView tvCompositionCorrectNum;

  @NonNull
  public final TextView tvCompositionHighest;

  @NonNull
  public final TextView tvCompositionLastbr;

  @NonNull
  public final TextView tvCompositionQushiTitle;

  @NonNull
  public final TextView tvCompositionQushiTitleType;

  @NonNull
  public final TextView tvCompositionWenzhang;

  @NonNull
  public final TextView tvCompositionWordsAvg;

  @NonNull
  public final TextView tvCompositionWordsNum;

  @NonNull
  public final TextView tvTongjiPingpanAvg;

  @NonNull
  public final TextView tvTongjiPingpanBadnumAll;

  @NonNull
  public final TextView tvTongjiPingpanBadnumAvg;

  @NonNull
  public final TextView tvTongjiPingpanGoodnum;

  @NonNull
  public final TextView tvTongjiPingpanHighest;

  @NonNull
  public final TextView tvTongjiPingpanLastbrInfo;

  @NonNull
  public final TextView tvTongjiPingpanPigaiAvg;

  @NonNull
  public final TextView tvTongjiPingpanPigaiNum;

  @NonNull
  public final TextView tvTongjiPinpanNum;

  @NonNull
  public final TextView tvWordStypeFour;

  @NonNull
  public final TextView tvWordStypeOne;

  @NonNull
  public final TextView tvWordStypeThree;

  @NonNull
  public final TextView tvWordStypeTwo;

  /**
   * Parameters are positional and many share the TextView type, so swapping two arguments in bind
   * would still compile while filling the wrong fields.
   */
  private FragmentZuowentongjiBinding(@NonNull LinearLayout rootView,
      @NonNull ColumnChartView barAllresult, @NonNull ImageView imgTypeTop,
      @NonNull TextView tvCompositionAllNum, @NonNull TextView tvCompositionAvbr,
      @NonNull TextView tvCompositionCorrectNum, @NonNull TextView tvCompositionHighest,
      @NonNull TextView tvCompositionLastbr, @NonNull TextView tvCompositionQushiTitle,
      @NonNull TextView tvCompositionQushiTitleType, @NonNull TextView tvCompositionWenzhang,
      @NonNull TextView tvCompositionWordsAvg, @NonNull TextView tvCompositionWordsNum,
      @NonNull TextView tvTongjiPingpanAvg, @NonNull TextView tvTongjiPingpanBadnumAll,
      @NonNull TextView tvTongjiPingpanBadnumAvg, @NonNull TextView tvTongjiPingpanGoodnum,
      @NonNull TextView tvTongjiPingpanHighest, @NonNull TextView tvTongjiPingpanLastbrInfo,
      @NonNull TextView tvTongjiPingpanPigaiAvg, @NonNull TextView tvTongjiPingpanPigaiNum,
      @NonNull TextView tvTongjiPinpanNum, @NonNull TextView tvWordStypeFour,
      @NonNull TextView tvWordStypeOne, @NonNull TextView tvWordStypeThree,
      @NonNull TextView tvWordStypeTwo) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, which reaches this
    // constructor only after every lookup returned a view.
    this.rootView = rootView;
    this.barAllresult = barAllresult;
    this.imgTypeTop = imgTypeTop;
    this.tvCompositionAllNum = tvCompositionAllNum;
    this.tvCompositionAvbr = tvCompositionAvbr;
    this.tvCompositionCorrectNum = tvCompositionCorrectNum;
    this.tvCompositionHighest = tvCompositionHighest;
    this.tvCompositionLastbr = tvCompositionLastbr;
    this.tvCompositionQushiTitle = tvCompositionQushiTitle;
    this.tvCompositionQushiTitleType = tvCompositionQushiTitleType;
    this.tvCompositionWenzhang = tvCompositionWenzhang;
    this.tvCompositionWordsAvg = tvCompositionWordsAvg;
    this.tvCompositionWordsNum = tvCompositionWordsNum;
    this.tvTongjiPingpanAvg = tvTongjiPingpanAvg;
    this.tvTongjiPingpanBadnumAll = tvTongjiPingpanBadnumAll;
    this.tvTongjiPingpanBadnumAvg = tvTongjiPingpanBadnumAvg;
    this.tvTongjiPingpanGoodnum = tvTongjiPingpanGoodnum;
    this.tvTongjiPingpanHighest = tvTongjiPingpanHighest;
    this.tvTongjiPingpanLastbrInfo = tvTongjiPingpanLastbrInfo;
    this.tvTongjiPingpanPigaiAvg = tvTongjiPingpanPigaiAvg;
    this.tvTongjiPingpanPigaiNum = tvTongjiPingpanPigaiNum;
    this.tvTongjiPinpanNum = tvTongjiPinpanNum;
    this.tvWordStypeFour = tvWordStypeFour;
    this.tvWordStypeOne = tvWordStypeOne;
    this.tvWordStypeThree = tvWordStypeThree;
    this.tvWordStypeTwo = tvWordStypeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent: the root receives no layout params from a container
   * and is returned unattached.
   */
  @NonNull
  public static FragmentZuowentongjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZuowentongjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only shapes the layout params, and
    // the view is added below after inflation, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_zuowentongji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the top of this layout; the children are searched for
   * below it, and the cast to LinearLayout happens only after all 25 lookups succeed.
   */
  @NonNull
  public static FragmentZuowentongjiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in 'id'.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, so the id named in the exception is the
      // alphabetically first absent view.
      id = R.id.bar_allresult;
      ColumnChartView barAllresult = ViewBindings.findChildViewById(rootView, id);
      if (barAllresult == null) {
        break missingId;
      }

      id = R.id.img_type_top;
      ImageView imgTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeTop == null) {
        break missingId;
      }

      id = R.id.tv_composition_all_num;
      TextView tvCompositionAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionAllNum == null) {
        break missingId;
      }

      id = R.id.tv_composition_avbr;
      TextView tvCompositionAvbr = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionAvbr == null) {
        break missingId;
      }

      id = R.id.tv_composition_correct_num;
      TextView tvCompositionCorrectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionCorrectNum == null) {
        break missingId;
      }

      id = R.id.tv_composition_highest;
      TextView tvCompositionHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionHighest == null) {
        break missingId;
      }

      id = R.id.tv_composition_lastbr;
      TextView tvCompositionLastbr = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionLastbr == null) {
        break missingId;
      }

      id = R.id.tv_composition_qushi_title;
      TextView tvCompositionQushiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionQushiTitle == null) {
        break missingId;
      }

      id = R.id.tv_composition_qushi_title_type;
      TextView tvCompositionQushiTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionQushiTitleType == null) {
        break missingId;
      }

      id = R.id.tv_composition_wenzhang;
      TextView tvCompositionWenzhang = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionWenzhang == null) {
        break missingId;
      }

      id = R.id.tv_composition_words_avg;
      TextView tvCompositionWordsAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionWordsAvg == null) {
        break missingId;
      }

      id = R.id.tv_composition_words_num;
      TextView tvCompositionWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionWordsNum == null) {
        break missingId;
      }

      // Example: with both tv_tongji_pingpan_avg and tv_word_stype_two absent, the break here
      // skips every later lookup, so only tv_tongji_pingpan_avg appears in the message.
      id = R.id.tv_tongji_pingpan_avg;
      TextView tvTongjiPingpanAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvTongjiPingpanAvg == null) {
        break missingId;
      }

      id = R.id.tv_tongji_pingpan_badnum_all;
      TextView tvTongjiPingpanBadnumAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTongjiPingpanBadnumAll == null) {
        break missingId;
      }

      id = R.id.tv_tongji_pingpan_badnum_avg;
      TextView tvTongjiPingpanBadnumAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvTongjiPingpanBadnumAvg == null) {
        break missingId;
      }

      id = R.id.tv_tongji_pingpan_goodnum;
      TextView tvTongjiPingpanGoodnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTongjiPingpanGoodnum == null) {
        break missingId;
      }

      id = R.id.tv_tongji_pingpan_highest;
      TextView tvTongjiPingpanHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvTongjiPingpanHighest == null) {
        break missingId;
      }

      id = R.id.tv_tongji_pingpan_lastbr_info;
      TextView tvTongjiPingpanLastbrInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTongjiPingpanLastbrInfo == null) {
        break missingId;
      }

      id = R.id.tv_tongji_pingpan_pigai_avg;
      TextView tvTongjiPingpanPigaiAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvTongjiPingpanPigaiAvg == null) {
        break missingId;
      }

      id = R.id.tv_tongji_pingpan_pigai_num;
      TextView tvTongjiPingpanPigaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTongjiPingpanPigaiNum == null) {
        break missingId;
      }

      // pinpan sorts after every pingpan id because g comes before p, which is why this lookup
      // follows the pigai ones.
      id = R.id.tv_tongji_pinpan_num;
      TextView tvTongjiPinpanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTongjiPinpanNum == null) {
        break missingId;
      }

      // The four word-type views are checked as four, one, three, two, the alphabetical order of
      // those suffixes.
      id = R.id.tv_word_stype_four;
      TextView tvWordStypeFour = ViewBindings.findChildViewById(rootView, id);
      if (tvWordStypeFour == null) {
        break missingId;
      }

      id = R.id.tv_word_stype_one;
      TextView tvWordStypeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvWordStypeOne == null) {
        break missingId;
      }

      id = R.id.tv_word_stype_three;
      TextView tvWordStypeThree = ViewBindings.findChildViewById(rootView, id);
      if (tvWordStypeThree == null) {
        break missingId;
      }

      id = R.id.tv_word_stype_two;
      TextView tvWordStypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvWordStypeTwo == null) {
        break missingId;
      }

      // Only reached with all 25 references non-null; their argument order must follow the
      // constructor's parameter list.
      return new FragmentZuowentongjiBinding((LinearLayout) rootView, barAllresult, imgTypeTop,
          tvCompositionAllNum, tvCompositionAvbr, tvCompositionCorrectNum, tvCompositionHighest,
          tvCompositionLastbr, tvCompositionQushiTitle, tvCompositionQushiTitleType,
          tvCompositionWenzhang, tvCompositionWordsAvg, tvCompositionWordsNum, tvTongjiPingpanAvg,
          tvTongjiPingpanBadnumAll, tvTongjiPingpanBadnumAvg, tvTongjiPingpanGoodnum,
          tvTongjiPingpanHighest, tvTongjiPingpanLastbrInfo, tvTongjiPingpanPigaiAvg,
          tvTongjiPingpanPigaiNum, tvTongjiPinpanNum, tvWordStypeFour, tvWordStypeOne,
          tvWordStypeThree, tvWordStypeTwo);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/bar_allresult when the chart is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
