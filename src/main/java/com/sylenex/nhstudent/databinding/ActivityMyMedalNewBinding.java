/*
 * Wraps an inflated activity_my_medal_new layout so callers get typed references to its root
 * RelativeLayout and nine child views without calling findViewById themselves. Both inflate
 * overloads lead into bind. bind looks up every required child under the root and then either
 * builds the holder through the private constructor or throws, naming the first id it could not
 * find. Because bind checks each lookup before construction, every public field of a returned
 * instance is non-null and fixed for its lifetime.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;

public final class ActivityMyMedalNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind obtains it by casting the view it was
   * given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollInterceptScrollView ScrollView;

  @NonNull
  public final ImageView imgBackXiding;

  @NonNull
  public final RecyclerView recyclerviewWeek;

  @NonNull
  public final RecyclerView recyclerviewXunzhang;

  @NonNull
  public final LinearLayout relativeNewtitle;

  @NonNull
  public final TextView tvMymediaMore;

  @NonNull
  public final TextView tvWeekworkCompelete;

  @NonNull
  public final TextView tvXunzhangPaihangbangXiding;

  @NonNull
  public final View viewHhh;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked that no
   * argument here is null.
   */
  private ActivityMyMedalNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollInterceptScrollView ScrollView, @NonNull ImageView imgBackXiding,
      @NonNull RecyclerView recyclerviewWeek, @NonNull RecyclerView recyclerviewXunzhang,
      @NonNull LinearLayout relativeNewtitle, @NonNull TextView tvMymediaMore,
      @NonNull TextView tvWeekworkCompelete, @NonNull TextView tvXunzhangPaihangbangXiding,
      @NonNull View viewHhh) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.imgBackXiding = imgBackXiding;
    this.recyclerviewWeek = recyclerviewWeek;
    this.recyclerviewXunzhang = recyclerviewXunzhang;
    this.relativeNewtitle = relativeNewtitle;
    this.tvMymediaMore = tvMymediaMore;
    this.tvWeekworkCompelete = tvWeekworkCompelete;
    this.tvXunzhangPaihangbangXiding = tvXunzhangPaihangbangXiding;
    this.viewHhh = viewHhh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMedalNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout params and the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMedalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching is requested, so parent only supplies
    // layout params here and the explicit addView below does the attaching. When attachToParent is
    // true, parent must be non-null for addView to be called.
    View root = inflater.inflate(R.layout.activity_my_medal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMedalNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.ScrollView;
      ScrollInterceptScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.img_back_xiding;
      ImageView imgBackXiding = ViewBindings.findChildViewById(rootView, id);
      if (imgBackXiding == null) {
        break missingId;
      }

      id = R.id.recyclerview_week;
      RecyclerView recyclerviewWeek = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewWeek == null) {
        break missingId;
      }

      id = R.id.recyclerview_xunzhang;
      RecyclerView recyclerviewXunzhang = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewXunzhang == null) {
        break missingId;
      }

      id = R.id.relative_newtitle;
      LinearLayout relativeNewtitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewtitle == null) {
        break missingId;
      }

      id = R.id.tv_mymedia_more;
      TextView tvMymediaMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMymediaMore == null) {
        break missingId;
      }

      id = R.id.tv_weekwork_compelete;
      TextView tvWeekworkCompelete = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekworkCompelete == null) {
        break missingId;
      }

      id = R.id.tv_xunzhang_paihangbang_xiding;
      TextView tvXunzhangPaihangbangXiding = ViewBindings.findChildViewById(rootView, id);
      if (tvXunzhangPaihangbangXiding == null) {
        break missingId;
      }

      id = R.id.view_hhh;
      View viewHhh = ViewBindings.findChildViewById(rootView, id);
      if (viewHhh == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails here with ClassCastException rather than the missing-view exception.
      return new ActivityMyMedalNewBinding((RelativeLayout) rootView, ScrollView, imgBackXiding,
          recyclerviewWeek, recyclerviewXunzhang, relativeNewtitle, tvMymediaMore,
          tvWeekworkCompelete, tvXunzhangPaihangbangXiding, viewHhh);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if only
    // recyclerview_week is absent, the first two lookups pass, the third breaks, and the message
    // ends with a resource name of the form package:id/recyclerview_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
