/*
 * Binds the views of the fragment_zuowenanli_second layout to fields: a LinearLayout root holding
 * a LinearLayout, a RecyclerView and a TextView. Both inflate methods end in bind, which can also
 * be called on an existing view tree. bind finds each child by id and throws if any is absent, so
 * a built instance never has a null field.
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

public final class FragmentZuowenanliSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNulldata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvMore;

  private FragmentZuowenanliSecondBinding(@NonNull LinearLayout rootView,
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

  /**
   * Passing a null parent means the inflated root gets no layout params from any container and is
   * left detached for the caller to add.
   */
  @NonNull
  public static FragmentZuowenanliSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZuowenanliSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params; attaching
    // happens separately below, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_zuowenanli_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZuowenanliSecondBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in 'id'.
    int id;
    missingId: {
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

      // Reached only when all three lookups found a view; the cast needs rootView itself to be a
      // LinearLayout, else it throws ClassCastException.
      return new FragmentZuowenanliSecondBinding((LinearLayout) rootView, linearNulldata,
          recyclerview, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
