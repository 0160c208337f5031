/*
 * Gives typed access to the views of the dialog_home_share layout: two ImageViews and two
 * TextViews under a LinearLayout root. The three-argument inflate inflates the layout, attaches it
 * only on request, and passes the root to bind. bind resolves img_close, img_toshare, tv_jifen and
 * tv_shareinfo in that order. It builds the binding only when none is missing, and otherwise
 * throws naming the first absent id.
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

/**
 * The fields are final and non-null, because bind, the only caller of the private constructor,
 * checks each one first.
 */
public final class DialogHomeShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgToshare;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvShareinfo;

  /**
   * Plain field assignment; no checks happen here.
   */
  private DialogHomeShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgToshare, @NonNull TextView tvJifen, @NonNull TextView tvShareinfo) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgToshare = imgToshare;
    this.tvJifen = tvJifen;
    this.tvShareinfo = tvShareinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static DialogHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less, detached inflation; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root so that bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.dialog_home_share, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If several ids are absent, only the first in this order is named. For example, when both
    // img_toshare and tv_jifen are missing, the message names img_toshare.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_toshare;
      ImageView imgToshare = ViewBindings.findChildViewById(rootView, id);
      if (imgToshare == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_shareinfo;
      TextView tvShareinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareinfo == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the root to be a
      // LinearLayout.
      return new DialogHomeShareBinding((LinearLayout) rootView, imgClose, imgToshare, tvJifen,
          tvShareinfo);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
