/*
 * Holds the root and six text views of the item_englishhome layout, so callers can fill them
 * without repeated searches. Both inflate overloads create the tree and pass its root to bind.
 * bind finds each text view in a fixed order and builds the binding only when all six are present.
 * Otherwise it throws a NullPointerException naming the first missing view.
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

public final class ItemEnglishhomeBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCishu;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvFenshuDefen;

  @NonNull
  public final TextView tvPigaiNum;

  /**
   * Private, so instances come only from bind after every text view has been found.
   */
  private ItemEnglishhomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCishu,
      @NonNull TextView tvContent, @NonNull TextView tvCreatetime, @NonNull TextView tvFenshu,
      @NonNull TextView tvFenshuDefen, @NonNull TextView tvPigaiNum) {
    this.rootView = rootView;
    this.tvCishu = tvCishu;
    this.tvContent = tvContent;
    this.tvCreatetime = tvCreatetime;
    this.tvFenshu = tvFenshu;
    this.tvFenshuDefen = tvFenshuDefen;
    this.tvPigaiNum = tvPigaiNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnglishhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container for resolving layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies context for the root's layout attributes; attaching waits for addView
    // below.
    View root = inflater.inflate(R.layout.item_englishhome, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishhomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Only the first failure in the order below is reported: with both tv_fenshu and tv_pigai_num
    // absent, the message names tv_fenshu.
    missingId: {
      id = R.id.tv_cishu;
      // Each result is assigned to a TextView, so a matching view of another type throws
      // ClassCastException rather than being reported as missing.
      TextView tvCishu = ViewBindings.findChildViewById(rootView, id);
      if (tvCishu == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = ViewBindings.findChildViewById(rootView, id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_fenshu_defen;
      TextView tvFenshuDefen = ViewBindings.findChildViewById(rootView, id);
      if (tvFenshuDefen == null) {
        break missingId;
      }

      id = R.id.tv_pigai_num;
      TextView tvPigaiNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPigaiNum == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new ItemEnglishhomeBinding((LinearLayout) rootView, tvCishu, tvContent, tvCreatetime,
          tvFenshu, tvFenshuDefen, tvPigaiNum);
    }
    // id keeps the value from the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
