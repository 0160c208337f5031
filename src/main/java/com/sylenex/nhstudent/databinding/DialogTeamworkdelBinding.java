/*
 * Turns the dialog_teamworkdel layout into a typed holder for its four TextViews and LinearLayout
 * root. inflate creates the view tree, attaches it only on request, and passes the root to bind.
 * bind looks up every required child in a fixed order and calls the private constructor only when
 * all are found. Otherwise it throws with the first missing id's resource name.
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

public final class DialogTeamworkdelBinding implements ViewBinding {
  /**
   * Since bind casts the root to this type, the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitlecontent;

  @NonNull
  public final TextView tvTitlename;

  @NonNull
  public final TextView tvUpdataLater;

  @NonNull
  public final TextView tvUpdataNow;

  private DialogTeamworkdelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitlecontent, @NonNull TextView tvTitlename,
      @NonNull TextView tvUpdataLater, @NonNull TextView tvUpdataNow) {
    this.rootView = rootView;
    this.tvTitlecontent = tvTitlecontent;
    this.tvTitlename = tvTitlename;
    this.tvUpdataLater = tvUpdataLater;
    this.tvUpdataNow = tvUpdataNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamworkdelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamworkdelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is the layout's top view. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_teamworkdel, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamworkdelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so a break leaves id on the failing child and the rest are
    // skipped.
    missingId: {
      id = R.id.tv_titlecontent;
      TextView tvTitlecontent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlecontent == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      id = R.id.tv_updata_later;
      TextView tvUpdataLater = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataLater == null) {
        break missingId;
      }

      id = R.id.tv_updata_now;
      TextView tvUpdataNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataNow == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new DialogTeamworkdelBinding((LinearLayout) rootView, tvTitlecontent, tvTitlename,
          tvUpdataLater, tvUpdataNow);
    }
    // For example, if tv_updata_now alone is missing, three lookups pass and the fourth breaks.
    // The message then ends in id/tv_updata_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
