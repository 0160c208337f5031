/*
 * Binds layout_yaoqing_huodong, a LinearLayout root that is also exposed as linearHuodonog, plus
 * an ImageView, a LinearLayout, a ProgressBar, a RecyclerView and a TextView, all required.
 * inflate builds the tree, attaches it by hand when asked, and passes the root to bind. bind
 * checks the children by id in a fixed order, throws for the first missing one, and otherwise
 * builds the binding.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class LayoutYaoqingHuodongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMark;

  /**
   * Not looked up by id; it is the root itself, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout linearHuodonog;

  @NonNull
  public final LinearLayout linearMark;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerAct;

  @NonNull
  public final TextView tvYijianlingqu;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private LayoutYaoqingHuodongBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMark,
      @NonNull LinearLayout linearHuodonog, @NonNull LinearLayout linearMark,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerAct,
      @NonNull TextView tvYijianlingqu) {
    this.rootView = rootView;
    this.imgMark = imgMark;
    this.linearHuodonog = linearHuodonog;
    this.linearMark = linearMark;
    this.progress = progress;
    this.recyclerAct = recyclerAct;
    this.tvYijianlingqu = tvYijianlingqu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYaoqingHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYaoqingHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, which keeps root as the layout's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_yaoqing_huodong, parent, false);
    if (attachToParent) {
      // With a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYaoqingHuodongBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A break carries the failed id to the throw. If img_mark is missing, it is reported before
    // the root is even cast.
    missingId: {
      id = R.id.img_mark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      // The cast sits between lookups. A non-LinearLayout root therefore throws ClassCastException
      // only after img_mark is found, and before linear_mark is checked.
      LinearLayout linearHuodonog = (LinearLayout) rootView;

      id = R.id.linear_mark;
      LinearLayout linearMark = ViewBindings.findChildViewById(rootView, id);
      if (linearMark == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_act;
      RecyclerView recyclerAct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAct == null) {
        break missingId;
      }

      id = R.id.tv_yijianlingqu;
      TextView tvYijianlingqu = ViewBindings.findChildViewById(rootView, id);
      if (tvYijianlingqu == null) {
        break missingId;
      }

      // All five looked-up children are non-null here; rootView fills both the root and
      // linearHuodonog.
      return new LayoutYaoqingHuodongBinding((LinearLayout) rootView, imgMark, linearHuodonog,
          linearMark, progress, recyclerAct, tvYijianlingqu);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
