/*
 * Gives typed access to the views of the dialog_grade_select layout: a back ImageView, a
 * RecyclerView and two TextViews under a LinearLayout root. A caller inflates through inflate, or
 * passes an existing root to bind, and then uses the fields directly. The RecyclerView is only
 * exposed here; its adapter and layout manager are not set by this code. bind refuses to build the
 * object if any of the four ids is absent.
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

/**
 * Each field is set once by the private constructor, and bind supplies only non-null views.
 */
public final class DialogGradeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the checked views and does no lookups.
   */
  private DialogGradeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull RecyclerView recyclerview,
      @NonNull TextView textViewTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.recyclerview = recyclerview;
    this.textViewTitle = textViewTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static DialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root instead of the parent it might
    // be attached to.
    View root = inflater.inflate(R.layout.dialog_grade_select, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks is imageView_back, recyclerview, textView_title, tv_type. The first absent
    // id in that order is the one reported.
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // If a view with this id exists but is not a RecyclerView, the assignment throws
      // ClassCastException.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the root to be a
      // LinearLayout.
      return new DialogGradeSelectBinding((LinearLayout) rootView, imageViewBack, recyclerview,
          textViewTitle, tvType);
    }
    // The id still holds the value that failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
