/*
 * Gives typed access to the layout_zhongwen_cewen_panping_des_new layout: a LinearLayout root
 * holding three LinearLayouts, three TextViews and three plain Views. Callers inflate through
 * either overload or wrap an existing tree with bind, and both routes end in bind. bind looks up
 * the nine ids in a fixed order and throws a NullPointerException naming the first one absent.
 * Otherwise it builds the binding through the private constructor. The references are final and
 * set once, so one binding stays tied to one tree.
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

import com.sylenex.nhstudent.R;

public final class LayoutZhongwenCewenPanpingDesNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearTiankong;

  @NonNull
  public final LinearLayout linearXuanze;

  @NonNull
  public final LinearLayout linearZhuguanti;

  @NonNull
  public final TextView tvTishengjianyi;

  @NonNull
  public final TextView tvTuozhanxuexi;

  @NonNull
  public final TextView tvYuanwendianping;

  /**
   * Held as plain View, so any view class under view_one is accepted; bind can fail on its absence
   * but never on its type.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Takes the nine children in the same order bind finds them; only bind calls it, so every
   * argument has already been found.
   */
  private LayoutZhongwenCewenPanpingDesNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTiankong, @NonNull LinearLayout linearXuanze,
      @NonNull LinearLayout linearZhuguanti, @NonNull TextView tvTishengjianyi,
      @NonNull TextView tvTuozhanxuexi, @NonNull TextView tvYuanwendianping, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.linearTiankong = linearTiankong;
    this.linearXuanze = linearXuanze;
    this.linearZhuguanti = linearZhuguanti;
    this.tvTishengjianyi = tvTishengjianyi;
    this.tvTuozhanxuexi = tvTuozhanxuexi;
    this.tvYuanwendianping = tvYuanwendianping;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZhongwenCewenPanpingDesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView below is called
   * on it.
   */
  @NonNull
  public static LayoutZhongwenCewenPanpingDesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the new root, which bind
    // needs as its argument; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_zhongwen_cewen_panping_des_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZhongwenCewenPanpingDesNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block with id still set to the id being sought. Example:
    // a missing view_three leaves id as R.id.view_three after the three LinearLayouts, three
    // TextViews and view_one were found, so the error names view_three.
    missingId: {
      id = R.id.linear_tiankong;
      LinearLayout linearTiankong = ViewBindings.findChildViewById(rootView, id);
      if (linearTiankong == null) {
        break missingId;
      }

      id = R.id.linear_xuanze;
      LinearLayout linearXuanze = ViewBindings.findChildViewById(rootView, id);
      if (linearXuanze == null) {
        break missingId;
      }

      id = R.id.linear_zhuguanti;
      LinearLayout linearZhuguanti = ViewBindings.findChildViewById(rootView, id);
      if (linearZhuguanti == null) {
        break missingId;
      }

      id = R.id.tv_tishengjianyi;
      TextView tvTishengjianyi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishengjianyi == null) {
        break missingId;
      }

      id = R.id.tv_tuozhanxuexi;
      TextView tvTuozhanxuexi = ViewBindings.findChildViewById(rootView, id);
      if (tvTuozhanxuexi == null) {
        break missingId;
      }

      id = R.id.tv_yuanwendianping;
      TextView tvYuanwendianping = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanwendianping == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      return new LayoutZhongwenCewenPanpingDesNewBinding((LinearLayout) rootView, linearTiankong,
          linearXuanze, linearZhuguanti, tvTishengjianyi, tvTuozhanxuexi, tvYuanwendianping,
          viewOne, viewThree, viewTwo);
    }
    // The message carries the resource name from getResourceName rather than the raw int, so the
    // missing id is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
