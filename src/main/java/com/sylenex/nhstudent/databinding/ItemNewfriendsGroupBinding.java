/*
 * Binds one item_newfriends_group row, holding an ImageView and four TextViews. inflate builds the
 * row and passes its root to bind, and bind checks the five children in the order of the fields,
 * so the error names the first one missing. The ids and view types match ItemNewfriendsBinding
 * exactly; only the inflated layout resource differs.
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

public final class ItemNewfriendsGroupBinding implements ViewBinding {
  /**
   * This is the view bind received, kept so getRoot can return it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvJianjie;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatusJieshou;

  @NonNull
  public final TextView tvStatusYijia;

  private ItemNewfriendsGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull TextView tvJianjie, @NonNull TextView tvName, @NonNull TextView tvStatusJieshou,
      @NonNull TextView tvStatusYijia) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvJianjie = tvJianjie;
    this.tvName = tvName;
    this.tvStatusJieshou = tvStatusJieshou;
    this.tvStatusYijia = tvStatusYijia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewfriendsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewfriendsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only line that differs in substance from ItemNewfriendsBinding: it inflates
    // item_newfriends_group instead of item_newfriends.
    View root = inflater.inflate(R.layout.item_newfriends_group, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewfriendsGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The five lookups below use the same order and ids as ItemNewfriendsBinding, so a root
      // missing several views yields the same error name from either class.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_jianjie;
      TextView tvJianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjie == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status_jieshou;
      TextView tvStatusJieshou = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusJieshou == null) {
        break missingId;
      }

      id = R.id.tv_status_yijia;
      TextView tvStatusYijia = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusYijia == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // the lookups have passed.
      return new ItemNewfriendsGroupBinding((LinearLayout) rootView, imgHead, tvJianjie, tvName,
          tvStatusJieshou, tvStatusYijia);
    }
    // getResourceName turns the id left by the break into its full name; for example, a missing
    // tv_jianjie yields a message ending in id/tv_jianjie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
