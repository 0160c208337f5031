/*
 * Wraps the views of the dialog_team_role_change layout so callers reach its four TextViews
 * through typed fields instead of repeated lookups. Callers get an instance from inflate, which
 * builds the view tree and hands its root to bind, or they call bind directly on a tree inflated
 * elsewhere. bind finds every required child before the private constructor stores them, so a
 * finished instance never holds a null view. All fields are final, so an instance keeps pointing
 * at the tree it was built from.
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

public final class DialogTeamRoleChangeBinding implements ViewBinding {
  /**
   * The bind method casts the root to LinearLayout, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitlecontent;

  @NonNull
  public final TextView tvTitlename;

  @NonNull
  public final TextView tvUpdataLater;

  @NonNull
  public final TextView tvUpdataNow;

  private DialogTeamRoleChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitlecontent, @NonNull TextView tvTitlename,
      @NonNull TextView tvUpdataLater, @NonNull TextView tvUpdataNow) {
    this.rootView = rootView;
    this.tvTitlecontent = tvTitlecontent;
    this.tvTitlename = tvTitlename;
    this.tvUpdataLater = tvUpdataLater;
    this.tvUpdataNow = tvUpdataNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamRoleChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamRoleChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root rather than the parent.
    // The parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_team_role_change, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamRoleChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first child not
    // found. The remaining lookups are then skipped.
    missingId: {
      id = R.id.tv_titlecontent;
      TextView tvTitlecontent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlecontent == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      id = R.id.tv_updata_later;
      TextView tvUpdataLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataLater == null) {
        break missingId;
      }

      id = R.id.tv_updata_now;
      TextView tvUpdataNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataNow == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogTeamRoleChangeBinding((LinearLayout) rootView, tvTitlecontent, tvTitlename,
          tvUpdataLater, tvUpdataNow);
    }
    // For example, if tv_titlename is absent, id still holds R.id.tv_titlename. The message then
    // reads "Missing required view with ID: " followed by the full resource name ending in
    // id/tv_titlename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
