/*
 * Binds the fragment_xiezuowen_shouxiestep layout, rooted in a RelativeLayout, to nine child
 * views: a Button, two EditTexts, two LinearLayouts, two TextViews and two plain Views. inflate
 * turns the layout into a tree and passes its root to bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only after all nine are found, so every field of a
 * built binding is non-null. The first missing id is reported by resource name in a
 * NullPointerException.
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

public final class FragmentXiezuowenShouxiestepBinding implements ViewBinding {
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
   * Typed only as View, so bind accepts any widget that carries this id.
   */
  @NonNull
  public final View viewJianpan;

  @NonNull
  public final View viewLine;

  private FragmentXiezuowenShouxiestepBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdata, @NonNull EditText etComcontent, @NonNull EditText etTitle,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearPaizhaoshangchuan,
      @NonNull TextView tvClear, @NonNull TextView tvZishu, @NonNull View viewJianpan,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnUpdata = btnUpdata;
    this.etComcontent = etComcontent;
    this.etTitle = etTitle;
    this.linearButton = linearButton;
    this.linearPaizhaoshangchuan = linearPaizhaoshangchuan;
    this.tvClear = tvClear;
    this.tvZishu = tvZishu;
    this.viewJianpan = viewJianpan;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXiezuowenShouxiestepBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left unattached and takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXiezuowenShouxiestepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, not in the inflater; a true attachToParent needs a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.fragment_xiezuowen_shouxiestep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXiezuowenShouxiestepBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_updata;
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.et_comcontent;
      // Both EditText lookups throw ClassCastException at assignment if the view under the id is
      // of another class.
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

      id = R.id.view_jianpan;
      // view_jianpan and view_line are assigned to plain View, so only an absent id, never the
      // view's class, stops the binding at these two steps.
      View viewJianpan = ViewBindings.findChildViewById(rootView, id);
      if (viewJianpan == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All nine lookups passed; a root that is not a RelativeLayout fails this cast.
      return new FragmentXiezuowenShouxiestepBinding((RelativeLayout) rootView, btnUpdata,
          etComcontent, etTitle, linearButton, linearPaizhaoshangchuan, tvClear, tvZishu,
          viewJianpan, viewLine);
    }
    // If et_title and view_line are both absent the message names et_title, which is checked
    // third, well before view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
