/*
 * Wraps the dialog_regionselect_gunlun layout, holding a close image, a RecyclerView, three text
 * views and three plain views as final fields with the same names as DialogRegionselectBinding,
 * but inflated from its own layout resource. inflate builds the view tree and hands its root to
 * bind; bind looks up each child by ID in a fixed order and either constructs the binding or
 * throws on the first ID it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class DialogRegionselectGunlunBinding implements ViewBinding {
  /**
   * Returned by getRoot as the top of the tree; every other field is a view that bind found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so if the view under img_close is some other class, the assignment in bind
   * throws ClassCastException rather than breaking out.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvQu;

  @NonNull
  public final TextView tvSheng;

  @NonNull
  public final TextView tvShi;

  /**
   * Declared as plain View, so whatever view class the layout uses under view_one is accepted.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  private DialogRegionselectGunlunBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerview, @NonNull TextView tvQu,
      @NonNull TextView tvSheng, @NonNull TextView tvShi, @NonNull View viewOne,
      @NonNull View viewThree, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerview = recyclerview;
    this.tvQu = tvQu;
    this.tvSheng = tvSheng;
    this.tvShi = tvShi;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionselectGunlunBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionselectGunlunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root instead of the parent, which
    // bind requires; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_regionselect_gunlun, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionselectGunlunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break is the only way to reach the throw below; a full pass returns
    // from inside it.
    missingId: {
      // Set before each lookup so id still holds the failed ID after a break; for example, with
      // recyclerview absent, id equals R.id.recyclerview and the later IDs are never checked.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_qu;
      TextView tvQu = ViewBindings.findChildViewById(rootView, id);
      if (tvQu == null) {
        break missingId;
      }

      id = R.id.tv_sheng;
      TextView tvSheng = ViewBindings.findChildViewById(rootView, id);
      if (tvSheng == null) {
        break missingId;
      }

      id = R.id.tv_shi;
      TextView tvShi = ViewBindings.findChildViewById(rootView, id);
      if (tvShi == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the inflated root is another type.
      return new DialogRegionselectGunlunBinding((LinearLayout) rootView, imgClose, recyclerview,
          tvQu, tvSheng, tvShi, viewOne, viewThree, viewTwo);
    }
    // Resolves the ID to its resource name, for example "com.sylenex.nhstudent:id/tv_qu".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
