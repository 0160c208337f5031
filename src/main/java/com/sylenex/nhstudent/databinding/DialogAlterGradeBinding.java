/*
 * Wraps the dialog_alter_grade layout, whose LinearLayout root holds one ImageView and three
 * TextViews, and exposes them as public final fields. Callers go through inflate, which inflates
 * and then delegates to bind, or call bind on a view they inflated themselves. The constructor is
 * private and bind either completes every lookup or throws, so no partially bound instance can be
 * observed.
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

public final class DialogAlterGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvChuzhong;

  @NonNull
  public final TextView tvGaozhong;

  private DialogAlterGradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewBack,
      @NonNull TextView textViewTitle, @NonNull TextView tvChuzhong, @NonNull TextView tvGaozhong) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.textViewTitle = textViewTitle;
    this.tvChuzhong = tvChuzhong;
    this.tvGaozhong = tvGaozhong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlterGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlterGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alter_grade, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the single-argument overload
      // never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlterGradeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so if imageView_back and textView_title are both
      // absent, only imageView_back is named.
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_chuzhong;
      TextView tvChuzhong = ViewBindings.findChildViewById(rootView, id);
      if (tvChuzhong == null) {
        break missingId;
      }

      id = R.id.tv_gaozhong;
      TextView tvGaozhong = ViewBindings.findChildViewById(rootView, id);
      if (tvGaozhong == null) {
        break missingId;
      }

      // Every lookup has succeeded here, but the cast still fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogAlterGradeBinding((LinearLayout) rootView, imageViewBack, textViewTitle,
          tvChuzhong, tvGaozhong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
