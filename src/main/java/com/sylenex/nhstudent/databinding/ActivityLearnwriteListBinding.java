/*
 * Binds the views of R.layout.activity_learnwrite_list to typed fields. inflate builds the tree
 * and passes its root to bind, which looks up each required id under that root in a fixed order
 * and throws with the first missing id's resource name. The private constructor is reached only
 * after every lookup has succeeded.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds ten child views plus the LinearLayout root; every field is final and non-null once the
 * binding is constructed.
 */
public final class ActivityLearnwriteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearGrade;

  @NonNull
  public final LinearLayout linearLearnwriteNo;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Here relative_parent is a RelativeLayout, whereas ActivityLearnwriteDesForreportBinding types
   * the same id as a LinearLayout. Each binding checks only its own layout, so the two types never
   * conflict.
   */
  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvKaitonghuiyuan;

  /**
   * Only bind calls this constructor. Several parameters share a type (two ImageViews, two
   * LinearLayouts, three TextViews), so the argument order in bind's call must match this list or
   * views get swapped without any error.
   */
  private ActivityLearnwriteListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout linearGrade,
      @NonNull LinearLayout linearLearnwriteNo, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout relativeParent, @NonNull TextView textViewTitle,
      @NonNull TextView tvGrade, @NonNull TextView tvKaitonghuiyuan) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.linearGrade = linearGrade;
    this.linearLearnwriteNo = linearLearnwriteNo;
    this.recyclerview = recyclerview;
    this.relativeParent = relativeParent;
    this.textViewTitle = textViewTitle;
    this.tvGrade = tvGrade;
    this.tvKaitonghuiyuan = tvKaitonghuiyuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnwriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnwriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; the parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_learnwrite_list, parent, false);
    // A true flag with a null parent fails on addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnwriteListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id first, so a break leaves the failing id for the error below. When
    // several ids are missing, the first in this order is the one reported.
    missingId: {
      // The lookup searches under rootView, and the result is cast to the declared type. A view of
      // another class with this id throws ClassCastException rather than the missing-view error.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linear_grade;
      LinearLayout linearGrade = ViewBindings.findChildViewById(rootView, id);
      if (linearGrade == null) {
        break missingId;
      }

      id = R.id.linear_learnwrite_no;
      LinearLayout linearLearnwriteNo = ViewBindings.findChildViewById(rootView, id);
      if (linearLearnwriteNo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_kaitonghuiyuan;
      TextView tvKaitonghuiyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvKaitonghuiyuan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here even
      // though all children were found.
      return new ActivityLearnwriteListBinding((LinearLayout) rootView, constraintLayout, imageView,
          imageViewBack, linearGrade, linearLearnwriteNo, recyclerview, relativeParent,
          textViewTitle, tvGrade, tvKaitonghuiyuan);
    }
    // Resolves the failing id to its resource name, for example one ending in
    // id/tv_kaitonghuiyuan, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
