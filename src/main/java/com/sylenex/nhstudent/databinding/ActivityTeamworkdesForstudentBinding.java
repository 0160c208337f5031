/*
 * Binds the activity_teamworkdes_forstudent layout to typed, final view fields, so callers can
 * reach its views without doing their own id lookups. Both inflate overloads create the view tree
 * and pass it to bind. bind finds all 23 child views by id in a fixed order and gives them, with
 * the root, to the private constructor. If any id has no view, bind throws instead of returning,
 * so every field of an existing binding is non-null. After creation the object only holds these
 * references.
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

public final class ActivityTeamworkdesForstudentBinding implements ViewBinding {
  /**
   * Root of the layout, held privately and exposed only through getRoot. bind casts the view it is
   * given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearMyhomework;

  @NonNull
  public final LinearLayout linearShuoming;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final LinearLayout linearUpload;

  @NonNull
  public final LinearLayout linearYaoqiu;

  @NonNull
  public final LinearLayout linearYuanti;

  /**
   * The two RecyclerViews are only located here. No adapter or layout manager is set on them.
   */
  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerUpinfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvChehui;

  @NonNull
  public final TextView tvCreateDes;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTongbujiaocai;

  @NonNull
  public final TextView tvUpstatus;

  @NonNull
  public final TextView tvZuowenYaoqiu;

  @NonNull
  public final TextView tvZuowenYuanti;

  /**
   * Private, so an instance can only come from bind, which has already checked each argument for
   * null. The parameter order must match the call at the end of bind.
   */
  private ActivityTeamworkdesForstudentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintTitle, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout linearAll, @NonNull LinearLayout linearMyhomework,
      @NonNull LinearLayout linearShuoming, @NonNull LinearLayout linearStatus,
      @NonNull LinearLayout linearUpload, @NonNull LinearLayout linearYaoqiu,
      @NonNull LinearLayout linearYuanti, @NonNull RecyclerView recyclerHistory,
      @NonNull RecyclerView recyclerUpinfo, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textViewTitle, @NonNull TextView tvChehui, @NonNull TextView tvCreateDes,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGrade, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTongbujiaocai, @NonNull TextView tvUpstatus,
      @NonNull TextView tvZuowenYaoqiu, @NonNull TextView tvZuowenYuanti) {
    this.rootView = rootView;
    this.constraintTitle = constraintTitle;
    this.imageViewBack = imageViewBack;
    this.linearAll = linearAll;
    this.linearMyhomework = linearMyhomework;
    this.linearShuoming = linearShuoming;
    this.linearStatus = linearStatus;
    this.linearUpload = linearUpload;
    this.linearYaoqiu = linearYaoqiu;
    this.linearYuanti = linearYuanti;
    this.recyclerHistory = recyclerHistory;
    this.recyclerUpinfo = recyclerUpinfo;
    this.refreshLayout = refreshLayout;
    this.textViewTitle = textViewTitle;
    this.tvChehui = tvChehui;
    this.tvCreateDes = tvCreateDes;
    this.tvCreateTime = tvCreateTime;
    this.tvGrade = tvGrade;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTongbujiaocai = tvTongbujiaocai;
    this.tvUpstatus = tvUpstatus;
    this.tvZuowenYaoqiu = tvZuowenYaoqiu;
    this.tvZuowenYuanti = tvZuowenYuanti;
  }

  /**
   * Returns the same root view that was passed to bind, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must place the root itself.
   */
  @NonNull
  public static ActivityTeamworkdesForstudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityTeamworkdesForstudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the root's layout params from it, but attach is
    // always false here. Attaching is done by hand below, so bind runs on the layout's own root
    // and not on the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_teamworkdes_forstudent, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent before bind runs. If bind then throws, the
      // view is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree that was inflated elsewhere from this layout. Each lookup searches
   * under rootView by id, and the first null ends the search.
   */
  @NonNull
  public static ActivityTeamworkdesForstudentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The labeled block lets a single break from any check jump straight to the error path with id
    // still set. Reaching the return inside the block means all 23 lookups succeeded.
    missingId: {
      id = R.id.constraint_title;
      // findChildViewById is generic and its result is cast to the declared type. A view with this
      // id but a different class would fail here with a ClassCastException, not with the
      // missing-view error.
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.linear_myhomework;
      LinearLayout linearMyhomework = ViewBindings.findChildViewById(rootView, id);
      if (linearMyhomework == null) {
        break missingId;
      }

      id = R.id.linear_shuoming;
      LinearLayout linearShuoming = ViewBindings.findChildViewById(rootView, id);
      if (linearShuoming == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.linear_upload;
      LinearLayout linearUpload = ViewBindings.findChildViewById(rootView, id);
      if (linearUpload == null) {
        break missingId;
      }

      id = R.id.linear_yaoqiu;
      LinearLayout linearYaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (linearYaoqiu == null) {
        break missingId;
      }

      id = R.id.linear_yuanti;
      LinearLayout linearYuanti = ViewBindings.findChildViewById(rootView, id);
      if (linearYuanti == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_upinfo;
      RecyclerView recyclerUpinfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUpinfo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_chehui;
      TextView tvChehui = ViewBindings.findChildViewById(rootView, id);
      if (tvChehui == null) {
        break missingId;
      }

      id = R.id.tv_create_des;
      TextView tvCreateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDes == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tongbujiaocai;
      TextView tvTongbujiaocai = ViewBindings.findChildViewById(rootView, id);
      if (tvTongbujiaocai == null) {
        break missingId;
      }

      id = R.id.tv_upstatus;
      TextView tvUpstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpstatus == null) {
        break missingId;
      }

      id = R.id.tv_zuowen_yaoqiu;
      TextView tvZuowenYaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowenYaoqiu == null) {
        break missingId;
      }

      id = R.id.tv_zuowen_yuanti;
      TextView tvZuowenYuanti = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowenYuanti == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The views go to the constructor in the
      // same order they were looked up.
      return new ActivityTeamworkdesForstudentBinding((LinearLayout) rootView, constraintTitle,
          imageViewBack, linearAll, linearMyhomework, linearShuoming, linearStatus, linearUpload,
          linearYaoqiu, linearYuanti, recyclerHistory, recyclerUpinfo, refreshLayout, textViewTitle,
          tvChehui, tvCreateDes, tvCreateTime, tvGrade, tvStatus, tvTitle, tvTongbujiaocai,
          tvUpstatus, tvZuowenYaoqiu, tvZuowenYuanti);
    }
    // Example: if constraint_title and imageView_back are found but linear_all is not, id is
    // R.id.linear_all here. getResourceName then returns a name in package:type/entry form ending
    // in id/linear_all, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers never get a
    // partly filled binding. The message names only the first missing view, even if later ones are
    // missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
