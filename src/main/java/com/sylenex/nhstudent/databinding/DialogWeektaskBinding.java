/*
 * Binds the dialog_weektask layout to two ImageViews and a TextView, which are looked up once in
 * bind and then kept as final fields. inflate creates the view tree and optionally adds it to a
 * parent before binding. bind can also be called on a tree inflated elsewhere, as long as its root
 * is a LinearLayout containing img_close, img_toshare and tv_name.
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

public final class DialogWeektaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgToshare;

  @NonNull
  public final TextView tvName;

  private DialogWeektaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgToshare, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgToshare = imgToshare;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeektaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root element's layout width and height, so
    // whoever places the root supplies its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeektaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_weektask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeektaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      // findChildViewById is generic, so a view with this id that is not an ImageView fails with a
      // ClassCastException at this assignment rather than returning null.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_toshare;
      ImageView imgToshare = ViewBindings.findChildViewById(rootView, id);
      if (imgToshare == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new DialogWeektaskBinding((LinearLayout) rootView, imgClose, imgToshare, tvName);
    }
    // Example message: "Missing required view with ID: com.sylenex.nhstudent:id/img_toshare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
