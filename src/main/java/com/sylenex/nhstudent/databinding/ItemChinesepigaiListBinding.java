/*
 * Binds the views of the item_chinesepigai_list layout to typed fields, so callers reach them
 * without repeating ID lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each required child by ID and passes all eleven children, plus the root cast to
 * LinearLayout, to the private constructor. If any child is absent, bind stops at the first gap
 * and throws rather than returning a partly filled object, so every public field of a returned
 * instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemChinesepigaiListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which the ViewBinding interface requires; it is
   * the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final RelativeLayout relativeDes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvPigaiNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZishu;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemChinesepigaiListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAll, @NonNull RelativeLayout relativeDes,
      @NonNull TextView tvContent, @NonNull TextView tvCreatetime, @NonNull TextView tvFen,
      @NonNull TextView tvFenshu, @NonNull TextView tvGrade, @NonNull TextView tvPigaiNum,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvZishu) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.relativeDes = relativeDes;
    this.tvContent = tvContent;
    this.tvCreatetime = tvCreatetime;
    this.tvFen = tvFen;
    this.tvFenshu = tvFenshu;
    this.tvGrade = tvGrade;
    this.tvPigaiNum = tvPigaiNum;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvZishu = tvZishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChinesepigaiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater has no container from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChinesepigaiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the inflated layout, and bind would then search the wrong tree. Passing parent
    // still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.item_chinesepigai_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChinesepigaiListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the return below,
    // and id still holds the ID that was not found.
    missingId: {
      // Lookups run in this fixed order, so if both tv_fen and tv_zishu are absent, only tv_fen is
      // reported and the later ones are never searched.
      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.relative_des;
      RelativeLayout relativeDes = ViewBindings.findChildViewById(rootView, id);
      if (relativeDes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = ViewBindings.findChildViewById(rootView, id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_pigai_num;
      TextView tvPigaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPigaiNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zishu;
      TextView tvZishu = ViewBindings.findChildViewById(rootView, id);
      if (tvZishu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it is reached only after all
      // eleven lookups succeed.
      return new ItemChinesepigaiListBinding((LinearLayout) rootView, linearAll, relativeDes,
          tvContent, tvCreatetime, tvFen, tvFenshu, tvGrade, tvPigaiNum, tvTitle, tvType, tvZishu);
    }
    // Turns the numeric ID back into a readable name; for example, a missing tv_type gives a
    // message ending in the package:id/tv_type form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
