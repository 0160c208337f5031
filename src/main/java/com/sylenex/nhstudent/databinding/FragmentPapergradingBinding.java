/*
 * Holds typed references to the views of the paper-grading fragment layout, each looked up once by
 * id. inflate() builds the layout and hands the root to bind(). bind() finds every required child,
 * wraps the included bar in its own binding, and throws if any child is absent. Callers then reach
 * the views through the public fields and getRoot().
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
 * Binds R.layout.fragment_papergrading: the marked-up page images, the summary of correction
 * items, the hint line and the included buy-card bar.
 */
public final class FragmentPapergradingBinding implements ViewBinding {
  /**
   * Set from the view given to bind(), which casts it to LinearLayout, so a root of another type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included bar's root view, so its children are reached through this binding's fields.
   */
  @NonNull
  public final LayoutMaidingdingkaBinding layoutMaidingdingka;

  @NonNull
  public final LinearLayout linearShixiang;

  @NonNull
  public final RecyclerView recyPageGrading;

  @NonNull
  public final RecyclerView recyShixiang;

  @NonNull
  public final TextView tvZhuyiHaoma;

  private FragmentPapergradingBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMaidingdingkaBinding layoutMaidingdingka,
      @NonNull LinearLayout linearShixiang, @NonNull RecyclerView recyPageGrading,
      @NonNull RecyclerView recyShixiang, @NonNull TextView tvZhuyiHaoma) {
    this.rootView = rootView;
    this.layoutMaidingdingka = layoutMaidingdingka;
    this.linearShixiang = linearShixiang;
    this.recyPageGrading = recyPageGrading;
    this.recyShixiang = recyShixiang;
    this.tvZhuyiHaoma = tvZhuyiHaoma;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPapergradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPapergradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent still supplies layout params; the view is added to
    // the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_papergrading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPapergradingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the first view not found, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.layout_maidingdingka;
      View layoutMaidingdingka = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaidingdingka == null) {
        break missingId;
      }
      // The included view is wrapped before the remaining ids are looked up.
      LayoutMaidingdingkaBinding binding_layoutMaidingdingka = LayoutMaidingdingkaBinding.bind(layoutMaidingdingka);

      id = R.id.linear_shixiang;
      LinearLayout linearShixiang = ViewBindings.findChildViewById(rootView, id);
      if (linearShixiang == null) {
        break missingId;
      }

      id = R.id.recy_page_grading;
      RecyclerView recyPageGrading = ViewBindings.findChildViewById(rootView, id);
      if (recyPageGrading == null) {
        break missingId;
      }

      id = R.id.recy_shixiang;
      RecyclerView recyShixiang = ViewBindings.findChildViewById(rootView, id);
      if (recyShixiang == null) {
        break missingId;
      }

      id = R.id.tv_zhuyi_haoma;
      TextView tvZhuyiHaoma = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuyiHaoma == null) {
        break missingId;
      }

      return new FragmentPapergradingBinding((LinearLayout) rootView, binding_layoutMaidingdingka,
          linearShixiang, recyPageGrading, recyShixiang, tvZhuyiHaoma);
    }
    // Turns the id into its full resource name (package:type/entry) for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
