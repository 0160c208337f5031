/*
 * Binds the activity_pay_new_single layout, whose root is a LinearLayout, to eighteen typed
 * child-view fields covering buttons, images, nested layouts, a ScrollView and text views. Both
 * inflate overloads inflate that layout and pass the result to bind, the single place that
 * resolves children and calls the private constructor. bind checks the eighteen ids one after
 * another and throws a NullPointerException naming the first absent one. Otherwise it returns a
 * binding whose fields all refer to views found under the root. The public fields are read
 * directly, and getRoot supplies the top-level view.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityPayNewSingleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the nested containers such as relativeParent are separate views found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, final and assigned once from a view bind has already checked, so
   * it is never null on a built instance.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgErweima;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final LinearLayout liearMedal;

  @NonNull
  public final LinearLayout linearPayBotton;

  @NonNull
  public final LinearLayout linearScan;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final RelativeLayout relativtPersonCenter;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvJifenGonglue;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvUsername;

  /**
   * Takes the root plus eighteen views in the same order that bind looks them up; only bind calls
   * it.
   */
  private ActivityPayNewSingleBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull ImageView imageView, @NonNull ImageView imgBack, @NonNull ImageView imgErweima,
      @NonNull ImageView imgUserHead, @NonNull LinearLayout liearMedal,
      @NonNull LinearLayout linearPayBotton, @NonNull LinearLayout linearScan,
      @NonNull RelativeLayout relativeParent, @NonNull RelativeLayout relativeTitle,
      @NonNull RelativeLayout relativtPersonCenter, @NonNull TextView rightBtn,
      @NonNull ScrollView scrollContent, @NonNull TextView textViewTitle,
      @NonNull TextView tvAmount, @NonNull TextView tvJifenGonglue, @NonNull TextView tvUserDes,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.imgErweima = imgErweima;
    this.imgUserHead = imgUserHead;
    this.liearMedal = liearMedal;
    this.linearPayBotton = linearPayBotton;
    this.linearScan = linearScan;
    this.relativeParent = relativeParent;
    this.relativeTitle = relativeTitle;
    this.relativtPersonCenter = relativtPersonCenter;
    this.rightBtn = rightBtn;
    this.scrollContent = scrollContent;
    this.textViewTitle = textViewTitle;
    this.tvAmount = tvAmount;
    this.tvJifenGonglue = tvJifenGonglue;
    this.tvUserDes = tvUserDes;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayNewSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a free-standing tree and decides where its
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayNewSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root while attach stays false; the addView below
    // is the only place the root is attached, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_new_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayNewSingleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Every failed check breaks to the code after this block; a complete set of eighteen views
    // returns from inside it, so the throw is never reached on success.
    missingId: {
      id = R.id.btn_pay;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. If rootView is not a ViewGroup, every lookup returns null, so this
      // first check breaks and btn_pay is the id reported.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_erweima;
      ImageView imgErweima = ViewBindings.findChildViewById(rootView, id);
      if (imgErweima == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      ImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.liear_medal;
      LinearLayout liearMedal = ViewBindings.findChildViewById(rootView, id);
      if (liearMedal == null) {
        break missingId;
      }

      id = R.id.linear_pay_botton;
      LinearLayout linearPayBotton = ViewBindings.findChildViewById(rootView, id);
      if (linearPayBotton == null) {
        break missingId;
      }

      id = R.id.linear_scan;
      LinearLayout linearScan = ViewBindings.findChildViewById(rootView, id);
      if (linearScan == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.relativt_person_center;
      RelativeLayout relativtPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (relativtPersonCenter == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_jifen_gonglue;
      TextView tvJifenGonglue = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenGonglue == null) {
        break missingId;
      }

      id = R.id.tv_user_des;
      TextView tvUserDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDes == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Casting to LinearLayout is the final requirement; a layout whose root is another type
      // fails here with ClassCastException after all eighteen lookups succeed.
      return new ActivityPayNewSingleBinding((LinearLayout) rootView, btnPay, imageView, imgBack,
          imgErweima, imgUserHead, liearMedal, linearPayBotton, linearScan, relativeParent,
          relativeTitle, relativtPersonCenter, rightBtn, scrollContent, textViewTitle, tvAmount,
          tvJifenGonglue, tvUserDes, tvUsername);
    }
    // id still holds the value from the lookup that broke out; with img_erweima and tv_amount both
    // absent, the message ends in id/img_erweima because that check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
