/*
 * Binds the views of the item_outclassreading_item layout. inflate builds the view tree and passes
 * its root to bind. bind finds the image view and the title text view by ID and keeps them, with
 * the ConstraintLayout root, in final fields. Callers can also call bind directly on a view that
 * already holds this layout.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemOutclassreadingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgReading;

  @NonNull
  public final TextView tvTitle;

  private ItemOutclassreadingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgReading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgReading = imgReading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutclassreadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutclassreadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false still lets the parent's layout parameters shape the root.
    // Attaching happens only in the next step, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_outclassreading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutclassreadingItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a break leaves the block, id still holds the ID that was
    // not found, and the exception names that view.
    missingId: {
      id = R.id.img_reading;
      ImageView imgReading = ViewBindings.findChildViewById(rootView, id);
      if (imgReading == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemOutclassreadingItemBinding((ConstraintLayout) rootView, imgReading, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
