/*
 * Binds the activity_teamforcewenwangdes layout to typed view references. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout and passes the new root to bind.
 * bind looks up fourteen child views by id in a fixed order. If any is absent it throws a
 * NullPointerException naming the first one; otherwise it passes them all to the private
 * constructor. The object holds only references into that view tree, fixed at construction, and
 * callers reach the outermost view through getRoot.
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

public final class ActivityTeamforcewenwangdesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's
   * outermost element must be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgYuangao;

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
   * findChildViewById is generic, so its result is cast to MyViewPagerOld at the assignment in
   * bind; a view of another class at viewpager_wrong fails there with ClassCastException.
   */
  @NonNull
  public final MyViewPagerOld viewpagerWrong;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these fields
   * is ever null.
   */
  private ActivityTeamforcewenwangdesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgYuangao,
      @NonNull RecyclerView recyclerSimple, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvDuan, @NonNull TextView tvGrade,
      @NonNull TextView tvJu, @NonNull TextView tvManfen, @NonNull TextView tvScore,
      @NonNull TextView tvTitle, @NonNull TextView tvZishu, @NonNull TextView tvZuowentype,
      @NonNull MyViewPagerOld viewpagerWrong) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgYuangao = imgYuangao;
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

  @NonNull
  public static ActivityTeamforcewenwangdesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent, and the new
    // view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamforcewenwangdesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build LayoutParams from the
    // parent while still returning the layout's own root. Passing true would return the parent
    // instead, which bind would then search and cast.
    View root = inflater.inflate(R.layout.activity_teamforcewenwangdes, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamforcewenwangdesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView_back;
      // findChildViewById returns null when no descendant has the id. The order of these checks
      // decides which id is reported when several are absent.
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_yuangao;
      ImageView imgYuangao = ViewBindings.findChildViewById(rootView, id);
      if (imgYuangao == null) {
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

      // Reached only when all fourteen lookups found a view.
      return new ActivityTeamforcewenwangdesBinding((LinearLayout) rootView, imageViewBack,
          imgYuangao, recyclerSimple, rightBtn, textViewTitle, tvDuan, tvGrade, tvJu, tvManfen,
          tvScore, tvTitle, tvZishu, tvZuowentype, viewpagerWrong);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing tv_grade is
    // reported as com.sylenex.nhstudent:id/tv_grade, even if tv_ju is also missing, because
    // tv_grade is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
