/*
 * Binds the activity_share layout: a root LinearLayout with seven children, four of them
 * ImageViews, plus a LinearLayout, a ScrollView and a TextView. inflate creates the view tree and
 * passes it to bind. bind looks up each child in field order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException naming the first absent id. Every field
 * of a returned binding is non-null and never reassigned.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imgErweima;

  @NonNull
  public final ImageView imgSharecontent;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; bind validates every view before calling it.
   */
  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewBack,
      @NonNull ImageView imageViewShare, @NonNull ImageView imgErweima,
      @NonNull ImageView imgSharecontent, @NonNull LinearLayout linearButton,
      @NonNull ScrollView scroll, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imageViewShare = imageViewShare;
    this.imgErweima = imgErweima;
    this.imgSharecontent = imgSharecontent;
    this.linearButton = linearButton;
    this.scroll = scroll;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; passing false keeps the inflated root
    // as the return value so bind can search it.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id holding that lookup's id; the block itself
    // always ends in a return.
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageView_share;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.img_erweima;
      ImageView imgErweima = ViewBindings.findChildViewById(rootView, id);
      if (imgErweima == null) {
        break missingId;
      }

      id = R.id.img_sharecontent;
      ImageView imgSharecontent = ViewBindings.findChildViewById(rootView, id);
      if (imgSharecontent == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      // A view with this id that is not a ScrollView fails the assignment cast with
      // ClassCastException rather than being reported as missing.
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityShareBinding((LinearLayout) rootView, imageViewBack, imageViewShare,
          imgErweima, imgSharecontent, linearButton, scroll, textViewTitle);
    }
    // The message uses the full resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
