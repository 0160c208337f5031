/*
 * Gives typed access to the dialog_english_keyword layout: an EditText and two TextViews under a
 * LinearLayout root. The inflate overloads pass the inflated root to bind, which finds the three
 * children in order before calling the private constructor, so a returned binding never holds a
 * null view.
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

public final class DialogEnglishKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  private DialogEnglishKeywordBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull TextView tvCancle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnglishKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnglishKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so that the returned view is always the layout root; a
    // true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_english_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnglishKeywordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its ID.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after any break it names the view that was not
      // found.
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

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogEnglishKeywordBinding((LinearLayout) rootView, etKeyword, tvCancle, tvOk);
    }
    // Example: if only tv_ok is missing, the first two lookups pass, id holds R.id.tv_ok, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
