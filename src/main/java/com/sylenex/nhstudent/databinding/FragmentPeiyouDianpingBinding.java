/*
 * Turns the fragment_peiyou_dianping layout into an object with typed references to its root and
 * its two identified children. Either inflate overload builds the view tree and passes it to bind,
 * which looks up each child by id and throws if one is absent. The returned object only holds
 * those references, and getRoot hands back the top view.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.custom.UnderlinedTextView;

public final class FragmentPeiyouDianpingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearYishuzi;

  @NonNull
  public final UnderlinedTextView tvZitiku;

  private FragmentPeiyouDianpingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearYishuzi, @NonNull UnderlinedTextView tvZitiku) {
    this.rootView = rootView;
    this.linearYishuzi = linearYishuzi;
    this.tvZitiku = tvZitiku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeiyouDianpingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeiyouDianpingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_peiyou_dianping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeiyouDianpingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linear_yishuzi;
      LinearLayout linearYishuzi = ViewBindings.findChildViewById(rootView, id);
      if (linearYishuzi == null) {
        break missingId;
      }

      id = R.id.tv_zitiku;
      UnderlinedTextView tvZitiku = ViewBindings.findChildViewById(rootView, id);
      if (tvZitiku == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout: any other view type fails this cast even after
      // both children were found.
      return new FragmentPeiyouDianpingBinding((LinearLayout) rootView, linearYishuzi, tvZitiku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
