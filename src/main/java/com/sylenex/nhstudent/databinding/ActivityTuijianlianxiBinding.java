/*
 * Binds the activity_tuijianlianxi layout to typed fields. inflate creates the tree and passes its
 * root to bind, which resolves ten required child views, one of them a ViewPager, and hands them
 * to the private constructor. bind checks the ids in a fixed order and throws on the first one
 * absent, so a returned binding has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;

public final class ActivityTuijianlianxiBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearYingwen;

  @NonNull
  public final LinearLayout linearZhongwen;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvCollectBook;

  @NonNull
  public final TextView tvWrongbook;

  @NonNull
  public final View viewC;

  @NonNull
  public final View viewE;

  /**
   * Plain androidx ViewPager, found by id only; this binding sets no adapter or page listener on
   * it.
   */
  @NonNull
  public final ViewPager viewpagerWrongBook;

  /**
   * Reachable only from bind, which passes in non-null views that have already been found.
   */
  private ActivityTuijianlianxiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout linearYingwen,
      @NonNull LinearLayout linearZhongwen, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvCollectBook,
      @NonNull TextView tvWrongbook, @NonNull View viewC, @NonNull View viewE,
      @NonNull ViewPager viewpagerWrongBook) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.linearYingwen = linearYingwen;
    this.linearZhongwen = linearZhongwen;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvCollectBook = tvCollectBook;
    this.tvWrongbook = tvWrongbook;
    this.viewC = viewC;
    this.viewE = viewE;
    this.viewpagerWrongBook = viewpagerWrongBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuijianlianxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuijianlianxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent; parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_tuijianlianxi, parent, false);
    // Adds the root to parent when asked, so a caller passing attachToParent true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuijianlianxiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves id set to the view that was not found; falling through to the return means
    // all ten lookups succeeded.
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linear_yingwen;
      LinearLayout linearYingwen = ViewBindings.findChildViewById(rootView, id);
      if (linearYingwen == null) {
        break missingId;
      }

      id = R.id.linear_zhongwen;
      LinearLayout linearZhongwen = ViewBindings.findChildViewById(rootView, id);
      if (linearZhongwen == null) {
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

      id = R.id.tv_collect_book;
      TextView tvCollectBook = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectBook == null) {
        break missingId;
      }

      id = R.id.tv_wrongbook;
      TextView tvWrongbook = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongbook == null) {
        break missingId;
      }

      id = R.id.view_c;
      View viewC = ViewBindings.findChildViewById(rootView, id);
      if (viewC == null) {
        break missingId;
      }

      id = R.id.view_e;
      View viewE = ViewBindings.findChildViewById(rootView, id);
      if (viewE == null) {
        break missingId;
      }

      // This is the last lookup, so if only this view is missing every earlier check passed and
      // the message names viewpager_wrong_book.
      id = R.id.viewpager_wrong_book;
      ViewPager viewpagerWrongBook = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWrongBook == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityTuijianlianxiBinding((LinearLayout) rootView, imageViewBack,
          linearYingwen, linearZhongwen, rightBtn, textViewTitle, tvCollectBook, tvWrongbook, viewC,
          viewE, viewpagerWrongBook);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, for example
    // one ending in id/view_c when view_c is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
