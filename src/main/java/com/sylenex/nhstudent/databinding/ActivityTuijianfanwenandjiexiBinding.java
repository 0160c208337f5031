/*
 * Binds the activity_tuijianfanwenandjiexi layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up sixteen required child views
 * by id and passes them, with the root, to the private constructor. Instances come only through
 * bind, so every public field is set once and is non-null in a returned binding. If any required
 * view is absent, bind stops at the first missing one in lookup order and throws instead of
 * returning a partial binding.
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
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;

public final class ActivityTuijianfanwenandjiexiBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts it to that type; callers
   * reach it only through getRoot.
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
   * Declared as the custom ScrollInterceptScrollView type, so the generic lookup in bind casts to
   * that class; a view of another class under this id would fail with ClassCastException.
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
  public final TextView tvWrongbook;

  @NonNull
  public final View viewAnswer;

  @NonNull
  public final View viewJiexi;

  @NonNull
  public final View viewTimu;

  /**
   * Private, so bind is the only way to get an instance; it stores views that bind has already
   * checked and does no validation of its own.
   */
  private ActivityTuijianfanwenandjiexiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgXiezuowen,
      @NonNull LinearLayout linearJiexi, @NonNull LinearLayout linearLiwen,
      @NonNull LinearLayout linearTimu, @NonNull ScrollInterceptScrollView scrollView,
      @NonNull TextView tvAnswer, @NonNull TextView tvBody, @NonNull TextView tvParse,
      @NonNull TextView tvTitleAnswer, @NonNull TextView tvTitleJiexi,
      @NonNull TextView tvTitleTimu, @NonNull TextView tvWrongbook, @NonNull View viewAnswer,
      @NonNull View viewJiexi, @NonNull View viewTimu) {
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
  }

  /**
   * Returns the same root that bind received, with the narrower LinearLayout type in place of the
   * View declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityTuijianfanwenandjiexiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuijianfanwenandjiexiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root,
    // which bind then searches; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_tuijianfanwenandjiexi, parent, false);
    // Attaching is done by hand, so attachToParent true needs a non-null parent, because
    // parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityTuijianfanwenandjiexiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, and reaching
    // the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.img_back;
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
      TextView tvWrongbook = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityTuijianfanwenandjiexiBinding((LinearLayout) rootView, imgBack, imgXiezuowen,
          linearJiexi, linearLiwen, linearTimu, scrollView, tvAnswer, tvBody, tvParse,
          tvTitleAnswer, tvTitleJiexi, tvTitleTimu, tvWrongbook, viewAnswer, viewJiexi, viewTimu);
    }
    // Example: if img_back is found but img_xiezuowen is not, id is still R.id.img_xiezuowen and
    // getResourceName yields a name of the form package:id/img_xiezuowen, so the message names the
    // first view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result guarantee.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
