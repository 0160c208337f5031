/*
 * Binds the item_homeanli_second layout, a LinearLayout root holding linearAll and nine TextViews.
 * Inflation goes through either inflate overload into bind, or a caller passes an already inflated
 * root to bind directly. bind searches for each child by id in declaration order and stops at the
 * first one it cannot find, throwing with that id's resource name. When all ten are present it
 * builds an instance whose public final fields point at the live views inside the root.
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

public final class ItemHomeanliSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPeoplenum;

  @NonNull
  public final TextView tvPigaiNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeCollect;

  @NonNull
  public final TextView tvZuoweninfo;

  /**
   * The constructor is private, so bind is the only way in. bind calls it only after all ten
   * lookups have returned non-null views.
   */
  private ItemHomeanliSecondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAll, @NonNull TextView one, @NonNull TextView tvContent,
      @NonNull TextView tvData, @NonNull TextView tvPeoplenum, @NonNull TextView tvPigaiNum,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvTypeCollect,
      @NonNull TextView tvZuoweninfo) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.one = one;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvPeoplenum = tvPeoplenum;
    this.tvPigaiNum = tvPigaiNum;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeCollect = tvTypeCollect;
    this.tvZuoweninfo = tvZuoweninfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeanliSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeanliSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent is used only for layout params. When
    // attachToParent is true, addView attaches the root afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_homeanli_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeanliSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The ten lookups stop at the first null. For example, if tv_type is found but tv_type_collect
    // is not, the block exits with id set to R.id.tv_type_collect, the message names it, and
    // tv_zuoweninfo is never searched.
    missingId: {
      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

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

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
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

      id = R.id.tv_type_collect;
      TextView tvTypeCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCollect == null) {
        break missingId;
      }

      id = R.id.tv_zuoweninfo;
      TextView tvZuoweninfo = ViewBindings.findChildViewById(rootView, id);
      if (tvZuoweninfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout whose top element is another type fails
      // with ClassCastException instead of reaching the constructor.
      return new ItemHomeanliSecondBinding((LinearLayout) rootView, linearAll, one, tvContent,
          tvData, tvPeoplenum, tvPigaiNum, tvTitle, tvType, tvTypeCollect, tvZuoweninfo);
    }
    // This line runs only after one of the ten breaks. getResourceName converts the recorded int
    // id into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
