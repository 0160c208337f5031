/*
 * Maps the dialog_cn_polish layout onto sixteen typed fields plus its LinearLayoutCompat root: an
 * AppCompatEditText, three AppCompatImageViews, several layout containers and a set of text views.
 * Both inflate overloads reach bind, which looks up every field by ID in a fixed order and stops
 * at the first missing one. The private constructor is called only from bind, so a returned
 * binding never holds a null view reference. Field types mirror the view class each lookup is
 * assigned to, mixing AppCompat and plain widgets.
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

public final class DialogCnPolishBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatEditText edtRequire;

  public final AppCompatImageView ivGradeArrow;

  public final AppCompatImageView ivThemeArrow;

  public final AppCompatImageView ivVip;

  /**
   * This field is a plain LinearLayout, while llPointsStrategy below is a LinearLayoutCompat; each
   * field type follows the class its lookup is assigned to.
   */
  public final LinearLayout linearNow;

  public final LinearLayoutCompat llPointsStrategy;

  public final RelativeLayout rlConfrim;

  public final RelativeLayout rlGrade;

  public final RelativeLayout rlTheme;

  public final AppCompatTextView tvAmount;

  public final AppCompatTextView tvGrade;

  public final AppCompatTextView tvMyPoint;

  /**
   * tvOriginalPrice and tvPrice are plain TextView rather than AppCompatTextView, so
   * AppCompat-only methods need a cast on these two.
   */
  public final TextView tvOriginalPrice;

  public final TextView tvPrice;

  public final AppCompatTextView tvTextCount;

  public final AppCompatTextView tvTheme;

  /**
   * Parameters arrive in the same order as the lookups in bind, which is the sole caller and
   * passes only non-null views.
   */
  private DialogCnPolishBinding(LinearLayoutCompat rootView, AppCompatEditText edtRequire,
      AppCompatImageView ivGradeArrow, AppCompatImageView ivThemeArrow, AppCompatImageView ivVip,
      LinearLayout linearNow, LinearLayoutCompat llPointsStrategy, RelativeLayout rlConfrim,
      RelativeLayout rlGrade, RelativeLayout rlTheme, AppCompatTextView tvAmount,
      AppCompatTextView tvGrade, AppCompatTextView tvMyPoint, TextView tvOriginalPrice,
      TextView tvPrice, AppCompatTextView tvTextCount, AppCompatTextView tvTheme) {
    this.rootView = rootView;
    this.edtRequire = edtRequire;
    this.ivGradeArrow = ivGradeArrow;
    this.ivThemeArrow = ivThemeArrow;
    this.ivVip = ivVip;
    this.linearNow = linearNow;
    this.llPointsStrategy = llPointsStrategy;
    this.rlConfrim = rlConfrim;
    this.rlGrade = rlGrade;
    this.rlTheme = rlTheme;
    this.tvAmount = tvAmount;
    this.tvGrade = tvGrade;
    this.tvMyPoint = tvMyPoint;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTextCount = tvTextCount;
    this.tvTheme = tvTheme;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCnPolishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is built detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCnPolishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. The explicit addView below does the
    // attaching and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_cn_polish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCnPolishBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Sixteen checks run top to bottom. If tvTheme alone were missing, all fifteen earlier lookups
    // would succeed before the break reports R.id.tvTheme.
    missingId: {
      id = R.id.edtRequire;
      // findChildViewById searches below the root rather than the root itself, so views nested at
      // any depth are found by ID alone.
      AppCompatEditText edtRequire = ViewBindings.findChildViewById(rootView, id);
      if (edtRequire == null) {
        break missingId;
      }

      id = R.id.ivGradeArrow;
      AppCompatImageView ivGradeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeArrow == null) {
        break missingId;
      }

      id = R.id.ivThemeArrow;
      AppCompatImageView ivThemeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeArrow == null) {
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

      id = R.id.rlTheme;
      RelativeLayout rlTheme = ViewBindings.findChildViewById(rootView, id);
      if (rlTheme == null) {
        break missingId;
      }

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

      id = R.id.tvTextCount;
      AppCompatTextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.tvTheme;
      AppCompatTextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Neighbours of the same type, such as
      // rlConfrim, rlGrade and rlTheme or tvOriginalPrice and tvPrice, would still compile if
      // swapped and would bind the wrong view to each field.
      return new DialogCnPolishBinding((LinearLayoutCompat) rootView, edtRequire, ivGradeArrow,
          ivThemeArrow, ivVip, linearNow, llPointsStrategy, rlConfrim, rlGrade, rlTheme, tvAmount,
          tvGrade, tvMyPoint, tvOriginalPrice, tvPrice, tvTextCount, tvTheme);
    }
    // getResourceName turns the numeric ID left in id into a readable name, so the exception
    // points at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
