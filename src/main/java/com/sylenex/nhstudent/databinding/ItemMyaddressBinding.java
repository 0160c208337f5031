/*
 * Binds one item_myaddress row, which holds two ImageViews, a CheckBox and three TextViews.
 * inflate builds the row from the layout and passes its root to bind, and bind can also be called
 * on a root inflated elsewhere. bind resolves the six children in the order of the fields and
 * builds an instance only when none is missing, so every public field can be used without a null
 * check.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemMyaddressBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBianji;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final CheckBox radioSelectXieyi;

  @NonNull
  public final TextView tvAddressdes;

  @NonNull
  public final TextView tvMoren;

  @NonNull
  public final TextView tvName;

  private ItemMyaddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBianji,
      @NonNull ImageView imgDel, @NonNull CheckBox radioSelectXieyi,
      @NonNull TextView tvAddressdes, @NonNull TextView tvMoren, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgBianji = imgBianji;
    this.imgDel = imgDel;
    this.radioSelectXieyi = radioSelectXieyi;
    this.tvAddressdes = tvAddressdes;
    this.tvMoren = tvMoren;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the parent only shapes layout params, and any attaching is done
    // once, by the addView below. A true attachToParent with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_myaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyaddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_bianji;
      ImageView imgBianji = ViewBindings.findChildViewById(rootView, id);
      if (imgBianji == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      // The field is typed CheckBox, so the view with this id in the layout must be a CheckBox (or
      // a subclass) for the assignment to hold.
      id = R.id.radio_select_xieyi;
      CheckBox radioSelectXieyi = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectXieyi == null) {
        break missingId;
      }

      id = R.id.tv_addressdes;
      TextView tvAddressdes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressdes == null) {
        break missingId;
      }

      id = R.id.tv_moren;
      TextView tvMoren = ViewBindings.findChildViewById(rootView, id);
      if (tvMoren == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even after all
      // six lookups succeed.
      return new ItemMyaddressBinding((LinearLayout) rootView, imgBianji, imgDel, radioSelectXieyi,
          tvAddressdes, tvMoren, tvName);
    }
    // The id left over from the break is the first one not found; getResourceName gives its
    // readable full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
