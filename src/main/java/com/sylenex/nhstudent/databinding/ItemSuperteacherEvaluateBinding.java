/*
 * Holds typed references into an inflated item_superteacher_evaluate row: an avatar image, two
 * nested LinearLayouts, a RatingBar and three text views. Each inflate overload inflates the
 * layout and calls bind. bind checks the seven ids in declaration order and builds the object only
 * after all of them succeed. Because the private constructor sets every final field once, a caller
 * can read any of them for the life of the binding without null checks.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemSuperteacherEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  /**
   * linearAllback and linearOne are children found by id inside the root, separate from the root
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearAllback;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeacherpingjiacontent;

  @NonNull
  public final TextView tvTime;

  private ItemSuperteacherEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull LinearLayout linearAllback,
      @NonNull LinearLayout linearOne, @NonNull RatingBar ratingBar, @NonNull TextView tvName,
      @NonNull TextView tvTeacherpingjiacontent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.linearAllback = linearAllback;
    this.linearOne = linearOne;
    this.ratingBar = ratingBar;
    this.tvName = tvName;
    this.tvTeacherpingjiacontent = tvTeacherpingjiacontent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperteacherEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperteacherEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // During inflation the parent only supplies layout params. The view joins parent only through
    // addView when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_superteacher_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperteacherEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order affects only which view the error reports: the first id that findChildViewById cannot
    // find is the one named. With ratingBar missing, img_head, linear_allback and linear_one pass,
    // and the break leaves id equal to R.id.ratingBar.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.linear_allback;
      LinearLayout linearAllback = ViewBindings.findChildViewById(rootView, id);
      if (linearAllback == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The generic lookup result is cast to the declared type on assignment. A view with this id
      // that is not a RatingBar therefore fails with ClassCastException rather than returning
      // null.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_teacherpingjiacontent;
      TextView tvTeacherpingjiacontent = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherpingjiacontent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemSuperteacherEvaluateBinding((LinearLayout) rootView, imgHead, linearAllback,
          linearOne, ratingBar, tvName, tvTeacherpingjiacontent, tvTime);
    }
    // Converts the stored id to its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
