/*
 * Binds the item_tuijianlianxihistorymine_second layout, exposing the same twelve children under
 * the same ids and field names as ItemTuijianlianxihistorySecondBinding, but from its own layout
 * file. bind checks only that the ids exist beneath a LinearLayout root, so it would accept any
 * such tree that carries all twelve. Both inflate overloads create the view tree and pass it to
 * bind. bind finds each child in turn, throws on the first one absent, and otherwise builds the
 * binding through the private constructor, leaving every public field non-null and final.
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

public final class ItemTuijianlianxihistorymineSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPigaiStatus;

  @NonNull
  public final ImageView imgTimeDianping;

  /**
   * Found by R.id.linear_all beneath the root; it is a different view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout linearAll;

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
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTougaotype;

  @NonNull
  public final TextView tvWentitype;

  /**
   * Stores the resolved views unchanged; bind has already rejected any missing one, so no argument
   * is null here.
   */
  private ItemTuijianlianxihistorymineSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPigaiStatus, @NonNull ImageView imgTimeDianping,
      @NonNull LinearLayout linearAll, @NonNull TextView tvJixuPigai, @NonNull TextView tvLookpic,
      @NonNull TextView tvPigaiNum, @NonNull TextView tvPigaiType, @NonNull TextView tvPigaides,
      @NonNull TextView tvScore, @NonNull TextView tvTime, @NonNull TextView tvTougaotype,
      @NonNull TextView tvWentitype) {
    this.rootView = rootView;
    this.imgPigaiStatus = imgPigaiStatus;
    this.imgTimeDianping = imgTimeDianping;
    this.linearAll = linearAll;
    this.tvJixuPigai = tvJixuPigai;
    this.tvLookpic = tvLookpic;
    this.tvPigaiNum = tvPigaiNum;
    this.tvPigaiType = tvPigaiType;
    this.tvPigaides = tvPigaides;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTougaotype = tvTougaotype;
    this.tvWentitype = tvWentitype;
  }

  /**
   * Returns the LinearLayout that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuijianlianxihistorymineSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view tree is built with no parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuijianlianxihistorymineSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so false keeps the inflater from attaching and parent only
    // lends layout params. The branch below attaches via addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_tuijianlianxihistorymine_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A NullPointerException from bind leaves the root already attached when attachToParent was
    // true.
    return bind(root);
  }

  @NonNull
  public static ItemTuijianlianxihistorymineSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported by name.
    int id;
    // Trace: with the first five views present and tv_pigai_num missing, the sixth check breaks
    // out, id is R.id.tv_pigai_num, and the six remaining ids go unsearched.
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

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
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

      // All twelve ids resolved; the root cast succeeds only when the layout's root element is a
      // LinearLayout.
      return new ItemTuijianlianxihistorymineSecondBinding((LinearLayout) rootView,
          imgPigaiStatus, imgTimeDianping, linearAll, tvJixuPigai, tvLookpic, tvPigaiNum,
          tvPigaiType, tvPigaides, tvScore, tvTime, tvTougaotype, tvWentitype);
    }
    // id names the first missing view, e.g. "Missing required view with ID:
    // com.sylenex.nhstudent:id/linear_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
