/*
 * Turns the fragment_rengongteacherselect layout into an object with typed references to its
 * LinearLayout root and nine identified views: an ImageView, a nested LinearLayout, a
 * RelativeLayout and six TextViews. Both inflate overloads produce the view tree and hand its root
 * to bind. bind looks up each id in field order, stops at the first absent one and throws an
 * exception carrying that id's resource name. The binding keeps only these references and returns
 * the root from getRoot.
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

public final class FragmentRengongteacherselectBinding implements ViewBinding {
  /**
   * The layout's top view, cast from the root given to bind; linearOne, by contrast, is a
   * LinearLayout that bind finds below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTeacherheader;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final RelativeLayout relativeAll;

  @NonNull
  public final TextView tvJingli;

  @NonNull
  public final TextView tvJingyan;

  @NonNull
  public final TextView tvPiannum;

  @NonNull
  public final TextView tvTeacherZhicheng;

  @NonNull
  public final TextView tvTeachername;

  @NonNull
  public final TextView tvXuanzegailaoshi;

  private FragmentRengongteacherselectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTeacherheader, @NonNull LinearLayout linearOne,
      @NonNull RelativeLayout relativeAll, @NonNull TextView tvJingli, @NonNull TextView tvJingyan,
      @NonNull TextView tvPiannum, @NonNull TextView tvTeacherZhicheng,
      @NonNull TextView tvTeachername, @NonNull TextView tvXuanzegailaoshi) {
    this.rootView = rootView;
    this.imgTeacherheader = imgTeacherheader;
    this.linearOne = linearOne;
    this.relativeAll = relativeAll;
    this.tvJingli = tvJingli;
    this.tvJingyan = tvJingyan;
    this.tvPiannum = tvPiannum;
    this.tvTeacherZhicheng = tvTeacherZhicheng;
    this.tvTeachername = tvTeachername;
    this.tvXuanzegailaoshi = tvXuanzegailaoshi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRengongteacherselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRengongteacherselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself; addView then
    // attaches it only on request, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rengongteacherselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRengongteacherselectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_teacherheader;
      // A view under this id that is not an ImageView fails the implicit cast on assignment with
      // ClassCastException rather than producing the missing-view message.
      ImageView imgTeacherheader = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacherheader == null) {
        break missingId;
      }

      id = R.id.linear_one;
      LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = R.id.relative_all;
      RelativeLayout relativeAll = ViewBindings.findChildViewById(rootView, id);
      if (relativeAll == null) {
        break missingId;
      }

      id = R.id.tv_jingli;
      TextView tvJingli = ViewBindings.findChildViewById(rootView, id);
      if (tvJingli == null) {
        break missingId;
      }

      id = R.id.tv_jingyan;
      TextView tvJingyan = ViewBindings.findChildViewById(rootView, id);
      if (tvJingyan == null) {
        break missingId;
      }

      id = R.id.tv_piannum;
      TextView tvPiannum = ViewBindings.findChildViewById(rootView, id);
      if (tvPiannum == null) {
        break missingId;
      }

      // For example, if tv_teacher_zhicheng were absent, the six earlier lookups would have
      // succeeded, id would be left at R.id.tv_teacher_zhicheng, and tv_teachername and
      // tv_xuanzegailaoshi would be skipped.
      id = R.id.tv_teacher_zhicheng;
      TextView tvTeacherZhicheng = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherZhicheng == null) {
        break missingId;
      }

      id = R.id.tv_teachername;
      TextView tvTeachername = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachername == null) {
        break missingId;
      }

      id = R.id.tv_xuanzegailaoshi;
      TextView tvXuanzegailaoshi = ViewBindings.findChildViewById(rootView, id);
      if (tvXuanzegailaoshi == null) {
        break missingId;
      }

      // Reached only once all nine lookups are non-null; the root must be a LinearLayout or this
      // cast fails.
      return new FragmentRengongteacherselectBinding((LinearLayout) rootView, imgTeacherheader,
          linearOne, relativeAll, tvJingli, tvJingyan, tvPiannum, tvTeacherZhicheng, tvTeachername,
          tvXuanzegailaoshi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
