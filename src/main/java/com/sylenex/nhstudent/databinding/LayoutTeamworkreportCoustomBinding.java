/*
 * Binds the layout_teamworkreport_coustom layout, exposing two BarCharts, three LinearLayout
 * sections, a RecyclerView and seven TextViews under a LinearLayout root. The flow matches the
 * other bindings: inflate creates the tree without letting the inflater attach it, optionally adds
 * it to the parent, and passes it to bind. bind resolves the thirteen children one by one in a
 * fixed order. It stops at the first id that yields null and throws a NullPointerException with
 * that id's resource name, so a binding is either complete or not created.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.sylenex.nhstudent.R;

/**
 * Holds references only; it neither sets an adapter on recyclerStudent nor fills the charts, so
 * callers must configure them after binding.
 */
public final class LayoutTeamworkreportCoustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barchartScore;

  @NonNull
  public final BarChart barchartWritenum;

  @NonNull
  public final LinearLayout linearBottonZuowen;

  @NonNull
  public final LinearLayout linearTongbuinfo;

  @NonNull
  public final LinearLayout linearZuowenyouxiu;

  /**
   * Typed as RecyclerView, so the view under recycler_student must be one, or a subclass, for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerView recyclerStudent;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvBottonTitle;

  @NonNull
  public final TextView tvGoodauthor;

  @NonNull
  public final TextView tvGoodcontent;

  @NonNull
  public final TextView tvGoodtitle;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvZhankai;

  /**
   * Private and check-free: bind has already verified every argument as non-null.
   */
  private LayoutTeamworkreportCoustomBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart barchartScore, @NonNull BarChart barchartWritenum,
      @NonNull LinearLayout linearBottonZuowen, @NonNull LinearLayout linearTongbuinfo,
      @NonNull LinearLayout linearZuowenyouxiu, @NonNull RecyclerView recyclerStudent,
      @NonNull TextView tvAdvice, @NonNull TextView tvBottonTitle, @NonNull TextView tvGoodauthor,
      @NonNull TextView tvGoodcontent, @NonNull TextView tvGoodtitle, @NonNull TextView tvProblem,
      @NonNull TextView tvZhankai) {
    this.rootView = rootView;
    this.barchartScore = barchartScore;
    this.barchartWritenum = barchartWritenum;
    this.linearBottonZuowen = linearBottonZuowen;
    this.linearTongbuinfo = linearTongbuinfo;
    this.linearZuowenyouxiu = linearZuowenyouxiu;
    this.recyclerStudent = recyclerStudent;
    this.tvAdvice = tvAdvice;
    this.tvBottonTitle = tvBottonTitle;
    this.tvGoodauthor = tvGoodauthor;
    this.tvGoodcontent = tvGoodcontent;
    this.tvGoodtitle = tvGoodtitle;
    this.tvProblem = tvProblem;
    this.tvZhankai = tvZhankai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamworkreportCoustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the second overload never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamworkreportCoustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; a non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_teamworkreport_coustom, parent, false);
    // When true, parent must be non-null for addView. The view is attached before bind runs, so it
    // stays attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamworkreportCoustomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return and falls through to the throw. Worked case: if
    // tv_problem and tv_zhankai are both missing, the first eleven lookups succeed, the twelfth
    // breaks with id equal to R.id.tv_problem, and tv_zhankai is never looked up.
    missingId: {
      id = R.id.barchart_score;
      BarChart barchartScore = ViewBindings.findChildViewById(rootView, id);
      if (barchartScore == null) {
        break missingId;
      }

      id = R.id.barchart_writenum;
      BarChart barchartWritenum = ViewBindings.findChildViewById(rootView, id);
      if (barchartWritenum == null) {
        break missingId;
      }

      id = R.id.linear_botton_zuowen;
      LinearLayout linearBottonZuowen = ViewBindings.findChildViewById(rootView, id);
      if (linearBottonZuowen == null) {
        break missingId;
      }

      id = R.id.linear_tongbuinfo;
      LinearLayout linearTongbuinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearTongbuinfo == null) {
        break missingId;
      }

      id = R.id.linear_zuowenyouxiu;
      LinearLayout linearZuowenyouxiu = ViewBindings.findChildViewById(rootView, id);
      if (linearZuowenyouxiu == null) {
        break missingId;
      }

      id = R.id.recycler_student;
      RecyclerView recyclerStudent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudent == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_botton_title;
      TextView tvBottonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottonTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodauthor;
      TextView tvGoodauthor = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodauthor == null) {
        break missingId;
      }

      id = R.id.tv_goodcontent;
      TextView tvGoodcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodcontent == null) {
        break missingId;
      }

      id = R.id.tv_goodtitle;
      TextView tvGoodtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodtitle == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_zhankai;
      TextView tvZhankai = ViewBindings.findChildViewById(rootView, id);
      if (tvZhankai == null) {
        break missingId;
      }

      // Only reached with all thirteen views found; the LinearLayout cast throws
      // ClassCastException for any other root type.
      return new LayoutTeamworkreportCoustomBinding((LinearLayout) rootView, barchartScore,
          barchartWritenum, linearBottonZuowen, linearTongbuinfo, linearZuowenyouxiu,
          recyclerStudent, tvAdvice, tvBottonTitle, tvGoodauthor, tvGoodcontent, tvGoodtitle,
          tvProblem, tvZhankai);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
