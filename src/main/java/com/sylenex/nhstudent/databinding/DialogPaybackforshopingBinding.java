/*
 * Binds dialog_paybackforshoping, a LinearLayout root holding nine named children: one ImageView,
 * two nested LinearLayouts and six TextViews, all exposed as final public fields. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each child by id in a fixed
 * order and calls the private constructor only when all nine exist. The first absent id stops
 * binding with a NullPointerException carrying that id's resource name. The root itself must be a
 * LinearLayout for the final cast to succeed.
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

public final class DialogPaybackforshopingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPaySuccess;

  /**
   * Typed as LinearLayout because bind assigns the lookup result straight to a LinearLayout
   * variable. A different view type under linear_fail throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public final LinearLayout linearFail;

  @NonNull
  public final LinearLayout linearZhifutop;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPayZhifufangshi;

  @NonNull
  public final TextView tvTitlename;

  private DialogPaybackforshopingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPaySuccess, @NonNull LinearLayout linearFail,
      @NonNull LinearLayout linearZhifutop, @NonNull TextView tvCancle, @NonNull TextView tvOk,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayNow,
      @NonNull TextView tvPayZhifufangshi, @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.imgPaySuccess = imgPaySuccess;
    this.linearFail = linearFail;
    this.linearZhifutop = linearZhifutop;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
    this.tvPayMoney = tvPayMoney;
    this.tvPayNow = tvPayNow;
    this.tvPayZhifufangshi = tvPayZhifufangshi;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaybackforshopingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaybackforshopingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens through addView below, and
    // a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_paybackforshoping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaybackforshopingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in field order, from img_pay_success to tv_titlename. id is rewritten before
    // each one, so a break always carries the id that just failed.
    missingId: {
      id = R.id.img_pay_success;
      ImageView imgPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgPaySuccess == null) {
        break missingId;
      }

      id = R.id.linear_fail;
      LinearLayout linearFail = ViewBindings.findChildViewById(rootView, id);
      if (linearFail == null) {
        break missingId;
      }

      id = R.id.linear_zhifutop;
      LinearLayout linearZhifutop = ViewBindings.findChildViewById(rootView, id);
      if (linearZhifutop == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // For example, a layout with the first four views but no tv_ok breaks here with id set to
      // R.id.tv_ok, and the four later lookups are skipped.
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_now;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tv_pay_zhifufangshi;
      TextView tvPayZhifufangshi = ViewBindings.findChildViewById(rootView, id);
      if (tvPayZhifufangshi == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      return new DialogPaybackforshopingBinding((LinearLayout) rootView, imgPaySuccess,
          linearFail, linearZhifutop, tvCancle, tvOk, tvPayMoney, tvPayNow, tvPayZhifufangshi,
          tvTitlename);
    }
    // Runs only on the break path; the successful path has already returned from inside the
    // labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
