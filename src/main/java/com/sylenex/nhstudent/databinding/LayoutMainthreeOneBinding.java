/*
 * Gives typed access to six views inside a layout whose root is a LinearLayout: four
 * RelativeLayouts and two LinearLayouts. inflate creates the tree and delegates to bind, and bind
 * can also wrap a tree that already exists. bind fetches every child, stops at the first one not
 * found and throws. Otherwise it constructs the binding, so callers get either a complete set of
 * non-null fields or an exception.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class LayoutMainthreeOneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return type of ViewBinding to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout, so the assignment in bind throws ClassCastException if the view
   * with id linear_chinese is of another type.
   */
  @NonNull
  public final RelativeLayout linearChinese;

  @NonNull
  public final RelativeLayout linearEnglish;

  @NonNull
  public final LinearLayout linearSucai;

  @NonNull
  public final LinearLayout linearZhongwenxiezuozhidao;

  @NonNull
  public final RelativeLayout rlCnPolish;

  @NonNull
  public final RelativeLayout rlEnPolish;

  private LayoutMainthreeOneBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout linearChinese, @NonNull RelativeLayout linearEnglish,
      @NonNull LinearLayout linearSucai, @NonNull LinearLayout linearZhongwenxiezuozhidao,
      @NonNull RelativeLayout rlCnPolish, @NonNull RelativeLayout rlEnPolish) {
    this.rootView = rootView;
    this.linearChinese = linearChinese;
    this.linearEnglish = linearEnglish;
    this.linearSucai = linearSucai;
    this.linearZhongwenxiezuozhidao = linearZhongwenxiezuozhidao;
    this.rlCnPolish = rlCnPolish;
    this.rlEnPolish = rlEnPolish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainthreeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainthreeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by inflate, so the returned view is always this
    // layout's root.
    View root = inflater.inflate(R.layout.layout_mainthree_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainthreeOneBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    int id;
    // Each id is assigned before its lookup, so after a break id identifies exactly the child that
    // came back null. With rlCnPolish missing, rlEnPolish is never searched.
    missingId: {
      id = R.id.linear_chinese;
      RelativeLayout linearChinese = ViewBindings.findChildViewById(rootView, id);
      if (linearChinese == null) {
        break missingId;
      }

      id = R.id.linear_english;
      RelativeLayout linearEnglish = ViewBindings.findChildViewById(rootView, id);
      if (linearEnglish == null) {
        break missingId;
      }

      id = R.id.linear_sucai;
      LinearLayout linearSucai = ViewBindings.findChildViewById(rootView, id);
      if (linearSucai == null) {
        break missingId;
      }

      id = R.id.linear_zhongwenxiezuozhidao;
      LinearLayout linearZhongwenxiezuozhidao = ViewBindings.findChildViewById(rootView, id);
      if (linearZhongwenxiezuozhidao == null) {
        break missingId;
      }

      id = R.id.rlCnPolish;
      RelativeLayout rlCnPolish = ViewBindings.findChildViewById(rootView, id);
      if (rlCnPolish == null) {
        break missingId;
      }

      id = R.id.rlEnPolish;
      RelativeLayout rlEnPolish = ViewBindings.findChildViewById(rootView, id);
      if (rlEnPolish == null) {
        break missingId;
      }

      return new LayoutMainthreeOneBinding((LinearLayout) rootView, linearChinese, linearEnglish,
          linearSucai, linearZhongwenxiezuozhidao, rlCnPolish, rlEnPolish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
