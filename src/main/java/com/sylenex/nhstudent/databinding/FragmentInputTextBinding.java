/*
 * Inflates the fragment_input_text layout, whose root is a ConstraintLayout, and binds five of its
 * child views to public final fields: two AppCompatEditTexts, two AppCompatTextViews and one plain
 * View. inflate passes the inflated root to bind. bind looks the five ids up in order and builds
 * the binding through the private constructor only when all of them exist; otherwise it throws,
 * naming the first absent one.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class FragmentInputTextBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching both the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtContent;

  @NonNull
  public final AppCompatEditText edtTitle;

  @NonNull
  public final AppCompatTextView tvClear;

  @NonNull
  public final AppCompatTextView tvTextCount;

  /**
   * Held as a plain View, so a view of any class under the viewLine id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private FragmentInputTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtContent, @NonNull AppCompatEditText edtTitle,
      @NonNull AppCompatTextView tvClear, @NonNull AppCompatTextView tvTextCount,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtTitle = edtTitle;
    this.tvClear = tvClear;
    this.tvTextCount = tvTextCount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the layout root, not the parent,
    // reaches bind. addView then attaches it only on request, and it needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.fragment_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputTextBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id left at the failing id, so the exception names the first
    // missing view in this order.
    missingId: {
      id = R.id.edtContent;
      // A view under edtContent that is not an AppCompatEditText throws ClassCastException at this
      // assignment instead of giving null.
      AppCompatEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      AppCompatEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.tvClear;
      AppCompatTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      AppCompatTextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentInputTextBinding((ConstraintLayout) rootView, edtContent, edtTitle, tvClear,
          tvTextCount, viewLine);
    }
    // Example: with edtContent present but edtTitle absent, id is R.id.edtTitle, and the message
    // ends with com.sylenex.nhstudent:id/edtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
