/*
 * Binds the activity_groupchatsetting layout to typed references for eighteen views plus its root.
 * The two inflate overloads build the view tree and both end in bind. bind finds each of the
 * eighteen views by id under the root and passes them all to the private constructor. If any id is
 * absent, bind reports the first missing one in its lookup order instead of returning. The fields
 * are final, so a binding always points at the views of the tree it was built from.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityGroupchatsettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout must have a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelf;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgErweima;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgQuitgroup;

  @NonNull
  public final ImageView imgThree;

  @NonNull
  public final ImageView imgTwo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativeAdminitorsetting;

  @NonNull
  public final RelativeLayout relativeErweima;

  @NonNull
  public final RelativeLayout relativeGroupapply;

  @NonNull
  public final RelativeLayout relativeGroupname;

  @NonNull
  public final RelativeLayout relativeQunzhuchange;

  /**
   * Typed TextView, so the view with id right_btn may be a TextView or a subclass such as Button;
   * any other type throws a ClassCastException in bind.
   */
  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvGroupapplynum;

  @NonNull
  public final TextView tvGroupname;

  /**
   * Private; bind is the only caller and passes non-null views for all nineteen parameters, the
   * root included.
   */
  private ActivityGroupchatsettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelf,
      @NonNull ConstraintLayout constain, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgErweima, @NonNull ImageView imgOne, @NonNull ImageView imgQuitgroup,
      @NonNull ImageView imgThree, @NonNull ImageView imgTwo, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout relativeAdminitorsetting, @NonNull RelativeLayout relativeErweima,
      @NonNull RelativeLayout relativeGroupapply, @NonNull RelativeLayout relativeGroupname,
      @NonNull RelativeLayout relativeQunzhuchange, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvGroupapplynum,
      @NonNull TextView tvGroupname) {
    this.rootView = rootView;
    this.btnDelf = btnDelf;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.imgErweima = imgErweima;
    this.imgOne = imgOne;
    this.imgQuitgroup = imgQuitgroup;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.recyclerview = recyclerview;
    this.relativeAdminitorsetting = relativeAdminitorsetting;
    this.relativeErweima = relativeErweima;
    this.relativeGroupapply = relativeGroupapply;
    this.relativeGroupname = relativeGroupname;
    this.relativeQunzhuchange = relativeQunzhuchange;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvGroupapplynum = tvGroupapplynum;
    this.tvGroupname = tvGroupname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupchatsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is a detached tree without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupchatsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that the returned view is the layout root, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_groupchatsetting, parent, false);
    // Attaching is manual; when attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupchatsettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order and each one sets id first. If both img_two and tv_groupname
    // were missing, the break at img_two would stop the search there, and only img_two would
    // appear in the exception.
    missingId: {
      id = R.id.btn_delf;
      Button btnDelf = ViewBindings.findChildViewById(rootView, id);
      if (btnDelf == null) {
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

      id = R.id.img_erweima;
      ImageView imgErweima = ViewBindings.findChildViewById(rootView, id);
      if (imgErweima == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_quitgroup;
      ImageView imgQuitgroup = ViewBindings.findChildViewById(rootView, id);
      if (imgQuitgroup == null) {
        break missingId;
      }

      id = R.id.img_three;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      // The id recyclerview is a plain id, so bind matches whichever view under the root carries
      // it.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relative_adminitorsetting;
      RelativeLayout relativeAdminitorsetting = ViewBindings.findChildViewById(rootView, id);
      if (relativeAdminitorsetting == null) {
        break missingId;
      }

      id = R.id.relative_erweima;
      RelativeLayout relativeErweima = ViewBindings.findChildViewById(rootView, id);
      if (relativeErweima == null) {
        break missingId;
      }

      id = R.id.relative_groupapply;
      RelativeLayout relativeGroupapply = ViewBindings.findChildViewById(rootView, id);
      if (relativeGroupapply == null) {
        break missingId;
      }

      id = R.id.relative_groupname;
      RelativeLayout relativeGroupname = ViewBindings.findChildViewById(rootView, id);
      if (relativeGroupname == null) {
        break missingId;
      }

      id = R.id.relative_qunzhuchange;
      RelativeLayout relativeQunzhuchange = ViewBindings.findChildViewById(rootView, id);
      if (relativeQunzhuchange == null) {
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

      // tv_groupapplynum and tv_groupname are both required, so a layout lacking either fails even
      // when the other views bind.
      id = R.id.tv_groupapplynum;
      TextView tvGroupapplynum = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupapplynum == null) {
        break missingId;
      }

      id = R.id.tv_groupname;
      TextView tvGroupname = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupname == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null views.
      return new ActivityGroupchatsettingBinding((LinearLayout) rootView, btnDelf, constain,
          imageViewBack, imgErweima, imgOne, imgQuitgroup, imgThree, imgTwo, recyclerview,
          relativeAdminitorsetting, relativeErweima, relativeGroupapply, relativeGroupname,
          relativeQunzhuchange, rightBtn, textViewTitle, tvGroupapplynum, tvGroupname);
    }
    // getResourceName yields the full name, in the form package:id/img_two, for the id left by the
    // break. That name is added to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
