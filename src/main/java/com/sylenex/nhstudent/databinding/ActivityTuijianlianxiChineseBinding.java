/*
 * Binds the activity_tuijianlianxi_chinese layout under a LinearLayout root, resolving twenty
 * required child views, among them a RecyclerView and a SmartRefreshLayout from the SmartRefresh
 * library. inflate builds the tree without attaching it during inflation, adds it to a parent if
 * asked, then delegates to bind. bind checks each id in a fixed order and either builds the
 * binding or throws, naming the first missing view. Because the constructor is private and
 * receives only views that were found, every public field of a returned binding can be used at
 * once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTuijianlianxiChineseBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot; bind casts the view it is given to LinearLayout before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMyhead;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearMyinfo;

  /**
   * Found by id only; this binding sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Library type from com.scwang.smartrefresh; like the other fields it is only looked up here,
   * with no refresh listener attached.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLianxinum;

  @NonNull
  public final TextView tvLiunum;

  @NonNull
  public final TextView tvMylook;

  @NonNull
  public final TextView tvMyname;

  @NonNull
  public final TextView tvMyrank;

  @NonNull
  public final TextView tvMyscore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only path to an instance is bind, which has already null-checked every
   * argument.
   */
  private ActivityTuijianlianxiChineseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgCamera,
      @NonNull ImageView imgMore, @NonNull ImageView imgMyhead, @NonNull LinearLayout linearAll,
      @NonNull LinearLayout linearMyinfo, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvAllTime, @NonNull TextView tvContent,
      @NonNull TextView tvGrade, @NonNull TextView tvLianxinum, @NonNull TextView tvLiunum,
      @NonNull TextView tvMylook, @NonNull TextView tvMyname, @NonNull TextView tvMyrank,
      @NonNull TextView tvMyscore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgCamera = imgCamera;
    this.imgMore = imgMore;
    this.imgMyhead = imgMyhead;
    this.linearAll = linearAll;
    this.linearMyinfo = linearMyinfo;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvAllTime = tvAllTime;
    this.tvContent = tvContent;
    this.tvGrade = tvGrade;
    this.tvLianxinum = tvLianxinum;
    this.tvLiunum = tvLiunum;
    this.tvMylook = tvMylook;
    this.tvMyname = tvMyname;
    this.tvMyrank = tvMyrank;
    this.tvMyscore = tvMyscore;
    this.tvTitle = tvTitle;
  }

  /**
   * Same object bind received, returned with the more specific LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root has no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityTuijianlianxiChineseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuijianlianxiChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root, which is the view
    // bind has to search.
    View root = inflater.inflate(R.layout.activity_tuijianlianxi_chinese, parent, false);
    // The root is added to parent by hand, so a caller passing attachToParent true must also
    // supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the optional attach, a missing view throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTuijianlianxiChineseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: the first failed lookup breaks out with id naming that view, and the return
    // at the end is reached only when all twenty are present.
    missingId: {
      // imageView_back, right_btn and textView_title are the same id names that
      // ActivityTuijianlianxiBinding looks up; R.id values are shared across layouts, but each
      // bind searches only its own root, so the two bindings do not interfere.
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_myhead;
      ImageView imgMyhead = ViewBindings.findChildViewById(rootView, id);
      if (imgMyhead == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.linear_myinfo;
      LinearLayout linearMyinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearMyinfo == null) {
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

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_lianxinum;
      TextView tvLianxinum = ViewBindings.findChildViewById(rootView, id);
      if (tvLianxinum == null) {
        break missingId;
      }

      id = R.id.tv_liunum;
      TextView tvLiunum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiunum == null) {
        break missingId;
      }

      id = R.id.tv_mylook;
      TextView tvMylook = ViewBindings.findChildViewById(rootView, id);
      if (tvMylook == null) {
        break missingId;
      }

      id = R.id.tv_myname;
      TextView tvMyname = ViewBindings.findChildViewById(rootView, id);
      if (tvMyname == null) {
        break missingId;
      }

      id = R.id.tv_myrank;
      TextView tvMyrank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyrank == null) {
        break missingId;
      }

      id = R.id.tv_myscore;
      TextView tvMyscore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyscore == null) {
        break missingId;
      }

      // tv_title is a different id from textView_title, checked earlier, so the layout must
      // contain both views.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityTuijianlianxiChineseBinding((LinearLayout) rootView, imageViewBack,
          imgCamera, imgMore, imgMyhead, linearAll, linearMyinfo, recyclerview, refreshLayout,
          rightBtn, textViewTitle, tvAllTime, tvContent, tvGrade, tvLianxinum, tvLiunum, tvMylook,
          tvMyname, tvMyrank, tvMyscore, tvTitle);
    }
    // Example: if the first nineteen lookups succeed and tv_title is absent, id still holds
    // R.id.tv_title and the message ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
