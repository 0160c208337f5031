/*
 * Binds the rcv_item_pk_choose_english layout, a ConstraintLayout row with seven required
 * children: an image view, four AppCompatTextView children and two plain Views. Compared with the
 * Chinese row it has no llScore, tvCount, tvGrade, tvJudgeType, tvTheme or tvTitle, but it adds
 * tvContent. Both inflate overloads pass their result to bind, which checks the children in order
 * and throws a NullPointerException naming the first one absent. Only after all seven are found
 * does it build the binding.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class RcvItemPkChooseEnglishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView and not a text view, so it is updated through image calls.
   */
  @NonNull
  public final AppCompatImageView ivRadio;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvScoreStr;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Declared as plain View, as is viewRight, so any view type with these IDs is accepted.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private RcvItemPkChooseEnglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRadio, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvScore, @NonNull AppCompatTextView tvScoreStr,
      @NonNull AppCompatTextView tvTime, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
    this.tvScoreStr = tvScoreStr;
    this.tvTime = tvTime;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemPkChooseEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches, which avoids the null parent that addView would
    // need.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemPkChooseEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root, and attaching is done below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.rcv_item_pk_choose_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemPkChooseEnglishBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters for the report. If viewLeft is missing, the five earlier lookups succeed,
      // the break fires with id set to R.id.viewLeft, and viewRight is never checked.
      id = R.id.ivRadio;
      AppCompatImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvScore;
      AppCompatTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScoreStr;
      AppCompatTextView tvScoreStr = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreStr == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and another root type throws ClassCastException
      // here.
      return new RcvItemPkChooseEnglishBinding((ConstraintLayout) rootView, ivRadio, tvContent,
          tvScore, tvScoreStr, tvTime, viewLeft, viewRight);
    }
    // id still holds the failed ID, so the message names the exact missing view by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
