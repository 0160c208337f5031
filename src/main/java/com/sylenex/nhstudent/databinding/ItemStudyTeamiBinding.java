/*
 * Wraps an inflated study team item layout, a LinearLayout root with two image views, an inner
 * LinearLayout and six text views, and exposes each of them through a final field. Either inflate
 * overload creates the view tree from R.layout.item_study_teami and passes it to bind. bind
 * resolves all nine children by id and returns a binding only when every one is present; otherwise
 * it throws and names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Every field is final and assigned only by the private constructor, so callers obtain instances
 * solely through inflate or bind.
 */
public final class ItemStudyTeamiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView tvCreateDes;

  @NonNull
  public final TextView tvCreateGrade;

  @NonNull
  public final TextView tvCreateMan;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPeoplenum;

  @NonNull
  public final TextView tvTitle;

  private ItemStudyTeamiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEdit,
      @NonNull ImageView imgQrcode, @NonNull LinearLayout linearAll,
      @NonNull TextView tvCreateDes, @NonNull TextView tvCreateGrade,
      @NonNull TextView tvCreateMan, @NonNull TextView tvCreateTime,
      @NonNull TextView tvPeoplenum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgQrcode = imgQrcode;
    this.linearAll = linearAll;
    this.tvCreateDes = tvCreateDes;
    this.tvCreateGrade = tvCreateGrade;
    this.tvCreateMan = tvCreateMan;
    this.tvCreateTime = tvCreateTime;
    this.tvPeoplenum = tvPeoplenum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTeamiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTeamiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate always returns the item root. Attaching is done
    // separately with addView, which throws NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.item_study_teami, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTeamiBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run from img_edit through tv_title; if, for example, both tv_create_man and tv_title
    // are absent, the exception names tv_create_man because it is checked first.
    missingId: {
      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.tv_create_des;
      TextView tvCreateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDes == null) {
        break missingId;
      }

      id = R.id.tv_create_grade;
      TextView tvCreateGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGrade == null) {
        break missingId;
      }

      id = R.id.tv_create_man;
      TextView tvCreateMan = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateMan == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_peoplenum;
      TextView tvPeoplenum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoplenum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException.
      return new ItemStudyTeamiBinding((LinearLayout) rootView, imgEdit, imgQrcode, linearAll,
          tvCreateDes, tvCreateGrade, tvCreateMan, tvCreateTime, tvPeoplenum, tvTitle);
    }
    // Throwing instead of returning null means a caller never receives a binding with a null view
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
