/*
 * Binds the activity_bookexcellent_des layout to typed fields. inflate builds it from
 * R.layout.activity_bookexcellent_des, and bind resolves thirteen views by id beneath the
 * LinearLayout root, then hands them to the private constructor. Apart from a ConstraintLayout,
 * two ImageView views and a LinearLayout, it exposes a LinearLayoutCompat container and eight
 * TextView fields, each held in a final field. The first id not found in bind's fixed order aborts
 * binding with a NullPointerException naming it.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityBookexcellentDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView ivImg;

  /**
   * Declared as LinearLayoutCompat, an AppCompat class separate from LinearLayout, so the layout
   * must use that class or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat linearContent;

  @NonNull
  public final LinearLayout linearNovip;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAuhtor;

  @NonNull
  public final TextView tvAuthorIntro;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOriginalTextSummarise;

  @NonNull
  public final TextView tvTime;

  /**
   * A separate view from textViewTitle: R.id.tvTitle and R.id.textView_title are distinct ids,
   * each bound to its own TextView.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes only views it has already found, so no field is ever null.
   */
  private ActivityBookexcellentDesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constain, @NonNull ImageView imageViewBack,
      @NonNull ImageView ivImg, @NonNull LinearLayoutCompat linearContent,
      @NonNull LinearLayout linearNovip, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvAuhtor,
      @NonNull TextView tvAuthorIntro, @NonNull TextView tvContent,
      @NonNull TextView tvOriginalTextSummarise, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.ivImg = ivImg;
    this.linearContent = linearContent;
    this.linearNovip = linearNovip;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvAuhtor = tvAuhtor;
    this.tvAuthorIntro = tvAuthorIntro;
    this.tvContent = tvContent;
    this.tvOriginalTextSummarise = tvOriginalTextSummarise;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityBookexcellentDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookexcellentDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the layout root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_bookexcellent_des, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookexcellentDesBinding bind(@NonNull View rootView) {
    // The id being looked up; after a break it names the first view that was not found.
    int id;
    // Any failed lookup exits this block to the throw; only a full run of the thirteen lookups
    // reaches the return.
    missingId: {
      // R.id.constain is also used by the bookexcellent binding; because the lookup is limited to
      // this rootView, only this layout's view is returned.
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

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.linearContent;
      // The generic result is cast to LinearLayoutCompat here, so a plain LinearLayout with this
      // id throws ClassCastException.
      LinearLayoutCompat linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_novip;
      LinearLayout linearNovip = ViewBindings.findChildViewById(rootView, id);
      if (linearNovip == null) {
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

      // The R.id.tvAuhtor constant must exist with exactly this spelling, or this class does not
      // compile.
      id = R.id.tvAuhtor;
      TextView tvAuhtor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuhtor == null) {
        break missingId;
      }

      id = R.id.tvAuthorIntro;
      TextView tvAuthorIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorIntro == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Example: if every earlier lookup succeeds but tvOriginalTextSummarise is absent, id is
      // R.id.tvOriginalTextSummarise at the break, and tvTime and tvTitle are never looked up.
      id = R.id.tvOriginalTextSummarise;
      TextView tvOriginalTextSummarise = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTextSummarise == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException at this cast.
      return new ActivityBookexcellentDesBinding((LinearLayout) rootView, constain, imageViewBack,
          ivImg, linearContent, linearNovip, rightBtn, textViewTitle, tvAuhtor, tvAuthorIntro,
          tvContent, tvOriginalTextSummarise, tvTime, tvTitle);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
