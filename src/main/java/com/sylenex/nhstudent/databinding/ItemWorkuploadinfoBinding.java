/*
 * Binds the item_workuploadinfo layout: one ImageView and two TextViews under a LinearLayout root.
 * The inflate overloads build the view tree and then defer to bind. bind is also the entry point
 * for a root inflated elsewhere, such as a recycled item view. Instances come only from bind and
 * carry non-null references.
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

public final class ItemWorkuploadinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvJointypetwo;

  @NonNull
  public final TextView tvMedalDes;

  private ItemWorkuploadinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvJointypetwo, @NonNull TextView tvMedalDes) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvJointypetwo = tvJointypetwo;
    this.tvMedalDes = tvMedalDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkuploadinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkuploadinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation because inflate with true would return parent.
    // This way bind always runs on the item root and never on parent.
    View root = inflater.inflate(R.layout.item_workuploadinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkuploadinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order img_head, tv_jointypetwo, tv_medal_des; the first absent one exits
    // the block with id still set to it, and its name from getResourceName goes into the
    // NullPointerException message.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_jointypetwo;
      TextView tvJointypetwo = ViewBindings.findChildViewById(rootView, id);
      if (tvJointypetwo == null) {
        break missingId;
      }

      id = R.id.tv_medal_des;
      TextView tvMedalDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalDes == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout or the cast
      // fails.
      return new ItemWorkuploadinfoBinding((LinearLayout) rootView, imgHead, tvJointypetwo,
          tvMedalDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
