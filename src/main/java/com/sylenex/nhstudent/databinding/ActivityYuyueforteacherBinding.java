/*
 * Binds the activity_yuyueforteacher layout: a LinearLayout root holding title views, a ViewPager
 * and five parallel groups of views. Each group pairs a LinearLayout, a TextView and a plain View
 * under one of the suffixes all, daichuli, daizhibo, yijieshu and zhibozhong, so code using the
 * binding can address the matching members of a group together. inflate builds the tree and calls
 * bind, which resolves all twenty-one ids in a fixed order and throws on the first one missing.
 * Only then does the private constructor store every reference. All fields are final, so a binding
 * cannot be repointed at another tree.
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
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;

public final class ActivityYuyueforteacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from imageViewBack; the two come from the distinct ids imageView and imageView_back.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearDaichuli;

  @NonNull
  public final LinearLayout linearDaizhibo;

  @NonNull
  public final LinearLayout linearYijieshu;

  @NonNull
  public final LinearLayout linearZhibozhong;

  /**
   * Declared as LinearLayout, while relativeTitle is a RelativeLayout. The relative_parent element
   * must therefore be a LinearLayout, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDaichuli;

  @NonNull
  public final TextView tvDaizhibo;

  @NonNull
  public final TextView tvYijieshu;

  @NonNull
  public final TextView tvZhibozhong;

  /**
   * The five view* fields are typed as plain View, so any widget class works for those ids and
   * their lookups cannot fail on type. Callers that need a subtype must cast for themselves.
   */
  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewDaichuli;

  @NonNull
  public final View viewDaizhibo;

  @NonNull
  public final View viewYijieshu;

  @NonNull
  public final View viewZhibozhong;

  @NonNull
  public final ViewPager viewpager;

  private ActivityYuyueforteacherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout linearAll, @NonNull LinearLayout linearDaichuli,
      @NonNull LinearLayout linearDaizhibo, @NonNull LinearLayout linearYijieshu,
      @NonNull LinearLayout linearZhibozhong, @NonNull LinearLayout relativeParent,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView textViewTitle, @NonNull TextView tvAll,
      @NonNull TextView tvDaichuli, @NonNull TextView tvDaizhibo, @NonNull TextView tvYijieshu,
      @NonNull TextView tvZhibozhong, @NonNull View viewAll, @NonNull View viewDaichuli,
      @NonNull View viewDaizhibo, @NonNull View viewYijieshu, @NonNull View viewZhibozhong,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.linearAll = linearAll;
    this.linearDaichuli = linearDaichuli;
    this.linearDaizhibo = linearDaizhibo;
    this.linearYijieshu = linearYijieshu;
    this.linearZhibozhong = linearZhibozhong;
    this.relativeParent = relativeParent;
    this.relativeTitle = relativeTitle;
    this.textViewTitle = textViewTitle;
    this.tvAll = tvAll;
    this.tvDaichuli = tvDaichuli;
    this.tvDaizhibo = tvDaizhibo;
    this.tvYijieshu = tvYijieshu;
    this.tvZhibozhong = tvZhibozhong;
    this.viewAll = viewAll;
    this.viewDaichuli = viewDaichuli;
    this.viewDaizhibo = viewDaizhibo;
    this.viewYijieshu = viewYijieshu;
    this.viewZhibozhong = viewZhibozhong;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuyueforteacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuyueforteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent supplies layout params only. With attachToParent true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_yuyueforteacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuyueforteacherBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup follows the same pattern: assign id, look it up, break on null. With twenty-one
    // ids, the reported id is always the earliest missing one in this order; for example, if both
    // tv_all and viewpager are absent, the message names tv_all.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.linear_daichuli;
      LinearLayout linearDaichuli = ViewBindings.findChildViewById(rootView, id);
      if (linearDaichuli == null) {
        break missingId;
      }

      id = R.id.linear_daizhibo;
      LinearLayout linearDaizhibo = ViewBindings.findChildViewById(rootView, id);
      if (linearDaizhibo == null) {
        break missingId;
      }

      id = R.id.linear_yijieshu;
      LinearLayout linearYijieshu = ViewBindings.findChildViewById(rootView, id);
      if (linearYijieshu == null) {
        break missingId;
      }

      id = R.id.linear_zhibozhong;
      LinearLayout linearZhibozhong = ViewBindings.findChildViewById(rootView, id);
      if (linearZhibozhong == null) {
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

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_daichuli;
      TextView tvDaichuli = ViewBindings.findChildViewById(rootView, id);
      if (tvDaichuli == null) {
        break missingId;
      }

      id = R.id.tv_daizhibo;
      TextView tvDaizhibo = ViewBindings.findChildViewById(rootView, id);
      if (tvDaizhibo == null) {
        break missingId;
      }

      id = R.id.tv_yijieshu;
      TextView tvYijieshu = ViewBindings.findChildViewById(rootView, id);
      if (tvYijieshu == null) {
        break missingId;
      }

      id = R.id.tv_zhibozhong;
      TextView tvZhibozhong = ViewBindings.findChildViewById(rootView, id);
      if (tvZhibozhong == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_daichuli;
      View viewDaichuli = ViewBindings.findChildViewById(rootView, id);
      if (viewDaichuli == null) {
        break missingId;
      }

      id = R.id.view_daizhibo;
      View viewDaizhibo = ViewBindings.findChildViewById(rootView, id);
      if (viewDaizhibo == null) {
        break missingId;
      }

      id = R.id.view_yijieshu;
      View viewYijieshu = ViewBindings.findChildViewById(rootView, id);
      if (viewYijieshu == null) {
        break missingId;
      }

      id = R.id.view_zhibozhong;
      View viewZhibozhong = ViewBindings.findChildViewById(rootView, id);
      if (viewZhibozhong == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Many neighbours share
      // a type, such as the five LinearLayouts and the five TextViews, so swapping two would still
      // compile but bind the wrong views.
      return new ActivityYuyueforteacherBinding((LinearLayout) rootView, imageView, imageViewBack,
          linearAll, linearDaichuli, linearDaizhibo, linearYijieshu, linearZhibozhong,
          relativeParent, relativeTitle, textViewTitle, tvAll, tvDaichuli, tvDaizhibo, tvYijieshu,
          tvZhibozhong, viewAll, viewDaichuli, viewDaizhibo, viewYijieshu, viewZhibozhong,
          viewpager);
    }
    // getResourceName yields a qualified name of the form package:id/entry, which is appended to
    // the message. This line runs only when the labeled block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
