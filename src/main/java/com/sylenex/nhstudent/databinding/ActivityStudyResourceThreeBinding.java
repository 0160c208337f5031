/*
 * Binds the activity_study_resource_three layout so callers reach its eight child views through
 * final fields. inflate creates the tree and passes its root to bind. bind finds each view by ID
 * in order and builds the binding through the private constructor. A single missing ID aborts the
 * whole bind with a NullPointerException naming it.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;

public final class ActivityStudyResourceThreeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a LinearLayout because bind casts the incoming root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearYingwen;

  @NonNull
  public final LinearLayout linearZhongwen;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvCollectBook;

  @NonNull
  public final TextView tvWrongbook;

  /**
   * Typed as the androidx ViewPager, so the view under viewpager_wrong_book must be that class or
   * a subclass.
   */
  @NonNull
  public final ViewPager viewpagerWrongBook;

  private ActivityStudyResourceThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout linearYingwen,
      @NonNull LinearLayout linearZhongwen, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvCollectBook,
      @NonNull TextView tvWrongbook, @NonNull ViewPager viewpagerWrongBook) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.linearYingwen = linearYingwen;
    this.linearZhongwen = linearZhongwen;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvCollectBook = tvCollectBook;
    this.tvWrongbook = tvWrongbook;
    this.viewpagerWrongBook = viewpagerWrongBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyResourceThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyResourceThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, when requested, happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_study_resource_three, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyResourceThreeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was absent.
    int id;
    missingId: {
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

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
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

      id = R.id.tv_wrongbook;
      TextView tvWrongbook = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongbook == null) {
        break missingId;
      }

      id = R.id.viewpager_wrong_book;
      ViewPager viewpagerWrongBook = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWrongBook == null) {
        break missingId;
      }

      // All eight views were found; the root cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new ActivityStudyResourceThreeBinding((LinearLayout) rootView, imageViewBack,
          linearYingwen, linearZhongwen, rightBtn, textViewTitle, tvCollectBook, tvWrongbook,
          viewpagerWrongBook);
    }
    // Example: imageView_back found but linear_yingwen absent leaves id at R.id.linear_yingwen,
    // which getResourceName renders in its package:id/linear_yingwen form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
