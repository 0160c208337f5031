/*
 * Binds the dialog_yuyuestudentpay layout, holding its four TextViews, including tvPayprice and
 * tvPayNow, as final public fields. inflate creates the view tree and hands its root to bind. bind
 * resolves tv_pay_cancle, tv_pay_now, tv_payprice and tv_titlename, constructs the binding once
 * all are present, and otherwise throws, naming the first missing id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogYuyuestudentpayBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which satisfies ViewBinding while returning the concrete LinearLayout
   * type rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayCancle;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPayprice;

  @NonNull
  public final TextView tvTitlename;

  private DialogYuyuestudentpayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPayCancle, @NonNull TextView tvPayNow, @NonNull TextView tvPayprice,
      @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.tvPayCancle = tvPayCancle;
    this.tvPayNow = tvPayNow;
    this.tvPayprice = tvPayprice;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYuyuestudentpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The root is returned detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYuyuestudentpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_yuyuestudentpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYuyuestudentpayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_pay_cancle;
      TextView tvPayCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCancle == null) {
        break missingId;
      }

      // Reached only if tv_pay_cancle was found. A null here leaves the block with id equal to
      // R.id.tv_pay_now.
      id = R.id.tv_pay_now;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tv_payprice;
      TextView tvPayprice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayprice == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, since all four views share
      // the TextView type and a swap would still compile.
      return new DialogYuyuestudentpayBinding((LinearLayout) rootView, tvPayCancle, tvPayNow,
          tvPayprice, tvTitlename);
    }
    // Example: a layout lacking tv_payprice yields "Missing required view with ID: " followed by
    // the package-qualified name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
