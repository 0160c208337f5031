/*
 * Binds the dialog_uphomework_for_select_studentinfo layout: a LinearLayout root holding a search
 * EditText, a TextView under img_search, an ImageView under img_test and a RecyclerView. inflate
 * builds the tree and passes its root to bind. bind looks up the four views in order and builds
 * the binding only when all of them exist. The first missing view stops bind with a
 * NullPointerException that names its ID. Once built, the binding's fields never change.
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

public final class DialogUphomeworkForSelectStudentinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  /**
   * Declared and looked up as a TextView although its ID begins with img, so the view under
   * img_search must be a TextView or subclass.
   */
  @NonNull
  public final TextView imgSearch;

  @NonNull
  public final ImageView imgTest;

  @NonNull
  public final RecyclerView recyclerview;

  private DialogUphomeworkForSelectStudentinfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull TextView imgSearch, @NonNull ImageView imgTest,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.imgSearch = imgSearch;
    this.imgTest = imgTest;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUphomeworkForSelectStudentinfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind sees the layout's root, then attaches it to parent only when
   * asked; a true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static DialogUphomeworkForSelectStudentinfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_uphomework_for_select_studentinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUphomeworkForSelectStudentinfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to its ID.
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      // The result of the lookup is cast to TextView on assignment, so a view of another type
      // under this ID fails here with ClassCastException rather than breaking out of the block.
      id = R.id.img_search;
      TextView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_test;
      ImageView imgTest = ViewBindings.findChildViewById(rootView, id);
      if (imgTest == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a LinearLayout for this cast.
      return new DialogUphomeworkForSelectStudentinfoBinding((LinearLayout) rootView, edSearch,
          imgSearch, imgTest, recyclerview);
    }
    // id names the first ID, in the order ed_search, img_search, img_test, recyclerview, that had
    // no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
