/*
 * Connects the item_layout_englishdetail view tree to a binding that holds the root LinearLayout
 * and one TextView. Both inflate overloads go through bind, which either finds tv_text_detail
 * under the root or throws naming that id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemLayoutEnglishdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDetail;

  private ItemLayoutEnglishdetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDetail) {
    this.rootView = rootView;
    this.tvTextDetail = tvTextDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutEnglishdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutEnglishdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_layout_englishdetail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutEnglishdetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // With a single lookup, the id stored here is the only one the error message can name.
      id = R.id.tv_text_detail;
      TextView tvTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDetail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another view type fails with
      // ClassCastException.
      return new ItemLayoutEnglishdetailBinding((LinearLayout) rootView, tvTextDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
