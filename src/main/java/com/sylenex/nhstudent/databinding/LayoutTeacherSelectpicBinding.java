/*
 * Binds the layout_teacher_selectpic layout. bind looks up two ImageViews and a LinearLayout under
 * the LinearLayout root in a fixed order and builds the binding only when all three exist;
 * otherwise it throws a NullPointerException naming the first absent id. The inflate overloads
 * inflate the layout and then call bind.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class LayoutTeacherSelectpicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout linearNoinfo;

  private LayoutTeacherSelectpicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDel,
      @NonNull ImageView imgInfo, @NonNull LinearLayout linearNoinfo) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgInfo = imgInfo;
    this.linearNoinfo = linearNoinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherSelectpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherSelectpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root, while a non-null parent
    // still shapes its layout parameters. addView below does the attaching and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_teacher_selectpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherSelectpicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break leaves id set to the failed lookup; if img_del is missing, img_info and
    // linear_noinfo are never searched.
    missingId: {
      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.linear_noinfo;
      LinearLayout linearNoinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearNoinfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutTeacherSelectpicBinding((LinearLayout) rootView, imgDel, imgInfo,
          linearNoinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
