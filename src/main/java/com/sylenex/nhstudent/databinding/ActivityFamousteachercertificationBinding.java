/*
 * Wraps the activity_famousteachercertification layout so callers reach its views through typed
 * final fields instead of repeated ID lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up 34 child IDs in a fixed order and stops
 * at the first one it cannot find. When all are found, the private constructor stores the root and
 * every view, and getRoot returns that same root. When one is missing, bind throws with its
 * resource name, so a binding instance never exists with a view absent.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Instances come only from bind, because the constructor is private, so every field below has
 * already passed a null check before any caller sees it.
 */
public final class ActivityFamousteachercertificationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the
   * passed view to LinearLayout, so a layout whose root is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and is set exactly once in the constructor from the matching lookup
   * in bind, so it is safe to read without a null check for the life of the binding.
   */
  @NonNull
  public final Button btnOk;

  /**
   * The declared type of each field decides the cast applied to the generic lookup result in bind;
   * if the view with this ID were not a ConstraintLayout, that assignment would throw
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final ConstraintLayout constain;

  @NonNull
  public final EditText etJiaoxueschool;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etTeacherphone;

  @NonNull
  public final EditText etZiwojieshao;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgSf;

  @NonNull
  public final ImageView imgSfDel;

  @NonNull
  public final ImageView imgSz;

  @NonNull
  public final ImageView imgSzDel;

  @NonNull
  public final ImageView imgTeacherzigezheng;

  @NonNull
  public final ImageView imgZhicheng;

  @NonNull
  public final ImageView imgZhichengDel;

  @NonNull
  public final LinearLayout linearSelectJiaoshizigezheng;

  @NonNull
  public final LinearLayout linearSelectZhicheng;

  @NonNull
  public final RelativeLayout relativePic;

  @NonNull
  public final RelativeLayout relativeSelectJiaoxuejieduan;

  @NonNull
  public final RelativeLayout relativeSelectJiaoxuejigou;

  @NonNull
  public final RelativeLayout relativeSelectJiaoxuejingyan;

  @NonNull
  public final RelativeLayout relativeSelectJiaoxuekemu;

  @NonNull
  public final RelativeLayout relativeZhichengPic;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvJieshaonum;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvShangchuanzhicheng;

  @NonNull
  public final TextView tvShangchuanzigezheng;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes the root plus one argument per field, in the same order bind found them; it does no
   * checks of its own and relies on bind having rejected every null.
   */
  private ActivityFamousteachercertificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOk, @NonNull ConstraintLayout constain, @NonNull EditText etJiaoxueschool,
      @NonNull EditText etNum, @NonNull EditText etTeacherphone, @NonNull EditText etZiwojieshao,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgDel, @NonNull ImageView imgSf,
      @NonNull ImageView imgSfDel, @NonNull ImageView imgSz, @NonNull ImageView imgSzDel,
      @NonNull ImageView imgTeacherzigezheng, @NonNull ImageView imgZhicheng,
      @NonNull ImageView imgZhichengDel, @NonNull LinearLayout linearSelectJiaoshizigezheng,
      @NonNull LinearLayout linearSelectZhicheng, @NonNull RelativeLayout relativePic,
      @NonNull RelativeLayout relativeSelectJiaoxuejieduan,
      @NonNull RelativeLayout relativeSelectJiaoxuejigou,
      @NonNull RelativeLayout relativeSelectJiaoxuejingyan,
      @NonNull RelativeLayout relativeSelectJiaoxuekemu,
      @NonNull RelativeLayout relativeZhichengPic, @NonNull TextView rightBtn,
      @NonNull TextView textViewTitle, @NonNull TextView tvArea, @NonNull TextView tvGrade,
      @NonNull TextView tvJieshaonum, @NonNull TextView tvMinus, @NonNull TextView tvPlus,
      @NonNull TextView tvShangchuanzhicheng, @NonNull TextView tvShangchuanzigezheng,
      @NonNull TextView tvSubject, @NonNull TextView tvYear) {
    // Plain field stores with no side effects, so their order does not matter; they just have to
    // cover every final field, or the class will not compile.
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.constain = constain;
    this.etJiaoxueschool = etJiaoxueschool;
    this.etNum = etNum;
    this.etTeacherphone = etTeacherphone;
    this.etZiwojieshao = etZiwojieshao;
    this.imageViewBack = imageViewBack;
    this.imgDel = imgDel;
    this.imgSf = imgSf;
    this.imgSfDel = imgSfDel;
    this.imgSz = imgSz;
    this.imgSzDel = imgSzDel;
    this.imgTeacherzigezheng = imgTeacherzigezheng;
    this.imgZhicheng = imgZhicheng;
    this.imgZhichengDel = imgZhichengDel;
    this.linearSelectJiaoshizigezheng = linearSelectJiaoshizigezheng;
    this.linearSelectZhicheng = linearSelectZhicheng;
    this.relativePic = relativePic;
    this.relativeSelectJiaoxuejieduan = relativeSelectJiaoxuejieduan;
    this.relativeSelectJiaoxuejigou = relativeSelectJiaoxuejigou;
    this.relativeSelectJiaoxuejingyan = relativeSelectJiaoxuejingyan;
    this.relativeSelectJiaoxuekemu = relativeSelectJiaoxuekemu;
    this.relativeZhichengPic = relativeZhichengPic;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvArea = tvArea;
    this.tvGrade = tvGrade;
    this.tvJieshaonum = tvJieshaonum;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvShangchuanzhicheng = tvShangchuanzhicheng;
    this.tvShangchuanzigezheng = tvShangchuanzigezheng;
    this.tvSubject = tvSubject;
    this.tvYear = tvYear;
  }

  /**
   * Returns the root that bind received, which is what an activity passes to setContentView; the
   * result is the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, for callers that install the root themselves, for
   * example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityFamousteachercertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * called on it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityFamousteachercertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent still supplies
    // layout params for the root but the attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_famousteachercertification, parent, false);
    // Attaching happens before bind, so if a required view is missing the root has already been
    // added to the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same lookups as any view passed to bind directly, so both
    // entry points fail the same way on a layout that lacks an ID.
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding, or throws NullPointerException naming the first ID
   * it could not find; the same root is stored unchanged and returned later by getRoot.
   */
  @NonNull
  public static ActivityFamousteachercertificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block stands in for many nested ifs: any failed lookup breaks out of it to the
    // single throw below, while success returns from inside and never reaches that code.
    missingId: {
      // The shared id variable always holds the ID of the lookup in progress, so after a break it
      // names the one that failed. For example, if tv_grade and tv_year are both absent, the break
      // happens at tv_grade and that is the ID reported.
      id = R.id.btn_ok;
      // ViewBindings.findChildViewById searches the descendants of rootView for the ID and returns
      // null if none is found or if rootView is not a ViewGroup; in the second case the first
      // lookup already fails.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout lacks this ID, for instance in a configuration variant that
      // omits it; breaking at once skips all later lookups.
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.constain;
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, id);
      if (constain == null) {
        break missingId;
      }

      id = R.id.et_jiaoxueschool;
      EditText etJiaoxueschool = ViewBindings.findChildViewById(rootView, id);
      if (etJiaoxueschool == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_teacherphone;
      EditText etTeacherphone = ViewBindings.findChildViewById(rootView, id);
      if (etTeacherphone == null) {
        break missingId;
      }

      id = R.id.et_ziwojieshao;
      EditText etZiwojieshao = ViewBindings.findChildViewById(rootView, id);
      if (etZiwojieshao == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_sf;
      ImageView imgSf = ViewBindings.findChildViewById(rootView, id);
      if (imgSf == null) {
        break missingId;
      }

      id = R.id.img_sf_del;
      ImageView imgSfDel = ViewBindings.findChildViewById(rootView, id);
      if (imgSfDel == null) {
        break missingId;
      }

      id = R.id.img_sz;
      ImageView imgSz = ViewBindings.findChildViewById(rootView, id);
      if (imgSz == null) {
        break missingId;
      }

      id = R.id.img_sz_del;
      ImageView imgSzDel = ViewBindings.findChildViewById(rootView, id);
      if (imgSzDel == null) {
        break missingId;
      }

      id = R.id.img_teacherzigezheng;
      ImageView imgTeacherzigezheng = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacherzigezheng == null) {
        break missingId;
      }

      id = R.id.img_zhicheng;
      ImageView imgZhicheng = ViewBindings.findChildViewById(rootView, id);
      if (imgZhicheng == null) {
        break missingId;
      }

      id = R.id.img_zhicheng_del;
      ImageView imgZhichengDel = ViewBindings.findChildViewById(rootView, id);
      if (imgZhichengDel == null) {
        break missingId;
      }

      // LinearLayout and RelativeLayout lookups work the same way as the widget lookups; each
      // still requires its ID to be present.
      id = R.id.linear_select_jiaoshizigezheng;
      LinearLayout linearSelectJiaoshizigezheng = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectJiaoshizigezheng == null) {
        break missingId;
      }

      id = R.id.linear_select_zhicheng;
      LinearLayout linearSelectZhicheng = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectZhicheng == null) {
        break missingId;
      }

      id = R.id.relative_pic;
      RelativeLayout relativePic = ViewBindings.findChildViewById(rootView, id);
      if (relativePic == null) {
        break missingId;
      }

      id = R.id.relative_select_jiaoxuejieduan;
      RelativeLayout relativeSelectJiaoxuejieduan = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectJiaoxuejieduan == null) {
        break missingId;
      }

      id = R.id.relative_select_jiaoxuejigou;
      RelativeLayout relativeSelectJiaoxuejigou = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectJiaoxuejigou == null) {
        break missingId;
      }

      id = R.id.relative_select_jiaoxuejingyan;
      RelativeLayout relativeSelectJiaoxuejingyan = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectJiaoxuejingyan == null) {
        break missingId;
      }

      id = R.id.relative_select_jiaoxuekemu;
      RelativeLayout relativeSelectJiaoxuekemu = ViewBindings.findChildViewById(rootView, id);
      if (relativeSelectJiaoxuekemu == null) {
        break missingId;
      }

      id = R.id.relative_zhicheng_pic;
      RelativeLayout relativeZhichengPic = ViewBindings.findChildViewById(rootView, id);
      if (relativeZhichengPic == null) {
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

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_jieshaonum;
      TextView tvJieshaonum = ViewBindings.findChildViewById(rootView, id);
      if (tvJieshaonum == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_plus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tv_shangchuanzhicheng;
      TextView tvShangchuanzhicheng = ViewBindings.findChildViewById(rootView, id);
      if (tvShangchuanzhicheng == null) {
        break missingId;
      }

      id = R.id.tv_shangchuanzigezheng;
      TextView tvShangchuanzigezheng = ViewBindings.findChildViewById(rootView, id);
      if (tvShangchuanzigezheng == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all 34 IDs resolved and construction can go
      // ahead.
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every lookup succeeds, so a root of the wrong
      // type is reported as ClassCastException, not as a missing ID.
      return new ActivityFamousteachercertificationBinding((LinearLayout) rootView, btnOk,
          constain, etJiaoxueschool, etNum, etTeacherphone, etZiwojieshao, imageViewBack, imgDel,
          imgSf, imgSfDel, imgSz, imgSzDel, imgTeacherzigezheng, imgZhicheng, imgZhichengDel,
          linearSelectJiaoshizigezheng, linearSelectZhicheng, relativePic,
          relativeSelectJiaoxuejieduan, relativeSelectJiaoxuejigou, relativeSelectJiaoxuejingyan,
          relativeSelectJiaoxuekemu, relativeZhichengPic, rightBtn, textViewTitle, tvArea, tvGrade,
          tvJieshaonum, tvMinus, tvPlus, tvShangchuanzhicheng, tvShangchuanzigezheng, tvSubject,
          tvYear);
    }
    // Converts the numeric ID into its full resource name, in the form package:type/entry, so the
    // message identifies the view; getResourceName throws Resources.NotFoundException if the ID is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Always throws on this path; there is no partial binding and no null return, so callers see
    // the failure at bind time rather than later on a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
