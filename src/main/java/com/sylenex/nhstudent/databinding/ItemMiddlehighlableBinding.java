/*
 * Wraps item_middlehighlable, a LinearLayout root holding a TextView and a plain View, in an
 * object with final typed fields. The inflate overloads create the hierarchy and pass it to bind.
 * bind requires both ids to resolve and throws a NullPointerException naming the first missing
 * one.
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

/**
 * ViewBinding class for {@code R.layout.item_middlehighlable}.
 */
public final class ItemMiddlehighlableBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvZicijupigai;
  /**
   * Typed as plain View, so it can be any view class in the layout; callers get only View methods
   * without a cast.
   */
  @NonNull public final View viewTimu;

  private ItemMiddlehighlableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvZicijupigai, @NonNull View viewTimu) {
    this.rootView = rootView;
    this.tvZicijupigai = tvZicijupigai;
    this.viewTimu = viewTimu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddlehighlableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddlehighlableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.item_middlehighlable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddlehighlableBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in {@code id}.
    int id;
    missingId: {
      id = R.id.tv_zicijupigai;
      TextView tvZicijupigai = ViewBindings.findChildViewById(rootView, id);
      if (tvZicijupigai == null) {
        break missingId;
      }

      id = R.id.view_timu;
      // Looked up as View, so any view carrying view_timu passes this check, whatever its class.
      View viewTimu = ViewBindings.findChildViewById(rootView, id);
      if (viewTimu == null) {
        break missingId;
      }

      return new ItemMiddlehighlableBinding((LinearLayout) rootView, tvZicijupigai, viewTimu);
    }
    // Turns the unresolved id into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
