/*
 * Inflates activity_source_terms_des and exposes its root LinearLayout along with twelve required
 * child views. Control runs from either inflate overload into bind, and bind alone calls the
 * private constructor after confirming that each view exists. A missing view stops binding with a
 * NullPointerException that carries that view's resource name. Each field is final and is set
 * once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivitySourceTermsDesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The fields below all refer to views inside this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCollectStatus;

  @NonNull
  public final ImageView imgFabulousStatus;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearCollect;

  @NonNull
  public final LinearLayout linearFabulous;

  @NonNull
  public final RecyclerView recyclerKeywords;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvFabulousNum;

  @NonNull
  public final TextView tvJieshiDes;

  @NonNull
  public final TextView tvLijuDes;

  @NonNull
  public final TextView tvPigaiNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees that every
   * argument is non-null.
   */
  private ActivitySourceTermsDesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCollectStatus, @NonNull ImageView imgFabulousStatus,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearCollect,
      @NonNull LinearLayout linearFabulous, @NonNull RecyclerView recyclerKeywords,
      @NonNull TextView tvCollectNum, @NonNull TextView tvFabulousNum,
      @NonNull TextView tvJieshiDes, @NonNull TextView tvLijuDes, @NonNull TextView tvPigaiNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCollectStatus = imgCollectStatus;
    this.imgFabulousStatus = imgFabulousStatus;
    this.linearButton = linearButton;
    this.linearCollect = linearCollect;
    this.linearFabulous = linearFabulous;
    this.recyclerKeywords = recyclerKeywords;
    this.tvCollectNum = tvCollectNum;
    this.tvFabulousNum = tvFabulousNum;
    this.tvJieshiDes = tvJieshiDes;
    this.tvLijuDes = tvLijuDes;
    this.tvPigaiNum = tvPigaiNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout so callers can use layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySourceTermsDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent: the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceTermsDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be generated; attaching is done separately
    // below, so the root view is always what gets bound.
    View root = inflater.inflate(R.layout.activity_source_terms_des, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceTermsDesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After a break out of this block, id still holds the last id tried, which is exactly the
    // missing one.
    missingId: {
      // Lookups run in this order and stop at the first failure. For example, if
      // img_fabulous_status and tv_title are both missing, only img_fabulous_status is reported.
      id = R.id.img_collect_status;
      ImageView imgCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectStatus == null) {
        break missingId;
      }

      id = R.id.img_fabulous_status;
      ImageView imgFabulousStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgFabulousStatus == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_collect;
      LinearLayout linearCollect = ViewBindings.findChildViewById(rootView, id);
      if (linearCollect == null) {
        break missingId;
      }

      id = R.id.linear_fabulous;
      LinearLayout linearFabulous = ViewBindings.findChildViewById(rootView, id);
      if (linearFabulous == null) {
        break missingId;
      }

      id = R.id.recycler_keywords;
      // A null result here aborts binding even if every later view is present.
      RecyclerView recyclerKeywords = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKeywords == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_fabulous_num;
      TextView tvFabulousNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFabulousNum == null) {
        break missingId;
      }

      id = R.id.tv_jieshi_des;
      TextView tvJieshiDes = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshiDes == null) {
        break missingId;
      }

      id = R.id.tv_liju_des;
      TextView tvLijuDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLijuDes == null) {
        break missingId;
      }

      id = R.id.tv_pigai_num;
      TextView tvPigaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPigaiNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when no lookup broke out. The cast assumes the layout's root is a
      // LinearLayout.
      return new ActivitySourceTermsDesBinding((LinearLayout) rootView, imgCollectStatus,
          imgFabulousStatus, linearButton, linearCollect, linearFabulous, recyclerKeywords,
          tvCollectNum, tvFabulousNum, tvJieshiDes, tvLijuDes, tvPigaiNum, tvTitle);
    }
    // Builds a human-readable resource name from the saved id so the exception message shows which
    // view to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
