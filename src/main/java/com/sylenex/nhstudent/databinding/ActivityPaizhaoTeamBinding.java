/*
 * Gives typed access to the views of the activity_paizhao_team layout. Both inflate overloads
 * build the tree from that layout and pass its root to bind. bind finds ten child views by id and
 * stops at the first absent one with a NullPointerException naming it; otherwise it hands all ten
 * to the private constructor. Because bind is the only caller of that constructor, every public
 * field of a returned instance refers to a found view, and getRoot returns the outer LinearLayout.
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

public final class ActivityPaizhaoTeamBinding implements ViewBinding {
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
   * Only bind calls this, and only after each argument has passed its null check.
   */
  private ActivityPaizhaoTeamBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdata,
      @NonNull ConstraintLayout constain, @NonNull ImageView imageViewBack, @NonNull LinearLayout ll,
      @NonNull RecyclerView recy, @NonNull TextView rightBtn, @NonNull TextView textOne,
      @NonNull TextView textViewTitle, @NonNull TextView tv, @NonNull TextView tvTip) {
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
  public static ActivityPaizhaoTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater attaches nothing and does not build layout parameters for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaizhaoTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for its layout parameters while attach stays false, so adding happens
    // only in the addView below; attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_paizhao_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaizhaoTeamBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: with btn_updata and recy both absent, the message
      // names btn_updata.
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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even when
      // all ten children were found.
      return new ActivityPaizhaoTeamBinding((LinearLayout) rootView, btnUpdata, constain,
          imageViewBack, ll, recy, rightBtn, textOne, textViewTitle, tv, tvTip);
    }
    // Reached only through a break, so id still holds the failing lookup; getResourceName renders
    // it as package:id/entry, such as com.sylenex.nhstudent:id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
