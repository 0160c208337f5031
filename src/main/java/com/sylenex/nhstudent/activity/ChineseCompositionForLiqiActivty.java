/*
 * Runs the Chinese essay grading screen: the student types or scans a title and text, picks a
 * grade and an essay type, and submits them for scoring. A scanned page goes from camera or
 * gallery into a UCrop crop, then a size check, an upload through UploadHelper and a recognition
 * request, whose title and text fill the edit fields. The network callbacks hand results to
 * mHandler as message codes, and handleMessage shows toasts, closes the progress dialog, fills
 * fields or opens a details screen with the raw reply. Fields such as str_result,
 * chineseCallBackBean and mTempPhotoPath carry data from a callback to the handler step that reads
 * it.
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
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.AuthResultInfoBean;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.EnglishTypeBean;
import com.sylenex.nhstudent.bean.LiqiLoginInfoBean;
import com.sylenex.nhstudent.bean.TypetpClassInfoBean;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.EnglishDataUtils;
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
 * 中文拍照批改作文
 */
public class ChineseCompositionForLiqiActivty extends BaseActivity implements View.OnClickListener {

    private TextView tv_composition_grade;
    private TextView tv_composition_type;
    private EditText et_title;
    private EditText et_comcontent;
    private Button btn_clear;
    private Button btn_updata;
    private ImageView img_camera;
    private TextView tv_the_sample;
    private AuthResultInfoBean authResultInfoBean = new AuthResultInfoBean();
    /**
     * Replaced by the parsed reply in loginforliqi; upChineseComposition reads the ticket from its
     * entity.
     */
    private LiqiLoginInfoBean liqiLoginInfoBean = new LiqiLoginInfoBean();
    /**
     * Raw scoring reply, written in a scoring callback just before the success message is posted
     * so the handler can pass it on as the "result" extra.
     */
    private String str_result;

    /**
     * gradedefault and int_grade must agree: 三年级 is at index 2 of l_grade, and int_grade is that
     * index plus one, 3.
     */
    private String gradedefault = "三年级";
    private int int_grade = 3;
    /**
     * stypedefault and essay_type must agree as well: 记叙文 is the first entry of l_ttc, whose code
     * is "1".
     */
    private String stypedefault = "记叙文";
    private String contentdefault = "";
    private String essay_type = "1";
    private int lowest_wordsdefault = 250;
    public static final int INT_BACK_DO = 10;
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
     * Option labels for the picture dialog; setPic compares the chosen text against these same
     * strings, so a label change must be made in both places.
     */
    List<String> l_selectedpic;
    /**
     * File the camera writes into; onActivityResult reads it again because the camera reply does
     * not carry the path.
     */
    private File cameraSavePath;
    private MySelectPicDialog myDialog;
    private List<String> l_grade = new ArrayList<>();
    private List<String> l_comtype = new ArrayList<>();
    /**
     * Camera output URI: a file URI below API 24, a FileProvider content URI from 24 on.
     */
    private Uri imageUri;
    public static final int RC_TAKE_PHOTO = 11;//拍照
    public static final int RC_CHOOSE_PHOTO = 2;//相册
    public static final int RC_CROP_PHOTO = 3;//裁剪
    /**
     * Maps an essay type name to the code sent for scoring; settypedialog looks entries up by
     * name.
     */
    private List<TypetpClassInfoBean> l_ttc = new ArrayList<>();
    /**
     * Parsed recognition reply, set in the indentify callback and read by the INT_SHIBIE_SUCCESS
     * handler case.
     */
    private ChineseCallBackBean chineseCallBackBean =null;
    private String str_shibie = "";
    private String stuid;
    private String token;
    /**
     * Codes for mHandler messages; the upload, recognition, login and scoring callbacks post them
     * so the follow-up work runs in handleMessage.
     */
    public static final int INT_UPDATA_FAULT = 0;
    private static final int INT_UPDATA_SUCCESS = 1;
    public static final int INT_UPLOAD_PIC =110;
    public static final int INT_SHIBIE_SUCCESS = 111;
    public static final int INT_SHIBIE_FAULT = 112;
    public static final int INT_SHIBIE_START = 113;
    public static final int REQUEST_TAKE_PHOTO = 1111;
    /**
     * Local path of the photo being handled: the camera file, then the cropped file that upinfo
     * checks and uploads.
     */
    private String  mTempPhotoPath;
    private static final int INT_LIQI_LOGIN_FAULT = 201;
    public static final int INT_LIQI_LOGIN_SUCCESS = 200;
    public static final int INT_LIQI_SUCCESS = 202;
    private static final int INT_LIQI_FAULT = 203;
    /**
     * Built with the no-argument constructor, so it dispatches on the thread that creates the
     * activity, which lets callback threads hand UI work over through message codes.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bd;
            switch (msg.what) {
                // Opens the plain details screen; INT_LIQI_SUCCESS below opens the other details
                // screen, and both pass str_result unchanged under the key "result".
                case INT_UPDATA_SUCCESS: {
                    Intent intent = new Intent();
                    intent.setClass(ChineseCompositionForLiqiActivty.this, ChineseCompositionDetailsActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("result", str_result);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                }
                case INT_UPDATA_FAULT: {
                    ToastUtils.toast(ChineseCompositionForLiqiActivty.this, "批改作业失败，请稍后重试！");
                    break;
                }
                // Second upload step: the path that upinfo put in the bundle is handed to
                // upimginfo.
                case INT_UPLOAD_PIC: {
                    bd = msg.getData();
                    String result = bd.getString("upimginfo", "");
                    ChineseCompositionForLiqiActivty.this.upimginfo(result);
                    break;
                }
                // The recognized title replaces the typed one, while recognized text is appended
                // after a newline when the field already holds text, e.g. "A" plus "B" becomes
                // "A\nB", so several pages can be scanned into one essay.
                case INT_SHIBIE_SUCCESS: {
                    dismissProgressDialog();
                    String title = et_title.getText().toString();
                    String content = et_comcontent.getText().toString();
                    String str_title_result = chineseCallBackBean.getData().getTitle();
                    String str_content_result = chineseCallBackBean.getData().getContent();
                    et_title.setText(str_title_result);
                    if (TextUtils.isEmpty(content)) {
                        et_comcontent.setText(str_content_result);
                    } else {
                        et_comcontent.setText(content + "\n" + str_content_result);
                    }
                    break;
                }
                // Upload finished: the address returned by the uploader goes to indentify for text
                // recognition.
                case INT_SHIBIE_START: {
                    bd = msg.getData();
                    String result = bd.getString("shibieinfo", "");
                    LogUtils.d("上传图片成功的图片地址===" + result);
                    indentify(result);

                    break;
                }
                case INT_SHIBIE_FAULT: {
                    dismissProgressDialog();
                    break;
                }
                // Login results only close the dialog opened in loginforliqi; the parsed bean is
                // already stored in liqiLoginInfoBean.
                case INT_LIQI_LOGIN_SUCCESS: {
                    dismissProgressDialog();
                    break;
                }
                case INT_LIQI_LOGIN_FAULT: {
                    dismissProgressDialog();
                    break;
                }
                case INT_LIQI_SUCCESS: {
                    dismissProgressDialog();
                    Intent intent = new Intent();
                    intent.setClass(ChineseCompositionForLiqiActivty.this, ChineseCompositionDetailsFromLIweiActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("result", str_result);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                }
                case INT_LIQI_FAULT: {
                    dismissProgressDialog();
                    ToastUtils.toast(ChineseCompositionForLiqiActivty.this, "批改作业失败，请稍后重试！");
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Needs the views bound in initViews, since every step here touches view fields; loginforliqi
     * starts last and shows its own progress dialog.
     */
    @Override
    protected void setDate() {
        setHeadTitle("中文作文批改");
        initclick();
        initenglishtypedata();
        initgradedata();
        loginforliqi();
    }
    private List<EnglishTypeBean> l_type;
    private List<EnglishTypeBean> l_type_grade;
    private List<EnglishTypeBean> l_type_type;
     /**
      * Builds the grade and class lists from EnglishDataUtils for the default grade and only logs
      * their sizes; the visible effect is writing the default grade, type and content into the
      * fields.
      */
     private void initenglishtypedata(){
         l_type = EnglishDataUtils.initEnglishBeanData();
         l_type_grade = EnglishDataUtils.getgradetype(l_type);
         l_type_type = EnglishDataUtils.getclasstype(l_type,gradedefault);
         Log.d("initenglishtypedata","l_type=="+l_type.size());
         Log.d("initenglishtypedata","l_type_grade=="+l_type_grade.size());
         Log.d("initenglishtypedata","l_type_type=="+l_type_type.size());
         tv_composition_grade.setText(gradedefault);
         tv_composition_type.setText(stypedefault);
         et_comcontent.setText(contentdefault);


    }

    /**
     * Reads the student id and token used by the recognition and scoring requests, binds the views
     * and fills the picture dialog labels.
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
                break;
            // Submit goes to upChineseCompositionfromliweiwei, which sends the token together with
            // essay_type and int_grade.
            case R.id.btn_updata:
                upChineseCompositionfromliweiwei();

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
            // Loads the built-in sample title and text, replacing whatever was typed.
            case R.id.tv_the_sample:

                et_title.setText(sample_title);
                et_comcontent.setText(sample_content);


                break;


            default:
                break;
        }
    }

    /**
     * Shows the camera or gallery chooser built from l_selectedpic; the choice routes to takePhoto
     * or choosePhoto, and both begin with a permission check.
     */
    private void setPic() {
        myDialog = new MySelectPicDialog(ChineseCompositionForLiqiActivty.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String text) {
                if (text.equalsIgnoreCase("拍照")) {
                    //showcamera
                    takePhoto();
                } else if (text.equalsIgnoreCase("照片图库")) {
                    //showgallery
                    choosePhoto();
                }
            }
        });
        myDialog.show();
    }
    /**
     * Fills the grade names shown by setgrade and the two type lists; l_comtype holds the same 14
     * names as l_ttc in the same order, and settypedialog relies on matching names between them.
     */
    private void initgradedata(){
        l_grade=new ArrayList<>();
        l_grade.add("一年级");
        l_grade.add("二年级");
        l_grade.add("三年级");
        l_grade.add("四年级");
        l_grade.add("五年级");
        l_grade.add("六年级");
        l_grade.add("初一");
        l_grade.add("初二");
        l_grade.add("初三");
        l_grade.add("高一");
        l_grade.add("高二");
        l_grade.add("高三");


        // Type codes are strings, since several take a form like 5_18 that an int could not hold.
        l_ttc.add(new TypetpClassInfoBean("1", "记叙文"));
        l_ttc.add(new TypetpClassInfoBean("3", "说明文"));
        l_ttc.add(new TypetpClassInfoBean("4", "议论文"));
        l_ttc.add(new TypetpClassInfoBean("5_18", "申论"));
        l_ttc.add(new TypetpClassInfoBean("5_20", "新闻评论"));
        l_ttc.add(new TypetpClassInfoBean("5_21", "社会评论"));
        l_ttc.add(new TypetpClassInfoBean("5_6", "读后感"));
        l_ttc.add(new TypetpClassInfoBean("5_14", "演讲稿"));
        l_ttc.add(new TypetpClassInfoBean("5_19", "总结"));
        l_ttc.add(new TypetpClassInfoBean("5_22", "书评"));
        l_ttc.add(new TypetpClassInfoBean("7", "散文"));
        l_ttc.add(new TypetpClassInfoBean("8", "小小说"));
        l_ttc.add(new TypetpClassInfoBean("5_1", "书信"));
        l_ttc.add(new TypetpClassInfoBean("5_10", "日记"));
        l_comtype.add("记叙文");
        l_comtype.add("说明文");
        l_comtype.add("议论文");
        l_comtype.add("申论");
        l_comtype.add("新闻评论");
        l_comtype.add("社会评论");
        l_comtype.add("读后感");
        l_comtype.add("演讲稿");
        l_comtype.add("总结");
        l_comtype.add("书评");
        l_comtype.add("散文");
        l_comtype.add("小小说");
        l_comtype.add("书信");
        l_comtype.add("日记");



    }
    /**
     * The chosen grade name becomes int_grade, its one-based position in l_grade: 初一 sits at index
     * 6, which gives 7.
     */
    private void setgrade(){
        MyEnglishWordNumDialog myEnglishWordNumDialog = new MyEnglishWordNumDialog(this,l_grade, 1, new MyEnglishWordNumDialog.EnglishWordCallBack() {
            @Override
            public void callback(String info) {
                tv_composition_grade.setText(info);
                gradedefault=info;
                // Reset first so that a name missing from l_grade leaves 0 rather than the
                // previous grade.
                int_grade = 0;
                for(int i = 0;i<l_grade.size();i++){
                    if(info.equalsIgnoreCase(l_grade.get(i))){
                       int_grade = i+1;
                       break;
                    }
                }

            }
        });
        myEnglishWordNumDialog.show();

    }
    /**
     * Looks the chosen name up in l_ttc to get its code, so 申论 gives "5_18"; if no entry matches,
     * essay_type keeps its earlier value while the label still changes.
     */
    private void settypedialog(){
        MyEnglishWordNumDialog myEnglishWordNumDialog = new MyEnglishWordNumDialog(this, l_comtype, 1, new MyEnglishWordNumDialog.EnglishWordCallBack() {
            @Override
            public void callback(String info) {
                tv_composition_type.setText(info);
                for(int i = 0 ; i<l_ttc.size();i++){
                    if(info.equalsIgnoreCase(l_ttc.get(i).getClassname())){
                        essay_type = l_ttc.get(i).getType();
                        break;
                    }
                }
            }
        });
        myEnglishWordNumDialog.show();


    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    /**
     * Scoring request keyed by the ticket from the liqi login, with 100 and two empty strings as
     * fixed arguments; success goes through INT_LIQI_SUCCESS like the other scoring path.
     */
    private void upChineseComposition(){
        String title = et_title.getText().toString();
        String content = et_comcontent.getText().toString();
        String id = liqiLoginInfoBean.getEntity().getTicket();
        Log.d("content","content==="+content);
        // Both fields must be non-empty before any dialog or request starts.
        if(TextUtils.isEmpty(title)){
            ToastUtils.toast(this,"标题不能为空！");
            return;
        }
        if(TextUtils.isEmpty(content)){
            ToastUtils.toast(this,"作文内容不能为空！");
            return;
        }
        showProgressDialog(" 评分中...");
        OkHttptool.essayeValuteChineseeforLiqi(id,title,content,100,"","",new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("评分结果string==="+result);
                str_result = result;
                mHandler.sendEmptyMessage(INT_LIQI_SUCCESS);

            }

            @Override
            public void onFailed() {
                LogUtils.d("评分结果失败");
            }
        });



    }
    /**
     * Scoring request used by the submit button: it checks the same two fields, then sends the
     * token, title, text, the essay_type code and int_grade as a decimal string, e.g. "3" for the
     * default grade.
     */
    private void upChineseCompositionfromliweiwei(){
        String title = et_title.getText().toString();
        String content = et_comcontent.getText().toString();
        Log.d("content","content==="+content);
        if(TextUtils.isEmpty(title)){
            ToastUtils.toast(this,"标题不能为空！");
            return;
        }
        if(TextUtils.isEmpty(content)){
            ToastUtils.toast(this,"作文内容不能为空！");
            return;
        }
        showProgressDialog(" 评分中...");
        OkHttptool.Liqipingfenfromweiweinew(token,title,content,essay_type,int_grade+"",new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("评分结果string==="+result);
                // str_result is written before the message is posted so that handleMessage reads
                // the new reply.
                str_result = result;
                mHandler.sendEmptyMessage(INT_LIQI_SUCCESS);

            }

            // A failure is logged and routed through INT_LIQI_FAULT, which closes the dialog.
            @Override
            public void onFailed() {
                LogUtils.d("评分结果失败");
                mHandler.sendEmptyMessage(INT_LIQI_FAULT);
            }
        });



    }

    /**
     * Asks PermissionX for read and write storage only when both are missing, and then opens the
     * gallery only if all are granted; in every other case the gallery opens directly.
     */
    private void choosePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //动态申请权限
            PermissionX.init(this).permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,//读取
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    if (allGranted) {
                        choicephoto();
                    } else {
                        Toast.makeText(ChineseCompositionForLiqiActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                    }
                }

            });

        } else {
            choicephoto();
        }
    }

    /**
     * The picked image comes back to onActivityResult under RC_CHOOSE_PHOTO.
     */
    private void choicephoto() {
        Intent choiceIntent = new Intent(Intent.ACTION_PICK, null);
        choiceIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(choiceIntent, RC_CHOOSE_PHOTO);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Without camera permission it asks for camera and storage together and, once all are
        // granted, calls itself again so the second pass takes the capture branch.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            //动态申请权限
            PermissionX.init(this).permissions(
                    Manifest.permission.CAMERA, //相机权限
                    Manifest.permission.READ_EXTERNAL_STORAGE,//读取
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    Log.d("allGranted", "allGranted====" + allGranted);
                    if (allGranted) {
                        takePhoto();
                    } else {
                        Toast.makeText(ChineseCompositionForLiqiActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                    }

                }

            });


        } else {
            File saveDir = new File(getExternalFilesDir(null) + File.separator);
            // The time-based name puts each capture in a new file inside the app's external files
            // directory.
            cameraSavePath = new File(saveDir, System.currentTimeMillis()+".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Below API 24 a plain file URI can be given to the camera app; from 24 on, file URIs
            // shared with other apps are rejected, so a content URI is used and read permission is
            // granted on the intent.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                Log.d("AppUtils","name==="+AppUtils.getAppProcessName(this));
                Log.d("AppUtils","BuildConfig.APPLICATION_ID===com.sylenex.nhstudent");
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws.
                imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_TAKE_PHOTO: {
                // A cancelled capture or a lost target file stops here, so no crop starts.
                if (resultCode != RESULT_OK || cameraSavePath == null) {
                    break;
                }
                // From API 24 imageUri is a content URI, so UCrop gets a file URI built from
                // cameraSavePath instead; below 24 imageUri already is that file URI.
                if (Build.VERSION.SDK_INT >= 24) {
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    startUCrop(Uri.fromFile(cameraSavePath));
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            }
            case RC_CROP_PHOTO: {
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            }
            // UCrop returns here after its own screen; the URI of the cropped file is turned into
            // a path and handed to upinfo for the size check and upload.
            case UCrop.REQUEST_CROP: {
                if (data == null) {
                    return;
                }
                Uri output = UCrop.getOutput(data);
                if (output == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(this, output);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            }

            case UCrop.RESULT_ERROR: {
                final Throwable cropError = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());
                break;
            }
            // The gallery URI is resolved to a path only to check that one is found; cropping
            // starts from the original URI, and the upload path comes later from the crop result.
            case RC_CHOOSE_PHOTO: {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();

                mTempPhotoPath = FileUtil.getFilePathByUri(this, uri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions().skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    startUCrop(data.getData());
                }
                break;
            }

            default:
                break;
        }

    }

    /**
     * Handles the results for REQUEST_TAKE_PHOTO and RC_CHOOSE_PHOTO; capture is retried only when
     * exactly two results arrive and both are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;

            case RC_CHOOSE_PHOTO:

                choosePhoto();
                break;

            default:
                break;
        }
    }

    /**
     * Starts UCrop from the given source into a new time-named jpg in the app's external files
     * directory, with free-style cropping and an orange toolbar; its result arrives in
     * onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startUCrop(Uri uri) {
        File saveFile = new File(getExternalFilesDir(null) + File.separator);
        UCrop uCrop =
                UCrop.of(uri, Uri.fromFile(new File(saveFile, System.currentTimeMillis() + ".jpg")));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    /**
     * The image is uploaded only when BitmapUtils.isFileSizeAllowed returns true for its byte size.
     * Otherwise the user sees a toast asking for a smaller picture.
     */
    private void upinfo(String path) {
        BitmapUtils.getpix(path);

        // The byte size of the file at path decides whether the upload goes ahead.
        long l_size = BitmapUtils.getbitmapsize(path);
        Boolean ischange = BitmapUtils.isFileSizeAllowed(l_size);
        BitmapUtils.toFileSizeM(l_size);
        if (!ischange) {
            ToastUtils.toastLong(this, "选择图片过大或像素过大无法识别，请选择合适照片进行识别！");
            return;
        }
        // This dialog is closed by the uploader's success or failure callback, or later by the
        // recognition steps.
        showProgressDialog("上传中...");
        Message message = new Message();
        Bundle bd = new Bundle();
        bd.putString("upimginfo", path);
        message.setData(bd);
        message.what =INT_UPLOAD_PIC;
        // The upload is started through the handler after 100 ms rather than called here directly.
        mHandler.sendMessageDelayed(message, 100);

    }
    /**
     * Uploads the file with UploadHelper; progress is only logged, success and failure close the
     * dialog, and successforresult forwards the returned address after 200 ms as INT_SHIBIE_START,
     * which calls indentify.
     */
    private void upimginfo(String info){
        UploadHelper.uploadPortrait(info, new IOssCallBack() {
            @Override
            public void progress(int percent) {
                Log.d("oss","progress==="+percent);
            }

            @Override
            public void success() {
                Log.d("oss","success()");
                dismissProgressDialog();
            }

            @Override
            public void failure() {
                Log.d("oss","failure()");
                dismissProgressDialog();
            }

            @Override
            public void successforresult(String result) {

                Message message = new Message();
                Bundle bd = new Bundle();
                bd.putString("shibieinfo", result);
                message.setData(bd);
                message.what =INT_SHIBIE_START;
                mHandler.sendMessageDelayed(message, 200);

            }
        });

    }
    /**
     * Sends the uploaded image address with the token and student id for text recognition; an
     * empty address fails at once through INT_SHIBIE_FAULT, which closes the dialog opened here.
     */
    private void indentify(String result){
        showProgressDialog("开始识别图片");
        Log.d("actoss", "result===" + result);
        if(TextUtils.isEmpty(result)){
            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
            return;
        }
        OkHttptool.IndentifyChinesehNew(token,stuid,result,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("successforresult", "successforresult====" + result);
                Gson gson = new Gson();
                try{
                    // A parse failure posts the fault message and leaves chineseCallBackBean as it
                    // was.
                    chineseCallBackBean = gson.fromJson(result, ChineseCallBackBean.class);
                }catch (Exception e){
                    Log.d("exception", "识别结果e====" + e);
                    mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                }

                // Only code "200" posts INT_SHIBIE_SUCCESS, whose handler copies the title and
                // content from chineseCallBackBean into the fields; any other code posts the
                // fault.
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
     * Logs in to the liqi scoring service when the screen is set up and stores the parsed reply in
     * liqiLoginInfoBean; either outcome closes the " 数据更新中..." dialog through the handler.
     */
    private void loginforliqi(){
        showProgressDialog(" 数据更新中...");
        OkHttptool.essayeValuteChineseeforLiqiLogin("YOUR_LIQI_USERNAME","YOUR_LIQI_PASSWORD", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                liqiLoginInfoBean = gson.fromJson(result, LiqiLoginInfoBean.class);
                if (liqiLoginInfoBean.isSuccess()) {
                    mHandler.sendEmptyMessage(INT_LIQI_LOGIN_SUCCESS);
                }else{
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
     * Layout that supplies every view id bound in initViews.
     */
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_chinesecomposition;
    }
}
