/*
 * Binds the activity_xiezuozhidao layout, which holds an EditText, several labels, image views and
 * two LinearLayouts, to twelve typed fields. The inflate methods inflate the layout and hand the
 * root to bind, and bind can also be given a root inflated elsewhere. Bind finds every view by id
 * in a fixed order; if all are present it builds the object, and if not it throws with the name of
 * the first id it could not find.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityXiezuozhidaoBinding implements ViewBinding {
  /**
   * Outer view of the layout; because bind casts the root to LinearLayout, the layout must begin
   * with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The one EditText among the bound views; this class sets no text and adds no listeners to it.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linearOk;

  @NonNull
  public final LinearLayout linearShili;

  @NonNull
  public final RelativeLayout relativeParent;

  /**
   * Typed as TextView although its id is right_btn; bind reads it with that type.
   */
  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTextnum;

  /**
   * Called only by bind after every view was found, so each field here is non-null.
   */
  private ActivityXiezuozhidaoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText etContent,
      @NonNull ImageView imageView, @NonNull ImageView imageViewBack, @NonNull ImageView imgShare,
      @NonNull LinearLayout linearOk, @NonNull LinearLayout linearShili,
      @NonNull RelativeLayout relativeParent, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvClear, @NonNull TextView tvTextnum) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.etContent = etContent;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imgShare = imgShare;
    this.linearOk = linearOk;
    this.linearShili = linearShili;
    this.relativeParent = relativeParent;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvClear = tvClear;
    this.tvTextnum = tvTextnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching by delegating to the three-argument form.
   */
  @NonNull
  public static ActivityXiezuozhidaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiezuozhidaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root rather than the
    // parent, which bind needs; any attaching happens next.
    View root = inflater.inflate(R.layout.activity_xiezuozhidao, parent, false);
    // Needs a non-null parent when attachToParent is true, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXiezuozhidaoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id naming that view; for instance, if et_content is absent,
    // constraintLayout is found first and the break then leaves id at R.id.et_content.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.linear_ok;
      LinearLayout linearOk = ViewBindings.findChildViewById(rootView, id);
      if (linearOk == null) {
        break missingId;
      }

      id = R.id.linear_shili;
      LinearLayout linearShili = ViewBindings.findChildViewById(rootView, id);
      if (linearShili == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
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

      id = R.id.tv_textnum;
      TextView tvTextnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTextnum == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ActivityXiezuozhidaoBinding((LinearLayout) rootView, constraintLayout, etContent,
          imageView, imageViewBack, imgShare, linearOk, linearShili, relativeParent, rightBtn,
          textViewTitle, tvClear, tvTextnum);
    }
    // Resolves the id to its resource name so the error states which view is missing instead of a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
