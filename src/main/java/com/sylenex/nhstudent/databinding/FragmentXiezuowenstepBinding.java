/*
 * Binds the fragment_xiezuowenstep layout, rooted in a RelativeLayout, to eight typed children: a
 * Button, four LinearLayouts, a RecyclerView and two TextViews. inflate builds the tree and hands
 * its root to bind. bind resolves each child by id in a set order and reaches the private
 * constructor only when all are found, so no field of a built binding is null. A lookup that
 * returns null ends in a NullPointerException carrying that id's resource name.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class FragmentXiezuowenstepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearPaizhaoyangli;

  @NonNull
  public final LinearLayout linearShoudongshuru;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTip;

  private FragmentXiezuowenstepBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdata, @NonNull LinearLayout linearButton,
      @NonNull LinearLayout linearPaizhaoyangli, @NonNull LinearLayout linearShoudongshuru,
      @NonNull LinearLayout ll, @NonNull RecyclerView recy, @NonNull TextView tv,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnUpdata = btnUpdata;
    this.linearButton = linearButton;
    this.linearPaizhaoyangli = linearPaizhaoyangli;
    this.linearShoudongshuru = linearShoudongshuru;
    this.ll = ll;
    this.recy = recy;
    this.tv = tv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXiezuowenstepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXiezuowenstepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added below, so parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_xiezuowenstep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXiezuowenstepBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks follow the constructor's parameter order; the earliest failing one is the id
      // reported.
      id = R.id.btn_updata;
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_paizhaoyangli;
      LinearLayout linearPaizhaoyangli = ViewBindings.findChildViewById(rootView, id);
      if (linearPaizhaoyangli == null) {
        break missingId;
      }

      id = R.id.linear_shoudongshuru;
      LinearLayout linearShoudongshuru = ViewBindings.findChildViewById(rootView, id);
      if (linearShoudongshuru == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recy;
      // A view with this id that is not a RecyclerView throws ClassCastException here, before any
      // null check.
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eight children were found; a root that is not a RelativeLayout fails
      // the cast.
      return new FragmentXiezuowenstepBinding((RelativeLayout) rootView, btnUpdata, linearButton,
          linearPaizhaoyangli, linearShoudongshuru, ll, recy, tv, tvTip);
    }
    // If linear_button and recy are both missing the message names linear_button, checked second,
    // while recy is sixth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
