/*
 * Runs a screen where a student picks an essay grade and topic, writes or photographs an English
 * composition, and sends it to a remote service for scoring. On setup it sends a signed request
 * for an authorization, and the parsed reply must be present before upEnglishComposition will
 * submit anything. A photo goes from the camera or gallery into uCrop, then through a size check,
 * an upload via UploadHelper and a text-recognition call whose text replaces the editor content.
 * Network callbacks never touch views directly: they send codes to mHandler, whose cases toast
 * errors or update the screen. The *default fields hold the current selections that the dialogs
 * overwrite and the submit step reads.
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
import com.sylenex.nhstudent.bean.AuthResultInfoBean;
import com.sylenex.nhstudent.bean.AuthorizeInfoBean;
import com.sylenex.nhstudent.bean.EnglishCompositionUpRequestBean;
import com.sylenex.nhstudent.bean.EnglishTypeBean;
import com.sylenex.nhstudent.bean.IdentifyEnglishBean;
import com.sylenex.nhstudent.bean.ResultForEnglishCompositionInfoBean;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.EnglishDataUtils;
import com.sylenex.nhstudent.utils.EnglishKeyWrodDialog;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.Md5Utils;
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
 * One listener serves every clickable view registered in initclick, and onClick tells them apart
 * by view id.
 */
public class EnglishCompositionActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int RC_CHOOSE_PHOTO = 2;//相册
    public static final int RC_CROP_PHOTO = 3;//裁剪
    public static final int INT_BACK_DO = 10;
    public static final int RC_TAKE_PHOTO = 11;//拍照
    /**
     * Message codes sent to mHandler; each value selects one case in handleMessage.
     */
    public static final int INT_UPDATA_FAULT = 0;
    private static final int INT_UPDATA_SUCCESS = 1;
    public static final int INT_SHIBIE_SUCCESS = 111;
    public static final int INT_SHIBIE_FAULT = 112;
    public static final int INT_SHIBIE_START = 113;
    public static final int INT_UPLOAD_PIC = 110;
    /**
     * REQUEST_TAKE_PHOTO starts the camera while onActivityResult matches RC_TAKE_PHOTO; both
     * equal 11, so the camera result lands in the RC_TAKE_PHOTO case.
     */
    public static final int REQUEST_TAKE_PHOTO = 11;//拍照
    private TextView tv_composition_grade, tv_composition_type, tv_main_point, tv_grade_ype, tv_result_allscore, tv_result_wordscore, tv_result_contentscore, tv_result_grammarscore, tv_result_readscore;
    private TextView tv_comdes, tv_words_num, tv_the_sample;
    /**
     * Path of the image most recently taken, picked or cropped; the crop branches of
     * onActivityResult hand it to upinfo.
     */
    private String mTempPhotoPath;
    private EditText et_comcontent;
    private LinearLayout linear_result, linear_costom_costom;
    private Button btn_clear, btn_updata, btn_grammar_corrections;
    private ImageView img_camera;
    /**
     * l_type is the full topic table, l_type_grade feeds the grade dialog, and l_type_type holds
     * only the topics of the current grade and is rebuilt whenever the grade changes.
     */
    private List<EnglishTypeBean> l_type, l_type_grade, l_type_type;
    private LabelsView labels;
    /**
     * Keywords entered through setkeywords; this code only ever appends to the list, and
     * upEnglishComposition joins it into main_point for the "0000" essay id.
     */
    private ArrayList<String> l_mark;
    /**
     * Option texts shown by the picture dialog; setPic compares the chosen text against these same
     * strings, so both places must change together.
     */
    List<String> l_selectedpic;
    private AuthorizeInfoBean authorizeInfoBean = new AuthorizeInfoBean();
    /**
     * Replaced by the parsed authorization reply in getwarrantid; upEnglishComposition refuses to
     * submit while this or its getData() is null.
     */
    private AuthResultInfoBean authResultInfobean = new AuthResultInfoBean();
    private MySelectPicDialog myDialog;
    /**
     * Both are set by takePhoto just before the camera starts and are read back when the camera
     * result arrives.
     */
    private Uri imageUri;
    private File cameraSavePath;
    /**
     * Parsed grading reply, replaced on each successful parse and read by setresultui.
     */
    private ResultForEnglishCompositionInfoBean resulbean = new ResultForEnglishCompositionInfoBean();
    /**
     * Current selections, overwritten by the dialogs and read at submit time; lowest_wordsdefault
     * and study_phasedefault are stored as text and parsed with Integer.valueOf when a submission
     * is built.
     */
    private String question_typedefault = "fix";
    private String gradedefault = "初中";
    private String stypedefault = "My Favourite Story";
    private String contentdefault = "Nowdays, more and more people are using the Internet. But too many people were fell into the bottomless pit, unable to extricate themselves. The popularity of  Internet results from its great convenient and easy accessibility to information. E-mail is another contributing factor to its popularity. It can transmit your letter quickly and safely. Besides,  Internet has some other uses. Doctors may use it to diagnose and treating their patients by discussing or exchanging experiences with doctors in other parts of the world. Students may obtain knowledge from the online educational system via  Internet. Finally, businessman can conduct E-business on the net. With so many adventages, there is no doubt more and more people will be wired to the Internet. ";
    private String essay_iddefault = "20101427";
    private String lowest_wordsdefault = "50";
    private String study_phasedefault = "1200";
    private String main_pointdefault = "";
    /**
     * Raw JSON of the last grading reply, kept so the corrections button can pass it unchanged to
     * the result screen.
     */
    private String str_result;
    /**
     * Filled from the intent extras, or from PreferenceHelper when reading the extras throws.
     */
    private String stuid = "";
    private String token = "";
    /**
     * Recognized essay text, written inside the recognition callback and copied into the editor
     * only when mHandler handles INT_SHIBIE_SUCCESS.
     */
    private String str_shibie = "";

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, which is the main
     * thread during activity construction, so every case below runs on the UI thread even when the
     * message came from a network callback.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_UPDATA_FAULT:
                    ToastUtils.toast(EnglishCompositionActivty.this, "批改作业失败，请稍后重试！");
                    break;
                case INT_UPDATA_SUCCESS:
                    setresultui();
                    break;
                // The upload path travels in the message bundle under "upimginfo", matching the
                // key upinfo writes.
                case INT_UPLOAD_PIC:
                    Bundle data = msg.getData();
                    String stringpath = data.getString("upimginfo", "");
                    upimginfo(stringpath);
                    break;
                // The uploaded-file result travels under "shibieinfo", matching the key upimginfo
                // writes.
                case INT_SHIBIE_START:
                    Bundle d_shibie = msg.getData();
                    String stringshibie = d_shibie.getString("shibieinfo", "");
                    indentify(stringshibie);
                    break;
                case INT_SHIBIE_FAULT:
                    ToastUtils.toast(EnglishCompositionActivty.this, "识别失败，请稍后重试");
                    break;
                case INT_SHIBIE_SUCCESS:
                    et_comcontent.setText(str_shibie);
                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_enlishcomposition;
    }

    /**
     * initclick needs the views already found by initViews, then getwarrantid starts the
     * authorization request, and initenglishtypedata loads the default grade, topic and sample
     * essay.
     */
    @Override
    protected void setDate() {
        setHeadTitle("英文作文批改");
        initclick();
        getwarrantid();
        initenglishtypedata();
    }

    /**
     * The topic list starts filtered by the default grade "初中", so the topic dialog offers only
     * that grade's topics until another grade is chosen.
     */
    private void initenglishtypedata() {
        l_type = EnglishDataUtils.initEnglishBeanData();
        l_type_grade = EnglishDataUtils.getgradetype(l_type);
        l_type_type = EnglishDataUtils.getclasstype(l_type, gradedefault);
        Log.d("initenglishtypedata", "l_type==" + l_type.size());
        Log.d("initenglishtypedata", "l_type_grade==" + l_type_grade.size());
        Log.d("initenglishtypedata", "l_type_type==" + l_type_type.size());
        tv_composition_grade.setText(gradedefault);
        tv_composition_type.setText(stypedefault);
        // The editor starts out holding the sample essay from contentdefault, not empty.
        et_comcontent.setText(contentdefault);
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        // getExtras() returns null when the intent carries no extras, so extras.getString throws;
        // the catch then loads the id and token from PreferenceHelper.
        try {
            Bundle extras = getIntent().getExtras();
            stuid = extras.getString("uid", "");
            token = extras.getString("token", "");
            LogUtils.d("传递过来的数据===" + token + "/n" + stuid);
        } catch (Exception e) {
            LogUtils.d(e.toString());
            stuid = PreferenceHelper.getInstance(this).getStuid();
            token = PreferenceHelper.getInstance(this).getToken();
        }
        tv_composition_grade = findViewById(R.id.tv_composition_grade);
        tv_composition_type = findViewById(R.id.tv_composition_type);
        tv_comdes = findViewById(R.id.tv_comdes);
        et_comcontent = findViewById(R.id.et_comcontent);
        linear_result = findViewById(R.id.linear_result);
        tv_result_allscore = findViewById(R.id.tv_result_allscore);
        tv_result_wordscore = findViewById(R.id.tv_result_wordscore);
        tv_result_contentscore = findViewById(R.id.tv_result_contentscore);
        tv_result_grammarscore = findViewById(R.id.tv_result_grammarscore);
        tv_result_readscore = findViewById(R.id.tv_result_readscore);
        btn_clear = findViewById(R.id.btn_clear);
        btn_updata = findViewById(R.id.btn_updata);
        btn_grammar_corrections = findViewById(R.id.btn_grammar_corrections);
        img_camera = findViewById(R.id.img_camera);
        tv_the_sample = findViewById(R.id.tv_the_sample);
        linear_costom_costom = findViewById(R.id.linear_costom_costom);
        tv_words_num = findViewById(R.id.tv_words_num);
        tv_grade_ype = findViewById(R.id.tv_grade_ype);
        tv_main_point = findViewById(R.id.tv_main_point);
        labels = findViewById(R.id.labels);
        // l_mark must exist before any keyword is added through setlables.
        l_mark = new ArrayList<>();
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
    }

    /**
     * Must run after initViews, because every listener is set on a field that initViews assigns.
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
        tv_words_num.setOnClickListener(this);
        tv_grade_ype.setOnClickListener(this);
        tv_main_point.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_composition_grade:
                setgradestyledialog();
                break;
            case R.id.tv_composition_type:
                settypedialog();
                break;
            case R.id.btn_clear:
                et_comcontent.setText("");
                break;
            case R.id.btn_updata:
                upEnglishComposition();
                break;
            // str_result is set only by a grading reply; this button becomes visible only in
            // setresultui and is hidden again whenever a new grade or topic is picked.
            case R.id.btn_grammar_corrections:
                Intent intent = new Intent();
                intent.setClass(EnglishCompositionActivty.this, EnglishCompositionResultNewActivty.class);
                Bundle b_result = new Bundle();
                b_result.putString("result", str_result);
                intent.putExtras(b_result);
                startActivity(intent);
                break;
            case R.id.img_camera:
                setPic();
                break;
            case R.id.tv_words_num:
                setnumdialog();
                break;
            case R.id.tv_grade_ype:
                setcostomgrade();
                break;
            case R.id.tv_main_point:
                setkeywords();
                break;
        }
    }

    /**
     * The dialog returns the chosen option text; "拍照" leads to the camera and "照片图库" to the
     * gallery.
     */
    private void setPic() {
        myDialog = new MySelectPicDialog(this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String uri) {
                if (uri.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (uri.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        });
        myDialog.show();
    }

    private void setgradestyledialog() {
        // Choosing a grade entry replaces grade, question type, topic and essay id together, so
        // the submit request always describes a single table entry.
        MyEnglishTypeDialog myEnglishTypeDialog = new MyEnglishTypeDialog(this, l_type_grade, 1, new MyEnglishTypeDialog.EnglishGradeCallBack() {
            @Override
            public void callback(EnglishTypeBean bean) {
                Log.d("setstyledialog", "MyEnglishTypeDialog点击事件");
                gradedefault = bean.getLearnperiod();
                question_typedefault = bean.getType();
                stypedefault = bean.getThesistopic();
                essay_iddefault = bean.getEssay_id();
                tv_composition_grade.setText(gradedefault);
                tv_composition_type.setText(stypedefault);
                // The topic list is rebuilt for the new grade, so settypedialog afterwards offers
                // only topics of that grade.
                l_type_type = EnglishDataUtils.getclasstype(l_type, gradedefault);
                tv_comdes.setText(bean.getDefault_title());
                et_comcontent.setText(bean.getDefault_content());
                // The "自定义" grade hides the fixed description and shows the custom panel and the
                // keyword labels instead.
                if (gradedefault.equalsIgnoreCase("自定义")) {
                    tv_comdes.setVisibility(View.GONE);
                    linear_costom_costom.setVisibility(View.VISIBLE);
                    labels.setVisibility(View.VISIBLE);
                } else {
                    tv_comdes.setVisibility(View.VISIBLE);
                    linear_costom_costom.setVisibility(View.GONE);
                    labels.setVisibility(View.GONE);
                }

                // Any new selection hides the old scores and brings back clear and submit, since
                // the shown score no longer matches the editor.
                linear_result.setVisibility(View.GONE);
                btn_grammar_corrections.setVisibility(View.GONE);
                btn_clear.setVisibility(View.VISIBLE);
                btn_updata.setVisibility(View.VISIBLE);
            }
        });
        myEnglishTypeDialog.show();
    }

    /**
     * Same as the grade dialog but limited to l_type_type, so the grade stays and only the topic,
     * type, essay id and default text change.
     */
    private void settypedialog() {
        MyEnglishTypeDialog myEnglishTypeDialog = new MyEnglishTypeDialog(this, l_type_type, 2, new MyEnglishTypeDialog.EnglishGradeCallBack() {
            @Override
            public void callback(EnglishTypeBean bean) {
                Log.d("setstyledialog", "MyEnglishTypeDialog点击事件");
                stypedefault = bean.getThesistopic();
                essay_iddefault = bean.getEssay_id();
                question_typedefault = bean.getType();
                tv_composition_type.setText(stypedefault);
                tv_comdes.setText(bean.getDefault_title());
                et_comcontent.setText(bean.getDefault_content());

                linear_result.setVisibility(View.GONE);
                btn_grammar_corrections.setVisibility(View.GONE);
                btn_clear.setVisibility(View.VISIBLE);
                btn_updata.setVisibility(View.VISIBLE);
            }
        });
        myEnglishTypeDialog.show();
    }


    /**
     * The chosen text is kept as a string and turned into a number only at submit; picking "200"
     * leads to setLowest_words(200).
     */
    private void setnumdialog() {
        List<String> list = new ArrayList<>();
        list.add("50");
        list.add("100");
        list.add("200");
        list.add("300");
        list.add("300");
        list.add("500");
        MyEnglishWordNumDialog myEnglishWordNumDialog = new MyEnglishWordNumDialog(this, list, 1, new MyEnglishWordNumDialog.EnglishWordCallBack() {
            @Override
            public void callback(String str) {
                tv_words_num.setText("最低字数：" + str);
                lowest_wordsdefault = str;
            }
        });
        myEnglishWordNumDialog.show();
    }

    /**
     * The chosen label replaces study_phasedefault and is shown on the grade view with the prefix
     * "字段：".
     */
    private void setcostomgrade() {
        List<String> list = new ArrayList<>();
        list.add("小学");
        list.add("初中");
        list.add("高考");
        list.add("四级");
        list.add("六级");
        list.add("八级");
        list.add("考研");
        list.add("托福");
        list.add("雅思");
        list.add("GER");
        list.add("其他");

        MyEnglishWordNumDialog myEnglishWordNumDialog = new MyEnglishWordNumDialog(this, list, 1, new MyEnglishWordNumDialog.EnglishWordCallBack() {
            @Override
            public void callback(String str) {
                tv_composition_grade.setText("字段：" + str);
                study_phasedefault = str;
            }
        });
        myEnglishWordNumDialog.show();
    }

    /**
     * Each keyword confirmed in the dialog is passed to setlables.
     */
    private void setkeywords() {
        EnglishKeyWrodDialog englishKeyWrodDialog = new EnglishKeyWrodDialog(this);
        englishKeyWrodDialog = new EnglishKeyWrodDialog(this, new EnglishKeyWrodDialog.EnglishWordCallBack() {
            @Override
            public void callback(String str) {
                setlables(str);
            }
        });
        englishKeyWrodDialog.show();
    }

    /**
     * The whole list is handed to LabelsView again after each append, so labels show in entry
     * order and a repeated keyword appears twice.
     */
    private void setlables(String numdialog) {
        l_mark.add(numdialog);
        labels.setLabels(l_mark);
    }

    /**
     * Runs on the handler after a reply with errId 0; it swaps the input buttons for the result
     * panel and shows the five scores from resulbean.getResponse().
     */
    private void setresultui() {
        tv_comdes.setVisibility(View.GONE);
        btn_clear.setVisibility(View.GONE);
        btn_updata.setVisibility(View.GONE);
        linear_result.setVisibility(View.VISIBLE);
        btn_grammar_corrections.setVisibility(View.VISIBLE);
        ResultForEnglishCompositionInfoBean.ResponseScoreResult r1 = resulbean.getResponse();
        tv_result_allscore.setText("总分:" + r1.getTotal_score());
        tv_result_wordscore.setText("词汇:" + r1.getLexicon_score());
        tv_result_contentscore.setText("内容:" + r1.getTopic_score());
        tv_result_grammarscore.setText("语法:" + r1.getGrammar_score());
        tv_result_readscore.setText("可读性:" + r1.getReadability_score());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These values go into both the MD5 signature and the request beans, so the signed string and
     * the sent fields stay consistent.
     */
    private static final String appid = "YOUR_APP_ID";
    private static final String app_secret = "YOUR_APP_SECRET";
    private static final String ip = "123456";

    /**
     * Requests an authorization for the current student; it must succeed before grading works,
     * because upEnglishComposition reads the warrant id from its reply.
     */
    private void getwarrantid() {
        showProgressDialog(" 获取中...");
        // The timestamp is the current time in milliseconds as text; the same string is signed and
        // sent.
        String timestamp = String.valueOf(DateUtils.getCurTimeLong());
        // Reads the field into a local of the same name; the value is the same one set in
        // initViews.
        String stuid = this.stuid;
        // The signature is an MD5 over one fixed string whose keys appear in alphabetical order,
        // e.g. "app_secret=S&appid=A&timestamp=1700000000000&user_client_ip=123456&user_id=42".
        // Any change to key order, separators or values changes the digest, so it must match the
        // fields set on authorizeInfoBean below.
        String sign = Md5Utils.getMD5("app_secret=" + app_secret + "&appid=" + appid + "&timestamp=" + timestamp + "&user_client_ip=" + ip + "&user_id=" + stuid);
        // This fixed value is sent unchanged as warrant_available.
        Integer warrant_availabledefault = 7200;
        authorizeInfoBean.setAppid(appid);
        authorizeInfoBean.setTimestamp(timestamp);
        authorizeInfoBean.setUser_id(stuid);
        authorizeInfoBean.setUser_client_ip(ip);
        authorizeInfoBean.setRequest_sign(sign);
        authorizeInfoBean.setWarrant_available(warrant_availabledefault);
        // On success the reply replaces authResultInfobean without any status check; on failure
        // the generic grading-failure toast is shown. The progress dialog is dismissed on both
        // paths.
        OkHttptool.getvertoken(authorizeInfoBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(result);
                authResultInfobean = gson.fromJson(result, AuthResultInfoBean.class);
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Builds a grading request from the current selections and the editor text, then posts the
     * outcome to mHandler: INT_UPDATA_SUCCESS after a parsed reply with errId 0, INT_UPDATA_FAULT
     * in every other case.
     */
    private void upEnglishComposition() {
        if (authResultInfobean == null || authResultInfobean.getData() == null) {
            mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
            return;
        }
        String warrant_id = authResultInfobean.getData().getWarrant_id();
        String q_type = question_typedefault;
        String q_content = et_comcontent.getText().toString();
        String q_id = essay_iddefault;
        String q_lowest_words = lowest_wordsdefault;
        String q_study_phase = study_phasedefault;
        // Both numbers are parsed here, before the empty-content check, so they are parsed even
        // when the submit is then refused.
        Integer lowest_words = Integer.valueOf(q_lowest_words);
        Integer study_phase = Integer.valueOf(q_study_phase);
        if (TextUtils.isEmpty(q_content)) {
            ToastUtils.toast(this, "请输入作文内容在评分！");
            return;
        }
        //当题目Id为“0000”时，main_point为必选。

        if (essay_iddefault.equalsIgnoreCase("0000")) {
            if (l_mark.size() <= 0) {
                ToastUtils.toast(this, "自定义类型必须设置要点才可以提交！");
                return;
            }
            main_pointdefault = "";
            for (String s : l_mark) {
                main_pointdefault = main_pointdefault + s + " ";
            }
        } else {
            // Any other essay id sends an empty main point, even if keywords were entered.
            main_pointdefault = "";
        }
        String main_point = main_pointdefault;
        EnglishCompositionUpRequestBean englishCompositionUpRequestBean = new EnglishCompositionUpRequestBean();
        englishCompositionUpRequestBean.setAppid(appid);
        englishCompositionUpRequestBean.setWarrant_id(warrant_id);
        englishCompositionUpRequestBean.setUser_id(stuid);
        englishCompositionUpRequestBean.setQuestion_type(q_type);
        englishCompositionUpRequestBean.setEssay_content(q_content);
        englishCompositionUpRequestBean.setEssay_id(q_id);
        englishCompositionUpRequestBean.setLowest_words(lowest_words);
        englishCompositionUpRequestBean.setStudy_phase(study_phase);
        englishCompositionUpRequestBean.setMain_point(main_point);
        showProgressDialog(" 获取中...");
        OkHttptool.essayeValuteEnglish(englishCompositionUpRequestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                // An empty reply counts as a failure, so Gson never sees it.
                if (TextUtils.isEmpty(result)) {
                    mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
                    dismissProgressDialog();
                    return;
                }
                LogUtils.d(result);
                // The raw reply is kept before parsing, so str_result can hold text that then
                // fails to parse.
                str_result = result;
                try {
                    resulbean = gson.fromJson(result, ResultForEnglishCompositionInfoBean.class);
                } catch (Exception e) {
                    Log.d("", "e====" + e.toString());
                    dismissProgressDialog();
                    mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
                    return;
                }
                // errId 0 is the only value treated as success; the message is posted through a
                // Runnable, so it is queued once that Runnable has run on the handler's thread.
                if (resulbean.getErrId() == 0) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(INT_UPDATA_SUCCESS);
                        }
                    });
                } else {
                    mHandler.sendEmptyMessage(INT_UPDATA_FAULT);

                }
                // The progress dialog is dismissed on every path of this callback.
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
                dismissProgressDialog();
            }
        });


    }

    /**
     * The picker opens directly unless both storage permissions are missing. In that case both
     * are requested, and the picker opens only if both are granted.
     */
    private void choosePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            //两个都允许的情况
                            if (allGranted) {
                                choicephoto();
                            } else {
                                Toast.makeText(EnglishCompositionActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            choicephoto();
        }

    }

    /**
     * Opens the system image picker over MediaStore images; the chosen item comes back under
     * RC_CHOOSE_PHOTO.
     */
    private void choicephoto() {
        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);
        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、
        // image/png等的类型" 所有类型则写 "image/*"
        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentToPickPic, RC_CHOOSE_PHOTO);
    }

    /**
     * Only the CAMERA permission is checked here. When it is missing, three permissions are
     * requested and a full grant calls takePhoto again, which then takes the else branch.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(EnglishCompositionActivty.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            //三个都允许的情况
                            Log.d("allGranted", "allGranted====" + allGranted);
                            if (allGranted) {
                                takePhoto();
                            } else {
                                Toast.makeText(EnglishCompositionActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            File destDir = new File(getExternalFilesDir(null) + File.separator);
            // The output file lives in the app-specific external files directory and is named
            // after the current milliseconds, e.g. 1700000000000.jpg.
            cameraSavePath = new File(destDir, System.currentTimeMillis() + ".jpg");
            Intent tackphoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                String name = AppUtils.getAppProcessName(this);
                Log.d("AppUtils", "name===" + name);
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===" + BuildConfig.APPLICATION_ID);
                imageUri = FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".fileprovider", cameraSavePath);
            }
            //添加了FLAG_GRANT_READ_URI_PERMISSION权限
            tackphoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // With EXTRA_OUTPUT the camera writes the full image to cameraSavePath, so the result
            // is read from that file and not from the returned intent.
            tackphoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(tackphoto, REQUEST_TAKE_PHOTO);
        }
    }

    /**
     * Routes each returned result: camera and gallery images go on to uCrop, and crop results go
     * to upinfo, which starts upload and recognition.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case RC_TAKE_PHOTO:
                // A cancelled capture, or a lost cameraSavePath, ends here without cropping.
                if (resultCode != RESULT_OK || cameraSavePath == null) {
                    break;
                }
                //拍照后裁剪图片
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    startUCrop(Uri.fromFile(cameraSavePath));
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            case RC_CHOOSE_PHOTO:
                //选择照片
                if (data == null) {
                    return;
                }
                Uri newUri = data.getData();
                String filePath = FileUtil.getFilePathByUri(this, newUri);
                mTempPhotoPath = filePath;
                // The image is cropped only when the Uri resolves to a file path; the picked Uri
                // itself, not the path, is given to uCrop.
                if (!TextUtils.isEmpty(filePath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + filePath);
                    startUCrop(newUri);
                }
                break;
            case RC_CROP_PHOTO:
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                //裁剪图片
                upinfo(mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR:
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
                break;
            // uCrop reports its result under UCrop.REQUEST_CROP; the cropped file's Uri is turned
            // back into a path, and that path replaces mTempPhotoPath before upload.
            case UCrop.REQUEST_CROP:
                //裁剪图片
                if (data == null) {
                    return;
                }
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }

                mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            default:
                break;
        }
    }//onActivityResult

    /**
     * For RC_TAKE_PHOTO the capture is retried only when exactly two results came back and both
     * were granted; for RC_CHOOSE_PHOTO choosePhoto runs its own check again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //请求权限回调结果
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                //拍照
                if (grantResults.length == 2 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
        }
    }

    /**
     * 打开裁剪页面
     */
    private void startUCrop(Uri sourceUri) {
        // Each crop writes to a new file named after the current milliseconds, so earlier crops
        // are never overwritten. Free-style cropping lets the user pick any aspect ratio.
        File destDir = new File(getExternalFilesDir(null) + File.separator);
        //裁剪后的图片保存位置
        Uri uri = Uri.fromFile(new File(destDir, System.currentTimeMillis() + ".jpg"));
        UCrop uCrop = UCrop.of(sourceUri, uri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        // The cropped image returns to onActivityResult under UCrop.REQUEST_CROP.
        uCrop.start(EnglishCompositionActivty.this);
    }

    /**
     * Checks the file size against BitmapUtils.isFileSizeAllowed; an allowed file shows the upload
     * progress and schedules INT_UPLOAD_PIC 500 ms later with the path in the bundle, so the
     * upload itself starts from the handler.
     */
    private void upinfo(String path) {
        BitmapUtils.getpix(path);
        long bitmapsize = BitmapUtils.getbitmapsize(path);
        Boolean isshow = BitmapUtils.isFileSizeAllowed(bitmapsize);
        LogUtils.d("bitmapsizem=====" + BitmapUtils.toFileSizeM(bitmapsize));
        if (isshow) {
            showProgressDialog("上传中...");
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("upimginfo", path);
            message.setData(bundle);
            message.what = INT_UPLOAD_PIC;
            mHandler.sendMessageDelayed(message, 500);
        } else {
            ToastUtils.toastLong(EnglishCompositionActivty.this, "选择图片过大或像素过大无法识别，请选择合适照片进行识别！");
        }
    }

    /**
     * success and failure only dismiss the progress dialog; successforresult forwards the upload
     * result to mHandler as INT_SHIBIE_START 100 ms later, which calls indentify.
     */
    private void upimginfo(String parthinfo) {
        UploadHelper.uploadPortrait(parthinfo, new IOssCallBack() {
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

    /**
     * Sends the uploaded-file result, with token and student id, to the recognition service. When
     * the reply parses with code 200, its text is stored in str_shibie and INT_SHIBIE_SUCCESS puts
     * it into the editor; every other outcome posts INT_SHIBIE_FAULT.
     */
    private void indentify(String pthinfo) {
        showProgressDialog("开始识别图片");
        Log.d("actoss", "result===" + pthinfo);
        // An empty upload result is reported as a recognition failure without calling the service.
        if (TextUtils.isEmpty(pthinfo)) {
            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
            return;
        }
        OkHttptool.IndentifyEnglishNew(token, stuid, pthinfo, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("successforresult", "successforresult====" + result);
                if (TextUtils.isEmpty(result)) {
                    mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                    dismissProgressDialog();
                    return;
                }
                Gson gson = new Gson();
                IdentifyEnglishBean infobean = null;
                try {
                    infobean = gson.fromJson(result, IdentifyEnglishBean.class);
                } catch (Exception e) {
                    Log.d("exception", "识别结果e====" + e);
                    mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                }
                if (infobean != null) {
                    // Only code 200 is treated as success; any other code, like a parse error,
                    // ends in the recognition-failure toast.
                    if (infobean.getCode() == 200) {
                        str_shibie = infobean.getData().getText();
                        mHandler.sendEmptyMessage(INT_SHIBIE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                    }
                }
                // Dismissed after every non-empty reply, whether parsing succeeded or not.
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
