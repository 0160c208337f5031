/*
 * Wraps the view tree inflated from person_main_view_aiwenda and keeps typed references to its
 * thirteen required children, including an input field, a frame container, an image and a nested
 * relative layout. The inflate overloads inflate the layout without attaching it, optionally add
 * it to a parent, and pass the root to bind. bind finds each child in a fixed order and builds the
 * object only when all are present, so every field is non-null once an instance exists. A missing
 * child causes a NullPointerException that names its id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class PersonMainViewAiwendaBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; this is the view to add to a parent or set as content,
   * while the fields point inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearChuliwan;

  @NonNull
  public final LinearLayout linearChulizhong;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final TextView tvChuliwan;

  @NonNull
  public final TextView tvChulizhong;

  @NonNull
  public final TextView tvMedalNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewA;

  @NonNull
  public final View viewB;

  /**
   * Private; bind is the only caller and has already checked each argument for null.
   */
  private PersonMainViewAiwendaBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull FrameLayout fragmentContent, @NonNull ImageView imageView,
      @NonNull LinearLayout linearChuliwan, @NonNull LinearLayout linearChulizhong,
      @NonNull RelativeLayout relativeParent, @NonNull TextView tvChuliwan,
      @NonNull TextView tvChulizhong, @NonNull TextView tvMedalNum, @NonNull TextView tvSend,
      @NonNull TextView tvUsername, @NonNull View viewA, @NonNull View viewB) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.fragmentContent = fragmentContent;
    this.imageView = imageView;
    this.linearChuliwan = linearChuliwan;
    this.linearChulizhong = linearChulizhong;
    this.relativeParent = relativeParent;
    this.tvChuliwan = tvChuliwan;
    this.tvChulizhong = tvChulizhong;
    this.tvMedalNum = tvMedalNum;
    this.tvSend = tvSend;
    this.tvUsername = tvUsername;
    this.viewA = viewA;
    this.viewB = viewB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonMainViewAiwendaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element produce no LayoutParams; the
    // caller provides them when it attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonMainViewAiwendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind expects, rather
    // than parent.
    View root = inflater.inflate(R.layout.person_main_view_aiwenda, parent, false);
    // Calls addView on parent directly, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonMainViewAiwendaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id is set before each search, so a break leaves it on the missing view; the block only ends
    // normally through the return after all thirteen lookups.
    missingId: {
      id = R.id.et_content;
      // findChildViewById is generic, so this assignment casts: an et_content view that is not an
      // EditText throws ClassCastException here and never reaches the missing-id path.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear_chuliwan;
      LinearLayout linearChuliwan = ViewBindings.findChildViewById(rootView, id);
      if (linearChuliwan == null) {
        break missingId;
      }

      id = R.id.linear_chulizhong;
      LinearLayout linearChulizhong = ViewBindings.findChildViewById(rootView, id);
      if (linearChulizhong == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      // relative_parent is found as a child under rootView; the root itself is expected to be a
      // LinearLayout, as the cast below requires.
      RelativeLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.tv_chuliwan;
      TextView tvChuliwan = ViewBindings.findChildViewById(rootView, id);
      if (tvChuliwan == null) {
        break missingId;
      }

      id = R.id.tv_chulizhong;
      TextView tvChulizhong = ViewBindings.findChildViewById(rootView, id);
      if (tvChulizhong == null) {
        break missingId;
      }

      id = R.id.tv_medal_num;
      TextView tvMedalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_a;
      View viewA = ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      id = R.id.view_b;
      View viewB = ViewBindings.findChildViewById(rootView, id);
      if (viewB == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout, and it
      // is checked only after all children were found.
      return new PersonMainViewAiwendaBinding((LinearLayout) rootView, etContent, fragmentContent,
          imageView, linearChuliwan, linearChulizhong, relativeParent, tvChuliwan, tvChulizhong,
          tvMedalNum, tvSend, tvUsername, viewA, viewB);
    }
    // Reports only the first gap in lookup order; if both fragment_content and view_b were
    // missing, the message names fragment_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
