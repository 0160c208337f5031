/*
 * Holds the views of item_message_item_new, whose root is a SwipeMenuLayout from the swipemenulib
 * library, along with eight children: two Buttons, a LinearLayout, a RelativeLayout, three
 * TextViews and one ImageView. The inflate overloads inflate the layout, optionally attach it and
 * then pass it to bind. bind searches for the eight ids in a fixed order and builds the holder
 * only if all are found. Otherwise it throws a NullPointerException naming the first id that had
 * no view.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sylenex.nhstudent.R;

/**
 * ViewBinding class for {@code R.layout.item_message_item_new}.
 */
public final class ItemMessageItemNewBinding implements ViewBinding {

  /**
   * The root is typed SwipeMenuLayout, so bind's cast fails with ClassCastException if the
   * layout's root is any other class.
   */
  @NonNull private final SwipeMenuLayout rootView;

  @NonNull public final Button btnDelete;
  @NonNull public final Button btnUnRead;
  @NonNull public final LinearLayout linearAll;
  @NonNull public final RelativeLayout relativeDes;
  @NonNull public final TextView tvDes;
  @NonNull public final TextView tvStarttime;
  /**
   * Declared as an ImageView, and bind looks it up with that type, despite the tv prefix.
   */
  @NonNull public final ImageView tvSubject;
  @NonNull public final TextView tvTitle;

  private ItemMessageItemNewBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnUnRead, @NonNull LinearLayout linearAll,
      @NonNull RelativeLayout relativeDes, @NonNull TextView tvDes, @NonNull TextView tvStarttime,
      @NonNull ImageView tvSubject, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUnRead = btnUnRead;
    this.linearAll = linearAll;
    this.relativeDes = relativeDes;
    this.tvDes = tvDes;
    this.tvStarttime = tvStarttime;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that has no parent, no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageItemNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in {@code id}.
    int id;
    missingId: {
      // The two buttons are checked first, so a layout missing btnDelete reports btnDelete even if
      // later views are absent too.
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnUnRead;
      Button btnUnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnUnRead == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.relative_des;
      RelativeLayout relativeDes = ViewBindings.findChildViewById(rootView, id);
      if (relativeDes == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      // The target type is inferred from the local variable, here ImageView, which is what the
      // tvSubject field expects.
      ImageView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast to SwipeMenuLayout only at
      // this point.
      return new ItemMessageItemNewBinding((SwipeMenuLayout) rootView, btnDelete, btnUnRead,
          linearAll, relativeDes, tvDes, tvStarttime, tvSubject, tvTitle);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
