/*
 * Wraps an inflated study team member item layout, a LinearLayout root with one image view, four
 * text views and one plain view, and exposes each as a final field. inflate creates the tree from
 * R.layout.item_studyteammember and passes it to bind. bind finds all six children or throws
 * NullPointerException naming the first missing id.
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

public final class ItemStudyteammemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvMedalDes;

  @NonNull
  public final TextView tvMedalTime;

  @NonNull
  public final TextView tvMemberRole;

  @NonNull
  public final TextView tvMemberTi;

  /**
   * Typed as plain View, so any kind of widget under R.id.view_one satisfies the lookup.
   */
  @NonNull
  public final View viewOne;

  private ItemStudyteammemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvMedalDes, @NonNull TextView tvMedalTime, @NonNull TextView tvMemberRole,
      @NonNull TextView tvMemberTi, @NonNull View viewOne) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvMedalDes = tvMedalDes;
    this.tvMedalTime = tvMedalTime;
    this.tvMemberRole = tvMemberRole;
    this.tvMemberTi = tvMemberTi;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyteammemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyteammemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when requested, so bind always gets the item
    // root; a null parent with attachToParent set throws NullPointerException.
    View root = inflater.inflate(R.layout.item_studyteammember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyteammemberBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Six lookups run from img_head to view_one, and the block exits at the first absent view, so
    // only that id appears in the exception.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_medal_des;
      TextView tvMedalDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDes == null) {
        break missingId;
      }

      id = R.id.tv_medal_time;
      TextView tvMedalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTime == null) {
        break missingId;
      }

      id = R.id.tv_member_role;
      TextView tvMemberRole = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberRole == null) {
        break missingId;
      }

      id = R.id.tv_member_ti;
      TextView tvMemberTi = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTi == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemStudyteammemberBinding((LinearLayout) rootView, imgHead, tvMedalDes,
          tvMedalTime, tvMemberRole, tvMemberTi, viewOne);
    }
    // getResourceName converts the failing id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
