/*
 * Wraps the item_panpingleimu layout. inflate builds the layout and hands its root to bind. bind
 * looks up the single text view tv_zicijupigai and stores it with the LinearLayout root, or throws
 * if the view is absent.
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

public final class ItemPanpingleimuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvZicijupigai;

  private ItemPanpingleimuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvZicijupigai) {
    this.rootView = rootView;
    this.tvZicijupigai = tvZicijupigai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanpingleimuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanpingleimuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout parameters but is not attached by the inflater. It is
    // added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_panpingleimu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanpingleimuBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the return and falls through to the exception. id
    // then still names the lookup that failed.
    missingId: {
      id = R.id.tv_zicijupigai;
      TextView tvZicijupigai = ViewBindings.findChildViewById(rootView, id);
      if (tvZicijupigai == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ItemPanpingleimuBinding((LinearLayout) rootView, tvZicijupigai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
