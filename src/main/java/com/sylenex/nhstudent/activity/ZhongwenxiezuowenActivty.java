/*
 * Screen for typing a Chinese composition, filling it from photographed pages, and submitting it
 * for scoring. On start it loads the allowed nianji and article lists from the server, then the
 * student record, which picks the default selection and sets isvip. The submit button sends the
 * text only when isvip is true; otherwise it opens PayDetailActivty. The image path runs camera or
 * gallery, then UCrop, then a size check, an upload through UploadHelper and a recognition request
 * whose text is merged into the editors. Every network and upload callback reports back by posting
 * a message code to mHandler, which does the UI work and starts the next step.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.BuildConfig;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.FanwenBean;
import com.sylenex.nhstudent.bean.GradeAndTypeBean;
import com.sylenex.nhstudent.bean.NewNetBackResultBean;
import com.sylenex.nhstudent.bean.PiggaiInfoDesDataBean;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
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
 * Implements View.OnClickListener so one onClick switch handles every view registered in
 * initclick.
 */
public class ZhongwenxiezuowenActivty extends BaseActivity implements View.OnClickListener {


    /**
     * Message codes for mHandler.what; each must stay distinct because they are case labels in
     * handleMessage, and every callback picks one to say which step finished or failed.
     */
    public static final int INT_UPDATA_FAULT = 0;
    private static final int INT_UPDATA_SUCCESS = 1;
    public static final int INT_SHIBIE_SUCCESS = 111;
    public static final int INT_SHIBIE_FAULT = 112;
    public static final int INT_SHIBIE_START = 113;
    public static final int INT_BACK_DO = 10;
    public static final int INT_UPLOAD_PIC = 110;
    public static final int INT_LIQI_SUCCESS = 202;
    private static final int INT_LIQI_FAULT = 203;
    public static final int INT_LIQI_BASE_SUCCESS = 204;
    private static final int INT_LIQI_BASE_FAULT = 205;
    private static final int INT_STUDENT_SUCCESS = 206;
    private static final int INT_STUDENT_FAULT = 207;

    /**
     * Raw base-data response from getbaseconstant; initgradedata reads it only after the code was
     * 200.
     */
    private GradeAndTypeBean gradeAndTypeBean;
    /**
     * Entries of that response, each giving a nianji label, its getArticle() labels, the parallel
     * getArticleType() codes and a getGrade() code; every lookup in this class matches on the
     * nianji label.
     */
    private List<GradeAndTypeBean.Data> l_gradtype = new ArrayList<>();

    private NewNetBackResultBean studentInfoBean;
    private TextView tv_composition_grade, tv_composition_type, tv_the_sample;
    private EditText et_title, et_comcontent;
    private Button btn_clear, btn_updata;
    private ImageView img_camera;
    /**
     * Stays false until setstudentinfo reads the member's come flag, so before the student call
     * finishes, the submit button opens the payment screen.
     */
    private Boolean isvip = false;
    /**
     * gradedefault and stypedefault hold the nianji and article labels currently shown;
     * upChineseComposition maps them back to codes, so they must equal entries of l_gradtype, not
     * free text.
     */
    private String gradedefault = "";
    private String stypedefault = "";
    /**
     * Copy of the content extra, written into the editor again by initgradedata.
     */
    private String contentdefault = "";

    /**
     * Taken from the launching intent and preferred over the server's nianji in setstudentinfo.
     */
    private String grade = "";
    private String essay_type = "1";
    private int lowest_wordsdefault = 250;

    private String sample_title = "假如我是网络课教师";
    private String sample_content = "　　如果我是网络授课老师，想和同学们说几句知心话。2020年的春节注定是不平凡的，一场突如其来的新冠疫情改变了我们地学习方式，但是却给我们克服困难的勇气。时光飞逝，我们已经上了三四个月的课了，但是总有一些同学常常不遵守规矩。\n　　同学们基本上上课准时，积极发言，配合老师上课，但有也有一部分同学不打开摄相头，一上课就网速不好，回答问题没有声音，更有甚者躺在被窝里，上网课时不时还能听见游戏的背景音乐。同学们，网课不是娱乐，这只是一种新的补课形式，产生了抵抗的心理。“不积洼步，无以致千里；不积小流，无以成江海。”部分同学想回到课堂，期盼开学后好好上课，先玩够了再学，可总有同学在家如在学校一样自律，这将会形成多大的差别。\n　　同学们绝大部分人都是00后，成长于中国发展的黄金岁月，欣逢新时代开启的难得机遇。人生黄金期与实现两个一百年的奋斗目标完全吻合，成长成才和迈向中华民族伟大复兴的中国梦共频搏动，有句话说的好，唯有奋斗，你的才华如何配得上你的任性？你们是时代力量的担当，应该对国家安危和发展提出具有真知灼见的意见。道不可坐论，学不可空谈。读万卷书，行万里路。我们要用自己的勤奋与思考谱写自己的人生篇章。你们既有走近世界舞台中央的开阔视野，也具备推动国家的强大力量。\n　　高考对同学们来说，意义非凡。它或许不会决定你的一生，但它是你们辛辛苦苦披星戴月的十二年。每个人都希望有一个圆满的句号，我想你们也不例外。\n　　为了高考，许许多多的人都在为之付出。你们的父母在你们的身上载满了期待，你们的老师割舍自己的小家，花时间为你们上课，高考期间，你们考场所在路段会被封锁，不让一丝一毫的外界因素影响到你们，所有人都知道，高考对你们来说很重要。所以，你还有什么理由不努力呢？\n　　用力划浆，才有分量；向前奔跑，才能抵达。愿你青春灿烂成为这世界上最亮的光。";
    private String token, stuid;
    /**
     * Last parsed recognition response; the INT_SHIBIE_SUCCESS case reads its title and content.
     */
    private ChineseCallBackBean chineseCallBackBean = null;
    public static final int RC_CHOOSE_PHOTO = 2; //选择照片的请求码
    public static final int RC_CROP_PHOTO = 3; //照片裁剪的请求码

    /**
     * l_grade feeds the grade dialog and l_comtype the type dialog; l_comtype is rebuilt whenever
     * the grade changes, so it lists only that grade's articles.
     */
    private List<String> l_grade = new ArrayList<String>();
    private List<String> l_comtype = new ArrayList<String>();
    /**
     * URLs of uploaded images whose recognition returned code 200; sent with the submission and
     * emptied by the clear button.
     */
    private List<String> l_images = new ArrayList<String>();
    //选择照片的对话框
    List<String> l_selectedpic;
    /**
     * Raw body written by both getbaseconstant and the scoring call; the detail screen receives
     * whatever was stored last.
     */
    private String str_result;
    private PiggaiInfoDesDataBean piggaiInfoDesDataBean;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zhongwenxiezuowen;
    }

    @Override
    protected void setDate() {
        // Needs the views bound in initViews, since initclick and setzuoweninfo use them;
        // getbaseconstant then starts the chain of base data, student info and default selection.
        setHeadTitle("中文作文批改");
        initclick();
        setzuoweninfo();
        getbaseconstant();

    }

    private String zuowenid = "";
    private String title = "";
    private String content_xie = "";

    /**
     * Only a launch carrying a zuowenid pre-fills the title and content; otherwise the editors are
     * left as they are.
     */
    private void setzuoweninfo() {
        if (!TextUtils.isEmpty(zuowenid)) {
            et_title.setText(title);
            et_comcontent.setText(content_xie);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reloads stuid and token into the fields, posts them, and hands the parsed result to
     * setstudentinfo through INT_STUDENT_SUCCESS; a parse exception or transport failure posts
     * INT_STUDENT_FAULT, leaving studentInfoBean unchanged.
     */
    private void getstudentinfo() {
        stuid = PreferenceHelper.getInstance(this).getStuid();
        token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.PostStudentCenter(token, stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "onSuccess====" + string);
                Gson gson = new Gson();
                try {
                    studentInfoBean = gson.fromJson(string, NewNetBackResultBean.class);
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
     * Must run after initgradedata, because it searches l_gradtype and falls back to l_grade;
     * assumes getData() and getMember() are non-null. The label comes from the grade extra when
     * present, else from the server: grade "" with server nianji "X" makes X both shown and
     * selected.
     */
    private void setstudentinfo() {

        String nianji = "";
        if (!TextUtils.isEmpty(grade)) {
            nianji = grade;
        } else {
            nianji = studentInfoBean.getData().getNianji();
        }
        if (!TextUtils.isEmpty(nianji)) {
            gradedefault = nianji;
        } else {
            // With no label at all, the first list entry is only displayed; gradedefault keeps the
            // value initgradedata gave it.
            if (l_grade.size() > 0) {
                nianji = l_grade.get(0);
            }
        }

        String come = studentInfoBean.getData().getMember().getCome();

        // Any come value other than true, in any letter case, such as false or an empty string,
        // leaves the user non-VIP.
        if (come.equalsIgnoreCase("true")) {
            isvip = true;
        } else {
            isvip = false;
        }

        tv_composition_grade.setText(nianji);

        // Finds the entry for the chosen label and rebuilds l_comtype from its articles; if none
        // matches, l_comtype and stypedefault keep the values set by initgradedata.
        for (int i = 0; i < l_gradtype.size(); i++) {
            if (nianji.equalsIgnoreCase(l_gradtype.get(i).getNianji())) {
                l_comtype = new ArrayList<>();
                for (String s : l_gradtype.get(i).getArticle()) {
                    l_comtype.add(s);
                }
                // A type extra wins over the first article even if this grade does not list it;
                // upChineseComposition then finds no code for the pair and refuses to send.
                if (!TextUtils.isEmpty(type)) {
                    stypedefault = type;
                } else {
                    if (l_comtype.size() > 0) {
                        stypedefault = l_comtype.get(0);
                    }
                }
                break;
            }
        }
        tv_composition_type.setText(stypedefault);


    }

    /**
     * Article label from the launching intent; empty means the grade's first article is used.
     */
    private String type = "";

    @Override
    protected void initViews() {
        // Each extra defaults to an empty string, so a launch without extras behaves like a new
        // composition.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            zuowenid = bundle.getString("zuowenid", "");
            title = bundle.getString("title", "");
            content_xie = bundle.getString("content", "");
            grade = bundle.getString("grade", "");
            type = bundle.getString("type", "");
            contentdefault = content_xie;
        }
        setBackShow(true);
        stuid = PreferenceHelper.getInstance(this).getStuid();
        token = PreferenceHelper.getInstance(this).getToken();
        tv_composition_grade = findViewById(R.id.tv_composition_grade);
        tv_composition_type = findViewById(R.id.tv_composition_type);
        et_title = findViewById(R.id.et_title);
        et_comcontent = findViewById(R.id.et_comcontent);
        btn_clear = findViewById(R.id.btn_clear);
        btn_updata = findViewById(R.id.btn_updata);
        img_camera = findViewById(R.id.img_camera);
        tv_the_sample = findViewById(R.id.tv_the_sample);


        // Picker labels; setPic compares the chosen string against these same literals, so both
        // places must change together.
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");


    }

    private void initclick() {
        tv_composition_grade.setOnClickListener(this);
        tv_composition_type.setOnClickListener(this);
        et_comcontent.setOnClickListener(this);
        btn_clear.setOnClickListener(this);
        btn_updata.setOnClickListener(this);
        img_camera.setOnClickListener(this);
        tv_the_sample.setOnClickListener(this);
    }


    private MySelectPicDialog myDialog;

    @Override
    public void onClick(View v) {
        // Each id here must also be registered in initclick; et_comcontent is registered but has
        // no case, so tapping it only edits.
        switch (v.getId()) {
            case R.id.tv_composition_grade:
                setgrade();
                break;
            case R.id.tv_composition_type:
                settypedialog();
                break;
            // Also forgets recognized image URLs so they are not sent with a new text.
            case R.id.btn_clear:
                et_comcontent.setText("");
                et_title.setText("");
                l_images.clear();
                break;
            case R.id.btn_updata:
                // isvip stays false until student info has loaded, so an early tap opens
                // PayDetailActivty even for a member.
                if (isvip) {
                    upChineseComposition();
                } else {
                    //跳转到购买界面

                    Intent intent = new Intent();
                    intent.setClass(ZhongwenxiezuowenActivty.this, PayDetailActivty.class);
                    startActivity(intent);

                }
                break;
            case R.id.tv_the_sample:
                // Uses the current selection labels as the key pair; both editors are overwritten,
                // not appended to.
                String tempgrade = gradedefault;
                String temptype = stypedefault;
                LogUtils.d("年级==" + tempgrade + " 文体==" + temptype);
                String title = FanwenBean.gettitle(tempgrade, temptype);
                String content = FanwenBean.getcontent(tempgrade, temptype);
                et_title.setText(title);
                et_comcontent.setText(content);
                break;
            case R.id.img_camera:
                setPic();
                break;

        }
    }

    private void setPic() {
        // Mode 0 with the two labels from initViews; the returned string decides between camera
        // and gallery, and any other string does nothing.
        myDialog = new MySelectPicDialog(this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String string_selectedpic) {
                if (string_selectedpic.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (string_selectedpic.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        });
        myDialog.show();
    }

    /**
     * Rebuilds the selection lists from gradeAndTypeBean and shows the first grade and its first
     * article. Example: entries {A: x,y} and {B: z} give l_grade [A,B], l_comtype [x,y] and labels
     * A and x. With a non-200 code or null data both lists stay empty, the first-entry read is
     * skipped by the size check, and the labels show the previous defaults.
     */
    private void initgradedata() {


        l_grade = new ArrayList<String>();
        l_comtype = new ArrayList<String>();


        if (gradeAndTypeBean.getCode() == 200) {
            //规定的年级属性
            if (gradeAndTypeBean.getData() != null) {
                l_gradtype = gradeAndTypeBean.getData();
                for (int i = 0; i < l_gradtype.size(); i++) {
                    l_grade.add(l_gradtype.get(i).getNianji());
                }
            }
        }

        if (l_grade.size() > 0) {
            for (String s : l_gradtype.get(0).getArticle()) {
                l_comtype.add(s);
            }
        }

        if (l_grade.size() > 0) {
            gradedefault = l_grade.get(0);
        }
        if (l_comtype.size() > 0) {
            stypedefault = l_comtype.get(0);
        }
        tv_composition_grade.setText(gradedefault);
        tv_composition_type.setText(stypedefault);
        // Writes the content extra again; with no extra this empties the editor.
        et_comcontent.setText(contentdefault);
    }

    private void setgrade() {
        // Picking a grade resets the type to that grade's first article, so an earlier type never
        // carries over to a grade that may not list it.
        MyEnglishWordNumDialog dialog = new MyEnglishWordNumDialog(ZhongwenxiezuowenActivty.this, l_grade, 1, new MyEnglishWordNumDialog.EnglishWordCallBack() {
            @Override
            public void callback(String num) {
                tv_composition_grade.setText(num);
                gradedefault = num;
                for (int i = 0; i < l_gradtype.size(); i++) {
                    if (gradedefault.equalsIgnoreCase(l_gradtype.get(i).getNianji())) {
                        l_comtype = new ArrayList<>();
                        for (String s : l_gradtype.get(i).getArticle()) {
                            l_comtype.add(s);
                        }
                        // If the grade has no articles, stypedefault keeps its old label, which
                        // upChineseComposition may then fail to map.
                        if (l_comtype.size() > 0) {
                            stypedefault = l_comtype.get(0);
                        }
                        tv_composition_type.setText(stypedefault);

                        break;
                    }
                }
            }
        });
        dialog.show();

    }

    private void settypedialog() {
        // Offers only l_comtype, the article list of the grade currently shown.
        MyEnglishWordNumDialog dialog = new MyEnglishWordNumDialog(ZhongwenxiezuowenActivty.this, l_comtype, 1, new MyEnglishWordNumDialog.EnglishWordCallBack() {
            @Override
            public void callback(String num) {
                tv_composition_type.setText(num);
                stypedefault = num;

            }
        });
        dialog.show();
    }


    /**
     * Built with the no-argument constructor while the activity is constructed, so it is bound to
     * the main looper and every case runs on the UI thread; the callbacks only post codes and
     * bundles here.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String bitmapurl = "";
            switch (msg.what) {
                case INT_UPDATA_FAULT:
                    ToastUtils.toast(ZhongwenxiezuowenActivty.this, "批改作业失败，请稍后重试！");
                    break;
                // Second step of the image flow: the local path posted by upinfo is uploaded.
                case INT_UPLOAD_PIC:
                    bitmapurl = msg.getData().getString("upimginfo", "");
                    upimginfo(bitmapurl);
                    break;
                // Third step: the uploaded image URL is sent for recognition.
                case INT_SHIBIE_START:
                    bitmapurl = msg.getData().getString("shibieinfo", "");
                    LogUtils.d("上传图片成功的图片地址===" + bitmapurl);
                    indentify(bitmapurl);
                    break;
                // Recognized text is re-indented line by line: "A\r\nB" becomes eight spaces, A,
                // CRLF, eight spaces, B, CRLF. The recognized title is used only when the title
                // box is empty, and text already in the editor is kept with the new text appended
                // after a CRLF, so several pages can be added in turn.
                case INT_SHIBIE_SUCCESS:
                    //识别成功
                    dismissProgressDialog();
                    String title, content, content_merge = "";
                    title = et_title.getText().toString();
                    String srotcontent = et_comcontent.getText().toString();
                    title = chineseCallBackBean.getData().getTitle();
                    content = chineseCallBackBean.getData().getContent();
                    String[] temp = content.split("\r\n");
                    if (temp != null) {
                        for (int i = 0; i < temp.length; i++) {
                            content_merge = content_merge + "        " + temp[i] + "\r\n";
                        }
                    }
                    if (TextUtils.isEmpty(et_title.getText().toString())) {
                        et_title.setText(title);
                    }

                    if (TextUtils.isEmpty(srotcontent)) {
                        et_comcontent.setText(content_merge);
                    } else {
                        et_comcontent.setText(srotcontent + "\r\n" + content_merge);
                    }

                    break;
                case INT_SHIBIE_FAULT:
                    dismissProgressDialog();
                    break;
                // Opens the detail screen with the raw scoring response plus the title, labels,
                // text and zuowenid read from the views at this moment.
                case INT_LIQI_SUCCESS:
                    dismissProgressDialog();
                    String string_comcontent = et_comcontent.getText().toString();

                    Intent intent_liqi = new Intent();
                    intent_liqi.setClass(ZhongwenxiezuowenActivty.this, ChineseCompositionDetailsFromLIweiNewTwoActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("result", str_result);
                    bundle.putString("title", et_title.getText().toString().trim());
                    bundle.putString("grade", tv_composition_grade.getText().toString());
                    bundle.putString("type", tv_composition_type.getText().toString());
                    bundle.putString("content", string_comcontent);
                    bundle.putString("zuowenid", zuowenid);
                    intent_liqi.putExtras(bundle);
                    startActivity(intent_liqi);
                    break;
                case INT_LIQI_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(ZhongwenxiezuowenActivty.this, "评分失败，请选择文体");
                    break;
                // Lists are built before the student call starts, because setstudentinfo searches
                // them when that call returns.
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    initgradedata();
                    getstudentinfo();
                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    break;
                case INT_STUDENT_FAULT:
                    ToastUtils.toast(ZhongwenxiezuowenActivty.this, "获取用户失败");
                    break;
                // Forwards the raw result alone, unlike the INT_LIQI_SUCCESS case, which also
                // passes the form values.
                case INT_UPDATA_SUCCESS:
                    Intent intent = new Intent();
                    intent.setClass(ZhongwenxiezuowenActivty.this, ChineseCompositionDetailsActivty.class);
                    Bundle bundle_do = new Bundle();
                    bundle_do.putString("result", str_result);
                    intent.putExtras(bundle_do);
                    startActivity(intent);

                    break;

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Validates the editors, maps labels to server codes, then posts text, codes, zuowenid and
     * image URLs; token and stuid are read fresh from preferences rather than from the fields.
     */
    private void upChineseComposition() {

        String token = PreferenceHelper.getInstance(this).getToken();
        String stuid = PreferenceHelper.getInstance(this).getStuid();


        String title = et_title.getText().toString();
        String content = et_comcontent.getText().toString();
        Log.d("content", "content===" + content);
        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(ZhongwenxiezuowenActivty.this, "标题不能为空！");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(ZhongwenxiezuowenActivty.this, "作文内容不能为空！");
            return;
        }
        // Finds the selected grade entry and takes the type code at the same index as the chosen
        // article: articles [x,y] with types [1,2] and selection y give comtype 2. The loops have
        // no break, so the last match wins.
        String comtype = "";
        String grade_string = "";
        for (int i = 0; i < l_gradtype.size(); i++) {
            if (gradedefault.equalsIgnoreCase(l_gradtype.get(i).getNianji())) {
                grade_string = l_gradtype.get(i).getGrade();
                String[] arry = l_gradtype.get(i).getArticle();
                String[] arry_type = l_gradtype.get(i).getArticleType();
                for (int j = 0; j < arry.length; j++) {
                    if (stypedefault.equalsIgnoreCase(arry[j])) {
                        comtype = arry_type[j];
                    }
                }
            }
        }

        // A missing code means the labels do not match the base data, such as a type extra that
        // grade lacks; nothing is sent.
        if (TextUtils.isEmpty(grade_string) || TextUtils.isEmpty(comtype)) {
            ToastUtils.toast(ZhongwenxiezuowenActivty.this, "年级或文体错误，请重新选择！");
            return;
        }

        String title_string = et_title.getText().toString();
        String content_string = et_comcontent.getText().toString();

        // Copies l_images at submit time; images recognized later are not part of this request.
        String[] array_images = new String[l_images.size()];
        for (int i = 0; i < l_images.size(); i++) {
            array_images[i] = l_images.get(i);
        }

        showProgressDialog(" 评分中...");

        // The progress dialog stays up until the handler gets INT_LIQI_SUCCESS or INT_LIQI_FAULT;
        // a body whose code is not 200 counts as failure.
        OkHttptool.essayeValuteChineseeforLiqiNewThreeAddIdandPics(token,
                stuid,
                title_string,
                content_string,
                comtype,
                grade_string,
                zuowenid,
                array_images,
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        LogUtils.d("评分结果string===" + string);
                        str_result = string;
                        Gson gson = new Gson();
                        piggaiInfoDesDataBean = gson.fromJson(string, PiggaiInfoDesDataBean.class);
                        if (piggaiInfoDesDataBean.getCode() == 200) {
                            mHandler.sendEmptyMessage(INT_LIQI_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_LIQI_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_LIQI_FAULT);
                        LogUtils.d("评分结果失败");
                    }
                });
    }

    /**
     * Path of the image being processed; set by gallery return, camera return and crop, then
     * passed to upinfo.
     */
    private String mTempPhotoPath;//拍照临时图片
    public static final int REQUEST_TAKE_PHOTO = 1111;

    /**
     * Requests storage permissions only when both are missing; if either is granted, the gallery
     * opens directly.
     */
    private void choosePhoto() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                choicephoto();
                            } else {
                                Toast.makeText(ZhongwenxiezuowenActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            choicephoto();
        }

    }

    /**
     * Opens the system image picker over MediaStore external images; the choice returns under
     * RC_CHOOSE_PHOTO.
     */
    private void choicephoto() {
        Intent intent = new Intent("android.intent.action.PICK", null);//相册
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    //启动相机拍照
    private void takePhoto() {
        // Without camera permission it requests camera plus both storage permissions and, when all
        // are granted, calls itself again to reach the capture branch; any denial only shows a
        // toast.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);

                            if (allGranted) {
                                takePhoto();
                            } else {
                                Toast.makeText(ZhongwenxiezuowenActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            // The app-specific external files directory, so the target file needs no storage
            // permission of its own.
            File rootFile = new File(this.getExternalFilesDir(null) + File.separator);
            cameraSavePath = new File(rootFile, System.currentTimeMillis() + ".jpg"); // 将时间作为文件名
            Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From API 24 a file URI handed to another app throws FileUriExposedException, so a
            // FileProvider content URI is used; its authority string must match the provider
            // declared in the manifest.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(cameraSavePath); // 将File转换成uri
            } else {//SDK版本7.0及以上
                Log.d("AppUtils", "name===" + AppUtils.getAppProcessName(ZhongwenxiezuowenActivty.this));
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===" + BuildConfig.APPLICATION_ID);
                imageUri = FileProvider.getUriForFile(this,
                        "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            // Lets the camera app use the content URI; with EXTRA_OUTPUT the photo is written to
            // cameraSavePath rather than returned in the result intent.
            imageCaptureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(imageCaptureIntent, RC_TAKE_PHOTO);
        }


    }

    /**
     * Camera target: imageUri is what the camera writes to and cameraSavePath the same file on
     * disk; onActivityResult reads both.
     */
    private Uri imageUri;
    private File cameraSavePath;
    /**
     * These request codes share one switch in onActivityResult with UCrop.REQUEST_CROP and
     * UCrop.RESULT_ERROR, so they must differ from those values.
     */
    public static final int RC_TAKE_PHOTO = 11; //拍照的请求码

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The file path is resolved only to check that the URI maps to a file; cropping starts
            // from the original URI.
            case RC_CHOOSE_PHOTO://选择照片
                if (data == null) {
                    return;
                }
                Uri imageUri = data.getData();
                mTempPhotoPath = FileUtil.getFilePathByUri(ZhongwenxiezuowenActivty.this, imageUri);
                RequestOptions requestOptions = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    startUCrop(imageUri);
                }
                break;
            case RC_TAKE_PHOTO://拍照
                // A cancelled capture or a missing target file ends the flow without cropping.
                if (resultCode != RESULT_OK || cameraSavePath == null) {
                    break;
                }
                // On API 24 and later imageUri is a content URI, so UCrop gets a file URI of the
                // same file built here; earlier versions already hold a file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    startUCrop(Uri.fromFile(cameraSavePath));
                } else {
                    mTempPhotoPath = this.imageUri.getEncodedPath();
                    startUCrop(this.imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            // Uploads whatever path mTempPhotoPath currently holds, without reading data.
            case RC_CROP_PHOTO:
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            // UCrop returns its output URI in data; the file path is resolved and handed to
            // upinfo, which starts the upload step.
            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(ZhongwenxiezuowenActivty.this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR:

                // UCrop.getError reads the error from the returned intent; the crop error is only
                // logged.
                final Throwable cropError = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());

                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);

        switch (requestCode) {
            // Calls choosePhoto again, which rechecks the permissions itself.
            case RC_CHOOSE_PHOTO://选择照片
                choosePhoto();
                break;
            case REQUEST_TAKE_PHOTO:
                // Retries the capture only when exactly two results arrive and both are granted.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    //用户同意权限,执行我们的操作
                    takePhoto();
                }
                break;
        }
    }

    /**
     * Crop output goes to a second file in the same directory; the local cameraSavePath hides the
     * field of that name, so the field still points at the camera photo. Freestyle cropping allows
     * any aspect ratio, and the result returns under UCrop.REQUEST_CROP.
     */
    private void startUCrop(Uri uri) {
        File rootFile = new File(this.getExternalFilesDir(null) + File.separator);
        File cameraSavePath = new File(rootFile, System.currentTimeMillis() + ".jpg"); // 将时间作为文件名

        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(ZhongwenxiezuowenActivty.this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(ZhongwenxiezuowenActivty.this, R.color.orange));
        options.setFreeStyleCropEnabled(true);

        UCrop.of(uri, Uri.fromFile(cameraSavePath))
                .withOptions(options)
                .start(ZhongwenxiezuowenActivty.this);


    }


    /**
     * First step of the image flow: files that BitmapUtils.isFileSizeAllowed refuses stop here
     * with a toast; otherwise a progress dialog is shown and the path is posted to mHandler under
     * INT_UPLOAD_PIC after 100 ms.
     */
    private void upinfo(String path) {
        //先上传照片到oss
        BitmapUtils.getpix(path);
        long bitmapsize = BitmapUtils.getbitmapsize(path);
        Boolean bl = BitmapUtils.isFileSizeAllowed(bitmapsize);
        BitmapUtils.toFileSizeM(bitmapsize);
        if (!bl) {
            ToastUtils.toastLong(ZhongwenxiezuowenActivty.this, "选择图片过大或像素过大无法识别，请选择合适照片进行识别！");
            return;
        }
        showProgressDialog("上传中...");
        Message message_upload = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("upimginfo", path);
        message_upload.setData(bundle);
        message_upload.what = INT_UPLOAD_PIC;
        mHandler.sendMessageDelayed(message_upload, 100);
    }

    /**
     * Uploads the file with UploadHelper; success and failure only close the dialog, while
     * successforresult forwards the returned URL to recognition after 200 ms under the key
     * shibieinfo.
     */
    private void upimginfo(String data) {
        UploadHelper.uploadPortrait(data, new IOssCallBack() {
            @Override
            public void progress(int i) {
                Log.d("oss", "progress===" + i);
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
            public void successforresult(String imgurl) {
                Message message_upload = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("shibieinfo", imgurl);
                message_upload.setData(bundle);
                message_upload.what = INT_SHIBIE_START;
                mHandler.sendMessageDelayed(message_upload, 200);
            }
        });
    }

    /**
     * An empty URL is reported as a recognition failure without any request. On code 200 the URL
     * is stored in l_images before the success message, so only recognized images are submitted.
     */
    private void indentify(String imgurl) {

        showProgressDialog("开始识别图片");
        Log.d("actoss", "result===" + imgurl);
        if (TextUtils.isEmpty(imgurl)) {
            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
            return;
        }

        OkHttptool.IndentifyChinesehNew(token, stuid, imgurl, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("successforresult", "successforresult====" + string);
                Gson gson = new Gson();
                try {
                    chineseCallBackBean = gson.fromJson(string, ChineseCallBackBean.class);
                } catch (Exception e) {
                    Log.d("exception", "识别结果e====" + e);
                    mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                }
                if (chineseCallBackBean != null) {
                    // This code is compared as a string, ignoring case, unlike the numeric codes
                    // of the other responses.
                    if (chineseCallBackBean.getCode().equalsIgnoreCase("200")) {
                        l_images.add(imgurl);
                        mHandler.sendEmptyMessage(INT_SHIBIE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                    }
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
            }
        });
    }


    /**
     * Starts the load chain from setDate; the progress dialog is closed by either base-data
     * message. The raw body is also stored in str_result.
     */
    private void getbaseconstant() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.getLiqiBaseConstantfromliweiwei(PreferenceHelper.getInstance(this).getToken(),
                PreferenceHelper.getInstance(this).getStuid(),
                "语文", new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d("获取的年级文体信息 =====" + string);
                        str_result = string;

                        gradeAndTypeBean = gson.fromJson(string, GradeAndTypeBean.class);
                        if (gradeAndTypeBean.getCode() == 200) {
                            mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                        }

                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                    }
                });
    }
}
