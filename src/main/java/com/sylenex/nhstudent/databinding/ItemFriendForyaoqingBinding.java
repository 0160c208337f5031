/*
 * Binds the item_friend_foryaoqing layout, whose root is a RelativeLayout holding an ImageView and
 * two TextViews. Inflation and binding are split. inflate builds and optionally attaches the tree,
 * and bind resolves img_head, tv_jifen and tv_name in that order, throwing on the first one not
 * found.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemFriendForyaoqingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvName;

  private ItemFriendForyaoqingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgHead, @NonNull TextView tvJifen, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvJifen = tvJifen;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ItemFriendForyaoqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendForyaoqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_friend_foryaoqing, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws, so callers that attach
      // must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendForyaoqingBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes bind is given this layout's root; any other root type
      // throws ClassCastException.
      return new ItemFriendForyaoqingBinding((RelativeLayout) rootView, imgHead, tvJifen, tvName);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows, for example, tv_name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
