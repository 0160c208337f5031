/*
 * Gives typed access to the three views of the activity_duihuanma layout. inflate inflates the
 * layout and passes its root to bind, which looks up btn_ok, ed_duihuanma and one in that order
 * and throws, naming the first id it cannot find. An instance keeps nothing beyond these views and
 * its LinearLayout root.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityDuihuanmaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText edDuihuanma;

  @NonNull
  public final ImageView one;

  private ActivityDuihuanmaBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText edDuihuanma, @NonNull ImageView one) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.edDuihuanma = edDuihuanma;
    this.one = one;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuihuanmaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuihuanmaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only lends layout params; passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_duihuanma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuihuanmaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ed_duihuanma;
      EditText edDuihuanma = ViewBindings.findChildViewById(rootView, id);
      if (edDuihuanma == null) {
        break missingId;
      }

      id = R.id.one;
      ImageView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here, after all three lookups have passed.
      return new ActivityDuihuanmaBinding((LinearLayout) rootView, btnOk, edDuihuanma, one);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
