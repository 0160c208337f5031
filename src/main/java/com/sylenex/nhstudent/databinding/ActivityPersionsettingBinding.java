/*
 * Collects the thirteen views of the activity_persionsetting layout into one immutable object. The
 * root is a LinearLayout, and the children include a ConstraintLayout, four RelativeLayout rows,
 * several ImageViews and TextViews, and two plain View fields. Construction always goes through
 * bind, either called directly on an existing tree or reached through inflate after the layout is
 * created and optionally attached. bind checks each id in a fixed order and throws on the first
 * absent one, so an instance exists only when every field is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityPersionsettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind's cast to LinearLayout means the layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgTuisong;

  @NonNull
  public final RelativeLayout relativeAlterpwd;

  @NonNull
  public final RelativeLayout relativeCancellation;

  @NonNull
  public final RelativeLayout relativeExit;

  @NonNull
  public final RelativeLayout relativeTuisong;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAlterpwd;

  /**
   * Declared as plain View, so any widget type with this id satisfies bind; the same applies to
   * viewTwo.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private ActivityPersionsettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constain, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgTuisong, @NonNull RelativeLayout relativeAlterpwd,
      @NonNull RelativeLayout relativeCancellation, @NonNull RelativeLayout relativeExit,
      @NonNull RelativeLayout relativeTuisong, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvAlterpwd, @NonNull View viewOne,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.imgTuisong = imgTuisong;
    this.relativeAlterpwd = relativeAlterpwd;
    this.relativeCancellation = relativeCancellation;
    this.relativeExit = relativeExit;
    this.relativeTuisong = relativeTuisong;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvAlterpwd = tvAlterpwd;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind; no new view is created here.
    return rootView;
  }

  @NonNull
  public static ActivityPersionsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes have no container to
    // produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersionsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for LayoutParams here, because attachToRoot is false;
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.activity_persionsetting, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and it then needs a non-null parent because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersionsettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A null result breaks out of this block and skips the return, and id is left at the failing
    // lookup. For example, if constain, imageView_back, img_tuisong, relative_alterpwd and
    // relative_cancellation are all found but relative_exit is not, id holds R.id.relative_exit
    // and the exception names that entry.
    missingId: {
      id = R.id.constain;
      // The typed local acts as a cast, so if this id belongs to a view that is not a
      // ConstraintLayout, bind throws ClassCastException rather than reporting a missing view.
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, id);
      if (constain == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_tuisong;
      ImageView imgTuisong = ViewBindings.findChildViewById(rootView, id);
      if (imgTuisong == null) {
        break missingId;
      }

      id = R.id.relative_alterpwd;
      RelativeLayout relativeAlterpwd = ViewBindings.findChildViewById(rootView, id);
      if (relativeAlterpwd == null) {
        break missingId;
      }

      id = R.id.relative_cancellation;
      RelativeLayout relativeCancellation = ViewBindings.findChildViewById(rootView, id);
      if (relativeCancellation == null) {
        break missingId;
      }

      id = R.id.relative_exit;
      RelativeLayout relativeExit = ViewBindings.findChildViewById(rootView, id);
      if (relativeExit == null) {
        break missingId;
      }

      id = R.id.relative_tuisong;
      RelativeLayout relativeTuisong = ViewBindings.findChildViewById(rootView, id);
      if (relativeTuisong == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_alterpwd;
      TextView tvAlterpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterpwd == null) {
        break missingId;
      }

      id = R.id.view_one;
      // Here and for view_two, only presence is checked, since a View local accepts any subclass.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // All twelve children are non-null at this point; the root cast still throws if the layout
      // root is not a LinearLayout.
      return new ActivityPersionsettingBinding((LinearLayout) rootView, constain, imageViewBack,
          imgTuisong, relativeAlterpwd, relativeCancellation, relativeExit, relativeTuisong,
          rightBtn, textViewTitle, tvAlterpwd, viewOne, viewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly with the resource name, so no binding with null fields can reach callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
