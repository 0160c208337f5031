/*
 * Holds typed references to the views of the activity_yuangaodianping layout, whose root is a
 * LinearLayout. Callers get an instance through inflate, which builds the view tree and hands it
 * to bind, or they call bind directly on a tree they already have. bind looks up each of the five
 * child views by id and either returns a fully populated instance or throws, naming the first id
 * it could not find. Only bind calls the private constructor, and only after every null check has
 * passed, so an instance never holds a null view.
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

public final class ActivityYuangaodianpingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityYuangaodianpingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull TextView pageText, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.pageText = pageText;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuangaodianpingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuangaodianpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view; the parent then only supplies
    // layout params. Attaching happens by hand below, so passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_yuangaodianping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuangaodianpingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that returned
    // null. For example, if imageView_back is found but page_text is not, the exception names
    // page_text and the remaining three lookups never run.
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.page_text;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityYuangaodianpingBinding((LinearLayout) rootView, imageViewBack, pageText,
          rightBtn, textViewTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
