/*
 * Holds typed references to the views of the item_weekwork layout: a LinearLayout root with two
 * ImageViews and three TextViews. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated root to bind. Both paths end in bind, which looks up every
 * child by id and fails fast if one is absent. The private constructor is reached only from bind,
 * so every instance holds non-null views from a single root.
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

public final class ItemWeekworkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgWeekwoekIcon;

  @NonNull
  public final TextView textWanchengOne;

  @NonNull
  public final TextView tvWeekworkDes;

  @NonNull
  public final TextView tvWeekworkTitle;

  private ItemWeekworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOne,
      @NonNull ImageView imgWeekwoekIcon, @NonNull TextView textWanchengOne,
      @NonNull TextView tvWeekworkDes, @NonNull TextView tvWeekworkTitle) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.imgWeekwoekIcon = imgWeekwoekIcon;
    this.textWanchengOne = textWanchengOne;
    this.tvWeekworkDes = tvWeekworkDes;
    this.tvWeekworkTitle = tvWeekworkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so use the
    // three-argument form when the item goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, but parent is still passed so LayoutParams are built
    // for it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_weekwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekworkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break id names the missing view; if img_one is found
    // but img_weekwoek_icon is not, the exception names img_weekwoek_icon and the last three ids
    // are never checked.
    missingId: {
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_weekwoek_icon;
      ImageView imgWeekwoekIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWeekwoekIcon == null) {
        break missingId;
      }

      id = R.id.text_wancheng_one;
      TextView textWanchengOne = ViewBindings.findChildViewById(rootView, id);
      if (textWanchengOne == null) {
        break missingId;
      }

      id = R.id.tv_weekwork_des;
      TextView tvWeekworkDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekworkDes == null) {
        break missingId;
      }

      id = R.id.tv_weekwork_title;
      TextView tvWeekworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekworkTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ItemWeekworkBinding((LinearLayout) rootView, imgOne, imgWeekwoekIcon,
          textWanchengOne, tvWeekworkDes, tvWeekworkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
