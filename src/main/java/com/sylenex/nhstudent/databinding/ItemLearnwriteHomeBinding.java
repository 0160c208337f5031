/*
 * Connects the item_learnwrite_home view tree to typed fields: an ImageView, a RelativeLayout and
 * two TextViews under a LinearLayout root. The inflate overloads produce the root and route it
 * through bind, which resolves img_cover, relative_item, tv_grade and tv_time in that order. A
 * binding is built only if all four are found; otherwise bind throws naming the first missing id.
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

public final class ItemLearnwriteHomeBinding implements ViewBinding {
  /**
   * Layout root kept for getRoot; callers attach this view, not the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only path that supplies the four looked-up children.
   */
  private ItemLearnwriteHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull RelativeLayout relativeItem, @NonNull TextView tvGrade, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.relativeItem = relativeItem;
    this.tvGrade = tvGrade;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnwriteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnwriteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout root itself to bind; the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.item_learnwrite_home, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnwriteHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup; e.g. if img_cover and relative_item resolve but
      // tv_grade does not, id holds R.id.tv_grade when the block is left.
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.relative_item;
      RelativeLayout relativeItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeItem == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All four lookups passed; the cast requires the layout's root to be a LinearLayout.
      return new ItemLearnwriteHomeBinding((LinearLayout) rootView, imgCover, relativeItem, tvGrade,
          tvTime);
    }
    // Builds a message from the resource name of the id that failed, then throws instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
