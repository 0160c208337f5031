/*
 * Holds typed references to the views of the activity_zuowen_cewenwang_des_fenxiang_youxiuzuowen
 * layout, so callers need no findViewById calls of their own. Either inflate overload inflates
 * that layout and hands the root to bind. bind looks up eighteen child views by id and passes
 * them, with the root, to the private constructor. Since bind is the only caller of that
 * constructor, every field of an instance is non-null and fixed for its lifetime, and a layout
 * lacking any of the ids yields an exception instead of a partial object.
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
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout class.
 */
public final class ActivityZuowenCewenwangDesFenxiangYouxiuzuowenBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTougao;

  @NonNull
  public final ImageView imgYuangao;

  @NonNull
  public final LinearLayout linearTifendian;

  @NonNull
  public final RecyclerView recyclerSimple;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvDuan;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvJu;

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
   * bind assigns the found view straight to this type, so a view under viewpager_wrong of another
   * class fails there with ClassCastException rather than being treated as missing.
   */
  @NonNull
  public final MyViewPagerOld viewpagerWrong;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; each
   * reference is stored as given.
   */
  private ActivityZuowenCewenwangDesFenxiangYouxiuzuowenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgCollect, @NonNull ImageView imgShare,
      @NonNull ImageView imgTougao, @NonNull ImageView imgYuangao,
      @NonNull LinearLayout linearTifendian, @NonNull RecyclerView recyclerSimple,
      @NonNull TextView rightBtn, @NonNull TextView textViewTitle, @NonNull TextView tvDuan,
      @NonNull TextView tvGrade, @NonNull TextView tvJu, @NonNull TextView tvManfen,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull TextView tvZishu,
      @NonNull TextView tvZuowentype, @NonNull MyViewPagerOld viewpagerWrong) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgCollect = imgCollect;
    this.imgShare = imgShare;
    this.imgTougao = imgTougao;
    this.imgYuangao = imgYuangao;
    this.linearTifendian = linearTifendian;
    this.recyclerSimple = recyclerSimple;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvDuan = tvDuan;
    this.tvGrade = tvGrade;
    this.tvJu = tvJu;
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
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static ActivityZuowenCewenwangDesFenxiangYouxiuzuowenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZuowenCewenwangDesFenxiangYouxiuzuowenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; passing
    // parent still lets the inflater build LayoutParams that fit the parent's type.
    View root = inflater.inflate(R.layout.activity_zuowen_cewenwang_des_fenxiang_youxiuzuowen, parent, false);
    // The root is added before bind runs, so if bind then throws, the view is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere; rootView must be a LinearLayout, or the cast at the
   * return throws ClassCastException.
   */
  @NonNull
  public static ActivityZuowenCewenwangDesFenxiangYouxiuzuowenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Labeled block: a failed lookup breaks out past the return with id still holding the failing
    // id, so one exit path serves all eighteen checks.
    missingId: {
      id = R.id.imageView_back;
      // findChildViewById searches the root's descendants for the id; if both img_share and tv_ju
      // were absent, the lookups run in this order and only img_share would be reported.
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_tougao;
      ImageView imgTougao = ViewBindings.findChildViewById(rootView, id);
      if (imgTougao == null) {
        break missingId;
      }

      id = R.id.img_yuangao;
      ImageView imgYuangao = ViewBindings.findChildViewById(rootView, id);
      if (imgYuangao == null) {
        break missingId;
      }

      id = R.id.linear_tifendian;
      LinearLayout linearTifendian = ViewBindings.findChildViewById(rootView, id);
      if (linearTifendian == null) {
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

      id = R.id.tv_duan;
      TextView tvDuan = ViewBindings.findChildViewById(rootView, id);
      if (tvDuan == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_ju;
      TextView tvJu = ViewBindings.findChildViewById(rootView, id);
      if (tvJu == null) {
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

      // Reached only when all eighteen lookups found a view; the order of arguments must match the
      // constructor's parameters, all typed by position.
      return new ActivityZuowenCewenwangDesFenxiangYouxiuzuowenBinding((LinearLayout) rootView,
          imageViewBack, imgCollect, imgShare, imgTougao, imgYuangao, linearTifendian,
          recyclerSimple, rightBtn, textViewTitle, tvDuan, tvGrade, tvJu, tvManfen, tvScore, tvTitle,
          tvZishu, tvZuowentype, viewpagerWrong);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means no caller can go on holding a binding with
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
