/*
 * Binds item_teammemberquanxian, a LinearLayout holding an ImageView and a TextView, into the
 * final fields imgName and tvName. Either inflate overload inflates the layout and hands it to
 * bind. bind checks img_name and then tv_name, and builds the binding only if both exist.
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

public final class ItemTeammemberquanxianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgName;

  @NonNull
  public final TextView tvName;

  private ItemTeammemberquanxianBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgName = imgName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeammemberquanxianBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeammemberquanxianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params during inflation. addView attaches the view only when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teammemberquanxian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeammemberquanxianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_name is an id shared with other bindings shown here. The search is limited to children of
    // this rootView, so only this row's view is matched. A missing img_name is reported before
    // tv_name is tried.
    missingId: {
      id = R.id.img_name;
      ImageView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both views were found. The root cast requires a LinearLayout at the top of the layout.
      return new ItemTeammemberquanxianBinding((LinearLayout) rootView, imgName, tvName);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
