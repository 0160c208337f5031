/*
 * Inflates activity_space_creategroupchat and binds its root LinearLayout and ten child views,
 * including a SmartRefreshLayout, to final fields. Both inflate overloads call bind, which finds
 * each child by id and builds the instance through the private constructor. The first missing id
 * ends binding with a NullPointerException. No state is kept beyond these fixed references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySpaceCreategroupchatBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a view found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgFriendhead;

  @NonNull
  public final ImageView imgNumThree;

  @NonNull
  public final RecyclerView recyclerviewFriend;

  /**
   * Bound like the platform views; its id lookup and type check work the same way.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeFriend;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Reachable only from bind, so none of these arguments can be null.
   */
  private ActivitySpaceCreategroupchatBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreate, @NonNull ConstraintLayout constraintLayoutTitle,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgFriendhead,
      @NonNull ImageView imgNumThree, @NonNull RecyclerView recyclerviewFriend,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeFriend,
      @NonNull TextView rightBtn, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.imageViewBack = imageViewBack;
    this.imgFriendhead = imgFriendhead;
    this.imgNumThree = imgNumThree;
    this.recyclerviewFriend = recyclerviewFriend;
    this.refreshLayout = refreshLayout;
    this.relativeFriend = relativeFriend;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The layout's outermost LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySpaceCreategroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpaceCreategroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; the root is attached below if
    // requested, so bind always receives the inflated view.
    View root = inflater.inflate(R.layout.activity_space_creategroupchat, parent, false);
    if (attachToParent) {
      // A null parent combined with a true flag throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpaceCreategroupchatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so the missing-view message can name it after a break.
    missingId: {
      // Checks run top to bottom and stop at the first null. For example, if btn_create and
      // right_btn are both absent, only btn_create is named.
      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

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

      id = R.id.img_friendhead;
      ImageView imgFriendhead = ViewBindings.findChildViewById(rootView, id);
      if (imgFriendhead == null) {
        break missingId;
      }

      id = R.id.img_num_three;
      ImageView imgNumThree = ViewBindings.findChildViewById(rootView, id);
      if (imgNumThree == null) {
        break missingId;
      }

      id = R.id.recyclerview_friend;
      RecyclerView recyclerviewFriend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFriend == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view at this id that is not a SmartRefreshLayout fails with ClassCastException rather
      // than counting as missing.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_friend;
      RelativeLayout relativeFriend = ViewBindings.findChildViewById(rootView, id);
      if (relativeFriend == null) {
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

      // Reached only when all ten lookups found their view. The cast needs the layout root to be a
      // LinearLayout.
      return new ActivitySpaceCreategroupchatBinding((LinearLayout) rootView, btnCreate,
          constraintLayoutTitle, imageViewBack, imgFriendhead, imgNumThree, recyclerviewFriend,
          refreshLayout, relativeFriend, rightBtn, textViewTitle);
    }
    // Converts the failing id into its resource name for the exception message; an id with no
    // resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
