/*
 * Wraps the activity_badge layout so its views can be reached through one object. inflate builds
 * the view tree from R.layout.activity_badge, and bind then looks up fifteen views by id under
 * that root. The root, cast to LinearLayout, and those views go to the private constructor, which
 * stores each one once in a final field. If any id is absent, binding stops with a
 * NullPointerException naming that id, so a returned instance never holds a null view.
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

public final class ActivityBadgeBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it stays private and is reached only through getRoot,
   * as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBadgeOne;

  @NonNull
  public final ImageView imgBadgeTwo;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgXiaodian;

  @NonNull
  public final LinearLayout linearOne;

  /**
   * Declared as RecyclerView, so the view with id recycler in the layout must be a RecyclerView or
   * a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout relativeOnekeyget;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final RelativeLayout relativtPersonCenter;

  @NonNull
  public final TextView tvBadgeAllnum;

  @NonNull
  public final TextView tvIntegralAllnum;

  /**
   * Held as plain View, so any widget class with id view_a satisfies the lookup; callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View viewA;

  /**
   * Private, so an instance can only come from bind, which has already checked every view; the
   * constructor itself does no null checks.
   */
  private ActivityBadgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgBack, @NonNull ImageView imgBadgeOne, @NonNull ImageView imgBadgeTwo,
      @NonNull ImageView imgSetting, @NonNull ImageView imgXiaodian,
      @NonNull LinearLayout linearOne, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout relativeOnekeyget, @NonNull RelativeLayout relativeParent,
      @NonNull RelativeLayout relativeTitle, @NonNull RelativeLayout relativtPersonCenter,
      @NonNull TextView tvBadgeAllnum, @NonNull TextView tvIntegralAllnum, @NonNull View viewA) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.imgBadgeOne = imgBadgeOne;
    this.imgBadgeTwo = imgBadgeTwo;
    this.imgSetting = imgSetting;
    this.imgXiaodian = imgXiaodian;
    this.linearOne = linearOne;
    this.recycler = recycler;
    this.relativeOnekeyget = relativeOnekeyget;
    this.relativeParent = relativeParent;
    this.relativeTitle = relativeTitle;
    this.relativtPersonCenter = relativtPersonCenter;
    this.tvBadgeAllnum = tvBadgeAllnum;
    this.tvIntegralAllnum = tvIntegralAllnum;
    this.viewA = viewA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout's root layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so it returns the layout's own root rather than
    // parent; parent only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_badge, parent, false);
    if (attachToParent) {
      // Precondition: a true attachToParent needs a non-null parent, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the layout is already inside parent when
    // the exception leaves.
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the first id that was not found.
    int id;
    // Labeled block: any failed lookup breaks straight to the throw below, and reaching the return
    // inside means all fifteen views were found.
    missingId: {
      id = R.id.imageView;
      // findChildViewById is generic, so the result is cast to ImageView on assignment; a view of
      // another class carrying this id throws ClassCastException here instead of breaking out.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Lookups run in a fixed order; for example, if imageView is found but img_back is not, id
      // equals R.id.img_back at the break and the remaining lookups are skipped.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_badge_one;
      ImageView imgBadgeOne = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeOne == null) {
        break missingId;
      }

      id = R.id.img_badge_two;
      ImageView imgBadgeTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeTwo == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_xiaodian;
      ImageView imgXiaodian = ViewBindings.findChildViewById(rootView, id);
      if (imgXiaodian == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.relative_onekeyget;
      RelativeLayout relativeOnekeyget = ViewBindings.findChildViewById(rootView, id);
      if (relativeOnekeyget == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.relativt_person_center;
      RelativeLayout relativtPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (relativtPersonCenter == null) {
        break missingId;
      }

      id = R.id.tv_badge_allnum;
      TextView tvBadgeAllnum = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeAllnum == null) {
        break missingId;
      }

      id = R.id.tv_integral_allnum;
      TextView tvIntegralAllnum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralAllnum == null) {
        break missingId;
      }

      id = R.id.view_a;
      View viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a root of another class throws
      // ClassCastException even when every child id is present.
      return new ActivityBadgeBinding((LinearLayout) rootView, imageView, imgBack, imgBadgeOne,
          imgBadgeTwo, imgSetting, imgXiaodian, linearOne, recycler, relativeOnekeyget,
          relativeParent, relativeTitle, relativtPersonCenter, tvBadgeAllnum, tvIntegralAllnum,
          viewA);
    }
    // getResourceName returns the full package:type/entry name, which in the example above ends in
    // id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
