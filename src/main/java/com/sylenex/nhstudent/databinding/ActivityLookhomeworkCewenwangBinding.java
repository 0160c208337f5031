/*
 * Gives typed access to the views of the activity_lookhomework_cewenwang layout. The two inflate
 * methods build that layout and pass the resulting root to bind. bind searches under that root for
 * 27 child views by id, in the same order as the fields, and calls the private constructor only
 * once every one is found. The first id that turns up nothing ends the search with a
 * NullPointerException carrying that id's resource name, so a returned instance never holds a null
 * view. getRoot gives back the LinearLayout root for the caller to attach or display.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sylenex.nhstudent.custom.MyViewPagerOld;

/**
 * Instances come only from bind, since the constructor is private, and all fields are final, so a
 * binding keeps the views it found for its whole life.
 */
public final class ActivityLookhomeworkCewenwangBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout before storing it here, so getRoot can return
   * the narrower type; a root of another class fails that cast inside bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgPiyuestatus;

  @NonNull
  public final LinearLayout linearLeaderpiyue;

  @NonNull
  public final LinearLayout linearNopic;

  /**
   * Bound as a plain RecyclerView; nothing in this class sets an adapter or layout manager on it,
   * so the owner of the binding has to configure it.
   */
  @NonNull
  public final RecyclerView recyclerSimple;

  @NonNull
  public final RelativeLayout relativeYoudao;

  /**
   * textViewTitle and tvTitle are two distinct views, read from the ids textView_title and
   * tv_title. Each field name is its id with underscores dropped and the letter after each
   * underscore capitalized.
   */
  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvDuan;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvJu;

  @NonNull
  public final TextView tvManfen;

  @NonNull
  public final TextView tvMedalDes;

  @NonNull
  public final TextView tvPingfen;

  @NonNull
  public final TextView tvPingjia;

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
  public final TextView tvZishu;

  @NonNull
  public final TextView tvZuowentype;

  /**
   * Typed as the app's MyViewPagerOld, and bind assigns its lookup result straight to that type.
   * If the view under viewpager_wrong were a different class, bind would throw ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final MyViewPagerOld viewpagerWrong;

  /**
   * Copies each argument into its field without checks, relying on bind to have confirmed that
   * every value is non-null before the call.
   */
  private ActivityLookhomeworkCewenwangBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgHead, @NonNull ImageView imgPiyuestatus,
      @NonNull LinearLayout linearLeaderpiyue, @NonNull LinearLayout linearNopic,
      @NonNull RecyclerView recyclerSimple, @NonNull RelativeLayout relativeYoudao,
      @NonNull TextView textViewTitle, @NonNull TextView tvAll, @NonNull TextView tvCurrent,
      @NonNull TextView tvDown, @NonNull TextView tvDuan, @NonNull TextView tvGrade,
      @NonNull TextView tvJu, @NonNull TextView tvManfen, @NonNull TextView tvMedalDes,
      @NonNull TextView tvPingfen, @NonNull TextView tvPingjia, @NonNull TextView tvScore,
      @NonNull TextView tvTitle, @NonNull TextView tvTuihui, @NonNull TextView tvUp,
      @NonNull TextView tvUserDes, @NonNull TextView tvYuantu, @NonNull TextView tvZishu,
      @NonNull TextView tvZuowentype, @NonNull MyViewPagerOld viewpagerWrong) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgHead = imgHead;
    this.imgPiyuestatus = imgPiyuestatus;
    this.linearLeaderpiyue = linearLeaderpiyue;
    this.linearNopic = linearNopic;
    this.recyclerSimple = recyclerSimple;
    this.relativeYoudao = relativeYoudao;
    this.textViewTitle = textViewTitle;
    this.tvAll = tvAll;
    this.tvCurrent = tvCurrent;
    this.tvDown = tvDown;
    this.tvDuan = tvDuan;
    this.tvGrade = tvGrade;
    this.tvJu = tvJu;
    this.tvManfen = tvManfen;
    this.tvMedalDes = tvMedalDes;
    this.tvPingfen = tvPingfen;
    this.tvPingjia = tvPingjia;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvTuihui = tvTuihui;
    this.tvUp = tvUp;
    this.tvUserDes = tvUserDes;
    this.tvYuantu = tvYuantu;
    this.tvZishu = tvZishu;
    this.tvZuowentype = tvZuowentype;
    this.viewpagerWrong = viewpagerWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookhomeworkCewenwangBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no parent-derived layout params and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookhomeworkCewenwangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root rather than the
    // parent. Attaching is done by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_lookhomework_cewenwang, parent, false);
    // Needs a non-null parent when true, as addView is invoked on parent with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding happens after addView, a missing child view throws only once the root is
    // already in the parent, and the root stays attached.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, not only one from inflate, provided the
   * root is a LinearLayout and all 27 ids lie under it.
   */
  @NonNull
  public static ActivityLookhomeworkCewenwangBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives all 27 failure checks a single exit with break. The return inside
    // the block is the only way to leave it on success, so the code after it handles failure
    // alone.
    missingId: {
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

      id = R.id.img_piyuestatus;
      ImageView imgPiyuestatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPiyuestatus == null) {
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

      id = R.id.recycler_simple;
      RecyclerView recyclerSimple = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSimple == null) {
        break missingId;
      }

      id = R.id.relative_youdao;
      RelativeLayout relativeYoudao = ViewBindings.findChildViewById(rootView, id);
      if (relativeYoudao == null) {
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

      id = R.id.tv_pingjia;
      TextView tvPingjia = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjia == null) {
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

      // Last lookup: if only viewpager_wrong is absent, the 26 earlier views have been found, yet
      // id now holds R.id.viewpager_wrong and the message names that resource alone.
      id = R.id.viewpager_wrong;
      MyViewPagerOld viewpagerWrong = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWrong == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters exactly; most are TextView, so a
      // swapped pair would compile and silently bind the wrong views.
      return new ActivityLookhomeworkCewenwangBinding((LinearLayout) rootView, imageViewBack,
          imgHead, imgPiyuestatus, linearLeaderpiyue, linearNopic, recyclerSimple, relativeYoudao,
          textViewTitle, tvAll, tvCurrent, tvDown, tvDuan, tvGrade, tvJu, tvManfen, tvMedalDes,
          tvPingfen, tvPingjia, tvScore, tvTitle, tvTuihui, tvUp, tvUserDes, tvYuantu, tvZishu,
          tvZuowentype, viewpagerWrong);
    }
    // getResourceName converts the numeric id into a package:type/name string, so the exception
    // message shows which layout id could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
