/*
 * Binds the rcv_item_pk_choose_chinese layout, a ConstraintLayout row with twelve required
 * children: an image view, a LinearLayoutCompat, eight AppCompatTextView children and two plain
 * Views. inflate produces the tree and always hands it to bind. bind looks the children up one
 * after another in a fixed order and constructs the binding only after all twelve are found. Each
 * child becomes a final public field that the caller fills in directly, and getRoot returns the
 * ConstraintLayout that was bound.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class RcvItemPkChooseChineseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView, so the caller sets its image rather than any text.
   */
  @NonNull
  public final AppCompatImageView ivRadio;

  /**
   * A LinearLayoutCompat, and its own children are not bound as fields here.
   */
  @NonNull
  public final LinearLayoutCompat llScore;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvJudgeType;

  @NonNull
  public final AppCompatTextView tvScore;

  @NonNull
  public final AppCompatTextView tvScoreStr;

  @NonNull
  public final AppCompatTextView tvTheme;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * viewLeft and viewRight are typed as plain View, so bind accepts any view class under these
   * IDs.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked to be non-null.
   */
  private RcvItemPkChooseChineseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRadio, @NonNull LinearLayoutCompat llScore,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvJudgeType, @NonNull AppCompatTextView tvScore,
      @NonNull AppCompatTextView tvScoreStr, @NonNull AppCompatTextView tvTheme,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.llScore = llScore;
    this.tvCount = tvCount;
    this.tvGrade = tvGrade;
    this.tvJudgeType = tvJudgeType;
    this.tvScore = tvScore;
    this.tvScoreStr = tvScoreStr;
    this.tvTheme = tvTheme;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemPkChooseChineseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemPkChooseChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive layout params. false keeps the returned view as the
    // row itself, and addView attaches it only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rcv_item_pk_choose_chinese, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemPkChooseChineseBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow field order. For example, if tvScoreStr is absent, the first six lookups
      // succeed, id becomes R.id.tvScoreStr and the break skips tvTheme through viewRight, so only
      // tvScoreStr is reported even if later IDs are also missing.
      id = R.id.ivRadio;
      AppCompatImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayoutCompat llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvJudgeType;
      AppCompatTextView tvJudgeType = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeType == null) {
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

      id = R.id.tvTheme;
      AppCompatTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // This point is reached only when all twelve lookups returned a view. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException before any binding exists.
      return new RcvItemPkChooseChineseBinding((ConstraintLayout) rootView, ivRadio, llScore, tvCount,
          tvGrade, tvJudgeType, tvScore, tvScoreStr, tvTheme, tvTime, tvTitle, viewLeft, viewRight);
    }
    // id was last set just before the failed lookup, so its resource name identifies exactly that
    // view in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
