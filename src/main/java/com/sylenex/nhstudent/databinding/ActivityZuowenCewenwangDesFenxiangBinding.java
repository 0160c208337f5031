/*
 * Binds the views of the activity_zuowen_cewenwang_des_fenxiang layout to typed final fields, so
 * callers reach them without their own findViewById calls. A caller either inflates the layout
 * through one of the inflate methods, both of which end in bind, or hands an already inflated root
 * to bind directly. bind looks up every required id beneath the root in a fixed order and builds
 * the binding only when all of them are found; otherwise it throws, naming the first missing id.
 * Once built, the object holds no other state and never changes, and getRoot returns the root cast
 * to LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityZuowenCewenwangDesFenxiangBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgBackXiding;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgKaitonghuiyuan;

  @NonNull
  public final ImageView imgXiazaiyashi;

  @NonNull
  public final LinearLayout linearDesbuttom;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearTougao;

  @NonNull
  public final LinearLayout linearXiazai;

  @NonNull
  public final LinearLayout linearXiding;

  @NonNull
  public final LinearLayout linearYuangaodianping;

  @NonNull
  public final RecyclerView recyclerLeimu;

  @NonNull
  public final RecyclerView recyclerLeimuXiding;

  @NonNull
  public final RecyclerView recyclerSimple;

  @NonNull
  public final RelativeLayout relativeNewtitle;

  /**
   * Typed as LinearLayout even though its name starts with relative; the local in bind must
   * declare the same type, and the view at R.id.relative_parent must be of that class.
   */
  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relativeWeidu;

  @NonNull
  public final TextView rightBtn;

  /**
   * Declared with the app's own ScrollInterceptScrollView type, so the view at R.id.scrollview_all
   * must be that class or a subclass of it.
   */
  @NonNull
  public final ScrollInterceptScrollView scrollviewAll;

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
  public final TextView tvXiazaiyashi;

  @NonNull
  public final TextView tvZishu;

  @NonNull
  public final TextView tvZuowentype;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null.
   * The parameter order must stay in step with the call at the end of bind, because many adjacent
   * parameters share a type and a swap would still compile but wire the wrong view to a field.
   */
  private ActivityZuowenCewenwangDesFenxiangBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentBuzu, @NonNull FrameLayout fragmentCankaomoban,
      @NonNull FrameLayout fragmentJianyi, @NonNull FrameLayout fragmentMingxiaoliwen,
      @NonNull FrameLayout fragmentPianping, @NonNull FrameLayout fragmentVipvideotuijian,
      @NonNull FrameLayout fragmentYoudian, @NonNull FrameLayout fragmentZicijupigai,
      @NonNull FrameLayout fragmentZongping, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgBackXiding,
      @NonNull ImageView imgCollect, @NonNull ImageView imgKaitonghuiyuan,
      @NonNull ImageView imgXiazaiyashi, @NonNull LinearLayout linearDesbuttom,
      @NonNull LinearLayout linearShare, @NonNull LinearLayout linearTougao,
      @NonNull LinearLayout linearXiazai, @NonNull LinearLayout linearXiding,
      @NonNull LinearLayout linearYuangaodianping, @NonNull RecyclerView recyclerLeimu,
      @NonNull RecyclerView recyclerLeimuXiding, @NonNull RecyclerView recyclerSimple,
      @NonNull RelativeLayout relativeNewtitle, @NonNull LinearLayout relativeParent,
      @NonNull RelativeLayout relativeTitle, @NonNull RelativeLayout relativeTop,
      @NonNull RelativeLayout relativeWeidu, @NonNull TextView rightBtn,
      @NonNull ScrollInterceptScrollView scrollviewAll, @NonNull TextView textViewTitle,
      @NonNull TextView tvDuan, @NonNull TextView tvGrade, @NonNull TextView tvJu,
      @NonNull TextView tvManfen, @NonNull TextView tvScore, @NonNull TextView tvTitle,
      @NonNull TextView tvXiazaiyashi, @NonNull TextView tvZishu, @NonNull TextView tvZuowentype) {
    this.rootView = rootView;
    this.fragmentBuzu = fragmentBuzu;
    this.fragmentCankaomoban = fragmentCankaomoban;
    this.fragmentJianyi = fragmentJianyi;
    this.fragmentMingxiaoliwen = fragmentMingxiaoliwen;
    this.fragmentPianping = fragmentPianping;
    this.fragmentVipvideotuijian = fragmentVipvideotuijian;
    this.fragmentYoudian = fragmentYoudian;
    this.fragmentZicijupigai = fragmentZicijupigai;
    this.fragmentZongping = fragmentZongping;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imgBackXiding = imgBackXiding;
    this.imgCollect = imgCollect;
    this.imgKaitonghuiyuan = imgKaitonghuiyuan;
    this.imgXiazaiyashi = imgXiazaiyashi;
    this.linearDesbuttom = linearDesbuttom;
    this.linearShare = linearShare;
    this.linearTougao = linearTougao;
    this.linearXiazai = linearXiazai;
    this.linearXiding = linearXiding;
    this.linearYuangaodianping = linearYuangaodianping;
    this.recyclerLeimu = recyclerLeimu;
    this.recyclerLeimuXiding = recyclerLeimuXiding;
    this.recyclerSimple = recyclerSimple;
    this.relativeNewtitle = relativeNewtitle;
    this.relativeParent = relativeParent;
    this.relativeTitle = relativeTitle;
    this.relativeTop = relativeTop;
    this.relativeWeidu = relativeWeidu;
    this.rightBtn = rightBtn;
    this.scrollviewAll = scrollviewAll;
    this.textViewTitle = textViewTitle;
    this.tvDuan = tvDuan;
    this.tvGrade = tvGrade;
    this.tvJu = tvJu;
    this.tvManfen = tvManfen;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvXiazaiyashi = tvXiazaiyashi;
    this.tvZishu = tvZishu;
    this.tvZuowentype = tvZuowentype;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root gets no LayoutParams from any container and is attached
   * to nothing; the caller decides where it goes.
   */
  @NonNull
  public static ActivityZuowenCewenwangDesFenxiangBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZuowenCewenwangDesFenxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off and adds the view below instead. That way the result is
    // always the inflated layout itself, not the parent that LayoutInflater returns when it
    // attaches, while a non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_zuowen_cewenwang_des_fenxiang, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here; null
    // together with true ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws for a missing view, the inflated root is already
    // attached to the parent.
    return bind(root);
  }

  /**
   * The given root must be a LinearLayout, because it is cast once all lookups succeed, and every
   * required id is searched for among the views beneath it.
   */
  @NonNull
  public static ActivityZuowenCewenwangDesFenxiangBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the throw that follows it;
    // only the return at the block's end leaves the method normally, so the code after the block
    // runs only on failure.
    missingId: {
      // Lookups run in the same order as the constructor parameters, so when several views are
      // missing only the first in this order is named. Example: if both fragment_jianyi and
      // tv_score are absent, the search stops at fragment_jianyi and tv_score is never looked up.
      id = R.id.fragment_buzu;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // result is cast to the declared local type, so a view of another class under this id fails
      // with a ClassCastException rather than yielding null.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_kaitonghuiyuan;
      ImageView imgKaitonghuiyuan = ViewBindings.findChildViewById(rootView, id);
      if (imgKaitonghuiyuan == null) {
        break missingId;
      }

      id = R.id.img_xiazaiyashi;
      ImageView imgXiazaiyashi = ViewBindings.findChildViewById(rootView, id);
      if (imgXiazaiyashi == null) {
        break missingId;
      }

      id = R.id.linear_desbuttom;
      LinearLayout linearDesbuttom = ViewBindings.findChildViewById(rootView, id);
      if (linearDesbuttom == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.linear_tougao;
      LinearLayout linearTougao = ViewBindings.findChildViewById(rootView, id);
      if (linearTougao == null) {
        break missingId;
      }

      id = R.id.linear_xiazai;
      LinearLayout linearXiazai = ViewBindings.findChildViewById(rootView, id);
      if (linearXiazai == null) {
        break missingId;
      }

      id = R.id.linear_xiding;
      LinearLayout linearXiding = ViewBindings.findChildViewById(rootView, id);
      if (linearXiding == null) {
        break missingId;
      }

      id = R.id.linear_yuangaodianping;
      LinearLayout linearYuangaodianping = ViewBindings.findChildViewById(rootView, id);
      if (linearYuangaodianping == null) {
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

      id = R.id.recycler_simple;
      RecyclerView recyclerSimple = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSimple == null) {
        break missingId;
      }

      id = R.id.relative_newtitle;
      RelativeLayout relativeNewtitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewtitle == null) {
        break missingId;
      }

      // Looked up as a LinearLayout to match the field's type.
      id = R.id.relative_parent;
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

      id = R.id.relative_weidu;
      RelativeLayout relativeWeidu = ViewBindings.findChildViewById(rootView, id);
      if (relativeWeidu == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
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

      id = R.id.tv_xiazaiyashi;
      TextView tvXiazaiyashi = ViewBindings.findChildViewById(rootView, id);
      if (tvXiazaiyashi == null) {
        break missingId;
      }

      id = R.id.tv_zishu;
      TextView tvZishu = ViewBindings.findChildViewById(rootView, id);
      if (tvZishu == null) {
        break missingId;
      }

      // This is the last lookup. Adding a view to the binding takes a lookup step in this block, a
      // constructor parameter, a field and an argument in the final call, all kept in matching
      // order.
      id = R.id.tv_zuowentype;
      TextView tvZuowentype = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowentype == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast to LinearLayout can still
      // throw a ClassCastException if the top-level view is of another class, and that failure
      // does not go through the missing-view path below.
      return new ActivityZuowenCewenwangDesFenxiangBinding((LinearLayout) rootView, fragmentBuzu,
          fragmentCankaomoban, fragmentJianyi, fragmentMingxiaoliwen, fragmentPianping,
          fragmentVipvideotuijian, fragmentYoudian, fragmentZicijupigai, fragmentZongping,
          imageView, imageViewBack, imgBackXiding, imgCollect, imgKaitonghuiyuan, imgXiazaiyashi,
          linearDesbuttom, linearShare, linearTougao, linearXiazai, linearXiding,
          linearYuangaodianping, recyclerLeimu, recyclerLeimuXiding, recyclerSimple,
          relativeNewtitle, relativeParent, relativeTitle, relativeTop, relativeWeidu, rightBtn,
          scrollviewAll, textViewTitle, tvDuan, tvGrade, tvJu, tvManfen, tvScore, tvTitle,
          tvXiazaiyashi, tvZishu, tvZuowentype);
    }
    // id still holds the value set just before the failing lookup, so getResourceName turns it
    // into the full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller sees the same exception type whichever
    // required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
