/*
 * Binds the item_chat_mine layout, a LinearLayout root with two ImageViews, a nested LinearLayout
 * and four TextViews, to typed fields. It uses the same IDs and field set as ItemChatBinding and
 * differs only in the layout resource. inflate creates the tree and passes it to bind. bind
 * verifies each child in turn and builds the instance only when none is missing.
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

public final class ItemChatMineBinding implements ViewBinding {
  /**
   * Root LinearLayout of the bound tree; getRoot returns it and all public views are inside it.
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
   * Private constructor, reachable only through bind, which has already confirmed each view is
   * present.
   */
  private ItemChatMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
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
  public static ItemChatMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is not attached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call yields the layout root. Adding to parent happens
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // The order of lookups decides which ID is reported. For example, if img_head, img_pic and
    // linear_nosystem are found but tv_message is not, id equals R.id.tv_message at the break,
    // even if tv_name is also missing.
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

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemChatMineBinding((LinearLayout) rootView, imgHead, imgPic, linearNosystem,
          tvMessage, tvMessageSystem, tvName, tvSendtime);
    }
    // Resolves the recorded ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
