/*
 * Turns the fragment_pk_choose_english layout into an object with typed references to a
 * ConstraintLayout root, an image view, a RecyclerView, a SmartRefreshLayout and two text views.
 * The inflate overloads build the tree and feed its root to bind. bind resolves the five ids in
 * order and throws on the first one missing, so a binding is returned only when every field can be
 * filled.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPkChooseEnglishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWrite;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvInitiatePK;

  @NonNull
  public final AppCompatTextView tvNoContent;

  private FragmentPkChooseEnglishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWrite, @NonNull RecyclerView rcvList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatTextView tvInitiatePK,
      @NonNull AppCompatTextView tvNoContent) {
    this.rootView = rootView;
    this.ivWrite = ivWrite;
    this.rcvList = rcvList;
    this.refreshLayout = refreshLayout;
    this.tvInitiatePK = tvInitiatePK;
    this.tvNoContent = tvNoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkChooseEnglishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkChooseEnglishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is passed, so bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_pk_choose_english, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkChooseEnglishBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivWrite;
      AppCompatImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      // If refreshLayout is absent, ivWrite and rcvList have been found, id still holds
      // R.id.refreshLayout at the break, and tvInitiatePK and tvNoContent are never looked up.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvInitiatePK;
      AppCompatTextView tvInitiatePK = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiatePK == null) {
        break missingId;
      }

      id = R.id.tvNoContent;
      AppCompatTextView tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind accepts only roots of that class.
      return new FragmentPkChooseEnglishBinding((ConstraintLayout) rootView, ivWrite, rcvList,
          refreshLayout, tvInitiatePK, tvNoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id, in its full resource-name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
