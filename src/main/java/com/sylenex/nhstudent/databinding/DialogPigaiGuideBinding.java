/*
 * Holds typed references to the three required child views of the dialog_pigai_guide layout and to
 * its LinearLayout root. The inflate overloads build the tree and pass it to bind, which looks
 * each id up and throws for the first one missing.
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

public final class DialogPigaiGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNum;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final View viewH;

  private DialogPigaiGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNum,
      @NonNull TextView tvNext, @NonNull View viewH) {
    this.rootView = rootView;
    this.imgNum = imgNum;
    this.tvNext = tvNext;
    this.viewH = viewH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPigaiGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPigaiGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the layout params, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pigai_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPigaiGuideBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id set to the missing id and breaks out to the throw below.
    missingId: {
      id = R.id.img_num;
      ImageView imgNum = ViewBindings.findChildViewById(rootView, id);
      if (imgNum == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_h;
      // Typed as plain View, so any view carrying view_h passes this check.
      View viewH = ViewBindings.findChildViewById(rootView, id);
      if (viewH == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DialogPigaiGuideBinding((LinearLayout) rootView, imgNum, tvNext, viewH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
