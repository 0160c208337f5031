/*
 * Turns the activity_study_resource_des layout into an object whose final fields point straight at
 * its child views. Either inflate overload builds the view tree and hands the root to bind. bind
 * looks up eighteen children by ID in a fixed order and passes them, with the root, to the private
 * constructor. An instance exists only when every lookup succeeds; the first ID not found ends the
 * search and is named in a NullPointerException.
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
import com.sylenex.nhstudent.custom.AlwaysMarqueeTextView;
import com.sylenex.nhstudent.custom.CustomNestedScrollWebView;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;

public final class ActivityStudyResourceDesBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; typed LinearLayout because bind casts the root it
   * is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgXiezuowen;

  @NonNull
  public final LinearLayout linearJiexi;

  @NonNull
  public final LinearLayout linearLiwen;

  @NonNull
  public final LinearLayout linearTimu;

  /**
   * Declared with the ScrollInterceptScrollView type, so the view under R.id.scrollView must be of
   * that class, or its assignment in bind fails with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ScrollInterceptScrollView scrollView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvParse;

  @NonNull
  public final TextView tvTitleAnswer;

  @NonNull
  public final TextView tvTitleJiexi;

  @NonNull
  public final TextView tvTitleTimu;

  @NonNull
  public final AlwaysMarqueeTextView tvWrongbook;

  @NonNull
  public final View viewAnswer;

  @NonNull
  public final View viewJiexi;

  @NonNull
  public final View viewTimu;

  @NonNull
  public final CustomNestedScrollWebView webviewTest;

  @NonNull
  public final CustomNestedScrollWebView webviewTestAnswer;

  /**
   * Private, so bind is the only way to build one, and every view stored here has already passed a
   * null check.
   */
  private ActivityStudyResourceDesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgXiezuowen, @NonNull LinearLayout linearJiexi,
      @NonNull LinearLayout linearLiwen, @NonNull LinearLayout linearTimu,
      @NonNull ScrollInterceptScrollView scrollView, @NonNull TextView tvAnswer,
      @NonNull TextView tvBody, @NonNull TextView tvParse, @NonNull TextView tvTitleAnswer,
      @NonNull TextView tvTitleJiexi, @NonNull TextView tvTitleTimu,
      @NonNull AlwaysMarqueeTextView tvWrongbook, @NonNull View viewAnswer, @NonNull View viewJiexi,
      @NonNull View viewTimu, @NonNull CustomNestedScrollWebView webviewTest,
      @NonNull CustomNestedScrollWebView webviewTestAnswer) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgXiezuowen = imgXiezuowen;
    this.linearJiexi = linearJiexi;
    this.linearLiwen = linearLiwen;
    this.linearTimu = linearTimu;
    this.scrollView = scrollView;
    this.tvAnswer = tvAnswer;
    this.tvBody = tvBody;
    this.tvParse = tvParse;
    this.tvTitleAnswer = tvTitleAnswer;
    this.tvTitleJiexi = tvTitleJiexi;
    this.tvTitleTimu = tvTitleTimu;
    this.tvWrongbook = tvWrongbook;
    this.viewAnswer = viewAnswer;
    this.viewJiexi = viewJiexi;
    this.viewTimu = viewTimu;
    this.webviewTest = webviewTest;
    this.webviewTestAnswer = webviewTestAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyResourceDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and is left
    // unattached; the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyResourceDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.activity_study_resource_des, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyResourceDesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that was
    // not found.
    int id;
    missingId: {
      id = R.id.img_back;
      // findChildViewById returns null when no view under rootView has the ID; its generic result
      // is cast to the declared type on assignment.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_xiezuowen;
      ImageView imgXiezuowen = ViewBindings.findChildViewById(rootView, id);
      if (imgXiezuowen == null) {
        break missingId;
      }

      id = R.id.linear_jiexi;
      LinearLayout linearJiexi = ViewBindings.findChildViewById(rootView, id);
      if (linearJiexi == null) {
        break missingId;
      }

      id = R.id.linear_liwen;
      LinearLayout linearLiwen = ViewBindings.findChildViewById(rootView, id);
      if (linearLiwen == null) {
        break missingId;
      }

      id = R.id.linear_timu;
      LinearLayout linearTimu = ViewBindings.findChildViewById(rootView, id);
      if (linearTimu == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollInterceptScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_parse;
      TextView tvParse = ViewBindings.findChildViewById(rootView, id);
      if (tvParse == null) {
        break missingId;
      }

      id = R.id.tv_title_answer;
      TextView tvTitleAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAnswer == null) {
        break missingId;
      }

      id = R.id.tv_title_jiexi;
      TextView tvTitleJiexi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJiexi == null) {
        break missingId;
      }

      id = R.id.tv_title_timu;
      TextView tvTitleTimu = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimu == null) {
        break missingId;
      }

      id = R.id.tv_wrongbook;
      AlwaysMarqueeTextView tvWrongbook = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongbook == null) {
        break missingId;
      }

      id = R.id.view_answer;
      View viewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer == null) {
        break missingId;
      }

      id = R.id.view_jiexi;
      View viewJiexi = ViewBindings.findChildViewById(rootView, id);
      if (viewJiexi == null) {
        break missingId;
      }

      id = R.id.view_timu;
      View viewTimu = ViewBindings.findChildViewById(rootView, id);
      if (viewTimu == null) {
        break missingId;
      }

      id = R.id.webview_test;
      CustomNestedScrollWebView webviewTest = ViewBindings.findChildViewById(rootView, id);
      if (webviewTest == null) {
        break missingId;
      }

      id = R.id.webview_test_answer;
      CustomNestedScrollWebView webviewTestAnswer = ViewBindings.findChildViewById(rootView, id);
      if (webviewTestAnswer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivityStudyResourceDesBinding((LinearLayout) rootView, imgBack, imgXiezuowen,
          linearJiexi, linearLiwen, linearTimu, scrollView, tvAnswer, tvBody, tvParse,
          tvTitleAnswer, tvTitleJiexi, tvTitleTimu, tvWrongbook, viewAnswer, viewJiexi, viewTimu,
          webviewTest, webviewTestAnswer);
    }
    // Example: if img_back and img_xiezuowen were found but linear_jiexi was not, id still holds
    // R.id.linear_jiexi, and getResourceName turns it into its package:id/linear_jiexi form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID in lookup order is reported, because the lookups after it never
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
