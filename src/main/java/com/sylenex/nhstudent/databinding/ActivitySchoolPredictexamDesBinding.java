/*
 * Holds typed references to the root LinearLayout and twenty-one child views of the
 * activity_school_predictexam_des layout, so callers can use fields instead of repeated view
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child by id in a fixed order and constructs the object only after every lookup succeeds.
 * The first id that cannot be found ends the lookups and is reported in a NullPointerException, so
 * a binding that is returned never has a null field. Its field references never change after
 * construction.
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
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;

/**
 * Every view is a public final field; the root stays private behind getRoot, and bind requires
 * that root to be a LinearLayout.
 */
public final class ActivitySchoolPredictexamDesBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot as the ViewBinding contract requires.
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

  @NonNull
  public final LinearLayout linearYuanchuangliwen;

  /**
   * Declared as the custom scroll view type, so the view with this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final ScrollInterceptScrollView scrollView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvLiwen;

  @NonNull
  public final TextView tvLiwenTitle;

  @NonNull
  public final TextView tvParse;

  @NonNull
  public final TextView tvTitleAnswer;

  @NonNull
  public final TextView tvTitleJiexi;

  @NonNull
  public final TextView tvTitleLiwen;

  @NonNull
  public final TextView tvTitleTimu;

  /**
   * Declared as the custom marquee type, so the tv_wrongbook view in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final AlwaysMarqueeTextView tvWrongbook;

  @NonNull
  public final View viewAnswer;

  @NonNull
  public final View viewJiexi;

  @NonNull
  public final View viewLiwen;

  @NonNull
  public final View viewTimu;

  /**
   * Private, so instances come only from bind, which reaches this call only after every argument
   * has been found non-null.
   */
  private ActivitySchoolPredictexamDesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgXiezuowen, @NonNull LinearLayout linearJiexi,
      @NonNull LinearLayout linearLiwen, @NonNull LinearLayout linearTimu,
      @NonNull LinearLayout linearYuanchuangliwen, @NonNull ScrollInterceptScrollView scrollView,
      @NonNull TextView tvAnswer, @NonNull TextView tvBody, @NonNull TextView tvLiwen,
      @NonNull TextView tvLiwenTitle, @NonNull TextView tvParse, @NonNull TextView tvTitleAnswer,
      @NonNull TextView tvTitleJiexi, @NonNull TextView tvTitleLiwen, @NonNull TextView tvTitleTimu,
      @NonNull AlwaysMarqueeTextView tvWrongbook, @NonNull View viewAnswer,
      @NonNull View viewJiexi, @NonNull View viewLiwen, @NonNull View viewTimu) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgXiezuowen = imgXiezuowen;
    this.linearJiexi = linearJiexi;
    this.linearLiwen = linearLiwen;
    this.linearTimu = linearTimu;
    this.linearYuanchuangliwen = linearYuanchuangliwen;
    this.scrollView = scrollView;
    this.tvAnswer = tvAnswer;
    this.tvBody = tvBody;
    this.tvLiwen = tvLiwen;
    this.tvLiwenTitle = tvLiwenTitle;
    this.tvParse = tvParse;
    this.tvTitleAnswer = tvTitleAnswer;
    this.tvTitleJiexi = tvTitleJiexi;
    this.tvTitleLiwen = tvTitleLiwen;
    this.tvTitleTimu = tvTitleTimu;
    this.tvWrongbook = tvWrongbook;
    this.viewAnswer = viewAnswer;
    this.viewJiexi = viewJiexi;
    this.viewLiwen = viewLiwen;
    this.viewTimu = viewTimu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySchoolPredictexamDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout_ attributes from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolPredictexamDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes become LayoutParams for that parent
    // type. False is always passed so that attaching happens below and inflate returns the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_school_predictexam_des, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolPredictexamDesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id, which
    // skips the constructor. The block ends in a return, so the code after it runs only on a
    // failure.
    missingId: {
      id = R.id.img_back;
      // Only the first missing view in this order is reported: if both img_back and tv_body are
      // absent, the exception names img_back alone.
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

      id = R.id.linear_yuanchuangliwen;
      LinearLayout linearYuanchuangliwen = ViewBindings.findChildViewById(rootView, id);
      if (linearYuanchuangliwen == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The generic lookup result is cast on assignment, so a view with this id of another class
      // throws ClassCastException here instead of the missing-view exception.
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

      id = R.id.tv_liwen;
      TextView tvLiwen = ViewBindings.findChildViewById(rootView, id);
      if (tvLiwen == null) {
        break missingId;
      }

      id = R.id.tv_liwen_title;
      TextView tvLiwenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiwenTitle == null) {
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

      id = R.id.tv_title_liwen;
      TextView tvTitleLiwen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLiwen == null) {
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

      id = R.id.view_liwen;
      View viewLiwen = ViewBindings.findChildViewById(rootView, id);
      if (viewLiwen == null) {
        break missingId;
      }

      id = R.id.view_timu;
      View viewTimu = ViewBindings.findChildViewById(rootView, id);
      if (viewTimu == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a LinearLayout; any other root
      // type throws ClassCastException.
      return new ActivitySchoolPredictexamDesBinding((LinearLayout) rootView, imgBack,
          imgXiezuowen, linearJiexi, linearLiwen, linearTimu, linearYuanchuangliwen, scrollView,
          tvAnswer, tvBody, tvLiwen, tvLiwenTitle, tvParse, tvTitleAnswer, tvTitleJiexi,
          tvTitleLiwen, tvTitleTimu, tvWrongbook, viewAnswer, viewJiexi, viewLiwen, viewTimu);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
