/*
 * Binds the popup_space_more layout, a LinearLayout root with three LinearLayout children found by
 * id. inflate creates the view tree and hands it to bind, which looks the three ids up in order
 * and builds the binding only if all are present. Otherwise bind throws, naming the first id that
 * was not found.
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

public final class PopupSpaceMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three child fields are final and set only by the private constructor, so each is non-null
   * for the life of the binding.
   */
  @NonNull
  public final LinearLayout linearAddnewfriend;

  @NonNull
  public final LinearLayout linearCreatemanychat;

  @NonNull
  public final LinearLayout linearSaoyisao;

  private PopupSpaceMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAddnewfriend, @NonNull LinearLayout linearCreatemanychat,
      @NonNull LinearLayout linearSaoyisao) {
    this.rootView = rootView;
    this.linearAddnewfriend = linearAddnewfriend;
    this.linearCreatemanychat = linearCreatemanychat;
    this.linearSaoyisao = linearSaoyisao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpaceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpaceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below so the root is
    // bound, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.popup_space_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpaceMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.linear_addnewfriend;
      LinearLayout linearAddnewfriend = ViewBindings.findChildViewById(rootView, id);
      if (linearAddnewfriend == null) {
        break missingId;
      }

      // Reached only if linear_addnewfriend was found; a null here leaves id on
      // linear_createmanychat, so the exception names it and linear_saoyisao is never looked up.
      id = R.id.linear_createmanychat;
      LinearLayout linearCreatemanychat = ViewBindings.findChildViewById(rootView, id);
      if (linearCreatemanychat == null) {
        break missingId;
      }

      id = R.id.linear_saoyisao;
      LinearLayout linearSaoyisao = ViewBindings.findChildViewById(rootView, id);
      if (linearSaoyisao == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root of the wrong class throws
      // ClassCastException here rather than the missing-view exception.
      return new PopupSpaceMoreBinding((LinearLayout) rootView, linearAddnewfriend,
          linearCreatemanychat, linearSaoyisao);
    }
    // getResourceName expands the stored numeric id into its full resource name so the message can
    // say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
