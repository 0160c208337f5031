/*
 * Holds the fragment_aitellyou layout: a LinearLayout root and the TextView with id tv_aitcontent.
 * inflate creates the tree and may attach it to a parent, and bind resolves the text view. A
 * missing tv_aitcontent ends in a NullPointerException that carries the resource name.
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

public final class FragmentAitellyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAitcontent;

  private FragmentAitellyouBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAitcontent) {
    this.rootView = rootView;
    this.tvAitcontent = tvAitcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAitellyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAitellyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_aitellyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAitellyouBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required view, the break path runs only when tv_aitcontent is absent below the
    // root.
    missingId: {
      id = R.id.tv_aitcontent;
      TextView tvAitcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvAitcontent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentAitellyouBinding((LinearLayout) rootView, tvAitcontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
