/*
 * Maps the activity_password_retrieve_forplatform layout onto typed fields under a LinearLayout
 * root: a button, three EditText fields, four ImageViews and an error TextView. inflate builds the
 * view tree and delegates to bind. bind resolves the nine children in a fixed sequence and either
 * constructs the binding or throws for the first absent id. The fields are final and assigned once
 * in the private constructor, so they keep pointing at the same views for the binding's lifetime.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityPasswordRetrieveForplatformBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, which the ViewBinding interface requires; it is the
   * same object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExitlogin;

  @NonNull
  public final EditText editOldpwd;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editPwdMore;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEyeNo;

  @NonNull
  public final ImageView imgEyeNoMore;

  @NonNull
  public final ImageView imgEyeNoOld;

  @NonNull
  public final TextView tvErrorMsg;

  /**
   * Private, so instances come only from bind, which passes nothing it has not null-checked.
   */
  private ActivityPasswordRetrieveForplatformBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExitlogin, @NonNull EditText editOldpwd, @NonNull EditText editPwd,
      @NonNull EditText editPwdMore, @NonNull ImageView imgBack, @NonNull ImageView imgEyeNo,
      @NonNull ImageView imgEyeNoMore, @NonNull ImageView imgEyeNoOld,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.btnExitlogin = btnExitlogin;
    this.editOldpwd = editOldpwd;
    this.editPwd = editPwd;
    this.editPwdMore = editPwdMore;
    this.imgBack = imgBack;
    this.imgEyeNo = imgEyeNo;
    this.imgEyeNoMore = imgEyeNoMore;
    this.imgEyeNoOld = imgEyeNoOld;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordRetrieveForplatformBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordRetrieveForplatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches; attachToParent makes that choice on the next
    // line, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_password_retrieve_forplatform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordRetrieveForplatformBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labelled block gathers every failed lookup into one exit; nine checks guard the return
    // at its end.
    missingId: {
      // Order matters for the message only: if img_eye_no and tv_error_msg are both absent,
      // img_eye_no is reported.
      id = R.id.btn_exitlogin;
      Button btnExitlogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExitlogin == null) {
        break missingId;
      }

      id = R.id.edit_oldpwd;
      EditText editOldpwd = ViewBindings.findChildViewById(rootView, id);
      if (editOldpwd == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_pwd_more;
      EditText editPwdMore = ViewBindings.findChildViewById(rootView, id);
      if (editPwdMore == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_eye_no;
      ImageView imgEyeNo = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeNo == null) {
        break missingId;
      }

      id = R.id.img_eye_no_more;
      ImageView imgEyeNoMore = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeNoMore == null) {
        break missingId;
      }

      id = R.id.img_eye_no_old;
      ImageView imgEyeNoOld = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeNoOld == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root fail with ClassCastException after every child
      // check has passed.
      return new ActivityPasswordRetrieveForplatformBinding((LinearLayout) rootView, btnExitlogin,
          editOldpwd, editPwd, editPwdMore, imgBack, imgEyeNo, imgEyeNoMore, imgEyeNoOld,
          tvErrorMsg);
    }
    // id holds the value from the lookup that broke out, and its resource name, such as
    // com.sylenex.nhstudent:id/edit_pwd, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
