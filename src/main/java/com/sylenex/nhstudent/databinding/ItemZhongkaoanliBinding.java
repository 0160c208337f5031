/*
 * Gives typed, ready-made references to the views of the item_zhongkaoanli layout so callers never
 * look them up by ID. Either inflate overload builds the view tree and passes it to bind. bind
 * finds eleven required descendants in a fixed order and stops with a NullPointerException at the
 * first one that is absent. Otherwise it wraps them, with the root cast to LinearLayout, in an
 * instance whose fields never change.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemZhongkaoanliBinding implements ViewBinding {
  /**
   * The top-level view of the layout, reachable only through getRoot, which narrows the
   * interface's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's descendants rather than matched against the root itself, so it is a
   * separate LinearLayout even though the root is also one.
   */
  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFlower;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvPeoplenum;

  @NonNull
  public final TextView tvPigaiNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZuoweninfo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null before calling this.
   */
  private ItemZhongkaoanliBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAll, @NonNull TextView one, @NonNull TextView tvContent,
      @NonNull TextView tvFlower, @NonNull TextView tvFrom, @NonNull TextView tvPeoplenum,
      @NonNull TextView tvPigaiNum, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvZuoweninfo, @NonNull View viewLine) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.one = one;
    this.tvContent = tvContent;
    this.tvFlower = tvFlower;
    this.tvFrom = tvFrom;
    this.tvPeoplenum = tvPeoplenum;
    this.tvPigaiNum = tvPigaiNum;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvZuoweninfo = tvZuoweninfo;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element get no parent-built
   * LayoutParams until the caller attaches the view somewhere.
   */
  @NonNull
  public static ItemZhongkaoanliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhongkaoanliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to that
    // parent while deferring the attach to the explicit addView. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_zhongkaoanli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhongkaoanliBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out past the return to the throw below, with id still holding the
    // ID that was not found. For example, if linear_all and one are found but tv_content is not,
    // id equals R.id.tv_content at the break and no later lookups run.
    missingId: {
      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_flower;
      TextView tvFlower = ViewBindings.findChildViewById(rootView, id);
      if (tvFlower == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_peoplenum;
      TextView tvPeoplenum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeoplenum == null) {
        break missingId;
      }

      id = R.id.tv_pigai_num;
      TextView tvPigaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPigaiNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zuoweninfo;
      TextView tvZuoweninfo = ViewBindings.findChildViewById(rootView, id);
      if (tvZuoweninfo == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemZhongkaoanliBinding((LinearLayout) rootView, linearAll, one, tvContent,
          tvFlower, tvFrom, tvPeoplenum, tvPigaiNum, tvTitle, tvType, tvZuoweninfo, viewLine);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // absent view by its ID name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
