/*
 * Collects the eight views of the item_everydaylianxi_new layout, one LinearLayout and seven
 * TextViews, into final fields of a single object. inflate produces the layout and passes its root
 * to bind. bind resolves each id in a fixed order, then either constructs the object with all
 * views set or throws for the first id it could not find. The layout's root must be a
 * LinearLayout, because bind casts it and getRoot returns that type.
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

public final class ItemEverydaylianxiNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPeoplenum;

  @NonNull
  public final TextView tvPigaiNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZuoweninfo;

  /**
   * Private, and called only from bind after all eight lookups have succeeded, so no field is ever
   * null.
   */
  private ItemEverydaylianxiNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAll, @NonNull TextView one, @NonNull TextView tvContent,
      @NonNull TextView tvPeoplenum, @NonNull TextView tvPigaiNum, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvZuoweninfo) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.one = one;
    this.tvContent = tvContent;
    this.tvPeoplenum = tvPeoplenum;
    this.tvPigaiNum = tvPigaiNum;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvZuoweninfo = tvZuoweninfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEverydaylianxiNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydaylianxiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. attachToRoot stays
    // false, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_everydaylianxi_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydaylianxiNewBinding bind(@NonNull View rootView) {
    // On a missing view, the last id assigned before the break names it in the exception.
    int id;
    missingId: {
      // Lookups follow this order. For example, if tv_title is missing, the search stops with id
      // equal to R.id.tv_title, and tv_type and tv_zuoweninfo are never looked up.
      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      // Looked up by the id named one, and held in the field of the same name.
      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_peoplenum;
      TextView tvPeoplenum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoplenum == null) {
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

      id = R.id.tv_zuoweninfo;
      TextView tvZuoweninfo = ViewBindings.findChildViewById(rootView, id);
      if (tvZuoweninfo == null) {
        break missingId;
      }

      // Reached only with all eight views found. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ItemEverydaylianxiNewBinding((LinearLayout) rootView, linearAll, one, tvContent,
          tvPeoplenum, tvPigaiNum, tvTitle, tvType, tvZuoweninfo);
    }
    // getResourceName gives the full resource name for the id that failed, so the message does not
    // show a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
