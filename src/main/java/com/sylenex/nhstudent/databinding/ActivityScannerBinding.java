/*
 * Binds the activity_scanner layout, exposing a SurfaceView, a ViewfinderView, an ImageView and an
 * included toolbar under the root RelativeLayout. bind looks each one up by id in order and aborts
 * at the first missing id with a NullPointerException naming it. The include is wrapped in a
 * nested ScannerToolbarBinding, so its own views are reached through the include field.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.zxing.com.google.zxing.view.ViewfinderView;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgXiangce;

  /**
   * A nested binding rather than a plain view, built by passing the view found under the include
   * id to ScannerToolbarBinding.bind.
   */
  @NonNull
  public final ScannerToolbarBinding include;

  @NonNull
  public final SurfaceView scannerView;

  @NonNull
  public final ViewfinderView viewfinderContent;

  private ActivityScannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgXiangce,
      @NonNull ScannerToolbarBinding include, @NonNull SurfaceView scannerView,
      @NonNull ViewfinderView viewfinderContent) {
    this.rootView = rootView;
    this.imgXiangce = imgXiangce;
    this.include = include;
    this.scannerView = scannerView;
    this.viewfinderContent = viewfinderContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching, so after a break id names the first missing view.
    // Example: if scanner_view is absent, img_xiangce and include have matched and the message
    // names scanner_view.
    int id;
    missingId: {
      id = R.id.img_xiangce;
      ImageView imgXiangce = ViewBindings.findChildViewById(rootView, id);
      if (imgXiangce == null) {
        break missingId;
      }

      // Found as a plain View first, so a missing include reports R.id.include through the common
      // failure path; only a found view is passed on to ScannerToolbarBinding.bind.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ScannerToolbarBinding binding_include = ScannerToolbarBinding.bind(include);

      id = R.id.scanner_view;
      SurfaceView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.viewfinder_content;
      ViewfinderView viewfinderContent = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderContent == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast requires a RelativeLayout at
      // the top of the layout.
      return new ActivityScannerBinding((RelativeLayout) rootView, imgXiangce, binding_include,
          scannerView, viewfinderContent);
    }
    // Only reached through a break; converts the id left in id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
