/*
 * Gives typed access to the views of the activity_zhongwenxiezuowen_cewenwang layout, rooted at a
 * LinearLayout. inflate builds the tree from that layout and hands it to bind. bind finds ten
 * child views by id in a fixed order, throws on the first one missing, and otherwise passes them
 * all to the private constructor. As a result every public field of an instance is final and
 * non-null, and getRoot returns the root given to bind.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityZhongwenxiezuowenCewenwangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain FrameLayout; nothing in this binding places content into it.
   */
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearGrade;

  @NonNull
  public final LinearLayout linearTheme;

  /**
   * Declared as LinearLayout, so the view with id relative_parent must be a LinearLayout or
   * subclass; for any other view type, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvCompositionGrade;

  @NonNull
  public final TextView tvCompositionType;

  /**
   * Private: bind is the sole caller and has already made sure none of the arguments is null.
   */
  private ActivityZhongwenxiezuowenCewenwangBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout linearGrade,
      @NonNull LinearLayout linearTheme, @NonNull LinearLayout relativeParent,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView textViewTitle,
      @NonNull TextView tvCompositionGrade, @NonNull TextView tvCompositionType) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.linearGrade = linearGrade;
    this.linearTheme = linearTheme;
    this.relativeParent = relativeParent;
    this.relativeTitle = relativeTitle;
    this.textViewTitle = textViewTitle;
    this.tvCompositionGrade = tvCompositionGrade;
    this.tvCompositionType = tvCompositionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhongwenxiezuowenCewenwangBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhongwenxiezuowenCewenwangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the layout root
    // rather than parent. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_zhongwenxiezuowen_cewenwang, parent, false);
    // parent must then be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhongwenxiezuowenCewenwangBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // A null result at any step breaks out at once, so the remaining views are never looked up.
      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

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

      id = R.id.linear_grade;
      LinearLayout linearGrade = ViewBindings.findChildViewById(rootView, id);
      if (linearGrade == null) {
        break missingId;
      }

      id = R.id.linear_theme;
      LinearLayout linearTheme = ViewBindings.findChildViewById(rootView, id);
      if (linearTheme == null) {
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

      id = R.id.tv_composition_grade;
      TextView tvCompositionGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionGrade == null) {
        break missingId;
      }

      id = R.id.tv_composition_type;
      TextView tvCompositionType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompositionType == null) {
        break missingId;
      }

      // All ten views were found; the root passed to bind must itself be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivityZhongwenxiezuowenCewenwangBinding((LinearLayout) rootView, fragmentContent,
          imageView, imageViewBack, linearGrade, linearTheme, relativeParent, relativeTitle,
          textViewTitle, tvCompositionGrade, tvCompositionType);
    }
    // id names the first lookup that failed. For example, with linear_grade missing, the message
    // reports linear_grade and the later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
