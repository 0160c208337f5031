/*
 * Binds the activity_gaokaoquestion layout, whose nine required children include a RecyclerView
 * and a SmartRefreshLayout from an external library, to typed fields under a LinearLayout root.
 * inflate builds the tree and calls bind. bind looks up each ID in order and either builds the
 * binding or throws, naming the first absent ID. getRoot returns the original root.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Created only through bind, so every field has passed a null check before any caller can use it.
 */
public final class ActivityGaokaoquestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view types below, including RecyclerView and SmartRefreshLayout, are enforced by casts in
   * bind; a view with a matching ID but a different type throws ClassCastException there.
   */
  @NonNull
  public final AutoCompleteTextView autocompleteTv;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linearNulldata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores the root and the nine found views in bind's lookup order; it adds no checks.
   */
  private ActivityGaokaoquestionBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autocompleteTv, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgDel, @NonNull ImageView imgSearch,
      @NonNull LinearLayout linearNulldata, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeTitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.autocompleteTv = autocompleteTv;
    this.imageViewBack = imageViewBack;
    this.imgDel = imgDel;
    this.imgSearch = imgSearch;
    this.linearNulldata = linearNulldata;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.relativeTitle = relativeTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGaokaoquestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; when it is false, parent only supplies layout params.
   */
  @NonNull
  public static ActivityGaokaoquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is attached, if at all, only by the addView
    // below and before bind runs.
    View root = inflater.inflate(R.layout.activity_gaokaoquestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks autocompleteTv first and textView_title last; for example, if both img_del and
   * recyclerview are missing, the exception reports img_del.
   */
  @NonNull
  public static ActivityGaokaoquestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out to the shared throw, and id still holds the ID that failed.
    missingId: {
      id = R.id.autocompleteTv;
      // findChildViewById returns null when no descendant of rootView has this ID, or when
      // rootView is not a ViewGroup.
      AutoCompleteTextView autocompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteTv == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.linear_nulldata;
      LinearLayout linearNulldata = ViewBindings.findChildViewById(rootView, id);
      if (linearNulldata == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast to LinearLayout is the last check.
      return new ActivityGaokaoquestionBinding((LinearLayout) rootView, autocompleteTv,
          imageViewBack, imgDel, imgSearch, linearNulldata, recyclerview, refreshLayout,
          relativeTitle, textViewTitle);
    }
    // Throws NullPointerException with the full resource name of the missing ID; there is no
    // fallback binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
