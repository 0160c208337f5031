/*
 * Binds the four child views of the activity_collegequesstiondes layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes its root to bind, which looks up the
 * children in order and throws on the first missing one. Ids written with underscores in the
 * layout map to camelCase fields, so R.id.tv_from becomes tvFrom.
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

public final class ActivityCollegequesstiondesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvQuestionname;

  @NonNull
  public final TextView tvSchool;

  private ActivityCollegequesstiondesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvFrom, @NonNull TextView tvQuestionname,
      @NonNull TextView tvSchool) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvFrom = tvFrom;
    this.tvQuestionname = tvQuestionname;
    this.tvSchool = tvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollegequesstiondesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollegequesstiondesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind gets the layout's root, not the parent; attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_collegequesstiondes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollegequesstiondesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sets id before each lookup, so a null result breaks out with id naming the missing view; for
    // example, a layout lacking tv_school reaches the throw with id equal to R.id.tv_school.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_questionname;
      TextView tvQuestionname = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionname == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityCollegequesstiondesBinding((LinearLayout) rootView, recyclerview, tvFrom,
          tvQuestionname, tvSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
