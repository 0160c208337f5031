/*
 * Binds the views of the activity_create_team_work_new layout to typed, non-null fields so callers
 * can reach them without repeated lookups. Control runs from inflate to bind to the private
 * constructor. Inflate builds the view tree from the layout resource, bind finds each required
 * child by id, and the constructor stores the results. Bind either returns a fully populated
 * instance or throws, naming the first id it could not find, so no field is ever left unset.
 * Callers take the tree's root from getRoot and read widgets directly from the public fields.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds one final reference per required view, so an instance cannot change once built, and all
 * its references point into the single view tree that was passed to bind.
 */
public final class ActivityCreateTeamWorkNewBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and exposed only through getRoot; bind casts whatever root
   * it receives to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bind matches each public field below to the id whose snake_case name maps to the field's
   * camelCase name, for example R.id.et_english_wordcount to etEnglishWordcount. The non-null
   * annotation holds because bind never reaches the constructor while any lookup is null.
   */
  @NonNull
  public final ConstraintLayout constain;

  /**
   * The eleven EditText fields run from here to etZuoyeFullscore, so a caller can read their text
   * without casting.
   */
  @NonNull
  public final EditText etEnglishWordcount;

  @NonNull
  public final EditText etFuscore;

  @NonNull
  public final EditText etPropositionFull;

  @NonNull
  public final EditText etPropositionOne;

  @NonNull
  public final EditText etPropositionTwo;

  @NonNull
  public final EditText etRollsurfacedivision;

  @NonNull
  public final EditText etTeamDes;

  @NonNull
  public final EditText etTeamname;

  @NonNull
  public final EditText etZuowenYaoqiu;

  @NonNull
  public final EditText etZuowenYuanti;

  @NonNull
  public final EditText etZuoyeFullscore;

  /**
   * ImageView fields; bind requires each one to exist just as it does the text inputs, even though
   * nothing in this class reads or sets their images.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgIsauto;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgShili;

  /**
   * Container fields of type LinearLayout; like every other public field, each refers to a
   * descendant of the root, never to the root itself, because the lookups search below the root.
   */
  @NonNull
  public final LinearLayout linearGuanjianci;

  @NonNull
  public final LinearLayout linearKeytip;

  @NonNull
  public final LinearLayout linearPigaiall;

  @NonNull
  public final LinearLayout linearProposition;

  @NonNull
  public final LinearLayout linearPropositionHalf;

  @NonNull
  public final LinearLayout linearPropositionTip;

  @NonNull
  public final LinearLayout linearShiliContent;

  @NonNull
  public final LinearLayout linearZuowenYaoqiu;

  @NonNull
  public final LinearLayout linearZuowenYuanti;

  @NonNull
  public final LinearLayout linearZuoyeScore;

  /**
   * The only RecyclerView; bind finds it but sets no adapter or layout manager, so those are left
   * to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerviewGu;

  /**
   * RelativeLayout containers; both the field list and bind's lookups follow the same sorted order
   * of id names.
   */
  @NonNull
  public final RelativeLayout relativeChineseGrade;

  @NonNull
  public final RelativeLayout relativeEnglishGrade;

  @NonNull
  public final RelativeLayout relativeEnglishWordcount;

  @NonNull
  public final RelativeLayout relativeLanguage;

  @NonNull
  public final RelativeLayout relativePropositionmethod;

  @NonNull
  public final RelativeLayout relativeShangxiaceType;

  @NonNull
  public final RelativeLayout relativeShili;

  @NonNull
  public final RelativeLayout relativeTypeAll;

  @NonNull
  public final RelativeLayout relativeUnitType;

  @NonNull
  public final RelativeLayout relativeWenti;

  @NonNull
  public final RelativeLayout relativeXiezuoContent;

  /**
   * Twenty TextView fields follow, from rightBtn to tvZuowentypeQuanmingti, and bind finds each by
   * id with the same non-null check as the rest.
   */
  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvAddkeyword;

  @NonNull
  public final TextView tvAlterpwd;

  @NonNull
  public final TextView tvBaifenhao;

  @NonNull
  public final TextView tvCreateteam;

  @NonNull
  public final TextView tvEnglishGrade;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLanguguageChinese;

  @NonNull
  public final TextView tvLanguguageEnglish;

  @NonNull
  public final TextView tvShangxiaceType;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvUnitType;

  @NonNull
  public final TextView tvWenti;

  @NonNull
  public final TextView tvXiezuoContent;

  @NonNull
  public final TextView tvZuowenTypeNotongbu;

  @NonNull
  public final TextView tvZuowenTypeTongbu;

  @NonNull
  public final TextView tvZuowentypeHalfmingti;

  @NonNull
  public final TextView tvZuowentypeHuati;

  @NonNull
  public final TextView tvZuowentypeQuanmingti;

  /**
   * Private, so instances come only from bind. It takes one argument per field in declaration
   * order, and many arguments share a type, so two of the same type swapped in bind's call would
   * still compile; keeping this list and that call in step is the thing to check when the layout
   * changes.
   */
  private ActivityCreateTeamWorkNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constain, @NonNull EditText etEnglishWordcount,
      @NonNull EditText etFuscore, @NonNull EditText etPropositionFull,
      @NonNull EditText etPropositionOne, @NonNull EditText etPropositionTwo,
      @NonNull EditText etRollsurfacedivision, @NonNull EditText etTeamDes,
      @NonNull EditText etTeamname, @NonNull EditText etZuowenYaoqiu,
      @NonNull EditText etZuowenYuanti, @NonNull EditText etZuoyeFullscore,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgIsauto, @NonNull ImageView imgOne,
      @NonNull ImageView imgShili, @NonNull LinearLayout linearGuanjianci,
      @NonNull LinearLayout linearKeytip, @NonNull LinearLayout linearPigaiall,
      @NonNull LinearLayout linearProposition, @NonNull LinearLayout linearPropositionHalf,
      @NonNull LinearLayout linearPropositionTip, @NonNull LinearLayout linearShiliContent,
      @NonNull LinearLayout linearZuowenYaoqiu, @NonNull LinearLayout linearZuowenYuanti,
      @NonNull LinearLayout linearZuoyeScore, @NonNull RecyclerView recyclerviewGu,
      @NonNull RelativeLayout relativeChineseGrade, @NonNull RelativeLayout relativeEnglishGrade,
      @NonNull RelativeLayout relativeEnglishWordcount, @NonNull RelativeLayout relativeLanguage,
      @NonNull RelativeLayout relativePropositionmethod,
      @NonNull RelativeLayout relativeShangxiaceType, @NonNull RelativeLayout relativeShili,
      @NonNull RelativeLayout relativeTypeAll, @NonNull RelativeLayout relativeUnitType,
      @NonNull RelativeLayout relativeWenti, @NonNull RelativeLayout relativeXiezuoContent,
      @NonNull TextView rightBtn, @NonNull TextView textViewTitle, @NonNull TextView tvAddkeyword,
      @NonNull TextView tvAlterpwd, @NonNull TextView tvBaifenhao, @NonNull TextView tvCreateteam,
      @NonNull TextView tvEnglishGrade, @NonNull TextView tvGrade,
      @NonNull TextView tvLanguguageChinese, @NonNull TextView tvLanguguageEnglish,
      @NonNull TextView tvShangxiaceType, @NonNull TextView tvThree, @NonNull TextView tvUnitType,
      @NonNull TextView tvWenti, @NonNull TextView tvXiezuoContent,
      @NonNull TextView tvZuowenTypeNotongbu, @NonNull TextView tvZuowenTypeTongbu,
      @NonNull TextView tvZuowentypeHalfmingti, @NonNull TextView tvZuowentypeHuati,
      @NonNull TextView tvZuowentypeQuanmingti) {
    // Plain assignments with no null checks of their own; the non-null guarantee rests entirely on
    // bind having checked every view first.
    this.rootView = rootView;
    this.constain = constain;
    this.etEnglishWordcount = etEnglishWordcount;
    this.etFuscore = etFuscore;
    this.etPropositionFull = etPropositionFull;
    this.etPropositionOne = etPropositionOne;
    this.etPropositionTwo = etPropositionTwo;
    this.etRollsurfacedivision = etRollsurfacedivision;
    this.etTeamDes = etTeamDes;
    this.etTeamname = etTeamname;
    this.etZuowenYaoqiu = etZuowenYaoqiu;
    this.etZuowenYuanti = etZuowenYuanti;
    this.etZuoyeFullscore = etZuoyeFullscore;
    this.imageViewBack = imageViewBack;
    this.imgIsauto = imgIsauto;
    this.imgOne = imgOne;
    this.imgShili = imgShili;
    this.linearGuanjianci = linearGuanjianci;
    this.linearKeytip = linearKeytip;
    this.linearPigaiall = linearPigaiall;
    this.linearProposition = linearProposition;
    this.linearPropositionHalf = linearPropositionHalf;
    this.linearPropositionTip = linearPropositionTip;
    this.linearShiliContent = linearShiliContent;
    this.linearZuowenYaoqiu = linearZuowenYaoqiu;
    this.linearZuowenYuanti = linearZuowenYuanti;
    this.linearZuoyeScore = linearZuoyeScore;
    this.recyclerviewGu = recyclerviewGu;
    this.relativeChineseGrade = relativeChineseGrade;
    this.relativeEnglishGrade = relativeEnglishGrade;
    this.relativeEnglishWordcount = relativeEnglishWordcount;
    this.relativeLanguage = relativeLanguage;
    this.relativePropositionmethod = relativePropositionmethod;
    this.relativeShangxiaceType = relativeShangxiaceType;
    this.relativeShili = relativeShili;
    this.relativeTypeAll = relativeTypeAll;
    this.relativeUnitType = relativeUnitType;
    this.relativeWenti = relativeWenti;
    this.relativeXiezuoContent = relativeXiezuoContent;
    this.rightBtn = rightBtn;
    this.textViewTitle = textViewTitle;
    this.tvAddkeyword = tvAddkeyword;
    this.tvAlterpwd = tvAlterpwd;
    this.tvBaifenhao = tvBaifenhao;
    this.tvCreateteam = tvCreateteam;
    this.tvEnglishGrade = tvEnglishGrade;
    this.tvGrade = tvGrade;
    this.tvLanguguageChinese = tvLanguguageChinese;
    this.tvLanguguageEnglish = tvLanguguageEnglish;
    this.tvShangxiaceType = tvShangxiaceType;
    this.tvThree = tvThree;
    this.tvUnitType = tvUnitType;
    this.tvWenti = tvWenti;
    this.tvXiezuoContent = tvXiezuoContent;
    this.tvZuowenTypeNotongbu = tvZuowenTypeNotongbu;
    this.tvZuowenTypeTongbu = tvZuowenTypeTongbu;
    this.tvZuowentypeHalfmingti = tvZuowentypeHalfmingti;
    this.tvZuowentypeHuati = tvZuowentypeHuati;
    this.tvZuowentypeQuanmingti = tvZuowentypeQuanmingti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout captured at bind time, the same object on every call, which a
    // caller attaches to the screen or to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityCreateTeamWorkNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes from the XML
    // have no parent to be resolved against, and the caller places the returned root wherever it
    // goes.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method then calls addView on
   * it directly.
   */
  @NonNull
  public static ActivityCreateTeamWorkNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it, but always with
    // attach set to false. That way the returned view is the inflated root, not the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_create_team_work_new, parent, false);
    // Attaching by hand after inflating yields the same tree as letting the inflater attach, while
    // keeping root as the view that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the new tree makes bind throw here, so inflate either returns a
    // complete binding or throws.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere. That view must be a LinearLayout whose
   * descendants carry all fifty-eight ids; otherwise the call fails with NullPointerException for
   * a missing id, or with ClassCastException at the cast below.
   */
  @NonNull
  public static ActivityCreateTeamWorkNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    // The labeled block has exactly one normal exit, the return at its end. Every break skips that
    // return and lands on the throw after the block, with id still holding the last id tried.
    missingId: {
      // Writing id before each lookup is what lets the code after the block report which view was
      // absent; for example, if et_fuscore is missing, id equals R.id.et_fuscore when the break
      // runs.
      id = R.id.constain;
      // findChildViewById searches the children of rootView and their descendants, so an id
      // carried by the root view itself would not be found here.
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under the root. A view that has the id but
      // a different class fails differently, with ClassCastException at the assignment.
      if (constain == null) {
        break missingId;
      }

      id = R.id.et_english_wordcount;
      EditText etEnglishWordcount = ViewBindings.findChildViewById(rootView, id);
      if (etEnglishWordcount == null) {
        break missingId;
      }

      id = R.id.et_fuscore;
      EditText etFuscore = ViewBindings.findChildViewById(rootView, id);
      if (etFuscore == null) {
        break missingId;
      }

      id = R.id.et_proposition_full;
      EditText etPropositionFull = ViewBindings.findChildViewById(rootView, id);
      if (etPropositionFull == null) {
        break missingId;
      }

      id = R.id.et_proposition_one;
      EditText etPropositionOne = ViewBindings.findChildViewById(rootView, id);
      if (etPropositionOne == null) {
        break missingId;
      }

      id = R.id.et_proposition_two;
      EditText etPropositionTwo = ViewBindings.findChildViewById(rootView, id);
      if (etPropositionTwo == null) {
        break missingId;
      }

      id = R.id.et_rollsurfacedivision;
      EditText etRollsurfacedivision = ViewBindings.findChildViewById(rootView, id);
      if (etRollsurfacedivision == null) {
        break missingId;
      }

      id = R.id.et_team_des;
      EditText etTeamDes = ViewBindings.findChildViewById(rootView, id);
      if (etTeamDes == null) {
        break missingId;
      }

      id = R.id.et_teamname;
      EditText etTeamname = ViewBindings.findChildViewById(rootView, id);
      if (etTeamname == null) {
        break missingId;
      }

      id = R.id.et_zuowen_yaoqiu;
      EditText etZuowenYaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (etZuowenYaoqiu == null) {
        break missingId;
      }

      id = R.id.et_zuowen_yuanti;
      EditText etZuowenYuanti = ViewBindings.findChildViewById(rootView, id);
      if (etZuowenYuanti == null) {
        break missingId;
      }

      id = R.id.et_zuoye_fullscore;
      EditText etZuoyeFullscore = ViewBindings.findChildViewById(rootView, id);
      if (etZuoyeFullscore == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.img_isauto;
      ImageView imgIsauto = ViewBindings.findChildViewById(rootView, id);
      if (imgIsauto == null) {
        break missingId;
      }

      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_shili;
      ImageView imgShili = ViewBindings.findChildViewById(rootView, id);
      if (imgShili == null) {
        break missingId;
      }

      id = R.id.linear_guanjianci;
      LinearLayout linearGuanjianci = ViewBindings.findChildViewById(rootView, id);
      if (linearGuanjianci == null) {
        break missingId;
      }

      id = R.id.linear_keytip;
      LinearLayout linearKeytip = ViewBindings.findChildViewById(rootView, id);
      if (linearKeytip == null) {
        break missingId;
      }

      id = R.id.linear_pigaiall;
      LinearLayout linearPigaiall = ViewBindings.findChildViewById(rootView, id);
      if (linearPigaiall == null) {
        break missingId;
      }

      id = R.id.linear_proposition;
      LinearLayout linearProposition = ViewBindings.findChildViewById(rootView, id);
      if (linearProposition == null) {
        break missingId;
      }

      id = R.id.linear_proposition_half;
      LinearLayout linearPropositionHalf = ViewBindings.findChildViewById(rootView, id);
      if (linearPropositionHalf == null) {
        break missingId;
      }

      id = R.id.linear_proposition_tip;
      LinearLayout linearPropositionTip = ViewBindings.findChildViewById(rootView, id);
      if (linearPropositionTip == null) {
        break missingId;
      }

      id = R.id.linear_shili_content;
      LinearLayout linearShiliContent = ViewBindings.findChildViewById(rootView, id);
      if (linearShiliContent == null) {
        break missingId;
      }

      id = R.id.linear_zuowen_yaoqiu;
      LinearLayout linearZuowenYaoqiu = ViewBindings.findChildViewById(rootView, id);
      if (linearZuowenYaoqiu == null) {
        break missingId;
      }

      id = R.id.linear_zuowen_yuanti;
      LinearLayout linearZuowenYuanti = ViewBindings.findChildViewById(rootView, id);
      if (linearZuowenYuanti == null) {
        break missingId;
      }

      id = R.id.linear_zuoye_score;
      LinearLayout linearZuoyeScore = ViewBindings.findChildViewById(rootView, id);
      if (linearZuoyeScore == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if both this view and a later one such as tv_grade are
      // missing, only recyclerview_gu is reported; restoring one missing id can then reveal the
      // next.
      id = R.id.recyclerview_gu;
      RecyclerView recyclerviewGu = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGu == null) {
        break missingId;
      }

      id = R.id.relative_chinese_grade;
      RelativeLayout relativeChineseGrade = ViewBindings.findChildViewById(rootView, id);
      if (relativeChineseGrade == null) {
        break missingId;
      }

      id = R.id.relative_english_grade;
      RelativeLayout relativeEnglishGrade = ViewBindings.findChildViewById(rootView, id);
      if (relativeEnglishGrade == null) {
        break missingId;
      }

      id = R.id.relative_english_wordcount;
      RelativeLayout relativeEnglishWordcount = ViewBindings.findChildViewById(rootView, id);
      if (relativeEnglishWordcount == null) {
        break missingId;
      }

      id = R.id.relative_language;
      RelativeLayout relativeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (relativeLanguage == null) {
        break missingId;
      }

      id = R.id.relative_propositionmethod;
      RelativeLayout relativePropositionmethod = ViewBindings.findChildViewById(rootView, id);
      if (relativePropositionmethod == null) {
        break missingId;
      }

      id = R.id.relative_shangxiace_type;
      RelativeLayout relativeShangxiaceType = ViewBindings.findChildViewById(rootView, id);
      if (relativeShangxiaceType == null) {
        break missingId;
      }

      id = R.id.relative_shili;
      RelativeLayout relativeShili = ViewBindings.findChildViewById(rootView, id);
      if (relativeShili == null) {
        break missingId;
      }

      id = R.id.relative_type_all;
      RelativeLayout relativeTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (relativeTypeAll == null) {
        break missingId;
      }

      id = R.id.relative_unit_type;
      RelativeLayout relativeUnitType = ViewBindings.findChildViewById(rootView, id);
      if (relativeUnitType == null) {
        break missingId;
      }

      id = R.id.relative_wenti;
      RelativeLayout relativeWenti = ViewBindings.findChildViewById(rootView, id);
      if (relativeWenti == null) {
        break missingId;
      }

      id = R.id.relative_xiezuo_content;
      RelativeLayout relativeXiezuoContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeXiezuoContent == null) {
        break missingId;
      }

      // The remaining checks are for TextView widgets and follow the same pattern: set id, look
      // up, break on null. Adding a view means adding one such step in its sorted position, plus a
      // field and a constructor argument.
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

      id = R.id.tv_addkeyword;
      TextView tvAddkeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvAddkeyword == null) {
        break missingId;
      }

      id = R.id.tv_alterpwd;
      TextView tvAlterpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvAlterpwd == null) {
        break missingId;
      }

      id = R.id.tv_baifenhao;
      TextView tvBaifenhao = ViewBindings.findChildViewById(rootView, id);
      if (tvBaifenhao == null) {
        break missingId;
      }

      id = R.id.tv_createteam;
      TextView tvCreateteam = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateteam == null) {
        break missingId;
      }

      id = R.id.tv_english_grade;
      TextView tvEnglishGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_languguage_chinese;
      TextView tvLanguguageChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguguageChinese == null) {
        break missingId;
      }

      id = R.id.tv_languguage_english;
      TextView tvLanguguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguguageEnglish == null) {
        break missingId;
      }

      id = R.id.tv_shangxiace_type;
      TextView tvShangxiaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvShangxiaceType == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_unit_type;
      TextView tvUnitType = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitType == null) {
        break missingId;
      }

      id = R.id.tv_wenti;
      TextView tvWenti = ViewBindings.findChildViewById(rootView, id);
      if (tvWenti == null) {
        break missingId;
      }

      id = R.id.tv_xiezuo_content;
      TextView tvXiezuoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvXiezuoContent == null) {
        break missingId;
      }

      id = R.id.tv_zuowen_type_notongbu;
      TextView tvZuowenTypeNotongbu = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowenTypeNotongbu == null) {
        break missingId;
      }

      id = R.id.tv_zuowen_type_tongbu;
      TextView tvZuowenTypeTongbu = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowenTypeTongbu == null) {
        break missingId;
      }

      id = R.id.tv_zuowentype_halfmingti;
      TextView tvZuowentypeHalfmingti = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowentypeHalfmingti == null) {
        break missingId;
      }

      id = R.id.tv_zuowentype_huati;
      TextView tvZuowentypeHuati = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowentypeHuati == null) {
        break missingId;
      }

      // The last check; reaching the return after it means all fifty-eight lookups succeeded.
      id = R.id.tv_zuowentype_quanmingti;
      TextView tvZuowentypeQuanmingti = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowentypeQuanmingti == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only after every lookup has passed, so a root
      // of the wrong type fails here rather than earlier. The arguments must match the
      // constructor's parameter order exactly.
      return new ActivityCreateTeamWorkNewBinding((LinearLayout) rootView, constain,
          etEnglishWordcount, etFuscore, etPropositionFull, etPropositionOne, etPropositionTwo,
          etRollsurfacedivision, etTeamDes, etTeamname, etZuowenYaoqiu, etZuowenYuanti,
          etZuoyeFullscore, imageViewBack, imgIsauto, imgOne, imgShili, linearGuanjianci,
          linearKeytip, linearPigaiall, linearProposition, linearPropositionHalf,
          linearPropositionTip, linearShiliContent, linearZuowenYaoqiu, linearZuowenYuanti,
          linearZuoyeScore, recyclerviewGu, relativeChineseGrade, relativeEnglishGrade,
          relativeEnglishWordcount, relativeLanguage, relativePropositionmethod,
          relativeShangxiaceType, relativeShili, relativeTypeAll, relativeUnitType, relativeWenti,
          relativeXiezuoContent, rightBtn, textViewTitle, tvAddkeyword, tvAlterpwd, tvBaifenhao,
          tvCreateteam, tvEnglishGrade, tvGrade, tvLanguguageChinese, tvLanguguageEnglish,
          tvShangxiaceType, tvThree, tvUnitType, tvWenti, tvXiezuoContent, tvZuowenTypeNotongbu,
          tvZuowenTypeTongbu, tvZuowentypeHalfmingti, tvZuowentypeHuati, tvZuowentypeQuanmingti);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so in the example above the message ends in id/et_fuscore rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces at bind time, so no caller ever holds a binding with a null field.
    // The local String named missingId does not clash with the label of the same name, because
    // Java keeps labels in a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
