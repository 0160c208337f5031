/*
 * Inflates the fragment_liqizuowen_des_anli_error layout and binds two RecyclerViews and one
 * TextView to public final fields. It looks up the same three ids as FragmentLiqizuowenDesBinding
 * but inflates a different layout resource, so each layout must define all three ids itself.
 * inflate passes the inflated root to bind, which resolves the ids in order and throws, naming the
 * first absent one.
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

public final class FragmentLiqizuowenDesAnliErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewTiji;

  @NonNull
  public final TextView tvTitle;

  private FragmentLiqizuowenDesAnliErrorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewTiji,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.recyclerviewTiji = recyclerviewTiji;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiqizuowenDesAnliErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiqizuowenDesAnliErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent. addView
    // attaches it afterwards only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_liqizuowen_des_anli_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiqizuowenDesAnliErrorBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that id, so the ids are checked in the order
    // recyclerview, recyclerview_tiji, tv_title.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_tiji;
      // Both RecyclerViews share a type, so the constructor would accept them swapped; they are
      // told apart only by the id used in each lookup.
      RecyclerView recyclerviewTiji = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTiji == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentLiqizuowenDesAnliErrorBinding((LinearLayout) rootView, recyclerview,
          recyclerviewTiji, tvTitle);
    }
    // Example: if recyclerview_tiji is absent, id is R.id.recyclerview_tiji, and the message ends
    // with com.sylenex.nhstudent:id/recyclerview_tiji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
