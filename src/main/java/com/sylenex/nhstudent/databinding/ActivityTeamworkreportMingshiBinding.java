/*
 * Binds the activity_teamworkreport_mingshi layout to typed fields, including a nested binding for
 * an included layout. The inflate overloads build the tree and call bind, which looks up each id
 * in a fixed order. For layout_mingshiban, bind finds a plain View and at once wraps it with
 * LayoutTeamworkreportCirclepicBinding.bind. The private constructor runs only when every lookup
 * succeeds, so every field of a returned binding is non-null. A missing view ends bind with a
 * NullPointerException naming its resource id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;

public final class ActivityTeamworkreportMingshiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgBackXiding;

  @NonNull
  public final ImageView imgTop;

  /**
   * Holds the binding of the included layout, not a view, and its views are reached through this
   * object. It is created by the nested bind call, not by a lookup of its own type.
   */
  @NonNull
  public final LayoutTeamworkreportCirclepicBinding layoutMingshiban;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearXiding;

  @NonNull
  public final RelativeLayout relativeNewtitle;

  /**
   * Declared as LinearLayout even though its id is relative_parent. The type, not the name,
   * decides what the found view is cast to.
   */
  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * ScrollInterceptScrollView is a class from this app's custom package. bind only finds it and
   * sets nothing on it.
   */
  @NonNull
  public final ScrollInterceptScrollView scrollviewAll;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvTeamname;

  @NonNull
  public final TextView tvWorkname;

  private ActivityTeamworkreportMingshiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgBackXiding,
      @NonNull ImageView imgTop, @NonNull LayoutTeamworkreportCirclepicBinding layoutMingshiban,
      @NonNull LinearLayout linearAll, @NonNull LinearLayout linearXiding,
      @NonNull RelativeLayout relativeNewtitle, @NonNull LinearLayout relativeParent,
      @NonNull RelativeLayout relativeTop, @NonNull ScrollInterceptScrollView scrollviewAll,
      @NonNull TextView textViewTitle, @NonNull TextView tvTeamname, @NonNull TextView tvWorkname) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgBackXiding = imgBackXiding;
    this.imgTop = imgTop;
    this.layoutMingshiban = layoutMingshiban;
    this.linearAll = linearAll;
    this.linearXiding = linearXiding;
    this.relativeNewtitle = relativeNewtitle;
    this.relativeParent = relativeParent;
    this.relativeTop = relativeTop;
    this.scrollviewAll = scrollviewAll;
    this.textViewTitle = textViewTitle;
    this.tvTeamname = tvTeamname;
    this.tvWorkname = tvWorkname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamworkreportMingshiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamworkreportMingshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind gets the layout's root rather than parent. The root
    // is added to parent by hand only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_teamworkreport_mingshi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamworkreportMingshiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_back_xiding;
      ImageView imgBackXiding = ViewBindings.findChildViewById(rootView, id);
      if (imgBackXiding == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.layout_mingshiban;
      // Found as a plain View and only checked for null here. It is then wrapped by the nested
      // bind.
      View layoutMingshiban = ViewBindings.findChildViewById(rootView, id);
      if (layoutMingshiban == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining ids are checked. If that call
      // throws, bind stops before linear_all and the later views are looked up.
      LayoutTeamworkreportCirclepicBinding binding_layoutMingshiban = LayoutTeamworkreportCirclepicBinding.bind(layoutMingshiban);

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.linear_xiding;
      LinearLayout linearXiding = ViewBindings.findChildViewById(rootView, id);
      if (linearXiding == null) {
        break missingId;
      }

      id = R.id.relative_newtitle;
      RelativeLayout relativeNewtitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewtitle == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      LinearLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.scrollview_all;
      ScrollInterceptScrollView scrollviewAll = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewAll == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_teamname;
      TextView tvTeamname = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamname == null) {
        break missingId;
      }

      id = R.id.tv_workname;
      TextView tvWorkname = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkname == null) {
        break missingId;
      }

      // The constructor gets the nested binding rather than the included view. The root is cast to
      // LinearLayout to match getRoot's return type.
      return new ActivityTeamworkreportMingshiBinding((LinearLayout) rootView, imageViewBack,
          imgBackXiding, imgTop, binding_layoutMingshiban, linearAll, linearXiding, relativeNewtitle,
          relativeParent, relativeTop, scrollviewAll, textViewTitle, tvTeamname, tvWorkname);
    }
    // Example: if every view is present except tv_teamname, the break leaves id at
    // R.id.tv_teamname and the message ends in id/tv_teamname. Views after it, such as
    // tv_workname, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
