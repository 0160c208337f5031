/*
 * Binds the views of R.layout.activity_teamdowhomeworkautomatic to typed final fields, including
 * the two EditTexts and the Button. Both inflate overloads pass the inflated root to bind. bind
 * finds the eleven required children by id in a fixed order and passes them to the private
 * constructor. If any is absent, it throws with that view's resource name, so a binding never
 * holds a null field.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityTeamdowhomeworkautomaticBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it receives to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final EditText etComcontent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearClear;

  @NonNull
  public final LinearLayout linearPaizhao;

  @NonNull
  public final LinearLayout linearTongbu;

  @NonNull
  public final LinearLayout linearTongbuNo;

  @NonNull
  public final TextView tvCompositionGrade;

  @NonNull
  public final TextView tvCompositionType;

  @NonNull
  public final TextView tvTongbuinfo;

  /**
   * Private constructor reached only from bind. Several neighbouring parameters share a type (two
   * EditTexts, five LinearLayouts, three TextViews), so the argument order at the call site must
   * match exactly.
   */
  private ActivityTeamdowhomeworkautomaticBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdata, @NonNull EditText etComcontent, @NonNull EditText etTitle,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearClear,
      @NonNull LinearLayout linearPaizhao, @NonNull LinearLayout linearTongbu,
      @NonNull LinearLayout linearTongbuNo, @NonNull TextView tvCompositionGrade,
      @NonNull TextView tvCompositionType, @NonNull TextView tvTongbuinfo) {
    this.rootView = rootView;
    this.btnUpdata = btnUpdata;
    this.etComcontent = etComcontent;
    this.etTitle = etTitle;
    this.linearButton = linearButton;
    this.linearClear = linearClear;
    this.linearPaizhao = linearPaizhao;
    this.linearTongbu = linearTongbu;
    this.linearTongbuNo = linearTongbuNo;
    this.tvCompositionGrade = tvCompositionGrade;
    this.tvCompositionType = tvCompositionType;
    this.tvTongbuinfo = tvTongbuinfo;
  }

  /**
   * Returns the root passed to bind, the view to place in a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamdowhomeworkautomaticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamdowhomeworkautomaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. attachToRoot stays false so inflate returns the
    // layout root, which is attached below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teamdowhomeworkautomatic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all eleven ids are found beneath rootView. When several are
   * missing, the first in lookup order is reported; for example, if btn_updata and tv_tongbuinfo
   * are both absent, the message names btn_updata.
   */
  @NonNull
  public static ActivityTeamdowhomeworkautomaticBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the labeled block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_updata;
      // A null result ends the labeled block at once, leaving id set to the view that failed.
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.et_comcontent;
      EditText etComcontent = ViewBindings.findChildViewById(rootView, id);
      if (etComcontent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_clear;
      LinearLayout linearClear = ViewBindings.findChildViewById(rootView, id);
      if (linearClear == null) {
        break missingId;
      }

      id = R.id.linear_paizhao;
      LinearLayout linearPaizhao = ViewBindings.findChildViewById(rootView, id);
      if (linearPaizhao == null) {
        break missingId;
      }

      id = R.id.linear_tongbu;
      LinearLayout linearTongbu = ViewBindings.findChildViewById(rootView, id);
      if (linearTongbu == null) {
        break missingId;
      }

      id = R.id.linear_tongbu_no;
      LinearLayout linearTongbuNo = ViewBindings.findChildViewById(rootView, id);
      if (linearTongbuNo == null) {
        break missingId;
      }

      id = R.id.tv_composition_grade;
      TextView tvCompositionGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionGrade == null) {
        break missingId;
      }

      id = R.id.tv_composition_type;
      TextView tvCompositionType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionType == null) {
        break missingId;
      }

      id = R.id.tv_tongbuinfo;
      TextView tvTongbuinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTongbuinfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a LinearLayout.
      return new ActivityTeamdowhomeworkautomaticBinding((LinearLayout) rootView, btnUpdata,
          etComcontent, etTitle, linearButton, linearClear, linearPaizhao, linearTongbu,
          linearTongbuNo, tvCompositionGrade, tvCompositionType, tvTongbuinfo);
    }
    // Reached only after a break. The numeric id is converted to its "package:type/entry" name for
    // the exception message, which replaces a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
