/*
 * Binds the dialog_badgeitem layout: one ImageView and four TextViews under a LinearLayout root,
 * each exposed as a public final field. Instances are made only by bind, which inflate calls after
 * inflating the layout detached and optionally adding it to parent. bind checks the five ids in a
 * fixed order, img_badge first and tv_status last, and returns only when every one resolves.
 * Otherwise it throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogBadgeitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final TextView tvBadgedes;

  @NonNull
  public final TextView tvBadgedesMine;

  @NonNull
  public final TextView tvBadgename;

  @NonNull
  public final TextView tvStatus;

  private DialogBadgeitemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBadge,
      @NonNull TextView tvBadgedes, @NonNull TextView tvBadgedesMine, @NonNull TextView tvBadgename,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.tvBadgedes = tvBadgedes;
    this.tvBadgedesMine = tvBadgedesMine;
    this.tvBadgename = tvBadgename;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadgeitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_badgeitem, parent, false);
    // Attaching happens after inflation so that bind still receives the inflated root; a null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeitemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_badge;
      ImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.tv_badgedes;
      TextView tvBadgedes = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgedes == null) {
        break missingId;
      }

      // tv_badgedes_mine is a required id separate from tv_badgedes; a layout containing only
      // tv_badgedes fails here and reports tv_badgedes_mine.
      id = R.id.tv_badgedes_mine;
      TextView tvBadgedesMine = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgedesMine == null) {
        break missingId;
      }

      id = R.id.tv_badgename;
      TextView tvBadgename = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgename == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new DialogBadgeitemBinding((LinearLayout) rootView, imgBadge, tvBadgedes,
          tvBadgedesMine, tvBadgename, tvStatus);
    }
    // id is always the last id assigned before the break, so the message identifies exactly which
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
