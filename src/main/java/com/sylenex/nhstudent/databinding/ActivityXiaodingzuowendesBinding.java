/*
 * Binds the activity_xiaodingzuowendes layout, whose views include a media3 PlayerView and a
 * RecyclerView, to eleven typed fields. The inflate methods inflate the layout and pass its root
 * to bind; bind can also be called on a root that was inflated elsewhere. Bind finds each view by
 * id in a fixed order and builds the object only when all are present; otherwise it throws, naming
 * the first missing id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityXiaodingzuowendesBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the root to LinearLayout, so the layout must start with
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final LinearLayout il;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgTeacher;

  /**
   * The media3 player surface from the layout; this class only finds it and attaches no player.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvBfmz;

  @NonNull
  public final TextView tvCurrentname;

  @NonNull
  public final TextView tvXiaojienum;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null.
   */
  private ActivityXiaodingzuowendesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTitle, @NonNull LinearLayout il,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgTeacher,
      @NonNull PlayerView playerView, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout relativeParent, @NonNull TextView textViewTitle,
      @NonNull TextView tvBfmz, @NonNull TextView tvCurrentname, @NonNull TextView tvXiaojienum) {
    this.rootView = rootView;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.il = il;
    this.imageViewBack = imageViewBack;
    this.imgTeacher = imgTeacher;
    this.playerView = playerView;
    this.recyclerview = recyclerview;
    this.relativeParent = relativeParent;
    this.textViewTitle = textViewTitle;
    this.tvBfmz = tvBfmz;
    this.tvCurrentname = tvCurrentname;
    this.tvXiaojienum = tvXiaojienum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, equal to calling the three-argument form with null
   * and false.
   */
  @NonNull
  public static ActivityXiaodingzuowendesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiaodingzuowendesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root itself; a given parent only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_xiaodingzuowendes, parent, false);
    // Setting attachToParent to true with a null parent fails on addView, so pass a parent
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiaodingzuowendesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id holding the failed lookup; for example, if playerView is absent, the
    // lookups before it pass and id is R.id.playerView when control reaches the throw.
    missingId: {
      id = R.id.constraintLayout_title;
      ConstraintLayout constraintLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitle == null) {
        break missingId;
      }

      id = R.id.il;
      LinearLayout il = ViewBindings.findChildViewById(rootView, id);
      if (il == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_teacher;
      ImageView imgTeacher = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacher == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_bfmz;
      TextView tvBfmz = ViewBindings.findChildViewById(rootView, id);
      if (tvBfmz == null) {
        break missingId;
      }

      id = R.id.tv_currentname;
      TextView tvCurrentname = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentname == null) {
        break missingId;
      }

      id = R.id.tv_xiaojienum;
      TextView tvXiaojienum = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaojienum == null) {
        break missingId;
      }

      // Reached only after all eleven views were found; the root cast fails with
      // ClassCastException for a root that is not a LinearLayout.
      return new ActivityXiaodingzuowendesBinding((LinearLayout) rootView, constraintLayoutTitle,
          il, imageViewBack, imgTeacher, playerView, recyclerview, relativeParent, textViewTitle,
          tvBfmz, tvCurrentname, tvXiaojienum);
    }
    // The numeric id is resolved to its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
