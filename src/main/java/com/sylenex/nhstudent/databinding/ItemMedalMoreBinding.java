/*
 * Connects the item_medal_more view tree to three TextViews under a LinearLayout root, using the
 * same ids and lookup order as the item_medal binding but inflating a different layout. Both
 * inflate overloads end in bind, which resolves tv_medal_des, tv_medal_time and tv_memal_num and
 * throws on the first one it cannot find, so every returned binding has all three set.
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

public final class ItemMedalMoreBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMedalDes;

  @NonNull
  public final TextView tvMedalTime;

  @NonNull
  public final TextView tvMemalNum;

  /**
   * Private; bind is the only caller.
   */
  private ItemMedalMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMedalDes,
      @NonNull TextView tvMedalTime, @NonNull TextView tvMemalNum) {
    this.rootView = rootView;
    this.tvMedalDes = tvMedalDes;
    this.tvMedalTime = tvMedalTime;
    this.tvMemalNum = tvMemalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the item_medal binding; the R.id values looked up
    // below are the same.
    View root = inflater.inflate(R.layout.item_medal_more, parent, false);
    if (attachToParent) {
      // A parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalMoreBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The ids are checked in this fixed order; e.g. if only tv_medal_time is absent,
      // tv_medal_des is found first and then tv_medal_time is the id reported.
      id = R.id.tv_medal_des;
      TextView tvMedalDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDes == null) {
        break missingId;
      }

      id = R.id.tv_medal_time;
      TextView tvMedalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTime == null) {
        break missingId;
      }

      id = R.id.tv_memal_num;
      TextView tvMemalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMemalNum == null) {
        break missingId;
      }

      // All three lookups passed; a root that is not a LinearLayout fails this cast.
      return new ItemMedalMoreBinding((LinearLayout) rootView, tvMedalDes, tvMedalTime, tvMemalNum);
    }
    // The numeric id is turned into a resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
