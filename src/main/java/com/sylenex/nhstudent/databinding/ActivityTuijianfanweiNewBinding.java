/*
 * Wraps the inflated activity_tuijianfanwei_new layout in an object that holds typed, non-null
 * references to twelve of its views and to its RelativeLayout root. Both inflate overloads end in
 * bind. bind finds each view by id under the root and only then calls the private constructor, so
 * an instance exists only when every view was found. A missing view stops bind with a
 * NullPointerException that names the first absent id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.custom.MyTestScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTuijianfanweiNewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout; the cast in bind is what makes that type hold.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once in the constructor, and none can be null because
   * bind returns only after every lookup succeeded.
   */
  @NonNull
  public final MyTestScrollView ScrollView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgBackXiding;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeNewtitle;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView rightBtnXiding;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SearchView searchViewNew;

  @NonNull
  public final TextView textViewTitle;

  private ActivityTuijianfanweiNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTestScrollView ScrollView, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgBackXiding, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeNewtitle,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView rightBtn,
      @NonNull TextView rightBtnXiding, @NonNull SearchView searchView,
      @NonNull SearchView searchViewNew, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.imageViewBack = imageViewBack;
    this.imgBackXiding = imgBackXiding;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.relativeNewtitle = relativeNewtitle;
    this.relativeTitle = relativeTitle;
    this.rightBtn = rightBtn;
    this.rightBtnXiding = rightBtnXiding;
    this.searchView = searchView;
    this.searchViewNew = searchViewNew;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityTuijianfanweiNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuijianfanweiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent,
    // which is the view bind needs; attaching is then done by hand. If attachToParent is true,
    // parent must be non-null, or the call on it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tuijianfanwei_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuijianfanweiNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // id is set before every lookup, so after a break it still holds the id that failed.
    // findChildViewById has a generic result that is cast to the local's type, so a view with the
    // right id but another class raises ClassCastException instead of reaching the null check.
    missingId: {
      id = R.id.ScrollView;
      MyTestScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_back_xiding;
      ImageView imgBackXiding = ViewBindings.findChildViewById(rootView, id);
      if (imgBackXiding == null) {
        break missingId;
      }

      // Example: if the layout lacks recyclerview, the three earlier lookups succeed, id holds
      // R.id.recyclerview at the break, and the message ends with that id's resource name in
      // package:id/recyclerview form.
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

      id = R.id.relative_newtitle;
      RelativeLayout relativeNewtitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewtitle == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_btn_xiding;
      TextView rightBtnXiding = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnXiding == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchView_new;
      SearchView searchViewNew = ViewBindings.findChildViewById(rootView, id);
      if (searchViewNew == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other root type fails here
      // even after every view was found.
      return new ActivityTuijianfanweiNewBinding((RelativeLayout) rootView, ScrollView,
          imageViewBack, imgBackXiding, recyclerview, refreshLayout, relativeNewtitle,
          relativeTitle, rightBtn, rightBtnXiding, searchView, searchViewNew, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
