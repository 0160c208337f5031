/*
 * Wraps an inflated study resource item layout, a LinearLayout root holding one inner LinearLayout
 * and seven text views, and exposes each of these views as a final field. inflate builds the view
 * tree from the layout resource and hands it to bind. bind looks up every required child by id and
 * either builds the binding or throws, naming the first absent id.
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

import com.sylenex.nhstudent.R;

/**
 * The fields are set once in the private constructor, so a binding stays tied to the views found
 * at bind time.
 */
public final class ItemStudyResourceWebviewThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLiunum;

  @NonNull
  public final TextView tvPigaiNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZishu;

  private ItemStudyResourceWebviewThreeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAll, @NonNull TextView tvContent, @NonNull TextView tvGrade,
      @NonNull TextView tvLiunum, @NonNull TextView tvPigaiNum, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull TextView tvZishu) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.tvContent = tvContent;
    this.tvGrade = tvGrade;
    this.tvLiunum = tvLiunum;
    this.tvPigaiNum = tvPigaiNum;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvZishu = tvZishu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyResourceWebviewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyResourceWebviewThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. The view is then
    // added by hand, so bind always receives the item root rather than the parent. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_study_resource_webview_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyResourceWebviewThreeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in a fixed order starting with R.id.linear_all, so when several views
    // are absent the message names only the first one.
    missingId: {
      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_liunum;
      TextView tvLiunum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiunum == null) {
        break missingId;
      }

      id = R.id.tv_pigai_num;
      TextView tvPigaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPigaiNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zishu;
      TextView tvZishu = ViewBindings.findChildViewById(rootView, id);
      if (tvZishu == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemStudyResourceWebviewThreeBinding((LinearLayout) rootView, linearAll,
          tvContent, tvGrade, tvLiunum, tvPigaiNum, tvTitle, tvType, tvZishu);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
