/*
 * Holds four TextViews from R.layout.fragment_yd_youquedian_ytj, two answer views and two title
 * views, beside the root LinearLayout. The inflate overloads produce the root view and always end
 * in bind. bind resolves the four ids in a fixed order and throws NullPointerException naming the
 * first id it cannot find. The class shares the tv_answer_ruodian and tv_answer_youdian ids with
 * FragmentYdPianpingYtjBinding but is bound to a different layout, so the two types are not
 * interchangeable.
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

public final class FragmentYdYouquedianYtjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswerRuodian;

  @NonNull
  public final TextView tvAnswerYoudian;

  @NonNull
  public final TextView tvTitleQuedian;

  @NonNull
  public final TextView tvTitleYoudian;

  private FragmentYdYouquedianYtjBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnswerRuodian, @NonNull TextView tvAnswerYoudian,
      @NonNull TextView tvTitleQuedian, @NonNull TextView tvTitleYoudian) {
    this.rootView = rootView;
    this.tvAnswerRuodian = tvAnswerRuodian;
    this.tvAnswerYoudian = tvAnswerYoudian;
    this.tvTitleQuedian = tvTitleQuedian;
    this.tvTitleYoudian = tvTitleYoudian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYdYouquedianYtjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params come only from what the layout
    // itself declares.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYdYouquedianYtjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater. When it is
    // true, the parent receives the root before bind has checked the children, so a failing bind
    // still leaves the view attached.
    View root = inflater.inflate(R.layout.fragment_yd_youquedian_ytj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYdYouquedianYtjBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run answer views first, then title views. For example, a layout lacking both
      // tv_answer_youdian and tv_title_youdian reports only tv_answer_youdian.
      id = R.id.tv_answer_ruodian;
      TextView tvAnswerRuodian = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerRuodian == null) {
        break missingId;
      }

      id = R.id.tv_answer_youdian;
      TextView tvAnswerYoudian = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerYoudian == null) {
        break missingId;
      }

      id = R.id.tv_title_quedian;
      TextView tvTitleQuedian = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuedian == null) {
        break missingId;
      }

      id = R.id.tv_title_youdian;
      TextView tvTitleYoudian = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYoudian == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null. The root must be a LinearLayout for
      // the cast to succeed.
      return new FragmentYdYouquedianYtjBinding((LinearLayout) rootView, tvAnswerRuodian,
          tvAnswerYoudian, tvTitleQuedian, tvTitleYoudian);
    }
    // The message carries the full resource name of the id held in id at the moment of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
