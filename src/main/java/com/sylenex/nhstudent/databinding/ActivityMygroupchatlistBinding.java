/*
 * Holds typed references to the seven required views of the activity_mygroupchatlist layout under
 * a LinearLayout root. These include a ConstraintLayout, a RecyclerView, a SmartRefreshLayout from
 * the SmartRefresh library, and a TextView with ID right_btn. inflate produces the root and hands
 * it to bind, or bind can be called on a root inflated elsewhere. bind resolves the children in a
 * fixed order and returns a binding only if each is present; otherwise it throws a
 * NullPointerException with the missing view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMygroupchatlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearNomessage;

  @NonNull
  public final RecyclerView recyclerviewGroup;

  /**
   * Typed as SmartRefreshLayout, so the view with ID refreshLayout must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as TextView although its ID is right_btn; the layout element must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; only bind constructs the binding, once all seven views are found.
   */
  private ActivityMygroupchatlistBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constain, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout linearNomessage, @NonNull RecyclerView recyclerviewGroup,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.linearNomessage = linearNomessage;
    this.recyclerviewGroup = recyclerviewGroup;
    this.refreshLayout = refreshLayout;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMygroupchatlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMygroupchatlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so inflate returns the layout root
    // itself. Attaching, if requested, happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_mygroupchatlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMygroupchatlistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. For example, if constain is found but imageView_back is
    // not, id is R.id.imageView_back and the five later IDs are never searched.
    missingId: {
      id = R.id.constain;
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, id);
      if (constain == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linear_nomessage;
      LinearLayout linearNomessage = ViewBindings.findChildViewById(rootView, id);
      if (linearNomessage == null) {
        break missingId;
      }

      id = R.id.recyclerview_group;
      RecyclerView recyclerviewGroup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGroup == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      return new ActivityMygroupchatlistBinding((LinearLayout) rootView, constain, imageViewBack,
          linearNomessage, recyclerviewGroup, refreshLayout, rightBtn, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
