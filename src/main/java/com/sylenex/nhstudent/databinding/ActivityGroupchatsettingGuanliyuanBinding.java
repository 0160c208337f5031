/*
 * Binds the activity_groupchatsetting_guanliyuan layout to typed references for seven views plus
 * its root. inflate builds the tree and passes its root to bind. bind resolves each id and
 * constructs the binding only when every view is present. Some ids here, such as btn_delf and
 * right_btn, also occur in the other group chat setting binding, but each class looks them up only
 * under its own root.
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

public final class ActivityGroupchatsettingGuanliyuanBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the view it is given to that type.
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
  public final RecyclerView recyclerview;

  /**
   * Typed TextView, so the view with id right_btn has to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvGuanliselnum;

  /**
   * Private, so a binding is created only through bind, after its seven lookups succeed.
   */
  private ActivityGroupchatsettingGuanliyuanBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelf, @NonNull ConstraintLayout constain,
      @NonNull ImageView imageViewBack, @NonNull RecyclerView recyclerview,
      @NonNull TextView rightBtn, @NonNull TextView textViewTitle,
      @NonNull TextView tvGuanliselnum) {
    this.rootView = rootView;
    this.btnDelf = btnDelf;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.recyclerview = recyclerview;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvGuanliselnum = tvGuanliselnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupchatsettingGuanliyuanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupchatsettingGuanliyuanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the returned view is the layout root; the parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_groupchatsetting_guanliyuan, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupchatsettingGuanliyuanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The first lookup that returns null breaks out with id left at that view's id. For example,
    // if only tv_guanliselnum is missing, all six earlier lookups succeed and id ends as
    // R.id.tv_guanliselnum.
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.tv_guanliselnum;
      TextView tvGuanliselnum = ViewBindings.findChildViewById(rootView, id);
      if (tvGuanliselnum == null) {
        break missingId;
      }

      // Reached only after all seven views were found.
      return new ActivityGroupchatsettingGuanliyuanBinding((LinearLayout) rootView, btnDelf,
          constain, imageViewBack, recyclerview, rightBtn, textViewTitle, tvGuanliselnum);
    }
    // Turns the id into its full name, in the form package:id/tv_guanliselnum, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
