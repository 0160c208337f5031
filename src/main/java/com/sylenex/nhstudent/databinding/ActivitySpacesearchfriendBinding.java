/*
 * Gives typed access to seventeen child views of the activity_spacesearchfriend layout, all under
 * a LinearLayout root. Among them are an EditText, an androidx SearchView, three LinearLayout
 * groups and a plain View. inflate creates the layout and hands it to bind, which looks each id up
 * in a fixed order. bind returns a fully populated instance or throws NullPointerException naming
 * the first id it could not find. The object keeps only final references, so its fields point at
 * the same views for its whole life.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivitySpacesearchfriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final LinearLayout linearFrienddes;

  @NonNull
  public final LinearLayout linearResule;

  @NonNull
  public final LinearLayout linearResultNo;

  @NonNull
  public final TextView rightBtn;

  /**
   * Typed as the androidx.appcompat SearchView, not android.widget.SearchView; bind assigns the
   * view found under R.id.searchView to this type, so that view has to be of this class or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvAddfriend;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvZhiwei;

  @NonNull
  public final TextView tvZhiwu;

  /**
   * Typed as plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View viewOne;

  /**
   * Takes seventeen views plus the root, in the order bind finds them; the constructor is private
   * so only bind, after its null checks, can call it.
   */
  private ActivitySpacesearchfriendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editUserName, @NonNull ImageView imageViewBack, @NonNull ImageView imgDel,
      @NonNull ImageView imgHead, @NonNull ImageView imgOne,
      @NonNull LinearLayout linearFrienddes, @NonNull LinearLayout linearResule,
      @NonNull LinearLayout linearResultNo, @NonNull TextView rightBtn,
      @NonNull SearchView searchView, @NonNull TextView tvAddfriend, @NonNull TextView tvGrade,
      @NonNull TextView tvName, @NonNull TextView tvSchool, @NonNull TextView tvZhiwei,
      @NonNull TextView tvZhiwu, @NonNull View viewOne) {
    this.rootView = rootView;
    this.editUserName = editUserName;
    this.imageViewBack = imageViewBack;
    this.imgDel = imgDel;
    this.imgHead = imgHead;
    this.imgOne = imgOne;
    this.linearFrienddes = linearFrienddes;
    this.linearResule = linearResule;
    this.linearResultNo = linearResultNo;
    this.rightBtn = rightBtn;
    this.searchView = searchView;
    this.tvAddfriend = tvAddfriend;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvZhiwei = tvZhiwei;
    this.tvZhiwu = tvZhiwu;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpacesearchfriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no container layout parameters, and the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpacesearchfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root itself; with
    // true it would return parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_spacesearchfriend, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpacesearchfriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is ever
    // reported. For instance, if img_del and view_one are both absent, id holds R.id.img_del at
    // the break and the later lookups, view_one's included, never run.
    missingId: {
      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.linear_frienddes;
      LinearLayout linearFrienddes = ViewBindings.findChildViewById(rootView, id);
      if (linearFrienddes == null) {
        break missingId;
      }

      id = R.id.linear_resule;
      LinearLayout linearResule = ViewBindings.findChildViewById(rootView, id);
      if (linearResule == null) {
        break missingId;
      }

      id = R.id.linear_result_no;
      LinearLayout linearResultNo = ViewBindings.findChildViewById(rootView, id);
      if (linearResultNo == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_addfriend;
      TextView tvAddfriend = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfriend == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_zhiwei;
      TextView tvZhiwei = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiwei == null) {
        break missingId;
      }

      id = R.id.tv_zhiwu;
      TextView tvZhiwu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiwu == null) {
        break missingId;
      }

      // This lookup accepts any View type, so only absence, not class, can make it fail.
      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // All seventeen checks passed; the root is cast to LinearLayout, which throws
      // ClassCastException if bind was given a different kind of root.
      return new ActivitySpacesearchfriendBinding((LinearLayout) rootView, editUserName,
          imageViewBack, imgDel, imgHead, imgOne, linearFrienddes, linearResule, linearResultNo,
          rightBtn, searchView, tvAddfriend, tvGrade, tvName, tvSchool, tvZhiwei, tvZhiwu, viewOne);
    }
    // Runs only after a break, when id holds the id of the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
