/*
 * Binds the activity_search_tiku layout: a root LinearLayout with four children, namely an
 * EditText, a RecyclerView, a SmartRefreshLayout and a TextView. The inflate overloads create the
 * tree and call bind. bind finds each child by id in field order and throws a NullPointerException
 * naming the first missing one, so a returned binding holds four non-null views plus the root.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchTikuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearchtest;

  /**
   * Reached only from bind after all four lookups succeed.
   */
  private ActivitySearchTikuBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvSearchtest) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvSearchtest = tvSearchtest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTikuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTikuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for LayoutParams and always false for attaching, so the returned view
    // is the layout's own root.
    View root = inflater.inflate(R.layout.activity_search_tiku, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTikuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On a failed lookup, the break jumps past the return, and id names the view that was not
    // found.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view under this id that is not a SmartRefreshLayout fails the assignment cast with
      // ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_searchtest;
      TextView tvSearchtest = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchtest == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivitySearchTikuBinding((LinearLayout) rootView, edSearch, recyclerview,
          refreshLayout, tvSearchtest);
    }
    // The exception carries the resource name of the first missing id, for example its
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
