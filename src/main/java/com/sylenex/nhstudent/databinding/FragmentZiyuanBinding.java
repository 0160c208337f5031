/*
 * Holds the single ImageView of R.layout.fragment_ziyuan and the root LinearLayout. inflate
 * creates the tree and passes it to bind, which checks for img_test and throws
 * NullPointerException with its resource name if it is absent. Otherwise the root and the image
 * view go to the private constructor.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class FragmentZiyuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTest;

  private FragmentZiyuanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTest) {
    this.rootView = rootView;
    this.imgTest = imgTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZiyuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZiyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; addView below does the attaching when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ziyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZiyuanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_test;
      // With one required child, a failure can only ever report img_test.
      ImageView imgTest = ViewBindings.findChildViewById(rootView, id);
      if (imgTest == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragmentZiyuanBinding((LinearLayout) rootView, imgTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
