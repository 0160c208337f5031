/*
 * Binds the layout_teamworkreport_one layout, whose LinearLayout root holds seven TextViews.
 * inflate builds the tree, optionally attaches it to a supplied parent, and calls bind. bind looks
 * the seven views up in a fixed order and constructs the binding only if every one is present;
 * otherwise it throws a NullPointerException naming the first missing id. The binding carries only
 * view references, and callers set text through the public fields.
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

/**
 * All seven TextView fields are final and set once by the private constructor, so a binding always
 * points at the views found when bind ran.
 */
public final class LayoutTeamworkreportOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvAvgr;

  @NonNull
  public final TextView tvHighest;

  @NonNull
  public final TextView tvJudgeFail;

  @NonNull
  public final TextView tvLastbr;

  @NonNull
  public final TextView tvUnupNum;

  @NonNull
  public final TextView tvUpNum;

  private LayoutTeamworkreportOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllNum, @NonNull TextView tvAvgr, @NonNull TextView tvHighest,
      @NonNull TextView tvJudgeFail, @NonNull TextView tvLastbr, @NonNull TextView tvUnupNum,
      @NonNull TextView tvUpNum) {
    this.rootView = rootView;
    this.tvAllNum = tvAllNum;
    this.tvAvgr = tvAvgr;
    this.tvHighest = tvHighest;
    this.tvJudgeFail = tvJudgeFail;
    this.tvLastbr = tvLastbr;
    this.tvUnupNum = tvUnupNum;
    this.tvUpNum = tvUpNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeamworkreportOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, which leaves the root detached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeamworkreportOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root rather than parent. parent must
    // be non-null if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_teamworkreport_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeamworkreportOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // If tv_judge_fail is absent, the first three lookups pass, the fourth breaks with id equal to
    // R.id.tv_judge_fail, and the throw names that id.
    missingId: {
      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_avgr;
      TextView tvAvgr = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgr == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      TextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_judge_fail;
      TextView tvJudgeFail = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeFail == null) {
        break missingId;
      }

      id = R.id.tv_lastbr;
      TextView tvLastbr = ViewBindings.findChildViewById(rootView, id);
      if (tvLastbr == null) {
        break missingId;
      }

      id = R.id.tv_unup_num;
      TextView tvUnupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnupNum == null) {
        break missingId;
      }

      id = R.id.tv_up_num;
      TextView tvUpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout's root to be a LinearLayout.
      return new LayoutTeamworkreportOneBinding((LinearLayout) rootView, tvAllNum, tvAvgr,
          tvHighest, tvJudgeFail, tvLastbr, tvUnupNum, tvUpNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
