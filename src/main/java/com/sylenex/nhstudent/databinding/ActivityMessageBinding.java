/*
 * Holds typed references to the views of the activity_message layout, so callers do not need their
 * own id lookups. Both inflate methods build the view tree and then call bind, and bind can also
 * be handed an existing tree directly. bind requires ten child views with fixed ids under a
 * LinearLayout root. If any is absent it throws a NullPointerException naming the first one it
 * could not find, so each public field is set exactly once and is never null after construction.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, returned by getRoot; bind casts the view it was given to
   * LinearLayout, so a layout whose root is another type fails with a ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgReaded;

  @NonNull
  public final LinearLayout linearNomessage;

  /**
   * List view that sits alongside linearNomessage and refreshLayout in the same tree; this class
   * only stores the reference and configures nothing on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvDelall;

  @NonNull
  public final TextView tvReaded;

  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constain, @NonNull ImageView imageViewBack,
      @NonNull ImageView imgReaded, @NonNull LinearLayout linearNomessage,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView rightBtn, @NonNull TextView textViewTitle, @NonNull TextView tvDelall,
      @NonNull TextView tvReaded) {
    this.rootView = rootView;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.imgReaded = imgReaded;
    this.linearNomessage = linearNomessage;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvDelall = tvDelall;
    this.tvReaded = tvReaded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding, so code written against the interface can reach this layout's root
    // without knowing the concrete binding.
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached
    // until the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards lets the parent supply layout params while
    // attaching stays under attachToParent; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so after an early break it still holds the id of
    // the view that was not found.
    int id;
    // Every null check breaks out of this labeled block; the return inside runs only when all ten
    // views are found, so the code below the block is reached only on failure.
    missingId: {
      id = R.id.constain;
      // findChildViewById searches the views beneath rootView and does not match rootView itself;
      // because the lookups run in this order, if both tv_delall and tv_readed are absent the
      // error names tv_delall.
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, R.id.constain);
      if (constain == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, R.id.imageView_back);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_readed;
      ImageView imgReaded = ViewBindings.findChildViewById(rootView, R.id.img_readed);
      if (imgReaded == null) {
        break missingId;
      }

      id = R.id.linear_nomessage;
      LinearLayout linearNomessage = ViewBindings.findChildViewById(rootView, R.id.linear_nomessage);
      if (linearNomessage == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, R.id.right_btn);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textView_title);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_delall;
      TextView tvDelall = ViewBindings.findChildViewById(rootView, R.id.tv_delall);
      if (tvDelall == null) {
        break missingId;
      }

      id = R.id.tv_readed;
      TextView tvReaded = ViewBindings.findChildViewById(rootView, R.id.tv_readed);
      if (tvReaded == null) {
        break missingId;
      }

      // All ten locals are non-null here, so the instance is complete; the cast depends on the
      // layout's root being a LinearLayout.
      return new ActivityMessageBinding((LinearLayout) rootView, constain, imageViewBack,
          imgReaded, linearNomessage, recyclerview, refreshLayout, rightBtn, textViewTitle,
          tvDelall, tvReaded);
    }
    // Yields the full name, e.g. "com.sylenex.nhstudent:id/tv_readed" when tv_readed is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the @NonNull contract on the fields, and the message carries
    // the resolved name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
