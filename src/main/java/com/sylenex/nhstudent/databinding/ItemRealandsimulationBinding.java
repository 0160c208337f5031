/*
 * Binds the item_realandsimulation layout, the largest set here. It has an image view, an
 * AutoLabelUI label view, an inner LinearLayout and six text views. inflate builds the tree and
 * hands it to bind. bind resolves all nine children in a fixed order and builds the binding only
 * if every one is found. Otherwise it throws, naming the first ID that failed. The root
 * LinearLayout and the inner linearFabulous layout are separate fields, so code that changes one
 * does not touch the other.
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

import com.dpizarro.autolabel.library.AutoLabelUI;
import com.sylenex.nhstudent.R;

/**
 * Every view field is final and non-null once constructed, because bind calls the constructor only
 * after all nine lookups succeed.
 */
public final class ItemRealandsimulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFabulous;

  @NonNull
  public final AutoLabelUI labelView;

  @NonNull
  public final LinearLayout linearFabulous;

  @NonNull
  public final TextView tvDianzannum;

  @NonNull
  public final TextView tvZuowenFrom;

  @NonNull
  public final TextView tvZuowenLiunum;

  @NonNull
  public final TextView tvZuowenarea;

  @NonNull
  public final TextView tvZuowencontent;

  @NonNull
  public final TextView tvZuowentime;

  private ItemRealandsimulationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFabulous, @NonNull AutoLabelUI labelView,
      @NonNull LinearLayout linearFabulous, @NonNull TextView tvDianzannum,
      @NonNull TextView tvZuowenFrom, @NonNull TextView tvZuowenLiunum,
      @NonNull TextView tvZuowenarea, @NonNull TextView tvZuowencontent,
      @NonNull TextView tvZuowentime) {
    this.rootView = rootView;
    this.imgFabulous = imgFabulous;
    this.labelView = labelView;
    this.linearFabulous = linearFabulous;
    this.tvDianzannum = tvDianzannum;
    this.tvZuowenFrom = tvZuowenFrom;
    this.tvZuowenLiunum = tvZuowenLiunum;
    this.tvZuowenarea = tvZuowenarea;
    this.tvZuowencontent = tvZuowencontent;
    this.tvZuowentime = tvZuowentime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealandsimulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealandsimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation but is not attached to. Attaching
    // happens in the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_realandsimulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealandsimulationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the fields, img_fabulous first and tv_zuowentime last. A break
    // at any step leaves id pointing at that step's ID. For example, if both tv_zuowen_from and
    // tv_zuowentime were absent, the message would name tv_zuowen_from.
    missingId: {
      id = R.id.img_fabulous;
      ImageView imgFabulous = ViewBindings.findChildViewById(rootView, id);
      if (imgFabulous == null) {
        break missingId;
      }

      id = R.id.label_view;
      // The found view is cast to the library type AutoLabelUI on assignment. A view of another
      // class with this ID throws ClassCastException instead of the missing-view exception.
      AutoLabelUI labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.linear_fabulous;
      // This LinearLayout is a child found by ID, separate from the root, which is passed to the
      // constructor on its own.
      LinearLayout linearFabulous = ViewBindings.findChildViewById(rootView, id);
      if (linearFabulous == null) {
        break missingId;
      }

      id = R.id.tv_dianzannum;
      TextView tvDianzannum = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzannum == null) {
        break missingId;
      }

      id = R.id.tv_zuowen_from;
      TextView tvZuowenFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowenFrom == null) {
        break missingId;
      }

      id = R.id.tv_zuowen_liunum;
      TextView tvZuowenLiunum = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowenLiunum == null) {
        break missingId;
      }

      id = R.id.tv_zuowenarea;
      TextView tvZuowenarea = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowenarea == null) {
        break missingId;
      }

      id = R.id.tv_zuowencontent;
      TextView tvZuowencontent = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowencontent == null) {
        break missingId;
      }

      id = R.id.tv_zuowentime;
      TextView tvZuowentime = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowentime == null) {
        break missingId;
      }

      // All nine children were found to get here. The root still has to be a LinearLayout for the
      // cast to succeed.
      return new ItemRealandsimulationBinding((LinearLayout) rootView, imgFabulous, labelView,
          linearFabulous, tvDianzannum, tvZuowenFrom, tvZuowenLiunum, tvZuowenarea, tvZuowencontent,
          tvZuowentime);
    }
    // getResourceName gives the full resource name of the failed ID, so the exception text names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
