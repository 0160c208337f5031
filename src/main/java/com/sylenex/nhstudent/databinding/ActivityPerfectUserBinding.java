/*
 * Binds the activity_perfect_user layout, whose eight named children include two password fields
 * and two image views, to final fields of a single object. inflate builds the view tree without
 * attaching it, adds it to the parent only on request, and then calls bind. bind resolves the
 * children one by one and either constructs the binding or throws with the resource name of the
 * first absent id. The fields never change after construction, and getRoot returns the
 * LinearLayout root that bind received.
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

public final class ActivityPerfectUserBinding implements ViewBinding {
  /**
   * Set once from bind's cast argument; getRoot returns this same reference.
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

  private ActivityPerfectUserBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExitlogin, @NonNull EditText editPwd, @NonNull EditText editPwdMore,
      @NonNull EditText editUserName, @NonNull EditText editVcode, @NonNull ImageView imgBack,
      @NonNull ImageView imgEyeNo, @NonNull ImageView imgEyeNoMore) {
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
    // Covariant override of ViewBinding.getRoot, so callers get a LinearLayout without casting.
    return rootView;
  }

  @NonNull
  public static ActivityPerfectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent, so no LayoutParams are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps inflation and attachment separate; the parent, when given,
    // only provides LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_perfect_user, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; calling with attachToParent true and parent null throws here
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in field order, and the first null breaks out with id naming it. For
    // example, if the first six views are present and img_eye_no is missing, id is
    // R.id.img_eye_no, and the thrown message names that entry rather than img_eye_no_more.
    missingId: {
      id = R.id.btn_exitlogin;
      Button btnExitlogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExitlogin == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      // Each result is assigned to a typed local, so an id that resolves to a different widget
      // class fails here with ClassCastException instead of being treated as missing.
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

      // Only reached when all eight views were found; the root itself must be a LinearLayout or
      // this cast throws.
      return new ActivityPerfectUserBinding((LinearLayout) rootView, btnExitlogin, editPwd,
          editPwdMore, editUserName, editVcode, imgBack, imgEyeNo, imgEyeNoMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a layout and binding that disagree show which
    // id broke.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
