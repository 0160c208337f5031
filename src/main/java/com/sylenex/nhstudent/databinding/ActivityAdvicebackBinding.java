/*
 * Binds the activity_adviceback layout's OK button and two EditText fields to typed fields under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds btn_ok,
 * ed_advice and ed_phone in that order and returns a binding, or throws a NullPointerException
 * naming the first of them that is missing.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityAdvicebackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edAdvice;

  @NonNull
  public final EditText edPhone;

  private ActivityAdvicebackBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText edAdvice, @NonNull EditText edPhone) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edAdvice = edAdvice;
    this.edPhone = edPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvicebackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvicebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the new root, which bind needs; attaching is then
    // done by addView when requested.
    View root = inflater.inflate(R.layout.activity_adviceback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvicebackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is set before its lookup. For example, if btn_ok exists but ed_advice does not, the
    // break leaves id at R.id.ed_advice, and ed_phone is never looked up.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ed_advice;
      EditText edAdvice = ViewBindings.findChildViewById(rootView, id);
      if (edAdvice == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      return new ActivityAdvicebackBinding((LinearLayout) rootView, btnOk, edAdvice, edPhone);
    }
    // Converts the failing id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
