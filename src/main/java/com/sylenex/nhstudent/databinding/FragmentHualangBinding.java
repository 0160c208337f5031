/*
 * Inflates the fragment_hualang layout and binds seven of its child views to public final fields:
 * one ImageView, two RelativeLayouts and four TextViews. Both inflate overloads lead into bind,
 * which resolves the ids one after another. bind reaches the private constructor only once every
 * lookup has succeeded; otherwise it throws, naming the first absent id. The root view is kept
 * privately and returned by getRoot, typed as LinearLayout.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class FragmentHualangBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind, after the cast there, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final RelativeLayout linearAll;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final TextView tvTimeYearmonth;

  @NonNull
  public final TextView tvWritername;

  private FragmentHualangBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull RelativeLayout linearAll, @NonNull RelativeLayout relativeContent,
      @NonNull TextView tvContent, @NonNull TextView tvTimeDay,
      @NonNull TextView tvTimeYearmonth, @NonNull TextView tvWritername) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.linearAll = linearAll;
    this.relativeContent = relativeContent;
    this.tvContent = tvContent;
    this.tvTimeDay = tvTimeDay;
    this.tvTimeYearmonth = tvTimeYearmonth;
    this.tvWritername = tvWritername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHualangBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHualangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root and not the parent. Attaching
    // is done by the addView call instead, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_hualang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHualangBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding the failing id, so the ids are checked in source
    // order and the first absent one decides the message.
    missingId: {
      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.linear_all;
      // findChildViewById is generic, so the view under linear_all must really be a
      // RelativeLayout. A view of another class throws ClassCastException at this assignment
      // rather than returning null.
      RelativeLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.relative_content;
      RelativeLayout relativeContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      TextView tvTimeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.tv_time_yearmonth;
      TextView tvTimeYearmonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYearmonth == null) {
        break missingId;
      }

      id = R.id.tv_writername;
      TextView tvWritername = ViewBindings.findChildViewById(rootView, id);
      if (tvWritername == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new FragmentHualangBinding((LinearLayout) rootView, imgType, linearAll,
          relativeContent, tvContent, tvTimeDay, tvTimeYearmonth, tvWritername);
    }
    // Example: if only tv_writername is absent, the six earlier lookups pass, id is
    // R.id.tv_writername, and the message names it as com.sylenex.nhstudent:id/tv_writername.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
