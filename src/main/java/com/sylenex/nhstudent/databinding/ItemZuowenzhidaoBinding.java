/*
 * Binds the item_zuowenzhidao layout: inflate produces the view tree, and bind resolves
 * linear_all, tv_content and tv_time beneath the LinearLayout root. A missing child ends binding
 * with a NullPointerException naming the first absent ID; otherwise the three references are
 * stored once and never reassigned.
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

public final class ItemZuowenzhidaoBinding implements ViewBinding {
  /**
   * Only getRoot exposes this root, and it returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout located beneath the root, not the root itself.
   */
  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances exist only after bind has found every child.
   */
  private ItemZuowenzhidaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAll, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view unattached and without parent-derived LayoutParams.
   */
  @NonNull
  public static ItemZuowenzhidaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZuowenzhidaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides LayoutParams creation only; the addView below is the sole attach step, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zuowenzhidao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZuowenzhidaoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // For example, if linear_all and tv_content resolve but tv_time does not, id is R.id.tv_time
    // when the break runs.
    missingId: {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemZuowenzhidaoBinding((LinearLayout) rootView, linearAll, tvContent, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
