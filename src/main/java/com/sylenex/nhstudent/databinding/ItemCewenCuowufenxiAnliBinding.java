/*
 * Binds the item_cewen_cuowufenxi_anli layout, a LinearLayout root holding four TextViews, to
 * typed fields. inflate creates the tree and passes it to bind, and bind checks each child before
 * building the instance. The fields are fixed after construction. ItemCewenCuowufenxiBinding binds
 * the same four IDs and differs only in the layout it inflates.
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

public final class ItemCewenCuowufenxiAnliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvZhenzhuo;

  /**
   * Reached only from bind, after all four lookups returned non-null views.
   */
  private ItemCewenCuowufenxiAnliBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvSuggestion, @NonNull TextView tvTips, @NonNull TextView tvZhenzhuo) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvSuggestion = tvSuggestion;
    this.tvTips = tvTips;
    this.tvZhenzhuo = tvZhenzhuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCewenCuowufenxiAnliBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCewenCuowufenxiAnliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the layout root itself. When
    // attachToParent is true the root is added below, which then needs a non-null parent or throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_cewen_cuowufenxi_anli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCewenCuowufenxiAnliBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to that view's ID. tv_num is checked first, so
    // if both tv_num and tv_tips are missing, only tv_num is reported.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_suggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_zhenzhuo;
      TextView tvZhenzhuo = ViewBindings.findChildViewById(rootView, id);
      if (tvZhenzhuo == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemCewenCuowufenxiAnliBinding((LinearLayout) rootView, tvNum, tvSuggestion,
          tvTips, tvZhenzhuo);
    }
    // getResourceName gives the full resource name of the missing ID, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
