/*
 * Binds the item_goodgrade layout, a LinearLayout root with one TextView, tv_cardname, exposed as
 * a final public field. Both inflate overloads end in bind.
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

public final class ItemGoodgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCardname;

  private ItemGoodgradeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCardname) {
    this.rootView = rootView;
    this.tvCardname = tvCardname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. Attaching, if asked, follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goodgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodgradeBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be tv_cardname when the error path runs, and the message
    // names it.
    int id;
    missingId: {
      id = R.id.tv_cardname;
      TextView tvCardname = ViewBindings.findChildViewById(rootView, id);
      if (tvCardname == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemGoodgradeBinding((LinearLayout) rootView, tvCardname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
