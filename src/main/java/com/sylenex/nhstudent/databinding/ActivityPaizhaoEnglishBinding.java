/*
 * Binds the views of the activity_paizhao_english layout to typed final fields, with the same
 * field names, types and lookup order as ActivityPaizhaoBinding. The two classes share no
 * supertype but ViewBinding, so code that handles either layout needs separate variables or its
 * own abstraction. Both inflate overloads end in bind, which returns a holder only when every id
 * resolves and otherwise throws, naming the first missing one.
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

public final class ActivityPaizhaoEnglishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_updata is the first id checked, so a layout that lacks it fails on that id whatever other
   * views exist.
   */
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
   * Private, so only bind creates instances, after checking every view. The parameter order must
   * match the call at the end of bind, since five parameters are TextView and a swap would still
   * compile.
   */
  private ActivityPaizhaoEnglishBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdata,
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
  public static ActivityPaizhaoEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaizhaoEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the non-English binding. attachToRoot is false so the
    // layout root is returned, and attaching waits for the next step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_paizhao_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaizhaoEnglishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as the single failure exit. For example, if only tv_tip is missing, nine
    // lookups succeed, id ends as R.id.tv_tip, and the break skips the constructor.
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

      // The root is cast to LinearLayout without a check, so any other root class throws
      // ClassCastException here.
      return new ActivityPaizhaoEnglishBinding((LinearLayout) rootView, btnUpdata, constain,
          imageViewBack, ll, recy, rightBtn, textOne, textViewTitle, tv, tvTip);
    }
    // Reached only by a break; the id left from the failed lookup is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
