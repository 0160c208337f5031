/*
 * Lets a student enter or photograph a Chinese composition, sends it for grading and opens a
 * details screen with the graded result. On start, setDate fills the title and body from the
 * launching intent, wires the clicks, asks the server for an authorization warrant in the
 * background and loads the default grade and essay-type labels. Submitting needs that warrant
 * reply first; a reply with errId 0 moves to ChineseCompositionDetailsActivty and closes this
 * screen. The photo path goes camera or gallery, then onActivityResult, a UCrop crop, a size check
 * and an upload. The upload's result string is sent for text recognition, whose text is merged
 * into the fields. Each network callback reports back through mHandler message codes, and the
 * steps share mTempPhotoPath, cameraSavePath, imageUri, str_shibie and str_result.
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
import com.sylenex.nhstudent.bean.AuthResultInfoBean;
import com.sylenex.nhstudent.bean.AuthorizeInfoBean;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.ChineseCompositionUpRequestBean;
import com.sylenex.nhstudent.bean.EnglishTypeBean;
import com.sylenex.nhstudent.bean.ResultChineseCompositionBean;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.ChineseDataUtils;
import com.sylenex.nhstudent.utils.DataUtils;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.EnglishDataUtils;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.Md5Utils;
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
 * Acts as its own click listener, so every view registered in initclick is dispatched through the
 * single onClick switch by view id.
 */
public class ChineseCompositionRestActivty extends BaseActivity implements View.OnClickListener {

    private TextView tv_composition_grade;
    private TextView tv_composition_type;
    private EditText et_title;
    private EditText et_comcontent;
    private Button btn_clear;
    private Button btn_updata;

    /**
     * Request body for the warrant call, filled in getwarrantid; kept as a field and reused if
     * getwarrantid runs again.
     */
    private AuthorizeInfoBean authorizeInfoBean = new AuthorizeInfoBean();
    /**
     * Starts as an empty bean whose data is expected to be unset, so upChineseComposition refuses
     * to submit until getwarrantid's success callback replaces it with the parsed reply.
     */
    private AuthResultInfoBean authResultInfoBean = new AuthResultInfoBean();

    /**
     * Replaced by each grading reply; only its errId is read here, to choose between the success
     * and failure messages.
     */
    private ResultChineseCompositionBean resulbean = new ResultChineseCompositionBean();

    /**
     * Activity request codes; RC_CHOOSE_PHOTO also serves as a permission request code in
     * onRequestPermissionsResult, and REQUEST_TAKE_PHOTO is checked only there.
     */
    public static final int RC_CHOOSE_PHOTO = 2, RC_CROP_PHOTO = 3, RC_TAKE_PHOTO = 11;
    public static final int REQUEST_TAKE_PHOTO = 1111;
    /**
     * Handler message codes for the grading call: 0 shows a failure toast, 1 opens the details
     * screen.
     */
    private static final int INT_UPDATA_SUCCESS = 1;
    public static final int INT_UPDATA_FAULT = 0;

    /**
     * Handler message codes for the photo pipeline, sent in this order: 110 starts the upload, 113
     * starts recognition on the upload result, then 111 or 112 reports the recognition outcome.
     */
    public final static int INT_UPLOAD_PIC = 110;
    public final static int INT_SHIBIE_SUCCESS = 111;
    public final static int INT_SHIBIE_FAULT = 112;
    public final static int INT_SHIBIE_START = 113;

    public final static int INT_BACK_DO = 10;

    /**
     * Defaults describing the initial grade selection; setgrade rewrites gradedefault, int_grade,
     * lowest_wordsdefault and essay_type together, so these starting values must stay consistent
     * with what ChineseDataUtils would return for the default grade and type.
     */
    private String gradedefault = "三年级";
    private int int_grade = 3;
    private String stypedefault = "记叙文-写人";
    private String contentdefault = "";
    private int essay_type = 2;
    private int lowest_wordsdefault = 250;
    /**
     * str_result keeps the raw JSON of the last grading reply for the details screen; stuid and
     * token are read once in initViews and used by the warrant and recognition calls.
     */
    private String str_result, stuid, token;

    /**
     * Text placed into the title and body when the sample view is clicked; initViews hides that
     * view with GONE.
     */
    private String sample_title = "一道菜";
    private String sample_content = "有一种甜 有一种甜,叫家人的爱。有一种甜,叫朋友的关怀。有一种甜,叫老师的关心。\n" +
            "  家人爱的甜\n" +
            "  记忆回到当初,窗外的寒风呼呼的利着,而我却在温暖的小屋里与周公下棋。奶奶却早早的起来去和那些“菜”打交道。照她的话来说,只有早起的菜灵新鲜。屋外,鹅毛般的大雪纷纷落下,窗外呼刺冷的寒风呼啸而来,仿佛有“不破楼兰终不还。”的合势。\n" +
            "  叮咚”是门铃响了,我快速地去打开门,看着门外原本只是头发泛白而被谋成全白的奶奶,我急忙接过手中的菜篮子,照呼她进来。只见菜蓝子里已有一层白白的雪,要知道,从我家到那里共也就不到百步。奶奶却愿冒着大雪,去买最新鲜的菜,来给我做饭。\n" +
            "它淡淡的绿色表皮上隆起许多卵形的小疙瘩，凹凸不平，像一条披着绿甲的鱼，还挑衅着吐着绿舌头。又像香蕉，像月牙，可没 有香蕉的甜味，不及月牙的美丽，连名字听起来都苦——苦瓜，但 这就是苦瓜。\n" +
            "坎坷路途，给身边一份温暖。生活。本就是体谅和理解；把快乐装在心中“静静融化，慢慢扩散。逃避，不一定躲得过，面对，不一定最难受；孤单，不一定不快乐，得到不一定能长久；别急着说别无选择，以为世上只有对于错；许多事情的答案都不是只有一个，所以我们永远有路可以走。\n" +
            "    看着苦瓜时我就想，喜从何赖，莱尔不往，非礼也，竟然有这样一道祖先都不嫌它苦，把它从野生植物中选出来作为我们的。\n" +
            "     看着这盘苦瓜，我感慨万千。我爱苦瓜绿色的生命，我最爱它 的本质——苦尽甘来。";

    /**
     * Built from EnglishDataUtils in initenglishtypedata; in this class their sizes are only
     * written to the log.
     */
    private List<EnglishTypeBean> l_type, l_type_type, l_type_grade;
    /**
     * l_grade feeds the grade dialog, l_comtype holds the essay types for the current grade and is
     * rebuilt on every grade change, and l_selectedpic holds the two picture-source labels that
     * setPic's callback compares against.
     */
    private List<String> l_grade = new ArrayList<>(), l_comtype = new ArrayList<>(), l_selectedpic;

    /**
     * Path of the image currently moving through the pipeline; overwritten at each stage (picked
     * file, camera file, crop output) and finally passed to upinfo.
     */
    private String mTempPhotoPath;
    /**
     * Set by takePhoto before the camera is launched and read back in onActivityResult, since the
     * camera writes to this location instead of returning the image in the result intent.
     */
    private Uri imageUri;
    private File cameraSavePath;
    private ImageView img_camera;
    private TextView tv_the_sample;

    private MySelectPicDialog myDialog;

    /**
     * Recognised text handed from indentify's network callback to the INT_SHIBIE_SUCCESS branch of
     * mHandler.
     */
    private String str_shibie = "";

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_chinesecomposition;
    }

    /**
     * Reads views found in initViews (getdatafromintnet writes to et_title), so the base class
     * must call initViews before setDate.
     */
    @Override
    protected void setDate() {
        setHeadTitle("中文作文批改");
        // Prefill comes first, then the warrant request starts asynchronously while the remaining
        // setup runs; the progress dialog it shows stays up until that reply or failure arrives.
        getdatafromintnet();
        initclick();
        getwarrantid();
        initenglishtypedata();
        initgradedata();
    }

    /**
     * Callers must start this activity with an extras bundle, since getExtras returns null when
     * the intent carries none; missing keys leave the fields empty.
     */
    private void getdatafromintnet() {
        Bundle bundle = getIntent().getExtras();
        String content = bundle.getString("content", "");
        String title = bundle.getString("title", "");
        et_title.setText(title);
        et_comcontent.setText(content);
    }

    /**
     * Besides building the type lists, this sets the grade and type labels to the defaults, which
     * are what a submit uses if no dialog is ever opened.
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
    }

    /**
     * Reads the student id and token from preferences once, binds the views and prepares the two
     * picture-source labels.
     */
    @Override
    protected void initViews() {
        setBackShow(true);
        stuid = PreferenceHelper.getInstance(this).getStuid();
        token = PreferenceHelper.getInstance(this).getToken();

        tv_composition_grade = (TextView) findViewById(R.id.tv_composition_grade);
        tv_composition_type = (TextView) findViewById(R.id.tv_composition_type);
        et_title = (EditText) findViewById(R.id.et_title);
        et_comcontent = (EditText) findViewById(R.id.et_comcontent);
        btn_clear = (Button) findViewById(R.id.btn_clear);
        btn_updata = (Button) findViewById(R.id.btn_updata);
        img_camera = (ImageView) findViewById(R.id.img_camera);
        tv_the_sample = (TextView) findViewById(R.id.tv_the_sample);
        tv_the_sample.setVisibility(View.GONE);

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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_composition_grade:
                setgrade();
                break;
            case R.id.tv_composition_type:
                settypedialog();
                break;
            case R.id.btn_clear:
                // Clears only the body; the title and the grade and type selections are kept.
                et_comcontent.setText("");
                break;
            case R.id.btn_updata:
                upChineseComposition();
                break;
            case R.id.img_camera:
                setPic();
                break;
            case R.id.tv_the_sample:
                et_title.setText(sample_title);
                et_comcontent.setText(sample_content);
                break;
        }
    }

    /**
     * 拍照或 照片图库
     */
    private void setPic() {
        // The dialog returns the chosen label; the strings compared here must match those added to
        // l_selectedpic in initViews, and any other value does nothing.
        myDialog = new MySelectPicDialog(this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String str) {
                if (str.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (str.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        });
        myDialog.show();
    }

    /**
     * The order of these seven labels is the order shown in the grade dialog; l_comtype is seeded
     * for the default grade so the type dialog has choices before any grade is picked.
     */
    private void initgradedata() {
        l_grade = new ArrayList<>();
        l_grade.add("三年级");
        l_grade.add("四年级");
        l_grade.add("五年级");
        l_grade.add("六年级");
        l_grade.add("初一");
        l_grade.add("初二");
        l_grade.add("初三");

        l_comtype = ChineseDataUtils.getgrade(gradedefault);
    }

    /**
     * 年级dialog
     */
    private void setgrade() {
        // Choosing a grade updates its numeric code and word count and rebuilds the type list. It
        // then resets the shown type to the first entry of the new list and maps essay_type from
        // it, so the label and the code sent to the server stay in step. getgrade must return at
        // least one type for the chosen grade, since get(0) is read directly.
        MyEnglishWordNumDialog myEnglishWordNumDialog = new MyEnglishWordNumDialog(this, l_grade, 1, new MyEnglishWordNumDialog.EnglishWordCallBack() {
            @Override
            public void callback(String str) {
                tv_composition_grade.setText(str);
                gradedefault = str;
                int_grade = ChineseDataUtils.getgradeint(gradedefault);
                lowest_wordsdefault = ChineseDataUtils.getgradewordnum(gradedefault);

                l_comtype = ChineseDataUtils.getgrade(gradedefault);
                tv_composition_type.setText(l_comtype.get(0));
                essay_type = ChineseDataUtils.getessay_type(l_comtype.get(0));
            }
        });
        myEnglishWordNumDialog.show();
    }

    /**
     * type设置dialog
     */
    private void settypedialog() {
        // Offers only the types for the currently selected grade, because l_comtype is rebuilt by
        // setgrade; the picked label is mapped to its essay_type code.
        MyEnglishWordNumDialog myEnglishWordNumDialog = new MyEnglishWordNumDialog(this, l_comtype, 1, new MyEnglishWordNumDialog.EnglishWordCallBack() {
            @Override
            public void callback(String str) {
                tv_composition_type.setText(str);
                essay_type = ChineseDataUtils.getessay_type(str);
            }
        });
        myEnglishWordNumDialog.show();
    }

    /**
     * Created without an explicit Looper, so it runs on the thread that builds the activity, the
     * main thread; network and upload callbacks send codes here so view updates happen on that
     * thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_UPDATA_FAULT: //失败
                    ToastUtils.toast(ChineseCompositionRestActivty.this, "批改作业失败，请稍后重试！");
                    break;
                case INT_UPDATA_SUCCESS:
                    // Grade, type, title and content are read from the views at this moment and
                    // sent with the raw reply; finish removes this screen so back navigation skips
                    // it.
                    Intent englishrecitintent = new Intent();
                    englishrecitintent.setClass(ChineseCompositionRestActivty.this, ChineseCompositionDetailsActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("result", str_result);
                    bundle.putString("grade", tv_composition_grade.getText().toString());
                    bundle.putString("type", tv_composition_type.getText().toString());
                    bundle.putString("title", et_title.getText().toString());
                    bundle.putString("content", et_comcontent.getText().toString());
                    englishrecitintent.putExtras(bundle);
                    startActivity(englishrecitintent);
                    finish();
                    break;
                case INT_UPLOAD_PIC:
                    // The upload is launched from here after upinfo's 100 ms delay rather than
                    // directly.
                    String str_upimginfo = msg.getData().getString("upimginfo", "");
                    upimginfo(str_upimginfo); //上传图片
                    break;
                // Recognised text is read from str_shibie, which indentify's success callback set
                // from the reply's content just before posting this message.
                case INT_SHIBIE_SUCCESS: //识别成功
                    dismissProgressDialog();
                    // With an empty body the first recognised line becomes the title, unless it is
                    // longer than 10 characters. For "一道菜\n甲\n乙" the title is "一道菜" (3 chars) and
                    // the rest is "\n甲\n乙", whose split gives "", "甲", "乙"; each is passed through
                    // DataUtils.addspace(2, …) and gets a newline appended.
                    String maincontent = et_comcontent.getText().toString();
                    if (TextUtils.isEmpty(maincontent)) {
                        String title = str_shibie.split("\n")[0];
                        // A first line of, say, 12 characters is treated as body text: the title
                        // is cleared and the whole recognised text goes into the body unindented;
                        // the return leaves handleMessage just as break would.
                        if (title.length() > 10) {
                            et_title.setText("");
                            et_comcontent.setText(str_shibie);
                            return;
                        }
                        et_title.setText(title);
                        String content = str_shibie.substring(title.length(), str_shibie.length());
                        Log.d("content", "content====" + content);
                        if (!TextUtils.isEmpty(content)) {
                            String[] str_content = content.split("\n");
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < str_content.length; i++) {
                                String s = str_content[i];
                                String str = DataUtils.addspace(2, s);
                                sb.append(str + "\n");
                            }
                            et_comcontent.setText(sb);
                        }
                    } else {
                        // When the body already has text, the title is left alone and every
                        // recognised line is indented and appended after the existing body and a
                        // newline.
                        String[] title = str_shibie.split("\n");
                        String content = str_shibie;
                        Log.d("content", "content====" + content);
                        if (!TextUtils.isEmpty(content)) {
                            String[] str_content = content.split("\n");
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < str_content.length; i++) {
                                String s = str_content[i];
                                String str = DataUtils.addspace(2, s);
                                sb.append(str + "\n");
                            }
                            et_comcontent.setText(maincontent + "\n" + sb);
                        }
                    }

                    break;
                case INT_SHIBIE_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(ChineseCompositionRestActivty.this, "识别失败，请稍后重试");
                    break;
                case INT_SHIBIE_START:
                    // The string from the upload's successforresult callback is passed straight to
                    // recognition, which runs from the main thread.
                    String strstart = msg.getData().getString("shibieinfo", "");
                    indentify(strstart);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the signed warrant request. The sign is an MD5 over key=value pairs in alphabetical
     * key order (app_secret, appid, timestamp, user_client_ip, user_id), and the same timelong,
     * client ip and stuid must go into both the sign and the bean or the two will not agree. 7200
     * is sent as warrant_available.
     */
    private void getwarrantid() {
        showProgressDialog(" 获取中...");
        String timelong = String.valueOf(DateUtils.getCurTimeLong());
        String md5 = Md5Utils.getMD5("app_secret=YOUR_APP_SECRET&appid=YOUR_APP_ID&timestamp=" + timelong + "&user_client_ip=123456&user_id=" + stuid);
        String appid = "YOUR_APP_ID";//固定值
        String clientip = "123456";
        Integer INT_time = 7200;
        authorizeInfoBean.setAppid(appid);
        authorizeInfoBean.setTimestamp(timelong);
        authorizeInfoBean.setUser_id(stuid);
        authorizeInfoBean.setUser_client_ip(clientip);
        authorizeInfoBean.setRequest_sign(md5);
        authorizeInfoBean.setWarrant_available(INT_time);
        Log.d("authorizeInfoBean", "authorizeInfoBean====" + authorizeInfoBean.toString());

        OkHttptool.getvertoken(authorizeInfoBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String msg) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(msg);
                // The parsed reply replaces the empty bean; upChineseComposition reads its data's
                // warrant_id on every submit.
                authResultInfoBean = gson.fromJson(msg, AuthResultInfoBean.class);
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                // Reuses the grading failure code, so a failed warrant request shows the grading
                // failure toast.
                mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 上传 提交批改
     */
    private void upChineseComposition() {
        // The warrant check runs first, then the request is built, and the empty-title and
        // empty-content checks run only after that, before any network call. With an empty title
        // the user gets a toast and nothing is sent.
        String user_id = PreferenceHelper.getInstance(this).getStuid();
        if (authResultInfoBean == null || authResultInfoBean.getData() == null) {
            ToastUtils.toast(this, "授权信息获取失败，请稍后重试！");
            return;
        }
        String warrant_id = authResultInfoBean.getData().getWarrant_id();
        String title = et_title.getText().toString();
        String content = et_comcontent.getText().toString();
        // Assigned from the grade's word count, but this local is not set on the request bean.
        Integer INT_lowest_words = lowest_wordsdefault;

        Log.d("content", "content===" + content);

        ChineseCompositionUpRequestBean chinesebean = new ChineseCompositionUpRequestBean();
        chinesebean.setApp_id("YOUR_APP_ID");
        chinesebean.setWarrant_id(warrant_id);
        chinesebean.setUser_id(user_id);
        chinesebean.setTitle(title);
        chinesebean.setGrade(int_grade);
        chinesebean.setEssay_type(essay_type);
        chinesebean.setEssay_content(content);

        Log.d("upChineseComposition", "chinesebean====" + chinesebean.toString());

        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(this, "标题不能为空！");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(this, "作文内容不能为空！");
            return;
        }

        showProgressDialog(" 评分中...");

        OkHttptool.essayeValuteChinesee(chinesebean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String msg) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(msg);
                // Stored before the success message is queued so the handler's INT_UPDATA_SUCCESS
                // branch reads this reply when building the details intent.
                str_result = msg;

                resulbean = gson.fromJson(msg, ResultChineseCompositionBean.class);
                // errId 0 means graded; the success code goes through post and then
                // sendEmptyMessage, so it is queued on the main thread twice over, while any other
                // errId sends the failure code directly.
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
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
                dismissProgressDialog();
            }
        });
    }

    private void choosePhoto() {
        // Both READ and WRITE must be missing before permission is requested; holding either one
        // goes straight to the gallery. The gallery then opens only if both are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                choicephoto();
                            } else {
                                Toast.makeText(ChineseCompositionRestActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            choicephoto();
        }
    }

    /**
     * ACTION_PICK over external images; the chosen item returns as a content Uri in
     * onActivityResult under RC_CHOOSE_PHOTO.
     */
    private void choicephoto() {
        Intent intent1 = new Intent(Intent.ACTION_PICK, null);
        intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent1, RC_CHOOSE_PHOTO);
    }

    private void takePhoto() {
        // Only CAMERA is checked, but the request also asks for both storage permissions; when all
        // are granted takePhoto calls itself and, with CAMERA now held, takes the else branch.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            if (allGranted) {
                                takePhoto();
                            } else {
                                Toast.makeText(ChineseCompositionRestActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            // Each shot gets a new file named by the current millisecond in the app's external
            // files directory, kept in cameraSavePath for onActivityResult.
            File fileDir = new File(getExternalFilesDir(null) + File.separator);
            cameraSavePath = new File(fileDir, System.currentTimeMillis() + ".jpg");
            Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Below API 24 a plain file Uri is handed to the camera; from 24 on a FileProvider
            // content Uri is used, whose authority string must match the provider declared in the
            // manifest. The application id and process name are only logged.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                String applicationId = BuildConfig.APPLICATION_ID;
                String appProcessName = AppUtils.getAppProcessName(this);
                Log.d("AppUtils", "name===" + appProcessName);
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===" + applicationId);
                imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // EXTRA_OUTPUT makes the camera write the full image into imageUri, with read
            // permission granted on it, so the result intent's data is not needed.
            intent2.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent2, RC_TAKE_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes each returning activity into the crop step and, after cropping, into upinfo; a
        // null data intent on the gallery or crop branches means the user backed out.
        switch (requestCode) {
            case RC_CHOOSE_PHOTO: //相册返回
                if (data == null) { //没有数据，证明没成功选择
                    return;
                }
                //因为图片在相册文件夹中展示的缩略图，肯定要选择缩略图点击才选得进入图片的真实路径，所以内容提供器中肯定找到的是这个相应的id，而不是真实路径，所以不能用path来代表是不是被选择
                Uri uri = data.getData();
                //这里得到的是地址而不是id
                mTempPhotoPath = FileUtil.getFilePathByUri(this, uri);

                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions()
                            //跳过内存缓存
                            .skipMemoryCache(true)
                            //不做磁盘缓存
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    startUCrop(uri);
                }
                break;
            case RC_TAKE_PHOTO:
                // A cancelled shot, or a lost cameraSavePath, stops the flow without cropping.
                if (resultCode != RESULT_OK || cameraSavePath == null) {
                    break;
                }
                // Build.VERSION_CODES.N is API 24, the same threshold takePhoto uses. On 24 and
                // above the crop reads the camera file through a file Uri built from
                // cameraSavePath instead of the FileProvider Uri; below, imageUri is already a
                // file Uri and its path is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    startUCrop(Uri.fromFile(cameraSavePath));
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            case RC_CROP_PHOTO://开启截图返回
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                // UCrop reports the cropped image's Uri in the result data; it is resolved to a
                // path so upinfo can measure and upload the file.
                final Uri output = UCrop.getOutput(data);
                if (output == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(this, output);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR:
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + (UCrop.getError(data)).toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        // REQUEST_TAKE_PHOTO proceeds only when exactly two results come back and both are
        // granted; RC_CHOOSE_PHOTO just re-runs choosePhoto, which checks the permissions again.
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO: //拍照
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case RC_CHOOSE_PHOTO: //选择图片
                choosePhoto();
                break;
            default:
                break;
        }
    }

    /**
     * 开始普通图片
     * @param uri
     */
    private void startUCrop(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        File fileDir = new File(getExternalFilesDir(null) + File.separator);
        File file = new File(fileDir, System.currentTimeMillis() + ".jpg");
        Uri destinationUri = Uri.fromFile(file);
        UCrop uCrop = UCrop.of(uri, destinationUri);

        //UCrop配置
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //toolbar颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        //状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        //开启随意裁剪
        options.setFreeStyleCropEnabled(true);
        //设置配置
        uCrop.withOptions(options);

        uCrop.start(this);
    }

    /**
     * 上传图片到oss
     * @param str_upimginfo
     */
    private void upinfo(String str_upimginfo) {
        BitmapUtils.getpix(str_upimginfo);
        long bitmapsize = BitmapUtils.getbitmapsize(str_upimginfo);
        // isFileSizeAllowed returning false means the image is rejected as too large. Upload
        // continues only on true.
        Boolean isSizeOk = BitmapUtils.isFileSizeAllowed(bitmapsize);

        BitmapUtils.toFileSizeM(bitmapsize);
        if (!isSizeOk) {
            ToastUtils.toastLong(this, "选择图片过大或像素过大无法识别，请选择合适照片进行识别！");
            return;
        }
        showProgressDialog("上传中...");

        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("upimginfo", str_upimginfo);
        message.setData(bundle);
        message.what = INT_UPLOAD_PIC;
        mHandler.sendMessageDelayed(message, 100);
    }

    /**
     * 上传到oss返回
     * @param str_upimginfo
     */
    private void upimginfo(String str_upimginfo) {
        UploadHelper.uploadPortrait(str_upimginfo, new IOssCallBack() {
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
                //result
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
     * 进行识别 开始识别
     * @param result
     */
    private void indentify(String result) {
        showProgressDialog("开始识别图片");
        Log.d("actoss", "result===" + result);
        if (!TextUtils.isEmpty(result)) {
            OkHttptool.IndentifyChinesehNew(token, stuid, result, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String msg) {
                    Log.d("successforresult", "successforresult====" + msg);
                    dismissProgressDialog();
                    Gson gson = new Gson();
                    ChineseCallBackBean callBackBean = null;
                    // A parse exception sends the failure code and leaves callBackBean null, so
                    // the checks below are skipped and no second message is sent.
                    try {
                        callBackBean = gson.fromJson(msg, ChineseCallBackBean.class);
                    } catch (Exception e) {
                        Log.d("exception", "识别结果e====" + e);
                        mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                    }
                    if (callBackBean != null) {
                        // The code field is compared as a string, case-insensitively, against
                        // "200"; any other code shows the recognition failure toast.
                        if (callBackBean.getCode().equalsIgnoreCase("200")) {
                            str_shibie = callBackBean.getData().getContent();
                            mHandler.sendEmptyMessage(INT_SHIBIE_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                        }
                    }
                }

                @Override
                public void onFailed() {
                    dismissProgressDialog();
                    mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                }
            });
        } else {
            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
        }
    }
}
