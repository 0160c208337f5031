/*
 * Binds the fragment_cankaomubanteam layout, a LinearLayout root, to five typed child fields: a
 * nested LinearLayout, a RecyclerView and three TextViews. inflate builds the tree and can attach
 * it to a parent before calling bind. bind resolves the five ids one after another and returns the
 * holder only if every one is found. Otherwise it throws a NullPointerException naming the first
 * id that is missing.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class FragmentCankaomubanteamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearBujugongshi;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTemplateIntro;

  @NonNull
  public final TextView tvTemplateName;

  @NonNull
  public final TextView tvTitle;

  private FragmentCankaomubanteamBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearBujugongshi, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvTemplateIntro, @NonNull TextView tvTemplateName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linearBujugongshi = linearBujugongshi;
    this.recyclerview = recyclerview;
    this.tvTemplateIntro = tvTemplateIntro;
    this.tvTemplateName = tvTemplateName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCankaomubanteamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCankaomubanteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters without attaching. The optional addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cankaomubanteam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCankaomubanteamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order linear_bujugongshi, recyclerview, tv_template_intro,
    // tv_template_name, tv_title, and the first failure stops the rest. If only tv_template_name
    // is missing, three views are found, id holds tv_template_name at the break, and tv_title is
    // never searched.
    missingId: {
      id = R.id.linear_bujugongshi;
      LinearLayout linearBujugongshi = ViewBindings.findChildViewById(rootView, id);
      if (linearBujugongshi == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_template_intro;
      TextView tvTemplateIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateIntro == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      TextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new FragmentCankaomubanteamBinding((LinearLayout) rootView, linearBujugongshi,
          recyclerview, tvTemplateIntro, tvTemplateName, tvTitle);
    }
    // The name comes from the id left by the failed step, not from any later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
