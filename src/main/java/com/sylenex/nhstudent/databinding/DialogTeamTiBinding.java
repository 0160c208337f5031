/*
 * Binds the dialog_team_ti layout to four typed TextView fields plus its LinearLayout root. The
 * inflate overloads create the view tree and pass its root to bind. bind searches for each child
 * by id in a fixed order and builds the instance only when all four are present. Otherwise it
 * throws, naming the first id it could not find.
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

public final class DialogTeamTiBinding implements ViewBinding {
  /**
   * The bind method fills this field with a cast, so the layout's outermost view has to be a
   * LinearLayout.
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

  private DialogTeamTiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitlecontent,
      @NonNull TextView tvTitlename, @NonNull TextView tvUpdataLater,
      @NonNull TextView tvUpdataNow) {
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
  public static DialogTeamTiBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamTiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs. Using true would
    // return the parent instead. The parent still contributes layout params.
    View root = inflater.inflate(R.layout.dialog_team_ti, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so a null parent with attachToParent true fails
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamTiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. Because id is overwritten before each search, it always matches
    // the lookup that broke out.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogTeamTiBinding((LinearLayout) rootView, tvTitlecontent, tvTitlename,
          tvUpdataLater, tvUpdataNow);
    }
    // The lookup turns the numeric id into its resource name for the message. For example, a
    // missing tv_updata_now gives a message ending in id/tv_updata_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
