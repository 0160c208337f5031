/*
 * Binds the item_zuowentheme layout, exposing one ImageView and two TextViews as final fields. The
 * inflate overloads create the view tree and delegate to bind. bind checks img_type, tv_createtime
 * and tv_name in that order and throws a NullPointerException for the first one absent; otherwise
 * it returns an instance around the LinearLayout root.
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

public final class ItemZuowenthemeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ItemZuowenthemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgType,
      @NonNull TextView tvCreatetime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.tvCreatetime = tvCreatetime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout_ attributes are not turned into LayoutParams at
   * inflation time.
   */
  @NonNull
  public static ItemZuowenthemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZuowenthemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the explicit addView, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_zuowentheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZuowenthemeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If img_type is missing, the block exits immediately and the message names img_type, even if
    // the other two children are also absent.
    missingId: {
      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which fails with ClassCastException if the layout's root
      // element is another type.
      return new ItemZuowenthemeBinding((LinearLayout) rootView, imgType, tvCreatetime, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
