/*
 * Binds the activity_changemyaddress layout to six views under a LinearLayout root, among them a
 * RecyclerView and a title bar. inflate creates the tree and passes its root to bind. bind looks
 * up each id beneath it in declaration order and stops at the first gap with a
 * NullPointerException. Callers that already hold an inflated view skip inflate and call bind
 * directly.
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

public final class ActivityChangemyaddressBinding implements ViewBinding {
  /**
   * Held only to return from getRoot; every other field is a view inside this tree.
   */
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearAddnewaddress;

  @NonNull
  public final LinearLayout linearNull;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private: only bind creates instances, after checking that each argument is non-null.
   */
  private ActivityChangemyaddressBinding(LinearLayout rootView, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout linearAddnewaddress, @NonNull LinearLayout linearNull,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.linearAddnewaddress = linearAddnewaddress;
    this.linearNull = linearNull;
    this.recyclerview = recyclerview;
    this.relativeTitle = relativeTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangemyaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangemyaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false makes the inflater return the layout root itself rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_changemyaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangemyaddressBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // imageView_back is searched first, so a layout lacking it throws before the remaining five
      // ids are looked up.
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

      // ActivityChatBinding looks up the same R.id.recyclerview, but each search is confined to
      // this root, so no view from another layout is picked up.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      return new ActivityChangemyaddressBinding((LinearLayout) rootView, imageViewBack,
          linearAddnewaddress, linearNull, recyclerview, relativeTitle, textViewTitle);
    }
    // Example: if only linear_null is absent, imageView_back and linear_addnewaddress resolve, id
    // stays R.id.linear_null, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
