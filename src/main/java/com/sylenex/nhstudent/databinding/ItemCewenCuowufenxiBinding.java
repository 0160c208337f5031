/*
 * Binds the item_cewen_cuowufenxi layout, a LinearLayout root with four TextViews, to typed
 * fields, using the same IDs as ItemCewenCuowufenxiAnliBinding. inflate creates the tree and hands
 * it to bind. bind verifies every child in a fixed order and only then constructs the instance,
 * whose fields never change afterward.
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

public final class ItemCewenCuowufenxiBinding implements ViewBinding {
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
   * Private, so instances come only from bind with every view already confirmed present.
   */
  private ItemCewenCuowufenxiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum,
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
  public static ItemCewenCuowufenxiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCewenCuowufenxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The optional attach happens
    // afterward and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cewen_cuowufenxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCewenCuowufenxiBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order tv_num, tv_suggestion, tv_tips, tv_zhenzhuo. If only tv_zhenzhuo is
    // absent, the first three succeed and the break leaves id equal to R.id.tv_zhenzhuo.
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

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException even though
      // all children were found.
      return new ItemCewenCuowufenxiBinding((LinearLayout) rootView, tvNum, tvSuggestion, tvTips,
          tvZhenzhuo);
    }
    // The resource name of the last attempted ID makes the exception message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
