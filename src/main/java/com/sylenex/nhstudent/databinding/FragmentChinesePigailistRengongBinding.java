/*
 * Gives typed access to the views of the fragment_chinese_pigailist_rengong layout, using the same
 * seventeen ids and field types as FragmentChinesePigailistBinding. inflate creates the tree
 * without attaching through the inflater and passes its root to bind. bind fetches each id in a
 * fixed order and, on the first null, throws a NullPointerException naming that resource. Only
 * after all are found does it cast the root to LinearLayout and build the immutable holder that
 * getRoot and the public fields expose.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentChinesePigailistRengongBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the very view bind was given, so the binding and whoever
   * displays that view share one tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public views are final and set only by the private constructor, so they never change after
   * bind returns. Each one was found under this layout's root.
   */
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imgGradeDown;

  @NonNull
  public final ImageView imgSaoyisao;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgTypeDown;

  @NonNull
  public final ImageView imgTypeZonghe;

  @NonNull
  public final ImageView imgXieyipian;

  @NonNull
  public final LinearLayout linearGrade;

  @NonNull
  public final LinearLayout linearNulldata;

  @NonNull
  public final LinearLayout linearTheme;

  @NonNull
  public final LinearLayout linearZonghe;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvZonghe;

  @NonNull
  public final View viewFen;

  /**
   * Only bind calls this constructor. Arguments are stored as given, in the same order as the
   * field declarations.
   */
  private FragmentChinesePigailistRengongBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull ImageView imgGradeDown, @NonNull ImageView imgSaoyisao,
      @NonNull ImageView imgSearch, @NonNull ImageView imgTypeDown,
      @NonNull ImageView imgTypeZonghe, @NonNull ImageView imgXieyipian,
      @NonNull LinearLayout linearGrade, @NonNull LinearLayout linearNulldata,
      @NonNull LinearLayout linearTheme, @NonNull LinearLayout linearZonghe,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvGrade, @NonNull TextView tvTheme, @NonNull TextView tvZonghe,
      @NonNull View viewFen) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.imgGradeDown = imgGradeDown;
    this.imgSaoyisao = imgSaoyisao;
    this.imgSearch = imgSearch;
    this.imgTypeDown = imgTypeDown;
    this.imgTypeZonghe = imgTypeZonghe;
    this.imgXieyipian = imgXieyipian;
    this.linearGrade = linearGrade;
    this.linearNulldata = linearNulldata;
    this.linearTheme = linearTheme;
    this.linearZonghe = linearZonghe;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvGrade = tvGrade;
    this.tvTheme = tvTheme;
    this.tvZonghe = tvZonghe;
    this.viewFen = viewFen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for callers without a container: no parent, nothing attached, and the caller places
   * the root later.
   */
  @NonNull
  public static FragmentChinesePigailistRengongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChinesePigailistRengongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams. Attaching is done by hand
    // below so bind always receives the layout root, never the parent.
    View root = inflater.inflate(R.layout.fragment_chinese_pigailist_rengong, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise this call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChinesePigailistRengongBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // Each step sets id before its lookup, so after a break, id names exactly the view that was
    // missing, and the views already found are discarded.
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.img_grade_down;
      ImageView imgGradeDown = ViewBindings.findChildViewById(rootView, id);
      if (imgGradeDown == null) {
        break missingId;
      }

      id = R.id.img_saoyisao;
      ImageView imgSaoyisao = ViewBindings.findChildViewById(rootView, id);
      if (imgSaoyisao == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_type_down;
      ImageView imgTypeDown = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeDown == null) {
        break missingId;
      }

      id = R.id.img_type_zonghe;
      ImageView imgTypeZonghe = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeZonghe == null) {
        break missingId;
      }

      id = R.id.img_xieyipian;
      ImageView imgXieyipian = ViewBindings.findChildViewById(rootView, id);
      if (imgXieyipian == null) {
        break missingId;
      }

      id = R.id.linear_grade;
      LinearLayout linearGrade = ViewBindings.findChildViewById(rootView, id);
      if (linearGrade == null) {
        break missingId;
      }

      id = R.id.linear_nulldata;
      LinearLayout linearNulldata = ViewBindings.findChildViewById(rootView, id);
      if (linearNulldata == null) {
        break missingId;
      }

      id = R.id.linear_theme;
      LinearLayout linearTheme = ViewBindings.findChildViewById(rootView, id);
      if (linearTheme == null) {
        break missingId;
      }

      id = R.id.linear_zonghe;
      LinearLayout linearZonghe = ViewBindings.findChildViewById(rootView, id);
      if (linearZonghe == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The generic lookup is cast to SmartRefreshLayout on assignment, so a different view class
      // under this id throws ClassCastException here instead of reaching the missing-view message.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_zonghe;
      TextView tvZonghe = ViewBindings.findChildViewById(rootView, id);
      if (tvZonghe == null) {
        break missingId;
      }

      id = R.id.view_fen;
      View viewFen = ViewBindings.findChildViewById(rootView, id);
      if (viewFen == null) {
        break missingId;
      }

      // Every lookup passed. Casting the root to LinearLayout last means a root of another type
      // fails only after all children were found.
      return new FragmentChinesePigailistRengongBinding((LinearLayout) rootView, edSearch,
          imgGradeDown, imgSaoyisao, imgSearch, imgTypeDown, imgTypeZonghe, imgXieyipian,
          linearGrade, linearNulldata, linearTheme, linearZonghe, recyclerview, refreshLayout,
          tvGrade, tvTheme, tvZonghe, viewFen);
    }
    // For example, if only tv_zonghe is absent, the fifteen lookups before it succeed, view_fen is
    // never looked up, and id ends as R.id.tv_zonghe. Its resource name, in package:id/tv_zonghe
    // form, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
