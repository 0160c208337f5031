/*
 * Gives typed access to the four TextViews and the LinearLayout root of the dialog_teamdissolution
 * layout. Instances come only from the static methods. inflate creates the tree and forwards it to
 * bind, while bind works on an existing tree. bind checks that every required child exists before
 * calling the private constructor, so a returned binding has no null fields.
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

public final class DialogTeamdissolutionBinding implements ViewBinding {
  /**
   * This is filled by casting the view passed to bind, which requires the root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitlecontent;

  @NonNull
  public final TextView tvTitlename;

  @NonNull
  public final TextView tvUpdataLater;

  @NonNull
  public final TextView tvUpdataNow;

  private DialogTeamdissolutionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitlecontent, @NonNull TextView tvTitlename,
      @NonNull TextView tvUpdataLater, @NonNull TextView tvUpdataNow) {
    this.rootView = rootView;
    this.tvTitlecontent = tvTitlecontent;
    this.tvTitlename = tvTitlename;
    this.tvUpdataLater = tvUpdataLater;
    this.tvUpdataNow = tvUpdataNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamdissolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamdissolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here means the inflater returns the layout root, not the parent, because
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.dialog_teamdissolution, parent, false);
    if (attachToParent) {
      // This runs only for attachToParent true and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamdissolutionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in order, and the first null breaks out. id has already been set to
    // that child's id, so the code after the block can name it.
    missingId: {
      id = R.id.tv_titlecontent;
      TextView tvTitlecontent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlecontent == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      id = R.id.tv_updata_later;
      TextView tvUpdataLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataLater == null) {
        break missingId;
      }

      id = R.id.tv_updata_now;
      TextView tvUpdataNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataNow == null) {
        break missingId;
      }

      // This throws ClassCastException if rootView is not a LinearLayout.
      return new DialogTeamdissolutionBinding((LinearLayout) rootView, tvTitlecontent, tvTitlename,
          tvUpdataLater, tvUpdataNow);
    }
    // The numeric id is turned into its resource name. For example, a missing tv_titlecontent
    // yields a message ending in id/tv_titlecontent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
