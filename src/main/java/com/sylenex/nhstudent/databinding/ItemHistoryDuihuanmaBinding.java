/*
 * Wraps the item_history_duihuanma layout, exposing its LinearLayout root plus linearAll,
 * tvContent, tvDuihuanma and tvTitle. Either inflate overload creates the view tree, and bind
 * resolves the four children by id in a fixed order. The first missing child aborts binding with a
 * NullPointerException that names its id, so a returned binding always has all four fields set.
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

public final class ItemHistoryDuihuanmaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * linearAll is looked up by id under the root, separately from the root view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDuihuanma;

  @NonNull
  public final TextView tvTitle;

  private ItemHistoryDuihuanmaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAll, @NonNull TextView tvContent, @NonNull TextView tvDuihuanma,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.tvContent = tvContent;
    this.tvDuihuanma = tvDuihuanma;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDuihuanmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDuihuanmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false. Attaching happens only
    // through the addView call that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_duihuanma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDuihuanmaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Four lookups run in order: linear_all, tv_content, tv_duihuanma, tv_title. The id variable
    // always holds the one being checked, so a break reports exactly the first absent view.
    missingId: {
      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_duihuanma;
      TextView tvDuihuanma = ViewBindings.findChildViewById(rootView, id);
      if (tvDuihuanma == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is a LinearLayout; any
      // other type throws ClassCastException.
      return new ItemHistoryDuihuanmaBinding((LinearLayout) rootView, linearAll, tvContent,
          tvDuihuanma, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
