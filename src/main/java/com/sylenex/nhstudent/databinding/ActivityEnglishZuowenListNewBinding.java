/*
 * Binds the activity_english_zuowen_list_new layout, whose top view is a LinearLayout, to seven
 * typed view fields. inflate builds the tree and calls bind, which looks each view up by id. bind
 * builds the instance only if all seven exist; otherwise it throws with the first missing id.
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

public final class ActivityEnglishZuowenListNewBinding implements ViewBinding {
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

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTestone;

  @NonNull
  public final TextView tvXiezuowen;

  private ActivityEnglishZuowenListNewBinding(@NonNull LinearLayout rootView,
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

  /**
   * No parent and no attachment; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityEnglishZuowenListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnglishZuowenListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is this layout's LinearLayout root rather than
    // parent; parent may still set its layout params.
    View root = inflater.inflate(R.layout.activity_english_zuowen_list_new, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView and yields null when nothing matches. The ids
   * use snake_case resource names such as img_back while the fields use camelCase such as imgBack,
   * so an error reports the resource spelling.
   */
  @NonNull
  public static ActivityEnglishZuowenListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if img_back, img_paizhao and linear_nulldata are found but recyclerview is not, id
    // remains R.id.recyclerview and the three later lookups are skipped.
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

      // All seven views were found. Casting rootView throws ClassCastException if the layout's top
      // view is not a LinearLayout.
      return new ActivityEnglishZuowenListNewBinding((LinearLayout) rootView, imgBack, imgPaizhao,
          linearNulldata, recyclerview, refreshLayout, tvTestone, tvXiezuowen);
    }
    // Converts the leftover id to its package:id/entry name, for example one ending in
    // id/tv_xiezuowen when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
