/*
 * Binds the item_zuoye_yuanwendianping_fangge_anli layout, exposing a RecyclerView and two
 * TextViews under a LinearLayout root. The inflate overloads hand the new tree to bind, which
 * looks up recycler_fangge, tv_duanping and tv_yuanwen_content in that order. The first absent
 * child stops binding with a NullPointerException naming its ID. The RecyclerView is only located
 * here; nothing in this class sets an adapter or layout manager on it.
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

public final class ItemZuoyeYuanwendianpingFanggeAnliBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the root only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID beneath the root and stored as a RecyclerView, so callers can configure it without
   * a cast.
   */
  @NonNull
  public final RecyclerView recyclerFangge;

  @NonNull
  public final TextView tvDuanping;

  @NonNull
  public final TextView tvYuanwenContent;

  /**
   * Called only from bind, once all three lookups have returned non-null views.
   */
  private ItemZuoyeYuanwendianpingFanggeAnliBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates without a parent, so the root's layout_ attributes yield no LayoutParams until it is
   * attached.
   */
  @NonNull
  public static ItemZuoyeYuanwendianpingFanggeAnliBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZuoyeYuanwendianpingFanggeAnliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the only attach is the addView below, which runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zuoye_yuanwendianping_fangge_anli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZuoyeYuanwendianpingFanggeAnliBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If recycler_fangge is found but tv_duanping is not, id holds R.id.tv_duanping at the break,
    // and tv_yuanwen_content is never searched.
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

      // The cast requires a LinearLayout root element in the layout.
      return new ItemZuoyeYuanwendianpingFanggeAnliBinding((LinearLayout) rootView, recyclerFangge,
          tvDuanping, tvYuanwenContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
