/*
 * Binds the activity_teamsendmessage layout, a LinearLayout root holding one Button and two
 * EditText views. inflate produces the view tree and then calls bind. bind finds the three
 * children by id in order and throws on the first one missing, so a returned binding always has
 * all three.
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

public final class ActivityTeamsendmessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edAdvice;

  @NonNull
  public final EditText edPhone;

  /**
   * Called only from bind after all three lookups succeed, so every field is non-null.
   */
  private ActivityTeamsendmessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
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
  public static ActivityTeamsendmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamsendmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root even when a parent is
    // given. A true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_teamsendmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamsendmessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A null result means no descendant has this id. Control then skips straight to the error
      // below with id still set.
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

      // Casting rootView assumes bind was given a LinearLayout, such as the root inflated above.
      return new ActivityTeamsendmessageBinding((LinearLayout) rootView, btnOk, edAdvice, edPhone);
    }
    // For example, when ed_phone is the only one absent, the message ends with
    // com.sylenex.nhstudent:id/ed_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
