/*
 * Wraps the dialog_upversion layout in an object that holds its five TextViews. Either inflate
 * overload parses the layout and passes its root to bind. bind resolves the ids in a fixed order,
 * then either builds the instance through the private constructor or throws, naming the first id
 * it could not find. The fields are final and assigned once, so a binding stays tied to the view
 * tree it was built from.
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

public final class DialogUpversionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHulue;

  @NonNull
  public final TextView tvTitlecontent;

  @NonNull
  public final TextView tvTitlename;

  @NonNull
  public final TextView tvUpdataLater;

  @NonNull
  public final TextView tvUpdataNow;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogUpversionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHulue,
      @NonNull TextView tvTitlecontent, @NonNull TextView tvTitlename,
      @NonNull TextView tvUpdataLater, @NonNull TextView tvUpdataNow) {
    this.rootView = rootView;
    this.tvHulue = tvHulue;
    this.tvTitlecontent = tvTitlecontent;
    this.tvTitlename = tvTitlename;
    this.tvUpdataLater = tvUpdataLater;
    this.tvUpdataNow = tvUpdataNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout parameters from a container
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_upversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpversionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order shown. If both tv_hulue and tv_titlename were missing, the
      // exception would name tv_hulue, because the first null breaks out before the later ids are
      // assigned.
      id = R.id.tv_hulue;
      TextView tvHulue = ViewBindings.findChildViewById(rootView, id);
      if (tvHulue == null) {
        break missingId;
      }

      id = R.id.tv_titlecontent;
      TextView tvTitlecontent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlecontent == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      id = R.id.tv_updata_later;
      TextView tvUpdataLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataLater == null) {
        break missingId;
      }

      id = R.id.tv_updata_now;
      TextView tvUpdataNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataNow == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout's root element
      // to be a LinearLayout.
      return new DialogUpversionBinding((LinearLayout) rootView, tvHulue, tvTitlecontent,
          tvTitlename, tvUpdataLater, tvUpdataNow);
    }
    // getResourceName gives the full name, e.g. "com.sylenex.nhstudent:id/tv_updata_now", so the
    // message names the absent id directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
