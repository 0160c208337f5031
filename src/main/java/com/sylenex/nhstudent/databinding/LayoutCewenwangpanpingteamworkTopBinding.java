/*
 * Gives typed access to eighteen child views of layout_cewenwangpanpingteamwork_top: six
 * LinearLayouts, six TextViews and six plain Views, plus the LinearLayout root. Instances come
 * only from bind, which both inflate overloads call after building the tree. bind resolves each ID
 * in turn and keeps the current one in a local, so a failed lookup can be reported by name. It
 * fails on the first missing child rather than returning a partly filled binding. Every field is
 * final and public, so callers read the views directly, and the binding holds no other state.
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

public final class LayoutCewenwangpanpingteamworkTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCankaomoban;

  @NonNull
  public final LinearLayout linearCuowufenxi;

  @NonNull
  public final LinearLayout linearLijushangxi;

  @NonNull
  public final LinearLayout linearTiankong;

  @NonNull
  public final LinearLayout linearXuanze;

  @NonNull
  public final LinearLayout linearZhuguanti;

  @NonNull
  public final TextView tvCankaomoban;

  @NonNull
  public final TextView tvCuowufenxi;

  @NonNull
  public final TextView tvLijushangxi;

  @NonNull
  public final TextView tvTishengjianyi;

  @NonNull
  public final TextView tvTuozhanxuexi;

  @NonNull
  public final TextView tvYuanwendianping;

  /**
   * The six view fields are typed as plain View, so a cast is needed before using any
   * subclass-specific method on them.
   */
  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Private, so every instance passes through bind's null checks; arguments arrive in the same
   * order as the fields are declared.
   */
  private LayoutCewenwangpanpingteamworkTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCankaomoban, @NonNull LinearLayout linearCuowufenxi,
      @NonNull LinearLayout linearLijushangxi, @NonNull LinearLayout linearTiankong,
      @NonNull LinearLayout linearXuanze, @NonNull LinearLayout linearZhuguanti,
      @NonNull TextView tvCankaomoban, @NonNull TextView tvCuowufenxi,
      @NonNull TextView tvLijushangxi, @NonNull TextView tvTishengjianyi,
      @NonNull TextView tvTuozhanxuexi, @NonNull TextView tvYuanwendianping,
      @NonNull View viewFive, @NonNull View viewFour, @NonNull View viewOne, @NonNull View viewSix,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.linearCankaomoban = linearCankaomoban;
    this.linearCuowufenxi = linearCuowufenxi;
    this.linearLijushangxi = linearLijushangxi;
    this.linearTiankong = linearTiankong;
    this.linearXuanze = linearXuanze;
    this.linearZhuguanti = linearZhuguanti;
    this.tvCankaomoban = tvCankaomoban;
    this.tvCuowufenxi = tvCuowufenxi;
    this.tvLijushangxi = tvLijushangxi;
    this.tvTishengjianyi = tvTishengjianyi;
    this.tvTuozhanxuexi = tvTuozhanxuexi;
    this.tvYuanwendianping = tvYuanwendianping;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewSix = viewSix;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCewenwangpanpingteamworkTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCewenwangpanpingteamworkTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind, with parent used only for layout
    // params. With true, LayoutInflater would return parent instead. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cewenwangpanpingteamwork_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCewenwangpanpingteamworkTopBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its ID for the error message.
    int id;
    // Lookups run in field declaration order: the linears first, then the text views, then the six
    // Views. If several children are missing, only the first in this order is reported; for
    // example, a missing linear_tiankong is reported even if view_two is also absent.
    missingId: {
      id = R.id.linear_cankaomoban;
      LinearLayout linearCankaomoban = ViewBindings.findChildViewById(rootView, id);
      if (linearCankaomoban == null) {
        break missingId;
      }

      id = R.id.linear_cuowufenxi;
      LinearLayout linearCuowufenxi = ViewBindings.findChildViewById(rootView, id);
      if (linearCuowufenxi == null) {
        break missingId;
      }

      id = R.id.linear_lijushangxi;
      LinearLayout linearLijushangxi = ViewBindings.findChildViewById(rootView, id);
      if (linearLijushangxi == null) {
        break missingId;
      }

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

      id = R.id.tv_cankaomoban;
      TextView tvCankaomoban = ViewBindings.findChildViewById(rootView, id);
      if (tvCankaomoban == null) {
        break missingId;
      }

      id = R.id.tv_cuowufenxi;
      TextView tvCuowufenxi = ViewBindings.findChildViewById(rootView, id);
      if (tvCuowufenxi == null) {
        break missingId;
      }

      id = R.id.tv_lijushangxi;
      TextView tvLijushangxi = ViewBindings.findChildViewById(rootView, id);
      if (tvLijushangxi == null) {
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

      // The view_* children are looked up as plain View, so a widget of any type with these IDs
      // satisfies the check.
      id = R.id.view_five;
      View viewFive = ViewBindings.findChildViewById(rootView, id);
      if (viewFive == null) {
        break missingId;
      }

      id = R.id.view_four;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_six;
      View viewSix = ViewBindings.findChildViewById(rootView, id);
      if (viewSix == null) {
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

      // Reached only when all eighteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new LayoutCewenwangpanpingteamworkTopBinding((LinearLayout) rootView,
          linearCankaomoban, linearCuowufenxi, linearLijushangxi, linearTiankong, linearXuanze,
          linearZhuguanti, tvCankaomoban, tvCuowufenxi, tvLijushangxi, tvTishengjianyi,
          tvTuozhanxuexi, tvYuanwendianping, viewFive, viewFour, viewOne, viewSix, viewThree,
          viewTwo);
    }
    // id still holds the ID whose lookup returned null, because each assignment happens just
    // before its lookup and nothing changes it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
