/*
 * Holds typed references to three TextViews, three Views named viewA, viewC and viewD, and a
 * ViewPager from the activity_mycoupon layout, under a LinearLayout root. Either inflate method
 * ends in bind, which resolves the seven children in declaration order. It builds the binding only
 * if all of them exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;

public final class ActivityMycouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvYouxiuzuowentougao;

  @NonNull
  public final TextView tvZhongkaoanli;

  @NonNull
  public final TextView tvZuowenanli;

  /**
   * Typed only as View, so any subclass-specific method needs a cast.
   */
  @NonNull
  public final View viewA;

  @NonNull
  public final View viewC;

  @NonNull
  public final View viewD;

  @NonNull
  public final ViewPager viewpagerMiantwo;

  private ActivityMycouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvYouxiuzuowentougao, @NonNull TextView tvZhongkaoanli,
      @NonNull TextView tvZuowenanli, @NonNull View viewA, @NonNull View viewC, @NonNull View viewD,
      @NonNull ViewPager viewpagerMiantwo) {
    this.rootView = rootView;
    this.tvYouxiuzuowentougao = tvYouxiuzuowentougao;
    this.tvZhongkaoanli = tvZhongkaoanli;
    this.tvZuowenanli = tvZuowenanli;
    this.viewA = viewA;
    this.viewC = viewC;
    this.viewD = viewD;
    this.viewpagerMiantwo = viewpagerMiantwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's own layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView next means the returned binding wraps the layout
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_mycoupon, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycouponBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    // With viewC missing, id is R.id.view_c, and the lookups for the three TextViews and viewA
    // have already passed.
    missingId: {
      id = R.id.tv_youxiuzuowentougao;
      TextView tvYouxiuzuowentougao = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiuzuowentougao == null) {
        break missingId;
      }

      id = R.id.tv_zhongkaoanli;
      TextView tvZhongkaoanli = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongkaoanli == null) {
        break missingId;
      }

      id = R.id.tv_zuowenanli;
      TextView tvZuowenanli = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowenanli == null) {
        break missingId;
      }

      id = R.id.view_a;
      View viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      id = R.id.view_c;
      View viewC = ViewBindings.findChildViewById(rootView, id);
      if (viewC == null) {
        break missingId;
      }

      id = R.id.view_d;
      View viewD = ViewBindings.findChildViewById(rootView, id);
      if (viewD == null) {
        break missingId;
      }

      id = R.id.viewpager_miantwo;
      ViewPager viewpagerMiantwo = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMiantwo == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type causes a ClassCastException.
      return new ActivityMycouponBinding((LinearLayout) rootView, tvYouxiuzuowentougao,
          tvZhongkaoanli, tvZuowenanli, viewA, viewC, viewD, viewpagerMiantwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
