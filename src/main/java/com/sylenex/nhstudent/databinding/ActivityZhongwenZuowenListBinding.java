/*
 * Gives typed access to the views of the activity_zhongwen_zuowen_list layout, rooted at a
 * LinearLayout. inflate builds the tree from that layout and delegates to bind, which finds seven
 * child views by id in a fixed order and throws if any is absent; the private constructor then
 * stores them. Every public field is therefore final and non-null once an instance exists.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityZhongwenZuowenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPaizhao;

  @NonNull
  public final LinearLayout linearNulldata;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the third-party SmartRefreshLayout, so the view under refreshLayout must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTestone;

  @NonNull
  public final TextView tvXiezuowen;

  private ActivityZhongwenZuowenListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgPaizhao,
      @NonNull LinearLayout linearNulldata, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTestone,
      @NonNull TextView tvXiezuowen) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgPaizhao = imgPaizhao;
    this.linearNulldata = linearNulldata;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvTestone = tvTestone;
    this.tvXiezuowen = tvXiezuowen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhongwenZuowenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent's layout params, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhongwenZuowenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. The parent
    // only supplies layout params, and the separate addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_zhongwen_zuowen_list, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhongwenZuowenListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_paizhao;
      ImageView imgPaizhao = ViewBindings.findChildViewById(rootView, id);
      if (imgPaizhao == null) {
        break missingId;
      }

      id = R.id.linear_nulldata;
      LinearLayout linearNulldata = ViewBindings.findChildViewById(rootView, id);
      if (linearNulldata == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_testone;
      TextView tvTestone = ViewBindings.findChildViewById(rootView, id);
      if (tvTestone == null) {
        break missingId;
      }

      id = R.id.tv_xiezuowen;
      TextView tvXiezuowen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiezuowen == null) {
        break missingId;
      }

      // All seven views were found; the root must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityZhongwenZuowenListBinding((LinearLayout) rootView, imgBack, imgPaizhao,
          linearNulldata, recyclerview, refreshLayout, tvTestone, tvXiezuowen);
    }
    // id holds the first id whose lookup failed. For example, if img_paizhao is missing, the
    // message names img_paizhao even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
