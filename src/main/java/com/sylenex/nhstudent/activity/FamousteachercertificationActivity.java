/*
 * Runs a form where a teacher applies for certification, from prefilled data through to
 * submission. On start it requests the region list for code 100000 and any earlier application,
 * and fills the form from that application when one is returned. Document photos come from the
 * gallery or the camera, are cropped with UCrop, and are then uploaded. The returned URL is stored
 * in one of four slots chosen by imgselec_status. Submitting checks the fields in a fixed order
 * and posts a MingshirenzhengRequestBean. Every network callback only posts a message code to
 * mHandler, and handleMessage reads the beans the callbacks stored in shared fields and updates
 * the views.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.BuildConfig;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.areadialog.RegionSelectDialog;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.MingshiRenzhengDesBean;
import com.sylenex.nhstudent.bean.MingshirenzhengRequestBean;
import com.sylenex.nhstudent.bean.ProvincesBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.custom.TeacherRenzhengSelectDialog;
import com.sylenex.nhstudent.utils.AppUtils;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.SortUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity whose layout comes from getContentViewResId. Its start-up is split between initViews,
 * which binds views and builds the option lists, and setDate, which wires listeners and sends the
 * first requests. It serves as the click listener for every view registered in initclick.
 */
public class FamousteachercertificationActivity extends BaseActivity implements View.OnClickListener {

    RelativeLayout relative_select_jiaoxuejieduan, relative_select_jiaoxuekemu, relative_select_jiaoxuejingyan,
            relative_select_jiaoxuejigou, relative_pic, relative_zhicheng_pic;
    TextView tv_grade, tv_area, tv_subject, tv_year, tv_shangchuanzigezheng, tv_shangchuanzhicheng, tv_minus, tv_plus,
            tv_jieshaonum;
    LinearLayout linear_select_jiaoshizigezheng, linear_select_zhicheng;
    EditText et_jiaoxueschool, et_teacherphone, et_num, et_ziwojieshao;
    ImageView img_teacherzigezheng, img_del, img_sz, img_sz_del, img_sf, img_sf_del, img_zhicheng, img_zhicheng_del;
    Button btn_ok;
    /**
     * Province, city and district lists for the region dialog. Each is cleared and refilled on its
     * success message rather than replaced, so the list objects handed to regionSelectDialog stay
     * the same instances.
     */
    List<ProvincesBean.Data> l_sheng = new ArrayList<>();
    List<ProvincesBean.Data> l_shi = new ArrayList<>();
    List<ProvincesBean.Data> l_qu = new ArrayList<>();
    /**
     * The INT_ and TOKEN_LOST values are the what codes mHandler switches on and must stay
     * distinct from one another. REQUEST_TAKE_PHOTO is also matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_CHOOSE_PHOTO = 12;
    public static final int REQUEST_TAKE_PHOTO = 11;
    public static final int INT_UPLOAD_PIC = 10;
    public static final int INT_TEAHERONCE_SUCCESS = 208;
    private static final int INT_TEAHERONCE_FAULT = 209;
    public static final int INT_VERIFYLDNTITY_SUCCESS = 15;
    private static final int INT_VERIFYLDNTITY_FAULT = 16;
    public static final int INT_IMG_SUCCESS = 13;
    private static final int INT_IMG_FAULT = 14;
    private static final int TOKEN_LOST = 10006;
    public static final int INT_PROVINCES_SUCCESS = 200;
    private static final int INT_PROVINCES_FAULT = 201;
    public static final int INT_QU_SUCCESS = 206;
    private static final int INT_QU_FAULT = 207;
    public static final int INT_SHI_SUCCESS = 204;
    private static final int INT_SHI_FAULT = 205;
    /**
     * Last parsed upload reply, written in the upload callback and read by the INT_IMG_ cases of
     * handleMessage.
     */
    private JavaCallBean imgjavaback;
    ProvincesBean provincesBean;
    /**
     * Earlier application loaded by getonceteacherinfo and assigned whenever a reply parses. Its
     * data id is sent back on submit, and it stays null until a reply has been parsed.
     */
    MingshiRenzhengDesBean mingshiRenzhengDesBean;
    JavaCallBean verifyresultbean;
    ProvincesBean qubean, shibean;
    /**
     * Parts and code of the region last confirmed in the dialog, set in updatacallback. Submission
     * reads the region from the tv_area text instead.
     */
    String defaultsheng, defaultshi, defaultqu, defaultareacode;

    /**
     * Request codes for startActivityForResult: 1 for the camera, 2 for the gallery, and 3 for a
     * result that uploads mTempPhotoPath as it stands.
     */
    public static final int RC_TAKE_PHOTO = 1;
    /**
     * Local path of the image in progress. Each stage overwrites it (camera file, picked file,
     * crop output), and its final value goes to upinfo.
     */
    private String mTempPhotoPath;
    public static final int RC_CHOOSE_PHOTO = 2; // 打开相册
    public static final int RC_CROP_PHOTO = 3; // 裁剪
    private Uri imageUri;
    /**
     * The camera target file and the Uri given to the camera app are kept as fields because
     * onActivityResult needs them after the camera returns.
     */
    private File cameraSavePath;

    /**
     * Depends on the view fields bound in initViews, because initclick registers listeners on
     * them. The first request fills l_sheng through INT_PROVINCES_SUCCESS, and the second prefills
     * the form when an earlier application exists.
     */
    @Override
    protected void setDate() {
        setHeadTitle("名师认证");
        initclick();
        getalladdressinfo("100000");
        getonceteacherinfo();
    }

    /**
     * Binds every view and builds the phase, subject and experience lists plus the two
     * picture-source labels. These lists must exist before any selector dialog is opened.
     */
    @Override
    protected void initViews() {
        setBackShow(true);
        relative_select_jiaoxuejieduan = (RelativeLayout) findViewById(R.id.relative_select_jiaoxuejieduan);
        relative_select_jiaoxuekemu = (RelativeLayout) findViewById(R.id.relative_select_jiaoxuekemu);
        relative_select_jiaoxuejingyan = (RelativeLayout) findViewById(R.id.relative_select_jiaoxuejingyan);
        relative_select_jiaoxuejigou = (RelativeLayout) findViewById(R.id.relative_select_jiaoxuejigou);
        linear_select_jiaoshizigezheng = (LinearLayout) findViewById(R.id.linear_select_jiaoshizigezheng);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_subject = (TextView) findViewById(R.id.tv_subject);
        tv_year = (TextView) findViewById(R.id.tv_year);
        tv_area = (TextView) findViewById(R.id.tv_area);
        et_jiaoxueschool = (EditText) findViewById(R.id.et_jiaoxueschool);
        tv_shangchuanzigezheng = (TextView) findViewById(R.id.tv_shangchuanzigezheng);
        img_teacherzigezheng = (ImageView) findViewById(R.id.img_teacherzigezheng);
        btn_ok = (Button) findViewById(R.id.btn_ok);
        relative_pic = (RelativeLayout) findViewById(R.id.relative_pic);
        img_del = (ImageView) findViewById(R.id.img_del);
        et_teacherphone = (EditText) findViewById(R.id.et_teacherphone);
        img_sz = (ImageView) findViewById(R.id.img_sz);
        img_sz_del = (ImageView) findViewById(R.id.img_sz_del);
        img_sf = (ImageView) findViewById(R.id.img_sf);
        img_sf_del = (ImageView) findViewById(R.id.img_sf_del);
        linear_select_zhicheng = (LinearLayout) findViewById(R.id.linear_select_zhicheng);
        relative_zhicheng_pic = (RelativeLayout) findViewById(R.id.relative_zhicheng_pic);
        tv_shangchuanzhicheng = (TextView) findViewById(R.id.tv_shangchuanzhicheng);
        img_zhicheng = (ImageView) findViewById(R.id.img_zhicheng);
        img_zhicheng_del = (ImageView) findViewById(R.id.img_zhicheng_del);
        tv_minus = (TextView) findViewById(R.id.tv_minus);
        et_num = (EditText) findViewById(R.id.et_num);
        tv_plus = (TextView) findViewById(R.id.tv_plus);
        et_ziwojieshao = (EditText) findViewById(R.id.et_ziwojieshao);
        tv_jieshaonum = (TextView) findViewById(R.id.tv_jieshaonum);
        initgradeinfo();
        initsubjectinfo();
        initnianxianinfo();
        // Labels for the picture-source dialog. setmydialog compares the chosen string against
        // these exact texts, so a label changed here must be changed there as well.
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
    }

    /**
     * Registers this activity for every view that onClick handles. A view not registered here
     * never reaches onClick, even if onClick has a case for it.
     */
    private void initclick() {
        relative_select_jiaoxuejieduan.setOnClickListener(this);
        relative_select_jiaoxuekemu.setOnClickListener(this);
        relative_select_jiaoxuejingyan.setOnClickListener(this);
        relative_select_jiaoxuejigou.setOnClickListener(this);
        linear_select_jiaoshizigezheng.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        img_del.setOnClickListener(this);
        img_sz.setOnClickListener(this);
        img_sz_del.setOnClickListener(this);
        img_sf.setOnClickListener(this);
        img_sf_del.setOnClickListener(this);
        linear_select_zhicheng.setOnClickListener(this);
        img_zhicheng_del.setOnClickListener(this);
        tv_minus.setOnClickListener(this);
        tv_plus.setOnClickListener(this);
        et_ziwojieshao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 500; for example, 37 characters display as
                // 37/500. This listener only updates the label.
                tv_jieshaonum.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_famousteachercertification;
    }

    /**
     * Dispatches by view id. Each picture slot follows one pattern: if its URL string is empty,
     * the slot index goes into imgselec_status and the source dialog opens; otherwise the stored
     * URL opens in a preview. The delete views empty the string, so the next tap uploads again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_select_jiaoxuejieduan:
                altergradedialog();
                break;
            case R.id.relative_select_jiaoxuekemu:
                altersubjectdialog();
                break;
            case R.id.relative_select_jiaoxuejingyan:
                alternianxiandialog();
                break;
            case R.id.relative_select_jiaoxuejigou:
                showPickerView();
                break;
            case R.id.linear_select_jiaoshizigezheng:
                if (TextUtils.isEmpty(str_zigezheng)) {
                    imgselec_status = 0;
                    setmydialog();
                } else {
                    PicLookUtils.showonepiclistforadapter(FamousteachercertificationActivity.this, new String[]{str_zigezheng});
                }
                break;
            case R.id.linear_select_zhicheng:
                if (TextUtils.isEmpty(str_zhicheng)) {
                    imgselec_status = 3;
                    setmydialog();
                } else {
                    PicLookUtils.showonepiclistforadapter(FamousteachercertificationActivity.this, new String[]{str_zhicheng});
                }
                break;
            // The empty string is what submission checks. Only the surrounding layout is hidden,
            // so the old image remains in the ImageView until a new upload replaces it.
            case R.id.img_del:
                str_zigezheng = "";
                tv_shangchuanzigezheng.setVisibility(View.VISIBLE);
                relative_pic.setVisibility(View.GONE);
                break;
            case R.id.img_zhicheng_del:
                str_zhicheng = "";
                tv_shangchuanzhicheng.setVisibility(View.VISIBLE);
                relative_zhicheng_pic.setVisibility(View.GONE);
                break;
            case R.id.tv_minus:// 减10
            {
                // Parses the fee field as an integer; an empty or non-numeric value shows the
                // "set the fee" prompt. The step is 10 and the result may not go below 0.
                try {
                    int num = Integer.parseInt(et_num.getText().toString()) - 10;
                    if (num < 0) {
                        ToastUtils.toast(FamousteachercertificationActivity.this, "不能小于0");
                    } else {
                        et_num.setText("" + num);
                    }
                } catch (NumberFormatException ex) {
                    ToastUtils.toast(FamousteachercertificationActivity.this, "请设置收费标准");
                }
            }
            break;
            // Same parsing as the minus step, but with no upper bound. A number beyond the int
            // range fails to parse and shows the set-fee prompt.
            case R.id.tv_plus:// 加10
            {
                try {
                    int num = Integer.parseInt(et_num.getText().toString()) + 10;
                    et_num.setText("" + num);
                } catch (NumberFormatException ex) {
                    ToastUtils.toast(FamousteachercertificationActivity.this, "请设置收费标准");
                }
            }
            break;
            case R.id.btn_ok: //提交认证
            {
                // Reads every field as text. The three selectors and the region show either a
                // choice or their prompt text, which is why each is checked both for emptiness and
                // against that prompt.
                String userphone = et_teacherphone.getText().toString();
                String grade = tv_grade.getText().toString();
                String subject = tv_subject.getText().toString();
                String years = tv_year.getText().toString();//教学年限
                String areacode = tv_area.getText().toString(); //教学地区（省/市/区）
                String schoolname = et_jiaoxueschool.getText().toString();
                String jiage = et_num.getText().toString();
                String jieshao = et_ziwojieshao.getText().toString();
                // Checks run in this order and stop at the first failure, each with its own toast:
                // phone, phase, subject, experience, region, school, ID front, ID back, work
                // proof, fee. The title certificate in str_zhicheng is not required.
                if (TextUtils.isEmpty(userphone)) {
                    ToastUtils.toast(FamousteachercertificationActivity.this, "请输入您的电话");
                } else {
                    if (TextUtils.isEmpty(grade)) {
                        ToastUtils.toast(FamousteachercertificationActivity.this, "请选择您的教学阶段");
                    } else if (grade.equalsIgnoreCase("请选择您的教学阶段")) {
                        ToastUtils.toast(FamousteachercertificationActivity.this, "请选择您的教学阶段");
                    } else {
                        if (TextUtils.isEmpty(subject)) {
                            ToastUtils.toast(FamousteachercertificationActivity.this, "请选择您的教学科目");
                        } else if (subject.equalsIgnoreCase("请选择您的教学科目")) {
                            ToastUtils.toast(FamousteachercertificationActivity.this, "请选择您的教学科目");
                        } else {
                            if (TextUtils.isEmpty(years)) {
                                ToastUtils.toast(FamousteachercertificationActivity.this, "请选择您的教学经验");
                            } else if (years.equalsIgnoreCase("请选择您的教学经验")) {
                                ToastUtils.toast(FamousteachercertificationActivity.this, "请选择您的教学经验");
                            } else {
                                if (TextUtils.isEmpty(areacode)) {
                                    ToastUtils.toast(FamousteachercertificationActivity.this, "请选择其所属地区");
                                } else if (areacode.equalsIgnoreCase("请选择其所属地区")) {
                                    ToastUtils.toast(FamousteachercertificationActivity.this, "请选择其所属地区");
                                } else {
                                    if (TextUtils.isEmpty(schoolname)) {
                                        ToastUtils.toast(FamousteachercertificationActivity.this, "请填写学校或机构名称");
                                    } else {
                                        if (TextUtils.isEmpty(str_shenfenzhengzheng)) {
                                            ToastUtils.toast(FamousteachercertificationActivity.this, "请上传身份证正面");
                                        } else {
                                            if (TextUtils.isEmpty(str_shenfenzhengfan)) {
                                                ToastUtils.toast(FamousteachercertificationActivity.this, "请上传身份证反面");
                                            } else {
                                                if (TextUtils.isEmpty(str_zigezheng)) {
                                                    ToastUtils.toast(FamousteachercertificationActivity.this, "请上传工作凭证");
                                                } else {
                                                    // The fee must parse as an int of zero or more. For
                                                    // example, "120" passes, "-5" gets the correct-fee
                                                    // toast, and "" or "12a" lands in the catch with the
                                                    // set-fee toast.
                                                    try {
                                                        int jg = Integer.parseInt(jiage);
                                                        if (jg < 0) {
                                                            ToastUtils.toast(FamousteachercertificationActivity.this, "请设置正确的收费标准");
                                                        } else {
                                                            getverifyldentyinfo(userphone, grade, subject, years, areacode, schoolname, jiage, jieshao);
                                                        }
                                                    } catch (Exception ex) {
                                                        LogUtils.d(ex.toString());
                                                        ToastUtils.toast(FamousteachercertificationActivity.this, "请设置收费标准");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break;
            // Slot 1 is the ID front. A stored image is previewed rather than replaced, so
            // img_sz_del must be tapped before another image can be uploaded here.
            case R.id.img_sz://身份证正面
            {
                if (TextUtils.isEmpty(str_shenfenzhengzheng)) {
                    imgselec_status = 1;
                    setmydialog();
                } else {
                    PicLookUtils.showonepiclistforadapter(FamousteachercertificationActivity.this, new String[]{str_shenfenzhengzheng});
                }
            }
            break;
            case R.id.img_sf:
            {
                if (TextUtils.isEmpty(str_shenfenzhengfan)) {
                    imgselec_status = 2;
                    setmydialog();
                } else {
                    PicLookUtils.showonepiclistforadapter(FamousteachercertificationActivity.this, new String[]{str_shenfenzhengfan});
                }
            }
            break;
            // Deleting an ID side restores its placeholder drawable. The delete icon's visibility
            // is left unchanged.
            case R.id.img_sz_del:
                str_shenfenzhengzheng = "";
                img_sz.setImageResource(R.drawable.icon_shenfenzheng_zheng);//删除身份证正面
                break;
            case R.id.img_sf_del:
                str_shenfenzhengfan = "";
                img_sf.setImageResource(R.drawable.icon_shenfenzheng_fan);//删除身份证反面
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Secures media read access before opening the gallery. On API 33 and above it requests
     * READ_MEDIA_IMAGES; below that it requests read and write external storage. In both branches
     * the request runs only when neither checked permission is granted, and holding either one
     * goes straight to choicephoto. PermissionX shows R.string.premissmsg before asking, and any
     * denial ends with a toast.
     */
    private void choosePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //进入到这里代表没有权限.
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                scope.showRequestReasonDialog(deniedList, FamousteachercertificationActivity.this.getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(FamousteachercertificationActivity.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                choicephoto();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //进入到这里代表没有权限.
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                scope.showRequestReasonDialog(deniedList, FamousteachercertificationActivity.this.getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(FamousteachercertificationActivity.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                choicephoto();
            }
        }
    }

    /**
     * Opens the system picker for images in external media. The result comes back under
     * RC_CHOOSE_PHOTO.
     */
    private void choicephoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Without CAMERA, it asks for the camera and storage permissions together and then calls
        // itself again. The retry happens when all are granted, or when CAMERA alone was granted;
        // the second pass then takes the else branch because the camera check passes.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) { //去申请权限
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            Log.d("allGranted", "allGranted====" + allGranted);
                            if (allGranted) {
                                takePhoto();
                            } else {
                                if (ContextCompat.checkSelfPermission(FamousteachercertificationActivity.this, Manifest.permission.CAMERA)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    takePhoto();
                                } else {
                                    Toast.makeText(FamousteachercertificationActivity.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
        } else {
            // Each shot gets a new file in the app-specific external files directory, named from
            // the current milliseconds plus .jpg.
            File fileDir = new File(getExternalFilesDir(null) + File.separator);
            cameraSavePath = new File(fileDir, System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Below API 24, a plain file Uri is passed. From 24 on, FileProvider supplies a
            // content Uri. Its authority, the application id plus .fileprovider, must match a
            // provider declared for the app, or getUriForFile throws.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                Log.d("AppUtils", "name===" + AppUtils.getAppProcessName(this));
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===" + BuildConfig.APPLICATION_ID);
                imageUri =
                        FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".fileprovider", cameraSavePath);
            }
            // Lets the camera app use the content Uri. The photo is written to cameraSavePath
            // through EXTRA_OUTPUT, so the result intent is not read for the image.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }

    /**
     * Second half of the picture flow. Camera and gallery results go to startUCrop, and crop
     * results are turned into a local path and passed to upinfo. Which slot receives the upload is
     * decided later from imgselec_status, not here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A cancelled camera returns without a photo, and nothing is cropped.
            case RC_TAKE_PHOTO:
                if (resultCode != RESULT_OK || cameraSavePath == null) {
                    break;
                }
                // 拍照返回后进入裁剪
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    startUCrop(Uri.fromFile(cameraSavePath));
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            // A picker that returns no data ends here. If FileUtil cannot map the Uri to a path,
            // the crop is not started, so nothing is uploaded.
            case RC_CHOOSE_PHOTO:
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                mTempPhotoPath = FileUtil.getFilePathByUri(this, uri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    startUCrop(uri);
                }
                break;
            // Uploads the current mTempPhotoPath without reading data.
            case RC_CROP_PHOTO:
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            // UCrop reports under this request code. Its output Uri is converted back to a file
            // path because the upload takes a path, and a missing intent or output stops the flow
            // without a message.
            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR:
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
                break;
            default:
                break;
        }
    }

    /**
     * Handles framework permission results by request code. REQUEST_TAKE_PHOTO retries the camera
     * only when exactly two results come back and both are granted. RC_CHOOSE_PHOTO runs
     * choosePhoto again whatever the result, and choosePhoto checks permissions itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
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
     * 裁剪图片方法实现
     *
     * @param uri 源图片的 Uri
     */
    private void startUCrop(Uri uri) {
        // 创建 UCrop.Options 对象
        // UCrop.Options 中会有一些关于裁剪图片的配置
        File fileDir = new File(getExternalFilesDir(null) + File.separator);
        // The crop writes to its own time-named file in the app's external files directory,
        // separate from the source image.
        File file = new File(fileDir, System.currentTimeMillis() + ".jpg");
        UCrop ucrop = UCrop.of(uri, Uri.fromFile(file));

        UCrop.Options options = new UCrop.Options();
        // Gesture and colour settings for the crop screen. Free-style crop lets the user resize
        // the frame, and no aspect ratio is set on the builder.
        options.setAllowedGestures(
                UCropActivity.SCALE,
                UCropActivity.ROTATE,
                UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));

        options.setFreeStyleCropEnabled(true);

        ucrop.withOptions(options);

        // Starts the crop screen for a result, which returns through onActivityResult with
        // UCrop.REQUEST_CROP.
        ucrop.start(this);
    }


    /**
     * Sends the path to mHandler as INT_UPLOAD_PIC under the key upimginfo, after a 5 ms delay.
     * handleMessage then calls upimgpath, so the upload starts on the handler's thread.
     */
    private void upinfo(String imgpath) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("upimginfo", imgpath);
        message.setData(bundle);
        message.what = INT_UPLOAD_PIC;
        mHandler.sendMessageDelayed(message, 5);
    }

    /**
     * Shows a progress dialog and posts the file with the stored token. A parsed reply with status
     * 0 gives INT_IMG_SUCCESS; any other status, a parse error or a transport failure gives
     * INT_IMG_FAULT. Both handler cases dismiss the dialog.
     */
    private void upimgpath(String imgpath) {
        showProgressDialog("图片上传中...");
        PreferenceHelper helper = PreferenceHelper.getInstance(this);
        String token = helper.getToken();
        OkHttptool.singlipicupinfo(token, imgpath, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("图片提交返回====" + string);
                try {
                    imgjavaback = gson.fromJson(string, JavaCallBean.class);
                } catch (Exception ex) {
                    LogUtils.d(ex.toString());
                    mHandler.sendEmptyMessage(INT_IMG_FAULT);
                    return;
                }
                if (imgjavaback != null && imgjavaback.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_IMG_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_IMG_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_IMG_FAULT);
            }
        });
    }

    /**
     * Slot index for the picture being uploaded: 0 work proof, 1 ID front, 2 ID back, 3 title
     * certificate. It is set when a slot opens the source dialog and read when the success message
     * is handled, so the value in force at that moment decides where the URL goes.
     */
    int imgselec_status = 0;//上传我的教师资格证0 身份证正面1 身份证反面2 职称证书3
    List<String> l_selectedpic;
    /**
     * Uploaded image URL for each slot. An empty string means no image, which is what the click
     * cases and the submit checks test for.
     */
    String str_zigezheng = "", str_shenfenzhengzheng = "", str_shenfenzhengfan = "", str_zhicheng = "";

    /**
     * Shows the two-option source dialog. The returned string is compared case-insensitively with
     * the labels in l_selectedpic, and any other string does nothing.
     */
    private void setmydialog() {
        new MySelectPicDialog(this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String string) {
                if (string.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (string.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        }).show();
    }

    /**
     * Builds the request bean from the checked form and the four URL fields, then sends it with
     * the stored token. A parsed reply with status 0 leads to the success screen and status 10068
     * to TOKEN_LOST. Every other outcome gives INT_VERIFYLDNTITY_FAULT, which shows the server
     * message when one was parsed.
     */
    private void getverifyldentyinfo(String userphone, String grade, String subject, String years, String areacode, String schoolname, String jiage, String jieshao) {
        showProgressDialog(" 信息获取中...");
        PreferenceHelper helper = PreferenceHelper.getInstance(this);
        String token = helper.getToken();
        LogUtils.d("token===" + token);
        // Expects the region text as province/city/county with two slashes, the format written by
        // the region dialog callback and by setmingshidesui. For example, "A/B/C" gives province
        // A, city B and county C.
        String[] area = areacode.split("/");
        String province = area[0];
        String city = area[1];
        String country = area[2];
        MingshirenzhengRequestBean bean = new MingshirenzhengRequestBean();
        String id = "";
        // Sends back the id of an earlier application. When nothing was loaded, the lookup throws,
        // the exception is logged, and the id stays empty.
        try {
            id = mingshiRenzhengDesBean.getData().getId();
        } catch (Exception ex) {
            LogUtils.d(ex.toString());
        }
        bean.setId(id);
        bean.setProvince(province);//省
        bean.setCity(city);//市
        bean.setCounty(country);// 区/县
        bean.setOrgName(schoolname);// 学校名称
        bean.setTeacherPhase(grade);// 教学阶段
        bean.setTeacherSubject(subject);//教学科目
        bean.setTeacherExperience(years);// 教学经验
        // Both ID images travel in one field joined by a comma; for example, front u1 and back u2
        // give "u1,u2". setmingshidesui splits on the same comma.
        bean.setIdentityCard(str_shenfenzhengzheng + "," + str_shenfenzhengfan);// 身份证
        bean.setIntro(jieshao);// 自我介绍
        bean.setPhone(userphone);// 老师的手机号码
        bean.setTeachingCost(jiage);//教学费用
        bean.setTeacherCertification(str_zigezheng);// 教师资格证
        bean.setTeacherTechnicalTitle(str_zhicheng);// 职称证
        OkHttptool.mingshirenzhengforteacher(token, bean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("认证====" + string);
                try {
                    verifyresultbean = gson.fromJson(string, JavaCallBean.class);
                } catch (Exception ex) {
                    LogUtils.d(ex.toString());
                    mHandler.sendEmptyMessage(INT_VERIFYLDNTITY_FAULT);
                    return;
                }
                if (verifyresultbean != null) {
                    if (verifyresultbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_VERIFYLDNTITY_SUCCESS);
                    } else if (verifyresultbean.getStatus() == 10068) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_VERIFYLDNTITY_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_VERIFYLDNTITY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_VERIFYLDNTITY_FAULT);
            }
        });
    }

    /**
     * Kept as a field because the city and district success cases in mHandler push lists into the
     * most recently created dialog. Those requests are sent only from this dialog's callbacks.
     */
    RegionSelectDialog regionSelectDialog;

    /**
     * Creates a new region dialog on each tap from provincesBean, the top-level list loaded at
     * start. Picking a province or city index triggers the next-level request, and the final
     * choice writes the province/city/district text that submission later splits.
     */
    private void showPickerView() {// 弹出选择器
        regionSelectDialog = new RegionSelectDialog(this, provincesBean, new RegionSelectDialog.UpdataCallback() {
            @Override
            public void updatacallback(String sheng, String shi, String qu, String areacode) {
                defaultsheng = sheng;
                defaultshi = shi;
                defaultqu = qu;
                defaultareacode = areacode;
                tv_area.setText(sheng + "/" + shi + "/" + qu);
                regionSelectDialog.dismiss();
            }

            @Override
            public void getshiinfo(int position) {
                // The position is an index into l_sheng, which is filled on INT_PROVINCES_SUCCESS.
                getshiinfos(l_sheng.get(position).getId());
            }

            @Override
            public void getquinfo(int position) {
                // The position is an index into l_shi, which is filled on INT_SHI_SUCCESS.
                getquyuinfos(l_shi.get(position).getId());
            }
        });
        regionSelectDialog.show();
    }

    List<ManyGradeBean> l_grade = new ArrayList<>();

    /**
     * Teaching-phase options. The first entry is created with true and the others with false.
     */
    private void initgradeinfo() {
        l_grade = new ArrayList<>();
        l_grade.add(new ManyGradeBean("小学", true, "0"));
        l_grade.add(new ManyGradeBean("初中", false, "0"));
        l_grade.add(new ManyGradeBean("高中", false, "0"));
    }

    TeacherRenzhengSelectDialog myGradeDialog = null;


    /**
     * Each tap builds a new dialog over the same l_grade list, passing 1. The chosen text replaces
     * the phase label, which submission then compares against its prompt text.
     */
    private void altergradedialog() {
        myGradeDialog = new TeacherRenzhengSelectDialog(this, l_grade, 1, new TeacherRenzhengSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String gradestring) {
                tv_grade.setText(gradestring);
                myGradeDialog.dismiss();
            }
        });
        myGradeDialog.show();
    }

    List<ManyGradeBean> l_subject = new ArrayList<>();

    /**
     * Subject options. Unlike the phase and experience lists, no entry starts with true.
     */
    private void initsubjectinfo() {
        l_subject = new ArrayList<>();
        l_subject.add(new ManyGradeBean("语文", false, "0"));
        l_subject.add(new ManyGradeBean("英语", false, "0"));
    }

    TeacherRenzhengSelectDialog mySubjectDialog = null;

    private void altersubjectdialog() {
        mySubjectDialog = new TeacherRenzhengSelectDialog(this, l_subject, 2, new TeacherRenzhengSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String subjectstring) {
                tv_subject.setText(subjectstring);
                mySubjectDialog.dismiss();
            }
        });
        mySubjectDialog.show();
    }

    List<ManyGradeBean> l_nianxian = new ArrayList<>();

    /**
     * Ten experience options, with the first created as true. The third constructor argument
     * varies between groups of entries and is passed to the dialog unchanged.
     */
    private void initnianxianinfo() {
        l_nianxian = new ArrayList<>();
        l_nianxian.add(new ManyGradeBean("一年", true, "0"));
        l_nianxian.add(new ManyGradeBean("二年", false, "0"));
        l_nianxian.add(new ManyGradeBean("三年", false, "0"));
        l_nianxian.add(new ManyGradeBean("四年", false, "1"));
        l_nianxian.add(new ManyGradeBean("五年", false, "2"));
        l_nianxian.add(new ManyGradeBean("六年", false, "2"));
        l_nianxian.add(new ManyGradeBean("七年", false, "2"));
        l_nianxian.add(new ManyGradeBean("八年", false, "3"));
        l_nianxian.add(new ManyGradeBean("九年", false, "3"));
        l_nianxian.add(new ManyGradeBean("十年以上", false, "3"));
    }

    TeacherRenzhengSelectDialog myNianxianDialog = null;

    /**
     * Same pattern as the phase dialog, over l_nianxian and passing 3. The chosen text goes into
     * tv_year.
     */
    private void alternianxiandialog() {
        myNianxianDialog = new TeacherRenzhengSelectDialog(this, l_nianxian, 3, new TeacherRenzhengSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String nianxianstring) {
                tv_year.setText(nianxianstring);
                myNianxianDialog.dismiss();
            }
        });
        myNianxianDialog.show();
    }

    /**
     * Fetches the region list for the given code. A parsed reply with status 0 posts
     * INT_PROVINCES_SUCCESS. A non-zero status, a null or unparsable body, or a failure posts
     * INT_PROVINCES_FAULT, which toasts the server message if there is one.
     */
    private void getalladdressinfo(String areacode) {
        PreferenceHelper helper = PreferenceHelper.getInstance(this);
        String token = helper.getToken();
        OkHttptool.getallshenginfo(token, areacode, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("查询我的地址列表====", string);
                try {
                    provincesBean = gson.fromJson(string, ProvincesBean.class);
                    if (provincesBean != null) {
                        if (provincesBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_PROVINCES_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_PROVINCES_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_PROVINCES_FAULT);
                    }
                } catch (Exception ex) {
                    LogUtils.d(ex.toString());
                    mHandler.sendEmptyMessage(INT_PROVINCES_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PROVINCES_FAULT);
            }
        });
    }

    /**
     * Same endpoint as getalladdressinfo, keyed by a province id. The reply goes into shibean and
     * is reported through the INT_SHI_ codes. The three loaders differ only in the field and
     * message codes they use.
     */
    private void getshiinfos(String areacode) {
        PreferenceHelper helper = PreferenceHelper.getInstance(this);
        String token = helper.getToken();
        OkHttptool.getallshenginfo(token, areacode, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("城市查询我的地址列表====", string);
                try {
                    shibean = gson.fromJson(string, ProvincesBean.class);
                    if (shibean != null) {
                        if (shibean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_SHI_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_SHI_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_SHI_FAULT);
                    }
                } catch (Exception ex) {
                    LogUtils.d(ex.toString());
                    mHandler.sendEmptyMessage(INT_SHI_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SHI_FAULT);
            }
        });
    }

    /**
     * District level of the same request, keyed by a city id and reported through qubean and the
     * INT_QU_ codes.
     */
    private void getquyuinfos(String areacode) {
        PreferenceHelper helper = PreferenceHelper.getInstance(this);
        String token = helper.getToken();
        OkHttptool.getallshenginfo(token, areacode, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("城区查询我的地址列表====", string);
                try {
                    qubean = gson.fromJson(string, ProvincesBean.class);
                    if (qubean != null) {
                        if (qubean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_QU_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_QU_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_QU_FAULT);
                    }
                } catch (Exception ex) {
                    LogUtils.d(ex.toString());
                    mHandler.sendEmptyMessage(INT_QU_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_QU_FAULT);
            }
        });
    }

    /**
     * Loads the user's existing certification record. On status 0 the handler fills the form
     * through setmingshidesui. Any failure posts INT_TEAHERONCE_FAULT, which handleMessage does
     * not handle, so the form stays as initViews left it.
     */
    private void getonceteacherinfo() {
        PreferenceHelper helper = PreferenceHelper.getInstance(this);
        String token = helper.getToken();
        OkHttptool.mingshirenzhengonce(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("获取名师认证信息====", string);
                try {
                    mingshiRenzhengDesBean = gson.fromJson(string, MingshiRenzhengDesBean.class);
                    if (mingshiRenzhengDesBean != null) {
                        if (mingshiRenzhengDesBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_TEAHERONCE_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_TEAHERONCE_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_TEAHERONCE_FAULT);
                    }
                } catch (Exception ex) {
                    LogUtils.d(ex.toString());
                    mHandler.sendEmptyMessage(INT_TEAHERONCE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TEAHERONCE_FAULT);
            }
        });
    }

    /**
     * Copies a loaded record into the form and the four URL fields, so a user who changes nothing
     * resubmits the same images. A null data block leaves everything as it was.
     */
    private void setmingshidesui() {
        MingshiRenzhengDesBean.Data data = mingshiRenzhengDesBean.getData();
        if (data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.getTeacherCertification())) {
            str_zigezheng = data.getTeacherCertification();
            tv_shangchuanzigezheng.setVisibility(View.GONE);
            relative_pic.setVisibility(View.VISIBLE);
            Glide.with(this).load(str_zigezheng).into(img_teacherzigezheng);
        } else {
            tv_shangchuanzigezheng.setVisibility(View.VISIBLE);
            relative_pic.setVisibility(View.GONE);
        }
        // The ID field is read as front,back and needs at least one comma. For example, "u1,u2"
        // fills the front with u1 and the back with u2, matching how getverifyldentyinfo joins
        // them.
        String teacherIDCard = data.getIdentityCard();
        if (!TextUtils.isEmpty(teacherIDCard)) {
            String[] CardArray = teacherIDCard.split(",");
            str_shenfenzhengzheng = CardArray[0];
            Glide.with(this).load(str_shenfenzhengzheng).into(img_sz);//身份证正面
            img_sz_del.setVisibility(View.VISIBLE);
            str_shenfenzhengfan = CardArray[1];
            Glide.with(this).load(str_shenfenzhengfan).into(img_sf);// 身份证反面
            img_sf_del.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getTeacherTechnicalTitle())) {
            str_zhicheng = data.getTeacherTechnicalTitle();
            tv_shangchuanzhicheng.setVisibility(View.GONE);
            relative_zhicheng_pic.setVisibility(View.VISIBLE);
            Glide.with(this).load(str_zhicheng).into(img_zhicheng);
        } else {
            tv_shangchuanzhicheng.setVisibility(View.VISIBLE);
            relative_zhicheng_pic.setVisibility(View.GONE);
        }
        et_teacherphone.setText(data.getPhone());
        tv_grade.setText(data.getTeacherPhase());
        tv_subject.setText(data.getTeacherSubject());
        tv_year.setText(data.getTeacherExperience());
        // The region label is built only when a province is present, in the slash format that the
        // submit split expects.
        if (!TextUtils.isEmpty(data.getProvince())) {
            tv_area.setText(data.getProvince() + "/" + data.getCity() + "/" + data.getCounty());
        } else {
            tv_area.setText("");
        }
        et_jiaoxueschool.setText(data.getOrgName());
        et_num.setText(data.getTeachingCost());
        et_ziwojieshao.setText(data.getIntro());
        // Uses the same format as the text watcher; for example, a 120-character introduction
        // shows 120/500.
        if (TextUtils.isEmpty(data.getIntro())) {
            tv_jieshaonum.setText("0/500");
        } else {
            int zishu = data.getIntro().length();
            tv_jieshaonum.setText(zishu + "/500");
        }
    }

    /**
     * Dispatcher for every asynchronous result. Built with the no-argument Handler constructor, it
     * runs handleMessage on the Looper of the thread that creates the activity. View updates in
     * these cases therefore happen there, whatever thread the network callbacks use.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_UPLOAD_PIC:
                    Bundle bundle = msg.getData();
                    // With the empty default, a message that carries no path still reaches
                    // upimgpath, with an empty path.
                    String imgpath = bundle.getString("upimginfo", "");
                    upimgpath(imgpath);
                    break;
                case INT_TEAHERONCE_SUCCESS:
                    setmingshidesui();
                    break;
                // Shows the message from the last parsed upload reply if it has one, otherwise a
                // retry prompt.
                case INT_IMG_FAULT:
                    dismissProgressDialog();
                    String imgmsg = "获取数据异常！";
                    if (imgjavaback != null && !TextUtils.isEmpty(imgjavaback.getMsg())) {
                        imgmsg = imgjavaback.getMsg();
                    } else {
                        imgmsg = "上传失败，请重试！";
                    }
                    ToastUtils.toast(FamousteachercertificationActivity.this, imgmsg);
                    break;
                case INT_IMG_SUCCESS:
                    dismissProgressDialog();
                    LogUtils.d("imgjavaback.getData()==" + imgjavaback.getData());
                    ToastUtils.toast(FamousteachercertificationActivity.this, "上传成功！");
                    // The reply's data string is the image URL. It is stored in the slot named by
                    // imgselec_status and loaded with Glide. Slots 0 and 3 also swap their upload
                    // prompt for the picture layout, while slots 1 and 2 reveal their delete icon.
                    if (imgselec_status == 0)//教师资格证
                    {
                        str_zigezheng = imgjavaback.getData();
                        tv_shangchuanzigezheng.setVisibility(View.GONE);
                        relative_pic.setVisibility(View.VISIBLE);
                        Glide.with(FamousteachercertificationActivity.this).load(str_zigezheng).into(img_teacherzigezheng);
                    } else if (imgselec_status == 1) {
                        str_shenfenzhengzheng = imgjavaback.getData();
                        Glide.with(FamousteachercertificationActivity.this).load(str_shenfenzhengzheng).into(img_sz);
                        img_sz_del.setVisibility(View.VISIBLE);
                    } else if (imgselec_status == 2) {
                        str_shenfenzhengfan = imgjavaback.getData();
                        Glide.with(FamousteachercertificationActivity.this).load(str_shenfenzhengfan).into(img_sf);
                        img_sf_del.setVisibility(View.VISIBLE);
                    } else if (imgselec_status == 3) {
                        str_zhicheng = imgjavaback.getData();
                        tv_shangchuanzhicheng.setVisibility(View.GONE);
                        relative_zhicheng_pic.setVisibility(View.VISIBLE);
                        Glide.with(FamousteachercertificationActivity.this).load(str_zhicheng).into(img_zhicheng);
                    }
                    break;
                case INT_VERIFYLDNTITY_FAULT:
                    dismissProgressDialog();
                    String verifymsg = "认证失败！";
                    if (verifyresultbean != null && !TextUtils.isEmpty(verifyresultbean.getMsg())) {
                        verifymsg = verifyresultbean.getMsg();
                    } else {
                        verifymsg = "认证失败！";
                    }
                    ToastUtils.toast(FamousteachercertificationActivity.this, verifymsg);
                    break;
                case INT_VERIFYLDNTITY_SUCCESS:
                    dismissProgressDialog();
                    // Opens the submitted screen and finishes this one, so going back does not
                    // return to the filled form.
                    startActivity(new Intent(FamousteachercertificationActivity.this, MingshirenzhengTijiaoSuccessActivty.class));
                    finish();
                    break;
                // Posted only for a submit reply with status 10068; the case hands over to
                // tologin.
                case TOKEN_LOST:
                    tologin();
                    break;
                case INT_PROVINCES_SUCCESS: {
                    dismissProgressDialog();
                    // Province data replaces the contents of l_sheng, and the list is passed to
                    // SortUtils.shengshiqupaixu. The region dialog itself is built from
                    // provincesBean.
                    l_sheng.clear();
                    l_sheng.addAll(provincesBean.getData());
                    SortUtils.shengshiqupaixu(l_sheng);
                }
                break;
                case INT_PROVINCES_FAULT: {
                    dismissProgressDialog();
                    String string_msg = "获取数据异常！";
                    if (provincesBean != null && !TextUtils.isEmpty(provincesBean.getMsg())) {
                        string_msg = provincesBean.getMsg();
                    } else {
                        string_msg = "获取数据异常！";
                    }
                    ToastUtils.toast(FamousteachercertificationActivity.this, string_msg);
                }
                break;
                case INT_QU_FAULT: {
                    dismissProgressDialog();
                    String string_msg = "获取数据异常！";
                    if (qubean != null && !TextUtils.isEmpty(qubean.getMsg())) {
                        string_msg = qubean.getMsg();
                    } else {
                        string_msg = "获取数据异常！";
                    }
                    ToastUtils.toast(FamousteachercertificationActivity.this, string_msg);
                }
                break;
                case INT_QU_SUCCESS: {
                    dismissProgressDialog();
                    l_qu.clear();
                    l_qu.addAll(qubean.getData());
                    SortUtils.shengshiqupaixu(l_qu);
                    // Pushes the districts into the open dialog and calls setadaptertoview with 2;
                    // the city case below uses 1.
                    regionSelectDialog.setL_qu(l_qu);
                    regionSelectDialog.setadaptertoview(2);
                }
                break;
                case INT_SHI_FAULT: {
                    dismissProgressDialog();
                    String string_msg = "获取数据异常！";
                    if (shibean != null && !TextUtils.isEmpty(shibean.getMsg())) {
                        string_msg = shibean.getMsg();
                    } else {
                        string_msg = "获取数据异常！";
                    }
                    ToastUtils.toast(FamousteachercertificationActivity.this, string_msg);
                }
                break;
                case INT_SHI_SUCCESS: {
                    dismissProgressDialog();
                    l_shi.clear();
                    l_shi.addAll(shibean.getData());
                    SortUtils.shengshiqupaixu(l_shi);
                    regionSelectDialog.setL_shi(l_shi);
                    regionSelectDialog.setadaptertoview(1);
                }
                break;
                default:
                    break;
            }
        }
    };
}
