/*
 * Holds the root and eleven child views of the item_englishpigai_list2 layout: a LinearLayout, a
 * RelativeLayout and nine text views. Either inflate overload creates the tree and calls bind on
 * its root. bind finds each child in a fixed order and builds the binding only when all eleven are
 * present. The first missing view stops the search, and its resource name goes into a
 * NullPointerException.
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

public final class ItemEnglishpigaiList2Binding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout's top-level element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final RelativeLayout relativeDes;

  @NonNull
  public final TextView tvCishu;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatetime;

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
   * Private, so instances exist only after bind has confirmed every reference.
   */
  private ItemEnglishpigaiList2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAll, @NonNull RelativeLayout relativeDes,
      @NonNull TextView tvCishu, @NonNull TextView tvContent, @NonNull TextView tvCreatetime,
      @NonNull TextView tvFenshu, @NonNull TextView tvGrade, @NonNull TextView tvPigaiNum,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvZishu) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.relativeDes = relativeDes;
    this.tvCishu = tvCishu;
    this.tvContent = tvContent;
    this.tvCreatetime = tvCreatetime;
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
  public static ItemEnglishpigaiList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree whose root has no container to resolve layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishpigaiList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout attributes against it, while
    // attaching is left to the explicit call below.
    View root = inflater.inflate(R.layout.item_englishpigai_list2, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishpigaiList2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // The order of the checks decides which id is reported: if relative_des and tv_zishu were both
    // absent, id would hold R.id.relative_des when the block exits.
    missingId: {
      id = R.id.linear_all;
      // findChildViewById looks below rootView, not at rootView itself, and gives null when no
      // descendant has the id.
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.relative_des;
      // The result is typed as RelativeLayout, so a view with this id of a different type throws
      // ClassCastException instead of taking the missing-view path.
      RelativeLayout relativeDes = ViewBindings.findChildViewById(rootView, id);
      if (relativeDes == null) {
        break missingId;
      }

      id = R.id.tv_cishu;
      TextView tvCishu = ViewBindings.findChildViewById(rootView, id);
      if (tvCishu == null) {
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

      // This is the last lookup; getting past it means all eleven references are non-null.
      id = R.id.tv_zishu;
      TextView tvZishu = ViewBindings.findChildViewById(rootView, id);
      if (tvZishu == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemEnglishpigaiList2Binding((LinearLayout) rootView, linearAll, relativeDes,
          tvCishu, tvContent, tvCreatetime, tvFenshu, tvGrade, tvPigaiNum, tvTitle, tvType,
          tvZishu);
    }
    // id still holds the failed lookup's value, which getResourceName turns into the full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
