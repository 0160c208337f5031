/*
 * Holds the two TextViews of R.layout.fragment_yd_pianping_ytj as non-null fields, together with
 * the layout's root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each child by id, throws as soon as one is absent, and otherwise hands the root and the
 * children to the private constructor. getRoot returns the same LinearLayout the lookups ran
 * against.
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

public final class FragmentYdPianpingYtjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswerRuodian;

  @NonNull
  public final TextView tvAnswerYoudian;

  private FragmentYdPianpingYtjBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnswerRuodian, @NonNull TextView tvAnswerYoudian) {
    this.rootView = rootView;
    this.tvAnswerRuodian = tvAnswerRuodian;
    this.tvAnswerYoudian = tvAnswerYoudian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYdPianpingYtjBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYdPianpingYtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built for it;
    // attaching happens only through the explicit addView below, because false is always passed
    // here.
    View root = inflater.inflate(R.layout.fragment_yd_pianping_ytj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYdPianpingYtjBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_answer_ruodian;
      // findChildViewById searches the root's descendants. The order of lookups decides which id
      // is reported when several are missing: if both TextViews are absent, the message names
      // tv_answer_ruodian.
      TextView tvAnswerRuodian = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRuodian == null) {
        break missingId;
      }

      id = R.id.tv_answer_youdian;
      TextView tvAnswerYoudian = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerYoudian == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentYdPianpingYtjBinding((LinearLayout) rootView, tvAnswerRuodian,
          tvAnswerYoudian);
    }
    // getResourceName gives the package:type/entry form, so a missing second view is reported as
    // com.sylenex.nhstudent:id/tv_answer_youdian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
