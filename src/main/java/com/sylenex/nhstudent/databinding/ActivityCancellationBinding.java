/*
 * Binds the activity_cancellation layout to seven typed view fields on a LinearLayout root.
 * inflate builds the tree and passes its root to bind. bind resolves each id beneath that root in
 * a fixed order and constructs the binding only once every view is found. The instance keeps the
 * root and those references, so callers reach the views through fields instead of repeated
 * lookups.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityCancellationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancellation;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final TextView editUserPhone;

  @NonNull
  public final RelativeLayout relativeCodeType;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvYanzhengma;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityCancellationBinding(LinearLayout rootView, @NonNull Button btnCancellation,
      @NonNull EditText editCode, @NonNull EditText editPwd, @NonNull TextView editUserPhone,
      @NonNull RelativeLayout relativeCodeType, @NonNull TextView tvGetcode,
      @NonNull TextView tvYanzhengma) {
    this.rootView = rootView;
    this.btnCancellation = btnCancellation;
    this.editCode = editCode;
    this.editPwd = editPwd;
    this.editUserPhone = editUserPhone;
    this.relativeCodeType = relativeCodeType;
    this.tvGetcode = tvGetcode;
    this.tvYanzhengma = tvYanzhengma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the parent only shapes the root's layout
    // params and the addView below attaches it once.
    View root = inflater.inflate(R.layout.activity_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent id breaks out of the block, so later ids
      // are never searched. Example: if edit_pwd is absent, btn_cancellation and edit_code are
      // found first, id is left at R.id.edit_pwd and the exception names that view.
      id = R.id.btn_cancellation;
      Button btnCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btnCancellation == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_user_phone;
      TextView editUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (editUserPhone == null) {
        break missingId;
      }

      id = R.id.relative_code_type;
      RelativeLayout relativeCodeType = ViewBindings.findChildViewById(rootView, id);
      if (relativeCodeType == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_yanzhengma;
      TextView tvYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzhengma == null) {
        break missingId;
      }

      return new ActivityCancellationBinding((LinearLayout) rootView, btnCancellation, editCode,
          editPwd, editUserPhone, relativeCodeType, tvGetcode, tvYanzhengma);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the
    // exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
