/*
 * Holds final references to the thirteen child views of the rcv_item_pk_list layout, whose root is
 * a ConstraintLayout. Both inflate overloads inflate that layout and pass the root to bind, and
 * callers holding an already inflated row can call bind directly. bind looks up every child by id
 * in a fixed order and builds the object only when all lookups succeed, so no field of a live
 * binding is ever null.
 */
package com.sylenex.nhstudent.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

@SuppressLint("NonConstantResourceId")
public final class RcvItemPkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftAvatar;

  /**
   * Typed as a text view despite the iv prefix, because bind stores the found view as an
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView ivLeftSelf;

  @NonNull
  public final AppCompatImageView ivRightAvatar;

  @NonNull
  public final AppCompatTextView ivRightSelf;

  /**
   * Looked up under the resource id layout_pk_center, not under a name matching this field.
   */
  @NonNull
  public final LinearLayoutCompat layoutPkCenter;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvGradeName;

  @NonNull
  public final AppCompatTextView tvLeftPkResult;

  @NonNull
  public final AppCompatTextView tvLeftScore;

  @NonNull
  public final AppCompatTextView tvRightPkResult;

  @NonNull
  public final AppCompatTextView tvRightScore;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTopLeft;

  private RcvItemPkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeftAvatar, @NonNull AppCompatTextView ivLeftSelf,
      @NonNull AppCompatImageView ivRightAvatar, @NonNull AppCompatTextView ivRightSelf,
      @NonNull LinearLayoutCompat layoutPkCenter, @NonNull View line,
      @NonNull AppCompatTextView tvGradeName, @NonNull AppCompatTextView tvLeftPkResult,
      @NonNull AppCompatTextView tvLeftScore, @NonNull AppCompatTextView tvRightPkResult,
      @NonNull AppCompatTextView tvRightScore, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTopLeft) {
    this.rootView = rootView;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLeftSelf = ivLeftSelf;
    this.ivRightAvatar = ivRightAvatar;
    this.ivRightSelf = ivRightSelf;
    this.layoutPkCenter = layoutPkCenter;
    this.line = line;
    this.tvGradeName = tvGradeName;
    this.tvLeftPkResult = tvLeftPkResult;
    this.tvLeftScore = tvLeftScore;
    this.tvRightPkResult = tvRightPkResult;
    this.tvRightScore = tvRightScore;
    this.tvTime = tvTime;
    this.tvTopLeft = tvTopLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemPkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // rather than the row's own root, and bind needs that root; the parent is used only to build
    // matching layout params.
    View root = inflater.inflate(R.layout.rcv_item_pk_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemPkListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it still names the first view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so reaching the code after
    // it always means failure.
    missingId: {
      id = R.id.ivLeftAvatar;
      // findChildViewById returns null when no child of rootView carries this id, which is the
      // only case that triggers the break.
      AppCompatImageView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.ivLeftSelf;
      AppCompatTextView ivLeftSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSelf == null) {
        break missingId;
      }

      id = R.id.ivRightAvatar;
      AppCompatImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.ivRightSelf;
      AppCompatTextView ivRightSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSelf == null) {
        break missingId;
      }

      id = R.id.layout_pk_center;
      LinearLayoutCompat layoutPkCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkCenter == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvGradeName;
      AppCompatTextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = R.id.tvLeftPkResult;
      AppCompatTextView tvLeftPkResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftPkResult == null) {
        break missingId;
      }

      id = R.id.tvLeftScore;
      AppCompatTextView tvLeftScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftScore == null) {
        break missingId;
      }

      id = R.id.tvRightPkResult;
      AppCompatTextView tvRightPkResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPkResult == null) {
        break missingId;
      }

      id = R.id.tvRightScore;
      AppCompatTextView tvRightScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTopLeft;
      AppCompatTextView tvTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLeft == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // a view from another layout is passed in.
      return new RcvItemPkListBinding((ConstraintLayout) rootView, ivLeftAvatar, ivLeftSelf,
          ivRightAvatar, ivRightSelf, layoutPkCenter, line, tvGradeName, tvLeftPkResult,
          tvLeftScore, tvRightPkResult, tvRightScore, tvTime, tvTopLeft);
    }
    // For example, if the first six views are found but tvGradeName is not, id still holds
    // R.id.tvGradeName and the message ends with the full resource name, such as
    // ...:id/tvGradeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
