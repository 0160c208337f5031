/*
 * Holds typed references to the views of the activity_tifenmobandes layout, so callers avoid
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated view straight to bind. bind resolves
 * twenty-three child ids in a fixed order and builds the object only when every one is found, so
 * each public field is non-null for the life of the instance. Otherwise it throws, naming the
 * first absent id. The stored references never change after construction.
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
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;

/**
 * Final, and instances come only from bind through the private constructor, so a binding with some
 * views unresolved cannot exist.
 */
public final class ActivityTifenmobandesBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and handed out through getRoot, which narrows the return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgBackXiding;

  @NonNull
  public final ImageView imgChenjin;

  @NonNull
  public final ImageView imgWenti;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout linearXiding;

  @NonNull
  public final RecyclerView recyclerMoban;

  @NonNull
  public final RecyclerView recyclerMobanTwo;

  @NonNull
  public final RecyclerView recyclerMobanTwoXiding;

  @NonNull
  public final RecyclerView recyclerMobanXiding;

  @NonNull
  public final RelativeLayout relativeNewtitle;

  /**
   * Typed as LinearLayout despite its name; bind assigns the lookup to this type, so a view of
   * another class at relative_parent fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final ScrollInterceptScrollView scrollviewAll;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleXiding;

  @NonNull
  public final TextView tvMobanDes;

  @NonNull
  public final TextView tvMobanTitle;

  @NonNull
  public final TextView tvShangyipian;

  @NonNull
  public final TextView tvWentides;

  @NonNull
  public final TextView tvWentitype;

  @NonNull
  public final TextView tvXiayipian;

  private ActivityTifenmobandesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgBackXiding,
      @NonNull ImageView imgChenjin, @NonNull ImageView imgWenti, @NonNull LinearLayout linearTop,
      @NonNull LinearLayout linearXiding, @NonNull RecyclerView recyclerMoban,
      @NonNull RecyclerView recyclerMobanTwo, @NonNull RecyclerView recyclerMobanTwoXiding,
      @NonNull RecyclerView recyclerMobanXiding, @NonNull RelativeLayout relativeNewtitle,
      @NonNull LinearLayout relativeParent, @NonNull RelativeLayout relativeTitle,
      @NonNull RelativeLayout relativeTop, @NonNull ScrollInterceptScrollView scrollviewAll,
      @NonNull TextView textViewTitle, @NonNull TextView textViewTitleXiding,
      @NonNull TextView tvMobanDes, @NonNull TextView tvMobanTitle, @NonNull TextView tvShangyipian,
      @NonNull TextView tvWentides, @NonNull TextView tvWentitype, @NonNull TextView tvXiayipian) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgBackXiding = imgBackXiding;
    this.imgChenjin = imgChenjin;
    this.imgWenti = imgWenti;
    this.linearTop = linearTop;
    this.linearXiding = linearXiding;
    this.recyclerMoban = recyclerMoban;
    this.recyclerMobanTwo = recyclerMobanTwo;
    this.recyclerMobanTwoXiding = recyclerMobanTwoXiding;
    this.recyclerMobanXiding = recyclerMobanXiding;
    this.relativeNewtitle = relativeNewtitle;
    this.relativeParent = relativeParent;
    this.relativeTitle = relativeTitle;
    this.relativeTop = relativeTop;
    this.scrollviewAll = scrollviewAll;
    this.textViewTitle = textViewTitle;
    this.textViewTitleXiding = textViewTitleXiding;
    this.tvMobanDes = tvMobanDes;
    this.tvMobanTitle = tvMobanTitle;
    this.tvShangyipian = tvShangyipian;
    this.tvWentides = tvWentides;
    this.tvWentitype = tvWentitype;
    this.tvXiayipian = tvXiayipian;
  }

  /**
   * Returns the same view bind received, cast to LinearLayout, for the caller to place on screen
   * or in a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form for a standalone layout: with no parent the root gets no parent-derived layout params,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityTifenmobandesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced directly.
   */
  @NonNull
  public static ActivityTifenmobandesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true. The parent, if given,
    // only supplies layout params here, and adding the view by hand keeps root as the inflated
    // view instead of the parent that LayoutInflater would return.
    View root = inflater.inflate(R.layout.activity_tifenmobandes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a view lacking a required id still throws, but in the attach
    // case only after it has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from activity_tifenmobandes. The root must be a LinearLayout, or
   * the cast at the end throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityTifenmobandesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, and the first absent one decides the error. For example,
      // with both img_wenti and tv_xiayipian missing, id still holds img_wenti at the break, and
      // the later lookups never run.
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_back_xiding;
      ImageView imgBackXiding = ViewBindings.findChildViewById(rootView, id);
      if (imgBackXiding == null) {
        break missingId;
      }

      id = R.id.img_chenjin;
      ImageView imgChenjin = ViewBindings.findChildViewById(rootView, id);
      if (imgChenjin == null) {
        break missingId;
      }

      id = R.id.img_wenti;
      ImageView imgWenti = ViewBindings.findChildViewById(rootView, id);
      if (imgWenti == null) {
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

      id = R.id.recycler_moban;
      RecyclerView recyclerMoban = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoban == null) {
        break missingId;
      }

      id = R.id.recycler_moban_two;
      RecyclerView recyclerMobanTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMobanTwo == null) {
        break missingId;
      }

      id = R.id.recycler_moban_two_xiding;
      RecyclerView recyclerMobanTwoXiding = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMobanTwoXiding == null) {
        break missingId;
      }

      id = R.id.recycler_moban_xiding;
      RecyclerView recyclerMobanXiding = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMobanXiding == null) {
        break missingId;
      }

      id = R.id.relative_newtitle;
      RelativeLayout relativeNewtitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewtitle == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      LinearLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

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

      id = R.id.textView_title_xiding;
      TextView textViewTitleXiding = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleXiding == null) {
        break missingId;
      }

      id = R.id.tv_moban_des;
      TextView tvMobanDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMobanDes == null) {
        break missingId;
      }

      id = R.id.tv_moban_title;
      TextView tvMobanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobanTitle == null) {
        break missingId;
      }

      id = R.id.tv_shangyipian;
      TextView tvShangyipian = ViewBindings.findChildViewById(rootView, id);
      if (tvShangyipian == null) {
        break missingId;
      }

      id = R.id.tv_wentides;
      TextView tvWentides = ViewBindings.findChildViewById(rootView, id);
      if (tvWentides == null) {
        break missingId;
      }

      id = R.id.tv_wentitype;
      TextView tvWentitype = ViewBindings.findChildViewById(rootView, id);
      if (tvWentitype == null) {
        break missingId;
      }

      id = R.id.tv_xiayipian;
      TextView tvXiayipian = ViewBindings.findChildViewById(rootView, id);
      if (tvXiayipian == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null.
      return new ActivityTifenmobandesBinding((LinearLayout) rootView, imageViewBack, imgBackXiding,
          imgChenjin, imgWenti, linearTop, linearXiding, recyclerMoban, recyclerMobanTwo,
          recyclerMobanTwoXiding, recyclerMobanXiding, relativeNewtitle, relativeParent,
          relativeTitle, relativeTop, scrollviewAll, textViewTitle, textViewTitleXiding,
          tvMobanDes, tvMobanTitle, tvShangyipian, tvWentides, tvWentitype, tvXiayipian);
    }
    // Turns the numeric id into its full resource name, for example one ending in
    // :id/tv_moban_title, so the message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that does not match this class; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
