/*
 * Binds the activity_yinsixieyi layout, whose LinearLayout root holds a back ImageView, a title
 * TextView and a WebView. Both inflate overloads end in bind, which resolves the three ids in
 * order and throws a NullPointerException naming the first one it cannot find.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityYinsixieyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only a reference is held here; this class applies no WebView settings and loads no content.
   */
  @NonNull
  public final WebView webview;

  private ActivityYinsixieyiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull TextView textViewTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.textViewTitle = textViewTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinsixieyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout root, not parent, is returned, then adds it to parent when
   * attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityYinsixieyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yinsixieyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If webview alone is absent, the two earlier lookups pass and the error names webview. With all
   * three present, rootView must also be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityYinsixieyiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityYinsixieyiBinding((LinearLayout) rootView, imageViewBack, textViewTitle,
          webview);
    }
    // id holds the lookup that returned null, and getResourceName turns it into the readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
