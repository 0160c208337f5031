/*
 * Binds dialog_message_alterinfo to four TextViews exposed as final public fields, alongside a
 * private LinearLayout root. Inflation goes through bind, which looks up tv_cancle, tv_ok,
 * tv_titlecontent and tv_titlename in that order and builds the instance only when all four exist.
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

public final class DialogMessageAlterinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitlecontent;

  @NonNull
  public final TextView tvTitlename;

  private DialogMessageAlterinfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancle, @NonNull TextView tvOk, @NonNull TextView tvTitlecontent,
      @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
    this.tvTitlecontent = tvTitlecontent;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageAlterinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageAlterinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_alterinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageAlterinfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. For
      // example, if tv_cancle and tv_ok are found but tv_titlecontent is not, the message names
      // tv_titlecontent and tv_titlename is never searched.
      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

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

      return new DialogMessageAlterinfoBinding((LinearLayout) rootView, tvCancle, tvOk,
          tvTitlecontent, tvTitlename);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // runs only after a break, since the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
