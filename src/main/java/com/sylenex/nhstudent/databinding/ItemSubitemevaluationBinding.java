/*
 * Binds the item_subitemevaluation layout, a LinearLayout root holding the text views
 * tvItemcontent and tvItemname, into one object with a final field for each view. Both inflate
 * overloads inflate the layout and pass the result to bind. bind resolves the two ids in turn and
 * constructs the binding only when both are present.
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

public final class ItemSubitemevaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemcontent;

  @NonNull
  public final TextView tvItemname;

  private ItemSubitemevaluationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemcontent, @NonNull TextView tvItemname) {
    this.rootView = rootView;
    this.tvItemcontent = tvItemcontent;
    this.tvItemname = tvItemname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubitemevaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the row unattached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubitemevaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent.
    // Attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subitemevaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubitemevaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_itemcontent is absent, the block exits with id still set to it and tv_itemname is
    // never searched. If only tv_itemname is absent, id holds that id instead.
    missingId: {
      id = R.id.tv_itemcontent;
      TextView tvItemcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemcontent == null) {
        break missingId;
      }

      id = R.id.tv_itemname;
      TextView tvItemname = ViewBindings.findChildViewById(rootView, id);
      if (tvItemname == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a view that is not a LinearLayout.
      return new ItemSubitemevaluationBinding((LinearLayout) rootView, tvItemcontent, tvItemname);
    }
    // Reached only through a break, so id names the missing view in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
