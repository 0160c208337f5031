/*
 * Gives typed access to the four views of the item_everydaygoodword_twonew layout: an ImageView, a
 * LinearLayout and two TextViews. A caller either inflates the layout through inflate or binds an
 * existing tree through bind. inflate always ends by calling bind, so the same checks apply to
 * both. bind stops at the first id it cannot find and throws instead of returning a partly filled
 * binding.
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

import com.sylenex.nhstudent.R;

public final class ItemEverydaygoodwordTwonewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWritername;

  /**
   * Private, so a binding with missing views cannot be built from outside bind.
   */
  private ItemEverydaygoodwordTwonewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgType, @NonNull LinearLayout linearAll, @NonNull TextView tvContent,
      @NonNull TextView tvWritername) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.linearAll = linearAll;
    this.tvContent = tvContent;
    this.tvWritername = tvWritername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEverydaygoodwordTwonewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydaygoodwordTwonewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The root is added to parent below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_everydaygoodword_twonew, parent, false);
    if (attachToParent) {
      // A null parent here causes a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydaygoodwordTwonewBinding bind(@NonNull View rootView) {
    // On a missing view, the last id assigned before the break names it in the exception.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so the value at any break is exactly the id whose
      // view was null. If tv_writername alone is missing, the message names tv_writername.
      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_writername;
      TextView tvWritername = ViewBindings.findChildViewById(rootView, id);
      if (tvWritername == null) {
        break missingId;
      }

      // All four views are non-null at this point. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemEverydaygoodwordTwonewBinding((LinearLayout) rootView, imgType, linearAll,
          tvContent, tvWritername);
    }
    // Turns the failing numeric id into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
