/*
 * Keeps direct references to the views of the item_yuyue_forteacherlist layout, so code that fills
 * the item reaches each one through a field. Both inflate methods create the view and then
 * delegate to bind, and bind also works on a view inflated elsewhere. bind fetches nineteen
 * required children in field order, then hands them with the root to the private constructor. The
 * resulting object is immutable, and a missing child or a non-LinearLayout root ends in an
 * exception rather than a binding.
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

/**
 * There is no public constructor, so bind is the single place where instances are created and
 * validated.
 */
public final class ItemYuyueForteacherlistBinding implements ViewBinding {
  /**
   * This is the view passed to bind, after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout linearLianxixuesheng;

  @NonNull
  public final LinearLayout linearResult;

  @NonNull
  public final LinearLayout linearZhibojian;

  /**
   * A list placed inside this item. Its adapter and layout manager are not touched here.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativeLaoshizhuangtai;

  @NonNull
  public final RelativeLayout relativeStudentzhuangtai;

  @NonNull
  public final TextView tvChulifangshi;

  @NonNull
  public final TextView tvLaoshizhuangtai;

  @NonNull
  public final TextView tvLianxilaoshi;

  @NonNull
  public final TextView tvMessagenum;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStudentDaojishi;

  @NonNull
  public final TextView tvTeacherDaojishi;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYuyuecontent;

  @NonNull
  public final TextView tvYuyuedanhao;

  @NonNull
  public final TextView tvYuyuemoney;

  @NonNull
  public final TextView tvYuyuename;

  /**
   * Each argument has already been null-checked by bind. Parameters of the same type sit side by
   * side, so a reordering here must be matched in bind's call, or fields would point at the wrong
   * views without any compile error.
   */
  private ItemYuyueForteacherlistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull LinearLayout linearLianxixuesheng,
      @NonNull LinearLayout linearResult, @NonNull LinearLayout linearZhibojian,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout relativeLaoshizhuangtai,
      @NonNull RelativeLayout relativeStudentzhuangtai, @NonNull TextView tvChulifangshi,
      @NonNull TextView tvLaoshizhuangtai, @NonNull TextView tvLianxilaoshi,
      @NonNull TextView tvMessagenum, @NonNull TextView tvResult,
      @NonNull TextView tvStudentDaojishi, @NonNull TextView tvTeacherDaojishi,
      @NonNull TextView tvTime, @NonNull TextView tvYuyuecontent, @NonNull TextView tvYuyuedanhao,
      @NonNull TextView tvYuyuemoney, @NonNull TextView tvYuyuename) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.linearLianxixuesheng = linearLianxixuesheng;
    this.linearResult = linearResult;
    this.linearZhibojian = linearZhibojian;
    this.recyclerview = recyclerview;
    this.relativeLaoshizhuangtai = relativeLaoshizhuangtai;
    this.relativeStudentzhuangtai = relativeStudentzhuangtai;
    this.tvChulifangshi = tvChulifangshi;
    this.tvLaoshizhuangtai = tvLaoshizhuangtai;
    this.tvLianxilaoshi = tvLianxilaoshi;
    this.tvMessagenum = tvMessagenum;
    this.tvResult = tvResult;
    this.tvStudentDaojishi = tvStudentDaojishi;
    this.tvTeacherDaojishi = tvTeacherDaojishi;
    this.tvTime = tvTime;
    this.tvYuyuecontent = tvYuyuecontent;
    this.tvYuyuedanhao = tvYuyuedanhao;
    this.tvYuyuemoney = tvYuyuemoney;
    this.tvYuyuename = tvYuyuename;
  }

  /**
   * Gives back exactly the root stored by the constructor, with no lookup or copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root has no layout params from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemYuyueForteacherlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYuyueForteacherlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params, because the attach flag here is always
    // false. Attaching is left to addView so that it happens in one visible place.
    View root = inflater.inflate(R.layout.item_yuyue_forteacherlist, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    // Validation comes after attaching, so a missing view raises the exception with the root
    // already inside the parent.
    return bind(root);
  }

  /**
   * Every one of the nineteen children must be present. There is no optional view, so a layout
   * variant that drops any of them cannot be bound.
   */
  @NonNull
  public static ItemYuyueForteacherlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Ids such as img_status and recyclerview are app-wide resource values that other item
      // bindings also look up. Each bind searches only below the root it receives, so a view that
      // shares an id in a different layout does not interfere.
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.linear_lianxixuesheng;
      LinearLayout linearLianxixuesheng = ViewBindings.findChildViewById(rootView, id);
      if (linearLianxixuesheng == null) {
        break missingId;
      }

      id = R.id.linear_result;
      LinearLayout linearResult = ViewBindings.findChildViewById(rootView, id);
      if (linearResult == null) {
        break missingId;
      }

      id = R.id.linear_zhibojian;
      LinearLayout linearZhibojian = ViewBindings.findChildViewById(rootView, id);
      if (linearZhibojian == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // Assigned to a RecyclerView, so a view of another class with this id causes
      // ClassCastException here instead of a missing-view report.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relative_laoshizhuangtai;
      RelativeLayout relativeLaoshizhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (relativeLaoshizhuangtai == null) {
        break missingId;
      }

      id = R.id.relative_studentzhuangtai;
      RelativeLayout relativeStudentzhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (relativeStudentzhuangtai == null) {
        break missingId;
      }

      id = R.id.tv_chulifangshi;
      TextView tvChulifangshi = ViewBindings.findChildViewById(rootView, id);
      if (tvChulifangshi == null) {
        break missingId;
      }

      id = R.id.tv_laoshizhuangtai;
      TextView tvLaoshizhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (tvLaoshizhuangtai == null) {
        break missingId;
      }

      id = R.id.tv_lianxilaoshi;
      TextView tvLianxilaoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvLianxilaoshi == null) {
        break missingId;
      }

      id = R.id.tv_messagenum;
      TextView tvMessagenum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagenum == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_student_daojishi;
      TextView tvStudentDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentDaojishi == null) {
        break missingId;
      }

      id = R.id.tv_teacher_daojishi;
      TextView tvTeacherDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDaojishi == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yuyuecontent;
      TextView tvYuyuecontent = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyuecontent == null) {
        break missingId;
      }

      id = R.id.tv_yuyuedanhao;
      TextView tvYuyuedanhao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyuedanhao == null) {
        break missingId;
      }

      id = R.id.tv_yuyuemoney;
      TextView tvYuyuemoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyuemoney == null) {
        break missingId;
      }

      id = R.id.tv_yuyuename;
      TextView tvYuyuename = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyuename == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups succeed. If the root is not a LinearLayout, the cast
      // throws ClassCastException rather than the missing-view message.
      return new ItemYuyueForteacherlistBinding((LinearLayout) rootView, imgStatus,
          linearLianxixuesheng, linearResult, linearZhibojian, recyclerview,
          relativeLaoshizhuangtai, relativeStudentzhuangtai, tvChulifangshi, tvLaoshizhuangtai,
          tvLianxilaoshi, tvMessagenum, tvResult, tvStudentDaojishi, tvTeacherDaojishi, tvTime,
          tvYuyuecontent, tvYuyuedanhao, tvYuyuemoney, tvYuyuename);
    }
    // Only a break reaches this line, so id names the first view that was not found. For example,
    // a missing tv_result with every earlier view present yields that entry's name here.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, and the exception is thrown
    // straight out of bind to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
