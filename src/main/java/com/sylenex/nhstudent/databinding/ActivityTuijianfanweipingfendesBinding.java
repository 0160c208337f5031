/*
 * Binds the activity_tuijianfanweipingfendes layout to twenty-four typed view fields under a
 * LinearLayout root. These are nine FrameLayouts, two RecyclerViews, seven TextViews, two
 * ImageViews, a LinearLayout, a RelativeLayout, a ConstraintLayout and a
 * ScrollInterceptScrollView. inflate always goes through bind, which checks each id in turn and
 * builds the object through the private constructor only when all twenty-four views are present.
 * The first missing id ends the process with a NullPointerException that carries that id's
 * resource name.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;

public final class ActivityTuijianfanweipingfendesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names repeat the layout ids as they stand, including constain.
   */
  @NonNull
  public final ConstraintLayout constain;

  /**
   * The nine fragment-prefixed fields are plain FrameLayout references; this class only finds them
   * and places nothing inside them.
   */
  @NonNull
  public final FrameLayout fragmentBuzu;

  @NonNull
  public final FrameLayout fragmentCankaomoban;

  @NonNull
  public final FrameLayout fragmentJianyi;

  @NonNull
  public final FrameLayout fragmentMingxiaoliwen;

  @NonNull
  public final FrameLayout fragmentPianping;

  @NonNull
  public final FrameLayout fragmentVipvideotuijian;

  @NonNull
  public final FrameLayout fragmentYoudian;

  @NonNull
  public final FrameLayout fragmentZicijupigai;

  @NonNull
  public final FrameLayout fragmentZongping;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgKaitonghuiyuan;

  @NonNull
  public final LinearLayout linearXiding;

  /**
   * recyclerLeimu and recyclerLeimuXiding are separate RecyclerView instances, and each needs its
   * own adapter and layout manager, because the binding sets up neither.
   */
  @NonNull
  public final RecyclerView recyclerLeimu;

  @NonNull
  public final RecyclerView recyclerLeimuXiding;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * Typed as ScrollInterceptScrollView, so the view under scrollview_all must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ScrollInterceptScrollView scrollviewAll;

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
   * Argument order must match the call at the end of bind. Many neighbouring parameters share a
   * type, so a swapped pair would still compile and would wire the wrong view into a field.
   */
  private ActivityTuijianfanweipingfendesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constain, @NonNull FrameLayout fragmentBuzu,
      @NonNull FrameLayout fragmentCankaomoban, @NonNull FrameLayout fragmentJianyi,
      @NonNull FrameLayout fragmentMingxiaoliwen, @NonNull FrameLayout fragmentPianping,
      @NonNull FrameLayout fragmentVipvideotuijian, @NonNull FrameLayout fragmentYoudian,
      @NonNull FrameLayout fragmentZicijupigai, @NonNull FrameLayout fragmentZongping,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgKaitonghuiyuan,
      @NonNull LinearLayout linearXiding, @NonNull RecyclerView recyclerLeimu,
      @NonNull RecyclerView recyclerLeimuXiding, @NonNull RelativeLayout relativeTop,
      @NonNull ScrollInterceptScrollView scrollviewAll, @NonNull TextView textViewTitle,
      @NonNull TextView tvGrade, @NonNull TextView tvManfen, @NonNull TextView tvScore,
      @NonNull TextView tvTitle, @NonNull TextView tvZishu, @NonNull TextView tvZuowentype) {
    this.rootView = rootView;
    this.constain = constain;
    this.fragmentBuzu = fragmentBuzu;
    this.fragmentCankaomoban = fragmentCankaomoban;
    this.fragmentJianyi = fragmentJianyi;
    this.fragmentMingxiaoliwen = fragmentMingxiaoliwen;
    this.fragmentPianping = fragmentPianping;
    this.fragmentVipvideotuijian = fragmentVipvideotuijian;
    this.fragmentYoudian = fragmentYoudian;
    this.fragmentZicijupigai = fragmentZicijupigai;
    this.fragmentZongping = fragmentZongping;
    this.imageViewBack = imageViewBack;
    this.imgKaitonghuiyuan = imgKaitonghuiyuan;
    this.linearXiding = linearXiding;
    this.recyclerLeimu = recyclerLeimu;
    this.recyclerLeimuXiding = recyclerLeimuXiding;
    this.relativeTop = relativeTop;
    this.scrollviewAll = scrollviewAll;
    this.textViewTitle = textViewTitle;
    this.tvGrade = tvGrade;
    this.tvManfen = tvManfen;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvZishu = tvZishu;
    this.tvZuowentype = tvZuowentype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuijianfanweipingfendesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuijianfanweipingfendesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attaching makes the inflater return the layout root rather than parent,
    // and bind then casts that root to LinearLayout. Attaching happens afterwards through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tuijianfanweipingfendes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuijianfanweipingfendesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // Twenty-four lookups run in field order, and each one overwrites id first. After a break, id
    // names the failing view, and the later lookups never run.
    missingId: {
      id = R.id.constain;
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, id);
      if (constain == null) {
        break missingId;
      }

      // Example: if the layout has constain but lacks fragment_buzu, the second lookup returns
      // null, id is R.id.fragment_buzu at the break, and the thrown message ends with a name of
      // the form package:id/fragment_buzu.
      id = R.id.fragment_buzu;
      FrameLayout fragmentBuzu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuzu == null) {
        break missingId;
      }

      id = R.id.fragment_cankaomoban;
      FrameLayout fragmentCankaomoban = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCankaomoban == null) {
        break missingId;
      }

      id = R.id.fragment_jianyi;
      FrameLayout fragmentJianyi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJianyi == null) {
        break missingId;
      }

      id = R.id.fragment_mingxiaoliwen;
      FrameLayout fragmentMingxiaoliwen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMingxiaoliwen == null) {
        break missingId;
      }

      id = R.id.fragment_pianping;
      FrameLayout fragmentPianping = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPianping == null) {
        break missingId;
      }

      id = R.id.fragment_vipvideotuijian;
      FrameLayout fragmentVipvideotuijian = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVipvideotuijian == null) {
        break missingId;
      }

      id = R.id.fragment_youdian;
      FrameLayout fragmentYoudian = ViewBindings.findChildViewById(rootView, id);
      if (fragmentYoudian == null) {
        break missingId;
      }

      id = R.id.fragment_zicijupigai;
      FrameLayout fragmentZicijupigai = ViewBindings.findChildViewById(rootView, id);
      if (fragmentZicijupigai == null) {
        break missingId;
      }

      id = R.id.fragment_zongping;
      FrameLayout fragmentZongping = ViewBindings.findChildViewById(rootView, id);
      if (fragmentZongping == null) {
        break missingId;
      }

      // R.id.imageView_back and R.id.textView_title are the same app-wide constants the first
      // binding uses, but the search covers only views under rootView, so it finds this layout's
      // own views.
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_kaitonghuiyuan;
      ImageView imgKaitonghuiyuan = ViewBindings.findChildViewById(rootView, id);
      if (imgKaitonghuiyuan == null) {
        break missingId;
      }

      id = R.id.linear_xiding;
      LinearLayout linearXiding = ViewBindings.findChildViewById(rootView, id);
      if (linearXiding == null) {
        break missingId;
      }

      id = R.id.recycler_leimu;
      RecyclerView recyclerLeimu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeimu == null) {
        break missingId;
      }

      id = R.id.recycler_leimu_xiding;
      RecyclerView recyclerLeimuXiding = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeimuXiding == null) {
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

      // Reached only when every lookup found a view. The cast still requires rootView itself to be
      // a LinearLayout, so a wrong root type fails here with ClassCastException.
      return new ActivityTuijianfanweipingfendesBinding((LinearLayout) rootView, constain,
          fragmentBuzu, fragmentCankaomoban, fragmentJianyi, fragmentMingxiaoliwen,
          fragmentPianping, fragmentVipvideotuijian, fragmentYoudian, fragmentZicijupigai,
          fragmentZongping, imageViewBack, imgKaitonghuiyuan, linearXiding, recyclerLeimu,
          recyclerLeimuXiding, relativeTop, scrollviewAll, textViewTitle, tvGrade, tvManfen,
          tvScore, tvTitle, tvZishu, tvZuowentype);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the exception says
    // which view is absent instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
