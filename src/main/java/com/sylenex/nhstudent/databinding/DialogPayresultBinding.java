/*
 * Binds dialog_payresult, a LinearLayout root with one ImageView and six TextViews, to final
 * public fields. The inflate overloads build the tree and hand it to bind. bind looks up
 * img_pay_success, tv_cancle, tv_gongxi, tv_pay_content, tv_pay_money, tv_pay_now and tv_titlename
 * in that order and builds the binding only once all seven are found. A missing id ends with a
 * NullPointerException naming it.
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

public final class DialogPayresultBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPaySuccess;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvGongxi;

  @NonNull
  public final TextView tvPayContent;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvTitlename;

  private DialogPayresultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPaySuccess,
      @NonNull TextView tvCancle, @NonNull TextView tvGongxi, @NonNull TextView tvPayContent,
      @NonNull TextView tvPayMoney, @NonNull TextView tvPayNow, @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.imgPaySuccess = imgPaySuccess;
    this.tvCancle = tvCancle;
    this.tvGongxi = tvGongxi;
    this.tvPayContent = tvPayContent;
    this.tvPayMoney = tvPayMoney;
    this.tvPayNow = tvPayNow;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayresultBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag mean the returned root is detached and has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here gives the root layout params from it without attaching. addView below
    // attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_payresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayresultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.img_pay_success;
      ImageView imgPaySuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgPaySuccess == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_gongxi;
      TextView tvGongxi = ViewBindings.findChildViewById(rootView, id);
      if (tvGongxi == null) {
        break missingId;
      }

      id = R.id.tv_pay_content;
      TextView tvPayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayContent == null) {
        break missingId;
      }

      // With the first four views found and tv_pay_money absent, id is R.id.tv_pay_money at the
      // break. That name is reported, and tv_pay_now and tv_titlename are never searched.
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

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      return new DialogPayresultBinding((LinearLayout) rootView, imgPaySuccess, tvCancle, tvGongxi,
          tvPayContent, tvPayMoney, tvPayNow, tvTitlename);
    }
    // Reached only after a break; getResourceName turns the remembered numeric id into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
