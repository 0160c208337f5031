/*
 * Binds the item_goodcardtype layout: an ImageView and a TextView under a LinearLayout root, with
 * the root also exposed as linearAll. bind looks up img_card and tv_cardname by id and fails on
 * the first absent one. linearAll needs no lookup because it is the root view itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemGoodcardtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCard;

  /**
   * Same object that getRoot returns, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final TextView tvCardname;

  private ItemGoodcardtypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCard,
      @NonNull LinearLayout linearAll, @NonNull TextView tvCardname) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.linearAll = linearAll;
    this.tvCardname = tvCardname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodcardtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodcardtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goodcardtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodcardtypeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check. id still names img_card here, and a
      // later failure sets it to tv_cardname.
      LinearLayout linearAll = (LinearLayout) rootView;

      id = R.id.tv_cardname;
      TextView tvCardname = ViewBindings.findChildViewById(rootView, id);
      if (tvCardname == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as linearAll; both casts need a
      // LinearLayout root.
      return new ItemGoodcardtypeBinding((LinearLayout) rootView, imgCard, linearAll, tvCardname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
