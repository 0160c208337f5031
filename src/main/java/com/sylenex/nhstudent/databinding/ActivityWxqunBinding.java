/*
 * Binds the activity_wxqun layout: a ConstraintLayout with id constain, a back ImageView, a
 * right_btn ImageView and a title TextView, all under a LinearLayout root. inflate builds the
 * tree, optionally adds it to parent, and calls bind. bind either returns a binding holding all
 * four children or throws a NullPointerException naming the first id that could not be found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityWxqunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  private ActivityWxqunBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constain,
      @NonNull ImageView imageViewBack, @NonNull ImageView rightBtn,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxqunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxqunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root for bind. A non-null parent is
    // used only for layout params here.
    View root = inflater.inflate(R.layout.activity_wxqun, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxqunBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Lookups go constain, imageView_back, right_btn, textView_title. At a break, id holds
    // whichever came first among the missing ones. Example: with right_btn and textView_title both
    // absent, the message names right_btn.
    missingId: {
      id = R.id.constain;
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, id);
      if (constain == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWxqunBinding((LinearLayout) rootView, constain, imageViewBack, rightBtn,
          textViewTitle);
    }
    // The resource name of the failing id becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
