/*
 * Holds nine child views of the activity_spacegroupcard_saoyisao layout, three ImageViews and six
 * TextViews under a LinearLayout root, so callers reach them as fields. Both inflate methods
 * funnel into bind, which searches for each id in turn. It either returns a fully populated
 * instance or throws, naming the first absent id. Nothing is cached between instances; each bind
 * call performs fresh lookups on the view it receives.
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

public final class ActivitySpacegroupcardSaoyisaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgAdminhead;

  @NonNull
  public final ImageView imgGroup;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAdminname;

  @NonNull
  public final TextView tvApplyqun;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZhiwu;

  /**
   * Kept private: the only caller is bind, which passes the views in the same order as its
   * lookups, and that is also the order of the fields.
   */
  private ActivitySpacegroupcardSaoyisaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgAdminhead,
      @NonNull ImageView imgGroup, @NonNull TextView textViewTitle, @NonNull TextView tvAdminname,
      @NonNull TextView tvApplyqun, @NonNull TextView tvName, @NonNull TextView tvType,
      @NonNull TextView tvZhiwu) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgAdminhead = imgAdminhead;
    this.imgGroup = imgGroup;
    this.textViewTitle = textViewTitle;
    this.tvAdminname = tvAdminname;
    this.tvApplyqun = tvApplyqun;
    this.tvName = tvName;
    this.tvType = tvType;
    this.tvZhiwu = tvZhiwu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpacegroupcardSaoyisaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root carries no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpacegroupcardSaoyisaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind casts to LinearLayout;
    // attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_spacegroupcard_saoyisao, parent, false);
    // Manual attachment needs a non-null parent; a null parent here raises NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpacegroupcardSaoyisaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The nine lookups run in declaration order and each failure breaks out at once. If
    // tv_adminname and tv_zhiwu are both missing, the exception names only tv_adminname, the
    // earlier of the two.
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_adminhead;
      ImageView imgAdminhead = ViewBindings.findChildViewById(rootView, id);
      if (imgAdminhead == null) {
        break missingId;
      }

      id = R.id.img_group;
      ImageView imgGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_adminname;
      TextView tvAdminname = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminname == null) {
        break missingId;
      }

      id = R.id.tv_applyqun;
      TextView tvApplyqun = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyqun == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zhiwu;
      TextView tvZhiwu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiwu == null) {
        break missingId;
      }

      return new ActivitySpacegroupcardSaoyisaoBinding((LinearLayout) rootView, imageViewBack,
          imgAdminhead, imgGroup, textViewTitle, tvAdminname, tvApplyqun, tvName, tvType, tvZhiwu);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
