/*
 * Gives typed access to the fourteen views of the dialog_tongbujiaocai layout, which has a
 * LinearLayout root. Both inflate overloads end in bind. bind finds each view by ID in a fixed
 * order and passes them all to the private constructor, so an instance exists only once every view
 * has been found. A missing view stops the lookups at once and becomes a NullPointerException
 * naming that ID, so no field is ever left null. There is no other state, and callers just read
 * the public final fields.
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

public final class DialogTongbujiaocaiBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to LinearLayout there, so a layout with another root
   * type fails with ClassCastException instead.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, from a lookup that bind has already checked for null, so
   * code reading these fields needs no null checks.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgRightjian;

  @NonNull
  public final RelativeLayout relativeShangxiaceType;

  @NonNull
  public final RelativeLayout relativeWenti;

  @NonNull
  public final RelativeLayout relativeXiezuoContent;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvShangxiaceType;

  @NonNull
  public final TextView tvSss;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWenti;

  @NonNull
  public final TextView tvXiezuoContent;

  /**
   * Private, so bind is the only way to build an instance; the constructor stores the views as
   * given and checks nothing itself.
   */
  private DialogTongbujiaocaiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgRightjian,
      @NonNull RelativeLayout relativeShangxiaceType, @NonNull RelativeLayout relativeWenti,
      @NonNull RelativeLayout relativeXiezuoContent, @NonNull TextView textViewTitle,
      @NonNull TextView tvCancle, @NonNull TextView tvGrade, @NonNull TextView tvOk,
      @NonNull TextView tvShangxiaceType, @NonNull TextView tvSss, @NonNull TextView tvUnit,
      @NonNull TextView tvWenti, @NonNull TextView tvXiezuoContent) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgRightjian = imgRightjian;
    this.relativeShangxiaceType = relativeShangxiaceType;
    this.relativeWenti = relativeWenti;
    this.relativeXiezuoContent = relativeXiezuoContent;
    this.textViewTitle = textViewTitle;
    this.tvCancle = tvCancle;
    this.tvGrade = tvGrade;
    this.tvOk = tvOk;
    this.tvShangxiaceType = tvShangxiaceType;
    this.tvSss = tvSss;
    this.tvUnit = tvUnit;
    this.tvWenti = tvWenti;
    this.tvXiezuoContent = tvXiezuoContent;
  }

  /**
   * Returns the stored root field, the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static DialogTongbujiaocaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, then adds the root to parent itself when attachToParent is true, so
   * bind gets the layout's own root rather than parent. Passing parent still lets the inflater
   * build layout params for the root. If attachToParent is true and parent is null, parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static DialogTongbujiaocaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tongbujiaocai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTongbujiaocaiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to its ID.
    int id;
    // Lookups run in this order, so when several views are absent the error names the earliest
    // one; for example, with both tv_grade and tv_ok missing, id is tv_grade at the break.
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_rightjian;
      ImageView imgRightjian = ViewBindings.findChildViewById(rootView, id);
      if (imgRightjian == null) {
        break missingId;
      }

      id = R.id.relative_shangxiace_type;
      RelativeLayout relativeShangxiaceType = ViewBindings.findChildViewById(rootView, id);
      if (relativeShangxiaceType == null) {
        break missingId;
      }

      id = R.id.relative_wenti;
      RelativeLayout relativeWenti = ViewBindings.findChildViewById(rootView, id);
      if (relativeWenti == null) {
        break missingId;
      }

      id = R.id.relative_xiezuo_content;
      RelativeLayout relativeXiezuoContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeXiezuoContent == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_shangxiace_type;
      TextView tvShangxiaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvShangxiaceType == null) {
        break missingId;
      }

      id = R.id.tv_sss;
      TextView tvSss = ViewBindings.findChildViewById(rootView, id);
      if (tvSss == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_wenti;
      TextView tvWenti = ViewBindings.findChildViewById(rootView, id);
      if (tvWenti == null) {
        break missingId;
      }

      id = R.id.tv_xiezuo_content;
      TextView tvXiezuoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvXiezuoContent == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new DialogTongbujiaocaiBinding((LinearLayout) rootView, imageViewBack, imgRightjian,
          relativeShangxiaceType, relativeWenti, relativeXiezuoContent, textViewTitle, tvCancle,
          tvGrade, tvOk, tvShangxiaceType, tvSss, tvUnit, tvWenti, tvXiezuoContent);
    }
    // Reached only through a break, so id still holds the ID that failed; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
