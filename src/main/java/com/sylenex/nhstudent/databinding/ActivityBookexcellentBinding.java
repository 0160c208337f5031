/*
 * Binds the activity_bookexcellent layout. inflate builds it from R.layout.activity_bookexcellent,
 * and bind finds nine child views by id under the LinearLayout root and passes them to the private
 * constructor. The fields include a RecyclerView, three LinearLayout containers and three TextView
 * views, each resolved once so callers avoid repeated lookups. A missing id ends bind with a
 * NullPointerException carrying that id's resource name.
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

public final class ActivityBookexcellentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearNovip;

  @NonNull
  public final LinearLayout linearNull;

  @NonNull
  public final LinearLayout linearSelectgrade;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvGrade;

  /**
   * Reachable only from bind, which guarantees none of these arguments is null.
   */
  private ActivityBookexcellentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constain, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout linearNovip, @NonNull LinearLayout linearNull,
      @NonNull LinearLayout linearSelectgrade, @NonNull RecyclerView recyclerview,
      @NonNull TextView rightBtn, @NonNull TextView textViewTitle, @NonNull TextView tvGrade) {
    this.rootView = rootView;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.linearNovip = linearNovip;
    this.linearNull = linearNull;
    this.linearSelectgrade = linearSelectgrade;
    this.recyclerview = recyclerview;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityBookexcellentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookexcellentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root, which is what bind
    // needs; parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.activity_bookexcellent, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookexcellentBinding bind(@NonNull View rootView) {
    // After a break this holds the first id not found, which the error message then reports.
    int id;
    // A failed lookup jumps past the return to the throw; a complete pass of all nine lookups
    // constructs the binding.
    missingId: {
      id = R.id.constain;
      // The generic lookup result is cast to ConstraintLayout on assignment, so a view of another
      // class with this id throws ClassCastException.
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, id);
      if (constain == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      // Example: if constain and imageView_back resolve but linear_novip does not, id is
      // R.id.linear_novip when the block exits.
      id = R.id.linear_novip;
      LinearLayout linearNovip = ViewBindings.findChildViewById(rootView, id);
      if (linearNovip == null) {
        break missingId;
      }

      id = R.id.linear_null;
      LinearLayout linearNull = ViewBindings.findChildViewById(rootView, id);
      if (linearNull == null) {
        break missingId;
      }

      id = R.id.linear_selectgrade;
      LinearLayout linearSelectgrade = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectgrade == null) {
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

      // R.id.textView_title is one constant shared with the other bindings, but the search only
      // covers this rootView, so it finds this layout's TextView.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBookexcellentBinding((LinearLayout) rootView, constain, imageViewBack,
          linearNovip, linearNull, linearSelectgrade, recyclerview, rightBtn, textViewTitle,
          tvGrade);
    }
    // Builds a readable package:type/entry name for the id that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
