/*
 * Binds the activity_en_polish_record layout to fourteen typed fields, among them an edit text, a
 * RecyclerView and a SmartRefreshLayout from the scwang refresh library. inflate creates the tree
 * and forwards its top view to bind, and bind may also be called directly on a tree built
 * elsewhere. Lookups run one after another, and the first id that cannot be found aborts
 * construction with an exception carrying that id's resource name. A successful instance only
 * stores the view references.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityEnPolishRecordBinding implements ViewBinding {
  /**
   * Held privately, so the root is exposed only as the ConstraintLayout returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGradeArrow;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final RecyclerView rcvRecord;

  /**
   * This type comes from the SmartRefreshLayout library rather than the platform. The view with
   * this id must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvNoContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind once every lookup has returned non-null; the
   * references are stored unchanged.
   */
  private ActivityEnPolishRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatEditText edtSearch,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivGradeArrow, @NonNull AppCompatImageView ivSearch,
      @NonNull ConstraintLayout layoutSearch, @NonNull RecyclerView rcvRecord,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlGrade,
      @NonNull RelativeLayout rlTitle, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvNoContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.edtSearch = edtSearch;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivGradeArrow = ivGradeArrow;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.rcvRecord = rcvRecord;
    this.refreshLayout = refreshLayout;
    this.rlGrade = rlGrade;
    this.rlTitle = rlTitle;
    this.tvGrade = tvGrade;
    this.tvNoContent = tvNoContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, which leaves placing getRoot to the
   * caller.
   */
  @NonNull
  public static ActivityEnPolishRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnPolishRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's own root, as bind requires; passing
    // true would hand back the parent instead. The parent, when given, still decides the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_en_polish_record, parent, false);
    // parent is nullable in the signature, yet it must not be null when attachToParent is true,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView for one id and yields null when none matches;
   * rootView itself is not a candidate.
   */
  @NonNull
  public static ActivityEnPolishRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with the first five views present and ivSearch absent, the break leaves id as
    // R.id.ivSearch. layoutSearch and the views after it are never looked up, and the error names
    // ivSearch.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGradeArrow;
      AppCompatImageView ivGradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeArrow == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.rcvRecord;
      RecyclerView rcvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecord == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlGrade;
      RelativeLayout rlGrade = ViewBindings.findChildViewById(rootView, id);
      if (rlGrade == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvNoContent;
      AppCompatTextView tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All fourteen views were found. rootView is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's top view is another type.
      return new ActivityEnPolishRecordBinding((ConstraintLayout) rootView, constraintLayout,
          edtSearch, imageView, ivBack, ivGradeArrow, ivSearch, layoutSearch, rcvRecord,
          refreshLayout, rlGrade, rlTitle, tvGrade, tvNoContent, tvTitle);
    }
    // getResourceName gives the full package:id/entry name for the failing id, making the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
