/*
 * Connects the dialog_teamchangemember layout to typed fields for a search EditText, a close
 * ImageView, a LinearLayout, a RecyclerView and a TextView. inflate builds the tree from the
 * layout resource and passes the root to bind. bind locates each child by id in a fixed order and
 * constructs the binding only when all five are found. If any child is missing, no instance is
 * made and a NullPointerException names the missing id. Each field is final and set once in the
 * constructor.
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

public final class DialogTeamchangememberBinding implements ViewBinding {
  /**
   * The layout's top element must be a LinearLayout, because bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imgClose;

  /**
   * This LinearLayout is a nested child, looked up by id like the others, and is distinct from
   * rootView.
   */
  @NonNull
  public final LinearLayout linearNoinfo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvSearchtest;

  private DialogTeamchangememberBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull ImageView imgClose, @NonNull LinearLayout linearNoinfo,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvSearchtest) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.imgClose = imgClose;
    this.linearNoinfo = linearNoinfo;
    this.recyclerview = recyclerview;
    this.tvSearchtest = tvSearchtest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamchangememberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no container layout
    // params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamchangememberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own top view. The parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.dialog_teamchangemember, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this throws, so true needs a real
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamchangememberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id takes the id being looked up. When a lookup returns null, the break
    // jumps past the return with id still naming that child.
    missingId: {
      id = R.id.ed_search;
      // The found view is assigned to the declared type. If the view with this id has a different
      // class, the assignment throws ClassCastException instead of returning null.
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linear_noinfo;
      LinearLayout linearNoinfo = ViewBindings.findChildViewById(rootView, id);
      if (linearNoinfo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_searchtest;
      TextView tvSearchtest = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchtest == null) {
        break missingId;
      }

      // Reaching this point means all five lookups succeeded. The cast of rootView to LinearLayout
      // throws if the root is some other view type.
      return new DialogTeamchangememberBinding((LinearLayout) rootView, edSearch, imgClose,
          linearNoinfo, recyclerview, tvSearchtest);
    }
    // For example, if only recyclerview is missing, the first three lookups pass and the fourth
    // breaks. The message then ends in the resource name id/recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
