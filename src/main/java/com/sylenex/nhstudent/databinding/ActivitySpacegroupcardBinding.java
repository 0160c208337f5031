/*
 * Exposes four widgets of the activity_spacegroupcard layout, two ImageViews and two TextViews,
 * under a LinearLayout root. inflate builds the layout and delegates to bind. bind finds each
 * widget by id in the order imageView_back, img_myerweima, textView_title, tv_name and constructs
 * the holder only after all four are present.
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

public final class ActivitySpacegroupcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgMyerweima;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, after every lookup returned non-null, so no field is null.
   */
  private ActivitySpacegroupcardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgMyerweima,
      @NonNull TextView textViewTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgMyerweima = imgMyerweima;
    this.textViewTitle = textViewTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpacegroupcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpacegroupcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_spacegroupcard, parent, false);
    // Attachment is done here rather than by the inflater so that root stays the layout's own top
    // view for bind; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpacegroupcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The first lookup that fails breaks out with id still set to that view's id. For example, a
    // layout with imageView_back but without img_myerweima reports img_myerweima, and the later
    // views are not checked.
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_myerweima;
      ImageView imgMyerweima = ViewBindings.findChildViewById(rootView, id);
      if (imgMyerweima == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivitySpacegroupcardBinding((LinearLayout) rootView, imageViewBack,
          imgMyerweima, textViewTitle, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
