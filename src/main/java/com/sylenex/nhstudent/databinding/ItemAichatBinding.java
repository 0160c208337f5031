/*
 * Wraps the item_aichat layout so callers reach its twelve child views through typed fields
 * instead of repeated lookups. inflate builds the view tree from the layout and hands it to bind.
 * bind is also the entry point when a view tree already exists, for instance one reused by a list.
 * bind looks up every child by ID and only then creates the instance. An instance holds only
 * references and never reassigns them after construction; the views themselves stay in the tree
 * returned by getRoot.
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

public final class ItemAichatBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated tree. It is the view to add to a parent or hand to
   * an adapter, and every public field below lies inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgReaded;

  @NonNull
  public final ImageView imgTeacherHeader;

  @NonNull
  public final LinearLayout linearAnswered;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageSystem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvStatu;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvUpdatetime;

  /**
   * Private so that bind is the only way to create an instance, which means every field was
   * checked non-null before it was stored.
   */
  private ItemAichatBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgReaded, @NonNull ImageView imgTeacherHeader,
      @NonNull LinearLayout linearAnswered, @NonNull TextView tvAnswer,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageSystem, @NonNull TextView tvName,
      @NonNull TextView tvSendtime, @NonNull TextView tvStatu, @NonNull TextView tvTeacherName,
      @NonNull TextView tvUpdatetime) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgReaded = imgReaded;
    this.imgTeacherHeader = imgTeacherHeader;
    this.linearAnswered = linearAnswered;
    this.tvAnswer = tvAnswer;
    this.tvMessage = tvMessage;
    this.tvMessageSystem = tvMessageSystem;
    this.tvName = tvName;
    this.tvSendtime = tvSendtime;
    this.tvStatu = tvStatu;
    this.tvTeacherName = tvTeacherName;
    this.tvUpdatetime = tvUpdatetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAichatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached anywhere and has no parent to resolve its
    // layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching is done by hand below, so the returned root is the layout's own root in both cases
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_aichat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAichatBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the view that was not
    // found. Reaching the return inside the block means all twelve lookups succeeded.
    missingId: {
      id = R.id.img_head;
      // findChildViewById searches below rootView rather than rootView itself, and yields null
      // when no view with this ID exists there.
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_readed;
      ImageView imgReaded = ViewBindings.findChildViewById(rootView, id);
      if (imgReaded == null) {
        break missingId;
      }

      id = R.id.img_teacher_header;
      ImageView imgTeacherHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacherHeader == null) {
        break missingId;
      }

      id = R.id.linear_answered;
      LinearLayout linearAnswered = ViewBindings.findChildViewById(rootView, id);
      if (linearAnswered == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_system;
      TextView tvMessageSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSystem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      id = R.id.tv_statu;
      TextView tvStatu = ViewBindings.findChildViewById(rootView, id);
      if (tvStatu == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_updatetime;
      TextView tvUpdatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatetime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A root of another type fails here with
      // ClassCastException, and only after every child was found.
      return new ItemAichatBinding((LinearLayout) rootView, imgHead, imgReaded, imgTeacherHeader,
          linearAnswered, tvAnswer, tvMessage, tvMessageSystem, tvName, tvSendtime, tvStatu,
          tvTeacherName, tvUpdatetime);
    }
    // Turns the numeric ID into its resource name for the message. For example, if the first five
    // lookups succeed and tv_message is absent, id still holds R.id.tv_message and that name is
    // reported, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
