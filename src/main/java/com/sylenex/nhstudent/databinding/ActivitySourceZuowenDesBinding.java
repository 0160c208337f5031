/*
 * Inflates activity_source_zuowen_des and binds its root LinearLayout plus eleven child views to
 * final fields. Either inflate overload produces the view and passes it to bind. Bind finds each
 * child by id in a fixed order and builds the instance through the private constructor only when
 * all eleven are found. Otherwise it throws a NullPointerException naming the id that failed.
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

public final class ActivitySourceZuowenDesBinding implements ViewBinding {
  /**
   * Private root reference. Callers read it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass in the layout at this id satisfies the lookup.
   */
  @NonNull
  public final TextView etComcontent;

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
  public final TextView tvPigaiNum;

  @NonNull
  public final TextView tvTitle;

  private ActivitySourceZuowenDesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etComcontent, @NonNull ImageView imgCollectStatus,
      @NonNull ImageView imgFabulousStatus, @NonNull LinearLayout linearButton,
      @NonNull LinearLayout linearCollect, @NonNull LinearLayout linearFabulous,
      @NonNull RecyclerView recyclerKeywords, @NonNull TextView tvCollectNum,
      @NonNull TextView tvFabulousNum, @NonNull TextView tvPigaiNum, @NonNull TextView tvTitle) {
    // Plain assignment with no checks; bind has already rejected nulls.
    this.rootView = rootView;
    this.etComcontent = etComcontent;
    this.imgCollectStatus = imgCollectStatus;
    this.imgFabulousStatus = imgFabulousStatus;
    this.linearButton = linearButton;
    this.linearCollect = linearCollect;
    this.linearFabulous = linearFabulous;
    this.recyclerKeywords = recyclerKeywords;
    this.tvCollectNum = tvCollectNum;
    this.tvFabulousNum = tvFabulousNum;
    this.tvPigaiNum = tvPigaiNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The top-level view of the inflated layout, containing every bound child.
    return rootView;
  }

  @NonNull
  public static ActivitySourceZuowenDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceZuowenDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. Attaching happens below, which keeps the return value
    // of inflate equal to the new root.
    View root = inflater.inflate(R.layout.activity_source_zuowen_des, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceZuowenDesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that the code after this block can report the one that
    // failed.
    missingId: {
      // The first check in the sequence. If et_comcontent is absent, it is reported even when
      // later views are missing too.
      id = R.id.et_comcontent;
      TextView etComcontent = ViewBindings.findChildViewById(rootView, id);
      if (etComcontent == null) {
        break missingId;
      }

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
      // A view with this id but a type other than RecyclerView throws ClassCastException on
      // assignment instead of being treated as missing.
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

      // Runs only after all eleven checks pass. Casting rootView requires the layout's root
      // element to be a LinearLayout.
      return new ActivitySourceZuowenDesBinding((LinearLayout) rootView, etComcontent,
          imgCollectStatus, imgFabulousStatus, linearButton, linearCollect, linearFabulous,
          recyclerKeywords, tvCollectNum, tvFabulousNum, tvPigaiNum, tvTitle);
    }
    // Reached only by break. Resolves the saved id to its package:id/entry name, and throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
