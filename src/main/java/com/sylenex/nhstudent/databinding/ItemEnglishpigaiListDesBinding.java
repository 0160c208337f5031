/*
 * Gives direct access to the views of the item_englishpigai_list_des layout, so callers do not
 * repeat id lookups. There are two ways to get an instance. inflate builds the layout and passes
 * its root to bind. bind can also be called alone on a view tree that was already built from this
 * layout. bind looks up eleven ids in a fixed order and either returns a binding with every field
 * filled or throws. The root must be a LinearLayout, because bind casts it to one.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemEnglishpigaiListDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvJixuPigai;

  @NonNull
  public final TextView tvLookpic;

  @NonNull
  public final TextView tvPigaiNum;

  @NonNull
  public final TextView tvPigaides;

  @NonNull
  public final TextView tvPolish;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWentitype;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * non-null view.
   */
  private ItemEnglishpigaiListDesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAll, @NonNull TextView tvContentNum, @NonNull TextView tvGrade,
      @NonNull TextView tvJixuPigai, @NonNull TextView tvLookpic, @NonNull TextView tvPigaiNum,
      @NonNull TextView tvPigaides, @NonNull TextView tvPolish, @NonNull TextView tvScore,
      @NonNull TextView tvTime, @NonNull TextView tvWentitype) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.tvContentNum = tvContentNum;
    this.tvGrade = tvGrade;
    this.tvJixuPigai = tvJixuPigai;
    this.tvLookpic = tvLookpic;
    this.tvPigaiNum = tvPigaiNum;
    this.tvPigaides = tvPigaides;
    this.tvPolish = tvPolish;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvWentitype = tvWentitype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnglishpigaiListDesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishpigaiListDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params for
    // that parent without adding the view yet. Attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_englishpigai_list_des, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishpigaiListDesBinding bind(@NonNull View rootView) {
    // On a missing view, the last id assigned before the break names it in the exception.
    int id;
    missingId: {
      // Ids are checked in this order, and the first absent one stops the search. For example, if
      // tv_grade is absent, id still holds R.id.tv_grade at the break, and the eight ids after it
      // are never looked up.
      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_jixu_pigai;
      TextView tvJixuPigai = ViewBindings.findChildViewById(rootView, id);
      if (tvJixuPigai == null) {
        break missingId;
      }

      id = R.id.tv_lookpic;
      TextView tvLookpic = ViewBindings.findChildViewById(rootView, id);
      if (tvLookpic == null) {
        break missingId;
      }

      id = R.id.tv_pigai_num;
      TextView tvPigaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPigaiNum == null) {
        break missingId;
      }

      id = R.id.tv_pigaides;
      TextView tvPigaides = ViewBindings.findChildViewById(rootView, id);
      if (tvPigaides == null) {
        break missingId;
      }

      id = R.id.tv_polish;
      TextView tvPolish = ViewBindings.findChildViewById(rootView, id);
      if (tvPolish == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wentitype;
      TextView tvWentitype = ViewBindings.findChildViewById(rootView, id);
      if (tvWentitype == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemEnglishpigaiListDesBinding((LinearLayout) rootView, linearAll, tvContentNum,
          tvGrade, tvJixuPigai, tvLookpic, tvPigaiNum, tvPigaides, tvPolish, tvScore, tvTime,
          tvWentitype);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, makes a layout mismatch surface at bind time rather
    // than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
