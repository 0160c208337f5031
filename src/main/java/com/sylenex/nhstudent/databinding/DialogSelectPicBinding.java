/*
 * Binds the dialog_select_pic layout's LinearLayout root to a RecyclerView and two text views.
 * inflate creates the tree and passes its root to bind, which finds each child by ID and returns a
 * binding only when all three exist, otherwise throwing a NullPointerException that names the
 * missing ID.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogSelectPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the lookup as a RecyclerView, so a view of another class under lv_dialog makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final RecyclerView lvDialog;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvTitleType;

  private DialogSelectPicBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvDialog,
      @NonNull TextView tvCancle, @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.lvDialog = lvDialog;
    this.tvCancle = tvCancle;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_select_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the three lookups so that a break leaves it at the one not
    // found; for example, if only tv_title_type is absent, id is R.id.tv_title_type.
    missingId: {
      id = R.id.lv_dialog;
      RecyclerView lvDialog = ViewBindings.findChildViewById(rootView, id);
      if (lvDialog == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogSelectPicBinding((LinearLayout) rootView, lvDialog, tvCancle, tvTitleType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
