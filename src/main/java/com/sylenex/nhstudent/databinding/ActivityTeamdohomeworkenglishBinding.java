/*
 * Binds the views of R.layout.activity_teamdohomeworkenglish to typed final fields. Both inflate
 * overloads inflate the layout, optionally attach it to a parent, and pass the root to bind. bind
 * resolves the eight required children by id in order and builds the binding only if all eight
 * exist; otherwise it throws, naming the first absent id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityTeamdohomeworkenglishBinding implements ViewBinding {
  /**
   * The root of the inflated layout, which must be a LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearGradeselect;

  /**
   * Typed LinearLayout although its id is relative_parent. The view with that id must be a
   * LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvCompositionGrade;

  /**
   * Private, so only bind creates instances, with all arguments already checked non-null and in
   * this parameter order.
   */
  private ActivityTeamdohomeworkenglishBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout linearGradeselect,
      @NonNull LinearLayout relativeParent, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView textViewTitle, @NonNull TextView tvCompositionGrade) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.linearGradeselect = linearGradeselect;
    this.relativeParent = relativeParent;
    this.relativeTitle = relativeTitle;
    this.textViewTitle = textViewTitle;
    this.tvCompositionGrade = tvCompositionGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamdohomeworkenglishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamdohomeworkenglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attachment is manual, and a caller that asks for it
    // must supply a non-null parent.
    View root = inflater.inflate(R.layout.activity_teamdohomeworkenglish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing only the first (starting with
   * fragment_content) is reported.
   */
  @NonNull
  public static ActivityTeamdohomeworkenglishBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the labeled block with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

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

      id = R.id.linear_gradeselect;
      LinearLayout linearGradeselect = ViewBindings.findChildViewById(rootView, id);
      if (linearGradeselect == null) {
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

      id = R.id.tv_composition_grade;
      TextView tvCompositionGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionGrade == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivityTeamdohomeworkenglishBinding((LinearLayout) rootView, fragmentContent,
          imageView, imageViewBack, linearGradeselect, relativeParent, relativeTitle, textViewTitle,
          tvCompositionGrade);
    }
    // Reached only after a break. The numeric id becomes its resource name, for example one ending
    // in ":id/tv_composition_grade".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
