/*
 * Binds the item_chat layout, a LinearLayout root with two ImageViews, a nested LinearLayout and
 * four TextViews, to typed fields. inflate builds the tree and passes it to bind. bind checks each
 * child in a fixed order and creates the instance only when all seven exist. ItemChatMineBinding
 * binds the same seven IDs and differs only in that it inflates item_chat_mine.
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

public final class ItemChatBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the seven public views all sit below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final LinearLayout linearNosystem;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageSystem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendtime;

  /**
   * Private, so only bind can construct an instance, and only after every lookup succeeded.
   */
  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgPic, @NonNull LinearLayout linearNosystem,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageSystem, @NonNull TextView tvName,
      @NonNull TextView tvSendtime) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgPic = imgPic;
    this.linearNosystem = linearNosystem;
    this.tvMessage = tvMessage;
    this.tvMessageSystem = tvMessageSystem;
    this.tvName = tvName;
    this.tvSendtime = tvSendtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout root, not the parent, is returned.
    // When attachToParent is true the root is added next, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // Lookups run img_head, img_pic, linear_nosystem, then the four TextViews. If img_pic is
    // absent, id is R.id.img_pic at the break and nothing after it is searched.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.linear_nosystem;
      // linear_nosystem is found below rootView like the other children, so it must be a
      // descendant and not the root itself.
      LinearLayout linearNosystem = ViewBindings.findChildViewById(rootView, id);
      if (linearNosystem == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_system;
      TextView tvMessageSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSystem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView tvSendtime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendtime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all seven children
      // were found.
      return new ItemChatBinding((LinearLayout) rootView, imgHead, imgPic, linearNosystem,
          tvMessage, tvMessageSystem, tvName, tvSendtime);
    }
    // The message names the ID that failed, resolved through the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
