/*
 * Binds layout_xiezuozhidaodes, whose LinearLayout root also serves as the linearXiezuozhidao
 * field, together with four required TextViews. Both inflate overloads call bind after creating
 * the view tree, and the three-argument form attaches to the parent by hand when asked. bind casts
 * the root first and then checks the four text views in order. It throws for the first one that is
 * missing.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class LayoutXiezuozhidaodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout linearXiezuozhidao;

  @NonNull
  public final TextView tvDuanluofenpei;

  @NonNull
  public final TextView tvHexinguandian;

  @NonNull
  public final TextView tvSucaicankao;

  @NonNull
  public final TextView tvTimujiexi;

  /**
   * Private; bind passes rootView twice, once as the root and once as linearXiezuozhidao.
   */
  private LayoutXiezuozhidaodesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearXiezuozhidao, @NonNull TextView tvDuanluofenpei,
      @NonNull TextView tvHexinguandian, @NonNull TextView tvSucaicankao,
      @NonNull TextView tvTimujiexi) {
    this.rootView = rootView;
    this.linearXiezuozhidao = linearXiezuozhidao;
    this.tvDuanluofenpei = tvDuanluofenpei;
    this.tvHexinguandian = tvHexinguandian;
    this.tvSucaicankao = tvSucaicankao;
    this.tvTimujiexi = tvTimujiexi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXiezuozhidaodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXiezuozhidaodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the LinearLayout from the layout, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_xiezuozhidaodes, parent, false);
    if (attachToParent) {
      // NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXiezuozhidaodesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The root is not looked up by id, so this cast cannot trigger the missing-view path. A root
      // that is not a LinearLayout throws ClassCastException before any id is checked.
      LinearLayout linearXiezuozhidao = (LinearLayout) rootView;

      // From here on, each null breaks out with id set. Missing tv_sucaicankao, for example,
      // reports that id after the first two are found.
      id = R.id.tv_duanluofenpei;
      TextView tvDuanluofenpei = ViewBindings.findChildViewById(rootView, id);
      if (tvDuanluofenpei == null) {
        break missingId;
      }

      id = R.id.tv_hexinguandian;
      TextView tvHexinguandian = ViewBindings.findChildViewById(rootView, id);
      if (tvHexinguandian == null) {
        break missingId;
      }

      id = R.id.tv_sucaicankao;
      TextView tvSucaicankao = ViewBindings.findChildViewById(rootView, id);
      if (tvSucaicankao == null) {
        break missingId;
      }

      id = R.id.tv_timujiexi;
      TextView tvTimujiexi = ViewBindings.findChildViewById(rootView, id);
      if (tvTimujiexi == null) {
        break missingId;
      }

      return new LayoutXiezuozhidaodesBinding((LinearLayout) rootView, linearXiezuozhidao,
          tvDuanluofenpei, tvHexinguandian, tvSucaicankao, tvTimujiexi);
    }
    // Resource name of the first text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
