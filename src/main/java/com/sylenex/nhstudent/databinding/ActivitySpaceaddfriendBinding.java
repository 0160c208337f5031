/*
 * Wraps the activity_spaceaddfriend layout in one object whose final fields point at seven of its
 * child views under a LinearLayout root. Both inflate methods create the layout and pass it to
 * bind, and callers can also call bind on a view they already have. bind looks up the seven ids
 * and builds the object only once every one is found.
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

public final class ActivitySpaceaddfriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearMyinfo;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvMyaccount;

  private ActivitySpaceaddfriendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constain, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout linearMyinfo, @NonNull LinearLayout linearSearch,
      @NonNull TextView rightBtn, @NonNull TextView textViewTitle, @NonNull TextView tvMyaccount) {
    this.rootView = rootView;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.linearMyinfo = linearMyinfo;
    this.linearSearch = linearSearch;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvMyaccount = tvMyaccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpaceaddfriendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new root gets no layout parameters from a container and is left
    // unattached, so the caller adds getRoot() where it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceaddfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent rather than the layout root, and bind must receive the root. The parent is still used
    // to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_spaceaddfriend, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceaddfriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in a fixed order and any failure jumps to the error path below. If both
    // imageView_back and tv_myaccount are absent, id still holds R.id.imageView_back at the break,
    // so only that name is reported.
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

      id = R.id.linear_myinfo;
      LinearLayout linearMyinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearMyinfo == null) {
        break missingId;
      }

      id = R.id.linear_search;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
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

      id = R.id.tv_myaccount;
      TextView tvMyaccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyaccount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivitySpaceaddfriendBinding((LinearLayout) rootView, constain, imageViewBack,
          linearMyinfo, linearSearch, rightBtn, textViewTitle, tvMyaccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
