/*
 * Binds the activity_bindphone layout to typed fields. inflate creates the tree from
 * R.layout.activity_bindphone, and bind resolves sixteen views by id beneath the root, which must
 * be a LinearLayout. The private constructor then stores those views in final fields. They include
 * two EditText inputs, a CheckBox, a Button and several TextView and ImageView views, so callers
 * read and wire them through the returned object. bind checks the ids in a fixed order and throws
 * on the first one that is absent, naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityBindphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editUserPhone;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDel;

  /**
   * Declared as CheckBox, so its state is read through isChecked and toggles on its own,
   * independent of any group.
   */
  @NonNull
  public final CheckBox radioSelectXieyi;

  @NonNull
  public final RelativeLayout relativeCodeType;

  /**
   * Held as ConstraintLayout; if the layout put this id on a RelativeLayout instead, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeParent;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Declared as ImageView, like tvYanzhengma, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvDefaultPhont;

  @NonNull
  public final TextView tvFuwuxieyi;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final ImageView tvYanzhengma;

  @NonNull
  public final TextView tvYinsixieyi;

  /**
   * Private; bind is the only caller and passes views it has already checked for null, so every
   * field here is non-null.
   */
  private ActivityBindphoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ConstraintLayout constraintlayout, @NonNull EditText editCode,
      @NonNull EditText editUserPhone, @NonNull ImageView imageView, @NonNull ImageView imgBack,
      @NonNull ImageView imgDel, @NonNull CheckBox radioSelectXieyi,
      @NonNull RelativeLayout relativeCodeType, @NonNull ConstraintLayout relativeParent,
      @NonNull TextView textViewTitle, @NonNull ImageView tvDefaultPhont,
      @NonNull TextView tvFuwuxieyi, @NonNull TextView tvGetcode, @NonNull ImageView tvYanzhengma,
      @NonNull TextView tvYinsixieyi) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.constraintlayout = constraintlayout;
    this.editCode = editCode;
    this.editUserPhone = editUserPhone;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.imgDel = imgDel;
    this.radioSelectXieyi = radioSelectXieyi;
    this.relativeCodeType = relativeCodeType;
    this.relativeParent = relativeParent;
    this.textViewTitle = textViewTitle;
    this.tvDefaultPhont = tvDefaultPhont;
    this.tvFuwuxieyi = tvFuwuxieyi;
    this.tvGetcode = tvGetcode;
    this.tvYanzhengma = tvYanzhengma;
    this.tvYinsixieyi = tvYinsixieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's XML layout params have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; binding the parent
    // instead would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_bindphone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindphoneBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error below can name the first one missing.
    int id;
    // Every failed lookup breaks to the code after this block; the return inside runs only when
    // all sixteen lookups succeed.
    missingId: {
      id = R.id.btn_login;
      // The generic lookup is cast to Button at assignment, so a differently typed view with this
      // id fails with ClassCastException, not a null.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Example: if btn_login resolves but constraintlayout does not, id is R.id.constraintlayout
      // at the break, and no later id is tried.
      id = R.id.constraintlayout;
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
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

      // R.id.relative_parent is a shared constant that the badge layout uses for a RelativeLayout;
      // the lookup is scoped to this rootView, so here it must resolve to a ConstraintLayout.
      id = R.id.relative_parent;
      ConstraintLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_default_phont;
      ImageView tvDefaultPhont = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultPhont == null) {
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

      // Casts the root to LinearLayout; any other root class throws ClassCastException after all
      // lookups have passed.
      return new ActivityBindphoneBinding((LinearLayout) rootView, btnLogin, constraintlayout,
          editCode, editUserPhone, imageView, imgBack, imgDel, radioSelectXieyi, relativeCodeType,
          relativeParent, textViewTitle, tvDefaultPhont, tvFuwuxieyi, tvGetcode, tvYanzhengma,
          tvYinsixieyi);
    }
    // Turns the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
