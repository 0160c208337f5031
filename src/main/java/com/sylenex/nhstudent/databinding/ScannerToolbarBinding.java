/*
 * Binds the scanner_toolbar layout, whose root is an androidx Toolbar holding two image views,
 * scanner_toolbar_add and scanner_toolbar_back. The inflate overloads inflate the layout and hand
 * the root to bind, and bind can also be called on a toolbar already in a view tree. A binding
 * exists only if both image views were found.
 */
package com.sylenex.nhstudent.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

@SuppressLint("NonConstantResourceId")
public final class ScannerToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView scannerToolbarAdd;

  @NonNull
  public final ImageView scannerToolbarBack;

  private ScannerToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView scannerToolbarAdd,
      @NonNull ImageView scannerToolbarBack) {
    this.rootView = rootView;
    this.scannerToolbarAdd = scannerToolbarAdd;
    this.scannerToolbarBack = scannerToolbarBack;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the toolbar itself, even when a parent is given, while
    // still letting the parent supply layout params.
    View root = inflater.inflate(R.layout.scanner_toolbar, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerToolbarBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; because the add view is checked first, a toolbar missing
    // both views reports scanner_toolbar_add.
    int id;
    missingId: {
      id = R.id.scanner_toolbar_add;
      ImageView scannerToolbarAdd = ViewBindings.findChildViewById(rootView, id);
      if (scannerToolbarAdd == null) {
        break missingId;
      }

      id = R.id.scanner_toolbar_back;
      ImageView scannerToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (scannerToolbarBack == null) {
        break missingId;
      }

      // The cast requires the root to be the androidx Toolbar; any other root type throws
      // ClassCastException here.
      return new ScannerToolbarBinding((Toolbar) rootView, scannerToolbarAdd, scannerToolbarBack);
    }
    // The missing id is turned into its full resource name so the exception shows which view the
    // layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
