/*
 * Keeps direct references to the fourteen views of the item_yuyueteacher layout, so the code that
 * fills the item can set text and images through fields. inflate creates the view and passes it to
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up each required
 * child in field order and builds the immutable binding only when every one is found. Otherwise it
 * reports the first missing id in an exception.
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
 * Created only through bind, since the constructor is private.
 */
public final class ItemYuyueteacherBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout when the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linearAllback;

  @NonNull
  public final LinearLayout linearMark;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearYiyue;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLijiyuyue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTeacherjieshao;

  @NonNull
  public final TextView tvTeachermark;

  @NonNull
  public final TextView tvTeacheryear;

  /**
   * Called from bind after every argument has been checked for null. The many TextView parameters
   * must keep the same order as in bind's call, or text would land in the wrong field without a
   * compile error.
   */
  private ItemYuyueteacherBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull LinearLayout linearAllback, @NonNull LinearLayout linearMark,
      @NonNull LinearLayout linearOne, @NonNull LinearLayout linearYiyue, @NonNull TextView tvGrade,
      @NonNull TextView tvLijiyuyue, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSchool, @NonNull TextView tvSubject, @NonNull TextView tvTeacherjieshao,
      @NonNull TextView tvTeachermark, @NonNull TextView tvTeacheryear) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.linearAllback = linearAllback;
    this.linearMark = linearMark;
    this.linearOne = linearOne;
    this.linearYiyue = linearYiyue;
    this.tvGrade = tvGrade;
    this.tvLijiyuyue = tvLijiyuyue;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSchool = tvSchool;
    this.tvSubject = tvSubject;
    this.tvTeacherjieshao = tvTeacherjieshao;
    this.tvTeachermark = tvTeachermark;
    this.tvTeacheryear = tvTeacheryear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root has no container layout params and stays detached until the caller
   * adds it.
   */
  @NonNull
  public static ItemYuyueteacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYuyueteacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, because attaching is always done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_yuyueteacher, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    // If a view is missing, the exception comes after the root was already added to the parent.
    return bind(root);
  }

  /**
   * Every one of the fourteen children is required, so the method either returns a full binding or
   * throws.
   */
  @NonNull
  public static ItemYuyueteacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    missingId: {
      // The first lookup to fail decides the reported id. For example, if img_head is found but
      // linear_allback is not, the break leaves id at R.id.linear_allback.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.linear_allback;
      LinearLayout linearAllback = ViewBindings.findChildViewById(rootView, id);
      if (linearAllback == null) {
        break missingId;
      }

      id = R.id.linear_mark;
      LinearLayout linearMark = ViewBindings.findChildViewById(rootView, id);
      if (linearMark == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.linear_yiyue;
      LinearLayout linearYiyue = ViewBindings.findChildViewById(rootView, id);
      if (linearYiyue == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_lijiyuyue;
      TextView tvLijiyuyue = ViewBindings.findChildViewById(rootView, id);
      if (tvLijiyuyue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_teacherjieshao;
      TextView tvTeacherjieshao = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherjieshao == null) {
        break missingId;
      }

      id = R.id.tv_teachermark;
      TextView tvTeachermark = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachermark == null) {
        break missingId;
      }

      id = R.id.tv_teacheryear;
      TextView tvTeacheryear = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacheryear == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemYuyueteacherBinding((LinearLayout) rootView, imgHead, linearAllback, linearMark,
          linearOne, linearYiyue, tvGrade, tvLijiyuyue, tvName, tvPrice, tvSchool, tvSubject,
          tvTeacherjieshao, tvTeachermark, tvTeacheryear);
    }
    // Only reached by a break, so id is the first missing view. getResourceName gives its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
