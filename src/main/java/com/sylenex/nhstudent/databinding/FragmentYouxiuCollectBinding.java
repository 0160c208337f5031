/*
 * Holds the empty-data LinearLayout, the RecyclerView and the com.scwang SmartRefreshLayout of
 * R.layout.fragment_youxiu_collect. inflate builds the view tree and delegates to bind. bind
 * fetches the three children by id in the order linear_nulldata, recyclerview, refreshLayout and
 * throws on the first one missing. Only a fully resolved tree reaches the constructor, so every
 * public field is non-null once an instance exists.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentYouxiuCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearNulldata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentYouxiuCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearNulldata, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.linearNulldata = linearNulldata;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYouxiuCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYouxiuCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment waits for the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_youxiu_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYouxiuCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups descend the whole tree under rootView, not only its direct children, so these
      // views may be nested anywhere in the layout.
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

      // This id is written in camel case, unlike the underscore ids above; the reference must
      // match the id exactly as the layout declares it.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties this binding to a layout whose outermost element is
      // a LinearLayout.
      return new FragmentYouxiuCollectBinding((LinearLayout) rootView, linearNulldata, recyclerview,
          refreshLayout);
    }
    // Builds the message from the id that failed, for example
    // com.sylenex.nhstudent:id/recyclerview when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
