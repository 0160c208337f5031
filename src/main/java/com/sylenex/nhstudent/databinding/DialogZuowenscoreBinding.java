/*
 * Binds the dialog_zuowenscore layout to typed fields. inflate builds the view tree from the
 * layout, optionally attaches it to a parent, and then hands the root to bind. bind finds five
 * child views by id and stores them with the root in final fields. Both inflate overloads end in
 * bind, so its checks apply to every instance, whether the views are freshly inflated or already
 * exist.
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

public final class DialogZuowenscoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvShareCircle;

  @NonNull
  public final TextView tvShareFriend;

  @NonNull
  public final TextView tvTitleType;

  private DialogZuowenscoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancle,
      @NonNull ImageView imgType, @NonNull TextView tvShareCircle, @NonNull TextView tvShareFriend,
      @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.imgCancle = imgCancle;
    this.imgType = imgType;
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
  public static DialogZuowenscoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZuowenscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view.
    // Attachment happens below only when asked, and a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_zuowenscore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZuowenscoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the absent
    // view. For example, if img_type is missing, the exception names img_type and the three later
    // lookups never run.
    missingId: {
      id = R.id.img_cancle;
      ImageView imgCancle = ViewBindings.findChildViewById(rootView, id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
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

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new DialogZuowenscoreBinding((LinearLayout) rootView, imgCancle, imgType,
          tvShareCircle, tvShareFriend, tvTitleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
