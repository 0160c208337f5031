/*
 * Binds the activity_spacemycard layout, giving typed access to three ImageViews and three
 * TextViews inside its LinearLayout root. A caller either inflates through inflate, which calls
 * bind on the fresh view, or binds an existing view directly. Both paths go through the same
 * lookup chain, so a layout missing any of the six ids fails the same way.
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

public final class ActivitySpacemycardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgMyerweima;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAccoount;

  @NonNull
  public final TextView tvName;

  /**
   * The only caller is bind, so every argument has already been checked for null.
   */
  private ActivitySpacemycardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgHead,
      @NonNull ImageView imgMyerweima, @NonNull TextView textViewTitle,
      @NonNull TextView tvAccoount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgHead = imgHead;
    this.imgMyerweima = imgMyerweima;
    this.textViewTitle = textViewTitle;
    this.tvAccoount = tvAccoount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpacemycardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpacemycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent; bind needs the layout's
    // own root, and attachment follows below when asked for.
    View root = inflater.inflate(R.layout.activity_spacemycard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpacemycardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups stop at the first absent id: with img_head present but tv_accoount absent, id is
    // R.id.tv_accoount at the break and tv_name is never searched.
    missingId: {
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

      id = R.id.tv_accoount;
      TextView tvAccoount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccoount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException for any other root type,
      // even after all six lookups passed.
      return new ActivitySpacemycardBinding((LinearLayout) rootView, imageViewBack, imgHead,
          imgMyerweima, textViewTitle, tvAccoount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
