/*
 * Binds fragment_viptuijian: the root LinearLayout, a RecyclerView and two TextViews become final
 * public fields. Either inflate overload leads through the three-argument one to bind. bind
 * resolves each child by id in declaration order and throws a NullPointerException naming the
 * first one it cannot find, so a constructed binding holds only non-null views. getRoot gives
 * callers the top of the tree.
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

public final class FragmentViptuijianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTjjjsp;

  private FragmentViptuijianBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvMore, @NonNull TextView tvTjjjsp) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvMore = tvMore;
    this.tvTjjjsp = tvTjjjsp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViptuijianBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViptuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching is done below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_viptuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViptuijianBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // A view found under this id that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_tjjjsp;
      TextView tvTjjjsp = ViewBindings.findChildViewById(rootView, id);
      if (tvTjjjsp == null) {
        break missingId;
      }

      // All three lookups passed; a root that is not a LinearLayout fails this cast.
      return new FragmentViptuijianBinding((LinearLayout) rootView, recyclerview, tvMore,
          tvTjjjsp);
    }
    // With tv_more and tv_tjjjsp both absent the message names tv_more, the earlier of the two
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
