/*
 * Lets a student type or photograph a Chinese composition, pick a grade and essay type, and submit
 * it for scoring, with every network result routed back through one message handler. setDate
 * starts a chain: loginforliqi posts INT_LIQI_LOGIN_SUCCESS, which calls getbaseconstant, whose
 * success runs getstudentinfo and initgradedata to fill the grade and type lists. The photo path
 * runs camera or gallery, then UCrop, then a size check in upinfo, a delayed INT_UPLOAD_PIC, an
 * upload, INT_SHIBIE_START, a recognition request and INT_SHIBIE_SUCCESS, which fills the text
 * fields. Each OkHttptool callback here stores its parsed response in a field before posting a
 * message code, because mHandler reads those fields rather than message payloads.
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

import androidx.annotation.NonNull;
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
import com.sylenex.nhstudent.bean.LiqiBaseConstantBean;
import com.sylenex.nhstudent.bean.LiqiLoginInfoBean;
import com.sylenex.nhstudent.bean.LiqiTypetpClassInfoBean;
import com.sylenex.nhstudent.bean.NewNetBackResultBean;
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
 * 中文作文批改页面
 */
public class ChineseCompositionForLiqiNewActivty extends BaseActivity implements View.OnClickListener {

    private Button btn_clear, btn_updata;
    private TextView tv_composition_grade, tv_composition_type;
    private ImageView img_camera;
    private EditText et_title, et_comcontent;
    private TextView tv_the_sample;
    /**
     * Starts as an empty bean so the handler can call getMsg on it before getbaseconstant has
     * replaced it with the parsed server response.
     */
    private LiqiBaseConstantBean liqiBaseConstantBean = new LiqiBaseConstantBean();
    /**
     * Grade entries from the base constants; each entry's getText is the label shown to the user
     * and its getName is the key sent to the scoring request.
     */
    private List<LiqiBaseConstantBean.Entity.Grade> l_base_grade = new ArrayList<>();
    private List<LiqiBaseConstantBean.Entity.ArticleType.all> l_article_all = new ArrayList<>();
    /**
     * Flattened list of selectable essay types, built by initgradedata; settypedialog matches a
     * chosen label against it to find the type key.
     */
    private List<LiqiTypetpClassInfoBean> l_article_type = new ArrayList<>();
    private LiqiBaseConstantBean.Entity.ArticleType articleType;
    /**
     * Grade key passed to the scoring request; setgrade and setstudentinfo overwrite it when a
     * label matches a grade entry, otherwise it keeps this initial value.
     */
    private String gradedefault = "grade3";
    /**
     * Type key passed to the scoring request; settypedialog overwrites it, and essay_type holds
     * the same value after a match.
     */
    private String stypedefault = "type1";
    private String contentdefault = "";
    private String essay_type = "1";
    private int lowest_wordsdefault = 250;
    /**
     * Sample title and text that onClick copies into the two input fields when tv_the_sample is
     * tapped.
     */
    private String sample_title = "一道菜";
    private String sample_content = "有一种甜 有一种甜,叫家人的爱。有一种甜,叫朋友的关怀。有一种甜,叫老师的关心。\n" +
            "  记忆回到当初,窗外的寒风呼呼的利着,而我却在温暖的小屋里与周公下棋。奶奶却早早的起来去和那些“菜”打交道。照她的话来说,只有早起的菜灵新鲜。屋外,鹅毛般的大雪纷纷落下,窗外呼刺冷的寒风呼啸而来,仿佛有“不破楼兰终不还。”的合势。\n" +
            "  叮咚”是门铃响了,我快速地去打开门,看着门外原本只是头发泛白而被谋成全白的奶奶,我急忙接过手中的菜篮子,照呼她进来。只见菜蓝子里已有一层白白的雪,要知道,从我家到那里共也就不到百步。奶奶却愿冒着大雪,去买最新鲜的菜,来给我做饭。\n" +
            "它淡淡的绿色表皮上隆起许多卵形的小疙瘩，凹凸不平，像一条披着绿甲的鱼，还挑衅着吐着绿舌头。又像香蕉，像月牙，可没 有香蕉的甜味，不及月牙的美丽，连名字听起来都苦——苦瓜，但 这就是苦瓜。\n" +
            "坎坷路途，给身边一份温暖。生活。本就是体谅和理解；把快乐装在心中“静静融化，慢慢扩散。逃避，不一定躲得过，面对，不一定最难受；孤单，不一定不快乐，得到不一定能长久；别急着说别无选择，以为世上只有对于错；许多事情的答案都不是只有一个，所以我们永远有路可以走。\n" +
            "    看着苦瓜时我就想，喜从何赖，莱尔不往，非礼也，竟然有这样一道祖先都不嫌它苦，把它从野生植物中选出来作为我们的。\n" +
            "     看着这盘苦瓜，我感慨万千。我爱苦瓜绿色的生命，我最爱它 的本质——苦尽甘来。";
    /**
     * Parsed recognition response written by indentify's callback and read by the
     * INT_SHIBIE_SUCCESS branch of mHandler.
     */
    private ChineseCallBackBean chineseCallBackBean = null;
    /**
     * Raw scoring response string; the handler forwards it unchanged as the "result" extra to the
     * details screen.
     */
    private String str_result;
    private String stuid, token;
    /**
     * Login response; its entity ticket is the id sent with each scoring request and the "userid"
     * extra, and it stays null until loginforliqi's callback runs.
     */
    private LiqiLoginInfoBean liqiLoginInfoBean;
    /**
     * Option labels for the picture dialog; setPic compares the chosen string against these exact
     * two labels, so renaming one here requires changing that comparison too.
     */
    List<String> l_selectedpic;
    private MySelectPicDialog myDialog;
    /**
     * Message codes for mHandler; together with the INT_UPLOAD_PIC group further down they share
     * one switch, so every value must stay distinct.
     */
    public static final int INT_UPDATA_FAULT = 0;
    private static final int INT_UPDATA_SUCCESS = 1;
    private static final int INT_LIQI_LOGIN_FAULT = 201;
    public static final int INT_LIQI_LOGIN_SUCCESS = 200;
    public static final int INT_LIQI_SUCCESS = 202;
    private static final int INT_LIQI_FAULT = 203;
    private NewNetBackResultBean studentInfoBean;
    public static final int INT_LIQI_BASE_SUCCESS = 204;
    private static final int INT_LIQI_BASE_FAULT = 205;
    private static final int INT_STUDENT_SUCCESS = 206;
    private static final int INT_STUDENT_FAULT = 207;
    public static final int INT_BACK_DO = 10;
    /**
     * Created during activity construction, so it binds to the main looper and every branch below
     * touches views on the main thread even when the network callbacks post from elsewhere.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Opens the plain details screen with str_result; any code that sends this message
                // must set str_result first.
                case INT_UPDATA_SUCCESS:
                    Intent intent = new Intent();
                    intent.setClass(ChineseCompositionForLiqiNewActivty.this, ChineseCompositionDetailsActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("result", str_result);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case INT_UPDATA_FAULT:
                    ToastUtils.toast(ChineseCompositionForLiqiNewActivty.this, "批改作业失败，请稍后重试！");
                    break;
                // Base constants are fetched only after login succeeds, so the grade and type
                // lists can never be built before a login attempt has completed.
                case INT_LIQI_LOGIN_SUCCESS:
                    dismissProgressDialog();
                    getbaseconstant();
                    break;
                case INT_LIQI_LOGIN_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(ChineseCompositionForLiqiNewActivty.this, liqiBaseConstantBean.getMsg());
                    break;
                case INT_LIQI_SUCCESS:
                    dismissProgressDialog();
                    Intent intent1 = new Intent();
                    intent1.setClass(ChineseCompositionForLiqiNewActivty.this, ChineseCompositionDetailsFromLIweiActivty.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("result", str_result);
                    // Title, grade and type extras are read from the views when this message is
                    // handled, so edits made while scoring was in progress are what the details
                    // screen receives.
                    bundle1.putString("title", et_title.getText().toString().trim());
                    bundle1.putString("grade", tv_composition_grade.getText().toString());
                    bundle1.putString("type", tv_composition_type.getText().toString());
                    // Reaching this branch requires upChineseComposition to have passed its null
                    // check on liqiLoginInfoBean and its entity before sending the request.
                    bundle1.putString("userid", liqiLoginInfoBean.getEntity().getTicket());
                    intent1.putExtras(bundle1);
                    startActivity(intent1);
                    break;
                case INT_LIQI_FAULT:
                    dismissProgressDialog();
                    break;
                // getstudentinfo only starts a request; its result arrives as a separate queued
                // message, so initgradedata finishes first and setstudentinfo can then overwrite
                // the fixed default grade label and match against a filled l_base_grade.
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    getstudentinfo();
                    initgradedata();
                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    break;
                case INT_STUDENT_FAULT:
                    ToastUtils.toast(ChineseCompositionForLiqiNewActivty.this, "获取用户失败");
                    break;
                case INT_UPLOAD_PIC:
                    // The file path travels in the message bundle under "upimginfo"; an absent key
                    // yields an empty string rather than null.
                    Bundle data1 = msg.getData();
                    String upimginfo = data1.getString("upimginfo", "");
                    upimginfo(upimginfo);
                    break;
                case INT_SHIBIE_SUCCESS:
                    dismissProgressDialog();
                    //识别结果：标题为空时填入，内容追加到已有内容后
                    String oldcontent = et_comcontent.getText().toString();
                    // chineseCallBackBean is non-null here because indentify posts this code only
                    // after a non-null bean with code "200"; for example, existing text "A" plus
                    // recognized text "B" becomes "A\nB".
                    String title = chineseCallBackBean.getData().getTitle();
                    String content = chineseCallBackBean.getData().getContent();
                    if (TextUtils.isEmpty(et_title.getText().toString())) {
                        et_title.setText(title);
                    }
                    if (TextUtils.isEmpty(oldcontent)) {
                        et_comcontent.setText(content);
                    } else {
                        et_comcontent.setText(oldcontent + "\n" + content);
                    }
                    break;
                case INT_SHIBIE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_SHIBIE_START:
                    // The uploaded image reference arrives in the bundle under "shibieinfo"; an
                    // empty value makes indentify post INT_SHIBIE_FAULT without any request.
                    Bundle data = msg.getData();
                    String shibieinfo = data.getString("shibieinfo", "");
                    LogUtils.d("上传图片成功的图片地址===" + shibieinfo);
                    indentify(shibieinfo);
                    break;
                default:
                    break;
            }
        }
    };
    private List<String> l_grade = new ArrayList<>();
    private List<String> l_comtype = new ArrayList<>();

    /**
     * Wires listeners and starts the login chain; initclick dereferences the view fields, so it
     * depends on initViews having already looked them up.
     */
    @Override
    protected void setDate() {
        setHeadTitle("中文作文批改");
        initclick();
        loginforliqi();
    }

    //获取学生信息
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
     * Shows the server's grade text as the label, then searches l_base_grade for an entry with the
     * same text, ignoring case, and takes that entry's name as gradedefault; with no match the
     * label changes but gradedefault keeps its previous key.
     */
    private void setstudentinfo() {
        String nianji = studentInfoBean.getData().getNianji();
        tv_composition_grade.setText(nianji);
        for (int i = 0; i < l_base_grade.size(); i++) {
            if (nianji.equalsIgnoreCase(l_base_grade.get(i).getText())) {
                gradedefault = l_base_grade.get(i).getName();
                break;
            }
        }

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_chinesecomposition;
    }

    @Override
    protected void initViews() {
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
            case R.id.btn_clear:
                et_comcontent.setText("");
                et_title.setText("");
                break;
            case R.id.btn_updata:
                upChineseComposition();
                break;
            case R.id.img_camera:
                setPic();
                break;
            case R.id.tv_composition_grade:
                setgrade();
                break;
            case R.id.tv_composition_type:
                settypedialog();
                break;
            case R.id.tv_the_sample:
                et_title.setText(sample_title);
                et_comcontent.setText(sample_content);
                break;
            default:
                break;
        }
    }

    /**
     * A new dialog is built on every tap; the callback routes the chosen label to takePhoto or
     * choosePhoto, and any other string does nothing.
     */
    private void setPic() {
        myDialog = new MySelectPicDialog(ChineseCompositionForLiqiNewActivty.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String string) {
                if (string.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (string.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        });
        myDialog.show();
    }

    //初始化年级和作文类型数据
    private void initgradedata() {

        if (liqiBaseConstantBean.getCode() == 200) {
            LiqiBaseConstantBean.Entity entity = liqiBaseConstantBean.getEntity();
            l_base_grade = entity.getGrade();
            articleType = entity.getArticleType();
            l_article_all = articleType.getAll();
            for (int i = 0; i < l_article_all.size(); i++) {
                if (!l_article_all.get(i).getText().equalsIgnoreCase("应用文")) {
                    l_article_type.add(new LiqiTypetpClassInfoBean(l_article_all.get(i).getId(), l_article_all.get(i).getName(), l_article_all.get(i).getText()));
                } else {
                    List<LiqiBaseConstantBean.Entity.ArticleType.all.child> child = l_article_all.get(i).getChild();
                    for (int j = 0; j < child.size(); j++) {
                        l_article_type.add(new LiqiTypetpClassInfoBean(child.get(j).getId(), child.get(j).getName(), child.get(j).getText()));
                    }
                }
            }
        }
        // l_grade and l_comtype are rebuilt as fresh lists each call, so they hold only the labels
        // that the selection dialogs display.
        l_grade = new ArrayList<>();
        for (int i = 0; i < l_base_grade.size(); i++) {
            l_grade.add(l_base_grade.get(i).getText());
        }
        l_comtype = new ArrayList<>();
        for (int i = 0; i < l_article_type.size(); i++) {
            l_comtype.add(l_article_type.get(i).getText());
        }
        // These labels are fixed text, independent of gradedefault and stypedefault; a later
        // setstudentinfo may replace the grade label.
        tv_composition_grade.setText("三年级");
        tv_composition_type.setText("记叙文");
        et_comcontent.setText(contentdefault);
    }

    /**
     * Shows l_grade in a selection dialog; the pick updates the label, and gradedefault changes
     * only when the text matches a grade entry, ignoring case.
     */
    private void setgrade() {
        new MyEnglishWordNumDialog(this, l_grade, 1, new MyEnglishWordNumDialog.EnglishWordCallBack() {
            @Override
            public void callback(String string) {
                tv_composition_grade.setText(string);
                for (int i = 0; i < l_base_grade.size(); i++) {
                    if (string.equalsIgnoreCase(l_base_grade.get(i).getText())) {
                        gradedefault = l_base_grade.get(i).getName();
                        break;
                    }
                }
            }
        }).show();
    }

    /**
     * Same pattern as setgrade for essay types: the chosen text is looked up in l_article_type,
     * and on a match both essay_type and stypedefault take that entry's name.
     */
    private void settypedialog() {
        new MyEnglishWordNumDialog(this, l_comtype, 1, new MyEnglishWordNumDialog.EnglishWordCallBack() {
            @Override
            public void callback(String string) {
                tv_composition_type.setText(string);
                for (int i = 0; i < l_article_type.size(); i++) {
                    if (string.equalsIgnoreCase(l_article_type.get(i).getText())) {
                        essay_type = l_article_type.get(i).getName();
                        stypedefault = essay_type;
                        break;
                    }
                }
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks run in order: login entity present, title non-empty, content non-empty; only then
     * does the progress dialog appear and the request start. TextUtils.isEmpty does not trim, so a
     * title made only of spaces passes.
     */
    private void upChineseComposition() {
        String title = et_title.getText().toString();
        String content = et_comcontent.getText().toString();
        if (liqiLoginInfoBean == null || liqiLoginInfoBean.getEntity() == null) {
            ToastUtils.toast(ChineseCompositionForLiqiNewActivty.this, "数据更新中，请稍后重试！");
            return;
        }
        String id = liqiLoginInfoBean.getEntity().getTicket();
        Log.d("id", "登陆的id===" + id);
        Log.d("content", "content===" + content);
        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(ChineseCompositionForLiqiNewActivty.this, "标题不能为空！");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(ChineseCompositionForLiqiNewActivty.this, "作文内容不能为空！");
            return;
        }
        showProgressDialog(" 评分中...");
        // The request carries the login ticket as id, the raw title and content, and the current
        // stypedefault and gradedefault keys; the outcome returns as INT_LIQI_SUCCESS or
        // INT_LIQI_FAULT, both of which close the dialog.
        OkHttptool.essayeValuteChineseeforLiqiNew(id, "", title, content, 100, stypedefault, gradedefault, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("评分结果string===" + string);
                str_result = string;
                mHandler.sendEmptyMessage(INT_LIQI_SUCCESS);
            }

            @Override
            public void onFailed() {
                LogUtils.d("评分结果失败");
                mHandler.sendEmptyMessage(INT_LIQI_FAULT);
            }
        });
    }

    /**
     * Requests storage permissions through PermissionX when the check fails and opens the gallery
     * only if every requested permission is granted; otherwise it opens the gallery straight away.
     */
    private void choosePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                choicephoto();
                            } else {
                                Toast.makeText(ChineseCompositionForLiqiNewActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            choicephoto();
        }
    }

    //选择图片
    private void choicephoto() {
        // Picks one image from external media; the result returns to onActivityResult under
        // RC_CHOOSE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    /**
     * After a permission grant it calls itself again, which re-checks the camera permission and
     * then takes the else branch. The photo file is named by the current epoch milliseconds inside
     * the app's external files directory, so each shot gets a new file.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            if (allGranted) {
                                takePhoto();
                            } else {
                                Toast.makeText(ChineseCompositionForLiqiNewActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            //拍照保存到应用私有目录
            File fileUri = new File(getExternalFilesDir(null) + File.separator);
            // cameraSavePath is kept in a field because the camera app writes to it and
            // onActivityResult reads it back; a null value there makes the RC_TAKE_PHOTO case do
            // nothing.
            cameraSavePath = new File(fileUri, System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                Log.d("AppUtils", "name===" + AppUtils.getAppProcessName(this));
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===" + BuildConfig.APPLICATION_ID);
                imageUri = FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".fileprovider", cameraSavePath);
            }

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }


    }

    private String mTempPhotoPath;  //拍照返回的or选择返回的图片地址地址
    /**
     * These request codes share the switch in onActivityResult with UCrop.REQUEST_CROP, so they
     * must stay distinct from it.
     */
    public static final int RC_CHOOSE_PHOTO = 2;   //选择照片请求码
    public static final int RC_CROP_PHOTO = 3;    //裁剪照片请求码
    public static final int RC_TAKE_PHOTO = 11;   //拍照请求码
    public static final int REQUEST_TAKE_PHOTO = 1111;
    private File cameraSavePath;//拍照照片路径
    private Uri imageUri; //7.0以下调系统相机使用的Uri

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:   //选择返回的路径
                if (data == null) {
                    return;
                }
                uri = data.getData();
                // The picked Uri is converted to a filesystem path only to decide whether to crop;
                // UCrop itself receives the original Uri.
                String filePath = FileUtil.getFilePathByUri(this, uri);
                mTempPhotoPath = filePath;
                if (!TextUtils.isEmpty(filePath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + filePath);
                    //跳转到裁剪界面
                    startUCrop(uri);
                }
                break;
            case RC_CROP_PHOTO:    //裁剪返回
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case RC_TAKE_PHOTO://拍完照片后，系统自动会跳转回到此函数
                // A cancelled capture or a missing target file skips cropping, so nothing is
                // uploaded.
                if (resultCode != RESULT_OK || cameraSavePath == null) {
                    break;
                }
                //判断系统版本是否大于等于7.0
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // On 7.0 and later the crop source is a file Uri built from cameraSavePath
                    // rather than imageUri, which is a FileProvider content Uri on those versions.
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    startUCrop(Uri.fromFile(cameraSavePath));
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            case UCrop.REQUEST_CROP:    //裁剪完成
                if (data == null) {
                    return;
                }
                // UCrop returns the cropped image as a Uri; a missing output ends handling without
                // uploading.
                uri = UCrop.getOutput(data);
                if (uri == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(this, uri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR:
                final Throwable error = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + error.toString());
                break;
            default:
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
            case REQUEST_TAKE_PHOTO:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Writes each crop to a new timestamped file in the app's external files directory and allows
     * free-form crop boxes; the result comes back to onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startUCrop(Uri sourceUri) {
        File fileUri = new File(getExternalFilesDir(null) + File.separator);
        Uri destinationUri = Uri.fromFile(new File(fileUri, System.currentTimeMillis() + ".jpg"));
        UCrop uCrop = UCrop.of(sourceUri, destinationUri);

        //设置裁剪图片可操作的手势
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setFreeStyleCropEnabled(true);
        uCrop = uCrop.withOptions(options);
        uCrop.start(this);
    }

    /**
     * Measures the file through BitmapUtils and lets isFileSizeAllowed decide; when it passes, the
     * upload is not started here but posted to mHandler 100 ms later as INT_UPLOAD_PIC with the
     * path in the bundle.
     */
    private void upinfo(String filePath) {
        BitmapUtils.getpix(filePath);
        long bitmapsize = BitmapUtils.getbitmapsize(filePath);
        Boolean isSizeOk = BitmapUtils.isFileSizeAllowed(bitmapsize);
        BitmapUtils.toFileSizeM(bitmapsize);
        // A false result from isFileSizeAllowed means the image is rejected, and no dialog or
        // upload starts.
        if (!isSizeOk) {
            ToastUtils.toastLong(this, "选择图片过大或像素过大无法识别，请选择合适照片进行识别！");
            return;
        }
        showProgressDialog("上传中...");
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("upimginfo", filePath);
        message.setData(bundle);
        message.what = INT_UPLOAD_PIC;
        mHandler.sendMessageDelayed(message, 100);

    }

    /**
     * Codes for the upload and recognition steps; they share mHandler's switch with the codes
     * above, so their values must not collide.
     */
    public static final int INT_UPLOAD_PIC = 110;
    public static final int INT_SHIBIE_SUCCESS = 111;
    public static final int INT_SHIBIE_FAULT = 112;
    public static final int INT_SHIBIE_START = 113;

    /**
     * Uploads the image through UploadHelper; success and failure only close the progress dialog,
     * while successforresult posts the returned reference as INT_SHIBIE_START after 200 ms, and
     * indentify then opens its own progress dialog.
     */
    private void upimginfo(String filePath) {
        UploadHelper.uploadPortrait(filePath, new IOssCallBack() {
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
                mHandler.sendMessageDelayed(message, 200);
            }
        });
    }

    /**
     * Sends the uploaded image reference for text recognition; a parsed response whose code equals
     * "200", ignoring case, posts INT_SHIBIE_SUCCESS, and any other code, a parse exception or a
     * network failure posts INT_SHIBIE_FAULT, which closes the dialog.
     */
    private void indentify(String result) {
        showProgressDialog("开始识别图片");
        Log.d("actoss", "result===" + result);
        if (TextUtils.isEmpty(result)) {
            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
            return;
        }
        OkHttptool.IndentifyChinesehNew(token, stuid, result, new MyCallBack.CustomCallBack() {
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
                    if (chineseCallBackBean.getCode().equalsIgnoreCase("200")) {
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
     * First link of the startup chain: the response is parsed into liqiLoginInfoBean even when its
     * success flag is false, and only a true flag posts INT_LIQI_LOGIN_SUCCESS.
     */
    private void loginforliqi() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.essayeValuteChineseeforLiqiLogin("YOUR_LIQI_ACCOUNT", "YOUR_LIQI_PASSWORD", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(string);
                liqiLoginInfoBean = gson.fromJson(string, LiqiLoginInfoBean.class);
                boolean success = liqiLoginInfoBean.isSuccess();
                if (success) {
                    mHandler.sendEmptyMessage(INT_LIQI_LOGIN_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_LIQI_LOGIN_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_LIQI_LOGIN_FAULT);
            }
        });
    }


    /**
     * Stores the parsed base constants in liqiBaseConstantBean before posting, because
     * initgradedata reads that field when INT_LIQI_BASE_SUCCESS is handled; a false success flag
     * or a failed request only closes the dialog.
     */
    private void getbaseconstant() {
        showProgressDialog(" 数据更新中...");
        OkHttptool.getLiqiBaseConstant(new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(string);
                liqiBaseConstantBean = gson.fromJson(string, LiqiBaseConstantBean.class);
                boolean success = liqiBaseConstantBean.isSuccess();
                if (success) {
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
