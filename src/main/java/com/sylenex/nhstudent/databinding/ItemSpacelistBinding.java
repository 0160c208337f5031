/*
 * Binds the eight child views of the item_spacelist layout, whose root is a SwipeMenuLayout from
 * the swipemenulib library. inflate builds the layout, optionally adds it to a parent, and
 * forwards the root to bind. bind looks each view up by id and either returns a fully populated
 * instance or throws naming the first missing id.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sylenex.nhstudent.R;

public final class ItemSpacelistBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout, so getRoot returns the swipe container itself. bind's cast requires
   * the layout to have that root.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linearDel;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Reachable only through bind, after all eight lookups succeeded, so each stored view is
   * non-null.
   */
  private ItemSpacelistBinding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout linearDel, @NonNull LinearLayout linearMain, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.linearDel = linearDel;
    this.linearMain = linearMain;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. The actual add, if any, comes right after
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spacelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacelistBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the id being looked up, so a break leaves it pointing at the missing view.
    // For example, if img_head and linear_del exist but linear_main does not, id is
    // R.id.linear_main and later views are not checked.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.linear_del;
      LinearLayout linearDel = ViewBindings.findChildViewById(rootView, id);
      if (linearDel == null) {
        break missingId;
      }

      id = R.id.linear_main;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All eight views were found. The cast to SwipeMenuLayout throws ClassCastException for any
      // other root type.
      return new ItemSpacelistBinding((SwipeMenuLayout) rootView, imgHead, linearDel, linearMain,
          tvInfo, tvName, tvNum, tvTime, tvType);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
