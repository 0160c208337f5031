/*
 * Binds the item_workuploadinfo_piyue layout, which holds twenty children under a LinearLayout
 * root: three ImageViews, five LinearLayouts, a RecyclerView and eleven TextViews. Callers get an
 * instance from inflate, which creates the tree and forwards to bind, or from bind directly on an
 * existing root. bind checks the twenty ids one at a time and builds the object only after all are
 * found. Nothing here sets text, visibility or listeners; the code using the binding does all of
 * that through the public fields.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemWorkuploadinfoPiyueBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgJiantou;

  @NonNull
  public final ImageView imgStatusPiyue;

  @NonNull
  public final LinearLayout linearErrorreason;

  @NonNull
  public final LinearLayout linearLeader;

  @NonNull
  public final LinearLayout linearPingyu;

  @NonNull
  public final LinearLayout linearReupload;

  @NonNull
  public final LinearLayout linearRight;

  /**
   * Bound as a plain reference, with no adapter or layout manager set on it here.
   */
  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final TextView tvPingfen;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final TextView tvPingjiaAi;

  @NonNull
  public final TextView tvPingyu;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRejudge;

  @NonNull
  public final TextView tvReupload;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView tvTuihui;

  @NonNull
  public final TextView tvUptime;

  @NonNull
  public final TextView tvUsername;

  private ItemWorkuploadinfoPiyueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull ImageView imgJiantou, @NonNull ImageView imgStatusPiyue,
      @NonNull LinearLayout linearErrorreason, @NonNull LinearLayout linearLeader,
      @NonNull LinearLayout linearPingyu, @NonNull LinearLayout linearReupload,
      @NonNull LinearLayout linearRight, @NonNull RecyclerView recyclerImg,
      @NonNull TextView tvPingfen, @NonNull TextView tvPingjia, @NonNull TextView tvPingjiaAi,
      @NonNull TextView tvPingyu, @NonNull TextView tvReason, @NonNull TextView tvRejudge,
      @NonNull TextView tvReupload, @NonNull TextView tvTijiao, @NonNull TextView tvTuihui,
      @NonNull TextView tvUptime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgJiantou = imgJiantou;
    this.imgStatusPiyue = imgStatusPiyue;
    this.linearErrorreason = linearErrorreason;
    this.linearLeader = linearLeader;
    this.linearPingyu = linearPingyu;
    this.linearReupload = linearReupload;
    this.linearRight = linearRight;
    this.recyclerImg = recyclerImg;
    this.tvPingfen = tvPingfen;
    this.tvPingjia = tvPingjia;
    this.tvPingjiaAi = tvPingjiaAi;
    this.tvPingyu = tvPingyu;
    this.tvReason = tvReason;
    this.tvRejudge = tvRejudge;
    this.tvReupload = tvReupload;
    this.tvTijiao = tvTijiao;
    this.tvTuihui = tvTuihui;
    this.tvUptime = tvUptime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkuploadinfoPiyueBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the root's layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkuploadinfoPiyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build LayoutParams from parent, while the
    // returned view stays the item root; with true, inflate would return parent and bind would get
    // the wrong view.
    View root = inflater.inflate(R.layout.item_workuploadinfo_piyue, parent, false);
    // attachToParent true assumes a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkuploadinfoPiyueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so the code after the block knows which one failed. A
    // layout lacking linear_leader stops at the fifth check, and the remaining fifteen are
    // skipped.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_jiantou;
      ImageView imgJiantou = ViewBindings.findChildViewById(rootView, id);
      if (imgJiantou == null) {
        break missingId;
      }

      id = R.id.img_status_piyue;
      ImageView imgStatusPiyue = ViewBindings.findChildViewById(rootView, id);
      if (imgStatusPiyue == null) {
        break missingId;
      }

      id = R.id.linear_errorreason;
      LinearLayout linearErrorreason = ViewBindings.findChildViewById(rootView, id);
      if (linearErrorreason == null) {
        break missingId;
      }

      id = R.id.linear_leader;
      LinearLayout linearLeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLeader == null) {
        break missingId;
      }

      // linear_pingyu and tv_pingyu are separate ids, each checked on its own, and both must be
      // present.
      id = R.id.linear_pingyu;
      LinearLayout linearPingyu = ViewBindings.findChildViewById(rootView, id);
      if (linearPingyu == null) {
        break missingId;
      }

      id = R.id.linear_reupload;
      LinearLayout linearReupload = ViewBindings.findChildViewById(rootView, id);
      if (linearReupload == null) {
        break missingId;
      }

      id = R.id.linear_right;
      LinearLayout linearRight = ViewBindings.findChildViewById(rootView, id);
      if (linearRight == null) {
        break missingId;
      }

      id = R.id.recycler_img;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.tv_pingfen;
      TextView tvPingfen = ViewBindings.findChildViewById(rootView, id);
      if (tvPingfen == null) {
        break missingId;
      }

      id = R.id.tv_pingjia;
      TextView tvPingjia = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjia == null) {
        break missingId;
      }

      id = R.id.tv_pingjia_ai;
      TextView tvPingjiaAi = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjiaAi == null) {
        break missingId;
      }

      id = R.id.tv_pingyu;
      TextView tvPingyu = ViewBindings.findChildViewById(rootView, id);
      if (tvPingyu == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_rejudge;
      TextView tvRejudge = ViewBindings.findChildViewById(rootView, id);
      if (tvRejudge == null) {
        break missingId;
      }

      id = R.id.tv_reupload;
      TextView tvReupload = ViewBindings.findChildViewById(rootView, id);
      if (tvReupload == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.tv_tuihui;
      TextView tvTuihui = ViewBindings.findChildViewById(rootView, id);
      if (tvTuihui == null) {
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

      // Arguments are positional, and several neighbours share a type (five LinearLayouts, eleven
      // TextViews), so any reordering must follow the constructor's parameter order exactly.
      return new ItemWorkuploadinfoPiyueBinding((LinearLayout) rootView, imgHead, imgJiantou,
          imgStatusPiyue, linearErrorreason, linearLeader, linearPingyu, linearReupload,
          linearRight, recyclerImg, tvPingfen, tvPingjia, tvPingjiaAi, tvPingyu, tvReason,
          tvRejudge, tvReupload, tvTijiao, tvTuihui, tvUptime, tvUsername);
    }
    // Converts the failed id into its resource name for the message; if that name lookup itself
    // fails, Resources.NotFoundException propagates instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
