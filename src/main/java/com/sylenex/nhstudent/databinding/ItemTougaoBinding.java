/*
 * Exposes the nine named child views of the item_tougao layout, an ImageView, two containers and
 * six TextViews, under a LinearLayout root. The inflate overloads build the tree and delegate to
 * bind, which looks the views up one by one in a fixed order and passes all nine to the private
 * constructor only when each is present. Fields are final, so a binding stays tied to the views it
 * was built from.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemTougaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTougaostatus;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final RelativeLayout relativeDes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already been
   * checked non-null there.
   */
  private ItemTougaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTougaostatus,
      @NonNull LinearLayout linearAll, @NonNull RelativeLayout relativeDes,
      @NonNull TextView tvContent, @NonNull TextView tvCreatetime, @NonNull TextView tvFen,
      @NonNull TextView tvFenshu, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgTougaostatus = imgTougaostatus;
    this.linearAll = linearAll;
    this.relativeDes = relativeDes;
    this.tvContent = tvContent;
    this.tvCreatetime = tvCreatetime;
    this.tvFen = tvFen;
    this.tvFenshu = tvFenshu;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTougaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the three-argument overload gives container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTougaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but false passed, the inflater returns the item root itself, which bind
    // needs; addView then attaches it when asked, requiring a non-null parent.
    View root = inflater.inflate(R.layout.item_tougao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTougaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, img_tougaostatus first and tv_type last, and stop at the first
      // id that is missing.
      id = R.id.img_tougaostatus;
      ImageView imgTougaostatus = ViewBindings.findChildViewById(rootView, id);
      if (imgTougaostatus == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.relative_des;
      RelativeLayout relativeDes = ViewBindings.findChildViewById(rootView, id);
      if (relativeDes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = ViewBindings.findChildViewById(rootView, id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView is cast to LinearLayout, so a layout
      // with another root type throws ClassCastException here.
      return new ItemTougaoBinding((LinearLayout) rootView, imgTougaostatus, linearAll,
          relativeDes, tvContent, tvCreatetime, tvFen, tvFenshu, tvTitle, tvType);
    }
    // For example, if the first five views exist but tv_fen does not, id still holds R.id.tv_fen,
    // the message names it, and tv_fenshu, tv_title and tv_type are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
