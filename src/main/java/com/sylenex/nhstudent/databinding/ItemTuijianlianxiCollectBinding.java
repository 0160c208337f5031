/*
 * Binds the item_tuijianlianxi_collect layout, which carries five of the views bound by
 * ItemTuijianlianxiBinding, linear_all, tv_content, tv_grade, tv_pigai_score and tv_title, but not
 * tv_all_time, tv_lianxinum or tv_liunum. inflate builds the layout and passes its LinearLayout
 * root to bind, which checks those five views in order and wraps them with the root in a new
 * binding.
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

public final class ItemTuijianlianxiCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvPigaiScore;

  @NonNull
  public final TextView tvTitle;

  private ItemTuijianlianxiCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAll, @NonNull TextView tvContent, @NonNull TextView tvGrade,
      @NonNull TextView tvPigaiScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.tvContent = tvContent;
    this.tvGrade = tvGrade;
    this.tvPigaiScore = tvPigaiScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuijianlianxiCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuijianlianxiCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here and attaching below keeps root as the item view, which bind needs to find
    // the children; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tuijianlianxi_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuijianlianxiCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so only that id reaches the error.
      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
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

      return new ItemTuijianlianxiCollectBinding((LinearLayout) rootView, linearAll, tvContent,
          tvGrade, tvPigaiScore, tvTitle);
    }
    // If tv_grade were absent, id would still hold R.id.tv_grade after the break, so the message
    // carries that resource name while tv_pigai_score and tv_title are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
