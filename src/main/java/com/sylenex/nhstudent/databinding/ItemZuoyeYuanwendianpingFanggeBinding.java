/*
 * Binds the item_zuoye_yuanwendianping_fangge layout, which carries the same recycler_fangge,
 * tv_duanping and tv_yuanwen_content IDs as the _anli variant plus a relative_duanping
 * RelativeLayout. inflate creates the tree and passes it to bind. bind resolves the four children
 * in declaration order and throws a NullPointerException naming the first ID that is absent.
 * Otherwise it builds an instance whose references stay fixed. Because the two classes bind
 * different layouts, finding an ID in one does not imply the other layout has it.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemZuoyeYuanwendianpingFanggeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView; this class looks it up but does not configure it.
   */
  @NonNull
  public final RecyclerView recyclerFangge;

  /**
   * A RelativeLayout child with its own ID, required by bind just as the TextViews are.
   */
  @NonNull
  public final RelativeLayout relativeDuanping;

  @NonNull
  public final TextView tvDuanping;

  @NonNull
  public final TextView tvYuanwenContent;

  /**
   * Private so that every field is known to be non-null when an instance exists.
   */
  private ItemZuoyeYuanwendianpingFanggeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFangge, @NonNull RelativeLayout relativeDuanping,
      @NonNull TextView tvDuanping, @NonNull TextView tvYuanwenContent) {
    this.rootView = rootView;
    this.recyclerFangge = recyclerFangge;
    this.relativeDuanping = relativeDuanping;
    this.tvDuanping = tvDuanping;
    this.tvYuanwenContent = tvYuanwenContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view whose root has no parent-derived LayoutParams.
   */
  @NonNull
  public static ItemZuoyeYuanwendianpingFanggeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZuoyeYuanwendianpingFanggeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachment happens through addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_zuoye_yuanwendianping_fangge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZuoyeYuanwendianpingFanggeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If recycler_fangge and relative_duanping are found but tv_duanping is not, the break leaves
    // id at R.id.tv_duanping, and the message names that ID, not tv_yuanwen_content.
    missingId: {
      id = R.id.recycler_fangge;
      RecyclerView recyclerFangge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFangge == null) {
        break missingId;
      }

      id = R.id.relative_duanping;
      RelativeLayout relativeDuanping = ViewBindings.findChildViewById(rootView, id);
      if (relativeDuanping == null) {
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

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ItemZuoyeYuanwendianpingFanggeBinding((LinearLayout) rootView, recyclerFangge,
          relativeDuanping, tvDuanping, tvYuanwenContent);
    }
    // The full resource name, in package:type/entry form, makes the missing view identifiable in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
