/*
 * Ties the four views of the item_everydaygoodword_new layout to final fields of one object: an
 * ImageView, a LinearLayout and two TextViews. inflate creates the layout and then delegates to
 * bind, while bind alone serves a view tree that already exists. Both paths end in the same
 * lookup-and-check sequence, so the result is a binding with every field non-null, or an
 * exception.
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

public final class ItemEverydaygoodwordNewBinding implements ViewBinding {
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
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private ItemEverydaygoodwordNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull LinearLayout linearAll, @NonNull TextView tvContent,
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
  public static ItemEverydaygoodwordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEverydaygoodwordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it only shapes the root's layout params here. Whether the root is added
    // to parent is decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_everydaygoodword_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEverydaygoodwordNewBinding bind(@NonNull View rootView) {
    // On a missing view, the last id assigned before the break names it in the exception.
    int id;
    missingId: {
      // img_type is checked first, so if both img_type and tv_content are absent, the exception
      // names img_type.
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

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ItemEverydaygoodwordNewBinding((LinearLayout) rootView, imgType, linearAll,
          tvContent, tvWritername);
    }
    // Converts the id that was current at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
