/*
 * Gives typed access to the views of the dialog_grade_select_forjiaoshirenzheng layout: a back
 * ImageView, a RecyclerView and a title TextView under a LinearLayout root. It mirrors the
 * grade-select binding without tv_type, so code written against that binding cannot use tvType
 * here. inflate produces the root and bind resolves the three ids, throwing on the first one
 * missing.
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
 * All three fields are final and non-null after construction, since only bind builds an instance
 * and it checks each view first.
 */
public final class DialogGradeSelectForjiaoshirenzhengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only stores the views; bind performs every check before calling this.
   */
  private DialogGradeSelectForjiaoshirenzhengBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull RecyclerView recyclerview,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.recyclerview = recyclerview;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogGradeSelectForjiaoshirenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradeSelectForjiaoshirenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false means the returned view is the layout root, which bind needs in order to search
    // its children.
    View root = inflater.inflate(R.layout.dialog_grade_select_forjiaoshirenzheng, parent, false);
    // attachToParent = true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradeSelectForjiaoshirenzhengBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order imageView_back, recyclerview, textView_title. On a miss, id keeps
    // the failing value after the block.
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Executed only when all three views exist. A root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new DialogGradeSelectForjiaoshirenzhengBinding((LinearLayout) rootView, imageViewBack,
          recyclerview, textViewTitle);
    }
    // Names the first missing view in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
