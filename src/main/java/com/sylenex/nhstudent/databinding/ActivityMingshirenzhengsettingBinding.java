/*
 * Maps the activity_mingshirenzhengsetting layout onto typed fields, one EditText among them.
 * Control enters through inflate, which builds the tree and calls bind, or through bind directly
 * on an existing tree. bind looks up nine child ids in field order under a LinearLayout root and
 * throws a NullPointerException naming the first id that has no view. Because every field is final
 * and filled only after all lookups succeed, callers can use any field without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityMingshirenzhengsettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it was given to LinearLayout,
   * so the layout root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constain;

  /**
   * Typed as EditText, so the view with id et_num must be an EditText for bind to assign it.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearRenzhengresult;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPlus;

  /**
   * Private, so bind is the only way in; it calls this only after all nine lookups return views.
   */
  private ActivityMingshirenzhengsettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constain, @NonNull EditText etNum,
      @NonNull ImageView imageViewBack, @NonNull LinearLayout linearRenzhengresult,
      @NonNull TextView rightBtn, @NonNull TextView textViewTitle, @NonNull TextView tvMinus,
      @NonNull TextView tvOk, @NonNull TextView tvPlus) {
    this.rootView = rootView;
    this.constain = constain;
    this.etNum = etNum;
    this.imageViewBack = imageViewBack;
    this.linearRenzhengresult = linearRenzhengresult;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvMinus = tvMinus;
    this.tvOk = tvOk;
    this.tvPlus = tvPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMingshirenzhengsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller attaches the returned root, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMingshirenzhengsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mingshirenzhengsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMingshirenzhengsettingBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so a break leaves it naming the view that could not be found.
    int id;
    // The labeled block has two exits: the return after nine successful lookups, or a break that
    // leads to the exception below.
    missingId: {
      id = R.id.constain;
      // Only views beneath rootView are searched; with several ids absent the earliest in this
      // order is reported, so a missing constain hides a missing tv_plus.
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, R.id.constain);
      if (constain == null) {
        break missingId;
      }

      id = R.id.et_num;
      // If a view with id et_num exists but is not an EditText, the assignment fails with a
      // ClassCastException rather than a null.
      EditText etNum = ViewBindings.findChildViewById(rootView, R.id.et_num);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, R.id.imageView_back);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.linear_renzhengresult;
      LinearLayout linearRenzhengresult = ViewBindings.findChildViewById(rootView, R.id.linear_renzhengresult);
      if (linearRenzhengresult == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, R.id.right_btn);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textView_title);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, R.id.tv_minus);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, R.id.tv_plus);
      if (tvPlus == null) {
        break missingId;
      }

      // Every argument has been checked for null; a root that is not a LinearLayout still throws a
      // ClassCastException at the cast.
      return new ActivityMingshirenzhengsettingBinding((LinearLayout) rootView, constain, etNum,
          imageViewBack, linearRenzhengresult, rightBtn, textViewTitle, tvMinus, tvOk, tvPlus);
    }
    // E.g. "com.sylenex.nhstudent:id/tv_ok" when tv_ok is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the resource name instead of leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
