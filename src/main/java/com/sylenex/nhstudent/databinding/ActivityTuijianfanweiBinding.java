/*
 * Gives typed access to the eleven child views of the activity_tuijianfanwei layout, among them a
 * platform SearchView and a RecyclerView inside a SmartRefreshLayout. Both inflate methods end in
 * bind, which checks each id in a fixed order and builds the object only when all are found, so
 * every public field is non-null after construction. A missing id raises an exception that carries
 * its resource name.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind through the private constructor.
 */
public final class ActivityTuijianfanweiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearYingwen;

  @NonNull
  public final LinearLayout linearZhongwen;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * SmartRefreshLayout comes from the SmartRefresh library and is required like the rest.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightBtn;

  /**
   * The platform android.widget.SearchView, not an AndroidX one; a layout using a different
   * SearchView class at this id fails the typed lookup in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvCollectBook;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWrongbook;

  private ActivityTuijianfanweiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout linearYingwen,
      @NonNull LinearLayout linearZhongwen, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView rightBtn,
      @NonNull SearchView searchView, @NonNull TextView textViewTitle,
      @NonNull TextView tvCollectBook, @NonNull TextView tvSearch,
      @NonNull TextView tvWrongbook) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.linearYingwen = linearYingwen;
    this.linearZhongwen = linearZhongwen;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rightBtn = rightBtn;
    this.searchView = searchView;
    this.textViewTitle = textViewTitle;
    this.tvCollectBook = tvCollectBook;
    this.tvSearch = tvSearch;
    this.tvWrongbook = tvWrongbook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuijianfanweiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuijianfanweiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root, and parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_tuijianfanwei, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failing lookup leaves root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTuijianfanweiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // First of eleven ordered checks; when several views are missing, only the earliest one in
      // this order is reported.
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linear_yingwen;
      LinearLayout linearYingwen = ViewBindings.findChildViewById(rootView, id);
      if (linearYingwen == null) {
        break missingId;
      }

      id = R.id.linear_zhongwen;
      LinearLayout linearZhongwen = ViewBindings.findChildViewById(rootView, id);
      if (linearZhongwen == null) {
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

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // Assigned to android.widget.SearchView, so the view at this id must be that class or a
      // subclass.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_collect_book;
      TextView tvCollectBook = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectBook == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_wrongbook;
      TextView tvWrongbook = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongbook == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ActivityTuijianfanweiBinding((LinearLayout) rootView, imageViewBack,
          linearYingwen, linearZhongwen, recyclerview, refreshLayout, rightBtn, searchView,
          textViewTitle, tvCollectBook, tvSearch, tvWrongbook);
    }
    // Resolves the id held when the block was left into its full resource name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
