/*
 * Binds the popup_customselecter layout, a LinearLayout root holding one RecyclerView; both
 * inflate overloads end in bind, which either returns a binding holding that RecyclerView or
 * throws naming its missing id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class PopupCustomselecterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the life of the binding, because bind constructs an instance only after this
   * view's lookup succeeds.
   */
  @NonNull
  public final RecyclerView recycleTitle;

  private PopupCustomselecterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleTitle) {
    this.rootView = rootView;
    this.recycleTitle = recycleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCustomselecterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCustomselecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by hand afterwards, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_customselecter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCustomselecterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure here always produces the exception below; the root is cast
      // to LinearLayout only after it succeeds.
      id = R.id.recycle__title;
      RecyclerView recycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (recycleTitle == null) {
        break missingId;
      }

      return new PopupCustomselecterBinding((LinearLayout) rootView, recycleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
