/*
 * Binds a LinearLayout-rooted layout to its two LinearLayout children, checking that both exist
 * before returning. inflate produces the view tree and forwards it to bind. bind finds each child
 * by id, throws on the first one absent, and otherwise wraps the root and children in an instance
 * whose fields are final.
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

public final class LayoutMainthreeTwoBinding implements ViewBinding {
  /**
   * Also the object handed back by getRoot, so adding it to a container attaches the whole bound
   * tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearJiaxiaohudong;

  @NonNull
  public final LinearLayout linearTongbuzuowen;

  private LayoutMainthreeTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearJiaxiaohudong, @NonNull LinearLayout linearTongbuzuowen) {
    this.rootView = rootView;
    this.linearJiaxiaohudong = linearJiaxiaohudong;
    this.linearTongbuzuowen = linearTongbuzuowen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainthreeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainthreeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The view is attached below if
    // requested, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_mainthree_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainthreeTwoBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // If linear_jiaxiaohudong is missing, linear_tongbuzuowen is not looked up and the message
    // names linear_jiaxiaohudong.
    missingId: {
      id = R.id.linear_jiaxiaohudong;
      LinearLayout linearJiaxiaohudong = ViewBindings.findChildViewById(rootView, id);
      if (linearJiaxiaohudong == null) {
        break missingId;
      }

      id = R.id.linear_tongbuzuowen;
      LinearLayout linearTongbuzuowen = ViewBindings.findChildViewById(rootView, id);
      if (linearTongbuzuowen == null) {
        break missingId;
      }

      return new LayoutMainthreeTwoBinding((LinearLayout) rootView, linearJiaxiaohudong,
          linearTongbuzuowen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
