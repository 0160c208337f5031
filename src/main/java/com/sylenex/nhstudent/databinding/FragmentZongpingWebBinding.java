/*
 * Holds the WebView of R.layout.fragment_zongping_web and the root LinearLayout. The WebView field
 * is the com.tencent.smtt.sdk class, not android.webkit.WebView, so the layout must declare that
 * class under webZongping. inflate builds the tree and calls bind, which looks up webZongping,
 * throws NullPointerException naming it if absent, and otherwise calls the constructor.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentZongpingWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Code that uses this field works with the com.tencent.smtt.sdk WebView API.
   */
  @NonNull
  public final WebView webZongping;

  private FragmentZongpingWebBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webZongping) {
    this.rootView = rootView;
    this.webZongping = webZongping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZongpingWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZongpingWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView, done only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_zongping_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZongpingWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.webZongping;
      // The id is camel case; the reference must match the layout's id exactly for this lookup to
      // find the view.
      WebView webZongping = ViewBindings.findChildViewById(rootView, id);
      if (webZongping == null) {
        break missingId;
      }

      // Only one child is checked, so reaching this line means webZongping is non-null. The root
      // must be a LinearLayout.
      return new FragmentZongpingWebBinding((LinearLayout) rootView, webZongping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
