/*
 * Maps the item_youxiuzuoweni layout onto one LinearLayout container and nine TextViews under a
 * LinearLayout root. Each inflate overload inflates the layout without letting the inflater attach
 * it, adds it to the parent if asked, and passes it to bind. bind resolves the ten children in a
 * fixed order and constructs the binding only after every lookup returns a view, so no field is
 * left null. A missing child ends the call with a NullPointerException that names it.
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

public final class ItemYouxiuzuoweniBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the ViewBinding accessor for the outermost
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout with its own id, distinct from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvLookenum;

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

  private ItemYouxiuzuoweniBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearAll,
      @NonNull TextView one, @NonNull TextView tvContent, @NonNull TextView tvFrom,
      @NonNull TextView tvLookenum, @NonNull TextView tvPeoplenum, @NonNull TextView tvPigaiNum,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvZuoweninfo) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.one = one;
    this.tvContent = tvContent;
    this.tvFrom = tvFrom;
    this.tvLookenum = tvLookenum;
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
  public static ItemYouxiuzuoweniBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated for the root from its XML, so whoever adds
    // the view later decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYouxiuzuoweniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item view rather than parent, which bind
    // requires. Attaching, when requested, happens through the explicit addView below.
    View root = inflater.inflate(R.layout.item_youxiuzuoweni, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYouxiuzuoweniBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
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

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_lookenum;
      TextView tvLookenum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookenum == null) {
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

      // Reached only when all ten lookups succeeded. The (LinearLayout) cast assumes the layout's
      // root element is a LinearLayout and throws ClassCastException otherwise.
      return new ItemYouxiuzuoweniBinding((LinearLayout) rootView, linearAll, one, tvContent,
          tvFrom, tvLookenum, tvPeoplenum, tvPigaiNum, tvTitle, tvType, tvZuoweninfo);
    }
    // id still holds the value assigned just before the failing break. For example, it is
    // R.id.tv_pigai_num when the first six views exist but that one does not, so the message names
    // that entry even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
