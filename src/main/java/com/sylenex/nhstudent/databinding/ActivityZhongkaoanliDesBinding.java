/*
 * Holds typed references to the LinearLayout root of the activity_zhongkaoanli_des layout and to
 * 15 of its child views. Among them are a button, a ConstraintLayout, several TextViews, image
 * views for collect and fabulous status, and the LinearLayouts around them. The path matches the
 * other bindings: inflate inflates the layout and calls bind, and bind resolves each ID in a fixed
 * order. bind returns an instance only if all 15 are found; otherwise it throws a
 * NullPointerException naming the first ID that is absent. Instances are immutable holders; they
 * neither set listeners nor change the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Every public field is final and, once bind has returned, non-null.
 */
public final class ActivityZhongkaoanliDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named from btn_updata, keeping the ID's spelling; typed as Button, so a view of another class
   * under that ID fails the cast in bind.
   */
  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final ConstraintLayout constain;

  /**
   * Typed as TextView even though the name starts with et, so only TextView methods are reachable
   * without a cast; any TextView subclass in the layout satisfies it.
   */
  @NonNull
  public final TextView etComcontent;

  @NonNull
  public final TextView etTitle;

  @NonNull
  public final ImageView imageViewBack;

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

  /**
   * Also a TextView despite the Btn suffix; the field type, not the name, decides what bind
   * accepts.
   */
  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvCompositionGrade;

  @NonNull
  public final TextView tvFabulousNum;

  /**
   * Reached only from bind; the argument order must match the order in bind's return statement.
   */
  private ActivityZhongkaoanliDesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdata, @NonNull ConstraintLayout constain, @NonNull TextView etComcontent,
      @NonNull TextView etTitle, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgCollectStatus, @NonNull ImageView imgFabulousStatus,
      @NonNull LinearLayout linearButton, @NonNull LinearLayout linearCollect,
      @NonNull LinearLayout linearFabulous, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvCollectNum,
      @NonNull TextView tvCompositionGrade, @NonNull TextView tvFabulousNum) {
    this.rootView = rootView;
    this.btnUpdata = btnUpdata;
    this.constain = constain;
    this.etComcontent = etComcontent;
    this.etTitle = etTitle;
    this.imageViewBack = imageViewBack;
    this.imgCollectStatus = imgCollectStatus;
    this.imgFabulousStatus = imgFabulousStatus;
    this.linearButton = linearButton;
    this.linearCollect = linearCollect;
    this.linearFabulous = linearFabulous;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvCollectNum = tvCollectNum;
    this.tvCompositionGrade = tvCompositionGrade;
    this.tvFabulousNum = tvFabulousNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityZhongkaoanliDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhongkaoanliDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zhongkaoanli_des, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view remains in parent even when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhongkaoanliDesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this block is the only route to the exception below, and id then holds the
    // ID whose lookup came back null.
    missingId: {
      id = R.id.btn_updata;
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.constain;
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, id);
      if (constain == null) {
        break missingId;
      }

      // Ordering matters only for error reporting: if et_comcontent and tv_fabulous_num were both
      // absent, et_comcontent would be the one named.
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

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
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

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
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

      // Reached only after all 15 lookups have returned non-null; the cast assumes the layout's
      // root is a LinearLayout.
      return new ActivityZhongkaoanliDesBinding((LinearLayout) rootView, btnUpdata, constain,
          etComcontent, etTitle, imageViewBack, imgCollectStatus, imgFabulousStatus, linearButton,
          linearCollect, linearFabulous, rightBtn, textViewTitle, tvCollectNum, tvCompositionGrade,
          tvFabulousNum);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so that the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
