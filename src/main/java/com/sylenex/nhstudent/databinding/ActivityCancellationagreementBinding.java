/*
 * Binds the activity_cancellationagreement layout: a button, a CheckBox and a nested LinearLayout,
 * held on a LinearLayout root. inflate builds the tree and calls bind. bind resolves btn_agree,
 * radio_select_xieyi and relative_phone in that order and builds the instance only when all three
 * are present. The fields are final, so a binding always refers to the views found at bind time.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityCancellationagreementBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final CheckBox radioSelectXieyi;

  @NonNull
  public final LinearLayout relativePhone;

  private ActivityCancellationagreementBinding(LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull CheckBox radioSelectXieyi, @NonNull LinearLayout relativePhone) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.radioSelectXieyi = radioSelectXieyi;
    this.relativePhone = relativePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancellationagreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancellationagreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, addView below adds
    // it as the parent's last child.
    View root = inflater.inflate(R.layout.activity_cancellationagreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancellationagreementBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.radio_select_xieyi;
      // radio_select_xieyi is typed as CheckBox, so a view of another class under that id fails
      // the generic cast at this assignment instead of being reported as missing.
      CheckBox radioSelectXieyi = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectXieyi == null) {
        break missingId;
      }

      id = R.id.relative_phone;
      LinearLayout relativePhone = ViewBindings.findChildViewById(rootView, id);
      if (relativePhone == null) {
        break missingId;
      }

      // Reached only after all three null checks pass, which is what lets the constructor's
      // parameters carry NonNull.
      return new ActivityCancellationagreementBinding((LinearLayout) rootView, btnAgree,
          radioSelectXieyi, relativePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
