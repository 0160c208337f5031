/*
 * Connects the item_mark_score_index_six view tree to typed fields for an ImageView, a
 * RelativeLayout and a TextView under a LinearLayout root. The inflate overloads inflate the
 * layout and pass the root to bind, which resolves img_duihao, linear_dafen and tv_score in that
 * order. Either all three are found and a binding is returned, or bind throws naming the first
 * missing id.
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

public final class ItemMarkScoreIndexSixBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDuihao;

  /**
   * Although its name uses the linear prefix, this field is typed RelativeLayout, matching the
   * type bind looks it up as.
   */
  @NonNull
  public final RelativeLayout linearDafen;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so instances come only from bind.
   */
  private ItemMarkScoreIndexSixBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDuihao, @NonNull RelativeLayout linearDafen,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.imgDuihao = imgDuihao;
    this.linearDafen = linearDafen;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkScoreIndexSixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkScoreIndexSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout root to bind; the parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.item_mark_score_index_six, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkScoreIndexSixBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup; e.g. if img_duihao resolves but linear_dafen does not, the
      // exception names linear_dafen and tv_score is never searched.
      id = R.id.img_duihao;
      ImageView imgDuihao = ViewBindings.findChildViewById(rootView, id);
      if (imgDuihao == null) {
        break missingId;
      }

      id = R.id.linear_dafen;
      RelativeLayout linearDafen = ViewBindings.findChildViewById(rootView, id);
      if (linearDafen == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // All three children were found; the cast needs the layout's root to be a LinearLayout.
      return new ItemMarkScoreIndexSixBinding((LinearLayout) rootView, imgDuihao, linearDafen,
          tvScore);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
