/*
 * Binds the pop_grade_or_theme layout, whose root is a LinearLayoutCompat, exposing that root and
 * a single RecyclerView; inflate hands the new tree to bind, which returns an instance only when
 * the RecyclerView is found and otherwise throws naming its id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class PopGradeOrThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, so this field and getRoot return one and the same view.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final RecyclerView rcvItems;

  private PopGradeOrThemeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRoot, @NonNull RecyclerView rcvItems) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rcvItems = rcvItems;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGradeOrThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGradeOrThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand so the inflated root, not
    // the parent, is bound, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pop_grade_or_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGradeOrThemeBinding bind(@NonNull View rootView) {
    // The root view itself is exposed as llRoot.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // rather than the missing-view message.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;
      id = R.id.rcvItems;
      RecyclerView rcvItems = ViewBindings.findChildViewById(rootView, id);
      if (rcvItems == null) {
        break missingId;
      }

      return new PopGradeOrThemeBinding((LinearLayoutCompat) rootView, llRoot, rcvItems);
    }
    // Reached only when rcvItems is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
