/*
 * Holds direct references to the views of one inflated item_modeltext_collect layout: an
 * ImageView, an inner LinearLayout and eight TextViews. Callers either pass a LayoutInflater to
 * inflate, which builds the view tree and hands its root to bind, or pass an already inflated root
 * straight to bind. bind looks up all ten children by id in a fixed order and calls the private
 * constructor only after each lookup succeeds, so every public field is non-null once an instance
 * exists. The root itself must be a LinearLayout, because bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemModeltextCollectBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAnliMark;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView tvCollectnum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLiunum;

  @NonNull
  public final TextView tvPigaiNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZishu;

  private ItemModeltextCollectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAnliMark, @NonNull LinearLayout linearAll,
      @NonNull TextView tvCollectnum, @NonNull TextView tvContent, @NonNull TextView tvGrade,
      @NonNull TextView tvLiunum, @NonNull TextView tvPigaiNum, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvZishu) {
    this.rootView = rootView;
    this.imgAnliMark = imgAnliMark;
    this.linearAll = linearAll;
    this.tvCollectnum = tvCollectnum;
    this.tvContent = tvContent;
    this.tvGrade = tvGrade;
    this.tvLiunum = tvLiunum;
    this.tvPigaiNum = tvPigaiNum;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvZishu = tvZishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModeltextCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeltextCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params and attaching happens in
    // the next step. When attachToParent is true the caller must pass a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_modeltext_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModeltextCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one. For example, if img_anli_mark is found but linear_all is not, id still holds
      // R.id.linear_all at the break.
      id = R.id.img_anli_mark;
      ImageView imgAnliMark = ViewBindings.findChildViewById(rootView, id);
      if (imgAnliMark == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.tv_collectnum;
      TextView tvCollectnum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectnum == null) {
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

      id = R.id.tv_liunum;
      TextView tvLiunum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiunum == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zishu;
      TextView tvZishu = ViewBindings.findChildViewById(rootView, id);
      if (tvZishu == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException here even though every child was found.
      return new ItemModeltextCollectBinding((LinearLayout) rootView, imgAnliMark, linearAll,
          tvCollectnum, tvContent, tvGrade, tvLiunum, tvPigaiNum, tvTitle, tvType, tvZishu);
    }
    // This is reached only through a break. getResourceName turns the int id into its full
    // resource name, so the message ends in id/linear_all rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
