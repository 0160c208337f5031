/*
 * Holds typed references to the root LinearLayout of the activity_zhonggaokaozhenti layout and to
 * 27 of its child views. A caller gets an instance in one of two ways: through one of the two
 * inflate methods, which both end in bind, or by calling bind on a view tree it already has. bind
 * resolves each child by ID. It stops with a NullPointerException naming the first ID it cannot
 * find; otherwise it builds the instance through the private constructor. After that the object
 * only hands back the same references and keeps no other state.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each public field is final and non-null once built, because the only constructor is private and
 * bind calls it only after all 27 lookups have succeeded.
 */
public final class ActivityZhonggaokaozhentiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its static type is LinearLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText edSearch;

  /**
   * Bound to R.id.imageView, whose name has no underscore and so is kept as it stands; compare
   * imageViewBack, which comes from imageView_back.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Field names follow the IDs with underscores dropped and the next letter upper-cased, so
   * img_area_mark becomes imgAreaMark and relative_selectqtype becomes relativeSelectqtype.
   */
  @NonNull
  public final ImageView imgAreaMark;

  @NonNull
  public final ImageView imgNull;

  @NonNull
  public final ImageView imgQtypeMark;

  @NonNull
  public final ImageView imgYearMark;

  @NonNull
  public final LinearLayout linearMoniti;

  @NonNull
  public final LinearLayout linearNoinfo;

  @NonNull
  public final LinearLayout linearZhenti;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the SmartRefreshLayout class from the com.scwang library, so the view with this ID
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeSelectarea;

  @NonNull
  public final RelativeLayout relativeSelectqtype;

  @NonNull
  public final RelativeLayout relativeSelectyear;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvMiaoshu;

  @NonNull
  public final TextView tvMoniti;

  @NonNull
  public final TextView tvQtype;

  @NonNull
  public final TextView tvSearchtest;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZhenti;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the binding.
   */
  @NonNull
  public final View viewMark;

  @NonNull
  public final View viewMoniti;

  @NonNull
  public final View viewZhenti;

  /**
   * Only bind calls this, after checking every argument for null; the argument order here must
   * match the order in bind's return statement, or references land in the wrong fields.
   */
  private ActivityZhonggaokaozhentiBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull EditText edSearch,
      @NonNull ImageView imageView, @NonNull ImageView imageViewBack, @NonNull ImageView imgAreaMark,
      @NonNull ImageView imgNull, @NonNull ImageView imgQtypeMark, @NonNull ImageView imgYearMark,
      @NonNull LinearLayout linearMoniti, @NonNull LinearLayout linearNoinfo,
      @NonNull LinearLayout linearZhenti, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeParent,
      @NonNull RelativeLayout relativeSelectarea, @NonNull RelativeLayout relativeSelectqtype,
      @NonNull RelativeLayout relativeSelectyear, @NonNull TextView tvArea,
      @NonNull TextView tvMiaoshu, @NonNull TextView tvMoniti, @NonNull TextView tvQtype,
      @NonNull TextView tvSearchtest, @NonNull TextView tvYear, @NonNull TextView tvZhenti,
      @NonNull View viewMark, @NonNull View viewMoniti, @NonNull View viewZhenti) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.edSearch = edSearch;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imgAreaMark = imgAreaMark;
    this.imgNull = imgNull;
    this.imgQtypeMark = imgQtypeMark;
    this.imgYearMark = imgYearMark;
    this.linearMoniti = linearMoniti;
    this.linearNoinfo = linearNoinfo;
    this.linearZhenti = linearZhenti;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.relativeParent = relativeParent;
    this.relativeSelectarea = relativeSelectarea;
    this.relativeSelectqtype = relativeSelectqtype;
    this.relativeSelectyear = relativeSelectyear;
    this.tvArea = tvArea;
    this.tvMiaoshu = tvMiaoshu;
    this.tvMoniti = tvMoniti;
    this.tvQtype = tvQtype;
    this.tvSearchtest = tvSearchtest;
    this.tvYear = tvYear;
    this.tvZhenti = tvZhenti;
    this.viewMark = viewMark;
    this.viewMoniti = viewMoniti;
    this.viewZhenti = viewZhenti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhonggaokaozhentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhonggaokaozhentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zhonggaokaozhenti, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so the view stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhonggaokaozhentiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this block with id still holding the ID that failed, and that is the only way
    // control reaches the lines after it; the success path returns from inside.
    missingId: {
      id = R.id.constraintlayout;
      // findChildViewById searches below rootView and the result is cast to the local variable's
      // type, so a view with the right ID but the wrong class throws ClassCastException here
      // instead of being reported as missing.
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      // Checks stop at the first failure in this fixed order, so if both ed_search and tv_area
      // were absent, the exception would name ed_search.
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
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

      id = R.id.img_area_mark;
      ImageView imgAreaMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAreaMark == null) {
        break missingId;
      }

      id = R.id.img_null;
      ImageView imgNull = ViewBindings.findChildViewById(rootView, id);
      if (imgNull == null) {
        break missingId;
      }

      id = R.id.img_qtype_mark;
      ImageView imgQtypeMark = ViewBindings.findChildViewById(rootView, id);
      if (imgQtypeMark == null) {
        break missingId;
      }

      id = R.id.img_year_mark;
      ImageView imgYearMark = ViewBindings.findChildViewById(rootView, id);
      if (imgYearMark == null) {
        break missingId;
      }

      id = R.id.linear_moniti;
      LinearLayout linearMoniti = ViewBindings.findChildViewById(rootView, id);
      if (linearMoniti == null) {
        break missingId;
      }

      id = R.id.linear_noinfo;
      LinearLayout linearNoinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearNoinfo == null) {
        break missingId;
      }

      id = R.id.linear_zhenti;
      LinearLayout linearZhenti = ViewBindings.findChildViewById(rootView, id);
      if (linearZhenti == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_selectarea;
      RelativeLayout relativeSelectarea = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectarea == null) {
        break missingId;
      }

      id = R.id.relative_selectqtype;
      RelativeLayout relativeSelectqtype = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectqtype == null) {
        break missingId;
      }

      id = R.id.relative_selectyear;
      RelativeLayout relativeSelectyear = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectyear == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_miaoshu;
      TextView tvMiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoshu == null) {
        break missingId;
      }

      id = R.id.tv_moniti;
      TextView tvMoniti = ViewBindings.findChildViewById(rootView, id);
      if (tvMoniti == null) {
        break missingId;
      }

      id = R.id.tv_qtype;
      TextView tvQtype = ViewBindings.findChildViewById(rootView, id);
      if (tvQtype == null) {
        break missingId;
      }

      id = R.id.tv_searchtest;
      TextView tvSearchtest = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchtest == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_zhenti;
      TextView tvZhenti = ViewBindings.findChildViewById(rootView, id);
      if (tvZhenti == null) {
        break missingId;
      }

      id = R.id.view_mark;
      View viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      id = R.id.view_moniti;
      View viewMoniti = ViewBindings.findChildViewById(rootView, id);
      if (viewMoniti == null) {
        break missingId;
      }

      id = R.id.view_zhenti;
      View viewZhenti = ViewBindings.findChildViewById(rootView, id);
      if (viewZhenti == null) {
        break missingId;
      }

      // Reached only when all 27 references are non-null.
      return new ActivityZhonggaokaozhentiBinding((LinearLayout) rootView, constraintlayout,
          edSearch, imageView, imageViewBack, imgAreaMark, imgNull, imgQtypeMark, imgYearMark,
          linearMoniti, linearNoinfo, linearZhenti, recyclerview, refreshLayout, relativeParent,
          relativeSelectarea, relativeSelectqtype, relativeSelectyear, tvArea, tvMiaoshu, tvMoniti,
          tvQtype, tvSearchtest, tvYear, tvZhenti, viewMark, viewMoniti, viewZhenti);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the message is the only place the failing ID appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
