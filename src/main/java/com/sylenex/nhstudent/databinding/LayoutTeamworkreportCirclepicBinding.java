/*
 * Binds the layout_teamworkreport_circlepic layout, whose LinearLayout root holds three
 * LinearLayout sections, two PieCharts and a RadarChart. Both inflate overloads create the view
 * tree and pass its root to bind. bind finds the six children in a fixed order and either returns
 * a binding holding all of them or throws a NullPointerException naming the first missing id. The
 * chart views are only located here; no data or styling is applied to them.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.RadarChart;
import com.sylenex.nhstudent.R;

public final class LayoutTeamworkreportCirclepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearWeidunengli;

  @NonNull
  public final LinearLayout linearZuowenfenlei;

  @NonNull
  public final LinearLayout linearZuowenkouti;

  /**
   * Filled from piechart_one, while piechartTwo comes from piechart_two. Both views must be
   * PieChart instances, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PieChart piechartOne;

  @NonNull
  public final PieChart piechartTwo;

  @NonNull
  public final RadarChart radarchart;

  private LayoutTeamworkreportCirclepicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearWeidunengli, @NonNull LinearLayout linearZuowenfenlei,
      @NonNull LinearLayout linearZuowenkouti, @NonNull PieChart piechartOne,
      @NonNull PieChart piechartTwo, @NonNull RadarChart radarchart) {
    this.rootView = rootView;
    this.linearWeidunengli = linearWeidunengli;
    this.linearZuowenfenlei = linearZuowenfenlei;
    this.linearZuowenkouti = linearZuowenkouti;
    this.piechartOne = piechartOne;
    this.piechartTwo = piechartTwo;
    this.radarchart = radarchart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamworkreportCirclepicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root has no parent-derived layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamworkreportCirclepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; attaching happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_teamworkreport_circlepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamworkreportCirclepicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each break skips the return, and the throw below then names whichever id was tried last,
    // such as radarchart if all five earlier sections and charts were found.
    missingId: {
      id = R.id.linear_weidunengli;
      LinearLayout linearWeidunengli = ViewBindings.findChildViewById(rootView, id);
      if (linearWeidunengli == null) {
        break missingId;
      }

      id = R.id.linear_zuowenfenlei;
      LinearLayout linearZuowenfenlei = ViewBindings.findChildViewById(rootView, id);
      if (linearZuowenfenlei == null) {
        break missingId;
      }

      id = R.id.linear_zuowenkouti;
      LinearLayout linearZuowenkouti = ViewBindings.findChildViewById(rootView, id);
      if (linearZuowenkouti == null) {
        break missingId;
      }

      id = R.id.piechart_one;
      PieChart piechartOne = ViewBindings.findChildViewById(rootView, id);
      if (piechartOne == null) {
        break missingId;
      }

      id = R.id.piechart_two;
      PieChart piechartTwo = ViewBindings.findChildViewById(rootView, id);
      if (piechartTwo == null) {
        break missingId;
      }

      id = R.id.radarchart;
      RadarChart radarchart = ViewBindings.findChildViewById(rootView, id);
      if (radarchart == null) {
        break missingId;
      }

      // Builds the binding only after all six lookups succeed; the cast requires a LinearLayout
      // root.
      return new LayoutTeamworkreportCirclepicBinding((LinearLayout) rootView, linearWeidunengli,
          linearZuowenfenlei, linearZuowenkouti, piechartOne, piechartTwo, radarchart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
