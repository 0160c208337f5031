/*
 * Binds the dialog_alter_grade_many layout: a LinearLayout root holding an ImageView, a
 * RecyclerView and a TextView. inflate produces the view tree and hands it to bind, which resolves
 * the three ids in order and builds the instance through the private constructor. The RecyclerView
 * is exposed as found; no adapter or layout manager is set on it here.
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

public final class DialogAlterGradeManyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textViewTitle;

  private DialogAlterGradeManyBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static DialogAlterGradeManyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlterGradeManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself, which is what bind
    // expects, while parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_alter_grade_many, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlterGradeManyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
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

      return new DialogAlterGradeManyBinding((LinearLayout) rootView, imageViewBack, recyclerview,
          textViewTitle);
    }
    // getResourceName turns the failing int id into a readable name of the form package:id/entry;
    // for example, it ends in id/recyclerview when the list is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
