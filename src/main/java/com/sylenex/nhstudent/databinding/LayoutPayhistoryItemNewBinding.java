/*
 * Binds the six TextViews of the layout_payhistory_item_new layout under a LinearLayout root.
 * inflate builds the view tree and hands its root to bind. bind can also be called directly on an
 * existing view, such as a list item; it looks up each child in order and either returns a binding
 * with every field set or throws naming the first missing id.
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

public final class LayoutPayhistoryItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommodity;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvPayType;

  /**
   * Called only from bind after all six lookups have returned non-null views, so every field is
   * set from the same root.
   */
  private LayoutPayhistoryItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommodity, @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPayInfo, @NonNull TextView tvPayType) {
    this.rootView = rootView;
    this.tvCommodity = tvCommodity;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvPayInfo = tvPayInfo;
    this.tvPayType = tvPayType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayhistoryItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayhistoryItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout's own view. parent, when given, only supplies
    // LayoutParams here, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payhistory_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any add, so a missing id throws with the view already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPayhistoryItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the lookup, so breaking out on a null leaves id naming the
    // first missing view; a missing tv_order_num stops the search before tv_order_time is tried.
    missingId: {
      id = R.id.tv_commodity;
      TextView tvCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodity == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_info;
      TextView tvPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new LayoutPayhistoryItemNewBinding((LinearLayout) rootView, tvCommodity, tvOrderMoney,
          tvOrderNum, tvOrderTime, tvPayInfo, tvPayType);
    }
    // Converts the failed id into its resource name for the message, and the method throws instead
    // of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
