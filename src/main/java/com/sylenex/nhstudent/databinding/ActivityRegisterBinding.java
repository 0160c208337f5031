/*
 * Binds the activity_register layout, whose root is a LinearLayout, to one Button, four EditText
 * fields and three ImageViews found by id. inflate builds the view tree and hands it to bind. bind
 * checks, in a fixed order, that each of the eight views is present before the private constructor
 * stores them. A missing view stops the lookups and raises a NullPointerException carrying that
 * view's resource name, so a binding never holds a null field.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the view passed to bind, not one found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExitlogin;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editPwdMore;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final EditText editVcode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEyeNo;

  @NonNull
  public final ImageView imgEyeNoMore;

  /**
   * Only bind calls this, and only with non-null views. The fields are final and never change
   * afterward.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnExitlogin,
      @NonNull EditText editPwd, @NonNull EditText editPwdMore, @NonNull EditText editUserName,
      @NonNull EditText editVcode, @NonNull ImageView imgBack, @NonNull ImageView imgEyeNo,
      @NonNull ImageView imgEyeNoMore) {
    this.rootView = rootView;
    this.btnExitlogin = btnExitlogin;
    this.editPwd = editPwd;
    this.editPwdMore = editPwdMore;
    this.editUserName = editUserName;
    this.editVcode = editVcode;
    this.imgBack = imgBack;
    this.imgEyeNo = imgEyeNo;
    this.imgEyeNoMore = imgEyeNoMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent without attaching, so the caller must add getRoot() to a window or
   * container itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root instead of parent, which bind
    // needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step overwrites id before its lookup, so on a break id names the view just tried.
   * rootView must be a LinearLayout for the cast on the success path.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_exitlogin;
      Button btnExitlogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExitlogin == null) {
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

      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.edit_vcode;
      EditText editVcode = ViewBindings.findChildViewById(rootView, id);
      if (editVcode == null) {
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

      // Reached only when all eight views were found.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnExitlogin, editPwd,
          editPwdMore, editUserName, editVcode, imgBack, imgEyeNo, imgEyeNoMore);
    }
    // For example, if every view up to edit_vcode is found but img_back is not, id is
    // R.id.img_back when the block is left. That name is reported, and img_eye_no and
    // img_eye_no_more are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
