/*
 * Holds typed references into the dialog_reuploadstudent layout: two images, a RecyclerView and
 * three text views, plus the LinearLayout root. An instance comes from inflate, which inflates the
 * layout and passes the root to bind, or from bind on an already inflated view. bind checks all
 * six child IDs in order and builds the object only when each was found, so callers can use every
 * field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogReuploadstudentBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final RecyclerView recyclerUpinfo;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvStudentname;

  @NonNull
  public final TextView tvUpdata;

  /**
   * Private so that an instance can only come from bind, after all six views were found.
   */
  private DialogReuploadstudentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull ImageView imgX,
      @NonNull RecyclerView recyclerUpinfo, @NonNull TextView tvClear,
      @NonNull TextView tvStudentname, @NonNull TextView tvUpdata) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgX = imgX;
    this.recyclerUpinfo = recyclerUpinfo;
    this.tvClear = tvClear;
    this.tvStudentname = tvStudentname;
    this.tvUpdata = tvUpdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReuploadstudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReuploadstudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself, which bind needs; joining the
    // parent is done separately below.
    View root = inflater.inflate(R.layout.dialog_reuploadstudent, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReuploadstudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first lookup that returns null ends the block with id set to that ID, so only that view
    // is reported even if later ones such as tv_updata are also absent.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_x;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

      id = R.id.recycler_upinfo;
      RecyclerView recyclerUpinfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpinfo == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_studentname;
      TextView tvStudentname = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentname == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      TextView tvUpdata = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdata == null) {
        break missingId;
      }

      return new DialogReuploadstudentBinding((LinearLayout) rootView, imgHead, imgX,
          recyclerUpinfo, tvClear, tvStudentname, tvUpdata);
    }
    // Only reached through a break, with id naming the view that was not found; the
    // NullPointerException message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
