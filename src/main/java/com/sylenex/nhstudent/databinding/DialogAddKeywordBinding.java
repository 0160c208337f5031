/*
 * Gives typed, non-null access to the child views of the dialog_add_keyword layout. Both inflate
 * overloads end in bind, which can also be called on an already inflated view. bind is the only
 * caller of the private constructor, so an instance exists only after every id has been found.
 * Lookups run in a fixed order, and the first missing id aborts with an exception that names it.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogAddKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvKeyNum;

  @NonNull
  public final TextView tvOk;

  private DialogAddKeywordBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull TextView tvCancle, @NonNull TextView tvKeyNum, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.tvCancle = tvCancle;
    this.tvKeyNum = tvKeyNum;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps
    // inflate returning the inflated root rather than the parent, which is the view bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_add_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddKeywordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_key_num;
      TextView tvKeyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyNum == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogAddKeywordBinding((LinearLayout) rootView, etKeyword, tvCancle, tvKeyNum,
          tvOk);
    }
    // Reached only through a break: if et_keyword is found but tv_cancle is not, id still holds
    // R.id.tv_cancle, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
