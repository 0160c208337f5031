/*
 * Binds the activity_addnewaddress layout to typed fields: four EditText fields, a Switch, two
 * ImageViews, three TextViews and three layouts, all under a LinearLayout root. inflate builds the
 * tree and passes its root to bind. bind looks up these thirteen required views in a fixed order.
 * It returns a binding only when it finds all of them; otherwise it throws a NullPointerException
 * naming the first missing id. getRoot returns the root the views came from.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityAddnewaddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind searches inside it for every field below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAddressdes;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etUserphone;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final LinearLayout linearSaveaddress;

  @NonNull
  public final RelativeLayout relativeSelectarea;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvOne;

  /**
   * Takes the root plus thirteen views in the same order bind finds them; only bind calls it,
   * after checking that each one is non-null.
   */
  private ActivityAddnewaddressBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constain, @NonNull EditText etAddress,
      @NonNull EditText etAddressdes, @NonNull EditText etUsername, @NonNull EditText etUserphone,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgOne,
      @NonNull LinearLayout linearSaveaddress, @NonNull RelativeLayout relativeSelectarea,
      @NonNull TextView rightBtn, @NonNull Switch switchDefault, @NonNull TextView textViewTitle,
      @NonNull TextView tvOne) {
    this.rootView = rootView;
    this.constain = constain;
    this.etAddress = etAddress;
    this.etAddressdes = etAddressdes;
    this.etUsername = etUsername;
    this.etUserphone = etUserphone;
    this.imageViewBack = imageViewBack;
    this.imgOne = imgOne;
    this.linearSaveaddress = linearSaveaddress;
    this.relativeSelectarea = relativeSelectarea;
    this.rightBtn = rightBtn;
    this.switchDefault = switchDefault;
    this.textViewTitle = textViewTitle;
    this.tvOne = tvOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddnewaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container applies the root's layout attributes and the result
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddnewaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the new root instead of the parent.
    // The parent still supplies layout params, and addView then attaches the root explicitly.
    View root = inflater.inflate(R.layout.activity_addnewaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddnewaddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so when a break happens it names the view that was not
    // found. For example, if constain and et_address are present but et_addressdes is not, the
    // block exits with id equal to R.id.et_addressdes and the remaining ten lookups are skipped.
    missingId: {
      id = R.id.constain;
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, id);
      if (constain == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_addressdes;
      EditText etAddressdes = ViewBindings.findChildViewById(rootView, id);
      if (etAddressdes == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_userphone;
      EditText etUserphone = ViewBindings.findChildViewById(rootView, id);
      if (etUserphone == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.linear_saveaddress;
      LinearLayout linearSaveaddress = ViewBindings.findChildViewById(rootView, id);
      if (linearSaveaddress == null) {
        break missingId;
      }

      id = R.id.relative_selectarea;
      RelativeLayout relativeSelectarea = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectarea == null) {
        break missingId;
      }

      id = R.id.right_btn;
      // rightBtn is typed TextView, so any view under right_btn whose class extends TextView, a
      // Button included, satisfies it.
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.switch_default;
      // The found view is cast to the variable's type on assignment, so a view of another class
      // under switch_default fails with a ClassCastException here rather than with the missing-id
      // message.
      Switch switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout's top view
      // to be a LinearLayout.
      return new ActivityAddnewaddressBinding((LinearLayout) rootView, constain, etAddress,
          etAddressdes, etUsername, etUserphone, imageViewBack, imgOne, linearSaveaddress,
          relativeSelectarea, rightBtn, switchDefault, textViewTitle, tvOne);
    }
    // Resolves the failing numeric id to its package:type/entry name so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
