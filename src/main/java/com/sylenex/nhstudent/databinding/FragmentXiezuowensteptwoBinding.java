/*
 * Binds the fragment_xiezuowensteptwo layout: a Button, two EditTexts, two LinearLayouts, two
 * TextViews and a plain View under a RelativeLayout root. inflate builds the hierarchy and passes
 * its root to bind, which resolves the eight ids in a fixed order and either returns a fully
 * populated object or throws with the resource name of the first absent id. Callers then read the
 * public final fields directly.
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
 * Holds only references; text typed into the EditTexts stays in those views and is not copied into
 * this object.
 */
public final class FragmentXiezuowensteptwoBinding implements ViewBinding {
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
  public final LinearLayout linearChongxinshangchuan;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvZishu;

  /**
   * Declared as a plain View, so bind accepts any view type under the id view_line without a cast
   * failure.
   */
  @NonNull
  public final View viewLine;

  private FragmentXiezuowensteptwoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdata, @NonNull EditText etComcontent, @NonNull EditText etTitle,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearChongxinshangchuan,
      @NonNull TextView tvClear, @NonNull TextView tvZishu, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnUpdata = btnUpdata;
    this.etComcontent = etComcontent;
    this.etTitle = etTitle;
    this.linearButton = linearButton;
    this.linearChongxinshangchuan = linearChongxinshangchuan;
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
  public static FragmentXiezuowensteptwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with a null parent, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXiezuowensteptwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent together with false lets the inflater apply the root's layout_ attributes
    // against that parent without adding the root yet.
    View root = inflater.inflate(R.layout.fragment_xiezuowensteptwo, parent, false);
    // Needs a non-null parent when true; the add happens before bind, so a failing bind still
    // leaves the root in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXiezuowensteptwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The two EditTexts are looked up right after the button, so a missing et_comcontent stops
    // binding before et_title is even checked.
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

      id = R.id.linear_chongxinshangchuan;
      LinearLayout linearChongxinshangchuan = ViewBindings.findChildViewById(rootView, id);
      if (linearChongxinshangchuan == null) {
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
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every lookup has succeeded; the RelativeLayout cast is the only step left that can throw.
      return new FragmentXiezuowensteptwoBinding((RelativeLayout) rootView, btnUpdata, etComcontent,
          etTitle, linearButton, linearChongxinshangchuan, tvClear, tvZishu, viewLine);
    }
    // Resolves the stored id to its resource name for the exception message, for example the name
    // behind R.id.view_line when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
