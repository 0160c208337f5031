/*
 * Inflates or binds the item_improveskill layout, a LinearLayout root with five TextViews: tvBuzu,
 * tvFangfa, tvHomework, tvIndex and tvJiqiao. The inflate overloads create the tree and hand it to
 * bind. bind resolves the children by id and returns a holder whose fields are all non-null, or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ItemImproveskillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBuzu;

  @NonNull
  public final TextView tvFangfa;

  @NonNull
  public final TextView tvHomework;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvJiqiao;

  private ItemImproveskillBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuzu,
      @NonNull TextView tvFangfa, @NonNull TextView tvHomework, @NonNull TextView tvIndex,
      @NonNull TextView tvJiqiao) {
    // The constructor only stores references; it is private, so every instance comes from bind
    // after all five lookups have succeeded.
    this.rootView = rootView;
    this.tvBuzu = tvBuzu;
    this.tvFangfa = tvFangfa;
    this.tvHomework = tvHomework;
    this.tvIndex = tvIndex;
    this.tvJiqiao = tvJiqiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImproveskillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImproveskillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that addView below decides attachment; the parent still
    // provides layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_improveskill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImproveskillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow the field order, tv_buzu through tv_jiqiao. If, say, tv_homework is missing,
    // id is R.id.tv_homework when the break fires, and tv_index and tv_jiqiao are never checked.
    missingId: {
      id = R.id.tv_buzu;
      TextView tvBuzu = ViewBindings.findChildViewById(rootView, id);
      if (tvBuzu == null) {
        break missingId;
      }

      id = R.id.tv_fangfa;
      TextView tvFangfa = ViewBindings.findChildViewById(rootView, id);
      if (tvFangfa == null) {
        break missingId;
      }

      id = R.id.tv_homework;
      TextView tvHomework = ViewBindings.findChildViewById(rootView, id);
      if (tvHomework == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_jiqiao;
      TextView tvJiqiao = ViewBindings.findChildViewById(rootView, id);
      if (tvJiqiao == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ItemImproveskillBinding((LinearLayout) rootView, tvBuzu, tvFangfa, tvHomework,
          tvIndex, tvJiqiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
