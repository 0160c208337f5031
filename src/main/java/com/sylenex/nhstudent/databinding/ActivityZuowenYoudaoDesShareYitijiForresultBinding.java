/*
 * Binds a layout whose root is a LinearLayout and keeps a typed, final reference to each required
 * child view so callers can skip repeated id lookups. Both inflate overloads inflate the layout
 * and hand its root to bind. bind looks up every child in a fixed order and passes them all to the
 * private constructor. If any lookup fails, bind stops at that point and throws a
 * NullPointerException that names the resource id it could not find. The view with id
 * progressJindu is kept as a nested binding rather than as a plain view.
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
 * Immutable holder: all fields are final and set once in the constructor, so a new binding is
 * needed whenever the layout is inflated again.
 */
public final class ActivityZuowenYoudaoDesShareYitijiForresultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field from here down is a direct child lookup that bind has checked for null,
   * so a binding that exists never holds a null reference.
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

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgBackXiding;

  @NonNull
  public final ImageView imgKaitonghuiyuan;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearContentNull;

  @NonNull
  public final LinearLayout linearDesbuttom;

  @NonNull
  public final LinearLayout linearXiding;

  /**
   * Typed as a binding, not a view, so the inner views of the progressJindu view are reached
   * through this object's own fields.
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

  /**
   * Declared as a LinearLayout, so the view with id relative_parent must be a LinearLayout in the
   * layout, or bind fails with a cast error.
   */
  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * Uses the project's own ScrollInterceptScrollView type, so the view with id scrollview_all must
   * be that class or a subclass of it.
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
  public final TextView tvUpcomposition;

  @NonNull
  public final TextView tvZishu;

  @NonNull
  public final TextView tvZuowentype;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check before it gets here.
   */
  private ActivityZuowenYoudaoDesShareYitijiForresultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentBuzu, @NonNull FrameLayout fragmentCankaomoban,
      @NonNull FrameLayout fragmentImproveskill, @NonNull FrameLayout fragmentJianyi,
      @NonNull FrameLayout fragmentJiyu, @NonNull FrameLayout fragmentMingxiaoliwen,
      @NonNull FrameLayout fragmentPeiyouzuoye, @NonNull FrameLayout fragmentPianping,
      @NonNull FrameLayout fragmentVipvideotuijian, @NonNull FrameLayout fragmentYoudian,
      @NonNull FrameLayout fragmentYuanwentisheng, @NonNull FrameLayout fragmentZicijupigai,
      @NonNull FrameLayout fragmentZongping, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgBackXiding,
      @NonNull ImageView imgKaitonghuiyuan, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearContentNull, @NonNull LinearLayout linearDesbuttom,
      @NonNull LinearLayout linearXiding, @NonNull CustomProgressDialogViewBinding progressJindu,
      @NonNull RecyclerView recyclerLeimu, @NonNull RecyclerView recyclerLeimuXiding,
      @NonNull RecyclerView recyclerSimple, @NonNull RelativeLayout relativeNewtitle,
      @NonNull LinearLayout relativeParent, @NonNull RelativeLayout relativeTitle,
      @NonNull RelativeLayout relativeTop, @NonNull ScrollInterceptScrollView scrollviewAll,
      @NonNull TextView textViewTitle, @NonNull TextView tvDuan, @NonNull TextView tvGrade,
      @NonNull TextView tvJu, @NonNull TextView tvManfen, @NonNull TextView tvScore,
      @NonNull TextView tvTitle, @NonNull TextView tvUpcomposition, @NonNull TextView tvZishu,
      @NonNull TextView tvZuowentype) {
    // Plain assignments with no checks; the order of the parameters must match the argument order
    // in the call at the end of bind.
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
    this.imgKaitonghuiyuan = imgKaitonghuiyuan;
    this.linearContent = linearContent;
    this.linearContentNull = linearContentNull;
    this.linearDesbuttom = linearDesbuttom;
    this.linearXiding = linearXiding;
    this.progressJindu = progressJindu;
    this.recyclerLeimu = recyclerLeimu;
    this.recyclerLeimuXiding = recyclerLeimuXiding;
    this.recyclerSimple = recyclerSimple;
    this.relativeNewtitle = relativeNewtitle;
    this.relativeParent = relativeParent;
    this.relativeTitle = relativeTitle;
    this.relativeTop = relativeTop;
    this.scrollviewAll = scrollviewAll;
    this.textViewTitle = textViewTitle;
    this.tvDuan = tvDuan;
    this.tvGrade = tvGrade;
    this.tvJu = tvJu;
    this.tvManfen = tvManfen;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvUpcomposition = tvUpcomposition;
    this.tvZishu = tvZishu;
    this.tvZuowentype = tvZuowentype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received. A caller usually passes it to setContentView or
    // adds it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityZuowenYoudaoDesShareYitijiForresultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params from a parent are applied and the root
    // stays detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZuowenYoudaoDesShareYitijiForresultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so a non-null parent supplies only layout params for
    // the root, and the attach, if wanted, is done on the next lines.
    View root = inflater.inflate(R.layout.activity_zuowen_youdao_des_share_yitiji_forresult, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a root that was inflated elsewhere, such as one passed to a fragment or adapter.
   * The root must be a LinearLayout and must contain every listed id.
   */
  @NonNull
  public static ActivityZuowenYoudaoDesShareYitijiForresultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out past the return and falls through to the throw
    // below, with id still holding the id that failed.
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is reported. For example, if
      // both tv_grade and tv_zishu were missing, the message would name tv_grade, because tv_zishu
      // is never reached.
      id = R.id.fragment_buzu;
      // findChildViewById is generic, so the assignment casts the found view to FrameLayout; a
      // view of another class under this id throws ClassCastException instead of returning null.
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

      // This id uses the same spelling as the field, so there is no underscore form to convert as
      // there is for the other ids.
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

      id = R.id.img_kaitonghuiyuan;
      ImageView imgKaitonghuiyuan = ViewBindings.findChildViewById(rootView, id);
      if (imgKaitonghuiyuan == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_content_null;
      LinearLayout linearContentNull = ViewBindings.findChildViewById(rootView, id);
      if (linearContentNull == null) {
        break missingId;
      }

      id = R.id.linear_desbuttom;
      LinearLayout linearDesbuttom = ViewBindings.findChildViewById(rootView, id);
      if (linearDesbuttom == null) {
        break missingId;
      }

      id = R.id.linear_xiding;
      LinearLayout linearXiding = ViewBindings.findChildViewById(rootView, id);
      if (linearXiding == null) {
        break missingId;
      }

      // Only the existence of this view is checked here; its own children are checked in the
      // nested bind call on the next step.
      id = R.id.progressJindu;
      // Held as a plain View because the binding class, not this lookup, decides how to read its
      // children.
      View progressJindu = ViewBindings.findChildViewById(rootView, id);
      if (progressJindu == null) {
        break missingId;
      }
      // Can throw on its own if a view the nested layout needs is absent, so that message names
      // the inner id, not an id from this list.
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

      // The assignment casts to the project's scroll view type, so a platform ScrollView under
      // this id would fail the cast.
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

      id = R.id.tv_upcomposition;
      TextView tvUpcomposition = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomposition == null) {
        break missingId;
      }

      id = R.id.tv_zishu;
      TextView tvZishu = ViewBindings.findChildViewById(rootView, id);
      if (tvZishu == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means all ids were found.
      id = R.id.tv_zuowentype;
      TextView tvZuowentype = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowentype == null) {
        break missingId;
      }

      // Reached only when all the lookups above succeeded. The cast to LinearLayout throws
      // ClassCastException if the root of the layout is any other type of view.
      return new ActivityZuowenYoudaoDesShareYitijiForresultBinding((LinearLayout) rootView,
          fragmentBuzu, fragmentCankaomoban, fragmentImproveskill, fragmentJianyi, fragmentJiyu,
          fragmentMingxiaoliwen, fragmentPeiyouzuoye, fragmentPianping, fragmentVipvideotuijian,
          fragmentYoudian, fragmentYuanwentisheng, fragmentZicijupigai, fragmentZongping, imageView,
          imageViewBack, imgBackXiding, imgKaitonghuiyuan, linearContent, linearContentNull,
          linearDesbuttom, linearXiding, binding_progressJindu, recyclerLeimu, recyclerLeimuXiding,
          recyclerSimple, relativeNewtitle, relativeParent, relativeTitle, relativeTop,
          scrollviewAll, textViewTitle, tvDuan, tvGrade, tvJu, tvManfen, tvScore, tvTitle,
          tvUpcomposition, tvZishu, tvZuowentype);
    }
    // getResourceName returns the full name in the form package:type/entry, so a missing tv_zishu
    // would be reported as something ending in id/tv_zishu. It throws NotFoundException if id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to show that a required view was absent, with the resource name
    // appended so the failing id is clear from the log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
