/*
 * Binds the views of the activity_cn_polish_record layout, among them a search edit text, a
 * RecyclerView and a SmartRefreshLayout, to final typed fields. The two inflate methods create the
 * view tree and pass its root to bind; callers that already hold an inflated root can call bind
 * directly. bind resolves the fourteen child views in declaration order and stops at the first one
 * it cannot find. An instance therefore exists only for a complete layout, and its fields never
 * change after construction.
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

public final class ActivityCnPolishRecordBinding implements ViewBinding {
  /**
   * The layout root; it is not a public field, and callers read it through getRoot.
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

  /**
   * Holds only the list view. Its adapter and layout manager are not set here and must be attached
   * by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rcvRecord;

  /**
   * Typed as the SmartRefreshLayout library class, so the lookup in bind returns that type without
   * a separate cast.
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
   * Stores the references exactly as bind found them; the constructor does no checking of its own
   * and relies on bind having rejected nulls.
   */
  private ActivityCnPolishRecordBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the same object passed to bind, so adding it to a window or a parent attaches every
   * view these fields refer to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCnPolishRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and then added by hand if requested. This keeps the value
   * passed to bind as the layout root even when a parent is given. attachToParent set to true with
   * a null parent fails at addView.
   */
  @NonNull
  public static ActivityCnPolishRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cn_polish_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCnPolishRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for every failed lookup: a null result breaks out
    // with id still holding the id that failed. Because the lookups run in declaration order, only
    // the first missing view is reported; for example, if both ivSearch and tvGrade are absent,
    // the message names ivSearch.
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

      // Only reachable after all fourteen lookups succeeded. A root of any type other than
      // ConstraintLayout causes ClassCastException at this cast instead of a missing-view error.
      return new ActivityCnPolishRecordBinding((ConstraintLayout) rootView, constraintLayout,
          edtSearch, imageView, ivBack, ivGradeArrow, ivSearch, layoutSearch, rcvRecord,
          refreshLayout, rlGrade, rlTitle, tvGrade, tvNoContent, tvTitle);
    }
    // Builds the error message from the resource name of the failed id, so the exception
    // identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
