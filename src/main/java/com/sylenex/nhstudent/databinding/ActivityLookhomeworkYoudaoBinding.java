/*
 * Binds the views of layout activity_lookhomework_youdao to typed final fields, so callers reach
 * them without their own findViewById calls. Callers either call inflate, which builds the tree
 * from that layout and hands its root to bind, or call bind directly on a tree they already have.
 * bind looks up 39 child views by resource id in a fixed order. If any is absent it throws a
 * NullPointerException naming the first id it could not find, so a returned binding never holds a
 * missing view. The root must be a LinearLayout, and getRoot returns it.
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
 * Holds one final reference per required view plus the root. Instances come only from bind,
 * through the private constructor, so every field is set exactly once and none can be reassigned
 * later.
 */
public final class ActivityLookhomeworkYoudaoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linearFenshu;

  @NonNull
  public final LinearLayout linearLeaderpiyue;

  @NonNull
  public final LinearLayout linearNopic;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout linearXiding;

  @NonNull
  public final RecyclerView recyclerLeimu;

  @NonNull
  public final RecyclerView recyclerLeimuXiding;

  @NonNull
  public final RelativeLayout relativeYoudao;

  /**
   * Held with the app's own ScrollInterceptScrollView type, so callers reach its members directly;
   * bind needs the view with id scrollview_all to be of that type.
   */
  @NonNull
  public final ScrollInterceptScrollView scrollviewAll;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvManfen;

  @NonNull
  public final TextView tvMedalDes;

  @NonNull
  public final TextView tvPingfen;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTuihui;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvYuantu;

  @NonNull
  public final TextView tvZuowentype;

  /**
   * Private, so only bind builds instances, and only after it has checked every view. The
   * parameter order must match both the field list and the argument list in bind's return: many
   * parameters share a type, so a swap would still compile.
   */
  private ActivityLookhomeworkYoudaoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentBuzu, @NonNull FrameLayout fragmentCankaomoban,
      @NonNull FrameLayout fragmentImproveskill, @NonNull FrameLayout fragmentJianyi,
      @NonNull FrameLayout fragmentJiyu, @NonNull FrameLayout fragmentMingxiaoliwen,
      @NonNull FrameLayout fragmentPeiyouzuoye, @NonNull FrameLayout fragmentPianping,
      @NonNull FrameLayout fragmentVipvideotuijian, @NonNull FrameLayout fragmentYoudian,
      @NonNull FrameLayout fragmentYuanwentisheng, @NonNull FrameLayout fragmentZicijupigai,
      @NonNull FrameLayout fragmentZongping, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgHead, @NonNull LinearLayout linearFenshu,
      @NonNull LinearLayout linearLeaderpiyue, @NonNull LinearLayout linearNopic,
      @NonNull LinearLayout linearTop, @NonNull LinearLayout linearXiding,
      @NonNull RecyclerView recyclerLeimu, @NonNull RecyclerView recyclerLeimuXiding,
      @NonNull RelativeLayout relativeYoudao, @NonNull ScrollInterceptScrollView scrollviewAll,
      @NonNull TextView textViewTitle, @NonNull TextView tvAll, @NonNull TextView tvCurrent,
      @NonNull TextView tvDown, @NonNull TextView tvGrade, @NonNull TextView tvManfen,
      @NonNull TextView tvMedalDes, @NonNull TextView tvPingfen, @NonNull TextView tvScore,
      @NonNull TextView tvTitle, @NonNull TextView tvTuihui, @NonNull TextView tvUp,
      @NonNull TextView tvUserDes, @NonNull TextView tvYuantu, @NonNull TextView tvZuowentype) {
    // Plain assignments with no checks; bind, not this constructor, is what guarantees non-null
    // values.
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
    this.imageViewBack = imageViewBack;
    this.imgHead = imgHead;
    this.linearFenshu = linearFenshu;
    this.linearLeaderpiyue = linearLeaderpiyue;
    this.linearNopic = linearNopic;
    this.linearTop = linearTop;
    this.linearXiding = linearXiding;
    this.recyclerLeimu = recyclerLeimu;
    this.recyclerLeimuXiding = recyclerLeimuXiding;
    this.relativeYoudao = relativeYoudao;
    this.scrollviewAll = scrollviewAll;
    this.textViewTitle = textViewTitle;
    this.tvAll = tvAll;
    this.tvCurrent = tvCurrent;
    this.tvDown = tvDown;
    this.tvGrade = tvGrade;
    this.tvManfen = tvManfen;
    this.tvMedalDes = tvMedalDes;
    this.tvPingfen = tvPingfen;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvTuihui = tvTuihui;
    this.tvUp = tvUp;
    this.tvUserDes = tvUserDes;
    this.tvYuantu = tvYuantu;
    this.tvZuowentype = tvZuowentype;
  }

  /**
   * Returns the LinearLayout that bind was given, which is the view to place on screen or attach;
   * it is never null.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and without attaching it, by delegating to the three-argument
   * form. With a null parent the inflater creates no layout parameters for the root view, so
   * whatever container later receives the root must supply them.
   */
  @NonNull
  public static ActivityLookhomeworkYoudaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_lookhomework_youdao, optionally adds the root to parent, then binds it.
   * parent may be null only when attachToParent is false, since the attach step calls
   * parent.addView.
   */
  @NonNull
  public static ActivityLookhomeworkYoudaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit that parent. Passing
    // false for attach makes inflate return the layout's own root rather than parent; bind needs
    // that root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_lookhomework_youdao, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws a NullPointerException before
      // any binding is made.
      parent.addView(root);
    }
    // Binding happens after the attach, so if a required view is missing, the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout holding every required id below it,
   * whether just inflated or built elsewhere. Lookups run in a fixed order and stop at the first
   * miss, so only one missing id is reported even when several are absent.
   */
  @NonNull
  public static ActivityLookhomeworkYoudaoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // A labeled block rather than a loop: each break missingId jumps past the return to the error
    // code after the block. Control can reach that code only through a break, because the block
    // itself ends in a return.
    missingId: {
      id = R.id.fragment_buzu;
      // findChildViewById returns null when no view below rootView carries this id. Its generic
      // return type makes the assignment an implicit cast, so a view with this id that is not a
      // FrameLayout throws a ClassCastException instead of breaking out.
      FrameLayout fragmentBuzu = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the search here, and none of the later views are looked up.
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

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.linear_fenshu;
      LinearLayout linearFenshu = ViewBindings.findChildViewById(rootView, id);
      if (linearFenshu == null) {
        break missingId;
      }

      id = R.id.linear_leaderpiyue;
      LinearLayout linearLeaderpiyue = ViewBindings.findChildViewById(rootView, id);
      if (linearLeaderpiyue == null) {
        break missingId;
      }

      id = R.id.linear_nopic;
      LinearLayout linearNopic = ViewBindings.findChildViewById(rootView, id);
      if (linearNopic == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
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

      id = R.id.relative_youdao;
      RelativeLayout relativeYoudao = ViewBindings.findChildViewById(rootView, id);
      if (relativeYoudao == null) {
        break missingId;
      }

      // The local's type is ScrollInterceptScrollView, so the layout must declare this id with
      // that class or a subclass of it.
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

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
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

      id = R.id.tv_medal_des;
      TextView tvMedalDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDes == null) {
        break missingId;
      }

      id = R.id.tv_pingfen;
      TextView tvPingfen = ViewBindings.findChildViewById(rootView, id);
      if (tvPingfen == null) {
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

      id = R.id.tv_tuihui;
      TextView tvTuihui = ViewBindings.findChildViewById(rootView, id);
      if (tvTuihui == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_user_des;
      TextView tvUserDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDes == null) {
        break missingId;
      }

      id = R.id.tv_yuantu;
      TextView tvYuantu = ViewBindings.findChildViewById(rootView, id);
      if (tvYuantu == null) {
        break missingId;
      }

      // Last of the 39 lookups; reaching the return below means every one of them found a view.
      id = R.id.tv_zuowentype;
      TextView tvZuowentype = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowentype == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast to LinearLayout is checked here, so a tree
      // that has every id but a different root type throws a ClassCastException rather than the
      // missing-view error. The arguments follow the constructor's order exactly.
      return new ActivityLookhomeworkYoudaoBinding((LinearLayout) rootView, fragmentBuzu,
          fragmentCankaomoban, fragmentImproveskill, fragmentJianyi, fragmentJiyu,
          fragmentMingxiaoliwen, fragmentPeiyouzuoye, fragmentPianping, fragmentVipvideotuijian,
          fragmentYoudian, fragmentYuanwentisheng, fragmentZicijupigai, fragmentZongping,
          imageViewBack, imgHead, linearFenshu, linearLeaderpiyue, linearNopic, linearTop,
          linearXiding, recyclerLeimu, recyclerLeimuXiding, relativeYoudao, scrollviewAll,
          textViewTitle, tvAll, tvCurrent, tvDown, tvGrade, tvManfen, tvMedalDes, tvPingfen,
          tvScore, tvTitle, tvTuihui, tvUp, tvUserDes, tvYuantu, tvZuowentype);
    }
    // Resources.getResourceName turns the numeric id into a name of the form package:type/entry.
    // For example, if only tv_up is absent, every lookup before it succeeds, the break leaves id
    // equal to R.id.tv_up, and the name ends in id/tv_up.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; no binding is returned, so callers
    // never get a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
