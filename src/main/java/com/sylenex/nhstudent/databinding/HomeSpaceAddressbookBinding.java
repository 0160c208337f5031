/*
 * Binds the home_space_addressbook layout. inflate builds the view tree and passes its root to
 * bind, which fetches thirteen child views by id. bind gives them, with the root, to the private
 * constructor. A missing id ends bind with an exception naming that id, so every returned instance
 * has all fields set. The root must be a LinearLayout, because bind casts it to that type before
 * building the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeSpaceAddressbookBinding implements ViewBinding {
  /**
   * The top-level LinearLayout is private and reachable only through getRoot. The thirteen public
   * fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgGrouphead;

  @NonNull
  public final ImageView imgNewfriend;

  @NonNull
  public final ImageView imgNumFour;

  @NonNull
  public final LinearLayout linearNomessage;

  @NonNull
  public final RecyclerView recyclerviewFriend;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeGroup;

  @NonNull
  public final RelativeLayout relativeNewfriend;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvFriendnum;

  /**
   * Reached only from bind after all thirteen lookups are non-null, so no field is ever null and
   * none can be reassigned.
   */
  private HomeSpaceAddressbookBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgGrouphead,
      @NonNull ImageView imgNewfriend, @NonNull ImageView imgNumFour,
      @NonNull LinearLayout linearNomessage, @NonNull RecyclerView recyclerviewFriend,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeGroup,
      @NonNull RelativeLayout relativeNewfriend, @NonNull RelativeLayout relativeParent,
      @NonNull TextView rightBtn, @NonNull TextView textViewTitle, @NonNull TextView tvFriendnum) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgGrouphead = imgGrouphead;
    this.imgNewfriend = imgNewfriend;
    this.imgNumFour = imgNumFour;
    this.linearNomessage = linearNomessage;
    this.recyclerviewFriend = recyclerviewFriend;
    this.refreshLayout = refreshLayout;
    this.relativeGroup = relativeGroup;
    this.relativeNewfriend = relativeNewfriend;
    this.relativeParent = relativeParent;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvFriendnum = tvFriendnum;
  }

  /**
   * Returns the root that bind was given; the caller places it in the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes get no LayoutParams and the view stays detached.
   */
  @NonNull
  public static HomeSpaceAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSpaceAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always the layout's own LinearLayout.
    // parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.home_space_addressbook, parent, false);
    // With attachToParent true, parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSpaceAddressbookBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw, leaving id at the failing lookup. Example: if
    // the first three images exist but R.id.img_num_four does not, id stays at img_num_four, that
    // name is reported, and nothing after it is searched.
    missingId: {
      id = R.id.imageView_back;
      // The search covers descendants of rootView only. A null result means no view under it has
      // this id.
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_grouphead;
      ImageView imgGrouphead = ViewBindings.findChildViewById(rootView, id);
      if (imgGrouphead == null) {
        break missingId;
      }

      id = R.id.img_newfriend;
      ImageView imgNewfriend = ViewBindings.findChildViewById(rootView, id);
      if (imgNewfriend == null) {
        break missingId;
      }

      id = R.id.img_num_four;
      ImageView imgNumFour = ViewBindings.findChildViewById(rootView, id);
      if (imgNumFour == null) {
        break missingId;
      }

      id = R.id.linear_nomessage;
      LinearLayout linearNomessage = ViewBindings.findChildViewById(rootView, id);
      if (linearNomessage == null) {
        break missingId;
      }

      id = R.id.recyclerview_friend;
      RecyclerView recyclerviewFriend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFriend == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view under R.id.refreshLayout must be a SmartRefreshLayout or subclass. Another class
      // fails this assignment with ClassCastException rather than the missing-view error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_group;
      RelativeLayout relativeGroup = ViewBindings.findChildViewById(rootView, id);
      if (relativeGroup == null) {
        break missingId;
      }

      id = R.id.relative_newfriend;
      RelativeLayout relativeNewfriend = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewfriend == null) {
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

      id = R.id.tv_friendnum;
      TextView tvFriendnum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendnum == null) {
        break missingId;
      }

      // The cast happens only once every lookup has succeeded. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new HomeSpaceAddressbookBinding((LinearLayout) rootView, imageViewBack, imgGrouphead,
          imgNewfriend, imgNumFour, linearNomessage, recyclerviewFriend, refreshLayout,
          relativeGroup, relativeNewfriend, relativeParent, rightBtn, textViewTitle, tvFriendnum);
    }
    // The id is turned into its package:type/entry name, for example <package>:id/tv_friendnum, so
    // the failure names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a fully populated object or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
