/*
 * Binds the activity_xiaodingjiangzuowen layout to typed fields so callers reach its views without
 * their own id lookups. Callers get an instance from one of the inflate methods, which inflate the
 * layout and hand its root to bind, or they call bind on a root inflated elsewhere. Bind looks up
 * nineteen views by id in a fixed order and builds the object through the private constructor only
 * when every one is found. The first lookup that fails stops the search and raises an exception
 * naming that id, so bind never returns a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Holds one final reference per bound view; each is set once in the constructor and never
 * replaced.
 */
public final class ActivityXiaodingjiangzuowenBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot; bind casts the given root to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RelativeLayout relativeMoupianbuju;

  /**
   * Declared as a LinearLayout even though its name begins with relative, because bind reads the
   * relative_parent id with that type.
   */
  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final RelativeLayout relativeXiejingjixuwen;

  @NonNull
  public final RelativeLayout relativeXierenjixuwen;

  @NonNull
  public final RelativeLayout relativeXushijixuwen;

  @NonNull
  public final RelativeLayout relativeYilunwen;

  @NonNull
  public final RelativeLayout relativeYuyanbiaoda;

  @NonNull
  public final RelativeLayout relativeZhuangwujixuwen;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a view; that is why each field can be marked non-null.
   */
  private ActivityXiaodingjiangzuowenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewBack,
      @NonNull RelativeLayout relativeMoupianbuju, @NonNull LinearLayout relativeParent,
      @NonNull RelativeLayout relativeTitle, @NonNull RelativeLayout relativeXiejingjixuwen,
      @NonNull RelativeLayout relativeXierenjixuwen, @NonNull RelativeLayout relativeXushijixuwen,
      @NonNull RelativeLayout relativeYilunwen, @NonNull RelativeLayout relativeYuyanbiaoda,
      @NonNull RelativeLayout relativeZhuangwujixuwen, @NonNull TextView textViewTitle,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvOne,
      @NonNull TextView tvSeven, @NonNull TextView tvSix, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.relativeMoupianbuju = relativeMoupianbuju;
    this.relativeParent = relativeParent;
    this.relativeTitle = relativeTitle;
    this.relativeXiejingjixuwen = relativeXiejingjixuwen;
    this.relativeXierenjixuwen = relativeXierenjixuwen;
    this.relativeXushijixuwen = relativeXushijixuwen;
    this.relativeYilunwen = relativeYilunwen;
    this.relativeYuyanbiaoda = relativeYuyanbiaoda;
    this.relativeZhuangwujixuwen = relativeZhuangwujixuwen;
    this.textViewTitle = textViewTitle;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * Returns the LinearLayout reference that bind was given, so changes to it show in the live view
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so no parent is used when the root view is
   * created.
   */
  @NonNull
  public static ActivityXiaodingjiangzuowenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXiaodingjiangzuowenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only supplies layout parameters;
    // the inflater then returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_xiaodingjiangzuowen, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds every required id beneath it and is itself a LinearLayout.
   */
  @NonNull
  public static ActivityXiaodingjiangzuowenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id still holding the
    // view that was not found; for example, if imageView is found but imageView_back is not, id
    // equals R.id.imageView_back at the throw.
    missingId: {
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

      id = R.id.relative_moupianbuju;
      RelativeLayout relativeMoupianbuju = ViewBindings.findChildViewById(rootView, id);
      if (relativeMoupianbuju == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      LinearLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.relative_xiejingjixuwen;
      RelativeLayout relativeXiejingjixuwen = ViewBindings.findChildViewById(rootView, id);
      if (relativeXiejingjixuwen == null) {
        break missingId;
      }

      id = R.id.relative_xierenjixuwen;
      RelativeLayout relativeXierenjixuwen = ViewBindings.findChildViewById(rootView, id);
      if (relativeXierenjixuwen == null) {
        break missingId;
      }

      id = R.id.relative_xushijixuwen;
      RelativeLayout relativeXushijixuwen = ViewBindings.findChildViewById(rootView, id);
      if (relativeXushijixuwen == null) {
        break missingId;
      }

      id = R.id.relative_yilunwen;
      RelativeLayout relativeYilunwen = ViewBindings.findChildViewById(rootView, id);
      if (relativeYilunwen == null) {
        break missingId;
      }

      id = R.id.relative_yuyanbiaoda;
      RelativeLayout relativeYuyanbiaoda = ViewBindings.findChildViewById(rootView, id);
      if (relativeYuyanbiaoda == null) {
        break missingId;
      }

      id = R.id.relative_zhuangwujixuwen;
      RelativeLayout relativeZhuangwujixuwen = ViewBindings.findChildViewById(rootView, id);
      if (relativeZhuangwujixuwen == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the root is some other view type.
      return new ActivityXiaodingjiangzuowenBinding((LinearLayout) rootView, imageView,
          imageViewBack, relativeMoupianbuju, relativeParent, relativeTitle, relativeXiejingjixuwen,
          relativeXierenjixuwen, relativeXushijixuwen, relativeYilunwen, relativeYuyanbiaoda,
          relativeZhuangwujixuwen, textViewTitle, tvFive, tvFour, tvOne, tvSeven, tvSix, tvThree,
          tvTwo);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
