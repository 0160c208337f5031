/*
 * Gives typed access to the dialog_english_type layout, which holds one RecyclerView under a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * requires that single child before the private constructor stores it.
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

public final class DialogEnglishTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvDialog;

  private DialogEnglishTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvDialog) {
    this.rootView = rootView;
    this.lvDialog = lvDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnglishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnglishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_english_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnglishTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding its ID.
    int id;
    missingId: {
      // This is the only required child; if it is absent, the block ends at once and the error
      // path below runs.
      id = R.id.lv_dialog;
      RecyclerView lvDialog = ViewBindings.findChildViewById(rootView, id);
      if (lvDialog == null) {
        break missingId;
      }

      return new DialogEnglishTypeBinding((LinearLayout) rootView, lvDialog);
    }
    // Here id can only hold R.id.lv_dialog, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
