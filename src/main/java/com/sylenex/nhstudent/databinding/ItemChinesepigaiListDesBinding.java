/*
 * Binds the views of the item_chinesepigai_list_des layout to typed fields: two ImageViews, two
 * LinearLayouts and ten TextViews. The inflate overloads create the layout and pass its root to
 * bind, which looks up all fourteen children in a fixed order and builds the instance through the
 * private constructor. A missing child ends binding with an exception naming the first absent ID,
 * so a returned instance never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemChinesepigaiListDesBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and cast from the View passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPigaiStatus;

  @NonNull
  public final ImageView imgTimeDianping;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearTuihuireason;

  @NonNull
  public final TextView tvJixuPigai;

  @NonNull
  public final TextView tvLookpic;

  @NonNull
  public final TextView tvPigaiNum;

  @NonNull
  public final TextView tvPigaiType;

  @NonNull
  public final TextView tvPigaides;

  @NonNull
  public final TextView tvPolish;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTougaotype;

  @NonNull
  public final TextView tvWentitype;

  /**
   * Private, so bind is the only path to an instance and every argument has been null-checked
   * before it arrives.
   */
  private ItemChinesepigaiListDesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPigaiStatus, @NonNull ImageView imgTimeDianping,
      @NonNull LinearLayout linearAll, @NonNull LinearLayout linearTuihuireason,
      @NonNull TextView tvJixuPigai, @NonNull TextView tvLookpic, @NonNull TextView tvPigaiNum,
      @NonNull TextView tvPigaiType, @NonNull TextView tvPigaides, @NonNull TextView tvPolish,
      @NonNull TextView tvScore, @NonNull TextView tvTime, @NonNull TextView tvTougaotype,
      @NonNull TextView tvWentitype) {
    this.rootView = rootView;
    this.imgPigaiStatus = imgPigaiStatus;
    this.imgTimeDianping = imgTimeDianping;
    this.linearAll = linearAll;
    this.linearTuihuireason = linearTuihuireason;
    this.tvJixuPigai = tvJixuPigai;
    this.tvLookpic = tvLookpic;
    this.tvPigaiNum = tvPigaiNum;
    this.tvPigaiType = tvPigaiType;
    this.tvPigaides = tvPigaides;
    this.tvPolish = tvPolish;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTougaotype = tvTougaotype;
    this.tvWentitype = tvWentitype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChinesepigaiListDesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChinesepigaiListDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout itself; with true the
    // inflater would return parent, and bind would search parent's tree.
    View root = inflater.inflate(R.layout.item_chinesepigai_list_des, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChinesepigaiListDesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // break jumps past the return to the throw below, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.img_pigai_status;
      ImageView imgPigaiStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPigaiStatus == null) {
        break missingId;
      }

      id = R.id.img_time_dianping;
      ImageView imgTimeDianping = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeDianping == null) {
        break missingId;
      }

      // linear_all and tv_pigai_num are also used by ItemChinesepigaiListBinding; that is allowed
      // because each bind searches only under its own root.
      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.linear_tuihuireason;
      LinearLayout linearTuihuireason = ViewBindings.findChildViewById(rootView, id);
      if (linearTuihuireason == null) {
        break missingId;
      }

      id = R.id.tv_jixu_pigai;
      TextView tvJixuPigai = ViewBindings.findChildViewById(rootView, id);
      if (tvJixuPigai == null) {
        break missingId;
      }

      id = R.id.tv_lookpic;
      TextView tvLookpic = ViewBindings.findChildViewById(rootView, id);
      if (tvLookpic == null) {
        break missingId;
      }

      id = R.id.tv_pigai_num;
      TextView tvPigaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPigaiNum == null) {
        break missingId;
      }

      id = R.id.tv_pigai_type;
      TextView tvPigaiType = ViewBindings.findChildViewById(rootView, id);
      if (tvPigaiType == null) {
        break missingId;
      }

      id = R.id.tv_pigaides;
      TextView tvPigaides = ViewBindings.findChildViewById(rootView, id);
      if (tvPigaides == null) {
        break missingId;
      }

      // This ID is spelled tvPolish in camel case, unlike the underscored IDs around it; a layout
      // change to its spelling must be matched here.
      id = R.id.tvPolish;
      TextView tvPolish = ViewBindings.findChildViewById(rootView, id);
      if (tvPolish == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tougaotype;
      TextView tvTougaotype = ViewBindings.findChildViewById(rootView, id);
      if (tvTougaotype == null) {
        break missingId;
      }

      id = R.id.tv_wentitype;
      TextView tvWentitype = ViewBindings.findChildViewById(rootView, id);
      if (tvWentitype == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException, even though all
      // fourteen children were found.
      return new ItemChinesepigaiListDesBinding((LinearLayout) rootView, imgPigaiStatus,
          imgTimeDianping, linearAll, linearTuihuireason, tvJixuPigai, tvLookpic, tvPigaiNum,
          tvPigaiType, tvPigaides, tvPolish, tvScore, tvTime, tvTougaotype, tvWentitype);
    }
    // For example, if tv_score is absent, id holds R.id.tv_score and the message names it in the
    // package:id/tv_score form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
