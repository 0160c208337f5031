/*
 * Binds the activity_schoolpredict_exam layout: a root LinearLayout plus eight child views, among
 * them an EditText, a RecyclerView and a SmartRefreshLayout. Each inflate overload builds the tree
 * and hands it to bind. bind resolves the children in the order the fields are declared and throws
 * a NullPointerException naming the first id it cannot find. A returned binding therefore has
 * every field set, and its references never change.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySchoolpredictExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgNull;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvSearchtest;

  /**
   * Private, so bind is the only path to an instance and every argument is checked for null first.
   */
  private ActivitySchoolpredictExamBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull ImageView imageViewBack, @NonNull ImageView imgNull,
      @NonNull LinearLayout linearTop, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView textViewTitle,
      @NonNull TextView tvSearchtest) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.imageViewBack = imageViewBack;
    this.imgNull = imgNull;
    this.linearTop = linearTop;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.textViewTitle = textViewTitle;
    this.tvSearchtest = tvSearchtest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolpredictExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolpredictExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; attaching is left to the check below so that
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_schoolpredict_exam, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolpredictExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id at the lookup that failed; a successful pass returns
    // before reaching the code after it.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_null;
      ImageView imgNull = ViewBindings.findChildViewById(rootView, id);
      if (imgNull == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The result is cast to SmartRefreshLayout on assignment, so a view of another class under
      // this id throws ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_searchtest;
      TextView tvSearchtest = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchtest == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout for this cast to succeed.
      return new ActivitySchoolpredictExamBinding((LinearLayout) rootView, edSearch, imageViewBack,
          imgNull, linearTop, recyclerview, refreshLayout, textViewTitle, tvSearchtest);
    }
    // Converts the failing id into its resource name so the message names the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
