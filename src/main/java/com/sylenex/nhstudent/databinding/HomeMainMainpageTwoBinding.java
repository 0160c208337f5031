/*
 * Turns the home_main_mainpage_two layout into a typed object. Both inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up sixteen child views
 * by id and hands them, with the root, to the private constructor. It stops and throws at the
 * first id it cannot find, so any object it returns has a non-null reference in every field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.youth.banner.Banner;

public final class HomeMainMainpageTwoBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and handed out through getRoot. Its type is
   * RelativeLayout because bind casts the root to that class before building the object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgJubao;

  @NonNull
  public final ImageView imgKefu;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgQiandao;

  @NonNull
  public final ImageView imgWxjiaoliu;

  @NonNull
  public final LinearLayout linearJiaxiaohudong;

  @NonNull
  public final LinearLayout linearMingshiyiduiyi;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final ScrollInterceptScrollView scrollView;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTozuowenanli;

  @NonNull
  public final TextView tvYuyuenureadmessagenum;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each final field
   * is assigned once and never holds null.
   */
  private HomeMainMainpageTwoBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imageView, @NonNull ImageView imgJubao, @NonNull ImageView imgKefu,
      @NonNull ImageView imgMessage, @NonNull ImageView imgQiandao, @NonNull ImageView imgWxjiaoliu,
      @NonNull LinearLayout linearJiaxiaohudong, @NonNull LinearLayout linearMingshiyiduiyi,
      @NonNull LinearLayout linearSearch, @NonNull RelativeLayout relativeParent,
      @NonNull RelativeLayout relativeTop, @NonNull ScrollInterceptScrollView scrollView,
      @NonNull TextView tvGrade, @NonNull TextView tvTozuowenanli,
      @NonNull TextView tvYuyuenureadmessagenum) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageView = imageView;
    this.imgJubao = imgJubao;
    this.imgKefu = imgKefu;
    this.imgMessage = imgMessage;
    this.imgQiandao = imgQiandao;
    this.imgWxjiaoliu = imgWxjiaoliu;
    this.linearJiaxiaohudong = linearJiaxiaohudong;
    this.linearMingshiyiduiyi = linearMingshiyiduiyi;
    this.linearSearch = linearSearch;
    this.relativeParent = relativeParent;
    this.relativeTop = relativeTop;
    this.scrollView = scrollView;
    this.tvGrade = tvGrade;
    this.tvTozuowenanli = tvTozuowenanli;
    this.tvYuyuenureadmessagenum = tvYuyuenureadmessagenum;
  }

  /**
   * Returns the same root view that bind received; add it to a window or parent to show the
   * layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the tree is not attached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static HomeMainMainpageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainMainpageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. Passing parent still lets it build the root's LayoutParams from the XML.
    View root = inflater.inflate(R.layout.home_main_mainpage_two, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree gets the same missing-view check as
    // a tree passed in by the caller.
    return bind(root);
  }

  @NonNull
  public static HomeMainMainpageTwoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the id that failed. Example: if banner is found but R.id.imageView is not,
    // bind stops there, the message names imageView, and the later fourteen ids are never
    // searched.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_jubao;
      ImageView imgJubao = ViewBindings.findChildViewById(rootView, id);
      if (imgJubao == null) {
        break missingId;
      }

      id = R.id.img_kefu;
      ImageView imgKefu = ViewBindings.findChildViewById(rootView, id);
      if (imgKefu == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_qiandao;
      ImageView imgQiandao = ViewBindings.findChildViewById(rootView, id);
      if (imgQiandao == null) {
        break missingId;
      }

      id = R.id.img_wxjiaoliu;
      ImageView imgWxjiaoliu = ViewBindings.findChildViewById(rootView, id);
      if (imgWxjiaoliu == null) {
        break missingId;
      }

      id = R.id.linear_jiaxiaohudong;
      LinearLayout linearJiaxiaohudong = ViewBindings.findChildViewById(rootView, id);
      if (linearJiaxiaohudong == null) {
        break missingId;
      }

      id = R.id.linear_mingshiyiduiyi;
      LinearLayout linearMingshiyiduiyi = ViewBindings.findChildViewById(rootView, id);
      if (linearMingshiyiduiyi == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The view found under R.id.scrollView must be a ScrollInterceptScrollView or a subclass.
      // Any other class fails this assignment with ClassCastException, not with the missing-view
      // message.
      ScrollInterceptScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_tozuowenanli;
      TextView tvTozuowenanli = ViewBindings.findChildViewById(rootView, id);
      if (tvTozuowenanli == null) {
        break missingId;
      }

      id = R.id.tv_yuyuenureadmessagenum;
      TextView tvYuyuenureadmessagenum = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyuenureadmessagenum == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed. If the root passed to bind is not a
      // RelativeLayout, bind fails here with ClassCastException instead.
      return new HomeMainMainpageTwoBinding((RelativeLayout) rootView, banner, imageView, imgJubao,
          imgKefu, imgMessage, imgQiandao, imgWxjiaoliu, linearJiaxiaohudong,
          linearMingshiyiduiyi, linearSearch, relativeParent, relativeTop, scrollView, tvGrade,
          tvTozuowenanli, tvYuyuenureadmessagenum);
    }
    // getResourceName returns the full name in package:type/entry form, for example
    // <package>:id/tv_grade, so the message points at the exact id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
