/*
 * Binds the layout_badge layout, giving typed access to a RecyclerView and two TextViews under a
 * LinearLayout root. The inflate overloads build the view tree and delegate to bind. bind resolves
 * recycler_type, tv_loginday_num and tv_type in that order and throws a NullPointerException
 * naming the first absent ID. Otherwise it returns an instance whose fields are set once.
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

public final class LayoutBadgeBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up and stored as a RecyclerView; this class does not attach an adapter to it.
   */
  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final TextView tvLogindayNum;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private LayoutBadgeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerType,
      @NonNull TextView tvLogindayNum, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.recyclerType = recyclerType;
    this.tvLogindayNum = tvLogindayNum;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root unattached and without parent-derived LayoutParams.
   */
  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds matching LayoutParams; the addView below
    // attaches the view only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If recycler_type resolves but tv_loginday_num does not, id is R.id.tv_loginday_num at the
    // break, and tv_type is never searched.
    missingId: {
      id = R.id.recycler_type;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.tv_loginday_num;
      TextView tvLogindayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLogindayNum == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout for this cast to succeed.
      return new LayoutBadgeBinding((LinearLayout) rootView, recyclerType, tvLogindayNum, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
