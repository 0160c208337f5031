/*
 * Wraps one inflated item_studyteammember_history layout and exposes its avatar image and five
 * text views as final, typed fields. Callers either inflate the layout with one of the two inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * child by id and calls the private constructor only after all six are found. A returned object
 * therefore holds every view, and a layout missing any of them makes bind throw instead of
 * returning a partial binding.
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

public final class ItemStudyteammemberHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvJointypeone;

  @NonNull
  public final TextView tvJointypetwo;

  @NonNull
  public final TextView tvMedalDes;

  @NonNull
  public final TextView tvMedalTime;

  @NonNull
  public final TextView tvUserType;

  /**
   * Private, so each instance comes from bind, where every argument has already been checked
   * against null.
   */
  private ItemStudyteammemberHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvJointypeone, @NonNull TextView tvJointypetwo, @NonNull TextView tvMedalDes,
      @NonNull TextView tvMedalTime, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvJointypeone = tvJointypeone;
    this.tvJointypetwo = tvJointypetwo;
    this.tvMedalDes = tvMedalDes;
    this.tvMedalTime = tvMedalTime;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyteammemberHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyteammemberHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attach set to false lets it build layout params for the
    // container without adding the view. The add happens below, only on request. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_studyteammember_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyteammemberHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so on a break id still holds the first
    // view that was not found. For example, a layout without tv_medal_des stops here with id equal
    // to R.id.tv_medal_des, and the tv_medal_time and tv_user_type lookups never run.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_jointypeone;
      TextView tvJointypeone = ViewBindings.findChildViewById(rootView, id);
      if (tvJointypeone == null) {
        break missingId;
      }

      id = R.id.tv_jointypetwo;
      TextView tvJointypetwo = ViewBindings.findChildViewById(rootView, id);
      if (tvJointypetwo == null) {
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

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemStudyteammemberHistoryBinding((LinearLayout) rootView, imgHead, tvJointypeone,
          tvJointypetwo, tvMedalDes, tvMedalTime, tvUserType);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends
    // with id/tv_medal_des in the example above rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
