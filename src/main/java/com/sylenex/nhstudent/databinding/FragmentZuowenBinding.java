/*
 * Holds ten views of R.layout.fragment_zuowen under a root LinearLayout: an ImageView, two
 * RelativeLayouts, three TextViews, three plain Views and a ViewPager. The inflate overloads
 * inflate the layout and always return through bind. bind walks the ids in declaration order,
 * breaks out at the first one missing, and throws NullPointerException naming it. When all ten are
 * found it passes them to the private constructor, so every public field of an instance is
 * non-null. getRoot returns the root the lookups ran against.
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

public final class FragmentZuowenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvChineseAi;

  @NonNull
  public final TextView tvChineseRengong;

  @NonNull
  public final TextView tvEnglish;

  /**
   * viewC, viewE and viewR are typed as plain View, so their lookups accept whatever view class
   * the layout declares for those ids.
   */
  @NonNull
  public final View viewC;

  @NonNull
  public final View viewE;

  @NonNull
  public final View viewR;

  /**
   * The ViewPager is the androidx.viewpager.widget class, so the layout must declare that class
   * under viewpager_pigaijilu.
   */
  @NonNull
  public final ViewPager viewpagerPigaijilu;

  private FragmentZuowenBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeParent, @NonNull RelativeLayout relativeTop,
      @NonNull TextView tvChineseAi, @NonNull TextView tvChineseRengong, @NonNull TextView tvEnglish,
      @NonNull View viewC, @NonNull View viewE, @NonNull View viewR,
      @NonNull ViewPager viewpagerPigaijilu) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.relativeParent = relativeParent;
    this.relativeTop = relativeTop;
    this.tvChineseAi = tvChineseAi;
    this.tvChineseRengong = tvChineseRengong;
    this.tvEnglish = tvEnglish;
    this.viewC = viewC;
    this.viewE = viewE;
    this.viewR = viewR;
    this.viewpagerPigaijilu = viewpagerPigaijilu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZuowenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZuowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only to build the root's layout params. addView below
    // attaches the root only when attachToParent is true, and does so before bind checks the
    // children.
    View root = inflater.inflate(R.layout.fragment_zuowen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZuowenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches all descendants of rootView, so relative_parent and relative_top may
      // contain other bound views. A nested view is still found directly from the root.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // The order matters only for reporting. With tv_english and view_r both missing, the message
      // names tv_english because it is checked first.
      id = R.id.tv_chinese_ai;
      TextView tvChineseAi = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseAi == null) {
        break missingId;
      }

      id = R.id.tv_chinese_rengong;
      TextView tvChineseRengong = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseRengong == null) {
        break missingId;
      }

      id = R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.view_c;
      // These plain View lookups can fail only by returning null, never by type mismatch.
      View viewC = ViewBindings.findChildViewById(rootView, id);
      if (viewC == null) {
        break missingId;
      }

      id = R.id.view_e;
      View viewE = ViewBindings.findChildViewById(rootView, id);
      if (viewE == null) {
        break missingId;
      }

      id = R.id.view_r;
      View viewR = ViewBindings.findChildViewById(rootView, id);
      if (viewR == null) {
        break missingId;
      }

      id = R.id.viewpager_pigaijilu;
      // This is the last check; passing it means all ten lookups succeeded.
      ViewPager viewpagerPigaijilu = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPigaijilu == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout; any other root
      // throws ClassCastException here.
      return new FragmentZuowenBinding((LinearLayout) rootView, imageView, relativeParent,
          relativeTop, tvChineseAi, tvChineseRengong, tvEnglish, viewC, viewE, viewR,
          viewpagerPigaijilu);
    }
    // id holds the value from the lookup that broke out, for example
    // com.sylenex.nhstudent:id/viewpager_pigaijilu when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
