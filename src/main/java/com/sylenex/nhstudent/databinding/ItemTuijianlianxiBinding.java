/*
 * Provides typed access to the item_tuijianlianxi layout: a LinearLayout root with a linear_all
 * container and seven TextViews. Inflation goes through either inflate overload into bind, which
 * requires every one of the eight views before building the binding, and bind can also be called
 * directly on a view inflated by other code.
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

public final class ItemTuijianlianxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLianxinum;

  @NonNull
  public final TextView tvLiunum;

  @NonNull
  public final TextView tvPigaiScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after each view has been found.
   */
  private ItemTuijianlianxiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearAll,
      @NonNull TextView tvAllTime, @NonNull TextView tvContent, @NonNull TextView tvGrade,
      @NonNull TextView tvLianxinum, @NonNull TextView tvLiunum, @NonNull TextView tvPigaiScore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.tvAllTime = tvAllTime;
    this.tvContent = tvContent;
    this.tvGrade = tvGrade;
    this.tvLianxinum = tvLianxinum;
    this.tvLiunum = tvLiunum;
    this.tvPigaiScore = tvPigaiScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuijianlianxiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuijianlianxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; the false flag makes it return the item
    // root, and addView below attaches that root when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tuijianlianxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuijianlianxiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Eight lookups in sequence; the first that returns null ends the block with id pointing at
      // it.
      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_lianxinum;
      TextView tvLianxinum = ViewBindings.findChildViewById(rootView, id);
      if (tvLianxinum == null) {
        break missingId;
      }

      id = R.id.tv_liunum;
      TextView tvLiunum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiunum == null) {
        break missingId;
      }

      id = R.id.tv_pigai_score;
      TextView tvPigaiScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPigaiScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout holds only when the layout's root is a LinearLayout.
      return new ItemTuijianlianxiBinding((LinearLayout) rootView, linearAll, tvAllTime, tvContent,
          tvGrade, tvLianxinum, tvLiunum, tvPigaiScore, tvTitle);
    }
    // E.g. a layout without tv_liunum passes the first five lookups, breaks at tv_liunum, and
    // reports its name, leaving tv_pigai_score and tv_title unsearched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
