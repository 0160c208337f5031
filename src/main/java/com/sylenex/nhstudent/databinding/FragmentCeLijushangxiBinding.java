/*
 * Binds the fragment_ce_lijushangxi layout to a holder with its LinearLayout root and the TextView
 * tv_liju. inflate creates the tree, may attach it to a parent, and then relies on bind. bind
 * fails with a NullPointerException naming tv_liju when that view is not present below the root.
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

public final class FragmentCeLijushangxiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLiju;

  private FragmentCeLijushangxiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLiju) {
    this.rootView = rootView;
    this.tvLiju = tvLiju;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCeLijushangxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCeLijushangxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent set layout parameters. A null parent with
    // attachToParent true fails at the addView call.
    View root = inflater.inflate(R.layout.fragment_ce_lijushangxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCeLijushangxiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early only if tv_liju is absent, which routes control to the exception.
    missingId: {
      id = R.id.tv_liju;
      TextView tvLiju = ViewBindings.findChildViewById(rootView, id);
      if (tvLiju == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root view is not a LinearLayout.
      return new FragmentCeLijushangxiBinding((LinearLayout) rootView, tvLiju);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
