/*
 * Exposes the four TextViews of the item_examplecase layout as final fields, under a LinearLayout
 * root. inflate creates the layout from a LayoutInflater and delegates to bind, which can also
 * take a root built elsewhere. bind resolves tv_fanyi, tv_julinum, tv_xiugai and tv_yuanju in that
 * order. It returns a binding only when all four exist, and otherwise throws for the first one
 * missing.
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

public final class ItemExamplecaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFanyi;

  @NonNull
  public final TextView tvJulinum;

  @NonNull
  public final TextView tvXiugai;

  @NonNull
  public final TextView tvYuanju;

  /**
   * Private, and reached only from bind with four non-null views.
   */
  private ItemExamplecaseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFanyi,
      @NonNull TextView tvJulinum, @NonNull TextView tvXiugai, @NonNull TextView tvYuanju) {
    this.rootView = rootView;
    this.tvFanyi = tvFanyi;
    this.tvJulinum = tvJulinum;
    this.tvXiugai = tvXiugai;
    this.tvYuanju = tvYuanju;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamplecaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamplecaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the inflater's layout params here, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_examplecase, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamplecaseBinding bind(@NonNull View rootView) {
    // On a missing view, the last id assigned before the break names it in the exception.
    int id;
    missingId: {
      // With tv_fanyi present but tv_xiugai absent, the break happens while id equals
      // R.id.tv_xiugai, and tv_yuanju is never looked up.
      id = R.id.tv_fanyi;
      TextView tvFanyi = ViewBindings.findChildViewById(rootView, id);
      if (tvFanyi == null) {
        break missingId;
      }

      id = R.id.tv_julinum;
      TextView tvJulinum = ViewBindings.findChildViewById(rootView, id);
      if (tvJulinum == null) {
        break missingId;
      }

      id = R.id.tv_xiugai;
      TextView tvXiugai = ViewBindings.findChildViewById(rootView, id);
      if (tvXiugai == null) {
        break missingId;
      }

      id = R.id.tv_yuanju;
      TextView tvYuanju = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanju == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. rootView must be a LinearLayout for the cast.
      return new ItemExamplecaseBinding((LinearLayout) rootView, tvFanyi, tvJulinum, tvXiugai,
          tvYuanju);
    }
    // Converts the failing id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
