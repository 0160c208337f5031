/*
 * Binds the item_peiyouzuoye layout. There are three text views for content, index and title, and
 * a CustomNestedScrollWebView for the answer. inflate inflates and then calls bind. bind resolves
 * every child by ID in the order the fields are listed and throws on the first one that is absent.
 * All fields are final, so a binding always refers to one view tree.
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
import com.sylenex.nhstudent.custom.CustomNestedScrollWebView;

public final class ItemPeiyouzuoyeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomNestedScrollWebView webviewTestAnswer;

  private ItemPeiyouzuoyeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvIndex, @NonNull TextView tvTitle,
      @NonNull CustomNestedScrollWebView webviewTestAnswer) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
    this.webviewTestAnswer = webviewTestAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeiyouzuoyeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeiyouzuoyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent without being attached. Attaching is left to
    // the following check, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_peiyouzuoye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeiyouzuoyeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its own ID in id before breaking. The code after the block reports
    // exactly that view.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview_test_answer;
      // findChildViewById is generic, so the found view is cast to CustomNestedScrollWebView on
      // assignment. A view of another class under this ID throws ClassCastException, not the
      // missing-view exception.
      CustomNestedScrollWebView webviewTestAnswer = ViewBindings.findChildViewById(rootView, id);
      if (webviewTestAnswer == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed. The root itself must be a LinearLayout for
      // this cast.
      return new ItemPeiyouzuoyeBinding((LinearLayout) rootView, tvContent, tvIndex, tvTitle,
          webviewTestAnswer);
    }
    // Only the first missing view is reported. For example, if tv_index and tv_title were both
    // absent, the message would name tv_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
