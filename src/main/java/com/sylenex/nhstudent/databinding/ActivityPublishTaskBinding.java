/*
 * Holds typed references to the views of the activity_publish_task layout, so callers can reach
 * each widget without their own findViewById calls. Callers either inflate the layout through one
 * of the inflate methods or pass an already inflated root to bind. Both routes end in bind, which
 * looks up every required child by its id in a fixed order and passes them all to the private
 * constructor. If any lookup returns null, bind stops at that id and throws a NullPointerException
 * naming it, so a returned binding never holds a null view. getRoot then gives the LinearLayout to
 * display, for example as an activity's content view.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Every field is final and set once in the constructor, so a binding describes one inflated view
 * tree for its whole life. Inflating the layout again needs a new binding, and the old one keeps
 * pointing at the old views.
 */
public final class ActivityPublishTaskBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind. It is not among the ids looked up there,
   * because bind searches the views beneath it rather than matching the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatCheckBox, so the view with this id in the layout has to be that class or
   * a subclass. The generic result of findChildViewById is cast on assignment in bind, and a view
   * of a different class fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final AppCompatCheckBox cbEssayGroup;

  /**
   * Needs the ConstraintLayout library on the classpath. Like every view field here it is public
   * and final, so callers read it directly but cannot replace it with another view.
   */
  @NonNull
  public final ConstraintLayout constain;

  /**
   * The EditText fields expose live widgets and the binding keeps no copy of their text, so
   * calling getText() on them returns whatever is in the field at that moment.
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
   * The image views are only referenced here. Any click listener or drawable change is applied by
   * whoever holds the binding, after bind has returned.
   */
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imgIsauto;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView imgShili;

  @NonNull
  public final AppCompatImageView ivEssayGroup;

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
   * Neither RecyclerView field gets an adapter or a layout manager in this class. A RecyclerView
   * shows no items until both have been set on it.
   */
  @NonNull
  public final RecyclerView rcvEssayGroup;

  @NonNull
  public final RecyclerView recyclerviewGu;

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
   * Only the type is checked, not how the view is styled or whether it acts as a button; the id
   * just has to resolve to a TextView or a subclass of it.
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
   * Private, so only bind can build a binding, and every argument has therefore already passed a
   * null check. The parameter order matches the field order and the argument list in bind, so
   * adding a view means changing all three together.
   */
  private ActivityPublishTaskBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbEssayGroup, @NonNull ConstraintLayout constain,
      @NonNull EditText etEnglishWordcount, @NonNull EditText etFuscore,
      @NonNull EditText etPropositionFull, @NonNull EditText etPropositionOne,
      @NonNull EditText etPropositionTwo, @NonNull EditText etRollsurfacedivision,
      @NonNull EditText etTeamDes, @NonNull EditText etTeamname, @NonNull EditText etZuowenYaoqiu,
      @NonNull EditText etZuowenYuanti, @NonNull EditText etZuoyeFullscore,
      @NonNull ImageView imageViewBack, @NonNull ImageView imgIsauto, @NonNull ImageView imgOne,
      @NonNull ImageView imgShili, @NonNull AppCompatImageView ivEssayGroup,
      @NonNull LinearLayout linearGuanjianci, @NonNull LinearLayout linearKeytip,
      @NonNull LinearLayout linearPigaiall, @NonNull LinearLayout linearProposition,
      @NonNull LinearLayout linearPropositionHalf, @NonNull LinearLayout linearPropositionTip,
      @NonNull LinearLayout linearShiliContent, @NonNull LinearLayout linearZuowenYaoqiu,
      @NonNull LinearLayout linearZuowenYuanti, @NonNull LinearLayout linearZuoyeScore,
      @NonNull RecyclerView rcvEssayGroup, @NonNull RecyclerView recyclerviewGu,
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
    // Plain assignments with no checks of their own. The @NonNull annotations only guide tools and
    // do not stop a null at run time, which is why bind tests each view before calling this
    // constructor.
    this.rootView = rootView;
    this.cbEssayGroup = cbEssayGroup;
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
    this.ivEssayGroup = ivEssayGroup;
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
    this.rcvEssayGroup = rcvEssayGroup;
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

  /**
   * Meets the ViewBinding contract and returns the same LinearLayout instance on every call, the
   * one bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Used when there is no parent yet, such as in an activity before its content view is set. It
   * forwards a null parent and false, so the root is not attached and layout_ attributes on the
   * root element get no parent to build layout params from.
   */
  @NonNull
  public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * the new root is added to it with addView.
   */
  @NonNull
  public static ActivityPublishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, because with true it would return the parent instead of
    // the new root, and bind needs the layout's own root to search and cast. Passing the parent
    // still lets the root's layout_ attributes produce layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_publish_task, parent, false);
    // Adding the root by hand after inflating attaches it just as the inflater would, while root
    // keeps pointing at the inflated view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent whenever attachToParent was
    // true.
    return bind(root);
  }

  /**
   * Works on a view inflated by other code, for example through an include or a fragment. rootView
   * has to be the root of this layout, because every id is searched for beneath it.
   */
  @NonNull
  public static ActivityPublishTaskBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which names it in the exception.
    int id;
    // The labeled block lets each failed check jump straight to the throw after it with a single
    // break. The only normal way out of the block is the return at its end.
    missingId: {
      // id is overwritten before every lookup, so when a break leaves the block it still holds the
      // id that failed. For example, if only et_fuscore were absent, the first three lookups would
      // succeed, id would be set to R.id.et_fuscore, the fourth lookup would return null, and the
      // exception would name that id.
      id = R.id.cbEssayGroup;
      // findChildViewById returns null rather than throwing when nothing matches, so the null
      // check after each lookup is the only thing that catches a missing view.
      AppCompatCheckBox cbEssayGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbEssayGroup == null) {
        break missingId;
      }

      id = R.id.constain;
      ConstraintLayout constain = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivEssayGroup;
      AppCompatImageView ivEssayGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivEssayGroup == null) {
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

      // The order of the lookups only decides which id is reported when several views are missing
      // at once. Only the first in this sequence appears in the message, so after that one is
      // fixed another may be reported on the next run.
      id = R.id.rcvEssayGroup;
      RecyclerView rcvEssayGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcvEssayGroup == null) {
        break missingId;
      }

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

      // Last lookup. Getting past this check means every view field of the binding has a non-null
      // value.
      id = R.id.tv_zuowentype_quanmingti;
      TextView tvZuowentypeQuanmingti = ViewBindings.findChildViewById(rootView, id);
      if (tvZuowentypeQuanmingti == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child was found, so a root of the
      // wrong class fails with ClassCastException rather than a missing-view error. The arguments
      // must follow the constructor's parameter order, and many share a type, such as the EditText
      // ones. Swapping two of the same type would still compile but would bind the wrong views.
      return new ActivityPublishTaskBinding((LinearLayout) rootView, cbEssayGroup, constain,
          etEnglishWordcount, etFuscore, etPropositionFull, etPropositionOne, etPropositionTwo,
          etRollsurfacedivision, etTeamDes, etTeamname, etZuowenYaoqiu, etZuowenYuanti,
          etZuoyeFullscore, imageViewBack, imgIsauto, imgOne, imgShili, ivEssayGroup,
          linearGuanjianci, linearKeytip, linearPigaiall, linearProposition, linearPropositionHalf,
          linearPropositionTip, linearShiliContent, linearZuowenYaoqiu, linearZuowenYuanti,
          linearZuoyeScore, rcvEssayGroup, recyclerviewGu, relativeChineseGrade,
          relativeEnglishGrade, relativeEnglishWordcount, relativeLanguage,
          relativePropositionmethod, relativeShangxiaceType, relativeShili, relativeTypeAll,
          relativeUnitType, relativeWenti, relativeXiezuoContent, rightBtn, textViewTitle,
          tvAddkeyword, tvAlterpwd, tvBaifenhao, tvCreateteam, tvEnglishGrade, tvGrade,
          tvLanguguageChinese, tvLanguguageEnglish, tvShangxiaceType, tvThree, tvUnitType, tvWenti,
          tvXiezuoContent, tvZuowenTypeNotongbu, tvZuowenTypeTongbu, tvZuowentypeHalfmingti,
          tvZuowentypeHuati, tvZuowentypeQuanmingti);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // the integer into its package:type/entry form, ending for instance in id/et_fuscore, which
    // can be matched against the layout directly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never have to null-check the binding.
    // Nothing catches the exception here, so it passes to whichever code called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
