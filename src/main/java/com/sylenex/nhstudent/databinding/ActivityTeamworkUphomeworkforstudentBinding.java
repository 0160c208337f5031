/*
 * Binds the views of the activity_teamwork_uphomeworkforstudent layout to typed final fields, so
 * callers reach each view without repeated lookups. Both inflate overloads inflate the layout and
 * then hand its root to bind. Callers that already hold an inflated root can call bind directly.
 * bind looks up twenty-three child views by resource ID in a fixed order and passes them with the
 * root to the private constructor. If any lookup comes back empty, bind throws and no binding
 * object is created.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Instances are immutable after construction: every field is final and assigned once in the
 * constructor, so a binding holds the views found at bind time for its whole life.
 */
public final class ActivityTeamworkUphomeworkforstudentBinding implements ViewBinding {
   /**
    * Kept private and typed as LinearLayout because bind casts the inflated root to that type;
    * getRoot is the only way out.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ConstraintLayout constraintTitle;

   @NonNull
   public final ImageView imageViewBack;

   @NonNull
   public final ImageView imgMoreselect;

   @NonNull
   public final LinearLayout linearAll;

   @NonNull
   public final LinearLayout linearButtom;

   @NonNull
   public final LinearLayout linearShuoming;

   @NonNull
   public final LinearLayout linearStatus;

   @NonNull
   public final LinearLayout linearYaoqiu;

   @NonNull
   public final LinearLayout linearYuanti;

   @NonNull
   public final RecyclerView recyclerUpinfo;

   @NonNull
   public final RelativeLayout relativeSearchstu;

   @NonNull
   public final TextView textViewTitle;

   @NonNull
   public final TextView tvClear;

   @NonNull
   public final TextView tvCreateDes;

   @NonNull
   public final TextView tvCreateTime;

   @NonNull
   public final TextView tvGrade;

   @NonNull
   public final TextView tvStatus;

   @NonNull
   public final TextView tvStuinfo;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final TextView tvTongbujiaocai;

   @NonNull
   public final TextView tvUpdata;

   @NonNull
   public final TextView tvZuowenYaoqiu;

   @NonNull
   public final TextView tvZuowenYuanti;

   /**
    * Only bind calls this, after every lookup has returned a view, so none of the arguments can be
    * null at this point.
    */
   private ActivityTeamworkUphomeworkforstudentBinding(@NonNull LinearLayout rootView,
         @NonNull ConstraintLayout constraintTitle, @NonNull ImageView imageViewBack,
         @NonNull ImageView imgMoreselect, @NonNull LinearLayout linearAll,
         @NonNull LinearLayout linearButtom, @NonNull LinearLayout linearShuoming,
         @NonNull LinearLayout linearStatus, @NonNull LinearLayout linearYaoqiu,
         @NonNull LinearLayout linearYuanti, @NonNull RecyclerView recyclerUpinfo,
         @NonNull RelativeLayout relativeSearchstu, @NonNull TextView textViewTitle,
         @NonNull TextView tvClear, @NonNull TextView tvCreateDes, @NonNull TextView tvCreateTime,
         @NonNull TextView tvGrade, @NonNull TextView tvStatus, @NonNull TextView tvStuinfo,
         @NonNull TextView tvTitle, @NonNull TextView tvTongbujiaocai, @NonNull TextView tvUpdata,
         @NonNull TextView tvZuowenYaoqiu, @NonNull TextView tvZuowenYuanti) {
      this.rootView = rootView;
      this.constraintTitle = constraintTitle;
      this.imageViewBack = imageViewBack;
      this.imgMoreselect = imgMoreselect;
      this.linearAll = linearAll;
      this.linearButtom = linearButtom;
      this.linearShuoming = linearShuoming;
      this.linearStatus = linearStatus;
      this.linearYaoqiu = linearYaoqiu;
      this.linearYuanti = linearYuanti;
      this.recyclerUpinfo = recyclerUpinfo;
      this.relativeSearchstu = relativeSearchstu;
      this.textViewTitle = textViewTitle;
      this.tvClear = tvClear;
      this.tvCreateDes = tvCreateDes;
      this.tvCreateTime = tvCreateTime;
      this.tvGrade = tvGrade;
      this.tvStatus = tvStatus;
      this.tvStuinfo = tvStuinfo;
      this.tvTitle = tvTitle;
      this.tvTongbujiaocai = tvTongbujiaocai;
      this.tvUpdata = tvUpdata;
      this.tvZuowenYaoqiu = tvZuowenYaoqiu;
      this.tvZuowenYuanti = tvZuowenYuanti;
   }

   /**
    * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers get the
    * concrete root type without casting.
    */
   @NonNull
   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * Passes a null parent and false, so the returned root is detached and has no layout params
    * from a parent; the caller must attach it somewhere itself.
    */
   @NonNull
   public static ActivityTeamworkUphomeworkforstudentBinding inflate(
       @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

   @NonNull
   public static ActivityTeamworkUphomeworkforstudentBinding inflate(
       @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. Passing a non-null parent still lets the inflater build layout params for the
    // root from that parent.
    View root = inflater.inflate(R.layout.activity_teamwork_uphomeworkforstudent, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
        parent.addView(root);
    }
    // Both inflate paths end here, so view lookup and missing-view reporting live in one place.
    return bind(root);
  }

   /**
    * findChildViewById searches rootView's children for each ID. If a view with the ID exists but
    * has a different class than the local variable, the implicit generic cast throws
    * ClassCastException instead of taking the missing-view path.
    */
   @NonNull
   public static ActivityTeamworkUphomeworkforstudentBinding bind(@NonNull View rootView) {
      // Each lookup records its ID first so a missing view can be reported by name.
      int id;
      // A break from this labelled block skips the return and falls through to the error path,
      // with id still holding the ID that failed. For example, if linear_status were absent, the
      // first six lookups would succeed, id would be R.id.linear_status at the break, and the
      // thrown message would name that view.
      missingId: {
        id = R.id.constraint_title;
        ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
        if (constraintTitle == null) {
          break missingId;
        }

        id = R.id.imageView_back;
        ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
        if (imageViewBack == null) {
          break missingId;
        }

        id = R.id.img_moreselect;
        ImageView imgMoreselect = ViewBindings.findChildViewById(rootView, id);
        if (imgMoreselect == null) {
          break missingId;
        }

        id = R.id.linear_all;
        LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
        if (linearAll == null) {
          break missingId;
        }

        // The ID names here, such as linear_buttom, must match the layout's IDs exactly, because
        // the generated R.id constants come from the layout file.
        id = R.id.linear_buttom;
        LinearLayout linearButtom = ViewBindings.findChildViewById(rootView, id);
        if (linearButtom == null) {
          break missingId;
        }

        id = R.id.linear_shuoming;
        LinearLayout linearShuoming = ViewBindings.findChildViewById(rootView, id);
        if (linearShuoming == null) {
          break missingId;
        }

        id = R.id.linear_status;
        LinearLayout linearStatus = ViewBindings.findChildViewById(rootView, id);
        if (linearStatus == null) {
          break missingId;
        }

        id = R.id.linear_yaoqiu;
        LinearLayout linearYaoqiu = ViewBindings.findChildViewById(rootView, id);
        if (linearYaoqiu == null) {
          break missingId;
        }

        id = R.id.linear_yuanti;
        LinearLayout linearYuanti = ViewBindings.findChildViewById(rootView, id);
        if (linearYuanti == null) {
          break missingId;
        }

        // The RecyclerView is only located here; no adapter or layout manager is set, so the
        // caller must configure both before it shows items.
        id = R.id.recycler_upinfo;
        RecyclerView recyclerUpinfo = ViewBindings.findChildViewById(rootView, id);
        if (recyclerUpinfo == null) {
          break missingId;
        }

        id = R.id.relative_searchstu;
        RelativeLayout relativeSearchstu = ViewBindings.findChildViewById(rootView, id);
        if (relativeSearchstu == null) {
          break missingId;
        }

        id = R.id.textView_title;
        TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitle == null) {
          break missingId;
        }

        id = R.id.tv_clear;
        TextView tvClear = ViewBindings.findChildViewById(rootView, id);
        if (tvClear == null) {
          break missingId;
        }

        id = R.id.tv_create_des;
        TextView tvCreateDes = ViewBindings.findChildViewById(rootView, id);
        if (tvCreateDes == null) {
          break missingId;
        }

        id = R.id.tv_create_time;
        TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
        if (tvCreateTime == null) {
          break missingId;
        }

        id = R.id.tv_grade;
        TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
        if (tvGrade == null) {
          break missingId;
        }

        id = R.id.tv_status;
        TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
          break missingId;
        }

        id = R.id.tv_stuinfo;
        TextView tvStuinfo = ViewBindings.findChildViewById(rootView, id);
        if (tvStuinfo == null) {
          break missingId;
        }

        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.tv_tongbujiaocai;
        TextView tvTongbujiaocai = ViewBindings.findChildViewById(rootView, id);
        if (tvTongbujiaocai == null) {
          break missingId;
        }

        id = R.id.tv_updata;
        TextView tvUpdata = ViewBindings.findChildViewById(rootView, id);
        if (tvUpdata == null) {
          break missingId;
        }

        id = R.id.tv_zuowen_yaoqiu;
        TextView tvZuowenYaoqiu = ViewBindings.findChildViewById(rootView, id);
        if (tvZuowenYaoqiu == null) {
          break missingId;
        }

        id = R.id.tv_zuowen_yuanti;
        TextView tvZuowenYuanti = ViewBindings.findChildViewById(rootView, id);
        if (tvZuowenYuanti == null) {
          break missingId;
        }

        // The root is cast to LinearLayout, so the layout's top-level element must be a
        // LinearLayout or this throws ClassCastException. The arguments follow the constructor's
        // parameter order; swapping two of the same type would compile but bind the wrong views.
        return new ActivityTeamworkUphomeworkforstudentBinding((LinearLayout) rootView,
            constraintTitle, imageViewBack, imgMoreselect, linearAll, linearButtom, linearShuoming,
            linearStatus, linearYaoqiu, linearYuanti, recyclerUpinfo, relativeSearchstu,
            textViewTitle, tvClear, tvCreateDes, tvCreateTime, tvGrade, tvStatus, tvStuinfo,
            tvTitle, tvTongbujiaocai, tvUpdata, tvZuowenYaoqiu, tvZuowenYuanti);
      }
      // getResourceName returns the full "package:type/entry" form, for example
      // "com.sylenex.nhstudent:id/tv_clear", which makes the message point straight at the layout
      // entry.
      String missingId = rootView.getResources().getResourceName(id);
      // The failure surfaces at bind time with the view's name, rather than later as an
      // unexplained null when a field is used.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
