/*
 * Binds the activity_password_retrieve layout to five typed view fields plus its LinearLayout
 * root. Both inflate overloads inflate the layout and then delegate to bind, and bind can also
 * wrap a tree inflated elsewhere. An instance exists only if bind found all five views, so the
 * fields need no null checks.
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

public final class ActivityPasswordRetrieveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExitlogin;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editUserPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvGetcode;

  private ActivityPasswordRetrieveBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExitlogin, @NonNull EditText editCode, @NonNull EditText editUserPhone,
      @NonNull ImageView imgBack, @NonNull TextView tvGetcode) {
    this.rootView = rootView;
    this.btnExitlogin = btnExitlogin;
    this.editCode = editCode;
    this.editUserPhone = editUserPhone;
    this.imgBack = imgBack;
    this.tvGetcode = tvGetcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the returned root is detached and has no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordRetrieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_retrieve, parent, false);
    // Attaching is done by hand rather than by the inflater; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordRetrieveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Each null check breaks out of this block to the shared throw; finding all five views ends
    // instead at the return inside it.
    missingId: {
      id = R.id.btn_exitlogin;
      Button btnExitlogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExitlogin == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_user_phone;
      EditText editUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (editUserPhone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      // Casting here assumes the layout's root is a LinearLayout, which getRoot relies on.
      return new ActivityPasswordRetrieveBinding((LinearLayout) rootView, btnExitlogin, editCode,
          editUserPhone, imgBack, tvGetcode);
    }
    // For example, a layout lacking edit_code but having btn_exitlogin reports the edit_code name,
    // since btn_exitlogin was checked first and passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
