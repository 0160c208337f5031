/*
 * Binds the item_workuploadinfo_history layout, which holds fifteen children under a LinearLayout
 * root: two LinearLayouts, a RelativeLayout, a RecyclerView and eleven TextViews. Both inflate
 * overloads create the tree and pass it to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves all fifteen children before the private constructor runs, so a
 * half-filled binding never exists. Either every public field is set or an exception is thrown.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemWorkuploadinfoHistoryBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the view a caller adds to a list or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearPingyu;

  @NonNull
  public final LinearLayout linearReturn;

  /**
   * Only the view reference is bound; this class sets no adapter or layout manager on it, so the
   * code using the binding must do that.
   */
  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RelativeLayout relativeAutoassess;

  @NonNull
  public final TextView tvLookdes;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPingyu;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatusPiyue;

  @NonNull
  public final TextView tvTeacherScore;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView tvTuihuiReason;

  @NonNull
  public final TextView tvTuihuiTime;

  @NonNull
  public final TextView tvUptime;

  @NonNull
  public final TextView tvUsername;

  private ItemWorkuploadinfoHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearPingyu, @NonNull LinearLayout linearReturn,
      @NonNull RecyclerView recyclerImg, @NonNull RelativeLayout relativeAutoassess,
      @NonNull TextView tvLookdes, @NonNull TextView tvOne, @NonNull TextView tvPingyu,
      @NonNull TextView tvScore, @NonNull TextView tvStatusPiyue, @NonNull TextView tvTeacherScore,
      @NonNull TextView tvTijiao, @NonNull TextView tvTuihuiReason, @NonNull TextView tvTuihuiTime,
      @NonNull TextView tvUptime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.linearPingyu = linearPingyu;
    this.linearReturn = linearReturn;
    this.recyclerImg = recyclerImg;
    this.relativeAutoassess = relativeAutoassess;
    this.tvLookdes = tvLookdes;
    this.tvOne = tvOne;
    this.tvPingyu = tvPingyu;
    this.tvScore = tvScore;
    this.tvStatusPiyue = tvStatusPiyue;
    this.tvTeacherScore = tvTeacherScore;
    this.tvTijiao = tvTijiao;
    this.tvTuihuiReason = tvTuihuiReason;
    this.tvTuihuiTime = tvTuihuiTime;
    this.tvUptime = tvUptime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkuploadinfoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkuploadinfoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root rather than parent, which bind needs; attaching,
    // if asked for, happens through addView below.
    View root = inflater.inflate(R.layout.item_workuploadinfo_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkuploadinfoHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With fifteen required views, a layout missing several of them reports only the first in this
    // order. For example, if both tv_pingyu and tv_username are absent, the message names
    // tv_pingyu, since the block exits at that lookup.
    missingId: {
      id = R.id.linear_pingyu;
      LinearLayout linearPingyu = ViewBindings.findChildViewById(rootView, id);
      if (linearPingyu == null) {
        break missingId;
      }

      id = R.id.linear_return;
      LinearLayout linearReturn = ViewBindings.findChildViewById(rootView, id);
      if (linearReturn == null) {
        break missingId;
      }

      id = R.id.recycler_img;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.relative_autoassess;
      RelativeLayout relativeAutoassess = ViewBindings.findChildViewById(rootView, id);
      if (relativeAutoassess == null) {
        break missingId;
      }

      id = R.id.tv_lookdes;
      TextView tvLookdes = ViewBindings.findChildViewById(rootView, id);
      if (tvLookdes == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_pingyu;
      TextView tvPingyu = ViewBindings.findChildViewById(rootView, id);
      if (tvPingyu == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status_piyue;
      TextView tvStatusPiyue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPiyue == null) {
        break missingId;
      }

      id = R.id.tv_teacher_score;
      TextView tvTeacherScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherScore == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.tv_tuihui_reason;
      TextView tvTuihuiReason = ViewBindings.findChildViewById(rootView, id);
      if (tvTuihuiReason == null) {
        break missingId;
      }

      id = R.id.tv_tuihui_time;
      TextView tvTuihuiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTuihuiTime == null) {
        break missingId;
      }

      id = R.id.tv_uptime;
      TextView tvUptime = ViewBindings.findChildViewById(rootView, id);
      if (tvUptime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Arguments are matched by position to the constructor's parameters; the eleven TextViews
      // share a type, so swapping two would still compile but put views in the wrong fields.
      return new ItemWorkuploadinfoHistoryBinding((LinearLayout) rootView, linearPingyu,
          linearReturn, recyclerImg, relativeAutoassess, tvLookdes, tvOne, tvPingyu, tvScore,
          tvStatusPiyue, tvTeacherScore, tvTijiao, tvTuihuiReason, tvTuihuiTime, tvUptime,
          tvUsername);
    }
    // getResourceName turns the int id back into a name of the form package:id/entry, so the
    // message reads for instance "Missing required view with ID: " followed by that name ending in
    // id/tv_tijiao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
