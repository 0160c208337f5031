/*
 * Connects the activity_middlehighexamdes layout to typed view fields, including one field of the
 * app's own ScrollInterceptScrollView type. A caller either inflates the layout, which ends in
 * bind, or calls bind on a tree it already holds. bind resolves eight child ids in a fixed order
 * under a LinearLayout root and either returns a fully filled instance or throws a
 * NullPointerException naming the first id it could not find. All fields are final and set once in
 * the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;

public final class ActivityMiddlehighexamdesBinding implements ViewBinding {
  /**
   * Top of the view tree; bind casts its argument to LinearLayout, so the layout's root element
   * must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearFragments;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativeParent;

  /**
   * Typed as the app's own class, so the view with id scrollview_all must be of that type for the
   * assignment from findChildViewById to succeed.
   */
  @NonNull
  public final ScrollInterceptScrollView scrollviewAll;

  @NonNull
  public final TextView tvMiaoshu;

  /**
   * Takes every found view at once; bind is the only caller, and it calls only after all eight
   * lookups return non-null.
   */
  private ActivityMiddlehighexamdesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout linearFragments,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout relativeParent,
      @NonNull ScrollInterceptScrollView scrollviewAll, @NonNull TextView tvMiaoshu) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.linearFragments = linearFragments;
    this.recyclerview = recyclerview;
    this.relativeParent = relativeParent;
    this.scrollviewAll = scrollviewAll;
    this.tvMiaoshu = tvMiaoshu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiddlehighexamdesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller is responsible for
    // attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiddlehighexamdesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps attaching under
    // attachToParent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_middlehighexamdes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiddlehighexamdesBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block, so that the failure message
    // can name it.
    int id;
    // Every failed lookup breaks out here, skipping the return; so the statements after the block
    // run only when a view is absent.
    missingId: {
      id = R.id.constraintlayout;
      // Lookups search the views under rootView, not rootView itself, and run in field order; if
      // imageView and tv_miaoshu are both absent, imageView is named.
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, R.id.constraintlayout);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, R.id.imageView_back);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linear_fragments;
      LinearLayout linearFragments = ViewBindings.findChildViewById(rootView, R.id.linear_fragments);
      if (linearFragments == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, R.id.relative_parent);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.scrollview_all;
      // findChildViewById returns the type the assignment expects, so a view with this id of
      // another class fails here with a ClassCastException rather than a null.
      ScrollInterceptScrollView scrollviewAll = ViewBindings.findChildViewById(rootView, R.id.scrollview_all);
      if (scrollviewAll == null) {
        break missingId;
      }

      id = R.id.tv_miaoshu;
      TextView tvMiaoshu = ViewBindings.findChildViewById(rootView, R.id.tv_miaoshu);
      if (tvMiaoshu == null) {
        break missingId;
      }

      // All eight references are non-null at this point; only the root cast can still fail.
      return new ActivityMiddlehighexamdesBinding((LinearLayout) rootView, constraintlayout,
          imageView, imageViewBack, linearFragments, recyclerview, relativeParent, scrollviewAll,
          tvMiaoshu);
    }
    // Builds a name such as "com.sylenex.nhstudent:id/tv_miaoshu" from the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException reflects the @NonNull contract on the fields and is raised
    // before any caller can see a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
