/*
 * Gives typed access to the views of the activity_zhongwenxiezuowen_cewenwang_tongbu layout, whose
 * root is a LinearLayout. inflate builds the tree and delegates to bind, which looks up seven
 * child views by id in a fixed order and throws at the first absent one. Only a full set reaches
 * the private constructor, so each public field of an instance is final and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityZhongwenxiezuowenCewenwangTongbuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearTongbu;

  /**
   * Typed as LinearLayout, so the view under relative_parent must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvTongbuinfo;

  /**
   * Private, so only bind creates instances, and only after its null checks.
   */
  private ActivityZhongwenxiezuowenCewenwangTongbuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout linearTongbu, @NonNull LinearLayout relativeParent,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView textViewTitle,
      @NonNull TextView tvTongbuinfo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.linearTongbu = linearTongbu;
    this.relativeParent = relativeParent;
    this.relativeTitle = relativeTitle;
    this.textViewTitle = textViewTitle;
    this.tvTongbuinfo = tvTongbuinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhongwenxiezuowenCewenwangTongbuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhongwenxiezuowenCewenwangTongbuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, not parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_zhongwenxiezuowen_cewenwang_tongbu, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhongwenxiezuowenCewenwangTongbuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linear_tongbu;
      LinearLayout linearTongbu = ViewBindings.findChildViewById(rootView, id);
      if (linearTongbu == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      LinearLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_tongbuinfo;
      TextView tvTongbuinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTongbuinfo == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root itself must be a LinearLayout for
      // this cast to succeed.
      return new ActivityZhongwenxiezuowenCewenwangTongbuBinding((LinearLayout) rootView, imageView,
          imageViewBack, linearTongbu, relativeParent, relativeTitle, textViewTitle, tvTongbuinfo);
    }
    // id is the first failed lookup in order. For example, if imageView is missing, the message
    // names the imageView id, since nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
