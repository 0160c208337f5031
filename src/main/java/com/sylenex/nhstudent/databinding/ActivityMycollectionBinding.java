/*
 * Holds typed references to the thirteen required views of the activity_mycollection layout under
 * a LinearLayout root: four LinearLayouts, four TextViews, four Views typed only as View, and one
 * ViewPager. Instances come from either inflate method or from bind on an existing root. bind
 * searches in a fixed order (layouts, then texts, then views, then the pager) and throws a
 * NullPointerException for the first ID it cannot find. The fields are final and public, so
 * callers read the views directly after binding.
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
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;

public final class ActivityMycollectionBinding implements ViewBinding {
  /**
   * The root view, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCollectModeltext;

  @NonNull
  public final LinearLayout linearCollectSource;

  @NonNull
  public final LinearLayout linearCollectZuowen;

  @NonNull
  public final LinearLayout linearCollectZuowenYouxiu;

  @NonNull
  public final TextView tvCollectModeltext;

  @NonNull
  public final TextView tvCollectSource;

  @NonNull
  public final TextView tvCollectZuowen;

  @NonNull
  public final TextView tvCollectZuowenYouxiu;

  /**
   * Typed only as View, so any subclass-specific method needs a cast.
   */
  @NonNull
  public final View viewModeltext;

  @NonNull
  public final View viewSource;

  @NonNull
  public final View viewZuowen;

  @NonNull
  public final View viewZuowenYouxiu;

  /**
   * The last view resolved by bind, so a layout that lacks it fails only after all twelve other
   * lookups have succeeded.
   */
  @NonNull
  public final ViewPager viewpagerWrongBook;

  /**
   * Private; bind is the only caller and passes each view in the same order as the field
   * declarations.
   */
  private ActivityMycollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCollectModeltext, @NonNull LinearLayout linearCollectSource,
      @NonNull LinearLayout linearCollectZuowen, @NonNull LinearLayout linearCollectZuowenYouxiu,
      @NonNull TextView tvCollectModeltext, @NonNull TextView tvCollectSource,
      @NonNull TextView tvCollectZuowen, @NonNull TextView tvCollectZuowenYouxiu,
      @NonNull View viewModeltext, @NonNull View viewSource, @NonNull View viewZuowen,
      @NonNull View viewZuowenYouxiu, @NonNull ViewPager viewpagerWrongBook) {
    this.rootView = rootView;
    this.linearCollectModeltext = linearCollectModeltext;
    this.linearCollectSource = linearCollectSource;
    this.linearCollectZuowen = linearCollectZuowen;
    this.linearCollectZuowenYouxiu = linearCollectZuowenYouxiu;
    this.tvCollectModeltext = tvCollectModeltext;
    this.tvCollectSource = tvCollectSource;
    this.tvCollectZuowen = tvCollectZuowen;
    this.tvCollectZuowenYouxiu = tvCollectZuowenYouxiu;
    this.viewModeltext = viewModeltext;
    this.viewSource = viewSource;
    this.viewZuowen = viewZuowen;
    this.viewZuowenYouxiu = viewZuowenYouxiu;
    this.viewpagerWrongBook = viewpagerWrongBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so the value bound is the layout's own
    // root and not the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mycollection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycollectionBinding bind(@NonNull View rootView) {
    int id;
    // If a view is missing, break leaves id set to its ID. For example, a layout with the four
    // containers but without tv_collect_modeltext exits after the fifth lookup with id equal to
    // R.id.tv_collect_modeltext.
    missingId: {
      id = R.id.linear_collect_modeltext;
      LinearLayout linearCollectModeltext = ViewBindings.findChildViewById(rootView, id);
      if (linearCollectModeltext == null) {
        break missingId;
      }

      id = R.id.linear_collect_source;
      LinearLayout linearCollectSource = ViewBindings.findChildViewById(rootView, id);
      if (linearCollectSource == null) {
        break missingId;
      }

      id = R.id.linear_collect_zuowen;
      LinearLayout linearCollectZuowen = ViewBindings.findChildViewById(rootView, id);
      if (linearCollectZuowen == null) {
        break missingId;
      }

      id = R.id.linear_collect_zuowen_youxiu;
      LinearLayout linearCollectZuowenYouxiu = ViewBindings.findChildViewById(rootView, id);
      if (linearCollectZuowenYouxiu == null) {
        break missingId;
      }

      id = R.id.tv_collect_modeltext;
      TextView tvCollectModeltext = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectModeltext == null) {
        break missingId;
      }

      id = R.id.tv_collect_source;
      TextView tvCollectSource = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectSource == null) {
        break missingId;
      }

      id = R.id.tv_collect_zuowen;
      TextView tvCollectZuowen = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectZuowen == null) {
        break missingId;
      }

      id = R.id.tv_collect_zuowen_youxiu;
      TextView tvCollectZuowenYouxiu = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectZuowenYouxiu == null) {
        break missingId;
      }

      id = R.id.view_modeltext;
      View viewModeltext = ViewBindings.findChildViewById(rootView, id);
      if (viewModeltext == null) {
        break missingId;
      }

      id = R.id.view_source;
      View viewSource = ViewBindings.findChildViewById(rootView, id);
      if (viewSource == null) {
        break missingId;
      }

      id = R.id.view_zuowen;
      View viewZuowen = ViewBindings.findChildViewById(rootView, id);
      if (viewZuowen == null) {
        break missingId;
      }

      id = R.id.view_zuowen_youxiu;
      View viewZuowenYouxiu = ViewBindings.findChildViewById(rootView, id);
      if (viewZuowenYouxiu == null) {
        break missingId;
      }

      id = R.id.viewpager_wrong_book;
      ViewPager viewpagerWrongBook = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWrongBook == null) {
        break missingId;
      }

      // The thirteen children are passed positionally in declaration order. Casting the root to
      // LinearLayout throws ClassCastException for any other root type.
      return new ActivityMycollectionBinding((LinearLayout) rootView, linearCollectModeltext,
          linearCollectSource, linearCollectZuowen, linearCollectZuowenYouxiu, tvCollectModeltext,
          tvCollectSource, tvCollectZuowen, tvCollectZuowenYouxiu, viewModeltext, viewSource,
          viewZuowen, viewZuowenYouxiu, viewpagerWrongBook);
    }
    // Reached only through a break; the resource name of the failing ID is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
