/*
 * Binds the item_chinesehome_swipe layout, whose root is a SwipeMenuLayout, holding fifteen child
 * views of three layout classes and TextView as typed fields. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so an instance exists only if every
 * child was found. The first absent child makes bind throw a NullPointerException naming its id. A
 * root that is not a SwipeMenuLayout fails at the cast that follows the lookups.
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

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sylenex.nhstudent.R;

public final class ItemChinesehomeSwipeBinding implements ViewBinding {
  /**
   * The root type is SwipeMenuLayout, so getRoot returns it without a cast by the caller.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearDel;

  @NonNull
  public final RelativeLayout relativeDes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvJichu;

  @NonNull
  public final TextView tvMingshi;

  @NonNull
  public final TextView tvPigaiNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTongbujiaocaiban;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZhenren;

  /**
   * Private and called only by bind, which has already rejected null for each of the fifteen
   * children.
   */
  private ItemChinesehomeSwipeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ImageView imgType, @NonNull LinearLayout linearAll, @NonNull LinearLayout linearDel,
      @NonNull RelativeLayout relativeDes, @NonNull TextView tvContent,
      @NonNull TextView tvCreatetime, @NonNull TextView tvFen, @NonNull TextView tvFenshu,
      @NonNull TextView tvJichu, @NonNull TextView tvMingshi, @NonNull TextView tvPigaiNum,
      @NonNull TextView tvTitle, @NonNull TextView tvTongbujiaocaiban, @NonNull TextView tvType,
      @NonNull TextView tvZhenren) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.linearAll = linearAll;
    this.linearDel = linearDel;
    this.relativeDes = relativeDes;
    this.tvContent = tvContent;
    this.tvCreatetime = tvCreatetime;
    this.tvFen = tvFen;
    this.tvFenshu = tvFenshu;
    this.tvJichu = tvJichu;
    this.tvMingshi = tvMingshi;
    this.tvPigaiNum = tvPigaiNum;
    this.tvTitle = tvTitle;
    this.tvTongbujiaocaiban = tvTongbujiaocaiban;
    this.tvType = tvType;
    this.tvZhenren = tvZhenren;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    // Returns the same view bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemChinesehomeSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the view is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChinesehomeSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the SwipeMenuLayout root is returned, not parent; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_chinesehome_swipe, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    // A bind failure here happens after addView, so the view is already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemChinesehomeSwipeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // to the exception below, which names its resource id.
    int id;
    // id always holds the id of the lookup in progress, so after a break it is the missing one;
    // with relative_des and tv_title both absent, the message names relative_des and tv_title is
    // never checked.
    missingId: {
      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.linear_del;
      LinearLayout linearDel = ViewBindings.findChildViewById(rootView, id);
      if (linearDel == null) {
        break missingId;
      }

      id = R.id.relative_des;
      // Assignment casts to RelativeLayout, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      RelativeLayout relativeDes = ViewBindings.findChildViewById(rootView, id);
      if (relativeDes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = ViewBindings.findChildViewById(rootView, id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = ViewBindings.findChildViewById(rootView, id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_jichu;
      TextView tvJichu = ViewBindings.findChildViewById(rootView, id);
      if (tvJichu == null) {
        break missingId;
      }

      id = R.id.tv_mingshi;
      TextView tvMingshi = ViewBindings.findChildViewById(rootView, id);
      if (tvMingshi == null) {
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

      id = R.id.tv_tongbujiaocaiban;
      TextView tvTongbujiaocaiban = ViewBindings.findChildViewById(rootView, id);
      if (tvTongbujiaocaiban == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zhenren;
      TextView tvZhenren = ViewBindings.findChildViewById(rootView, id);
      if (tvZhenren == null) {
        break missingId;
      }

      // The cast to SwipeMenuLayout happens only after all fifteen children were found, so a wrong
      // root type is reported as ClassCastException rather than as a missing id.
      return new ItemChinesehomeSwipeBinding((SwipeMenuLayout) rootView, imgType, linearAll,
          linearDel, relativeDes, tvContent, tvCreatetime, tvFen, tvFenshu, tvJichu, tvMingshi,
          tvPigaiNum, tvTitle, tvTongbujiaocaiban, tvType, tvZhenren);
    }
    // getResourceName gives the package:type/entry form of id, so the message shows the XML id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
