/*
 * Gives typed access to eight views of the fragment_composition_collect layout. inflate builds the
 * layout and passes its root to bind. bind looks the views up in declaration order, from ed_search
 * to tv_searchtest, and throws a NullPointerException naming the first absent one. Only when all
 * eight exist does it build the instance, casting the root to LinearLayout, which getRoot later
 * returns. The fields are final and never reassigned, so one instance stays tied to one inflated
 * tree.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCompositionCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the ed_search, img_grade_down, tv_grade, linear_nulldata, recyclerview and
   * refreshLayout ids with the pigailist bindings. Among these bindings, linear_shaixuan and
   * tv_searchtest belong to this layout alone.
   */
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imgGradeDown;

  @NonNull
  public final LinearLayout linearNulldata;

  @NonNull
  public final LinearLayout linearShaixuan;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSearchtest;

  /**
   * Private and unchecked. bind is the sole caller and supplies only views it has already found.
   */
  private FragmentCompositionCollectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull ImageView imgGradeDown,
      @NonNull LinearLayout linearNulldata, @NonNull LinearLayout linearShaixuan,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvGrade, @NonNull TextView tvSearchtest) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.imgGradeDown = imgGradeDown;
    this.linearNulldata = linearNulldata;
    this.linearShaixuan = linearShaixuan;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvGrade = tvGrade;
    this.tvSearchtest = tvSearchtest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentCompositionCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompositionCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below, instead of through the inflater, ensures bind gets the layout root
    // rather than the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_composition_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompositionCollectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.img_grade_down;
      ImageView imgGradeDown = ViewBindings.findChildViewById(rootView, id);
      if (imgGradeDown == null) {
        break missingId;
      }

      id = R.id.linear_nulldata;
      LinearLayout linearNulldata = ViewBindings.findChildViewById(rootView, id);
      if (linearNulldata == null) {
        break missingId;
      }

      id = R.id.linear_shaixuan;
      LinearLayout linearShaixuan = ViewBindings.findChildViewById(rootView, id);
      if (linearShaixuan == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_searchtest is missing, the seven earlier views were
      // all found, yet the exception still names tv_searchtest and no instance is built.
      id = R.id.tv_searchtest;
      TextView tvSearchtest = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchtest == null) {
        break missingId;
      }

      return new FragmentCompositionCollectBinding((LinearLayout) rootView, edSearch, imgGradeDown,
          linearNulldata, linearShaixuan, recyclerview, refreshLayout, tvGrade, tvSearchtest);
    }
    // Converts the failed id into its package:id/entry resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
