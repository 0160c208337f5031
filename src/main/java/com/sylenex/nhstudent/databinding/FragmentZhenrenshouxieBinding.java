/*
 * Holds eight views of R.layout.fragment_zhenrenshouxie, including a Button, two EditTexts, two
 * LinearLayouts, two TextViews and a plain View, under a RelativeLayout root. The inflate
 * overloads create the tree and pass it to bind. bind resolves the ids one after another in a
 * fixed order, stops at the first one missing, and turns that id into the text of a
 * NullPointerException. Only when all eight are found does the private constructor run, so callers
 * either get a complete binding or an exception, never a partly filled one.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class FragmentZhenrenshouxieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final EditText etComcontent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearPaizhaoshangchuan;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvZishu;

  /**
   * Typed as plain View, so any view class declared under view_line in the layout satisfies the
   * lookup without a cast.
   */
  @NonNull
  public final View viewLine;

  private FragmentZhenrenshouxieBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdata, @NonNull EditText etComcontent, @NonNull EditText etTitle,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearPaizhaoshangchuan,
      @NonNull TextView tvClear, @NonNull TextView tvZishu, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnUpdata = btnUpdata;
    this.etComcontent = etComcontent;
    this.etTitle = etTitle;
    this.linearButton = linearButton;
    this.linearPaizhaoshangchuan = linearPaizhaoshangchuan;
    this.tvClear = tvClear;
    this.tvZishu = tvZishu;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZhenrenshouxieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: a null parent gives the root no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZhenrenshouxieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument shapes the root's layout params; attachment is left to the addView call
    // guarded by attachToParent.
    View root = inflater.inflate(R.layout.fragment_zhenrenshouxie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZhenrenshouxieBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so the first missing id in that order is
      // the one reported. For example, with both et_title and tv_clear absent, the message names
      // et_title.
      id = R.id.btn_updata;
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

      id = R.id.linear_paizhaoshangchuan;
      LinearLayout linearPaizhaoshangchuan = ViewBindings.findChildViewById(rootView, id);
      if (linearPaizhaoshangchuan == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_zishu;
      TextView tvZishu = ViewBindings.findChildViewById(rootView, id);
      if (tvZishu == null) {
        break missingId;
      }

      id = R.id.view_line;
      // A null result here is the only way this generic View lookup can fail; its type cannot
      // mismatch.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a RelativeLayout; a LinearLayout
      // root would throw ClassCastException at this point.
      return new FragmentZhenrenshouxieBinding((RelativeLayout) rootView, btnUpdata, etComcontent,
          etTitle, linearButton, linearPaizhaoshangchuan, tvClear, tvZishu, viewLine);
    }
    // id still holds the last value assigned before the break, which is exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
