/*
 * Binds the home_main_mainpage_three layout to final public fields: a RelativeLayout root with six
 * ImageViews, a LinearLayout, two nested RelativeLayouts, a ScrollInterceptScrollView and two
 * TextViews. The two inflate overloads inflate the layout, optionally add it to a parent, and pass
 * the root to bind. bind finds the twelve children by id in alphabetical order of their names and
 * throws on the first one missing, naming its resource, so a returned instance holds a reference
 * for every view.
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

/**
 * Instances are immutable holders: every field is final and set only by the private constructor
 * that bind calls.
 */
public final class HomeMainMainpageThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final LinearLayout linearSearch;

  /**
   * relativeParent and relativeTop are looked up like any other child, so they are views under the
   * root rather than the root itself, which is held separately in rootView.
   */
  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * Typed as the app's own ScrollInterceptScrollView, so the layout must declare that class under
   * the scrollView id; any other view class there makes bind throw ClassCastException.
   */
  @NonNull
  public final ScrollInterceptScrollView scrollView;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTozuowenanli;

  private HomeMainMainpageThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgJubao, @NonNull ImageView imgKefu,
      @NonNull ImageView imgMessage, @NonNull ImageView imgQiandao, @NonNull ImageView imgWxjiaoliu,
      @NonNull LinearLayout linearSearch, @NonNull RelativeLayout relativeParent,
      @NonNull RelativeLayout relativeTop, @NonNull ScrollInterceptScrollView scrollView,
      @NonNull TextView tvGrade, @NonNull TextView tvTozuowenanli) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgJubao = imgJubao;
    this.imgKefu = imgKefu;
    this.imgMessage = imgMessage;
    this.imgQiandao = imgQiandao;
    this.imgWxjiaoliu = imgWxjiaoliu;
    this.linearSearch = linearSearch;
    this.relativeParent = relativeParent;
    this.relativeTop = relativeTop;
    this.scrollView = scrollView;
    this.tvGrade = tvGrade;
    this.tvTozuowenanli = tvTozuowenanli;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is returned detached.
   */
  @NonNull
  public static HomeMainMainpageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainMainpageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; when attachToParent is true it
    // must be non-null, since addView runs on it before bind checks the children.
    View root = inflater.inflate(R.layout.home_main_mainpage_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainMainpageThreeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in 'id'.
    int id;
    missingId: {
      // imageView sorts first because a comes before g, so it is checked ahead of every img_ id.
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
      ScrollInterceptScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // Last in alphabetical order, so a message naming tv_tozuowenanli means all eleven other
      // views were found.
      id = R.id.tv_tozuowenanli;
      TextView tvTozuowenanli = ViewBindings.findChildViewById(rootView, id);
      if (tvTozuowenanli == null) {
        break missingId;
      }

      // The cast expects the root passed to bind to be a RelativeLayout, matching what getRoot
      // returns.
      return new HomeMainMainpageThreeBinding((RelativeLayout) rootView, imageView, imgJubao,
          imgKefu, imgMessage, imgQiandao, imgWxjiaoliu, linearSearch, relativeParent, relativeTop,
          scrollView, tvGrade, tvTozuowenanli);
    }
    // Resolves the numeric id left by the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
