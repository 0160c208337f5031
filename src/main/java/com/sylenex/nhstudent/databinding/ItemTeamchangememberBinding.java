/*
 * Gives typed access to the item_teamchangemember row: one avatar image and three text views under
 * a LinearLayout root. inflate builds the view tree and calls bind. bind resolves img_head,
 * tv_medal_des, tv_medal_time and tv_memal_num in that order and passes them to the private
 * constructor, which fills the final fields once. If any id is not found, bind throws
 * NullPointerException naming it, and no binding is created.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemTeamchangememberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvMedalDes;

  @NonNull
  public final TextView tvMedalTime;

  @NonNull
  public final TextView tvMemalNum;

  private ItemTeamchangememberBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvMedalDes, @NonNull TextView tvMedalTime, @NonNull TextView tvMemalNum) {
    this.rootView = rootView;
    this.imgHead = imgHead;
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
  public static ItemTeamchangememberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamchangememberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root matching layout params. It is
    // added manually only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teamchangemember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamchangememberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Trace for a layout lacking tv_medal_time: img_head and tv_medal_des are found, id becomes
    // R.id.tv_medal_time, the lookup returns null, and control jumps past the return to the throw
    // below. tv_memal_num is never searched.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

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

      // The constructor is reached only when all four lookups returned a view. The root cast
      // throws if the root is not a LinearLayout.
      return new ItemTeamchangememberBinding((LinearLayout) rootView, imgHead, tvMedalDes,
          tvMedalTime, tvMemalNum);
    }
    // The resource name, not the raw integer, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
