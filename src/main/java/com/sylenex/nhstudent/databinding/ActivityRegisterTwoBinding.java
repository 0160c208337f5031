/*
 * Binds the activity_register_two layout, rooted in a LinearLayout, to a Button, two EditTexts, an
 * ImageView, a CheckBox and three TextViews looked up by id. Inflation always ends in bind. bind
 * verifies all eight views in a fixed order before the private constructor stores them in final
 * public fields. If one is absent, no binding is built, and a NullPointerException names the first
 * missing id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityRegisterTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the view handed to bind, not a child found by id.
   */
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

  /**
   * Typed as a CheckBox. findChildViewById is generic, so a view of another type under
   * radio_select_xieyi would fail the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final CheckBox radioSelectXieyi;

  @NonNull
  public final TextView tvFuwuxieyi;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvYinsixieyi;

  /**
   * Private. bind is the only caller and passes only views that were found, so no field is ever
   * null.
   */
  private ActivityRegisterTwoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExitlogin, @NonNull EditText editCode, @NonNull EditText editUserPhone,
      @NonNull ImageView imgBack, @NonNull CheckBox radioSelectXieyi, @NonNull TextView tvFuwuxieyi,
      @NonNull TextView tvGetcode, @NonNull TextView tvYinsixieyi) {
    this.rootView = rootView;
    this.btnExitlogin = btnExitlogin;
    this.editCode = editCode;
    this.editUserPhone = editUserPhone;
    this.imgBack = imgBack;
    this.radioSelectXieyi = radioSelectXieyi;
    this.tvFuwuxieyi = tvFuwuxieyi;
    this.tvGetcode = tvGetcode;
    this.tvYinsixieyi = tvYinsixieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root, which bind casts and searches.
    // Returning parent instead would break that.
    View root = inflater.inflate(R.layout.activity_register_two, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order btn_exitlogin, edit_code, edit_user_phone, img_back, radio_select_xieyi,
   * tv_fuwuxieyi, tv_getcode, tv_yinsixieyi, and stops at the first miss. rootView must be a
   * LinearLayout for the cast on the success path.
   */
  @NonNull
  public static ActivityRegisterTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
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

      id = R.id.radio_select_xieyi;
      CheckBox radioSelectXieyi = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectXieyi == null) {
        break missingId;
      }

      id = R.id.tv_fuwuxieyi;
      TextView tvFuwuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwuxieyi == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_yinsixieyi;
      TextView tvYinsixieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsixieyi == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityRegisterTwoBinding((LinearLayout) rootView, btnExitlogin, editCode,
          editUserPhone, imgBack, radioSelectXieyi, tvFuwuxieyi, tvGetcode, tvYinsixieyi);
    }
    // If btn_exitlogin, edit_code and edit_user_phone are found but img_back is missing, id holds
    // R.id.img_back when the block is left. The message ends with that id's full resource name,
    // and the remaining four views are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
