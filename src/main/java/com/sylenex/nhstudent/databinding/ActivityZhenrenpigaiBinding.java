/*
 * Binds the activity_zhenrenpigai layout, a LinearLayout root with eleven required child views, to
 * typed final fields. The children include a FrameLayout, a ViewPager, title views, the grade and
 * theme LinearLayouts and two composition TextViews. inflate produces the tree and forwards it to
 * bind. bind resolves the eleven ids in order and stops at the first one missing; otherwise it
 * passes every found view, plus the root cast to LinearLayout, to the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;

public final class ActivityZhenrenpigaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the container found at fragment_content. This class puts nothing into it, so its
   * contents depend entirely on the code that uses the binding.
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
   * Typed as LinearLayout, so the relative_parent view must be a LinearLayout in this layout too,
   * or the typed assignment in bind throws ClassCastException.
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

  @NonNull
  public final ViewPager viewpager;

  private ActivityZhenrenpigaiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout linearGrade,
      @NonNull LinearLayout linearTheme, @NonNull LinearLayout relativeParent,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView textViewTitle,
      @NonNull TextView tvCompositionGrade, @NonNull TextView tvCompositionType,
      @NonNull ViewPager viewpager) {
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
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhenrenpigaiBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and does not attach; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhenrenpigaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. Attaching is done below so that bind
    // always receives the layout's own root; an attaching inflate would return the parent instead,
    // and the LinearLayout cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_zhenrenpigai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhenrenpigaiBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If linear_theme is null after the first four lookups
    // succeed, the break leaves id equal to R.id.linear_theme, and the exception below names it.
    missingId: {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityZhenrenpigaiBinding((LinearLayout) rootView, fragmentContent, imageView,
          imageViewBack, linearGrade, linearTheme, relativeParent, relativeTitle, textViewTitle,
          tvCompositionGrade, tvCompositionType, viewpager);
    }
    // Turns the int id into a readable resource name for the message. Throwing here means bind
    // never returns a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
