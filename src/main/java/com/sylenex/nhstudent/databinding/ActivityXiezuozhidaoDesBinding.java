/*
 * Holds typed references to the views of the activity_xiezuozhidao_des layout so callers do not
 * need their own findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind. bind resolves fifteen child views by id in a fixed order and hands them, with the
 * root, to the private constructor. An instance cannot change once built, and getRoot returns the
 * LinearLayout at the top of the tree. Binding throws a NullPointerException at the first expected
 * id it cannot find, so the layout and this class must change together.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityXiezuozhidaoDesBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null, because bind either finds all of them or
   * throws, so a partly filled instance cannot exist.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linearShili;

  @NonNull
  public final LinearLayout linearXiezuozhidao;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDuanluofenpei;

  @NonNull
  public final TextView tvHexinguandian;

  @NonNull
  public final TextView tvSucaicankao;

  @NonNull
  public final TextView tvTextnum;

  @NonNull
  public final TextView tvTimujiexi;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument;
   * the parameter order must match the constructor call at the end of bind.
   */
  private ActivityXiezuozhidaoDesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView etContent,
      @NonNull ImageView imageView, @NonNull ImageView imageViewBack, @NonNull ImageView imgShare,
      @NonNull LinearLayout linearShili, @NonNull LinearLayout linearXiezuozhidao,
      @NonNull RelativeLayout relativeParent, @NonNull TextView textViewTitle,
      @NonNull TextView tvClear, @NonNull TextView tvDuanluofenpei,
      @NonNull TextView tvHexinguandian, @NonNull TextView tvSucaicankao,
      @NonNull TextView tvTextnum, @NonNull TextView tvTimujiexi) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etContent = etContent;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imgShare = imgShare;
    this.linearShili = linearShili;
    this.linearXiezuozhidao = linearXiezuozhidao;
    this.relativeParent = relativeParent;
    this.textViewTitle = textViewTitle;
    this.tvClear = tvClear;
    this.tvDuanluofenpei = tvDuanluofenpei;
    this.tvHexinguandian = tvHexinguandian;
    this.tvSucaicankao = tvSucaicankao;
    this.tvTextnum = tvTextnum;
    this.tvTimujiexi = tvTimujiexi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a view that has no container yet: no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityXiezuozhidaoDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned View is the layout root itself rather
   * than the parent, then adds it to parent only when asked; passing parent still lets the
   * inflater build layout params for the root. A true attachToParent requires a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityXiezuozhidaoDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xiezuozhidao_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root in both cases, including when it has just been attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated instance of this layout, not only one from inflate. Lookups
   * search beneath rootView in a fixed order, so when several ids are absent the error names the
   * earliest: with tv_clear and tv_textnum both gone, the checks stop at tv_clear and never reach
   * tv_textnum.
   */
  @NonNull
  public static ActivityXiezuozhidaoDesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      TextView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.linear_shili;
      LinearLayout linearShili = ViewBindings.findChildViewById(rootView, id);
      if (linearShili == null) {
        break missingId;
      }

      id = R.id.linear_xiezuozhidao;
      LinearLayout linearXiezuozhidao = ViewBindings.findChildViewById(rootView, id);
      if (linearXiezuozhidao == null) {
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

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_duanluofenpei;
      TextView tvDuanluofenpei = ViewBindings.findChildViewById(rootView, id);
      if (tvDuanluofenpei == null) {
        break missingId;
      }

      id = R.id.tv_hexinguandian;
      TextView tvHexinguandian = ViewBindings.findChildViewById(rootView, id);
      if (tvHexinguandian == null) {
        break missingId;
      }

      id = R.id.tv_sucaicankao;
      TextView tvSucaicankao = ViewBindings.findChildViewById(rootView, id);
      if (tvSucaicankao == null) {
        break missingId;
      }

      id = R.id.tv_textnum;
      TextView tvTextnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextnum == null) {
        break missingId;
      }

      id = R.id.tv_timujiexi;
      TextView tvTimujiexi = ViewBindings.findChildViewById(rootView, id);
      if (tvTimujiexi == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and runs only after all fifteen lookups
      // succeed, so a root of the wrong type with every id present fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityXiezuozhidaoDesBinding((LinearLayout) rootView, constraintLayout, etContent,
          imageView, imageViewBack, imgShare, linearShili, linearXiezuozhidao, relativeParent,
          textViewTitle, tvClear, tvDuanluofenpei, tvHexinguandian, tvSucaicankao, tvTextnum,
          tvTimujiexi);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName turns that int into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
