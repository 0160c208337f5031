/*
 * Gives typed access to the dialog_en_polish layout, whose root is a LinearLayoutCompat holding
 * thirteen named views: an edit text, image views, nested layouts and text views. Callers get a
 * binding from an inflate overload or by calling bind on an existing view. bind resolves every ID
 * in a fixed order and breaks to a single error path on the first miss, so only a full set of
 * thirteen views reaches the private constructor. The fields are public and final, so callers read
 * them directly and cannot replace them after construction.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogEnPolishBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so bind must receive a view of that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtRequire;

  @NonNull
  public final AppCompatImageView ivGradeArrow;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LinearLayout linearNow;

  @NonNull
  public final LinearLayoutCompat llPointsStrategy;

  @NonNull
  public final RelativeLayout rlConfrim;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvMyPoint;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTextCount;

  private DialogEnPolishBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtRequire, @NonNull AppCompatImageView ivGradeArrow,
      @NonNull AppCompatImageView ivVip, @NonNull LinearLayout linearNow,
      @NonNull LinearLayoutCompat llPointsStrategy, @NonNull RelativeLayout rlConfrim,
      @NonNull RelativeLayout rlGrade, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvMyPoint,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice,
      @NonNull AppCompatTextView tvTextCount) {
    this.rootView = rootView;
    this.edtRequire = edtRequire;
    this.ivGradeArrow = ivGradeArrow;
    this.ivVip = ivVip;
    this.linearNow = linearNow;
    this.llPointsStrategy = llPointsStrategy;
    this.rlConfrim = rlConfrim;
    this.rlGrade = rlGrade;
    this.tvAmount = tvAmount;
    this.tvGrade = tvGrade;
    this.tvMyPoint = tvMyPoint;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnPolishBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnPolishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the returned view the layout root; adding it to the parent is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_en_polish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnPolishBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its ID.
    int id;
    missingId: {
      // findChildViewById is generic, so a view whose class does not match the declared type fails
      // with ClassCastException at this assignment rather than yielding null.
      id = R.id.edtRequire;
      AppCompatEditText edtRequire = ViewBindings.findChildViewById(rootView, id);
      if (edtRequire == null) {
        break missingId;
      }

      id = R.id.ivGradeArrow;
      AppCompatImageView ivGradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeArrow == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.linear_now;
      LinearLayout linearNow = ViewBindings.findChildViewById(rootView, id);
      if (linearNow == null) {
        break missingId;
      }

      id = R.id.llPointsStrategy;
      LinearLayoutCompat llPointsStrategy = ViewBindings.findChildViewById(rootView, id);
      if (llPointsStrategy == null) {
        break missingId;
      }

      id = R.id.rlConfrim;
      RelativeLayout rlConfrim = ViewBindings.findChildViewById(rootView, id);
      if (rlConfrim == null) {
        break missingId;
      }

      id = R.id.rlGrade;
      RelativeLayout rlGrade = ViewBindings.findChildViewById(rootView, id);
      if (rlGrade == null) {
        break missingId;
      }

      // Example: if tvAmount is missing, id is left at R.id.tvAmount, the seven lookups before it
      // have succeeded, and the five after it never run.
      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvMyPoint;
      AppCompatTextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all thirteen views were found and construction
      // can proceed.
      id = R.id.tvTextCount;
      AppCompatTextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayoutCompat.
      return new DialogEnPolishBinding((LinearLayoutCompat) rootView, edtRequire, ivGradeArrow,
          ivVip, linearNow, llPointsStrategy, rlConfrim, rlGrade, tvAmount, tvGrade, tvMyPoint,
          tvOriginalPrice, tvPrice, tvTextCount);
    }
    // getResourceName returns the full package:type/entry form, so the message pinpoints the
    // missing view ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
