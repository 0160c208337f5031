/*
 * Gives typed access to the views of the activity_zhongkaoanlipingfendes layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree from that layout and hand it to bind,
 * which can also be called directly on a tree that already exists. bind finds eleven child views
 * by id in a fixed order and passes them to the private constructor, so an instance exists only
 * when every view was found. All public fields are final and non-null, and getRoot returns the
 * same root view that was bound.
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
import com.sylenex.nhstudent.custom.MyViewPagerOld;

public final class ActivityZhongkaoanlipingfendesBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the very view passed to bind, so a binding never
   * creates a second root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerSimple;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvManfen;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZishu;

  @NonNull
  public final TextView tvZuowentype;

  /**
   * Uses the app's own MyViewPagerOld type, so the view under viewpager_wrong must be that class
   * or a subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyViewPagerOld viewpagerWrong;

  /**
   * Private so that bind is the only caller, and bind has already rejected every null; the
   * constructor just stores the references.
   */
  private ActivityZhongkaoanlipingfendesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constain, @NonNull ImageView imageViewBack,
      @NonNull RecyclerView recyclerSimple, @NonNull TextView textViewTitle,
      @NonNull TextView tvGrade, @NonNull TextView tvManfen, @NonNull TextView tvScore,
      @NonNull TextView tvTitle, @NonNull TextView tvZishu, @NonNull TextView tvZuowentype,
      @NonNull MyViewPagerOld viewpagerWrong) {
    this.rootView = rootView;
    this.constain = constain;
    this.imageViewBack = imageViewBack;
    this.recyclerSimple = recyclerSimple;
    this.textViewTitle = textViewTitle;
    this.tvGrade = tvGrade;
    this.tvManfen = tvManfen;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvZishu = tvZishu;
    this.tvZuowentype = tvZuowentype;
    this.viewpagerWrong = viewpagerWrong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhongkaoanlipingfendesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back detached, so
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhongkaoanlipingfendesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root.
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_zhongkaoanlipingfendes, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhongkaoanlipingfendesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The first null result ends the block, so later views are not looked up at all.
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

      id = R.id.recycler_simple;
      RecyclerView recyclerSimple = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSimple == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_manfen;
      TextView tvManfen = ViewBindings.findChildViewById(rootView, id);
      if (tvManfen == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zishu;
      TextView tvZishu = ViewBindings.findChildViewById(rootView, id);
      if (tvZishu == null) {
        break missingId;
      }

      id = R.id.tv_zuowentype;
      TextView tvZuowentype = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowentype == null) {
        break missingId;
      }

      id = R.id.viewpager_wrong;
      MyViewPagerOld viewpagerWrong = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWrong == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the bound root itself must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityZhongkaoanlipingfendesBinding((LinearLayout) rootView, constain,
          imageViewBack, recyclerSimple, textViewTitle, tvGrade, tvManfen, tvScore, tvTitle, tvZishu,
          tvZuowentype, viewpagerWrong);
    }
    // Every break lands here with id still set to the first missing view in lookup order. For
    // example, if tv_grade and tv_score are both absent, the message names only tv_grade, because
    // the search stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
