/*
 * Connects the item_medal view tree to three TextViews under a LinearLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind, which resolves tv_medal_des,
 * tv_medal_time and tv_memal_num in that order. A binding is returned only when all three are
 * found; otherwise bind throws naming the first missing id.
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

public final class ItemMedalBinding implements ViewBinding {
  /**
   * The layout root, given to callers through getRoot.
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
   * Private, so only bind constructs it, once every lookup has succeeded.
   */
  private ItemMedalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMedalDes,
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
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; parent contributes only layout
    // params.
    View root = inflater.inflate(R.layout.item_medal, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // id is stored before each lookup; e.g. if tv_medal_des and tv_medal_time exist but
      // tv_memal_num does not, id holds R.id.tv_memal_num and that name is reported.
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

      // Reached only when all three views were found; the root must be a LinearLayout for the
      // cast.
      return new ItemMedalBinding((LinearLayout) rootView, tvMedalDes, tvMedalTime, tvMemalNum);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
