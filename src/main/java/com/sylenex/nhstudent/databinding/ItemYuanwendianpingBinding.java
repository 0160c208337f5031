/*
 * Gives typed access to the item_yuanwendianping layout: a RecyclerView and two TextViews beneath
 * a LinearLayout root. inflate hands the freshly inflated view to bind. bind resolves
 * recycler_fangge, tv_duanping and tv_yuanwen_content in that order and returns a binding only
 * when all three exist. Its first two lookups use the same ids as
 * ItemYuanwendianpingAnlierrorBinding, and this one also requires tv_yuanwen_content.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemYuanwendianpingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFangge;

  @NonNull
  public final TextView tvDuanping;

  /**
   * Required like the others, so a layout without tv_yuanwen_content cannot be bound here even if
   * it holds the other two ids.
   */
  @NonNull
  public final TextView tvYuanwenContent;

  private ItemYuanwendianpingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFangge, @NonNull TextView tvDuanping,
      @NonNull TextView tvYuanwenContent) {
    this.rootView = rootView;
    this.recyclerFangge = recyclerFangge;
    this.tvDuanping = tvDuanping;
    this.tvYuanwenContent = tvYuanwenContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYuanwendianpingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYuanwendianpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the item view; the addView below performs any
    // requested attachment.
    View root = inflater.inflate(R.layout.item_yuanwendianping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYuanwendianpingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.recycler_fangge;
      RecyclerView recyclerFangge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFangge == null) {
        break missingId;
      }

      id = R.id.tv_duanping;
      TextView tvDuanping = ViewBindings.findChildViewById(rootView, id);
      if (tvDuanping == null) {
        break missingId;
      }

      id = R.id.tv_yuanwen_content;
      TextView tvYuanwenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanwenContent == null) {
        break missingId;
      }

      return new ItemYuanwendianpingBinding((LinearLayout) rootView, recyclerFangge, tvDuanping,
          tvYuanwenContent);
    }
    // Example: a view with recycler_fangge and tv_duanping but no tv_yuanwen_content reaches here
    // with id set to R.id.tv_yuanwen_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
