/*
 * Binds the activity_study_team_des layout, which holds two RecyclerViews, a SmartRefreshLayout
 * and several TextViews, to final fields. inflate builds the tree and hands its root to bind. bind
 * finds eight children by ID in a fixed order and passes them to the private constructor. When any
 * ID is absent, bind throws a NullPointerException naming the first one missed, and no binding is
 * returned.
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

public final class ActivityStudyTeamDesBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind casts the incoming root to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearNopic;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A second RecyclerView, found under its own ID recyclerview_quanxian, separate from
   * recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerviewQuanxian;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvTeamgrade;

  @NonNull
  public final TextView tvTeammember;

  /**
   * Private; bind only reaches this call once every view lookup has returned non-null.
   */
  private ActivityStudyTeamDesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout linearNopic,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewQuanxian,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textViewTitle,
      @NonNull TextView tvTeamgrade, @NonNull TextView tvTeammember) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.linearNopic = linearNopic;
    this.recyclerview = recyclerview;
    this.recyclerviewQuanxian = recyclerviewQuanxian;
    this.refreshLayout = refreshLayout;
    this.textViewTitle = textViewTitle;
    this.tvTeamgrade = tvTeamgrade;
    this.tvTeammember = tvTeammember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyTeamDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyTeamDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params without attaching; that is
    // done next if requested.
    View root = inflater.inflate(R.layout.activity_study_team_des, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyTeamDesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linear_nopic;
      LinearLayout linearNopic = ViewBindings.findChildViewById(rootView, id);
      if (linearNopic == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_quanxian;
      RecyclerView recyclerviewQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewQuanxian == null) {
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

      id = R.id.tv_teamgrade;
      TextView tvTeamgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamgrade == null) {
        break missingId;
      }

      id = R.id.tv_teammember;
      TextView tvTeammember = ViewBindings.findChildViewById(rootView, id);
      if (tvTeammember == null) {
        break missingId;
      }

      // All eight views exist here; a root that is not a LinearLayout makes the cast throw
      // ClassCastException.
      return new ActivityStudyTeamDesBinding((LinearLayout) rootView, imageViewBack, linearNopic,
          recyclerview, recyclerviewQuanxian, refreshLayout, textViewTitle, tvTeamgrade,
          tvTeammember);
    }
    // Example: if imageView_back, linear_nopic and recyclerview were found but
    // recyclerview_quanxian was not, id holds R.id.recyclerview_quanxian, and its
    // package:id/recyclerview_quanxian name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
