/*
 * Holds typed references to the six required child views of the dialog_person_alterinfo layout and
 * to its LinearLayout root. Both inflate overloads build the view tree and pass it to bind, which
 * can also take a tree inflated elsewhere. bind looks each id up beneath the root and creates the
 * holder only if every one is found; otherwise it throws. All fields are final and set once, so
 * the holder keeps the views found at bind time.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogPersonAlterinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editRightname;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RelativeLayout relativeHead;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitleType;

  /**
   * Private, so every instance comes from bind, which has already rejected any null view.
   */
  private DialogPersonAlterinfoBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
      @NonNull EditText editRightname, @NonNull ImageView imgHead,
      @NonNull RelativeLayout relativeHead, @NonNull TextView tvOk, @NonNull TextView tvTitleType) {
    this.rootView = rootView;
    this.editName = editName;
    this.editRightname = editRightname;
    this.imgHead = imgHead;
    this.relativeHead = relativeHead;
    this.tvOk = tvOk;
    this.tvTitleType = tvTitleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonAlterinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonAlterinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent, when given, only supplies layout params,
    // and adding to it is done by hand below.
    View root = inflater.inflate(R.layout.dialog_person_alterinfo, parent, false);
    // attachToParent true requires a non-null parent, or this call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonAlterinfoBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the id that was not found,
    // so the code after the block can name that view.
    missingId: {
      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_rightname;
      EditText editRightname = ViewBindings.findChildViewById(rootView, id);
      if (editRightname == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.relative_head;
      RelativeLayout relativeHead = ViewBindings.findChildViewById(rootView, id);
      if (relativeHead == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleType == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed and fails with ClassCastException if the
      // root is not a LinearLayout.
      return new DialogPersonAlterinfoBinding((LinearLayout) rootView, editName, editRightname,
          imgHead, relativeHead, tvOk, tvTitleType);
    }
    // With edit_name found but edit_rightname missing, id holds R.id.edit_rightname and the
    // message ends in its full resource name, of the form package:id/edit_rightname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
