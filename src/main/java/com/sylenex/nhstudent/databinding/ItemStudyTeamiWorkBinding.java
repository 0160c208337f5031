/*
 * Wraps an inflated study team work item layout: a LinearLayout root holding two inner
 * LinearLayouts, a RecyclerView and ten text views, each exposed as a final field. inflate creates
 * the tree from R.layout.item_study_teami_work and delegates to bind, the single place where views
 * are resolved. bind checks all thirteen children in a fixed order and either returns a complete
 * binding or throws NullPointerException naming the first id it could not find.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Instances hold only view references; nothing here sets text, listeners or adapters, so all of
 * that is left to the code that uses the binding.
 */
public final class ItemStudyTeamiWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final LinearLayout linearButton;

  /**
   * Only the view is captured; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final TextView tvCreateDes;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTeamDel;

  @NonNull
  public final TextView tvTeamEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvUnupNum;

  @NonNull
  public final TextView tvUpNum;

  @NonNull
  public final TextView tvUpStatus;

  private ItemStudyTeamiWorkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAll, @NonNull LinearLayout linearButton,
      @NonNull RecyclerView recyclerImg, @NonNull TextView tvCreateDes,
      @NonNull TextView tvCreateTime, @NonNull TextView tvOne, @NonNull TextView tvTeamDel,
      @NonNull TextView tvTeamEdit, @NonNull TextView tvTitle, @NonNull TextView tvTwo,
      @NonNull TextView tvUnupNum, @NonNull TextView tvUpNum, @NonNull TextView tvUpStatus) {
    this.rootView = rootView;
    this.linearAll = linearAll;
    this.linearButton = linearButton;
    this.recyclerImg = recyclerImg;
    this.tvCreateDes = tvCreateDes;
    this.tvCreateTime = tvCreateTime;
    this.tvOne = tvOne;
    this.tvTeamDel = tvTeamDel;
    this.tvTeamEdit = tvTeamEdit;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.tvUnupNum = tvUnupNum;
    this.tvUpNum = tvUpNum;
    this.tvUpStatus = tvUpStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTeamiWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, yielding a root that still has to be placed
    // into a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTeamiWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the item root. When attachToParent is true
    // the root is added to parent explicitly, and a null parent then throws NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.item_study_teami_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTeamiWorkBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups run from linear_all to tv_up_status; the first null result stops the block,
    // so a layout missing recycler_img and tv_two reports recycler_img.
    missingId: {
      id = R.id.linear_all;
      LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
      if (linearAll == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      // The result is typed as RecyclerView, so the view under this id must be one; the generic
      // lookup does not check the type itself, and a different widget fails at the assignment with
      // ClassCastException.
      id = R.id.recycler_img;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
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

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_team_del;
      TextView tvTeamDel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamDel == null) {
        break missingId;
      }

      id = R.id.tv_team_edit;
      TextView tvTeamEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_unup_num;
      TextView tvUnupNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnupNum == null) {
        break missingId;
      }

      id = R.id.tv_up_num;
      TextView tvUpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpNum == null) {
        break missingId;
      }

      id = R.id.tv_up_status;
      TextView tvUpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpStatus == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ItemStudyTeamiWorkBinding((LinearLayout) rootView, linearAll, linearButton,
          recyclerImg, tvCreateDes, tvCreateTime, tvOne, tvTeamDel, tvTeamEdit, tvTitle, tvTwo,
          tvUnupNum, tvUpNum, tvUpStatus);
    }
    // The id left in id by the failed lookup is turned into its resource name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
