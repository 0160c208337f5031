/*
 * Binds the fragment_ce_pingjiayu_anli layout, a LinearLayout root with a TextView tv_answer, to
 * typed fields. inflate builds the tree and can attach it to a parent, and either way the root
 * goes through bind. bind raises a NullPointerException carrying the resource name if tv_answer
 * cannot be found.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class FragmentCePingjiayuAnliBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  private FragmentCePingjiayuAnliBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCePingjiayuAnliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCePingjiayuAnliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters at this step. Attaching follows only when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ce_pingjiayu_anli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCePingjiayuAnliBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id first means the exception path below can report tv_answer by name.
    missingId: {
      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentCePingjiayuAnliBinding((LinearLayout) rootView, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
