/*
 * Inflates or binds the dialog_team_qrcode_new layout and holds typed references to its
 * LinearLayout root and seven children: one ImageView, three LinearLayouts and three TextViews.
 * Both inflate overloads finish in bind. bind looks the children up in a fixed order and
 * constructs the object only after every lookup succeeds.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogTeamQrcodeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQr;

  /**
   * One of three LinearLayout children. bind requires each of linear_down, linear_share and
   * linear_share_content to be a LinearLayout under the root.
   */
  @NonNull
  public final LinearLayout linearDown;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearShareContent;

  @NonNull
  public final TextView tvTitlename;

  @NonNull
  public final TextView tvUpdataLater;

  @NonNull
  public final TextView tvUpdataNow;

  /**
   * Private. bind is the only caller and passes the root already cast to LinearLayout.
   */
  private DialogTeamQrcodeNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQr,
      @NonNull LinearLayout linearDown, @NonNull LinearLayout linearShare,
      @NonNull LinearLayout linearShareContent, @NonNull TextView tvTitlename,
      @NonNull TextView tvUpdataLater, @NonNull TextView tvUpdataNow) {
    this.rootView = rootView;
    this.imgQr = imgQr;
    this.linearDown = linearDown;
    this.linearShare = linearShare;
    this.linearShareContent = linearShareContent;
    this.tvTitlename = tvTitlename;
    this.tvUpdataLater = tvUpdataLater;
    this.tvUpdataNow = tvUpdataNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamQrcodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamQrcodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false whatever attachToParent is, and the explicit addView does the
    // attaching. A true flag with a null parent therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_team_qrcode_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamQrcodeNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Seven checks in declaration order. With only tv_updata_now absent, six lookups pass and id
    // is left as R.id.tv_updata_now, the last one.
    missingId: {
      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.linear_down;
      LinearLayout linearDown = ViewBindings.findChildViewById(rootView, id);
      if (linearDown == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.linear_share_content;
      LinearLayout linearShareContent = ViewBindings.findChildViewById(rootView, id);
      if (linearShareContent == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      id = R.id.tv_updata_later;
      TextView tvUpdataLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataLater == null) {
        break missingId;
      }

      id = R.id.tv_updata_now;
      TextView tvUpdataNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataNow == null) {
        break missingId;
      }

      // All seven children are non-null here. A root that is not a LinearLayout would throw
      // ClassCastException at this cast.
      return new DialogTeamQrcodeNewBinding((LinearLayout) rootView, imgQr, linearDown, linearShare,
          linearShareContent, tvTitlename, tvUpdataLater, tvUpdataNow);
    }
    // Turns the saved id into its package-qualified resource name, which in the case above ends in
    // id/tv_updata_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
