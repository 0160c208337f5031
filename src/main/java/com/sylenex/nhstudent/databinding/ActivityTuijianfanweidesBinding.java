/*
 * Binds the activity_tuijianfanweides layout, whose root is a LinearLayout, to eleven typed view
 * fields. Creation runs from inflate to bind to the private constructor. bind returns an instance
 * only after every id lookup found a view; otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityTuijianfanweidesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdata;

  /**
   * etComcontent and etTitle are typed as TextView, so bind accepts any TextView subclass under
   * those ids, and code that needs a subclass's methods has to cast.
   */
  @NonNull
  public final TextView etComcontent;

  @NonNull
  public final TextView etTitle;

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
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCompositionGrade;

  @NonNull
  public final TextView tvFabulousNum;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivityTuijianfanweidesBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdata,
      @NonNull TextView etComcontent, @NonNull TextView etTitle,
      @NonNull ImageView imgCollectStatus, @NonNull ImageView imgFabulousStatus,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearCollect,
      @NonNull LinearLayout linearFabulous, @NonNull TextView tvCollectNum,
      @NonNull TextView tvCompositionGrade, @NonNull TextView tvFabulousNum) {
    this.rootView = rootView;
    this.btnUpdata = btnUpdata;
    this.etComcontent = etComcontent;
    this.etTitle = etTitle;
    this.imgCollectStatus = imgCollectStatus;
    this.imgFabulousStatus = imgFabulousStatus;
    this.linearButton = linearButton;
    this.linearCollect = linearCollect;
    this.linearFabulous = linearFabulous;
    this.tvCollectNum = tvCollectNum;
    this.tvCompositionGrade = tvCompositionGrade;
    this.tvFabulousNum = tvFabulousNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuijianfanweidesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuijianfanweidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root, not parent.
    // The manual addView afterwards gives the same attachment while bind still receives the right
    // view. Passing true for attachToParent with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tuijianfanweides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuijianfanweidesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. If the layout repeats an id,
    // findChildViewById returns the first match its search under rootView reaches.
    missingId: {
      id = R.id.btn_updata;
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.et_comcontent;
      TextView etComcontent = ViewBindings.findChildViewById(rootView, id);
      if (etComcontent == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // Example: if img_collect_status is absent, btn_updata, et_comcontent and et_title are found
      // first, id then holds R.id.img_collect_status, and the break carries that id to the error
      // message.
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

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_composition_grade;
      TextView tvCompositionGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionGrade == null) {
        break missingId;
      }

      id = R.id.tv_fabulous_num;
      TextView tvFabulousNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFabulousNum == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityTuijianfanweidesBinding((LinearLayout) rootView, btnUpdata, etComcontent,
          etTitle, imgCollectStatus, imgFabulousStatus, linearButton, linearCollect, linearFabulous,
          tvCollectNum, tvCompositionGrade, tvFabulousNum);
    }
    // The id name is resolved only on this failure path, so a successful bind never reads
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
