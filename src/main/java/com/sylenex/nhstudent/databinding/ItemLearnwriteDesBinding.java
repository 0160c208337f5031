/*
 * Connects the item_learnwrite_des view tree to typed fields for a RelativeLayout and four
 * TextViews under a LinearLayout root. The inflate overloads inflate the layout, optionally add it
 * to a parent, and pass the root to bind. bind resolves relative_title, tv_content, tv_labelname,
 * tv_report and tv_title in that order and throws on the first missing one, so a returned binding
 * always has all five fields set.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ItemLearnwriteDesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabelname;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind creates instances, after every lookup has passed.
   */
  private ItemLearnwriteDesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeTitle, @NonNull TextView tvContent,
      @NonNull TextView tvLabelname, @NonNull TextView tvReport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.relativeTitle = relativeTitle;
    this.tvContent = tvContent;
    this.tvLabelname = tvLabelname;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnwriteDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnwriteDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects, and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.item_learnwrite_des, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation; a null parent with attachToParent true is not
      // handled here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnwriteDesBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is updated first; e.g. if relative_title and
      // tv_content exist but tv_labelname does not, the exception names tv_labelname.
      id = R.id.relative_title;
      RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_labelname;
      TextView tvLabelname = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelname == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all five views were found; the root must be a LinearLayout for this cast
      // to succeed.
      return new ItemLearnwriteDesBinding((LinearLayout) rootView, relativeTitle, tvContent,
          tvLabelname, tvReport, tvTitle);
    }
    // Maps the failed id to its resource name so the message shows the name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
