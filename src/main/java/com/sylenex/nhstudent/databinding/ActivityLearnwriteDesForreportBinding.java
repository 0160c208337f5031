/*
 * Binds the views of R.layout.activity_learnwrite_des_forreport to typed fields so callers don't
 * have to look them up themselves. Either inflate method builds the view tree and passes its root
 * to bind. bind looks up every required id under that root in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. The private constructor is reached
 * only when all lookups succeed, so a returned binding always has every field set. The included
 * progress view is wrapped in its own CustomProgressDialogViewBinding rather than kept as a raw
 * view.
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
 * Instances are immutable holders: every field is final and is set once by the constructor, which
 * only bind calls.
 */
public final class ActivityLearnwriteDesForreportBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it receives to that type; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This starts the thirteen FrameLayout fields whose names begin with fragment. bind rejects
   * every null lookup, so each one is non-null for the binding's whole life and callers can use
   * them without checks.
   */
  @NonNull
  public final FrameLayout fragmentBuzu;

  @NonNull
  public final FrameLayout fragmentCankaomoban;

  @NonNull
  public final FrameLayout fragmentImproveskill;

  @NonNull
  public final FrameLayout fragmentJianyi;

  @NonNull
  public final FrameLayout fragmentJiyu;

  @NonNull
  public final FrameLayout fragmentMingxiaoliwen;

  @NonNull
  public final FrameLayout fragmentPeiyouzuoye;

  @NonNull
  public final FrameLayout fragmentPianping;

  @NonNull
  public final FrameLayout fragmentVipvideotuijian;

  @NonNull
  public final FrameLayout fragmentYoudian;

  @NonNull
  public final FrameLayout fragmentYuanwentisheng;

  @NonNull
  public final FrameLayout fragmentZicijupigai;

  @NonNull
  public final FrameLayout fragmentZongping;

  /**
   * This uses the id R.id.imageView, the same id ActivityLearnwriteListBinding binds. Lookups are
   * resolved only under this binding's own root, so the two bindings never pick up each other's
   * view.
   */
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
  public final LinearLayout linearXiding;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view; reach the included
   * view itself through progressJindu.getRoot().
   */
  @NonNull
  public final CustomProgressDialogViewBinding progressJindu;

  @NonNull
  public final RecyclerView recyclerLeimu;

  @NonNull
  public final RecyclerView recyclerLeimuXiding;

  @NonNull
  public final RecyclerView recyclerSimple;

  @NonNull
  public final RelativeLayout relativeNewtitle;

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
   * This is typed as the app's ScrollInterceptScrollView, so the layout must declare that class or
   * a subclass for the assignment in bind to succeed.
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
   * The constructor is private, so bind is the only way to get an instance. Many parameters share
   * a type (thirteen FrameLayouts, seven TextViews), so swapping two arguments in the call from
   * bind would compile yet assign the wrong views. Keep that call's argument order in step with
   * this parameter list.
   */
  private ActivityLearnwriteDesForreportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentBuzu, @NonNull FrameLayout fragmentCankaomoban,
      @NonNull FrameLayout fragmentImproveskill, @NonNull FrameLayout fragmentJianyi,
      @NonNull FrameLayout fragmentJiyu, @NonNull FrameLayout fragmentMingxiaoliwen,
      @NonNull FrameLayout fragmentPeiyouzuoye, @NonNull FrameLayout fragmentPianping,
      @NonNull FrameLayout fragmentVipvideotuijian, @NonNull FrameLayout fragmentYoudian,
      @NonNull FrameLayout fragmentYuanwentisheng, @NonNull FrameLayout fragmentZicijupigai,
      @NonNull FrameLayout fragmentZongping, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgBackXiding,
      @NonNull ImageView imgCollect, @NonNull ImageView imgKaitonghuiyuan,
      @NonNull LinearLayout linearXiding, @NonNull CustomProgressDialogViewBinding progressJindu,
      @NonNull RecyclerView recyclerLeimu, @NonNull RecyclerView recyclerLeimuXiding,
      @NonNull RecyclerView recyclerSimple, @NonNull RelativeLayout relativeNewtitle,
      @NonNull LinearLayout relativeParent, @NonNull RelativeLayout relativeTitle,
      @NonNull RelativeLayout relativeTop, @NonNull RelativeLayout relativeWeidu,
      @NonNull TextView rightBtn, @NonNull ScrollInterceptScrollView scrollviewAll,
      @NonNull TextView textViewTitle, @NonNull TextView tvGrade, @NonNull TextView tvManfen,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull TextView tvZishu,
      @NonNull TextView tvZuowentype) {
    this.rootView = rootView;
    this.fragmentBuzu = fragmentBuzu;
    this.fragmentCankaomoban = fragmentCankaomoban;
    this.fragmentImproveskill = fragmentImproveskill;
    this.fragmentJianyi = fragmentJianyi;
    this.fragmentJiyu = fragmentJiyu;
    this.fragmentMingxiaoliwen = fragmentMingxiaoliwen;
    this.fragmentPeiyouzuoye = fragmentPeiyouzuoye;
    this.fragmentPianping = fragmentPianping;
    this.fragmentVipvideotuijian = fragmentVipvideotuijian;
    this.fragmentYoudian = fragmentYoudian;
    this.fragmentYuanwentisheng = fragmentYuanwentisheng;
    this.fragmentZicijupigai = fragmentZicijupigai;
    this.fragmentZongping = fragmentZongping;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imgBackXiding = imgBackXiding;
    this.imgCollect = imgCollect;
    this.imgKaitonghuiyuan = imgKaitonghuiyuan;
    this.linearXiding = linearXiding;
    this.progressJindu = progressJindu;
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
    // Returns the view that was given to bind; on the inflate paths this is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivityLearnwriteDesForreportBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflate(inflater, null, false). With no parent, the root gets no
    // parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnwriteDesForreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it.
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_learnwrite_des_forreport, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. If the layout lacks a required id, the throw
    // happens here, after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLearnwriteDesForreportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets every failed lookup leave with a single break to the shared error
    // path, instead of repeating the throw after each lookup.
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that was
      // not found. Lookups run in this order, so when several ids are missing only the first is
      // reported. For example, a layout lacking both fragment_jiyu and tv_score reports
      // fragment_jiyu.
      id = R.id.fragment_buzu;
      // findChildViewById searches under rootView, and its result type is inferred from the
      // variable. A view that has this id but a different class therefore fails with
      // ClassCastException at the assignment, not with the missing-view error.
      FrameLayout fragmentBuzu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBuzu == null) {
        break missingId;
      }

      id = R.id.fragment_cankaomoban;
      FrameLayout fragmentCankaomoban = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCankaomoban == null) {
        break missingId;
      }

      id = R.id.fragment_improveskill;
      FrameLayout fragmentImproveskill = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImproveskill == null) {
        break missingId;
      }

      id = R.id.fragment_jianyi;
      FrameLayout fragmentJianyi = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJianyi == null) {
        break missingId;
      }

      id = R.id.fragment_jiyu;
      FrameLayout fragmentJiyu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentJiyu == null) {
        break missingId;
      }

      id = R.id.fragment_mingxiaoliwen;
      FrameLayout fragmentMingxiaoliwen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMingxiaoliwen == null) {
        break missingId;
      }

      id = R.id.fragment_peiyouzuoye;
      FrameLayout fragmentPeiyouzuoye = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPeiyouzuoye == null) {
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

      id = R.id.fragment_yuanwentisheng;
      FrameLayout fragmentYuanwentisheng = ViewBindings.findChildViewById(rootView, id);
      if (fragmentYuanwentisheng == null) {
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

      id = R.id.linear_xiding;
      LinearLayout linearXiding = ViewBindings.findChildViewById(rootView, id);
      if (linearXiding == null) {
        break missingId;
      }

      id = R.id.progressJindu;
      // This is kept as a plain View because it is handed on whole to
      // CustomProgressDialogViewBinding.bind in the next step.
      View progressJindu = ViewBindings.findChildViewById(rootView, id);
      if (progressJindu == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups. Anything thrown by
      // CustomProgressDialogViewBinding.bind therefore surfaces before recycler_leimu and the
      // later ids are checked.
      CustomProgressDialogViewBinding binding_progressJindu = CustomProgressDialogViewBinding.bind(progressJindu);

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

      id = R.id.relative_parent;
      // relative_parent is taken as a LinearLayout here. The layout must declare it as one, or
      // this assignment throws ClassCastException.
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

      // This is reached only when every lookup above succeeded. The cast requires the layout's
      // root element to be a LinearLayout; a root of any other type fails here after all the
      // children were found.
      return new ActivityLearnwriteDesForreportBinding((LinearLayout) rootView, fragmentBuzu,
          fragmentCankaomoban, fragmentImproveskill, fragmentJianyi, fragmentJiyu,
          fragmentMingxiaoliwen, fragmentPeiyouzuoye, fragmentPianping, fragmentVipvideotuijian,
          fragmentYoudian, fragmentYuanwentisheng, fragmentZicijupigai, fragmentZongping, imageView,
          imageViewBack, imgBackXiding, imgCollect, imgKaitonghuiyuan, linearXiding,
          binding_progressJindu, recyclerLeimu, recyclerLeimuXiding, recyclerSimple,
          relativeNewtitle, relativeParent, relativeTitle, relativeTop, relativeWeidu, rightBtn,
          scrollviewAll, textViewTitle, tvGrade, tvManfen, tvScore, tvTitle, tvZishu, tvZuowentype);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example one ending in id/tv_zishu, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
