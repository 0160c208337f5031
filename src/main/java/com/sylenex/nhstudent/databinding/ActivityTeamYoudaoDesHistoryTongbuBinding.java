/*
 * Binds the views of R.layout.activity_team_youdao_des_history_tongbu to typed final fields, so
 * callers can use them without repeated id lookups. Both inflate overloads pass the inflated root
 * to bind. bind looks up every required child by id in a fixed order, then either passes them all
 * to the private constructor or throws, naming the first id it could not find. A binding therefore
 * exists only with every field set, and getRoot returns the same LinearLayout that bind searched.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;

public final class ActivityTeamYoudaoDesHistoryTongbuBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is not looked up by id: it is the view bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of thirteen FrameLayout fields. Like every public field here, each is final and set once
   * by the constructor, and bind ensures none is null.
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
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout linearXiding;

  /**
   * The two RecyclerViews are separate views with separate ids; bind requires both.
   */
  @NonNull
  public final RecyclerView recyclerLeimu;

  @NonNull
  public final RecyclerView recyclerLeimuXiding;

  @NonNull
  public final TextView rightBtn;

  /**
   * Typed as the project's ScrollInterceptScrollView. The view with id scrollview_all must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException instead of the
   * missing-view error.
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
   * Private, so instances come only from bind, which has already checked every argument against
   * null. The parameter order must match the argument order of the call in bind, because
   * neighbouring parameters share types and a swap would still compile.
   */
  private ActivityTeamYoudaoDesHistoryTongbuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentBuzu, @NonNull FrameLayout fragmentCankaomoban,
      @NonNull FrameLayout fragmentImproveskill, @NonNull FrameLayout fragmentJianyi,
      @NonNull FrameLayout fragmentJiyu, @NonNull FrameLayout fragmentMingxiaoliwen,
      @NonNull FrameLayout fragmentPeiyouzuoye, @NonNull FrameLayout fragmentPianping,
      @NonNull FrameLayout fragmentVipvideotuijian, @NonNull FrameLayout fragmentYoudian,
      @NonNull FrameLayout fragmentYuanwentisheng, @NonNull FrameLayout fragmentZicijupigai,
      @NonNull FrameLayout fragmentZongping, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout linearTop, @NonNull LinearLayout linearXiding,
      @NonNull RecyclerView recyclerLeimu, @NonNull RecyclerView recyclerLeimuXiding,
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
    this.imageViewBack = imageViewBack;
    this.linearTop = linearTop;
    this.linearXiding = linearXiding;
    this.recyclerLeimu = recyclerLeimu;
    this.recyclerLeimuXiding = recyclerLeimuXiding;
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

  /**
   * Returns the view that was passed to bind, the top of the inflated tree, which is the view to
   * place in a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The inflater then has no container to take LayoutParams from, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityTeamYoudaoDesHistoryTongbuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamYoudaoDesHistoryTongbuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams that match the parent's type.
    // attachToRoot is false so that inflate returns the layout root rather than the parent; the
    // root is attached by hand below when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_team_youdao_des_history_tongbu, parent, false);
    // The root is added as the parent's last child before binding, so a caller that asks to attach
    // must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so a layout that lacks a required view fails at inflation time, not
    // at first use of a field.
    return bind(root);
  }

  /**
   * Returns a binding only if every required id is found beneath rootView. Because lookups run in
   * declaration order, a layout missing both fragment_buzu and tv_title reports only
   * fragment_buzu. rootView itself must be a LinearLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityTeamYoudaoDesHistoryTongbuBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the labeled block with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_buzu;
      // findChildViewById searches rootView's descendants. A null result means the layout has no
      // view with that id; the break then skips the return and leaves id holding the failing
      // identifier.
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

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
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

      // Reached only when all 27 lookups succeeded. The arguments follow the constructor's
      // parameter order exactly.
      return new ActivityTeamYoudaoDesHistoryTongbuBinding((LinearLayout) rootView, fragmentBuzu,
          fragmentCankaomoban, fragmentImproveskill, fragmentJianyi, fragmentJiyu,
          fragmentMingxiaoliwen, fragmentPeiyouzuoye, fragmentPianping, fragmentVipvideotuijian,
          fragmentYoudian, fragmentYuanwentisheng, fragmentZicijupigai, fragmentZongping,
          imageViewBack, linearTop, linearXiding, recyclerLeimu, recyclerLeimuXiding, rightBtn,
          scrollviewAll, textViewTitle, tvGrade, tvManfen, tvScore, tvTitle, tvZishu, tvZuowentype);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" name, so a missing tv_score gives a name ending in ":id/tv_score".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
