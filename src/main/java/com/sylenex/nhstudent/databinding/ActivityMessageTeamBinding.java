/*
 * Binds the activity_message_team layout to typed fields. Inflation and binding follow the same
 * path as the other bindings here: inflate creates the tree, then bind looks up seven children by
 * id under a LinearLayout root. Construction only succeeds when every lookup returns a view, and
 * otherwise the first absent id is reported in a NullPointerException.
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

public final class ActivityMessageTeamBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; comes from the argument to bind after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Separate container next to recyclerview and refreshLayout in the same tree; whether it is
   * shown is left entirely to callers.
   */
  @NonNull
  public final LinearLayout linearNomessage;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private so that bind is the only way in, keeping the invariant that no field is null.
   */
  private ActivityMessageTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constain, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout linearNomessage, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.linearNomessage = linearNomessage;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the detached case: no parent and no attaching, so the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the next step, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_message_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageTeamBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when bind leaves the block early it holds exactly the id that
    // came back null.
    int id;
    // Leaving this block by break is the only route to the exception below; a full run ends in the
    // return inside it.
    missingId: {
      id = R.id.constain;
      // The search covers descendants of rootView only; checks go in field order, so constain is
      // reported first if several views are absent.
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, R.id.constain);
      if (constain == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, R.id.imageView_back);
      if (imageViewBack == null) {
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

      // Reached only when all seven lookups succeeded; a root that is not a LinearLayout throws a
      // ClassCastException here instead.
      return new ActivityMessageTeamBinding((LinearLayout) rootView, constain, imageViewBack,
          linearNomessage, recyclerview, refreshLayout, rightBtn, textViewTitle);
    }
    // For a missing right_btn this reads "com.sylenex.nhstudent:id/right_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a layout mismatch into an immediate failure at bind time rather than a null field hit
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
