/*
 * Binds the activity_teamworkdes layout to typed view references, so callers reach its widgets
 * without their own findViewById calls. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up 48 required descendants by id, stops at the first one that is absent, and
 * throws with that id's resource name. When every lookup succeeds, bind passes the views to the
 * private constructor, which stores them in final fields, and getRoot returns the LinearLayout at
 * the top of the tree. Instances share no state; each binding only holds references into the one
 * tree it was built from.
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

public final class ActivityTeamworkdesBinding implements ViewBinding {
  /**
   * The top view of the tree, kept private and exposed through getRoot; bind casts the view it
   * receives to LinearLayout, so a layout whose top element has another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never reassigned, so a holder
   * of the binding may keep these references for as long as the tree itself is in use.
   */
  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearLeader;

  @NonNull
  public final LinearLayout linearNopic;

  @NonNull
  public final LinearLayout linearPiyuestatus;

  @NonNull
  public final LinearLayout linearShuoming;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final LinearLayout linearUnup;

  @NonNull
  public final LinearLayout linearUpAll;

  @NonNull
  public final LinearLayout linearUpPiyue;

  @NonNull
  public final LinearLayout linearUpPiyueIng;

  @NonNull
  public final LinearLayout linearUpPiyueNo;

  @NonNull
  public final LinearLayout linearUped;

  @NonNull
  public final LinearLayout linearUpstatus;

  @NonNull
  public final LinearLayout linearWorkreport;

  @NonNull
  public final LinearLayout linearYaoqiu;

  @NonNull
  public final LinearLayout linearYuanti;

  /**
   * bind only locates the two RecyclerView fields and sets nothing on them, not even an adapter or
   * a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerviewNoup;

  @NonNull
  public final RecyclerView recyclerviewPiyue;

  /**
   * Typed as SmartRefreshLayout from the scwang smartrefresh library, so the element with id
   * refreshLayout must be that class or a subclass; otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as LinearLayout whatever its name suggests; the relative_team element has to be a
   * LinearLayout for bind's typed assignment to succeed.
   */
  @NonNull
  public final LinearLayout relativeTeam;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCreateDes;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPiyue;

  @NonNull
  public final TextView tvPiyueIng;

  @NonNull
  public final TextView tvPiyueNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTongbujiaocai;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUnupinfo;

  @NonNull
  public final TextView tvUpNum;

  @NonNull
  public final TextView tvUphomeworkforstudent;

  @NonNull
  public final TextView tvUpinfo;

  @NonNull
  public final TextView tvUpstatus;

  @NonNull
  public final TextView tvWorkreport;

  @NonNull
  public final TextView tvZuowenYaoqiu;

  @NonNull
  public final TextView tvZuowenYuanti;

  /**
   * These four fields have plain View type and accept any widget class, so their lookups can fail
   * only when the id is absent, never on a type mismatch.
   */
  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewPiyue;

  @NonNull
  public final View viewPiyueIng;

  @NonNull
  public final View viewPiyueNo;

  /**
   * Parameter order matches both the field order and the order of lookups in bind; swapping two
   * arguments of the same type would still compile and bind the wrong widget to a field.
   */
  private ActivityTeamworkdesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintTitle, @NonNull ImageView imageViewBack,
      @NonNull LinearLayout linearAll, @NonNull LinearLayout linearLeader,
      @NonNull LinearLayout linearNopic, @NonNull LinearLayout linearPiyuestatus,
      @NonNull LinearLayout linearShuoming, @NonNull LinearLayout linearStatus,
      @NonNull LinearLayout linearUnup, @NonNull LinearLayout linearUpAll,
      @NonNull LinearLayout linearUpPiyue, @NonNull LinearLayout linearUpPiyueIng,
      @NonNull LinearLayout linearUpPiyueNo, @NonNull LinearLayout linearUped,
      @NonNull LinearLayout linearUpstatus, @NonNull LinearLayout linearWorkreport,
      @NonNull LinearLayout linearYaoqiu, @NonNull LinearLayout linearYuanti,
      @NonNull RecyclerView recyclerviewNoup, @NonNull RecyclerView recyclerviewPiyue,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout relativeTeam,
      @NonNull TextView textViewTitle, @NonNull TextView tvAll, @NonNull TextView tvAllNum,
      @NonNull TextView tvCreateDes, @NonNull TextView tvCreateTime, @NonNull TextView tvGrade,
      @NonNull TextView tvOne, @NonNull TextView tvPiyue, @NonNull TextView tvPiyueIng,
      @NonNull TextView tvPiyueNo, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvTongbujiaocai, @NonNull TextView tvTwo, @NonNull TextView tvUnupinfo,
      @NonNull TextView tvUpNum, @NonNull TextView tvUphomeworkforstudent,
      @NonNull TextView tvUpinfo, @NonNull TextView tvUpstatus, @NonNull TextView tvWorkreport,
      @NonNull TextView tvZuowenYaoqiu, @NonNull TextView tvZuowenYuanti, @NonNull View viewAll,
      @NonNull View viewPiyue, @NonNull View viewPiyueIng, @NonNull View viewPiyueNo) {
    // Plain reference copies; no view is inspected or changed here, so construction has no effect
    // on the tree.
    this.rootView = rootView;
    this.constraintTitle = constraintTitle;
    this.imageViewBack = imageViewBack;
    this.linearAll = linearAll;
    this.linearLeader = linearLeader;
    this.linearNopic = linearNopic;
    this.linearPiyuestatus = linearPiyuestatus;
    this.linearShuoming = linearShuoming;
    this.linearStatus = linearStatus;
    this.linearUnup = linearUnup;
    this.linearUpAll = linearUpAll;
    this.linearUpPiyue = linearUpPiyue;
    this.linearUpPiyueIng = linearUpPiyueIng;
    this.linearUpPiyueNo = linearUpPiyueNo;
    this.linearUped = linearUped;
    this.linearUpstatus = linearUpstatus;
    this.linearWorkreport = linearWorkreport;
    this.linearYaoqiu = linearYaoqiu;
    this.linearYuanti = linearYuanti;
    this.recyclerviewNoup = recyclerviewNoup;
    this.recyclerviewPiyue = recyclerviewPiyue;
    this.refreshLayout = refreshLayout;
    this.relativeTeam = relativeTeam;
    this.textViewTitle = textViewTitle;
    this.tvAll = tvAll;
    this.tvAllNum = tvAllNum;
    this.tvCreateDes = tvCreateDes;
    this.tvCreateTime = tvCreateTime;
    this.tvGrade = tvGrade;
    this.tvOne = tvOne;
    this.tvPiyue = tvPiyue;
    this.tvPiyueIng = tvPiyueIng;
    this.tvPiyueNo = tvPiyueNo;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTongbujiaocai = tvTongbujiaocai;
    this.tvTwo = tvTwo;
    this.tvUnupinfo = tvUnupinfo;
    this.tvUpNum = tvUpNum;
    this.tvUphomeworkforstudent = tvUphomeworkforstudent;
    this.tvUpinfo = tvUpinfo;
    this.tvUpstatus = tvUpstatus;
    this.tvWorkreport = tvWorkreport;
    this.tvZuowenYaoqiu = tvZuowenYaoqiu;
    this.tvZuowenYuanti = tvZuowenYuanti;
    this.viewAll = viewAll;
    this.viewPiyue = viewPiyue;
    this.viewPiyueIng = viewPiyueIng;
    this.viewPiyueNo = viewPiyueNo;
  }

  /**
   * Implements ViewBinding, so code that holds only the interface can still reach the top view
   * without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, for example for an activity's
    // setContentView; repeated calls return that same object, not a new tree.
    return rootView;
  }

  @NonNull
  public static ActivityTeamworkdesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the layout is inflated without parent
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly; with false, parent may be null and is used only to generate layout
   * params for the inflated root.
   */
  @NonNull
  public static ActivityTeamworkdesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; letting
    // LayoutInflater attach would make it return parent instead, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_teamworkdes, parent, false);
    // Attachment happens by hand after inflation so the caller's request is still honoured despite
    // the false flag above. The tree is therefore already inside parent when bind runs, and if
    // bind throws, the incomplete layout stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes this call throw, so inflate returns either a complete
    // binding or nothing at all.
    return bind(root);
  }

  /**
   * Works on a tree built by any means, including one already set as content, as long as its top
   * view is a LinearLayout and it contains every id looked up below; nothing in the tree is
   * created or modified.
   */
  @NonNull
  public static ActivityTeamworkdesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block replaces 48 nested ifs. A lookup that returns null breaks out with id
    // still holding that lookup's resource id, while full success returns from inside, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.constraint_title;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // Its generic result is assigned to the declared type, so a view with the right id but an
      // incompatible class throws ClassCastException here rather than yielding null.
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

      id = R.id.linear_leader;
      LinearLayout linearLeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLeader == null) {
        break missingId;
      }

      id = R.id.linear_nopic;
      LinearLayout linearNopic = ViewBindings.findChildViewById(rootView, id);
      if (linearNopic == null) {
        break missingId;
      }

      id = R.id.linear_piyuestatus;
      LinearLayout linearPiyuestatus = ViewBindings.findChildViewById(rootView, id);
      if (linearPiyuestatus == null) {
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

      id = R.id.linear_unup;
      LinearLayout linearUnup = ViewBindings.findChildViewById(rootView, id);
      if (linearUnup == null) {
        break missingId;
      }

      id = R.id.linear_up_all;
      LinearLayout linearUpAll = ViewBindings.findChildViewById(rootView, id);
      if (linearUpAll == null) {
        break missingId;
      }

      id = R.id.linear_up_piyue;
      LinearLayout linearUpPiyue = ViewBindings.findChildViewById(rootView, id);
      if (linearUpPiyue == null) {
        break missingId;
      }

      id = R.id.linear_up_piyue_ing;
      LinearLayout linearUpPiyueIng = ViewBindings.findChildViewById(rootView, id);
      if (linearUpPiyueIng == null) {
        break missingId;
      }

      id = R.id.linear_up_piyue_no;
      LinearLayout linearUpPiyueNo = ViewBindings.findChildViewById(rootView, id);
      if (linearUpPiyueNo == null) {
        break missingId;
      }

      id = R.id.linear_uped;
      LinearLayout linearUped = ViewBindings.findChildViewById(rootView, id);
      if (linearUped == null) {
        break missingId;
      }

      id = R.id.linear_upstatus;
      LinearLayout linearUpstatus = ViewBindings.findChildViewById(rootView, id);
      if (linearUpstatus == null) {
        break missingId;
      }

      id = R.id.linear_workreport;
      LinearLayout linearWorkreport = ViewBindings.findChildViewById(rootView, id);
      if (linearWorkreport == null) {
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

      id = R.id.recyclerview_noup;
      RecyclerView recyclerviewNoup = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewNoup == null) {
        break missingId;
      }

      id = R.id.recyclerview_piyue;
      RecyclerView recyclerviewPiyue = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPiyue == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_team;
      LinearLayout relativeTeam = ViewBindings.findChildViewById(rootView, id);
      if (relativeTeam == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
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

      // Lookups run in this fixed order and only the first absent id is reported: if both tv_grade
      // and view_all were missing, the exception would name tv_grade, and view_all would never be
      // searched.
      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_piyue;
      TextView tvPiyue = ViewBindings.findChildViewById(rootView, id);
      if (tvPiyue == null) {
        break missingId;
      }

      id = R.id.tv_piyue_ing;
      TextView tvPiyueIng = ViewBindings.findChildViewById(rootView, id);
      if (tvPiyueIng == null) {
        break missingId;
      }

      id = R.id.tv_piyue_no;
      TextView tvPiyueNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPiyueNo == null) {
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

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_unupinfo;
      TextView tvUnupinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnupinfo == null) {
        break missingId;
      }

      id = R.id.tv_up_num;
      TextView tvUpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum == null) {
        break missingId;
      }

      id = R.id.tv_uphomeworkforstudent;
      TextView tvUphomeworkforstudent = ViewBindings.findChildViewById(rootView, id);
      if (tvUphomeworkforstudent == null) {
        break missingId;
      }

      id = R.id.tv_upinfo;
      TextView tvUpinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpinfo == null) {
        break missingId;
      }

      id = R.id.tv_upstatus;
      TextView tvUpstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpstatus == null) {
        break missingId;
      }

      id = R.id.tv_workreport;
      TextView tvWorkreport = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkreport == null) {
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

      id = R.id.view_all;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_piyue;
      View viewPiyue = ViewBindings.findChildViewById(rootView, id);
      if (viewPiyue == null) {
        break missingId;
      }

      id = R.id.view_piyue_ing;
      View viewPiyueIng = ViewBindings.findChildViewById(rootView, id);
      if (viewPiyueIng == null) {
        break missingId;
      }

      // Last of the 48 lookups; passing this check means every local below is non-null, which
      // satisfies the constructor's @NonNull parameters.
      id = R.id.view_piyue_no;
      View viewPiyueNo = ViewBindings.findChildViewById(rootView, id);
      if (viewPiyueNo == null) {
        break missingId;
      }

      // The cast is needed because the rootView field and getRoot are typed LinearLayout; the
      // arguments follow the constructor's parameter order exactly.
      return new ActivityTeamworkdesBinding((LinearLayout) rootView, constraintTitle, imageViewBack,
          linearAll, linearLeader, linearNopic, linearPiyuestatus, linearShuoming, linearStatus,
          linearUnup, linearUpAll, linearUpPiyue, linearUpPiyueIng, linearUpPiyueNo, linearUped,
          linearUpstatus, linearWorkreport, linearYaoqiu, linearYuanti, recyclerviewNoup,
          recyclerviewPiyue, refreshLayout, relativeTeam, textViewTitle, tvAll, tvAllNum,
          tvCreateDes, tvCreateTime, tvGrade, tvOne, tvPiyue, tvPiyueIng, tvPiyueNo, tvStatus,
          tvTitle, tvTongbujiaocai, tvTwo, tvUnupinfo, tvUpNum, tvUphomeworkforstudent, tvUpinfo,
          tvUpstatus, tvWorkreport, tvZuowenYaoqiu, tvZuowenYuanti, viewAll, viewPiyue,
          viewPiyueIng, viewPiyueNo);
    }
    // Reached only through a break, with id set to the first absent view. getResourceName turns
    // the integer into a readable name of the form package:id/entry, for example ending in
    // id/tv_grade, and throws Resources.NotFoundException itself if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so a missing tv_grade
    // produces text ending in id/tv_grade and the caller receives a NullPointerException instead
    // of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
