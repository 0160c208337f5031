/*
 * Wraps the fragment_xiezuowenstep_team layout in an object whose fields point at its eight
 * required child views plus the RelativeLayout root. Control flows from inflate to bind: the
 * one-argument inflate forwards with a null parent, the three-argument inflate inflates and may
 * attach the root, and bind performs the lookups. Any absent id stops binding with a
 * NullPointerException carrying that id's resource name.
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

/**
 * There are no setters or mutable state; an instance is a fixed set of the view references found
 * by bind.
 */
public final class FragmentXiezuowenstepTeamBinding implements ViewBinding {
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

  private FragmentXiezuowenstepTeamBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentXiezuowenstepTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller is responsible for adding the
    // returned root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXiezuowenstepTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when a parent is given, the root still
    // receives layout params built from that parent.
    View root = inflater.inflate(R.layout.fragment_xiezuowenstep_team, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXiezuowenstepTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Uses a labeled block so all eight checks share one failure exit instead of eight separate
    // throws.
    missingId: {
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

      // The generic lookup casts on assignment, so a view with id recy that is not a RecyclerView
      // fails here with ClassCastException.
      id = R.id.recy;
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

      // Constructed only after every lookup has passed, so none of the fields can be null.
      return new FragmentXiezuowenstepTeamBinding((RelativeLayout) rootView, btnUpdata,
          linearButton, linearPaizhaoyangli, linearShoudongshuru, ll, recy, tv, tvTip);
    }
    // The id here is the last one assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
