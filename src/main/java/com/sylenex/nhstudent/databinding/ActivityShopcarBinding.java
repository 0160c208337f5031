/*
 * Inflates the activity_shopcar layout and hands back typed references to its root LinearLayout
 * and seventeen child views. Both inflate overloads end in bind. Bind looks up every child by id,
 * and only bind calls the private constructor, so an instance exists only when every lookup
 * succeeded. If a view is absent, bind throws a NullPointerException naming the first missing id
 * in its lookup order. The instance holds no other state, and its view references never change
 * after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityShopcarBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgSelectstatus;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearHeji;

  @NonNull
  public final LinearLayout linearNull;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativeBianji;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvBianji;

  @NonNull
  public final TextView tvJiesuan;

  @NonNull
  public final TextView tvJijianshangpin;

  @NonNull
  public final TextView tvMoneyall;

  @NonNull
  public final TextView tvQudingding;

  @NonNull
  public final TextView tvShanchu;

  @NonNull
  public final TextView tvYiwancheng;

  private ActivityShopcarBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTitle, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgSelectstatus, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout linearHeji, @NonNull LinearLayout linearNull,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout relativeBianji,
      @NonNull RelativeLayout relativeTop, @NonNull TextView textViewTitle,
      @NonNull TextView tvBianji, @NonNull TextView tvJiesuan, @NonNull TextView tvJijianshangpin,
      @NonNull TextView tvMoneyall, @NonNull TextView tvQudingding, @NonNull TextView tvShanchu,
      @NonNull TextView tvYiwancheng) {
    // Stores the references without checking them. The @NonNull promises hold because bind rejects
    // every null before it gets here.
    this.rootView = rootView;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.imageViewBack = imageViewBack;
    this.imgSelectstatus = imgSelectstatus;
    this.linearBottom = linearBottom;
    this.linearHeji = linearHeji;
    this.linearNull = linearNull;
    this.recyclerview = recyclerview;
    this.relativeBianji = relativeBianji;
    this.relativeTop = relativeTop;
    this.textViewTitle = textViewTitle;
    this.tvBianji = tvBianji;
    this.tvJiesuan = tvJiesuan;
    this.tvJijianshangpin = tvJijianshangpin;
    this.tvMoneyall = tvMoneyall;
    this.tvQudingding = tvQudingding;
    this.tvShanchu = tvShanchu;
    this.tvYiwancheng = tvYiwancheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The outermost view of the inflated layout. Each public field was found by searching beneath
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityShopcarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root
    // element's layout_width and layout_height are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but always false means the parent still supplies layout params during
    // inflation, and inflate returns the inflated view itself instead of the parent.
    View root = inflater.inflate(R.layout.activity_shopcar, parent, false);
    // The parent must be non-null when attachToParent is true, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopcarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    missingId: {
      // Every lookup searches the views under rootView and leaves the labelled block at the first
      // null. The fixed order decides which id is reported: if both linear_bottom and tv_shanchu
      // are absent, only linear_bottom appears in the message.
      id = R.id.constraintLayout_title;
      // findChildViewById is generic, so a view whose XML type differs from the declared local
      // type fails here with ClassCastException rather than returning null.
      ConstraintLayout constraintLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitle == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_selectstatus;
      ImageView imgSelectstatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectstatus == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_heji;
      LinearLayout linearHeji = ViewBindings.findChildViewById(rootView, id);
      if (linearHeji == null) {
        break missingId;
      }

      id = R.id.linear_null;
      LinearLayout linearNull = ViewBindings.findChildViewById(rootView, id);
      if (linearNull == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relative_bianji;
      RelativeLayout relativeBianji = ViewBindings.findChildViewById(rootView, id);
      if (relativeBianji == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_bianji;
      TextView tvBianji = ViewBindings.findChildViewById(rootView, id);
      if (tvBianji == null) {
        break missingId;
      }

      id = R.id.tv_jiesuan;
      TextView tvJiesuan = ViewBindings.findChildViewById(rootView, id);
      if (tvJiesuan == null) {
        break missingId;
      }

      id = R.id.tv_jijianshangpin;
      TextView tvJijianshangpin = ViewBindings.findChildViewById(rootView, id);
      if (tvJijianshangpin == null) {
        break missingId;
      }

      id = R.id.tv_moneyall;
      TextView tvMoneyall = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyall == null) {
        break missingId;
      }

      id = R.id.tv_qudingding;
      TextView tvQudingding = ViewBindings.findChildViewById(rootView, id);
      if (tvQudingding == null) {
        break missingId;
      }

      id = R.id.tv_shanchu;
      TextView tvShanchu = ViewBindings.findChildViewById(rootView, id);
      if (tvShanchu == null) {
        break missingId;
      }

      id = R.id.tv_yiwancheng;
      TextView tvYiwancheng = ViewBindings.findChildViewById(rootView, id);
      if (tvYiwancheng == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the layout's root
      // element to be a LinearLayout; any other view type throws ClassCastException.
      return new ActivityShopcarBinding((LinearLayout) rootView, constraintLayoutTitle,
          imageViewBack, imgSelectstatus, linearBottom, linearHeji, linearNull, recyclerview,
          relativeBianji, relativeTop, textViewTitle, tvBianji, tvJiesuan, tvJijianshangpin,
          tvMoneyall, tvQudingding, tvShanchu, tvYiwancheng);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:id/entry name for the message, and it throws Resources.NotFoundException if the id
    // has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
