/*
 * Holds typed references to the eight required child views of the activity_myaddress layout, plus
 * its LinearLayout root. Both inflate methods end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each child by ID in a fixed order and creates the instance
 * only if every lookup succeeds. The first child not found ends the search and raises a
 * NullPointerException naming that ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityMyaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearAddnewaddress;

  @NonNull
  public final LinearLayout linearNull;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Called only from bind, after every lookup has matched, so each field is set to a view that was
   * found.
   */
  private ActivityMyaddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout linearAddnewaddress,
      @NonNull LinearLayout linearNull, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout relativeParent, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.linearAddnewaddress = linearAddnewaddress;
    this.linearNull = linearNull;
    this.recyclerview = recyclerview;
    this.relativeParent = relativeParent;
    this.relativeTitle = relativeTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true; the parent only supplies
    // layout params. The root is added by hand so that bind receives the root itself, not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_myaddress, parent, false);
    // When attachToParent is true, the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyaddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup, so breaking out of this block leaves id
    // at the first missing view. For example, if imageView_back is absent, imageView has already
    // matched and id holds R.id.imageView_back.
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

      id = R.id.linear_addnewaddress;
      LinearLayout linearAddnewaddress = ViewBindings.findChildViewById(rootView, id);
      if (linearAddnewaddress == null) {
        break missingId;
      }

      id = R.id.linear_null;
      LinearLayout linearNull = ViewBindings.findChildViewById(rootView, id);
      if (linearNull == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      // The root is cast to LinearLayout, so bind throws ClassCastException for a root of any
      // other type.
      return new ActivityMyaddressBinding((LinearLayout) rootView, imageView, imageViewBack,
          linearAddnewaddress, linearNull, recyclerview, relativeParent, relativeTitle,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
