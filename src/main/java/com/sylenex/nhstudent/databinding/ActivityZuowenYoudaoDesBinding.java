/*
 * Binds the activity_zuowen_youdao_des layout to typed fields so code using it reads views
 * directly instead of looking them up. The inflate overloads inflate the layout and pass the root
 * to bind, which finds seventeen child views by id and builds the object through the private
 * constructor. Because only bind calls that constructor, all fields are non-null and never change
 * after creation. Any absent id makes bind throw, naming the first one it failed to find.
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
import com.sylenex.nhstudent.custom.MyViewPagerOld;

/**
 * As a ViewBinding, the object can be handled generically through getRoot.
 */
public final class ActivityZuowenYoudaoDesBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot as a LinearLayout and otherwise not exposed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgPublic;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linearPublic;

  @NonNull
  public final LinearLayout linearTifendian;

  @NonNull
  public final LinearLayout linearTuijianlianxi;

  @NonNull
  public final RecyclerView recyclerSimple;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvManfen;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZishu;

  @NonNull
  public final TextView tvZuowentype;

  /**
   * The lookup result is assigned to this type, so a view of another class under viewpager_wrong
   * raises ClassCastException in bind instead of counting as missing.
   */
  @NonNull
  public final MyViewPagerOld viewpagerWrong;

  /**
   * Only bind reaches this constructor, and only once all seventeen views are found; it copies
   * each reference into its field.
   */
  private ActivityZuowenYoudaoDesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgCollect, @NonNull ImageView imgPublic,
      @NonNull ImageView imgShare, @NonNull LinearLayout linearPublic,
      @NonNull LinearLayout linearTifendian, @NonNull LinearLayout linearTuijianlianxi,
      @NonNull RecyclerView recyclerSimple, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvGrade, @NonNull TextView tvManfen,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull TextView tvZishu,
      @NonNull TextView tvZuowentype, @NonNull MyViewPagerOld viewpagerWrong) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgCollect = imgCollect;
    this.imgPublic = imgPublic;
    this.imgShare = imgShare;
    this.linearPublic = linearPublic;
    this.linearTifendian = linearTifendian;
    this.linearTuijianlianxi = linearTuijianlianxi;
    this.recyclerSimple = recyclerSimple;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvGrade = tvGrade;
    this.tvManfen = tvManfen;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvZishu = tvZishu;
    this.tvZuowentype = tvZuowentype;
    this.viewpagerWrong = viewpagerWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the inflated root has no container LayoutParams
   * and stays detached.
   */
  @NonNull
  public static ActivityZuowenYoudaoDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZuowenYoudaoDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only shapes the LayoutParams, and
    // attaching happens in the step below.
    View root = inflater.inflate(R.layout.activity_zuowen_youdao_des, parent, false);
    // Attaching happens before binding, so a bind failure still leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated root of this layout; a root that is not a LinearLayout fails at
   * the cast in the return with ClassCastException.
   */
  @NonNull
  public static ActivityZuowenYoudaoDesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Every null lookup breaks out of this labeled block to the throw below, with id left at the
    // value that failed.
    missingId: {
      id = R.id.imageView_back;
      // Lookups run top to bottom, so if linear_public and tv_score were both absent,
      // linear_public is the one named in the exception.
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_public;
      ImageView imgPublic = ViewBindings.findChildViewById(rootView, id);
      if (imgPublic == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.linear_public;
      LinearLayout linearPublic = ViewBindings.findChildViewById(rootView, id);
      if (linearPublic == null) {
        break missingId;
      }

      id = R.id.linear_tifendian;
      LinearLayout linearTifendian = ViewBindings.findChildViewById(rootView, id);
      if (linearTifendian == null) {
        break missingId;
      }

      id = R.id.linear_tuijianlianxi;
      LinearLayout linearTuijianlianxi = ViewBindings.findChildViewById(rootView, id);
      if (linearTuijianlianxi == null) {
        break missingId;
      }

      id = R.id.recycler_simple;
      RecyclerView recyclerSimple = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSimple == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_manfen;
      TextView tvManfen = ViewBindings.findChildViewById(rootView, id);
      if (tvManfen == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zishu;
      TextView tvZishu = ViewBindings.findChildViewById(rootView, id);
      if (tvZishu == null) {
        break missingId;
      }

      id = R.id.tv_zuowentype;
      TextView tvZuowentype = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowentype == null) {
        break missingId;
      }

      id = R.id.viewpager_wrong;
      MyViewPagerOld viewpagerWrong = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWrong == null) {
        break missingId;
      }

      // Only reached after every lookup succeeded; arguments go in by position and must line up
      // with the constructor's parameter order.
      return new ActivityZuowenYoudaoDesBinding((LinearLayout) rootView, imageViewBack, imgCollect,
          imgPublic, imgShare, linearPublic, linearTifendian, linearTuijianlianxi, recyclerSimple,
          rightBtn, textViewTitle, tvGrade, tvManfen, tvScore, tvTitle, tvZishu, tvZuowentype,
          viewpagerWrong);
    }
    // Converts the numeric id into its package:type/entry name so the message is readable; an id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops any caller from continuing with a binding that lacks one of its views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
