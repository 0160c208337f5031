/*
 * Wraps the view tree of R.layout.activity_zhenrenpigai_des in a binding object whose final fields
 * give typed access to its twenty-one ID'd child views, a mix of ImageView, LinearLayout, TextView
 * and the com.tencent.smtt.sdk WebView. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing tree to bind. Both paths end in bind, which looks up each
 * child once and then passes them all to the private constructor. A binding is built only when
 * every lookup succeeds, so no field is null, and the fields never change after construction.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityZhenrenpigaiDesBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgKaitonghuiyuan;

  @NonNull
  public final ImageView imgTeacherhead;

  @NonNull
  public final ImageView imgXiazaiyashi;

  @NonNull
  public final LinearLayout linearDesbuttom;

  @NonNull
  public final LinearLayout linearShare;

  @NonNull
  public final LinearLayout linearTougao;

  @NonNull
  public final LinearLayout linearXiazai;

  @NonNull
  public final LinearLayout relativeParent;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeachername;

  @NonNull
  public final TextView tvTeacherzhicheng;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiazaiyashi;

  @NonNull
  public final TextView tvZuowentype;

  /**
   * Declared as the com.tencent.smtt.sdk WebView rather than android.webkit.WebView, so the view
   * with this ID must be that class or a subclass; a view of another class under this ID would
   * fail with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private, so bind is the only way to create an instance; it stores each already-checked view
   * reference as given and does no lookups or validation of its own.
   */
  private ActivityZhenrenpigaiDesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgCollect,
      @NonNull ImageView imgKaitonghuiyuan, @NonNull ImageView imgTeacherhead,
      @NonNull ImageView imgXiazaiyashi, @NonNull LinearLayout linearDesbuttom,
      @NonNull LinearLayout linearShare, @NonNull LinearLayout linearTougao,
      @NonNull LinearLayout linearXiazai, @NonNull LinearLayout relativeParent,
      @NonNull TextView rightBtn, @NonNull TextView textViewTitle, @NonNull TextView tvGrade,
      @NonNull TextView tvScore, @NonNull TextView tvTeachername,
      @NonNull TextView tvTeacherzhicheng, @NonNull TextView tvTitle,
      @NonNull TextView tvXiazaiyashi, @NonNull TextView tvZuowentype, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewBack = imageViewBack;
    this.imgCollect = imgCollect;
    this.imgKaitonghuiyuan = imgKaitonghuiyuan;
    this.imgTeacherhead = imgTeacherhead;
    this.imgXiazaiyashi = imgXiazaiyashi;
    this.linearDesbuttom = linearDesbuttom;
    this.linearShare = linearShare;
    this.linearTougao = linearTougao;
    this.linearXiazai = linearXiazai;
    this.relativeParent = relativeParent;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvGrade = tvGrade;
    this.tvScore = tvScore;
    this.tvTeachername = tvTeachername;
    this.tvTeacherzhicheng = tvTeacherzhicheng;
    this.tvTitle = tvTitle;
    this.tvXiazaiyashi = tvXiazaiyashi;
    this.tvZuowentype = tvZuowentype;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and without attaching, so the root gets no
   * layout parameters from a parent and the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static ActivityZhenrenpigaiDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds it; a missing child ID
   * surfaces as the NullPointerException thrown by bind, after inflation has already happened.
   */
  @NonNull
  public static ActivityZhenrenpigaiDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that fit parent without
    // adding the view yet; attaching is done explicitly below so one code path serves both
    // choices.
    View root = inflater.inflate(R.layout.activity_zhenrenpigai_des, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView by ID and builds the binding, or throws if any is
   * absent; it works on a tree inflated elsewhere as long as its IDs and view classes match this
   * layout.
   */
  @NonNull
  public static ActivityZhenrenpigaiDesBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the first view that
    // was not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null, and reaching the return at
    // its end means all twenty-one views were found. The order is fixed, so if both img_collect
    // and tv_score are missing, the error reports img_collect.
    missingId: {
      id = R.id.imageView;
      // ViewBindings.findChildViewById searches the children of rootView rather than rootView
      // itself and returns null when nothing has the ID; the result is cast to the declared type
      // without a check.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_kaitonghuiyuan;
      ImageView imgKaitonghuiyuan = ViewBindings.findChildViewById(rootView, id);
      if (imgKaitonghuiyuan == null) {
        break missingId;
      }

      id = R.id.img_teacherhead;
      ImageView imgTeacherhead = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacherhead == null) {
        break missingId;
      }

      id = R.id.img_xiazaiyashi;
      ImageView imgXiazaiyashi = ViewBindings.findChildViewById(rootView, id);
      if (imgXiazaiyashi == null) {
        break missingId;
      }

      id = R.id.linear_desbuttom;
      LinearLayout linearDesbuttom = ViewBindings.findChildViewById(rootView, id);
      if (linearDesbuttom == null) {
        break missingId;
      }

      id = R.id.linear_share;
      LinearLayout linearShare = ViewBindings.findChildViewById(rootView, id);
      if (linearShare == null) {
        break missingId;
      }

      id = R.id.linear_tougao;
      LinearLayout linearTougao = ViewBindings.findChildViewById(rootView, id);
      if (linearTougao == null) {
        break missingId;
      }

      id = R.id.linear_xiazai;
      LinearLayout linearXiazai = ViewBindings.findChildViewById(rootView, id);
      if (linearXiazai == null) {
        break missingId;
      }

      id = R.id.relative_parent;
      LinearLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
      if (relativeParent == null) {
        break missingId;
      }

      id = R.id.right_btn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_teachername;
      TextView tvTeachername = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachername == null) {
        break missingId;
      }

      id = R.id.tv_teacherzhicheng;
      TextView tvTeacherzhicheng = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherzhicheng == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xiazaiyashi;
      TextView tvXiazaiyashi = ViewBindings.findChildViewById(rootView, id);
      if (tvXiazaiyashi == null) {
        break missingId;
      }

      id = R.id.tv_zuowentype;
      TextView tvZuowentype = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowentype == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here even when every child was found.
      return new ActivityZhenrenpigaiDesBinding((LinearLayout) rootView, imageView, imageViewBack,
          imgCollect, imgKaitonghuiyuan, imgTeacherhead, imgXiazaiyashi, linearDesbuttom,
          linearShare, linearTougao, linearXiazai, relativeParent, rightBtn, textViewTitle,
          tvGrade, tvScore, tvTeachername, tvTeacherzhicheng, tvTitle, tvXiazaiyashi, tvZuowentype,
          webview);
    }
    // Turns the numeric ID left in id into its resource name so the message is readable, for
    // example a name ending in id/webview when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
