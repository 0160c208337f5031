/*
 * Keeps direct references to the views of the item_yuyue_forstudentlist layout so code that fills
 * the item can reach each view without searching again. A caller either uses one of the two
 * inflate methods, which pass the new root straight to bind, or calls bind on a view that was
 * inflated elsewhere. bind looks up twenty-two required children in a fixed order and passes them
 * to the private constructor, which stores them in final fields that never change afterwards. If a
 * child is missing, or the root is not a LinearLayout, bind throws instead of returning a partly
 * filled binding.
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
 * Implements ViewBinding so code that accepts any binding can get the root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class ItemYuyueForstudentlistBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout before it is stored.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgTeacherhead;

  @NonNull
  public final LinearLayout linearLianxilaoshi;

  @NonNull
  public final LinearLayout linearPingjia;

  @NonNull
  public final LinearLayout linearZhibojian;

  /**
   * A list nested inside this item. Nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativeLaoshizhuangtai;

  @NonNull
  public final RelativeLayout relativeStudentpay;

  @NonNull
  public final TextView tvChulifangshi;

  @NonNull
  public final TextView tvJiaoshipingjia;

  @NonNull
  public final TextView tvLaoshizhuangtai;

  @NonNull
  public final TextView tvLianxilaoshi;

  @NonNull
  public final TextView tvMessagenum;

  @NonNull
  public final TextView tvStudentDaojishi;

  @NonNull
  public final TextView tvStudentpay;

  @NonNull
  public final TextView tvTeacherDaojishi;

  @NonNull
  public final TextView tvTeachername;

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
   * Only bind calls this, and only after every lookup has returned non-null, so each field stays
   * non-null for the life of the object. The argument order must match the call in bind exactly.
   * Many neighbouring parameters share a type, so swapping two of them would still compile but
   * would wire a view to the wrong field.
   */
  private ItemYuyueForstudentlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStatus,
      @NonNull ImageView imgTeacherhead, @NonNull LinearLayout linearLianxilaoshi,
      @NonNull LinearLayout linearPingjia, @NonNull LinearLayout linearZhibojian,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout relativeLaoshizhuangtai,
      @NonNull RelativeLayout relativeStudentpay, @NonNull TextView tvChulifangshi,
      @NonNull TextView tvJiaoshipingjia, @NonNull TextView tvLaoshizhuangtai,
      @NonNull TextView tvLianxilaoshi, @NonNull TextView tvMessagenum,
      @NonNull TextView tvStudentDaojishi, @NonNull TextView tvStudentpay,
      @NonNull TextView tvTeacherDaojishi, @NonNull TextView tvTeachername, @NonNull TextView tvTime,
      @NonNull TextView tvYuyuecontent, @NonNull TextView tvYuyuedanhao,
      @NonNull TextView tvYuyuemoney, @NonNull TextView tvYuyuename) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.imgTeacherhead = imgTeacherhead;
    this.linearLianxilaoshi = linearLianxilaoshi;
    this.linearPingjia = linearPingjia;
    this.linearZhibojian = linearZhibojian;
    this.recyclerview = recyclerview;
    this.relativeLaoshizhuangtai = relativeLaoshizhuangtai;
    this.relativeStudentpay = relativeStudentpay;
    this.tvChulifangshi = tvChulifangshi;
    this.tvJiaoshipingjia = tvJiaoshipingjia;
    this.tvLaoshizhuangtai = tvLaoshizhuangtai;
    this.tvLianxilaoshi = tvLianxilaoshi;
    this.tvMessagenum = tvMessagenum;
    this.tvStudentDaojishi = tvStudentDaojishi;
    this.tvStudentpay = tvStudentpay;
    this.tvTeacherDaojishi = tvTeacherDaojishi;
    this.tvTeachername = tvTeachername;
    this.tvTime = tvTime;
    this.tvYuyuecontent = tvYuyuecontent;
    this.tvYuyuedanhao = tvYuyuedanhao;
    this.tvYuyuemoney = tvYuyuemoney;
    this.tvYuyuename = tvYuyuename;
  }

  /**
   * Returns the view that was given to bind, typed as LinearLayout so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add it to a view hierarchy.
   */
  @NonNull
  public static ItemYuyueForstudentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYuyueForstudentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always with false, so the inflater can build layout params that suit
    // that parent without attaching the view. Attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_yuyue_forstudentlist, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown after
    // the root has already joined the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy matches the layout, not only one produced by inflate here.
   * Every listed child is required: the method either returns a complete binding or throws.
   */
  @NonNull
  public static ItemYuyueForstudentlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    missingId: {
      // Lookups follow the field order. For example, if img_status is found but img_teacherhead is
      // not, the break leaves id at R.id.img_teacherhead, and that is the name reported.
      id = R.id.img_status;
      // findChildViewById searches the views below rootView and skips rootView itself, so a root
      // that carries one of these ids does not satisfy the lookup.
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_teacherhead;
      ImageView imgTeacherhead = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacherhead == null) {
        break missingId;
      }

      id = R.id.linear_lianxilaoshi;
      LinearLayout linearLianxilaoshi = ViewBindings.findChildViewById(rootView, id);
      if (linearLianxilaoshi == null) {
        break missingId;
      }

      id = R.id.linear_pingjia;
      LinearLayout linearPingjia = ViewBindings.findChildViewById(rootView, id);
      if (linearPingjia == null) {
        break missingId;
      }

      id = R.id.linear_zhibojian;
      LinearLayout linearZhibojian = ViewBindings.findChildViewById(rootView, id);
      if (linearZhibojian == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The result is assigned to a RecyclerView. A view with this id but of another class
      // therefore fails here with ClassCastException rather than with the missing-view message.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relative_laoshizhuangtai;
      RelativeLayout relativeLaoshizhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (relativeLaoshizhuangtai == null) {
        break missingId;
      }

      id = R.id.relative_studentpay;
      RelativeLayout relativeStudentpay = ViewBindings.findChildViewById(rootView, id);
      if (relativeStudentpay == null) {
        break missingId;
      }

      id = R.id.tv_chulifangshi;
      TextView tvChulifangshi = ViewBindings.findChildViewById(rootView, id);
      if (tvChulifangshi == null) {
        break missingId;
      }

      id = R.id.tv_jiaoshipingjia;
      TextView tvJiaoshipingjia = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaoshipingjia == null) {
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

      id = R.id.tv_student_daojishi;
      TextView tvStudentDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentDaojishi == null) {
        break missingId;
      }

      id = R.id.tv_studentpay;
      TextView tvStudentpay = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentpay == null) {
        break missingId;
      }

      id = R.id.tv_teacher_daojishi;
      TextView tvTeacherDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDaojishi == null) {
        break missingId;
      }

      id = R.id.tv_teachername;
      TextView tvTeachername = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachername == null) {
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

      // This cast is reached only after all twenty-two lookups succeed. A root of any other type
      // throws ClassCastException here, not the missing-view error.
      return new ItemYuyueForstudentlistBinding((LinearLayout) rootView, imgStatus, imgTeacherhead,
          linearLianxilaoshi, linearPingjia, linearZhibojian, recyclerview, relativeLaoshizhuangtai,
          relativeStudentpay, tvChulifangshi, tvJiaoshipingjia, tvLaoshizhuangtai, tvLianxilaoshi,
          tvMessagenum, tvStudentDaojishi, tvStudentpay, tvTeacherDaojishi, tvTeachername, tvTime,
          tvYuyuecontent, tvYuyuedanhao, tvYuyuemoney, tvYuyuename);
    }
    // This line is reached only through a break, so id holds the first missing view's id.
    // getResourceName turns that id into a readable name of the form package:id/entry, which says
    // more in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this method catches the exception, so a failed lookup reaches the caller of bind
    // or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
