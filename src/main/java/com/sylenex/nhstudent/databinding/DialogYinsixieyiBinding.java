/*
 * Gives the dialog_yinsixieyi layout a typed binding over four TextViews, held in final fields
 * beside the LinearLayout root. Callers obtain it from inflate, which builds the tree and forwards
 * its root, or from bind on an existing tree. bind walks the ids tv_titlecontent, tv_titlename,
 * tv_updata_later and tv_updata_now in that order and throws on the first one not found.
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

public final class DialogYinsixieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitlecontent;

  @NonNull
  public final TextView tvTitlename;

  @NonNull
  public final TextView tvUpdataLater;

  @NonNull
  public final TextView tvUpdataNow;

  private DialogYinsixieyiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitlecontent, @NonNull TextView tvTitlename,
      @NonNull TextView tvUpdataLater, @NonNull TextView tvUpdataNow) {
    this.rootView = rootView;
    this.tvTitlecontent = tvTitlecontent;
    this.tvTitlename = tvTitlename;
    this.tvUpdataLater = tvUpdataLater;
    this.tvUpdataNow = tvUpdataNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYinsixieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYinsixieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of this layout's root, which
    // bind could not use. Hence false here and a separate addView below.
    View root = inflater.inflate(R.layout.dialog_yinsixieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYinsixieyiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order matters only for the error: with two views missing, the earlier one in this
      // sequence is reported.
      id = R.id.tv_titlecontent;
      TextView tvTitlecontent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlecontent == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      id = R.id.tv_updata_later;
      TextView tvUpdataLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataLater == null) {
        break missingId;
      }

      id = R.id.tv_updata_now;
      TextView tvUpdataNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataNow == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a LinearLayout or a subclass of
      // it.
      return new DialogYinsixieyiBinding((LinearLayout) rootView, tvTitlecontent, tvTitlename,
          tvUpdataLater, tvUpdataNow);
    }
    // The resource name has the form package:type/entry, e.g.
    // "com.sylenex.nhstudent:id/tv_titlename".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
