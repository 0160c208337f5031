/*
 * Gives typed access to the views of the dialog_groupname layout: an EditText, three TextViews and
 * the LinearLayout root. inflate creates the root and bind looks up the four ids in order. The
 * binding is built only if all four are present; otherwise bind throws with the name of the first
 * missing one. The fields are final and keep pointing at the same views.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Only bind can create an instance, so every field is non-null for the object's lifetime.
 */
public final class DialogGroupnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitlename;

  /**
   * Stores the views already checked by bind.
   */
  private DialogGroupnameBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull TextView tvCancle, @NonNull TextView tvOk, @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.editName = editName;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast, for use as dialog content.
    return rootView;
  }

  @NonNull
  public static DialogGroupnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_groupname, parent, false);
    // A null parent together with attachToParent = true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupnameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // edit_name is looked up first, then tv_cancle, tv_ok and tv_titlename. The first one absent
    // ends the block with id set to it.
    missingId: {
      id = R.id.edit_name;
      // A view with this id that is not an EditText throws ClassCastException here.
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. It assumes the root is a LinearLayout.
      return new DialogGroupnameBinding((LinearLayout) rootView, editName, tvCancle, tvOk,
          tvTitlename);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
