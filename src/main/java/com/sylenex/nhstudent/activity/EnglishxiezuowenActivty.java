/*
 * Lets a student write or photograph an English composition, choose its grade level and genre, and
 * submit it for scoring, then shows the returned scores. Views are bound in initViews, then
 * setDate wires the clicks and fills the grade and genre fields from EnglishDataNewUtils data,
 * starting from values passed in through the Intent extras. A photo goes through capture or
 * gallery pick, a uCrop crop, a size check, an upload and a text-recognition request, and the
 * recognized text is appended to the editor. Network and upload callbacks report back as mHandler
 * messages, which update the screen. Submitting is allowed only after the student-profile reply
 * requested in onResume has set isvip; otherwise the payment screen opens.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.BuildConfig;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.EnglishTypeBean;
import com.sylenex.nhstudent.bean.EnglishZuowenFromLiweiweirequestInfoBean;
import com.sylenex.nhstudent.bean.IdentifyEnglishBean;
import com.sylenex.nhstudent.bean.NewNetBackResultBean;
import com.sylenex.nhstudent.bean.ResultForEnglishZuowenBean;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.EnglishDataNewUtils;
import com.sylenex.nhstudent.utils.EnglishKeyWrodDialog;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyEnglishTypeDialog;
import com.sylenex.nhstudent.utils.MyEnglishWordNumDialog;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.oss.IOssCallBack;
import com.sylenex.oss.UploadHelper;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the current selection in the *default fields (grade, question type, genre id, word count,
 * study phase, keywords) and sends them with the editor text when the student submits.
 */
public class EnglishxiezuowenActivty extends BaseActivity implements View.OnClickListener {


    private TextView tv_composition_grade;//年级
    private TextView tv_grade_ype;//自定义取年级
    private TextView tv_composition_type;//体裁
    private EditText et_comcontent;//内容
    private LinearLayout linear_costom_costom;//自定义区

    private TextView  tv_words_num;//最低字数
    private TextView  tv_main_point;//主题词

    private LabelsView labels;//主题词

    private TextView tv_result_allscore;//总分
    private TextView tv_result_wordscore;//词汇得分
    private TextView tv_result_contentscore;//内容得分
    private TextView tv_result_grammarscore;//语法得分
    private TextView tv_result_readscore;//可读性得分

    private Button btn_clear;//清空
    private Button btn_updata;//提交
    private Button btn_grammar_corrections;//语法批改

    private ImageView img_camera;//拍照
    private TextView tv_the_sample;//范文

    private LinearLayout linear_result;//结果

    private TextView tv_comdes;//描述题目

    private MySelectPicDialog myDialog; //自定义拍照菜单

    /**
     * Starts false and is changed only by setstudentinfo after the profile request from onResume
     * answers, so a submit tapped before that reply opens the payment screen instead of scoring.
     */
    private Boolean isvip=false;

    /**
     * Parsed profile reply from getstudentinfo; setstudentinfo reads the member's "come" value
     * from it.
     */
    private NewNetBackResultBean studentInfoBean;

    /**
     * Replaced by the parsed scoring reply in upEnglishComposition; setresultui reads its data
     * block, so it must hold a code-200 reply before INT_UPDATA_SUCCESS is handled.
     */
    private ResultForEnglishZuowenBean resulbean = new ResultForEnglishZuowenBean();

    private String question_typedefault = "fix";  //固定题目，custom为自定义
    private String gradedefault = "初中";   //年级
    private String stypedefault = "My Favourite Story";   //体裁
    private String contentdefault ="I\u2002love\u2002reading\u2002and\u2002I\u2002have\u2002lots\u2002of\u2002story\u2002books.\u2002And\u2002my\u2002favourite\u2002story\u2002is\u2002“The\u2002Wolves\u2002are\u2002coming”,\u2002because\u2002the\u2002story\u2002is\u2002very\u2002interesting\u2002and\u2002thought-provoking.\u2002\n" +
            "It\u2002tells\u2002us\u2002a\u2002story\u2002about\u2002a\u2002shepherd\u2002boy,\u2002sheep\u2002and\u2002wolves:\u2002\n" +
            "Once\u2002upon\u2002a\u2002time,\u2002there\u2002was\u2002a\u2002big\u2002field\u2002and\u2002many\u2002people\u2002live\u2002in\u2002here.\u2002The\u2002hero\u2002of\u2002the\u2002story----the\u2002shepherd\u2002boy\u2002was\u2002one\u2002of\u2002them\u2002and\u2002his\u2002work\u2002was\u2002graze\u2002sheep.\u2002\n" +
            "One\u2002day,\u2002the\u2002shepherd\u2002boy\u2002felt\u2002very\u2002bored,\u2002so\u2002he\u2002wanted\u2002to\u2002found\u2002some\u2002ideas\u2002to\u2002make\u2002himself\u2002happy.\u2002Very\u2002soon,\u2002he\u2002thought\u2002of\u2002an\u2002interesting\u2002idea----tell\u2002a\u2002lie\u2002to\u2002people.\u2002So\u2002he\u2002ran\u2002to\u2002the\u2002village\u2002quickly\u2002and\u2002shouted\u2002“Help!\u2002The\u2002wolves\u2002is\u2002coming!”\u2002at\u2002the\u2002farmers.\u2002All\u2002the\u2002farmers\u2002believed\u2002the\u2002boy’s\u2002words.\u2002Thus,\u2002they\u2002ran\u2002to\u2002the\u2002field\u2002quickly,\u2002butthere\u2002wasn’t\u2002any\u2002wolf----the\u2002shepherd\u2002boy\u2002told\u2002a\u2002lie\u2002to\u2002them.\u2002All\u2002the\u2002farmers\u2002were\u2002angry\u2002and\u2002returned\u2002to\u2002village.\u2002But\u2002the\u2002boy\u2002felt\u2002very\u2002happy.\u2002As\u2002the\u2002boy\u2002lied\u2002again\u2002and\u2002again,\u2002people\u2002lost\u2002faith\u2002in\u2002him.\u2002";  //内容
    /**
     * Sent as EssayId; initenglishtypedata looks up the genre name from it, and the value "0000"
     * makes upEnglishComposition require keyword labels.
     */
    private String essay_iddefault = "20101427";  //体裁id
    /**
     * Must stay a numeric string, either this default or one of the word-count choices, because
     * upEnglishComposition converts it with Integer.valueOf.
     */
    private String lowest_wordsdefault = "50"; //最低字数
    /**
     * Sent as StudyPhase; setcostomgrade replaces it with the chosen level label, such as "初中".
     */
    private String study_phasedefault = "1200"; //学段
    /**
     * Built from l_mark by upEnglishComposition when the genre id is "0000" and set to empty for
     * any other id.
     */
    private String main_pointdefault = ""; //主题词汇

    private String titleid = "";//取自上一个页面
    private String content = "";//取自上一个页面
    private String grade = "";//取自上一个页面
    private String type = "";//取自上一个页面
    private String point = "";//取自上一个页面

    private String stuid = "";
    private String token = "";
    /**
     * Text returned by the last successful recognition; the INT_SHIBIE_SUCCESS handler appends it
     * to the editor.
     */
    private String str_shibie="";//图片识别结果
    /**
     * Upload result kept between indentify and the INT_SHIBIE_SUCCESS handler, which moves it into
     * l_images and resets it to empty.
     */
    private String str_shibietupian ="";//识别图片路径

    /**
     * Path of the image last taken, picked or cropped; the RC_CROP_PHOTO branch hands this stored
     * value to upinfo.
     */
    private String mTempPhotoPath;// 拍照临时图片

//常量
    public static final int RC_TAKE_PHOTO = 11;// 拍照
    /**
     * Gallery request code; onRequestPermissionsResult also answers this code by calling
     * choosePhoto again.
     */
    public static final int RC_CHOOSE_PHOTO = 2;// 从相册中选择

    /**
     * The INT_* codes are msg.what values for mHandler: network and upload callbacks post them,
     * and handleMessage performs the matching screen update.
     */
    private static final int INT_UPDATA_SUCCESS = 1;   //评分成功
    public static final int INT_UPLOAD_PIC = 110;  //上传图片并识别

    public static final int INT_UPDATA_FAULT = 0;   //评分错误
    public static final int INT_BACK_DO = 10;
    public static final int INT_SHIBIE_SUCCESS=111;   //识别成功
    public static final int INT_SHIBIE_FAULT=112;   //识别错误

    public static final int INT_SHIBIE_START=113;   //开始识别
    private static final int INT_STUDENT_SUCCESS = 206;
    private static final int INT_STUDENT_FAULT = 207;
    private List<EnglishTypeBean> l_type_grade;
    private List<EnglishTypeBean> l_type_type;
    private List<EnglishTypeBean> l_type;
    /**
     * Keyword labels shown in the LabelsView. They come from the passed-in point string and from
     * the keyword dialog, and are joined into the main point on submit for genre id "0000".
     * Duplicates are kept as entered.
     */
    private ArrayList<String> l_mark;
    /**
     * Raw JSON of the last scoring reply, stored before parsing and passed unchanged to the
     * grammar-correction screen.
     */
    private String str_result;

    /**
     * Menu entries for the photo picker. setPic compares the chosen entry against these same two
     * strings, so renaming one here needs the same change there.
     */
    List<String> l_selectedpic;

    /**
     * Upload results for images whose text was recognized. They are copied into the request's Imgs
     * array on submit and emptied by the clear button.
     */
    private List<String> l_images = new ArrayList<>();


    /**
     * Depends on initViews having already run, since initclick, setcustominfo and
     * initenglishtypedata all use the views and the l_mark list created there.
     */
    @Override
    protected void setDate() {
        setHeadTitle("英文作文批改");
        initclick();
        setcustominfo();
        initenglishtypedata();


    }

    /**
     * Chooses between the fixed-title layout and the custom area, based on whether gradedefault is
     * "自定义". In the custom case the passed-in point string is split on single spaces and empty
     * pieces are skipped, so "family  love" gives the labels "family" and "love".
     */
    private void setcustominfo() {
        if(gradedefault.equalsIgnoreCase("自定义")){
            tv_comdes.setVisibility(View.GONE);
            linear_costom_costom.setVisibility(View.VISIBLE);
            labels.setVisibility(View.VISIBLE);
            String[] split = point.split(" ");
            for(String s:split){
                LogUtils.d("关键字==="+s);
                if(!TextUtils.isEmpty(s)){
                    l_mark.add(s);
                }
            }
            labels.setLabels(l_mark);

        }else{
            tv_comdes.setVisibility(View.VISIBLE);
            linear_costom_costom.setVisibility(View.GONE);
            labels.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the full genre table, the grade list for the grade dialog and the genres for the
     * current grade. It then resolves the genre name from essay_iddefault and writes the grade,
     * genre and default text into the views.
     */
    private void initenglishtypedata() {
        l_type = EnglishDataNewUtils.initEnglishBeanData();
        l_type_grade = EnglishDataNewUtils.getgradetype(l_type);
        l_type_type = EnglishDataNewUtils.getclasstype(l_type,gradedefault);

        Log.d("initenglishtypedata","l_type=="+l_type.size());
        Log.d("initenglishtypedata","l_type_grade=="+l_type_grade.size());
        Log.d("initenglishtypedata","l_type_type=="+l_type_type.size());

        //设置当前体裁
        stypedefault = EnglishDataNewUtils.getticai(l_type,essay_iddefault);

        tv_composition_grade.setText(gradedefault);
        tv_composition_type.setText(stypedefault);
        et_comcontent.setText(contentdefault);

    }

    /**
     * Copies the launching Intent's extras over the built-in defaults; a missing key yields "" and
     * replaces the default with it. With no extras at all, getExtras returns null, the first
     * getString throws, the catch logs it, and every built-in default stays.
     */
    @Override
    protected void initViews() {
        setBackShow(true);
        //取值
        try {
            Bundle extras = getIntent().getExtras();
            titleid = extras.getString("zuowenid", "");
            content = extras.getString("content", "");
            grade = extras.getString("grade", "");
            type = extras.getString("type", "");
            point = extras.getString("point", "");

            contentdefault=content;
            gradedefault=grade;
            essay_iddefault=type;

            // A grade of "自定义" marks a custom question; any other grade, including "", sends
            // "fix".
            if(grade.equalsIgnoreCase("自定义")){
                question_typedefault="custom";
            }else{
                question_typedefault="fix";
            }



            LogUtils.d("传递过来的数据titleid===" + titleid + "/ngrade="+grade+"/ntype==" + type);

        }catch (Exception e){
            LogUtils.d(e.toString());
        }


        tv_composition_grade = (TextView) findViewById(R.id.tv_composition_grade); //年级
        tv_composition_type = (TextView) findViewById(R.id.tv_composition_type);   //体裁
        tv_comdes = (TextView) findViewById(R.id.tv_comdes);   //题目描述

        et_comcontent = (EditText) findViewById(R.id.et_comcontent);   //内容

        linear_result = (LinearLayout) findViewById(R.id.linear_result);   //结果布局

        tv_result_allscore = (TextView) findViewById(R.id.tv_result_allscore); //综合分数
        tv_result_wordscore = (TextView) findViewById(R.id.tv_result_wordscore); //词汇分数
        tv_result_contentscore = (TextView) findViewById(R.id.tv_result_contentscore); //内容得分
        tv_result_grammarscore = (TextView) findViewById(R.id.tv_result_grammarscore); //语法得分
        tv_result_readscore = (TextView) findViewById(R.id.tv_result_readscore); //可读性得分


        btn_clear = (Button) findViewById(R.id.btn_clear);  //清除
        btn_updata = (Button) findViewById(R.id.btn_updata);  //提交
        btn_grammar_corrections = (Button) findViewById(R.id.btn_grammar_corrections);  //语法批改

        img_camera=findViewById(R.id.img_camera); //拍照上传
        tv_the_sample=findViewById(R.id.tv_the_sample); //范文

//批改作文统计
        linear_costom_costom=findViewById(R.id.linear_costom_costom);
        tv_words_num=findViewById(R.id.tv_words_num);
        tv_grade_ype=findViewById(R.id.tv_grade_ype);
        tv_main_point=findViewById(R.id.tv_main_point);
        labels=findViewById(R.id.labels);

        // Must exist before setcustominfo adds the passed-in keywords to it from setDate.
        l_mark = new ArrayList<>();

//图片
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");



    }


    /**
     * Registers this activity as the one click listener for these views; onClick dispatches on the
     * view id.
     */
    private void initclick() {
        tv_composition_grade.setOnClickListener(this);
        tv_composition_type.setOnClickListener(this);
        et_comcontent.setOnClickListener(this);

        btn_clear.setOnClickListener(this);
        btn_updata.setOnClickListener(this);
        btn_grammar_corrections.setOnClickListener(this);
        img_camera.setOnClickListener(this);
        tv_the_sample.setOnClickListener(this);

        //批改作文统计

        tv_words_num.setOnClickListener(this);
        tv_grade_ype.setOnClickListener(this);
        tv_main_point.setOnClickListener(this);




    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_enlish_xiezuowen_new;
    }

    @Override
    public void onClick(View v) {
        // Each view id maps to one dialog or action; an id with no case here does nothing.
        switch (v.getId()) {
            case R.id.tv_grade_ype:
                //设置自定义年级
                setcostomgrade();


                break;
            case R.id.tv_main_point:
                //主题词
                setkeywords();


                break;
            case R.id.tv_words_num:
                //最低字数
                setnumdialog();


                break;

            case R.id.tv_composition_grade:
                //年级
                setgradestyledialog();
                break;
            case R.id.img_camera:
                //图片上传获取
                setPic();
                break;
            case R.id.tv_composition_type:
                //类型
                settypedialog();
                break;
            // Empties the recognized-image list and the editor text; the keyword labels and the
            // chosen grade and genre are left unchanged.
            case R.id.btn_clear:
                //清除
                l_images.clear();
                l_images = new ArrayList<>();
                et_comcontent.setText("");
                break;
            // Scoring needs isvip; otherwise PayDetailActivty opens, and on return onResume
            // requests the profile again, which can turn isvip on.
            case R.id.btn_updata:
                //提交
                if(isvip){
                    upEnglishComposition();
                }else{
                    Intent intent=new Intent();
                    intent.setClass(EnglishxiezuowenActivty.this, PayDetailActivty.class);
                    startActivity(intent);

                }

                break;
            // Passes the raw scoring JSON from str_result under the key "result". This class makes
            // the button visible only in setresultui, after a successful score.
            case R.id.btn_grammar_corrections:
                //语法批改
                //跳转到一个界面
                Intent intent = new Intent();
                intent.setClass(EnglishxiezuowenActivty.this, EnglishPigaiDesNewActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("result", str_result);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

        }
    }



    //---------------------------------拍照部分-----------------------------------

    private void setPic() {

        // The callback receives the chosen menu text, which is matched case-insensitively against
        // the two entries in l_selectedpic.
        myDialog = new MySelectPicDialog(this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String type) {
                if (type.equalsIgnoreCase("拍照")) {
                    //拍照
                    takePhoto();
                } else if (type.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        });
        myDialog.show();

    }


    //选择年级
    private void setgradestyledialog() {
        MyEnglishTypeDialog mydialog;
        // Picking a grade replaces grade, question type, genre name and genre id together from the
        // chosen row. It reloads the genre list for that grade so the genre dialog shows matching
        // entries, then resets the screen to input mode by hiding the result area and showing
        // clear and submit again.
        mydialog = new MyEnglishTypeDialog(this, l_type_grade, 1, new MyEnglishTypeDialog.EnglishGradeCallBack() {
            @Override
            public void callback(EnglishTypeBean bean) {
                Log.d("setstyledialog","MyEnglishTypeDialog点击事件");
                gradedefault = bean.getLearnperiod();
                question_typedefault=bean.getType();
                stypedefault=bean.getThesistopic();
                essay_iddefault=bean.getEssay_id();
                tv_composition_grade.setText(gradedefault);
                tv_composition_type.setText(stypedefault);

                //根据年级发现体裁
                l_type_type = EnglishDataNewUtils.getclasstype(l_type,gradedefault);
                tv_comdes.setText(bean.getDefault_title());
                et_comcontent.setText(bean.getDefault_content());
               if(gradedefault.equalsIgnoreCase("自定义")){
                   tv_comdes.setVisibility(View.GONE);
                   linear_costom_costom.setVisibility(View.VISIBLE);
                   labels.setVisibility(View.VISIBLE);
               }else{
                   tv_comdes.setVisibility(View.VISIBLE);
                   linear_costom_costom.setVisibility(View.GONE);
                   labels.setVisibility(View.GONE);
               }

               linear_result.setVisibility(View.GONE);
               btn_grammar_corrections.setVisibility(View.GONE);
               btn_clear.setVisibility(View.VISIBLE);
               btn_updata.setVisibility(View.VISIBLE);

            }

        });
        mydialog.show();
    }

    //选择体裁
    private void settypedialog() {
        MyEnglishTypeDialog mydialog;
        // Offers only the genres loaded for the current grade. A choice updates the genre name, id
        // and question type, loads that row's default title and text, and returns to input mode
        // the same way the grade dialog does.
        mydialog = new MyEnglishTypeDialog(this, l_type_type, 2, new MyEnglishTypeDialog.EnglishGradeCallBack() {
            @Override
            public void callback(EnglishTypeBean bean) {
                Log.d("setstyledialog","MyEnglishTypeDialog点击事件");
                stypedefault = bean.getThesistopic();
                essay_iddefault =bean.getEssay_id();
                question_typedefault=bean.getType();

                tv_composition_type.setText(stypedefault);
                tv_comdes.setText(bean.getDefault_title());
                et_comcontent.setText(bean.getDefault_content());
               linear_result.setVisibility(View.GONE);
               btn_grammar_corrections.setVisibility(View.GONE);
               btn_clear.setVisibility(View.VISIBLE);
               btn_updata.setVisibility(View.VISIBLE);

            }
        });
        mydialog.show();
    }

    //设置字数
    private void setnumdialog() {

        // Word-count choices; the chosen string becomes lowest_wordsdefault, which has to stay
        // numeric for Integer.valueOf on submit.
        List<String> l_num=new ArrayList<>();
        l_num.add("50");
        l_num.add("100");
        l_num.add("200");
        l_num.add("300");
        l_num.add("300");
        l_num.add("500");

        MyEnglishWordNumDialog  mydialog = new MyEnglishWordNumDialog(this, l_num, 1, new MyEnglishWordNumDialog.EnglishWordCallBack() {
            @Override
            public void callback(String num) {
                tv_words_num.setText("最低字数："+num);
                lowest_wordsdefault=num;
            }
        });
        mydialog.show();
    }
//设置字段
    private void setcostomgrade() {

        // Level labels; the chosen one is written into both the grade field and the custom level
        // field and stored as study_phasedefault.
        List<String> l_num=new ArrayList<>();
        l_num.add("小学");
        l_num.add("初中");
        l_num.add("高考");
        l_num.add("四级");
        l_num.add("六级");
        l_num.add("八级");
        l_num.add("考研");
        l_num.add("托福");
        l_num.add("雅思");
        l_num.add("GER");
        l_num.add("其他");

        MyEnglishWordNumDialog  mydialog = new MyEnglishWordNumDialog(this, l_num, 1, new MyEnglishWordNumDialog.EnglishWordCallBack() {
            @Override
            public void callback(String num) {
                tv_composition_grade.setText("字段："+num);
                tv_grade_ype.setText("字段："+num);
                study_phasedefault=num;


            }
        });
        mydialog.show();
    }
//设置关键字
    private void setkeywords() {
        EnglishKeyWrodDialog d=new EnglishKeyWrodDialog(this);
        // Each word entered in the dialog is added as one more label through setlables.
        EnglishKeyWrodDialog mydialog = new EnglishKeyWrodDialog(this, new EnglishKeyWrodDialog.EnglishWordCallBack() {
            @Override
            public void callback(String word) {

                setlables(word);

            }
        });
        mydialog.show();
    }

    /**
     * Appends the word without checking for duplicates or empty text, then redraws the whole label
     * list.
     */
    private void setlables(String s) {
        l_mark.add(s);
        labels.setLabels(l_mark);
    }

    //显示结果
    private void setresultui() {
        tv_comdes.setVisibility(View.GONE);
        btn_clear.setVisibility(View.GONE);
        btn_updata.setVisibility(View.GONE);

        linear_result.setVisibility(View.VISIBLE);
        btn_grammar_corrections.setVisibility(View.VISIBLE);

        ResultForEnglishZuowenBean.ResponseScoreResult data = resulbean.getData();
        tv_result_allscore.setText("总分:"+data.getOrigin_score());
        tv_result_wordscore.setText("词汇:"+data.getLexicon_score());
        tv_result_contentscore.setText("内容:"+data.getTopic_score());
        tv_result_grammarscore.setText("语法:"+data.getGrammar_score());
        tv_result_readscore.setText("可读性:"+data.getReadability_score());


    }

    /**
     * Built with the no-argument constructor while the activity is created, so it is bound to the
     * main thread's looper. Its messages update the views there, whatever thread the network or
     * upload callbacks run on.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_UPDATA_SUCCESS:
                    dismissProgressDialog();
                    //评分成功
                    setresultui();
                    break;

                case INT_UPDATA_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(EnglishxiezuowenActivty.this, "批改作业失败，请稍后重试！");
                    break;
                case INT_SHIBIE_SUCCESS:

                    l_images.add(str_shibietupian);
                    str_shibietupian="";

                    String s=et_comcontent.getText().toString()+str_shibie;
                    et_comcontent.setText(s);
                    break;

                case INT_SHIBIE_FAULT:

                    ToastUtils.toast(EnglishxiezuowenActivty.this, "识别失败，请稍后重试");

                    break;

                // Second step of the photo chain: posted by the upload callback with its result
                // string, which indentify then sends for recognition.
                case INT_SHIBIE_START:
                    Bundle bundle3 = msg.getData();
                    String shibieinfo = bundle3.getString("shibieinfo", "");

                    indentify(shibieinfo);

                    break;
                // First step of the photo chain: posted by upinfo with the local path once the
                // size check passes.
                case INT_UPLOAD_PIC:
                    Bundle bundle = msg.getData();
                    String upimginfo = bundle.getString("upimginfo", "");

                    upimginfo(upimginfo);


                    break;

                // Profile parsed; setstudentinfo derives isvip from it.
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();

                    break;

                case INT_STUDENT_FAULT:
                    ToastUtils.toast(EnglishxiezuowenActivty.this, "获取用户失败");

                    break;


            }
        }

    };







    /**
     * imageUri is the output target handed to the camera; cameraSavePath is the file behind it,
     * checked when the camera returns.
     */
    private Uri imageUri;
    private File cameraSavePath;



    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

//提交信息到服务器

    private void upEnglishComposition() {

        // Validates the text, builds the request from the current selections and reports the
        // scoring reply to mHandler.
        String content = et_comcontent.getText().toString();


        // Stops before any request when the editor is empty; the progress dialog has not been
        // opened yet at this point.
        if(TextUtils.isEmpty(content)){
            ToastUtils.toast(EnglishxiezuowenActivty.this, "请输入作文内容在评分！");
            return;
        }


 //如果是选择的自定义，则要输入自定义主题词
        if(essay_iddefault.equalsIgnoreCase("0000")){
            // For the custom genre id at least one keyword label is required before anything is
            // sent.
            if(l_mark.size()<=0){
                ToastUtils.toast(EnglishxiezuowenActivty.this, "自定义类型必须设置要点才可以提交！");
                return;
            }else{
                // Each label is appended, followed by one space, onto main_pointdefault; starting
                // from "", the labels "family" and "love" give "family love ".
                for(String s:l_mark){
                    main_pointdefault=main_pointdefault+s+" ";
                }
            }
        }else{
//如果不是自定义，则不必要选择要点
            main_pointdefault=  "";
        }

        String main_point =  main_pointdefault;

        // Copies the image references into a plain array for setImgs; an empty list gives a
        // zero-length array.
        String[] pics = new String[l_images.size()];

        for(int i=0;i<l_images.size();i++){
            pics[i]=l_images.get(i);
        }

        // Student id and token are read fresh from preferences on each submit; only the token is
        // passed to the request call.
        stuid = PreferenceHelper.getInstance(this).getStuid();
        token = PreferenceHelper.getInstance(this).getToken();

        EnglishZuowenFromLiweiweirequestInfoBean requestInfoBean = new EnglishZuowenFromLiweiweirequestInfoBean();

        requestInfoBean.setEssayId(essay_iddefault); //体裁id

        requestInfoBean.setTitle("");  //标题
        requestInfoBean.setContent(content); //内容
        requestInfoBean.setStudyPhase(study_phasedefault); //学段
        requestInfoBean.setNianji(gradedefault); //年级

        requestInfoBean.setImgs(pics); //图片
        requestInfoBean.setTitleId(titleid);  //id
        requestInfoBean.setMainPoint(main_point);  //主题词汇
        requestInfoBean.setQuestionType(question_typedefault);  //固定题目，custom为自定义
        // Parses the chosen word count, so "200" is sent as the number 200.
        requestInfoBean.setCount(Integer.valueOf(lowest_wordsdefault));  //评分的最低字数

        // This dialog is closed by the INT_UPDATA_SUCCESS or INT_UPDATA_FAULT handler.
        showProgressDialog(" 获取中...");

        OkHttptool.essayeValuteEnglishfromLiweiwei(token, requestInfoBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("评分的结果===" + result);
                LogUtils.e("pingfen", result);

                Gson gson = new GsonBuilder().create();
                // An empty reply counts as a failed scoring.
                if (TextUtils.isEmpty(result)) {
                    mHandler.sendEmptyMessage(INT_UPDATA_FAULT);

                } else {
                    LogUtils.d(result);
                    // The raw reply is kept before parsing so the grammar screen can receive it.
                    str_result = result;
                    try {
                        // A parse exception posts a failure and returns before the code check.
                        resulbean = gson.fromJson(str_result, ResultForEnglishZuowenBean.class);
                    } catch (Exception e) {
                        Log.d("", "e====" + e.toString());
                        dismissProgressDialog();
                        mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
                        return;

                    }
                    // A parsed reply counts as success only with code 200; any other code shows
                    // the failure toast.
                    if (resulbean.getCode() == 200) {
                        mHandler.sendEmptyMessage(INT_UPDATA_SUCCESS);
                    } else {

                        mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
            }

        });
    }

    //---------------------------拍照功能--------------------------------------
    private void choosePhoto() {
        // 申请权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager
                .PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission
                .WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//读写都未授权
            // The runtime request is made only when read and write are both ungranted; if either
            // is already granted the gallery opens at once. A full grant opens the gallery, and
            // any denial shows a toast.
            PermissionX.init(this).permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                choicephoto();
                            } else {
                                Toast.makeText(EnglishxiezuowenActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {//通过了的话直接
            choicephoto();
        }

    }

    private void choicephoto() {
        // Opens the system picker for images in external media; the result comes back to
        // onActivityResult under RC_CHOOSE_PHOTO.
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            // Only the camera permission is checked. When it is missing, camera and storage are
            // requested together, and takePhoto runs again only after all are granted, which then
            // reaches the capture branch.
            PermissionX.init(this).permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            if (allGranted) {

                                takePhoto();

                            } else {
                                Toast.makeText(EnglishxiezuowenActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            // Each photo gets a new file in the app's external files directory, named by the
            // current time in milliseconds plus ".jpg".
            File fileDir = new File(getExternalFilesDir(null) + File.separator);
            cameraSavePath = new File(fileDir, System.currentTimeMillis() + ".jpg");

            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Below API 24 the camera gets a plain file URI. From 24 on it gets a FileProvider
            // content URI with the authority application id plus ".fileprovider", which needs a
            // provider declared with that authority in the manifest.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {//适配安卓7.0
                Log.d("AppUtils", "name===" + AppUtils.getAppProcessName
                        (EnglishxiezuowenActivty.this));
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===" + BuildConfig
                        .APPLICATION_ID);

                imageUri = FileProvider.getUriForFile(EnglishxiezuowenActivty.this,
                        BuildConfig.APPLICATION_ID + ".fileprovider", cameraSavePath);

            }

            // Lets the camera app read through the content URI it is given.
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 指定图像输出uri
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // REQUEST_TAKE_PHOTO has the same value, 11, as RC_TAKE_PHOTO.
            startActivityForResult(intentCamera, REQUEST_TAKE_PHOTO);
        }
    }

    /**
     * Same value as RC_TAKE_PHOTO; onActivityResult switches on this name.
     */
    public static final int REQUEST_TAKE_PHOTO = 11;
    /**
     * Request code handled in onActivityResult by reusing the stored mTempPhotoPath.
     */
    public static final int RC_CROP_PHOTO = 3;


    /**
     * Routes the image chain. A camera or gallery result is sent to uCrop, and the crop result's
     * file path goes to upinfo for the size check and upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {

            case REQUEST_TAKE_PHOTO: {//拍照完成回调
                // A cancelled capture, or a return with no saved file, ends here without cropping.
                if (resultCode != RESULT_OK || cameraSavePath == null) {
                    break;
                }
                // From API 24 the crop source is built from the saved file instead of the content
                // URI given to the camera; below 24 imageUri is already a file URI.
                if (Build.VERSION.SDK_INT >= 24) {//新版本手机
                    mTempPhotoPath = String.valueOf(cameraSavePath);

                    startUCrop(Uri.fromFile(cameraSavePath));
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();

                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            }
            case RC_CHOOSE_PHOTO: {//相册选取回调
                // A cancelled pick returns a null intent and stops here.
                if (intent == null) {
                    return;
                }

                Uri data = intent.getData();
                // The picked URI is resolved to a path only to check that one exists; the crop
                // itself reads the original URI.
                mTempPhotoPath = FileUtil.getFilePathByUri(this, data);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);

                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);

                    startUCrop(data);

                }
                break;
            }
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(intent);

                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());
                break;

            case UCrop.REQUEST_CROP: {// 裁剪完成回调

                if (intent == null) {
                    return;
                }

                // uCrop writes into the destination file chosen in startUCrop; a missing output
                // URI ends the chain.
                final Uri resultUri = UCrop.getOutput(intent);
                if (resultUri == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(EnglishxiezuowenActivty.this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);

                upinfo(mTempPhotoPath);

                break;
            }
            // Uses the path already stored in mTempPhotoPath instead of reading the intent.
            case RC_CROP_PHOTO: {//裁剪回调
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);


                upinfo(mTempPhotoPath);
                break;
            }
        }

    }

    // 该方法在Activity的requestPermissions()方法回调时触发
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);

        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            case RC_TAKE_PHOTO:// 调用相机拍照
                // Needs exactly two results, both granted, before retrying the camera.
                if (grantResults.length == 2) {

                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] ==
                            PackageManager.PERMISSION_GRANTED) {
                        takePhoto();
                    }
                }
                break;
            case RC_CHOOSE_PHOTO:// 调用相册
                // choosePhoto checks the permissions again itself, so it is simply called again.
                choosePhoto();
                break;
            default:
        }
    }



    /**
     * Crops into a new file, named by the current time in milliseconds, in the app's external
     * files directory. It sets the allowed gestures for uCrop's three tabs, the orange toolbar and
     * status bar, and a free-form crop frame. The result comes back to onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    private void startUCrop(Uri sourceUri) {
        File fileDir = new File(getExternalFilesDir(null) + File.separator);
        Uri destinationUri = Uri.fromFile(new File(fileDir, System.currentTimeMillis() + ".jpg"));
        UCrop uCrop = UCrop.of(sourceUri, destinationUri);

        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        int mToolbarColor = ActivityCompat.getColor(this, R.color.orange);
        int mStatusBarColor = ActivityCompat.getColor(this, R.color.orange);

        options.setToolbarColor(mToolbarColor);
        options.setStatusBarColor(mStatusBarColor);
        options.setFreeStyleCropEnabled(true);

        uCrop.withOptions(options);
        uCrop.start(this);

    }

    //判断大小
    private void upinfo(String path) {

        //获取像素
        BitmapUtils.getpix(path);
        // 获取图片的大小
        long bitmapsize = BitmapUtils.getbitmapsize(path);


        // The size and pixel limits are decided by BitmapUtils; a rejected image only shows a
        // toast and goes no further.
        Boolean isSizeOk = BitmapUtils.isFileSizeAllowed(bitmapsize);
        LogUtils.d("bitmapsizem=====" + BitmapUtils.toFileSizeM(bitmapsize));


        if (!isSizeOk) {
            ToastUtils.toastLong(this, "选择图片过大或像素过大无法识别，请选择合适照片进行识别！");

        } else {
            //上传图片到服务端并识别文字
            showProgressDialog("上传中...");
            Message message = new Message();

            Bundle bundle = new Bundle();
            bundle.putString("upimginfo", path);

            message.setData(bundle);

            message.what = INT_UPLOAD_PIC;
            // The upload runs from mHandler 500 ms later with the path under the key "upimginfo".
            // The progress dialog opened here is closed by the upload's success or failure
            // callback.
            mHandler.sendMessageDelayed(message, 500);
        }

    }

    //上传到OSS
    private void upimginfo(String upimginfo) {
        //上传图片并且识别
        UploadHelper.uploadPortrait(upimginfo, new IOssCallBack() {
            @Override
            public void progress(int progress) {

                Log.d("oss", "progress===" + progress);
            }

            @Override
            public void success() {
                Log.d("oss", "success()");
                dismissProgressDialog();
            }

            @Override
            public void failure() {

                Log.d("oss", "failure()");
                dismissProgressDialog();

            }

            @Override
            public void successforresult(String result) {

                Message message = new Message();

                Bundle bundle = new Bundle();
                bundle.putString("shibieinfo", result);

                message.setData(bundle);

                message.what = INT_SHIBIE_START;
                mHandler.sendMessageDelayed(message, 100);

            }
        });

    }


    //接口识别
    private void indentify(String result) {
        // Opens a new progress dialog, then stores the upload result in str_shibietupian before
        // checking it, so the INT_SHIBIE_SUCCESS handler can move it into l_images.
        showProgressDialog("开始识别图片");
        Log.d("actoss", "result===" + result);

        str_shibietupian =  result;
        if (TextUtils.isEmpty(result)) {
                mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
        } else {
                stuid = PreferenceHelper.getInstance(this).getStuid();
                token = PreferenceHelper.getInstance(EnglishxiezuowenActivty.this).getToken();
                // Sends the upload result with token and student id; the reply is parsed as
                // IdentifyEnglishBean, with a code and data text.
                OkHttptool.IndentifyEnglishNew(token, stuid,result, new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("successforresult", "successforresult====" + result);
                        if (TextUtils.isEmpty(result)) {
                            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                            dismissProgressDialog();
                        } else {

                            //对结果进行序列化
                            Gson gson = new Gson();

                            IdentifyEnglishBean bean = null;

                            try {

                                // A parse exception posts a failure and leaves bean null, so no
                                // second message follows.
                                bean = gson.fromJson(result, IdentifyEnglishBean.class);
                            } catch (Exception e) {
                                Log.d("exception", "识别结果e====" + e);
                                mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                            }
                            if (bean != null) {

                                // Only code 200 copies the recognized text into str_shibie and
                                // posts success; any other code posts a failure.
                                if (bean.getCode().intValue() == 200) {
                                    //完成
                                    str_shibie = bean.getData().getText();
                                    mHandler.sendEmptyMessage(INT_SHIBIE_SUCCESS);
                                } else {
                                    mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                                }


                            }


                        }
                        // Each onSuccess path ends by closing the progress dialog.
                        dismissProgressDialog();


                    }

                    @Override
                    public void onFailed() {

                        mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                        dismissProgressDialog();


                    }

                });

        }


    }

    /**
     * Requests the profile each time the screen resumes, so returning from the payment screen
     * refreshes isvip.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getstudentinfo();
    }

    /**
     * Posts INT_STUDENT_SUCCESS when the reply parses without an exception, and INT_STUDENT_FAULT
     * when parsing throws or the request fails.
     */
    private void getstudentinfo() {
        stuid = PreferenceHelper.getInstance(this).getStuid();
        token = PreferenceHelper.getInstance(this).getToken();

        OkHttptool.PostStudentCenter(token, stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "onSuccess====" + result);
                Gson gson = new Gson();
                try {
                    studentInfoBean = gson.fromJson(result, NewNetBackResultBean.class);
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    return;
                }
                mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);

            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });

    }

    /**
     * isvip becomes true only when the member's "come" value is "true" in any letter case; any
     * other string sets it to false.
     */
    private void setstudentinfo() {
        String str_come = studentInfoBean.getData().getMember().getCome();
        if(str_come.equalsIgnoreCase("true")){
            isvip=true;
        }else{
            isvip=false;
        }
    }
}
