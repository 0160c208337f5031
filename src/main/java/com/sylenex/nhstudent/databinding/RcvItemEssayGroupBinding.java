/*
 * Binds the rcv_item_essay_group layout, a LinearLayoutCompat root with a single required
 * AppCompatCheckBox child. inflate builds the tree, and bind checks for the check box and wraps
 * both views. A missing check box ends in a NullPointerException naming its ID.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class RcvItemEssayGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbEssayGroup;

  private RcvItemEssayGroupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbEssayGroup) {
    this.rootView = rootView;
    this.cbEssayGroup = cbEssayGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemEssayGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemEssayGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach set to false returns the row's own root, which
    // bind needs for its lookup and its cast.
    View root = inflater.inflate(R.layout.rcv_item_essay_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemEssayGroupBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its ID.
    int id;
    // With only one lookup, the failure path can report nothing but R.id.cbEssayGroup.
    missingId: {
      id = R.id.cbEssayGroup;
      AppCompatCheckBox cbEssayGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbEssayGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new RcvItemEssayGroupBinding((LinearLayoutCompat) rootView, cbEssayGroup);
    }
    // getResourceName converts the numeric ID into a readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
