/*
 * Binds the item_groupmember layout: two ImageViews and two TextViews under a LinearLayout root,
 * exposed as final public fields. bind checks img_head, img_tiren, tv_name and tv_zhiwu in that
 * order, so adding a view means a new lookup step and a new constructor argument. The inflate
 * overloads create the tree, attach it when asked, and pass it to bind.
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

public final class ItemGroupmemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgTiren;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZhiwu;

  private ItemGroupmemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgTiren, @NonNull TextView tvName, @NonNull TextView tvZhiwu) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgTiren = imgTiren;
    this.tvName = tvName;
    this.tvZhiwu = tvZhiwu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupmemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching, if requested,
    // happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_groupmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupmemberBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_tiren;
      ImageView imgTiren = ViewBindings.findChildViewById(rootView, id);
      if (imgTiren == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means all four views were found, and a
      // failure here names tv_zhiwu.
      id = R.id.tv_zhiwu;
      TextView tvZhiwu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiwu == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemGroupmemberBinding((LinearLayout) rootView, imgHead, imgTiren, tvName,
          tvZhiwu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
