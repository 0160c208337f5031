/*
 * Gives typed access to the views of the activity_perfect layout, so callers never look them up by
 * id themselves. An instance comes either from inflate, which builds the layout and passes its
 * root to bind, or from bind on a tree that was already inflated. bind resolves each of the seven
 * child views in a fixed order and passes them to the private constructor, or throws as soon as
 * one is absent. Every field is final and non-null once construction succeeds, and getRoot hands
 * back the LinearLayout at the top of the tree.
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

public final class ActivityPerfectBinding implements ViewBinding {
  /**
   * The top of the layout tree; bind casts its argument to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExitlogin;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final EditText editUserPhone;

  @NonNull
  public final EditText editVcode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvGetcode;

  private ActivityPerfectBinding(@NonNull LinearLayout rootView, @NonNull Button btnExitlogin,
      @NonNull EditText editCode, @NonNull EditText editUserName,
      @NonNull EditText editUserPhone, @NonNull EditText editVcode, @NonNull ImageView imgBack,
      @NonNull TextView tvGetcode) {
    this.rootView = rootView;
    this.btnExitlogin = btnExitlogin;
    this.editCode = editCode;
    this.editUserName = editUserName;
    this.editUserPhone = editUserPhone;
    this.editVcode = editVcode;
    this.imgBack = imgBack;
    this.tvGetcode = tvGetcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was handed to bind, which is what an activity would pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies LayoutParams. Attaching
    // happens on the next lines, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_perfect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id, which skips
    // the constructor. For example, if btn_exitlogin is found but edit_code is not, id stays
    // R.id.edit_code and the message ends in ":id/edit_code" after the package name.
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

      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.edit_user_phone;
      EditText editUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (editUserPhone == null) {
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

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPerfectBinding((LinearLayout) rootView, btnExitlogin, editCode,
          editUserName, editUserPhone, editVcode, imgBack, tvGetcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view through NullPointerException rather than returning null, so callers
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
