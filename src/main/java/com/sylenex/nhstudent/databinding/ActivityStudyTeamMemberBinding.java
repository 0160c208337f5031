/*
 * Binds the activity_study_team_member layout, which has a back image, a RecyclerView, a
 * SmartRefreshLayout and a title, to final fields. inflate builds the tree and passes its root to
 * bind. bind checks four IDs in order and builds the binding only when all are found, and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityStudyTeamMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewTitle;

  private ActivityStudyTeamMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_study_team_member, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyTeamMemberBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the ID that failed is still known after the break.
    int id;
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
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

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast throws ClassCastException
      // for a non-LinearLayout root.
      return new ActivityStudyTeamMemberBinding((LinearLayout) rootView, imageViewBack, recyclerview,
          refreshLayout, textViewTitle);
    }
    // Example: with imageView_back and recyclerview found but refreshLayout absent, id holds
    // R.id.refreshLayout, and the message names it in package:id/refreshLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
