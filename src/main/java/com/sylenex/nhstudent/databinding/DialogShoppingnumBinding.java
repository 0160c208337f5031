/*
 * Inflates or binds the dialog_shoppingnum layout, giving typed access to one EditText, five
 * TextViews and the LinearLayout root. The two inflate overloads feed into bind. bind finds the
 * six children under the root in a fixed order and fails fast with the id of the first one absent.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogShoppingnumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so bind requires the view with id et_num to be an EditText or a
   * subclass.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvTitlename;

  private DialogShoppingnumBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull TextView tvCancle, @NonNull TextView tvMinus, @NonNull TextView tvOk,
      @NonNull TextView tvPlus, @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.tvCancle = tvCancle;
    this.tvMinus = tvMinus;
    this.tvOk = tvOk;
    this.tvPlus = tvPlus;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingnumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, and the detached root is left
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingnumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens just below, only when attachToParent is
    // true, and that path needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_shoppingnum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingnumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With every view but tv_ok present, the checks pass et_num, tv_cancle and tv_minus, then
    // break with id holding R.id.tv_ok. tv_plus and tv_titlename are never looked up.
    missingId: {
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only after all six children were
      // found.
      return new DialogShoppingnumBinding((LinearLayout) rootView, etNum, tvCancle, tvMinus, tvOk,
          tvPlus, tvTitlename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
