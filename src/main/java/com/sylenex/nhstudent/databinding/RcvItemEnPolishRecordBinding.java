/*
 * Binds the rcv_item_en_polish_record layout, whose LinearLayoutCompat root holds three required
 * AppCompatTextView children. inflate creates the view tree and hands it to bind. bind finds each
 * child by ID, stops at the first one that is missing, and otherwise stores all three in final
 * fields alongside the root. It holds the same fields as the Chinese record row except for tvTitle
 * and viewLine.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class RcvItemEnPolishRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvTime;

  private RcvItemEnPolishRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvGrade,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGrade = tvGrade;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvItemEnPolishRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The three-argument overload would
    // throw if attachToParent were true with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvItemEnPolishRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and addView runs separately only when asked, so
    // the view handed to bind is always the layout root.
    View root = inflater.inflate(R.layout.rcv_item_en_polish_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvItemEnPolishRecordBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Children are searched for in the order tvContent, tvGrade, tvTime, and the first one
      // missing is the only one reported.
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All three children were found. The root must be a LinearLayoutCompat for this cast to
      // succeed.
      return new RcvItemEnPolishRecordBinding((LinearLayoutCompat) rootView, tvContent, tvGrade,
          tvTime);
    }
    // id holds the ID that failed, which is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
