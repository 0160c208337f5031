/*
 * Turns the fragment_pk_choose_chinese layout into an object with typed references to its
 * ConstraintLayout root and eighteen identified views. These are an edit text, five image views,
 * three relative layouts, five text views, a RecyclerView, a SmartRefreshLayout, a nested
 * ConstraintLayout and a plain View. inflate builds the tree from the layout resource, optionally
 * attaches it, and passes the root to bind. bind resolves every id in a fixed order, stops at the
 * first one it cannot find and raises an exception naming it, so a returned binding never has an
 * unset field.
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

public final class FragmentPkChooseChineseBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that class, and getRoot
   * returns it with the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView ivGrade;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final AppCompatImageView ivTheme;

  @NonNull
  public final AppCompatImageView ivWrite;

  /**
   * A ConstraintLayout found below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final RelativeLayout rlTheme;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvInitiatePK;

  @NonNull
  public final AppCompatTextView tvNoContent;

  @NonNull
  public final AppCompatTextView tvSort;

  @NonNull
  public final AppCompatTextView tvTheme;

  /**
   * Declared as plain View, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View viewSearchBg;

  private FragmentPkChooseChineseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtSearch, @NonNull AppCompatImageView ivGrade,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivSort,
      @NonNull AppCompatImageView ivTheme, @NonNull AppCompatImageView ivWrite,
      @NonNull ConstraintLayout layoutTop, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlGrade,
      @NonNull RelativeLayout rlSort, @NonNull RelativeLayout rlTheme,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvInitiatePK,
      @NonNull AppCompatTextView tvNoContent, @NonNull AppCompatTextView tvSort,
      @NonNull AppCompatTextView tvTheme, @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivGrade = ivGrade;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.ivTheme = ivTheme;
    this.ivWrite = ivWrite;
    this.layoutTop = layoutTop;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.rlGrade = rlGrade;
    this.rlSort = rlSort;
    this.rlTheme = rlTheme;
    this.tvGrade = tvGrade;
    this.tvInitiatePK = tvInitiatePK;
    this.tvNoContent = tvNoContent;
    this.tvSort = tvSort;
    this.tvTheme = tvTheme;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkChooseChineseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build layout params for the root
    // from its layout_ attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkChooseChineseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView does it, which needs
    // parent to be non-null, and the layout root rather than the parent is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_pk_choose_chinese, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkChooseChineseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edtSearch;
      // findChildViewById returns null for an absent id, but its result is cast to the declared
      // local type, so a view found under this id with a different class throws ClassCastException
      // instead of reaching the missing-view message.
      AppCompatEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivGrade;
      AppCompatImageView ivGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivGrade == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Lookups run in field order: if ivSort were absent, edtSearch through ivSearch would
      // already be found, id would hold R.id.ivSort at the break, and ivTheme onward would not be
      // checked.
      id = R.id.ivSort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ivTheme;
      AppCompatImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
      if (ivTheme == null) {
        break missingId;
      }

      id = R.id.ivWrite;
      AppCompatImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout is a third-party view, and its lookup follows the same null and type
      // rules as the AppCompat views.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlGrade;
      RelativeLayout rlGrade = ViewBindings.findChildViewById(rootView, id);
      if (rlGrade == null) {
        break missingId;
      }

      id = R.id.rlSort;
      RelativeLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.rlTheme;
      RelativeLayout rlTheme = ViewBindings.findChildViewById(rootView, id);
      if (rlTheme == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvInitiatePK;
      AppCompatTextView tvInitiatePK = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiatePK == null) {
        break missingId;
      }

      id = R.id.tvNoContent;
      AppCompatTextView tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = R.id.tvSort;
      AppCompatTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      AppCompatTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the root passed to
      // bind to be a ConstraintLayout.
      return new FragmentPkChooseChineseBinding((ConstraintLayout) rootView, edtSearch, ivGrade,
          ivSearch, ivSort, ivTheme, ivWrite, layoutTop, rcvList, refreshLayout, rlGrade, rlSort,
          rlTheme, tvGrade, tvInitiatePK, tvNoContent, tvSort, tvTheme, viewSearchBg);
    }
    // getResourceName gives the full package:type/entry form of the id left by the break, and the
    // NullPointerException carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
