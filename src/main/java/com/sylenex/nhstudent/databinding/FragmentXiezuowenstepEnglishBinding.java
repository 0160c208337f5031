/*
 * Binds the views of the fragment_xiezuowenstep_english layout to typed final fields, so callers
 * reach them without their own lookups. Both inflate methods end in bind, and bind can also take a
 * root that was inflated elsewhere. bind looks up eight ids in turn and builds the object only
 * when every one is found; otherwise it throws, naming the first id that is absent.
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
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an object exists.
 */
public final class FragmentXiezuowenstepEnglishBinding implements ViewBinding {
  /**
   * Also the value getRoot returns; it holds the view passed to bind, cast to RelativeLayout.
   */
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

  private FragmentXiezuowenstepEnglishBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentXiezuowenstepEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached, so the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXiezuowenstepEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below, which is why false is passed here.
    View root = inflater.inflate(R.layout.fragment_xiezuowenstep_english, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXiezuowenstepEnglishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so if both linear_button and tv are absent, the error names
    // linear_button, the earlier one.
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

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentXiezuowenstepEnglishBinding((RelativeLayout) rootView, btnUpdata,
          linearButton, linearPaizhaoyangli, linearShoudongshuru, ll, recy, tv, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
