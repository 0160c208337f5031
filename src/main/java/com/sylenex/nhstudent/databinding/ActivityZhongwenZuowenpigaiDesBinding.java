/*
 * Gives typed access to the views of the activity_zhongwen_zuowenpigai_des layout, whose root is a
 * LinearLayout. The inflate overloads build that tree and both end in bind, which can also wrap an
 * existing tree. bind fetches thirteen child views by id in a fixed order and stops with an
 * exception at the first one that is missing. Only when all thirteen are present does the private
 * constructor run, so each public field of an instance is final and non-null, and getRoot hands
 * back the root that bind received.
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

public final class ActivityZhongwenZuowenpigaiDesBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPublic;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearPublic;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvPigaiNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after its null checks; the arguments are stored as
   * given.
   */
  private ActivityZhongwenZuowenpigaiDesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgCollect, @NonNull ImageView imgMore,
      @NonNull ImageView imgPublic, @NonNull LinearLayout linearAll,
      @NonNull LinearLayout linearPublic, @NonNull RecyclerView recyclerview,
      @NonNull TextView textViewTitle, @NonNull TextView tvContent, @NonNull TextView tvCreatetime,
      @NonNull TextView tvFenshu, @NonNull TextView tvPigaiNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgCollect = imgCollect;
    this.imgMore = imgMore;
    this.imgPublic = imgPublic;
    this.linearAll = linearAll;
    this.linearPublic = linearPublic;
    this.recyclerview = recyclerview;
    this.textViewTitle = textViewTitle;
    this.tvContent = tvContent;
    this.tvCreatetime = tvCreatetime;
    this.tvFenshu = tvFenshu;
    this.tvPigaiNum = tvPigaiNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhongwenZuowenpigaiDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhongwenZuowenpigaiDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the layout root itself, which bind requires. Attaching happens
    // only through the addView call below.
    View root = inflater.inflate(R.layout.activity_zhongwen_zuowenpigai_des, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhongwenZuowenpigaiDesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Any failed lookup skips the rest, so the order here decides which missing id is reported.
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_public;
      ImageView imgPublic = ViewBindings.findChildViewById(rootView, id);
      if (imgPublic == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.linear_public;
      LinearLayout linearPublic = ViewBindings.findChildViewById(rootView, id);
      if (linearPublic == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = ViewBindings.findChildViewById(rootView, id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_pigai_num;
      TextView tvPigaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPigaiNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views; the bound root must itself be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityZhongwenZuowenpigaiDesBinding((LinearLayout) rootView, imageViewBack,
          imgCollect, imgMore, imgPublic, linearAll, linearPublic, recyclerview, textViewTitle,
          tvContent, tvCreatetime, tvFenshu, tvPigaiNum, tvTitle);
    }
    // id still holds the id of the failed lookup. For example, with img_more and tv_title both
    // missing, img_more is checked first, so the exception names img_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
