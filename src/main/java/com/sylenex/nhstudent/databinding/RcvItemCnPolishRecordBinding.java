/*
 * Binds one row of the rcv_item_cn_polish_record layout, a ConstraintLayout holding four
 * AppCompatTextView children and one plain View. Both inflate overloads pass the inflated root to
 * bind, which resolves the five children by ID in a fixed order. It builds the binding only when
 * every child is present, and the first absent one aborts with a NullPointerException that names
 * it. The fields are final and are set only in the private constructor, so code outside the class
 * can obtain an instance only through inflate or bind.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class RcvItemCnPolishRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as plain View, so a child of any view class with this ID satisfies bind.
   */
  @NonNull
  public final View viewLine;

  private RcvItemCnPolishRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGrade = tvGrade;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemCnPolishRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with a null parent and no attaching, which suits callers that add the row
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemCnPolishRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root and not the parent. A RecyclerView-style
    // caller passes the parent with attachToParent false so that layout params are computed
    // without adding the view.
    View root = inflater.inflate(R.layout.rcv_item_cn_polish_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemCnPolishRecordBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. If tvGrade is absent, tvContent is found,
      // id becomes R.id.tvGrade and the break fires, so tvTime, tvTitle and viewLine are never
      // searched for.
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, and a root of another type throws
      // ClassCastException here.
      return new RcvItemCnPolishRecordBinding((ConstraintLayout) rootView, tvContent, tvGrade,
          tvTime, tvTitle, viewLine);
    }
    // The label block is left only by a break, so id here is always the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
