/*
 * Binds the views of the activity_paizhao layout to ten typed final fields plus the LinearLayout
 * root. Both inflate overloads inflate the layout and hand the root to bind. bind finds each view
 * by id in field order and builds the holder only when all of them are present; otherwise it
 * throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityPaizhaoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind sets its type, so the layout root has to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTip;

  /**
   * Reachable only from bind. Arguments must follow the order of the final call in bind: rightBtn,
   * textOne, textViewTitle, tv and tvTip are all TextView, so swapping two still compiles but
   * binds the wrong views.
   */
  private ActivityPaizhaoBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdata,
      @NonNull ConstraintLayout constain, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout ll, @NonNull RecyclerView recy, @NonNull TextView rightBtn,
      @NonNull TextView textOne, @NonNull TextView textViewTitle, @NonNull TextView tv,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnUpdata = btnUpdata;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.ll = ll;
    this.recy = recy;
    this.rightBtn = rightBtn;
    this.textOne = textOne;
    this.textViewTitle = textViewTitle;
    this.tv = tv;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaizhaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build params from, and the
    // caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaizhaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent. The next step
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_paizhao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaizhaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still holding that view's id. For example, a layout
    // lacking recy but holding the four views before it fails with id equal to R.id.recy and never
    // looks up right_btn.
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

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the inflated root is not a LinearLayout,
      // even after every child lookup has passed.
      return new ActivityPaizhaoBinding((LinearLayout) rootView, btnUpdata, constain, imageViewBack,
          ll, recy, rightBtn, textOne, textViewTitle, tv, tvTip);
    }
    // Runs only after a break; the resource name of the recorded id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
