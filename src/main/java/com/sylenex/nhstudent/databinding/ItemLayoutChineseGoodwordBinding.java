/*
 * Connects one item_layout_chinese_goodword view tree to typed fields. Both inflate overloads
 * build the tree from that layout and hand it to bind, and bind looks up eight child views by id
 * in a fixed order. Either every child is found and an immutable binding is returned, or bind
 * throws on the first id it cannot find, so a caller never gets a partly filled binding. The root
 * must be a LinearLayout, because bind casts it before constructing.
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

public final class ItemLayoutChineseGoodwordBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot, which returns it typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearGoodsentence;

  @NonNull
  public final LinearLayout linearGoodword;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvGoodsentence;

  @NonNull
  public final TextView tvGoodsword;

  @NonNull
  public final TextView tvOtherevaluation;

  @NonNull
  public final TextView tvParaphrase;

  @NonNull
  public final TextView tvPoetic;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemLayoutChineseGoodwordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearGoodsentence, @NonNull LinearLayout linearGoodword,
      @NonNull TextView tvExpand, @NonNull TextView tvGoodsentence, @NonNull TextView tvGoodsword,
      @NonNull TextView tvOtherevaluation, @NonNull TextView tvParaphrase,
      @NonNull TextView tvPoetic) {
    this.rootView = rootView;
    this.linearGoodsentence = linearGoodsentence;
    this.linearGoodword = linearGoodword;
    this.tvExpand = tvExpand;
    this.tvGoodsentence = tvGoodsentence;
    this.tvGoodsword = tvGoodsword;
    this.tvOtherevaluation = tvOtherevaluation;
    this.tvParaphrase = tvParaphrase;
    this.tvPoetic = tvPoetic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemLayoutChineseGoodwordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutChineseGoodwordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot always false lets the inflater build the root's layout
    // params from the parent, while still returning the inflated root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_layout_chinese_goodword, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutChineseGoodwordBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The id is stored before each lookup so that a failure reports this view; e.g. if tv_expand
      // is absent, both layouts were already found, id holds R.id.tv_expand, and that name ends up
      // in the exception.
      id = R.id.linear_goodsentence;
      LinearLayout linearGoodsentence = ViewBindings.findChildViewById(rootView, id);
      if (linearGoodsentence == null) {
        break missingId;
      }

      id = R.id.linear_goodword;
      LinearLayout linearGoodword = ViewBindings.findChildViewById(rootView, id);
      if (linearGoodword == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_goodsentence;
      TextView tvGoodsentence = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsentence == null) {
        break missingId;
      }

      id = R.id.tv_goodsword;
      TextView tvGoodsword = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsword == null) {
        break missingId;
      }

      id = R.id.tv_otherevaluation;
      TextView tvOtherevaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherevaluation == null) {
        break missingId;
      }

      id = R.id.tv_paraphrase;
      TextView tvParaphrase = ViewBindings.findChildViewById(rootView, id);
      if (tvParaphrase == null) {
        break missingId;
      }

      id = R.id.tv_poetic;
      TextView tvPoetic = ViewBindings.findChildViewById(rootView, id);
      if (tvPoetic == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemLayoutChineseGoodwordBinding((LinearLayout) rootView, linearGoodsentence,
          linearGoodword, tvExpand, tvGoodsentence, tvGoodsword, tvOtherevaluation, tvParaphrase,
          tvPoetic);
    }
    // Converts the numeric id to its full resource name (package:type/entry) for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers rely on every public field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
