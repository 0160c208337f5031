/*
 * Holds typed references to the root LinearLayout of item_memberbenefits and to six views inside
 * it: a LinearLayout, a RelativeLayout and four TextViews. inflate builds the hierarchy and passes
 * it to bind, while callers with an already inflated view can call bind directly. bind checks
 * every required id in a set order and returns a fully populated holder only when all exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id it could
 * not find.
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

/**
 * ViewBinding class for {@code R.layout.item_memberbenefits}.
 */
public final class ItemMemberbenefitsBinding implements ViewBinding {

  /**
   * Private and reached through getRoot. It is typed LinearLayout because bind casts the view it
   * receives to that class.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout linearYearPrice;
  @NonNull public final RelativeLayout relativeYearBuy;
  @NonNull public final TextView tvNianduhuiyuan;
  @NonNull public final TextView tvVippriceYear;
  @NonNull public final TextView tvVippriceYearOrigin;
  @NonNull public final TextView tvYearSelect;

  private ItemMemberbenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearYearPrice, @NonNull RelativeLayout relativeYearBuy,
      @NonNull TextView tvNianduhuiyuan, @NonNull TextView tvVippriceYear,
      @NonNull TextView tvVippriceYearOrigin, @NonNull TextView tvYearSelect) {
    this.rootView = rootView;
    this.linearYearPrice = linearYearPrice;
    this.relativeYearBuy = relativeYearBuy;
    this.tvNianduhuiyuan = tvNianduhuiyuan;
    this.tvVippriceYear = tvVippriceYear;
    this.tvVippriceYearOrigin = tvVippriceYearOrigin;
    this.tvYearSelect = tvYearSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberbenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with a null parent the inflater applies no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberbenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; it is applied afterwards with addView, so
    // passing true with a null parent throws on that call rather than inside inflate.
    View root = inflater.inflate(R.layout.item_memberbenefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberbenefitsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in {@code id}.
    int id;
    missingId: {
      // Worked case: if every view but tv_year_select is present, the first five lookups succeed,
      // the sixth breaks out, and the message names tv_year_select.
      id = R.id.linear_year_price;
      LinearLayout linearYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearYearPrice == null) {
        break missingId;
      }

      id = R.id.relative_year_buy;
      RelativeLayout relativeYearBuy = ViewBindings.findChildViewById(rootView, id);
      if (relativeYearBuy == null) {
        break missingId;
      }

      id = R.id.tv_nianduhuiyuan;
      TextView tvNianduhuiyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvNianduhuiyuan == null) {
        break missingId;
      }

      id = R.id.tv_vipprice_year;
      TextView tvVippriceYear = ViewBindings.findChildViewById(rootView, id);
      if (tvVippriceYear == null) {
        break missingId;
      }

      id = R.id.tv_vipprice_year_origin;
      TextView tvVippriceYearOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvVippriceYearOrigin == null) {
        break missingId;
      }

      id = R.id.tv_year_select;
      TextView tvYearSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvYearSelect == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views, so every public field of the
      // holder is set.
      return new ItemMemberbenefitsBinding((LinearLayout) rootView, linearYearPrice,
          relativeYearBuy, tvNianduhuiyuan, tvVippriceYear, tvVippriceYearOrigin, tvYearSelect);
    }
    // Turns the stored int id into its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
