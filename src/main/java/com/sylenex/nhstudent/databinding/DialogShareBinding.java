/*
 * Binds the dialog_share layout's LinearLayout root and its four text views to final fields.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind; bind
 * resolves each text view by ID in order and returns the binding only when all four were found.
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

public final class DialogShareBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Reached only from bind, after all four lookups succeed.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvShareCircle, @NonNull TextView tvShareFriend,
      @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvShareCircle = tvShareCircle;
    this.tvShareFriend = tvShareFriend;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the inflater returns the root itself, not the parent, for
    // bind.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // Calling with true but a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break exits with id still set to the lookup that returned null; for example, if
    // tv_share_circle is missing, tv_cancle was found, tv_share_friend and tv_title_type are never
    // looked up, and the message names tv_share_circle.
    missingId: {
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_share_circle;
      TextView tvShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCircle == null) {
        break missingId;
      }

      id = R.id.tv_share_friend;
      TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFriend == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, tvCancle, tvShareCircle, tvShareFriend,
          tvTitleType);
    }
    // Converts the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
