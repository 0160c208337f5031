/*
 * Binds the views of the layout_simulated_real_question layout to typed fields. An inflate call,
 * or a direct bind call on an already inflated tree, looks up sixteen child views by id and hands
 * them, with the LinearLayout root, to a private constructor. bind is the only path to an
 * instance, and both inflate overloads end in it. Lookups run in a fixed order and stop at the
 * first id that resolves to null; that id is then reported in a NullPointerException, so nothing
 * is ever partially bound. The fields are public and final, so callers read the views directly
 * once binding succeeds.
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

import com.dpizarro.autolabel.library.AutoLabelUI;
import com.sylenex.nhstudent.R;

/**
 * Instances exist only once every required view has been found, so no field of a live binding
 * refers to a missing view.
 */
public final class LayoutSimulatedRealQuestionBinding implements ViewBinding {
  /**
   * The root that bind received, kept as a LinearLayout after the cast in bind and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoLabelUI labelView;

  @NonNull
  public final LinearLayout linearCurrentcomposition;

  @NonNull
  public final LinearLayout linearGaokaozuowen;

  @NonNull
  public final LinearLayout linearZhongkaozuowen;

  @NonNull
  public final TextView tvGaokaozuowen;

  @NonNull
  public final TextView tvMoniti;

  @NonNull
  public final TextView tvZhenti;

  @NonNull
  public final TextView tvZhongkaozuowen;

  @NonNull
  public final TextView tvZuowenFrom;

  @NonNull
  public final TextView tvZuowenLiunum;

  @NonNull
  public final TextView tvZuowenMore;

  @NonNull
  public final TextView tvZuowenarea;

  @NonNull
  public final TextView tvZuowencontent;

  @NonNull
  public final TextView tvZuowentime;

  /**
   * Typed as plain View, so any view class under that id is accepted here. The TextView and
   * LinearLayout fields would instead fail with a ClassCastException in bind on a mismatched type.
   */
  @NonNull
  public final View viewGaokao;

  @NonNull
  public final View viewZhongkao;

  /**
   * Private, and reached only from bind after every lookup has succeeded; it stores references and
   * does no checks of its own.
   */
  private LayoutSimulatedRealQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull AutoLabelUI labelView, @NonNull LinearLayout linearCurrentcomposition,
      @NonNull LinearLayout linearGaokaozuowen, @NonNull LinearLayout linearZhongkaozuowen,
      @NonNull TextView tvGaokaozuowen, @NonNull TextView tvMoniti, @NonNull TextView tvZhenti,
      @NonNull TextView tvZhongkaozuowen, @NonNull TextView tvZuowenFrom,
      @NonNull TextView tvZuowenLiunum, @NonNull TextView tvZuowenMore,
      @NonNull TextView tvZuowenarea, @NonNull TextView tvZuowencontent,
      @NonNull TextView tvZuowentime, @NonNull View viewGaokao, @NonNull View viewZhongkao) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.linearCurrentcomposition = linearCurrentcomposition;
    this.linearGaokaozuowen = linearGaokaozuowen;
    this.linearZhongkaozuowen = linearZhongkaozuowen;
    this.tvGaokaozuowen = tvGaokaozuowen;
    this.tvMoniti = tvMoniti;
    this.tvZhenti = tvZhenti;
    this.tvZhongkaozuowen = tvZhongkaozuowen;
    this.tvZuowenFrom = tvZuowenFrom;
    this.tvZuowenLiunum = tvZuowenLiunum;
    this.tvZuowenMore = tvZuowenMore;
    this.tvZuowenarea = tvZuowenarea;
    this.tvZuowencontent = tvZuowencontent;
    this.tvZuowentime = tvZuowentime;
    this.viewGaokao = viewGaokao;
    this.viewZhongkao = viewZhongkao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout parameters from a parent and
   * stays detached.
   */
  @NonNull
  public static LayoutSimulatedRealQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimulatedRealQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the layout's own root rather than parent, while parent still supplies layout parameters;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.layout_simulated_real_question, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // The root is bound whether or not it was attached; since addView runs first, a missing child
    // throws only after the view is already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSimulatedRealQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every break below jumps past the return to the throw, with id still holding the lookup that
    // failed. For example, if tv_moniti and tv_zhenti are both absent, the first five lookups
    // succeed, the sixth breaks, and only tv_moniti is reported.
    missingId: {
      id = R.id.label_view;
      AutoLabelUI labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.linear_currentcomposition;
      LinearLayout linearCurrentcomposition = ViewBindings.findChildViewById(rootView, id);
      if (linearCurrentcomposition == null) {
        break missingId;
      }

      id = R.id.linear_gaokaozuowen;
      LinearLayout linearGaokaozuowen = ViewBindings.findChildViewById(rootView, id);
      if (linearGaokaozuowen == null) {
        break missingId;
      }

      id = R.id.linear_zhongkaozuowen;
      LinearLayout linearZhongkaozuowen = ViewBindings.findChildViewById(rootView, id);
      if (linearZhongkaozuowen == null) {
        break missingId;
      }

      id = R.id.tv_gaokaozuowen;
      TextView tvGaokaozuowen = ViewBindings.findChildViewById(rootView, id);
      if (tvGaokaozuowen == null) {
        break missingId;
      }

      id = R.id.tv_moniti;
      TextView tvMoniti = ViewBindings.findChildViewById(rootView, id);
      if (tvMoniti == null) {
        break missingId;
      }

      id = R.id.tv_zhenti;
      TextView tvZhenti = ViewBindings.findChildViewById(rootView, id);
      if (tvZhenti == null) {
        break missingId;
      }

      id = R.id.tv_zhongkaozuowen;
      TextView tvZhongkaozuowen = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongkaozuowen == null) {
        break missingId;
      }

      id = R.id.tv_zuowen_from;
      TextView tvZuowenFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowenFrom == null) {
        break missingId;
      }

      id = R.id.tv_zuowen_liunum;
      TextView tvZuowenLiunum = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowenLiunum == null) {
        break missingId;
      }

      id = R.id.tv_zuowen_more;
      TextView tvZuowenMore = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowenMore == null) {
        break missingId;
      }

      id = R.id.tv_zuowenarea;
      TextView tvZuowenarea = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowenarea == null) {
        break missingId;
      }

      id = R.id.tv_zuowencontent;
      TextView tvZuowencontent = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowencontent == null) {
        break missingId;
      }

      id = R.id.tv_zuowentime;
      TextView tvZuowentime = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowentime == null) {
        break missingId;
      }

      id = R.id.view_gaokao;
      View viewGaokao = ViewBindings.findChildViewById(rootView, id);
      if (viewGaokao == null) {
        break missingId;
      }

      id = R.id.view_zhongkao;
      View viewZhongkao = ViewBindings.findChildViewById(rootView, id);
      if (viewZhongkao == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found. The cast assumes the layout's root is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new LayoutSimulatedRealQuestionBinding((LinearLayout) rootView, labelView,
          linearCurrentcomposition, linearGaokaozuowen, linearZhongkaozuowen, tvGaokaozuowen,
          tvMoniti, tvZhenti, tvZhongkaozuowen, tvZuowenFrom, tvZuowenLiunum, tvZuowenMore,
          tvZuowenarea, tvZuowencontent, tvZuowentime, viewGaokao, viewZhongkao);
    }
    // getResourceName gives the full package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/tv_moniti.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
