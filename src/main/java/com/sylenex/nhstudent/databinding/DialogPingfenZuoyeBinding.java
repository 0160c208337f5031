/*
 * Holds typed references to the eight required child views of the dialog_pingfen_zuoye layout,
 * including the et_zuoye_fullscore EditText and a RecyclerView, plus its LinearLayout root. The
 * two inflate overloads build the tree and hand it to bind, which also accepts a tree inflated
 * elsewhere. bind searches beneath the root for each id in a fixed order and either returns a
 * fully populated holder or throws a NullPointerException naming the first id it could not find.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogPingfenZuoyeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPingyu;

  @NonNull
  public final EditText etZuoyeFullscore;

  @NonNull
  public final ImageView imgX;

  @NonNull
  public final LinearLayout linearCancle;

  @NonNull
  public final LinearLayout linearOk;

  @NonNull
  public final LinearLayout linearShareContent;

  @NonNull
  public final RecyclerView recyclerLever;

  @NonNull
  public final TextView tvTitlename;

  /**
   * Called only by bind once every view has been found, so no field is null.
   */
  private DialogPingfenZuoyeBinding(@NonNull LinearLayout rootView, @NonNull EditText etPingyu,
      @NonNull EditText etZuoyeFullscore, @NonNull ImageView imgX,
      @NonNull LinearLayout linearCancle, @NonNull LinearLayout linearOk,
      @NonNull LinearLayout linearShareContent, @NonNull RecyclerView recyclerLever,
      @NonNull TextView tvTitlename) {
    this.rootView = rootView;
    this.etPingyu = etPingyu;
    this.etZuoyeFullscore = etZuoyeFullscore;
    this.imgX = imgX;
    this.linearCancle = linearCancle;
    this.linearOk = linearOk;
    this.linearShareContent = linearShareContent;
    this.recyclerLever = recyclerLever;
    this.tvTitlename = tvTitlename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPingfenZuoyeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPingfenZuoyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.dialog_pingfen_zuoye, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPingfenZuoyeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the id just searched for, so the error reports
    // exactly that view.
    missingId: {
      id = R.id.et_pingyu;
      EditText etPingyu = ViewBindings.findChildViewById(rootView, id);
      if (etPingyu == null) {
        break missingId;
      }

      // If both et_zuoye_fullscore and img_x are missing, et_zuoye_fullscore is checked first and
      // is the one reported.
      id = R.id.et_zuoye_fullscore;
      EditText etZuoyeFullscore = ViewBindings.findChildViewById(rootView, id);
      if (etZuoyeFullscore == null) {
        break missingId;
      }

      id = R.id.img_x;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

      id = R.id.linear_cancle;
      LinearLayout linearCancle = ViewBindings.findChildViewById(rootView, id);
      if (linearCancle == null) {
        break missingId;
      }

      id = R.id.linear_ok;
      LinearLayout linearOk = ViewBindings.findChildViewById(rootView, id);
      if (linearOk == null) {
        break missingId;
      }

      id = R.id.linear_share_content;
      LinearLayout linearShareContent = ViewBindings.findChildViewById(rootView, id);
      if (linearShareContent == null) {
        break missingId;
      }

      id = R.id.recycler_lever;
      // A view under recycler_lever that is not a RecyclerView fails the cast on assignment with
      // ClassCastException instead of reaching the null check.
      RecyclerView recyclerLever = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLever == null) {
        break missingId;
      }

      id = R.id.tv_titlename;
      TextView tvTitlename = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlename == null) {
        break missingId;
      }

      return new DialogPingfenZuoyeBinding((LinearLayout) rootView, etPingyu, etZuoyeFullscore,
          imgX, linearCancle, linearOk, linearShareContent, recyclerLever, tvTitlename);
    }
    // getResourceName gives the full name of the missing id, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
