/*
 * Gives typed access to the views of the activity_team_youdao_des layout through final fields:
 * thirteen FrameLayouts, two ImageViews, two LinearLayouts, two RecyclerViews, one
 * ScrollInterceptScrollView and eight TextViews, plus the root LinearLayout. The inflate methods
 * build the view tree from the layout resource and pass its root to bind. bind looks up all 28
 * views by id in a fixed order and builds a binding only when every one is found; otherwise it
 * throws a NullPointerException naming the first missing id. Nothing is reassigned after the
 * private constructor, so the fields keep the views found at bind time.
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

public final class ActivityTeamYoudaoDesBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of thirteen FrameLayout fields, running through fragmentZongping. bind treats each one
   * as required, so a layout without any of these ids cannot be bound at all.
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
  public final ImageView imgYuangao;

  /**
   * linearTop and linearXiding are LinearLayouts found beneath the root and are separate objects
   * from rootView, even though rootView is a LinearLayout too.
   */
  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout linearXiding;

  /**
   * recyclerLeimu and recyclerLeimuXiding are distinct RecyclerView instances. The binding gives
   * neither of them an adapter or a layout manager, so the caller must supply both for each list.
   */
  @NonNull
  public final RecyclerView recyclerLeimu;

  @NonNull
  public final RecyclerView recyclerLeimuXiding;

  @NonNull
  public final TextView rightBtn;

  /**
   * Typed as the app's ScrollInterceptScrollView rather than a platform scroll view, so the layout
   * must declare that class at scrollview_all.
   */
  @NonNull
  public final ScrollInterceptScrollView scrollviewAll;

  /**
   * textViewTitle and tvTitle come from two different ids, textView_title and tv_title, and refer
   * to two separate TextViews.
   */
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
   * Every argument is positional and many share a type (thirteen FrameLayouts, eight TextViews).
   * Swapping two arguments of the same type in the call from bind would still compile but would
   * store the wrong views in those fields, so the order must match the call exactly.
   */
  private ActivityTeamYoudaoDesBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentBuzu, @NonNull FrameLayout fragmentCankaomoban,
      @NonNull FrameLayout fragmentImproveskill, @NonNull FrameLayout fragmentJianyi,
      @NonNull FrameLayout fragmentJiyu, @NonNull FrameLayout fragmentMingxiaoliwen,
      @NonNull FrameLayout fragmentPeiyouzuoye, @NonNull FrameLayout fragmentPianping,
      @NonNull FrameLayout fragmentVipvideotuijian, @NonNull FrameLayout fragmentYoudian,
      @NonNull FrameLayout fragmentYuanwentisheng, @NonNull FrameLayout fragmentZicijupigai,
      @NonNull FrameLayout fragmentZongping, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgYuangao, @NonNull LinearLayout linearTop,
      @NonNull LinearLayout linearXiding, @NonNull RecyclerView recyclerLeimu,
      @NonNull RecyclerView recyclerLeimuXiding, @NonNull TextView rightBtn,
      @NonNull ScrollInterceptScrollView scrollviewAll, @NonNull TextView textViewTitle,
      @NonNull TextView tvGrade, @NonNull TextView tvManfen, @NonNull TextView tvScore,
      @NonNull TextView tvTitle, @NonNull TextView tvZishu, @NonNull TextView tvZuowentype) {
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
    this.imgYuangao = imgYuangao;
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
   * Narrows the View return type of ViewBinding to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityTeamYoudaoDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamYoudaoDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root instead of parent, so
    // bind always receives the view whose children it searches.
    View root = inflater.inflate(R.layout.activity_team_youdao_des, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamYoudaoDesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a break carries the failing id out of
    // the block. For example, if every view from fragment_buzu to fragment_jiyu is found but
    // fragment_mingxiaoliwen is not, the break leaves id at R.id.fragment_mingxiaoliwen and the
    // remaining 22 lookups are skipped.
    missingId: {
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

      // R.id.imageView_back, R.id.right_btn and R.id.textView_title are the same constants that
      // the teacher authentication binding uses. The lookups do not mix because each binding
      // searches only beneath the rootView passed to its own bind.
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_yuangao;
      ImageView imgYuangao = ViewBindings.findChildViewById(rootView, id);
      if (imgYuangao == null) {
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

      // The generic result of findChildViewById is cast to ScrollInterceptScrollView on
      // assignment, so a view of another class at this id throws ClassCastException here instead
      // of returning null.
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

      // The root must be a LinearLayout or this cast throws ClassCastException. The arguments
      // follow the constructor's parameter order one for one.
      return new ActivityTeamYoudaoDesBinding((LinearLayout) rootView, fragmentBuzu,
          fragmentCankaomoban, fragmentImproveskill, fragmentJianyi, fragmentJiyu,
          fragmentMingxiaoliwen, fragmentPeiyouzuoye, fragmentPianping, fragmentVipvideotuijian,
          fragmentYoudian, fragmentYuanwentisheng, fragmentZicijupigai, fragmentZongping,
          imageViewBack, imgYuangao, linearTop, linearXiding, recyclerLeimu, recyclerLeimuXiding,
          rightBtn, scrollviewAll, textViewTitle, tvGrade, tvManfen, tvScore, tvTitle, tvZishu,
          tvZuowentype);
    }
    // Turns the numeric id into its full resource name so the exception says which of the 28
    // required views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
