/*
 * Binds the activity_aiwendades layout to typed fields: four ImageViews, two LinearLayouts, a
 * RelativeLayout and seven TextViews, all under a LinearLayout root. inflate builds the view tree
 * and passes its root to bind. bind looks up these fourteen views in a fixed order. It returns a
 * binding only if every one is found; otherwise it throws a NullPointerException naming the first
 * id that is absent. getRoot returns the root the views were found under.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityAiwendadesBinding implements ViewBinding {
  /**
   * Root of the inflated tree; every public field was found by searching inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgTeacherHeader;

  @NonNull
  public final LinearLayout linearAnswered;

  /**
   * Typed LinearLayout, so the view under relative_parent must be a LinearLayout or a subclass of
   * it, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendtime;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvUpdatetime;

  /**
   * Takes the root and the fourteen views in lookup order; private so that only bind, after its
   * null checks, can create a binding.
   */
  private ActivityAiwendadesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgHead,
      @NonNull ImageView imgTeacherHeader, @NonNull LinearLayout linearAnswered,
      @NonNull LinearLayout relativeParent, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView textViewTitle, @NonNull TextView tvAnswer, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvSendtime, @NonNull TextView tvTeacherName,
      @NonNull TextView tvUpdatetime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imgHead = imgHead;
    this.imgTeacherHeader = imgTeacherHeader;
    this.linearAnswered = linearAnswered;
    this.relativeParent = relativeParent;
    this.relativeTitle = relativeTitle;
    this.textViewTitle = textViewTitle;
    this.tvAnswer = tvAnswer;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvSendtime = tvSendtime;
    this.tvTeacherName = tvTeacherName;
    this.tvUpdatetime = tvUpdatetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiwendadesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and its layout attributes unapplied by
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiwendadesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root rather than the parent, so bind gets the
    // right view. The parent still shapes the root's layout params, and addView attaches the root
    // afterwards only if asked.
    View root = inflater.inflate(R.layout.activity_aiwendades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiwendadesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes id first, so a break carries the missing view's id to the throw. For
    // example, if imageView and imageView_back exist but img_head does not, id is R.id.img_head at
    // exit and the remaining eleven lookups never run.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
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

      id = R.id.relative_parent;
      LinearLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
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

      // Reached only when all fourteen lookups found a view; the cast requires the layout's top
      // view to be a LinearLayout.
      return new ActivityAiwendadesBinding((LinearLayout) rootView, imageView, imageViewBack,
          imgHead, imgTeacherHeader, linearAnswered, relativeParent, relativeTitle, textViewTitle,
          tvAnswer, tvMessage, tvName, tvSendtime, tvTeacherName, tvUpdatetime);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
