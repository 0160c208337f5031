/*
 * Inflates the fragment_englishpigailist layout and exposes four of its child views as typed,
 * non-null fields. Either inflate overload inflates the layout and hands the resulting root to
 * bind. bind looks each required id up in a fixed order, then either builds the binding through
 * the private constructor or throws. The class holds no state beyond the view references it is
 * given, and because the constructor is private, instances come only from inflate or bind.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentEnglishpigailistBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the passed view to this type and a layout
   * with another root class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgXieyipian;

  @NonNull
  public final LinearLayout linearNulldata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentEnglishpigailistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgXieyipian, @NonNull LinearLayout linearNulldata,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.imgXieyipian = imgXieyipian;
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
  public static FragmentEnglishpigailistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no parent-derived layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnglishpigailistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true the inflater would return the parent rather
    // than the layout root that bind needs. The parent is still passed so the root receives layout
    // params from it. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_englishpigailist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnglishpigailistBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so only
    // the first absent view in this order is reported.
    missingId: {
      id = R.id.img_xieyipian;
      ImageView imgXieyipian = ViewBindings.findChildViewById(rootView, id);
      if (imgXieyipian == null) {
        break missingId;
      }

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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentEnglishpigailistBinding((LinearLayout) rootView, imgXieyipian,
          linearNulldata, recyclerview, refreshLayout);
    }
    // Example: if linear_nulldata is absent, id equals R.id.linear_nulldata, and the message ends
    // with the name getResourceName gives, such as com.sylenex.nhstudent:id/linear_nulldata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
