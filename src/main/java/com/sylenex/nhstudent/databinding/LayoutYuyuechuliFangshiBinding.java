/*
 * Wraps the layout resource layout_yuyuechuli_fangshi, whose root must be a LinearLayout, in an
 * object holding typed references to 24 descendant views found by id. Callers get an instance from
 * either inflate overload, which inflates the resource and hands the result to bind, or by calling
 * bind directly on a hierarchy that already exists. bind looks the views up one at a time. It
 * either builds the instance through the private constructor or throws, naming the first id it
 * could not find. Nothing is cached: each bind call repeats every lookup and returns a new object.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * The constructor is private and only bind calls it, after checking every lookup result for null,
 * so every field of an existing instance is non-null.
 */
public final class LayoutYuyuechuliFangshiBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot; its static type is LinearLayout because
   * bind casts the supplied root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etWenzijiangjie;

  @NonNull
  public final EditText etYuanyin;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final RecyclerView recyclerviewPic;

  @NonNull
  public final RecyclerView recyclerviewVideo;

  @NonNull
  public final RelativeLayout relativeChulitype;

  @NonNull
  public final RelativeLayout relativePay;

  @NonNull
  public final RelativeLayout relativeSelectendtime;

  @NonNull
  public final RelativeLayout relativeSelectstarttime;

  @NonNull
  public final RelativeLayout relativeShipin;

  @NonNull
  public final RelativeLayout relativeTupian;

  @NonNull
  public final RelativeLayout relativeWujiangjie;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvJiangjievideo;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvXing;

  @NonNull
  public final TextView tvXingFour;

  @NonNull
  public final TextView tvXingOne;

  @NonNull
  public final TextView tvXingThree;

  @NonNull
  public final TextView tvXingTwo;

  @NonNull
  public final TextView tvYuyuechuli;

  /**
   * Only stores references; all checks happen earlier in bind. The argument order here must match
   * the order bind passes them in, since several parameters share a type and a swap would still
   * compile.
   */
  private LayoutYuyuechuliFangshiBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull EditText etWenzijiangjie, @NonNull EditText etYuanyin, @NonNull ImageView imgOne,
      @NonNull ImageView imgThree, @NonNull ImageView imgTwo, @NonNull RecyclerView recyclerviewPic,
      @NonNull RecyclerView recyclerviewVideo, @NonNull RelativeLayout relativeChulitype,
      @NonNull RelativeLayout relativePay, @NonNull RelativeLayout relativeSelectendtime,
      @NonNull RelativeLayout relativeSelectstarttime, @NonNull RelativeLayout relativeShipin,
      @NonNull RelativeLayout relativeTupian, @NonNull RelativeLayout relativeWujiangjie,
      @NonNull TextView tvEndtime, @NonNull TextView tvJiangjievideo, @NonNull TextView tvStarttime,
      @NonNull TextView tvXing, @NonNull TextView tvXingFour, @NonNull TextView tvXingOne,
      @NonNull TextView tvXingThree, @NonNull TextView tvXingTwo, @NonNull TextView tvYuyuechuli) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etWenzijiangjie = etWenzijiangjie;
    this.etYuanyin = etYuanyin;
    this.imgOne = imgOne;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.recyclerviewPic = recyclerviewPic;
    this.recyclerviewVideo = recyclerviewVideo;
    this.relativeChulitype = relativeChulitype;
    this.relativePay = relativePay;
    this.relativeSelectendtime = relativeSelectendtime;
    this.relativeSelectstarttime = relativeSelectstarttime;
    this.relativeShipin = relativeShipin;
    this.relativeTupian = relativeTupian;
    this.relativeWujiangjie = relativeWujiangjie;
    this.tvEndtime = tvEndtime;
    this.tvJiangjievideo = tvJiangjievideo;
    this.tvStarttime = tvStarttime;
    this.tvXing = tvXing;
    this.tvXingFour = tvXingFour;
    this.tvXingOne = tvXingOne;
    this.tvXingThree = tvXingThree;
    this.tvXingTwo = tvXingTwo;
    this.tvYuyuechuli = tvYuyuechuli;
  }

  /**
   * Returns the same view that was given to bind, so a caller can hand it to setContentView or add
   * it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no parent to be resolved against, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutYuyuechuliFangshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * with no check.
   */
  @NonNull
  public static LayoutYuyuechuliFangshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, but makes
    // LayoutInflater return the inflated root rather than parent; bind needs that root, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_yuyuechuli_fangshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when any of the 24 ids is absent below rootView, and
   * ClassCastException when every id is found but rootView is not a LinearLayout.
   */
  @NonNull
  public static LayoutYuyuechuliFangshiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup leaves this labeled block through break, skipping the return so control
    // reaches the exception code with id still set to the failing lookup. The lookup order
    // therefore decides which id is reported when several are missing: if both et_money and
    // tv_yuyuechuli are absent, only et_money is named.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_wenzijiangjie;
      EditText etWenzijiangjie = ViewBindings.findChildViewById(rootView, id);
      if (etWenzijiangjie == null) {
        break missingId;
      }

      id = R.id.et_yuanyin;
      EditText etYuanyin = ViewBindings.findChildViewById(rootView, id);
      if (etYuanyin == null) {
        break missingId;
      }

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

      id = R.id.recyclerview_pic;
      RecyclerView recyclerviewPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPic == null) {
        break missingId;
      }

      id = R.id.recyclerview_video;
      RecyclerView recyclerviewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewVideo == null) {
        break missingId;
      }

      id = R.id.relative_chulitype;
      RelativeLayout relativeChulitype = ViewBindings.findChildViewById(rootView, id);
      if (relativeChulitype == null) {
        break missingId;
      }

      id = R.id.relative_pay;
      RelativeLayout relativePay = ViewBindings.findChildViewById(rootView, id);
      if (relativePay == null) {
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

      id = R.id.relative_shipin;
      RelativeLayout relativeShipin = ViewBindings.findChildViewById(rootView, id);
      if (relativeShipin == null) {
        break missingId;
      }

      id = R.id.relative_tupian;
      RelativeLayout relativeTupian = ViewBindings.findChildViewById(rootView, id);
      if (relativeTupian == null) {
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

      id = R.id.tv_jiangjievideo;
      TextView tvJiangjievideo = ViewBindings.findChildViewById(rootView, id);
      if (tvJiangjievideo == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_xing;
      TextView tvXing = ViewBindings.findChildViewById(rootView, id);
      if (tvXing == null) {
        break missingId;
      }

      id = R.id.tv_xing_four;
      TextView tvXingFour = ViewBindings.findChildViewById(rootView, id);
      if (tvXingFour == null) {
        break missingId;
      }

      id = R.id.tv_xing_one;
      TextView tvXingOne = ViewBindings.findChildViewById(rootView, id);
      if (tvXingOne == null) {
        break missingId;
      }

      id = R.id.tv_xing_three;
      TextView tvXingThree = ViewBindings.findChildViewById(rootView, id);
      if (tvXingThree == null) {
        break missingId;
      }

      id = R.id.tv_xing_two;
      TextView tvXingTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvXingTwo == null) {
        break missingId;
      }

      id = R.id.tv_yuyuechuli;
      TextView tvYuyuechuli = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyuechuli == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the cast is the last check and fails for any
      // root that is not a LinearLayout.
      return new LayoutYuyuechuliFangshiBinding((LinearLayout) rootView, etMoney, etWenzijiangjie,
          etYuanyin, imgOne, imgThree, imgTwo, recyclerviewPic, recyclerviewVideo,
          relativeChulitype, relativePay, relativeSelectendtime, relativeSelectstarttime,
          relativeShipin, relativeTupian, relativeWujiangjie, tvEndtime, tvJiangjievideo,
          tvStarttime, tvXing, tvXingFour, tvXingOne, tvXingThree, tvXingTwo, tvYuyuechuli);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing tv_xing is
    // reported as that package's id/tv_xing rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
