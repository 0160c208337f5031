/*
 * Provides typed references to seven child views of the activity_password_retrieve_two layout and
 * to its LinearLayout root. The inflate overloads produce the view tree and finish through bind.
 * bind looks each child up by id, throws for the first one not found, and otherwise builds the
 * binding. Every public field is therefore non-null, and getRoot gives the view that holds all of
 * them.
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

public final class ActivityPasswordRetrieveTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExitlogin;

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
  public final TextView tvErrorMsg;

  /**
   * Reachable only from bind, after all seven lookups have returned views.
   */
  private ActivityPasswordRetrieveTwoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExitlogin, @NonNull EditText editPwd, @NonNull EditText editPwdMore,
      @NonNull ImageView imgBack, @NonNull ImageView imgEyeNo, @NonNull ImageView imgEyeNoMore,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.btnExitlogin = btnExitlogin;
    this.editPwd = editPwd;
    this.editPwdMore = editPwdMore;
    this.imgBack = imgBack;
    this.imgEyeNo = imgEyeNo;
    this.imgEyeNoMore = imgEyeNoMore;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordRetrieveTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the tree stands alone until a caller adds the
    // root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordRetrieveTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that parent;
    // addView then attaches only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_password_retrieve_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordRetrieveTwoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The block is left either by the final return or by a break, and only the break path reaches
    // the throw.
    missingId: {
      id = R.id.btn_exitlogin;
      Button btnExitlogin = ViewBindings.findChildViewById(rootView, id);
      if (btnExitlogin == null) {
        break missingId;
      }

      // id is overwritten before each lookup so that, on a break, it names the view that was just
      // missing.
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

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a LinearLayout fails here even after
      // all children are found.
      return new ActivityPasswordRetrieveTwoBinding((LinearLayout) rootView, btnExitlogin, editPwd,
          editPwdMore, imgBack, imgEyeNo, imgEyeNoMore, tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
