/*
 * Binds the item_zhongkaoanli_score layout. inflate builds the tree and bind looks up two required
 * children, linear_all and tv_score, before wrapping them with the LinearLayout root. The first
 * child that is absent stops binding with a NullPointerException naming its ID.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemZhongkaoanliScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RelativeLayout here, while the same linear_all ID is a LinearLayout in the
   * item_zhongkaoanli binding; each class types the ID by its own layout.
   */
  @NonNull
  public final RelativeLayout linearAll;

  @NonNull
  public final TextView tvScore;

  private ItemZhongkaoanliScoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout linearAll, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhongkaoanliScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhongkaoanliScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams during inflation; the view is attached through addView
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zhongkaoanli_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhongkaoanliScoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If linear_all is found but tv_score is not, the break leaves id at R.id.tv_score, and the
    // throw below reports that name.
    missingId: {
      id = R.id.linear_all;
      RelativeLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemZhongkaoanliScoreBinding((LinearLayout) rootView, linearAll, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
