/*
 * Holds typed references to the views of the activity_tuijianlianxi_collect_des_des layout, so
 * callers reach them without their own findViewById calls. Either inflate overload builds the view
 * tree from that layout and hands its root to bind. bind finds fifteen child views by id and
 * passes them, with the root, to the private constructor. bind throws a NullPointerException
 * naming the first id it cannot find, so an instance exists only when every view is present. All
 * references are final and set once at construction, and the class keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityTuijianlianxiCollectDesDesBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot. bind casts it to
   * LinearLayout, so a layout whose root has any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is one child view that bind found by its id, and none is null once the
   * binding exists. findChildViewById returns a generic type that is cast on assignment, so each
   * field's type must match the view's class in the layout or bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgUserHead;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relativtPersonCenter;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTojiexi;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * reaches it as null.
   */
  private ActivityTuijianlianxiCollectDesDesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgCollect, @NonNull ImageView imgMore,
      @NonNull ImageView imgOne, @NonNull ImageView imgUserHead, @NonNull LinearLayout linearAll,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout relativtPersonCenter,
      @NonNull TextView textViewTitle, @NonNull TextView tvContent, @NonNull TextView tvFenshu,
      @NonNull TextView tvGrade, @NonNull TextView tvTitle, @NonNull TextView tvTojiexi,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imageViewBack = imageViewBack;
    this.imgCollect = imgCollect;
    this.imgMore = imgMore;
    this.imgOne = imgOne;
    this.imgUserHead = imgUserHead;
    this.linearAll = linearAll;
    this.recyclerview = recyclerview;
    this.relativtPersonCenter = relativtPersonCenter;
    this.textViewTitle = textViewTitle;
    this.tvContent = tvContent;
    this.tvFenshu = tvFenshu;
    this.tvGrade = tvGrade;
    this.tvTitle = tvTitle;
    this.tvTojiexi = tvTojiexi;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is built without a parent, gets no
   * layout params from a container, and is not attached anywhere.
   */
  @NonNull
  public static ActivityTuijianlianxiCollectDesDesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuijianlianxiCollectDesDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which bind needs. A non-null parent still supplies the layout params, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_tuijianlianxi_collect_des_des, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree built elsewhere, as long as the view passed is this layout's root
   * LinearLayout. Each id is searched for among that root's descendants, not on the root itself.
   */
  @NonNull
  public static ActivityTuijianlianxiCollectDesDesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. Because id always holds the id being looked up, it names the view that failed.
    // Example: if img_more is absent, the two lookups before it succeed, id is set to
    // R.id.img_more, the null check breaks out, and the message names img_more.
    missingId: {
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_user_head;
      ImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.relativt_person_center;
      RelativeLayout relativtPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (relativtPersonCenter == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = ViewBindings.findChildViewById(rootView, id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tojiexi;
      TextView tvTojiexi = ViewBindings.findChildViewById(rootView, id);
      if (tvTojiexi == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new ActivityTuijianlianxiCollectDesDesBinding((LinearLayout) rootView, imageViewBack,
          imgCollect, imgMore, imgOne, imgUserHead, linearAll, recyclerview, relativtPersonCenter,
          textViewTitle, tvContent, tvFenshu, tvGrade, tvTitle, tvTojiexi, tvUsername);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry for the
    // message. If these resources do not know the id, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
