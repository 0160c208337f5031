/*
 * Binds the dialog_share_result_success layout to typed fields: a close image and three text
 * views, under a LinearLayout root. inflate builds the view tree and calls bind on its root; bind
 * resolves each child by ID in a fixed order and constructs the binding only when all four exist.
 * A missing child ends in a NullPointerException carrying that child's resource name, and a root
 * of another class ends in ClassCastException.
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

public final class DialogShareResultSuccessBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the LinearLayout type that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvShareMessage;

  @NonNull
  public final TextView tvTitleType;

  private DialogShareResultSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView tvGoHome, @NonNull TextView tvShareMessage,
      @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvGoHome = tvGoHome;
    this.tvShareMessage = tvShareMessage;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the new root, not the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.dialog_share_result_success, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareResultSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id precedes its lookup, so if tv_go_home is absent, id equals
    // R.id.tv_go_home at the break and tv_share_message and tv_title_type are never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_share_message;
      TextView tvShareMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMessage == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null.
      return new DialogShareResultSuccessBinding((LinearLayout) rootView, imgClose, tvGoHome,
          tvShareMessage, tvTitleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
