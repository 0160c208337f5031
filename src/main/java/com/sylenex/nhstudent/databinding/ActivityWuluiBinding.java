/*
 * Holds typed references to fourteen child views of the activity_wului layout plus its
 * LinearLayout root. inflate creates the tree and calls bind. bind looks up each child by id in a
 * fixed order and stops at the first one missing by throwing a NullPointerException with that id's
 * resource name. When all are found, the private constructor stores them in final fields. Callers
 * then reach the title bar, the list, the image and the text labels directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityWuluiBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgKuaidi;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAddressdes;

  @NonNull
  public final TextView tvCallphone;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCopybianhao;

  @NonNull
  public final TextView tvDingdanbianhao;

  @NonNull
  public final TextView tvKuaidibianhao;

  @NonNull
  public final TextView tvZhankai;

  /**
   * Declared as a plain View, so any view class with id view_a satisfies the lookup; every other
   * field needs its exact widget type or bind throws a ClassCastException.
   */
  @NonNull
  public final View viewA;

  /**
   * Called only from bind, once every one of the fourteen lookups has produced a non-null view.
   */
  private ActivityWuluiBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayoutTitle, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgKuaidi, @NonNull RecyclerView recyclerview,
      @NonNull TextView textViewTitle, @NonNull TextView tvAddressdes,
      @NonNull TextView tvCallphone, @NonNull TextView tvCopy, @NonNull TextView tvCopybianhao,
      @NonNull TextView tvDingdanbianhao, @NonNull TextView tvKuaidibianhao,
      @NonNull TextView tvZhankai, @NonNull View viewA) {
    this.rootView = rootView;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.imageViewBack = imageViewBack;
    this.imgKuaidi = imgKuaidi;
    this.recyclerview = recyclerview;
    this.textViewTitle = textViewTitle;
    this.tvAddressdes = tvAddressdes;
    this.tvCallphone = tvCallphone;
    this.tvCopy = tvCopy;
    this.tvCopybianhao = tvCopybianhao;
    this.tvDingdanbianhao = tvDingdanbianhao;
    this.tvKuaidibianhao = tvKuaidibianhao;
    this.tvZhankai = tvZhankai;
    this.viewA = viewA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWuluiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWuluiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. parent, when given,
    // only contributes layout params at this point.
    View root = inflater.inflate(R.layout.activity_wului, parent, false);
    // Attaching by hand needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWuluiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id before searching, so a break from any null check leaves id naming the
    // view that failed. Example: if tv_copy is absent, the seven lookups from
    // constraintLayout_title through tv_callphone succeed, id becomes R.id.tv_copy, the search
    // returns null and control reaches the throw with that id.
    missingId: {
      id = R.id.constraintLayout_title;
      ConstraintLayout constraintLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitle == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_kuaidi;
      ImageView imgKuaidi = ViewBindings.findChildViewById(rootView, id);
      if (imgKuaidi == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_addressdes;
      TextView tvAddressdes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressdes == null) {
        break missingId;
      }

      id = R.id.tv_callphone;
      TextView tvCallphone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallphone == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_copybianhao;
      TextView tvCopybianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvCopybianhao == null) {
        break missingId;
      }

      id = R.id.tv_dingdanbianhao;
      TextView tvDingdanbianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvDingdanbianhao == null) {
        break missingId;
      }

      id = R.id.tv_kuaidibianhao;
      TextView tvKuaidibianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvKuaidibianhao == null) {
        break missingId;
      }

      id = R.id.tv_zhankai;
      TextView tvZhankai = ViewBindings.findChildViewById(rootView, id);
      if (tvZhankai == null) {
        break missingId;
      }

      // Last lookup in the sequence, so a missing view_a is reported only when all thirteen
      // earlier views are present.
      id = R.id.view_a;
      View viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      // The constructor argument order must match the parameter list, since several arguments
      // share the TextView type and a swap would still compile.
      return new ActivityWuluiBinding((LinearLayout) rootView, constraintLayoutTitle, imageViewBack,
          imgKuaidi, recyclerview, textViewTitle, tvAddressdes, tvCallphone, tvCopy, tvCopybianhao,
          tvDingdanbianhao, tvKuaidibianhao, tvZhankai, viewA);
    }
    // Converts the failing id into its package:type/entry name for the message. getResourceName
    // throws Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
