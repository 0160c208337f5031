/*
 * Gives typed access to the views of the activity_login layout. Both inflate methods build the
 * tree from that layout and pass its root to bind. bind looks up 20 child views by id in a fixed
 * order and hands them, with the root, to the private constructor only when all are found. The
 * first absent id stops bind with a NullPointerException naming it, so no returned instance has a
 * null field. getRoot returns the root as the LinearLayout that bind cast it to.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * The constructor is private and called only from bind, and every field is final, so the views an
 * instance holds are fixed at binding time.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that class; a layout with a different
   * top-level class fails in bind with ClassCastException, not in getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final EditText editUserPwd;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgEyeNo;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final CheckBox radioSelectXieyi;

  @NonNull
  public final RelativeLayout relativeCodeType;

  @NonNull
  public final RelativeLayout relativeMimaType;

  /**
   * Like tvDefaultPwd and tvYanzhengma, this field is an ImageView despite its tv prefix, because
   * bind reads it through an ImageView-typed lookup; TextView methods do not apply to it.
   */
  @NonNull
  public final ImageView tvDefaultPhont;

  @NonNull
  public final ImageView tvDefaultPwd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvFuwuxieyi;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final ImageView tvYanzhengma;

  @NonNull
  public final TextView tvYinsixieyi;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText editCode, @NonNull EditText editUserName, @NonNull EditText editUserPwd,
      @NonNull ImageView imgDel, @NonNull ImageView imgEyeNo, @NonNull ImageView imgWx,
      @NonNull CheckBox radioSelectXieyi, @NonNull RelativeLayout relativeCodeType,
      @NonNull RelativeLayout relativeMimaType, @NonNull ImageView tvDefaultPhont,
      @NonNull ImageView tvDefaultPwd, @NonNull TextView tvForgetPwd, @NonNull TextView tvFuwuxieyi,
      @NonNull TextView tvGetcode, @NonNull TextView tvLoginType, @NonNull TextView tvRegister,
      @NonNull TextView tvTest, @NonNull ImageView tvYanzhengma, @NonNull TextView tvYinsixieyi) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editCode = editCode;
    this.editUserName = editUserName;
    this.editUserPwd = editUserPwd;
    this.imgDel = imgDel;
    this.imgEyeNo = imgEyeNo;
    this.imgWx = imgWx;
    this.radioSelectXieyi = radioSelectXieyi;
    this.relativeCodeType = relativeCodeType;
    this.relativeMimaType = relativeMimaType;
    this.tvDefaultPhont = tvDefaultPhont;
    this.tvDefaultPwd = tvDefaultPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvFuwuxieyi = tvFuwuxieyi;
    this.tvGetcode = tvGetcode;
    this.tvLoginType = tvLoginType;
    this.tvRegister = tvRegister;
    this.tvTest = tvTest;
    this.tvYanzhengma = tvYanzhengma;
    this.tvYinsixieyi = tvYinsixieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so inflate returns the new root rather than the parent,
    // which is the view bind needs; the parent, if any, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the root is already attached to the parent
    // when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block sends every failed lookup to one error path with break, while success
    // returns from inside the block, so the lines after it run only when a view is missing.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      // Example: if btn_login is found but edit_code is not, id holds R.id.edit_code at this
      // break, the message names that resource, and no later id is searched.
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.edit_user_pwd;
      EditText editUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (editUserPwd == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_eye_no;
      ImageView imgEyeNo = ViewBindings.findChildViewById(rootView, id);
      if (imgEyeNo == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.radio_select_xieyi;
      CheckBox radioSelectXieyi = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectXieyi == null) {
        break missingId;
      }

      id = R.id.relative_code_type;
      RelativeLayout relativeCodeType = ViewBindings.findChildViewById(rootView, id);
      if (relativeCodeType == null) {
        break missingId;
      }

      id = R.id.relative_mima_type;
      RelativeLayout relativeMimaType = ViewBindings.findChildViewById(rootView, id);
      if (relativeMimaType == null) {
        break missingId;
      }

      id = R.id.tv_default_phont;
      ImageView tvDefaultPhont = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPhont == null) {
        break missingId;
      }

      id = R.id.tv_default_pwd;
      ImageView tvDefaultPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPwd == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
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

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_yanzhengma;
      ImageView tvYanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (tvYanzhengma == null) {
        break missingId;
      }

      id = R.id.tv_yinsixieyi;
      TextView tvYinsixieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvYinsixieyi == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed. The arguments must follow the constructor's
      // parameter order, because many share a type and a swap would still compile.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, editCode, editUserName,
          editUserPwd, imgDel, imgEyeNo, imgWx, radioSelectXieyi, relativeCodeType,
          relativeMimaType, tvDefaultPhont, tvDefaultPwd, tvForgetPwd, tvFuwuxieyi, tvGetcode,
          tvLoginType, tvRegister, tvTest, tvYanzhengma, tvYinsixieyi);
    }
    // id is the value set just before the failing lookup; getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
