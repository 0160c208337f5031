/*
 * Holds the empty-data LinearLayout, the RecyclerView and the more TextView of
 * R.layout.fragment_zhongkaoanli, alongside the root LinearLayout. Both inflate overloads end in
 * bind. bind searches the tree for each id in the order linear_nulldata, recyclerview, tv_more and
 * throws NullPointerException naming the first that is missing. A successful bind passes every
 * found view to the private constructor, so all fields are non-null.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class FragmentZhongkaoanliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNulldata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvMore;

  private FragmentZhongkaoanliBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNulldata, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.linearNulldata = linearNulldata;
    this.recyclerview = recyclerview;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhongkaoanliBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller receives a free-standing view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhongkaoanliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params; the root is added to it below, and only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_zhongkaoanli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhongkaoanliBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookup order fixes which missing id is reported. If recyclerview and tv_more are both
      // absent, the error names recyclerview.
      id = R.id.linear_nulldata;
      LinearLayout linearNulldata = ViewBindings.findChildViewById(rootView, id);
      if (linearNulldata == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only with all three views found; the root must be a LinearLayout for the cast to
      // hold.
      return new FragmentZhongkaoanliBinding((LinearLayout) rootView, linearNulldata, recyclerview,
          tvMore);
    }
    // The exception text names the id that failed in full resource form, such as
    // com.sylenex.nhstudent:id/tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
