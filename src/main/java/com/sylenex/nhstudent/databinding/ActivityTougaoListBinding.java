/*
 * Gives typed access to the nine child views of the activity_tougao_list layout, among them a
 * RecyclerView inside a SmartRefreshLayout. Both inflate methods funnel into bind, which looks
 * each id up in turn and constructs the object only when all are present, so every public field is
 * non-null once built. A missing id aborts with an exception that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Created only through bind, since the constructor is private.
 */
public final class ActivityTougaoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout; a view of another class at this id fails the typed lookup in bind.
   */
  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearNomessage;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * SmartRefreshLayout comes from the SmartRefresh library, and bind requires it at refreshLayout
   * just like the platform views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvTougaoguize;

  @NonNull
  public final TextView tvXiezuo;

  private ActivityTougaoListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constain, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout linearNomessage, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvTougaoguize,
      @NonNull TextView tvXiezuo) {
    this.rootView = rootView;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.linearNomessage = linearNomessage;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvTougaoguize = tvTougaoguize;
    this.tvXiezuo = tvXiezuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTougaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTougaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachment, if asked for, is done by the addView
    // call below, so the returned binding wraps root rather than parent.
    View root = inflater.inflate(R.layout.activity_tougao_list, parent, false);
    // parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a layout missing an id can throw while its root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTougaoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: if constain and tv_xiezuo are both absent, the
      // error names constain.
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

      id = R.id.linear_nomessage;
      LinearLayout linearNomessage = ViewBindings.findChildViewById(rootView, id);
      if (linearNomessage == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tv_tougaoguize;
      TextView tvTougaoguize = ViewBindings.findChildViewById(rootView, id);
      if (tvTougaoguize == null) {
        break missingId;
      }

      id = R.id.tv_xiezuo;
      TextView tvXiezuo = ViewBindings.findChildViewById(rootView, id);
      if (tvXiezuo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityTougaoListBinding((LinearLayout) rootView, constain, imageViewBack,
          linearNomessage, recyclerview, refreshLayout, rightBtn, textViewTitle, tvTougaoguize,
          tvXiezuo);
    }
    // Converts the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
