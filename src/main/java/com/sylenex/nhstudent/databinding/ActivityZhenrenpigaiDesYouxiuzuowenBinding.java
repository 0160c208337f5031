/*
 * Binds the view tree of R.layout.activity_zhenrenpigai_des_youxiuzuowen into typed final fields
 * for its eleven required child views: four ImageViews, six TextViews and a com.tencent.smtt.sdk
 * WebView. Both inflate overloads funnel into bind, which resolves each child by ID and only then
 * calls the private constructor, so a returned binding never holds a null field. If any lookup
 * fails, bind throws instead of returning, naming the missing ID.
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
import com.tencent.smtt.sdk.WebView;

public final class ActivityZhenrenpigaiDesYouxiuzuowenBinding implements ViewBinding {
  /**
   * Root view handed to bind and returned by getRoot; it must be a LinearLayout because bind casts
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTougao;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZuowentype;

  @NonNull
  public final WebView webview;

  /**
   * Private so every instance passes through bind's checks; it only stores the references it is
   * given.
   */
  private ActivityZhenrenpigaiDesYouxiuzuowenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgCollect, @NonNull ImageView imgShare,
      @NonNull ImageView imgTougao, @NonNull TextView rightBtn, @NonNull TextView textViewTitle,
      @NonNull TextView tvGrade, @NonNull TextView tvScore, @NonNull TextView tvTitle,
      @NonNull TextView tvZuowentype, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgCollect = imgCollect;
    this.imgShare = imgShare;
    this.imgTougao = imgTougao;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvGrade = tvGrade;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvZuowentype = tvZuowentype;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view has no parent-derived layout parameters until the
   * caller places it.
   */
  @NonNull
  public static ActivityZhenrenpigaiDesYouxiuzuowenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhenrenpigaiDesYouxiuzuowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; when attachToParent is true the view is added
    // with addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_zhenrenpigai_des_youxiuzuowen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven children in declaration order and constructs the binding; usable on any
   * tree whose IDs and view classes match this layout.
   */
  @NonNull
  public static ActivityZhenrenpigaiDesYouxiuzuowenBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here, leaving id set to that view's ID; if img_share is
    // missing, the lookups for img_tougao and later are never run and the message names img_share.
    missingId: {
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

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_tougao;
      ImageView imgTougao = ViewBindings.findChildViewById(rootView, id);
      if (imgTougao == null) {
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

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zuowentype;
      TextView tvZuowentype = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowentype == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a LinearLayout fails at
      // this cast with ClassCastException.
      return new ActivityZhenrenpigaiDesYouxiuzuowenBinding((LinearLayout) rootView, imageViewBack,
          imgCollect, imgShare, imgTougao, rightBtn, textViewTitle, tvGrade, tvScore, tvTitle,
          tvZuowentype, webview);
    }
    // getResourceName turns the failing numeric ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
