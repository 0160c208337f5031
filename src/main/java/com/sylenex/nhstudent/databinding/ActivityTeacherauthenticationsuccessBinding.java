/*
 * Gives typed access to the views of the activity_teacherauthenticationsuccess layout. The inflate
 * methods build the view tree from that layout and pass its root to bind. bind finds each of six
 * required child views by id and either returns a binding holding all of them or throws an
 * exception naming the first one it could not find. Every field is final and set once in the
 * private constructor, so a binding keeps the views found at bind time.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityTeacherauthenticationsuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnWriteother;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind, which passes a view it has already checked is
   * non-null for every parameter.
   */
  private ActivityTeacherauthenticationsuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnWriteother, @NonNull ConstraintLayout constain,
      @NonNull ImageView imageViewBack, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnWriteother = btnWriteother;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityTeacherauthenticationsuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherauthenticationsuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the layout's own root rather than the parent,
    // which is the view bind must receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_teacherauthenticationsuccess, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherauthenticationsuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id on the view that
    // failed. Lookups run in declaration order, so only the first missing view is reported: if
    // btn_agree and btn_writeother are found but constain is not, id holds R.id.constain and the
    // last three lookups never run.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_writeother;
      Button btnWriteother = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteother == null) {
        break missingId;
      }

      id = R.id.constain;
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, id);
      if (constain == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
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

      // The root must be a LinearLayout; any other root class makes this cast throw
      // ClassCastException.
      return new ActivityTeacherauthenticationsuccessBinding((LinearLayout) rootView, btnAgree,
          btnWriteother, constain, imageViewBack, rightBtn, textViewTitle);
    }
    // Turns the numeric id into its full resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
