/*
 * Binds the fragment_xiezuowentongbu_shouxie layout to nine required child views under a
 * RelativeLayout root: a Button, two EditTexts, two LinearLayouts, two TextViews and two plain
 * Views. Either inflate method ends in bind, and bind may also be used on a root inflated
 * elsewhere. bind resolves the ids one by one and throws a NullPointerException naming the first
 * absent id, so an instance exists only when every field is filled.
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

/**
 * Immutable after construction: the constructor is private and each field is final, so a new
 * layout needs a new bind call.
 */
public final class FragmentXiezuowentongbuShouxieBinding implements ViewBinding {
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
   * Typed as View, so bind accepts any view class that carries the id view_jianpan.
   */
  @NonNull
  public final View viewJianpan;

  @NonNull
  public final View viewLine;

  private FragmentXiezuowentongbuShouxieBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentXiezuowentongbuShouxieBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root is not in any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXiezuowentongbuShouxieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root instead of the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_xiezuowentongbu_shouxie, parent, false);
    // attachToParent true with a null parent throws from addView; the root is added before bind,
    // so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXiezuowentongbuShouxieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Nine ids are checked; with only view_line absent, the first eight lookups pass and the exit
    // leaves id as R.id.view_line.
    missingId: {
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

      id = R.id.view_jianpan;
      View viewJianpan = ViewBindings.findChildViewById(rootView, id);
      if (viewJianpan == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast requires rootView to be a
      // RelativeLayout, or it throws ClassCastException.
      return new FragmentXiezuowentongbuShouxieBinding((RelativeLayout) rootView, btnUpdata,
          etComcontent, etTitle, linearButton, linearPaizhaoshangchuan, tvClear, tvZishu,
          viewJianpan, viewLine);
    }
    // The id at this point is always the one whose lookup failed, since each step assigns id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
