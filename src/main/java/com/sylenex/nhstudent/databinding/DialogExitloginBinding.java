/*
 * Gives typed access to the two TextViews of the dialog_exitlogin layout and its LinearLayout
 * root. inflate inflates the layout and passes the root to bind. bind finds both required views by
 * id or throws, naming the first one missing.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Both TextView fields are non-null and final, because the private constructor is called only from
 * bind after both lookups succeed.
 */
public final class DialogExitloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlterpwd;

  @NonNull
  public final TextView tvLogin;

  private DialogExitloginBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlterpwd,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.tvAlterpwd = tvAlterpwd;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the layout's own root reaches bind, even when a parent is supplied.
    View root = inflater.inflate(R.layout.dialog_exitlogin, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitloginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_alterpwd is checked before tv_login. If both are missing, only tv_alterpwd is named in
    // the exception.
    missingId: {
      id = R.id.tv_alterpwd;
      TextView tvAlterpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterpwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, or the cast throws ClassCastException.
      return new DialogExitloginBinding((LinearLayout) rootView, tvAlterpwd, tvLogin);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
