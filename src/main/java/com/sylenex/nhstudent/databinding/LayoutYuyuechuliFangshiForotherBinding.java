/*
 * Wraps the layout resource layout_yuyuechuli_fangshi_forother, whose root must be a LinearLayout,
 * in an object holding typed references to 11 descendant views. It follows the same path as the
 * binding above: inflate inflates the resource and passes the root to bind, and bind either builds
 * the instance or throws. The view set is smaller here and holds tv_yuanyin as a TextView where
 * the other layout has et_yuanyin as an EditText, so code that reads input through one binding
 * cannot use the other unchanged.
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

/**
 * As with the binding above, only bind calls the private constructor, and only after a non-null
 * check on every lookup result, so all fields are non-null.
 */
public final class LayoutYuyuechuliFangshiForotherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final RelativeLayout relativeChulitype;

  @NonNull
  public final RelativeLayout relativeSelectendtime;

  @NonNull
  public final RelativeLayout relativeSelectstarttime;

  @NonNull
  public final RelativeLayout relativeWujiangjie;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvYuanyin;

  @NonNull
  public final TextView tvYuyuechuli;

  /**
   * Parameters are assigned in the same order bind passes them; the three ImageView and four
   * RelativeLayout parameters would still compile if swapped.
   */
  private LayoutYuyuechuliFangshiForotherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOne, @NonNull ImageView imgThree, @NonNull ImageView imgTwo,
      @NonNull RelativeLayout relativeChulitype, @NonNull RelativeLayout relativeSelectendtime,
      @NonNull RelativeLayout relativeSelectstarttime, @NonNull RelativeLayout relativeWujiangjie,
      @NonNull TextView tvEndtime, @NonNull TextView tvStarttime, @NonNull TextView tvYuanyin,
      @NonNull TextView tvYuyuechuli) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.relativeChulitype = relativeChulitype;
    this.relativeSelectendtime = relativeSelectendtime;
    this.relativeSelectstarttime = relativeSelectstarttime;
    this.relativeWujiangjie = relativeWujiangjie;
    this.tvEndtime = tvEndtime;
    this.tvStarttime = tvStarttime;
    this.tvYuanyin = tvYuanyin;
    this.tvYuyuechuli = tvYuyuechuli;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYuyuechuliFangshiForotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it directly.
   */
  @NonNull
  public static LayoutYuyuechuliFangshiForotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_yuyuechuli_fangshi_forother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYuyuechuliFangshiForotherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id holding the id that was not found, so with
    // both img_one and tv_yuanyin absent, only img_one is reported.
    missingId: {
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_three;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      id = R.id.relative_chulitype;
      RelativeLayout relativeChulitype = ViewBindings.findChildViewById(rootView, id);
      if (relativeChulitype == null) {
        break missingId;
      }

      id = R.id.relative_selectendtime;
      RelativeLayout relativeSelectendtime = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectendtime == null) {
        break missingId;
      }

      id = R.id.relative_selectstarttime;
      RelativeLayout relativeSelectstarttime = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectstarttime == null) {
        break missingId;
      }

      id = R.id.relative_wujiangjie;
      RelativeLayout relativeWujiangjie = ViewBindings.findChildViewById(rootView, id);
      if (relativeWujiangjie == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_yuanyin;
      TextView tvYuanyin = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanyin == null) {
        break missingId;
      }

      id = R.id.tv_yuyuechuli;
      TextView tvYuyuechuli = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyuechuli == null) {
        break missingId;
      }

      // The cast runs only after all 11 views are found; a root of any other class raises
      // ClassCastException instead of the missing-view message.
      return new LayoutYuyuechuliFangshiForotherBinding((LinearLayout) rootView, imgOne, imgThree,
          imgTwo, relativeChulitype, relativeSelectendtime, relativeSelectstarttime,
          relativeWujiangjie, tvEndtime, tvStarttime, tvYuanyin, tvYuyuechuli);
    }
    // The numeric id is resolved back to its package:id/name string so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
