/*
 * Binds the activity_study_team layout, whose views include a RecyclerView inside a
 * SmartRefreshLayout and an empty-state LinearLayout, to final fields. inflate builds the tree and
 * passes its root to bind. bind looks up eight children by ID in a fixed order and gives them to
 * the private constructor. The first ID it cannot find stops the process with a
 * NullPointerException that names it.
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

public final class ActivityStudyTeamBinding implements ViewBinding {
  /**
   * Exposed through getRoot; must be a LinearLayout, since bind casts the root it receives.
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
   * Typed as SmartRefreshLayout, so the view under R.id.refreshLayout must be that class or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvCreateteam;

  @NonNull
  public final TextView tvJointeam;

  @NonNull
  public final TextView tvPublishTask;

  /**
   * Only bind calls this, after every view has been checked for null.
   */
  private ActivityStudyTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout linearNopic,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textViewTitle, @NonNull TextView tvCreateteam,
      @NonNull TextView tvJointeam, @NonNull TextView tvPublishTask) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.linearNopic = linearNopic;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.textViewTitle = textViewTitle;
    this.tvCreateteam = tvCreateteam;
    this.tvJointeam = tvJointeam;
    this.tvPublishTask = tvPublishTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so getRoot() is returned loose for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout params only; attaching is decided below.
    View root = inflater.inflate(R.layout.activity_study_team, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it
      // unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyTeamBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value, the ID that failed, survives the break.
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

      id = R.id.tv_createteam;
      TextView tvCreateteam = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateteam == null) {
        break missingId;
      }

      id = R.id.tv_jointeam;
      TextView tvJointeam = ViewBindings.findChildViewById(rootView, id);
      if (tvJointeam == null) {
        break missingId;
      }

      id = R.id.tv_publish_task;
      TextView tvPublishTask = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTask == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast needs a LinearLayout root.
      return new ActivityStudyTeamBinding((LinearLayout) rootView, imageViewBack, linearNopic,
          recyclerview, refreshLayout, textViewTitle, tvCreateteam, tvJointeam, tvPublishTask);
    }
    // Example: if imageView_back through textView_title were found but tv_createteam was not, id
    // holds R.id.tv_createteam, and the message names it in package:id/tv_createteam form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
