/*
 * Runs the teacher verification form: three choices come from fixed in-memory lists, a
 * province/city/district choice is loaded level by level from the server, a school name is typed
 * in, and a certificate image is captured or picked, cropped with UCrop and uploaded. Every
 * network callback only parses JSON into a field and posts a message code to mHandler, which
 * changes the lists, dialogs and views. The province list is requested when the screen starts; the
 * city list is requested after a province is picked, and the district list after a city is picked,
 * each keyed by the parent item's id. Submitting checks every field in order and then sends one
 * VerifyIdentifyRequestBean built from the view texts and the uploaded image value.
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
import com.sylenex.nhstudent.bean.ProvincesBean;
import com.sylenex.nhstudent.bean.VerifyIdentifyRequestBean;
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
import com.permissionx.guolindev.callback.RequestCallback;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles all clicks itself through onClick, switching on the view id, so initclick registers this
 * same instance on every clickable view.
 */
public class TeacherauthenticationActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Row containers that open the selectors; the chosen text is written into the matching
     * TextView below, not kept in a separate field.
     */
    RelativeLayout relative_select_jiaoxuejieduan,relative_select_jiaoxuekemu,relative_select_jiaoxuejingyan,relative_select_jiaoxuejigou;
    LinearLayout linear_select_jiaoshizigezheng;
    TextView tv_grade,tv_subject,tv_year,tv_area;
    EditText et_jiaoxueschool;
    TextView tv_shangchuanzigezheng;
    /**
     * Shows the uploaded certificate through Glide once the upload succeeds; relative_pic wraps it
     * and img_del is the button that removes it.
     */
    ImageView img_teacherzigezheng;
    Button btn_ok;
    RelativeLayout relative_pic;
    ImageView img_del;


    /**
     * ===============图片上传 相关==============================
     */
    public static final int RC_TAKE_PHOTO = 1;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult, so
     * each one must stay distinct from UCrop.REQUEST_CROP.
     */
    public static final int RC_CHOOSE_PHOTO = 2;
    public static final int RC_CROP_PHOTO = 3;
    /**
     * Only compared in onRequestPermissionsResult; the requests in this class go through
     * PermissionX instead.
     */
    public static final int REQUEST_TAKE_PHOTO = 11;
    /**
     * Message code that makes mHandler start the upload; upinfo posts it with the file path in its
     * Bundle.
     */
    public static final int INT_UPLOAD_PIC = 10;
    /**
     * File the camera writes into; takePhoto sets it before launching the camera, and the
     * RC_TAKE_PHOTO result is ignored while it is null.
     */
    private File cameraSavePath;
    /**
     * Uri handed to the camera as EXTRA_OUTPUT; below Android N it is a file Uri, otherwise a
     * FileProvider content Uri.
     */
    private Uri imageUri;
    /**
     * Local path of the most recent camera, gallery or cropped image; the crop result overwrites
     * it just before the upload.
     */
    private String mTempPhotoPath;

    /**
     * Last parsed upload response, read later by the INT_IMG_SUCCESS and INT_IMG_FAULT cases of
     * mHandler for its data and message.
     */
    private JavaCallBean imgjavaback;

    /**
     * Labels shown in the image-source dialog; setmydialog compares the returned label with these
     * same strings, so both places must match.
     */
    List<String> l_selectedpic;

    /**
     * Created anew each time showPickerView runs; the city and district handler cases push their
     * lists into it and refresh its columns.
     */
    RegionSelectDialog regionSelectDialog;
    /**
     * Sorted in place after each load, and the positions reported by the region dialog index
     * directly into these lists to find the parent id.
     */
    List<ProvincesBean.Data> l_sheng = new ArrayList<>();
    List<ProvincesBean.Data> l_shi = new ArrayList<>();
    List<ProvincesBean.Data> l_qu = new ArrayList<>();

    /**
     * Entries for the three fixed selectors; the init methods replace each list with a new one in
     * initViews.
     */
    List<ManyGradeBean> l_grade = new ArrayList<>();
    TeacherRenzhengSelectDialog myGradeDialog = null;

    List<ManyGradeBean> l_subject = new ArrayList<>();
    TeacherRenzhengSelectDialog mySubjectDialog = null;


    List<ManyGradeBean> l_nianxian = new ArrayList<>();
    TeacherRenzhengSelectDialog myNianxianDialog = null;

    /**
     * Last parsed district and city responses, kept so the handler can read their data or error
     * message.
     */
    ProvincesBean qubean,shibean;

    /**
     * Values from the latest region pick, written in the region dialog callback.
     */
    String defaultsheng,defaultshi,defaultqu,defaultareacode;

    /**
     * Server value of the uploaded certificate; empty means no image yet, which blocks submit and
     * makes the row open the image-source dialog.
     */
    String str_zigezheng = "";

    /**
     * initclick reads the views found in initViews, so those fields must be set before this method
     * runs.
     */
    @Override
    protected void setDate() {
        setHeadTitle("教师认证");
        initclick();

        // Starts the province load with root parent id "100000"; showPickerView uses whatever
        // provincesBean holds when it is opened.
        getalladdressinfo("100000");
    }

    @Override
    protected void initViews() {
        // Looks up every view of the layout, then fills the fixed choice lists and the two
        // image-source labels.
        setBackShow(true);
        relative_select_jiaoxuejieduan = findViewById(R.id.relative_select_jiaoxuejieduan);
        relative_select_jiaoxuekemu = findViewById(R.id.relative_select_jiaoxuekemu);
        relative_select_jiaoxuejingyan = findViewById(R.id.relative_select_jiaoxuejingyan);
        relative_select_jiaoxuejigou = findViewById(R.id.relative_select_jiaoxuejigou);
        linear_select_jiaoshizigezheng = findViewById(R.id.linear_select_jiaoshizigezheng);
        tv_grade = findViewById(R.id.tv_grade);
        tv_subject = findViewById(R.id.tv_subject);
        tv_year = findViewById(R.id.tv_year);
        tv_area = findViewById(R.id.tv_area);

        et_jiaoxueschool = findViewById(R.id.et_jiaoxueschool);
        tv_shangchuanzigezheng = findViewById(R.id.tv_shangchuanzigezheng);

        img_teacherzigezheng = findViewById(R.id.img_teacherzigezheng);
        btn_ok = findViewById(R.id.btn_ok);

        relative_pic = findViewById(R.id.relative_pic);

        img_del = findViewById(R.id.img_del);


        // These lists must exist before a selector row is clicked, since each dialog is built from
        // them when it opens.
        initgradeinfo();
        initsubjectinfo();
        initnianxianinfo();

        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");

    }

    private void initclick() {
        relative_select_jiaoxuejieduan.setOnClickListener(this);
        relative_select_jiaoxuekemu.setOnClickListener(this);
        relative_select_jiaoxuejingyan.setOnClickListener(this);
        relative_select_jiaoxuejigou.setOnClickListener(this);
        linear_select_jiaoshizigezheng.setOnClickListener(this);
        btn_ok.setOnClickListener(this);
        img_del.setOnClickListener(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teacherauthentication;
    }

    @Override
    public void onClick(View view) {
        // Each selector row opens its own dialog; the certificate row, the submit button and the
        // delete icon get their own handling.
        switch (view.getId()){
            case R.id.relative_select_jiaoxuejieduan:
                altergradedialog();
                break;
            case R.id.relative_select_jiaoxuekemu: // 选择教学科目
                altersubjectdialog();
                break;
            case R.id.relative_select_jiaoxuejingyan:
                alternianxiandialog();
                break;
            case R.id.relative_select_jiaoxuejigou:
                showPickerView();
                break;
            case R.id.linear_select_jiaoshizigezheng:
                // When an image is already uploaded, tapping the row previews it with its server
                // value; otherwise it offers camera or gallery.
                if(!TextUtils.isEmpty(str_zigezheng)){
                    PicLookUtils.showonepiclistforadapter(this,new String[]{str_zigezheng});
                }else{
                    setmydialog();
                }
                break;
            case R.id.btn_ok:
                // Checks run in this order and the first failure shows its toast and returns, so
                // only one message appears for each tap.
                String grade = tv_grade.getText().toString();
                String subject = tv_subject.getText().toString();
                String year = tv_year.getText().toString();
                String areastr = tv_area.getText().toString();
                String schoolname = et_jiaoxueschool.getText().toString();
                // A TextView whose text still equals the prompt string counts as not chosen, the
                // same as an empty text.
                if(TextUtils.isEmpty(grade) || (grade.equalsIgnoreCase("请选择您的教学阶段")) ){
                    ToastUtils.toast(this,"请选择您的教学阶段");
                    return;
                }

                if(TextUtils.isEmpty(subject) || (subject.equalsIgnoreCase("请选择您的教学科目")) ){
                    ToastUtils.toast(this,"请选择您的教学科目");
                    return;
                }

                if(TextUtils.isEmpty(year) || (year.equalsIgnoreCase("请选择您的教学经验")) ){
                    ToastUtils.toast(this,"请选择您的教学经验");
                    return;
                }

                // Region text is later split on "/" into three parts, so it must come from the
                // region dialog callback.
                if(TextUtils.isEmpty(areastr) || (areastr.equalsIgnoreCase("请选择其所属地区")) ){
                    ToastUtils.toast(this,"请选择其所属地区");
                    return;
                }

                if(TextUtils.isEmpty(schoolname) ){
                    ToastUtils.toast(this,"请填写学校或机构名称");
                    return;
                }
                // Submitting needs a finished upload, not just a picked or cropped local file.
                if(TextUtils.isEmpty(str_zigezheng)){
                    ToastUtils.toast(this,"请上传工作凭证");
                    return;
                }

                // Passes the visible texts on; the province, city and district names are taken
                // from areastr, not from the default* fields.
                getverifyldentyinfo(grade,subject,year,areastr,schoolname);

                break;
            case R.id.img_del:
                // Clearing the value makes the row open the image-source dialog again; the prompt
                // text returns and the image container is hidden.
                str_zigezheng = "";
                tv_shangchuanzigezheng.setVisibility(View.VISIBLE);
                relative_pic.setVisibility(View.GONE);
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
     ********************************************图片上传开始********************************************************
     **/

    private void choosePhoto() {
        // From Android 13 (TIRAMISU) only READ_MEDIA_IMAGES is requested; the request is made only
        // when neither permission is granted, otherwise the picker opens straight away.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                // PermissionX calls back with allGranted; when it is false only a toast is shown
                // and the picker stays closed.
                PermissionX.init(this).permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(TeacherauthenticationActivity.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            }else{
                choicephoto();
            }
        }else{
            // Below Android 13 both storage permissions are requested together, and the picker
            // opens only if all of them are granted.
            if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(TeacherauthenticationActivity.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            }else{
                choicephoto();
            }
        }

    }

    /**
     * Opens the system image picker over MediaStore images; the chosen content Uri comes back
     * under RC_CHOOSE_PHOTO.
     */
    private void choicephoto(){
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }


    /**
     * When the camera permission is missing, it requests camera and storage permissions and calls
     * itself again; the second call takes the else branch once CAMERA is granted, even if a
     * storage permission was refused.
     */
    private void takePhoto(){
        if(ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            Log.d("allGranted","allGranted===="+allGranted);
                            if(allGranted){
                                takePhoto();
                            }else{
                                // Storage permissions may be refused while CAMERA is granted, and
                                // the camera still works with the app-specific output file, so
                                // only CAMERA is checked here.
                                if (ContextCompat.checkSelfPermission(TeacherauthenticationActivity.this,Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED){
                                    takePhoto();
                                }else{
                                    Toast.makeText(TeacherauthenticationActivity.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }

                        }
                    });
        }else{
            // 保存图片的文件夹
            File cameraSaveDir = new File(getExternalFilesDir(null) + File.separator);
            // 保存的图片文件
            cameraSavePath = new File(cameraSaveDir, System.currentTimeMillis() + ".jpg");
            //启动系统相机
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                //7.0以下直接使用文件Uri
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                Log.d("AppUtils","name==="+ AppUtils.getAppProcessName(this));
                Log.d("AppUtils","BuildConfig.APPLICATION_ID==="+BuildConfig.APPLICATION_ID);
                //7.0以上要通过FileProvider将File转化为Uri
                imageUri = FileProvider.getUriForFile(this,BuildConfig.APPLICATION_ID+ ".fileprovider",cameraSavePath);
            }
            // Lets the camera app use the content Uri; it writes the full-size photo into
            // cameraSavePath instead of returning a thumbnail.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }

    }

    /**
     * Images move from the camera or gallery result into startUCrop, and the UCrop.REQUEST_CROP
     * result sends the cropped file path to upinfo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // A cancelled crop gives null data or null output, and then nothing is uploaded.
            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                Uri resultUri = UCrop.getOutput(data);

                if (resultUri == null) {
                    return;
                }
                // Converts the crop output Uri to a file path, because upload works with a path
                // rather than a Uri.
                mTempPhotoPath = FileUtil.getFilePathByUri(this,resultUri);
                Log.d("REQUEST_CROP","filepath===="+mTempPhotoPath);
                upinfo(mTempPhotoPath); // 上传图片
                break;

            case UCrop.RESULT_ERROR:
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
                break;
            // A cancelled camera returns a code other than RESULT_OK, and the photo is not
            // cropped.
            case RC_TAKE_PHOTO: // 拍照数据提取
                if (resultCode != RESULT_OK || cameraSavePath == null) {
                    break;
                }
                // On N and above a file Uri of the saved photo goes to UCrop, which runs inside
                // this app, instead of the FileProvider Uri.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    Uri uri = Uri.fromFile(cameraSavePath);
                    startUCrop(uri);
                }else{
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);

                break;
            // The gallery Uri goes to UCrop only when it resolves to a non-empty local path.
            case RC_CHOOSE_PHOTO: // 选择图库数据提取
                if(data==null){
                    return;
                }
                Uri uri = data.getData();
                mTempPhotoPath = FileUtil.getFilePathByUri(this, uri);

                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);

                    Log.d("选择图片路径","filePath==="+mTempPhotoPath);

                    startUCrop(uri);
                }
                break;
            // Uploads whatever path mTempPhotoPath holds when this request code returns.
            case RC_CROP_PHOTO: // 裁剪成功后  数据获取
                Log.d("REQUEST_CROP","截图filepath===="+mTempPhotoPath);
                upinfo(mTempPhotoPath); // 上传图片
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions","onRequestPermissionsResult==="+requestCode);
        Log.d("onRequestPermissions","grantResults==="+grantResults.length);
        Log.d("onRequestPermissions","permissions==="+permissions.length);
        switch (requestCode) {
            case RC_CHOOSE_PHOTO: // 选择图片権限
                choosePhoto();
                break;
            case REQUEST_TAKE_PHOTO: // 拍照權限
                // The photo is taken only when exactly two results come back and both are granted.
                if(grantResults.length==2){
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        takePhoto();
                    }
                }
                break;

        }
    }


    /**
     * 裁剪图片
     * @param uri
     */
    private void startUCrop(Uri uri) {

        // The crop output gets its own file named by the current milliseconds in the same app
        // directory, so the camera file is not overwritten.
        File cameraSaveDir = new File(getExternalFilesDir(null) + File.separator);
        Uri destinationUri = Uri.fromFile(new File(cameraSaveDir, System.currentTimeMillis() + ".jpg"));

        UCrop.Options options = new UCrop.Options();

        UCrop uCrop = UCrop.of(uri, destinationUri);
        // Allows scaling, rotating and all gestures, and with free-style cropping the user can
        // resize the crop frame.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));

        // 是否能调整裁剪框
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        // Launches UCropActivity from this activity; its result returns to onActivityResult under
        // UCrop.REQUEST_CROP.
        uCrop.start(this);

    }

    /**
     * Puts the path under the key "upimginfo" and posts INT_UPLOAD_PIC with a 5 ms delay, so
     * upimgpath runs from mHandler, which reads the same key.
     */
    private void upinfo(String tempPhotoPath) {
        Message msg = new Message();
        Bundle data = new Bundle();
        data.putString("upimginfo",tempPhotoPath);
        msg.setData(data);
        msg.what = INT_UPLOAD_PIC;
        mHandler.sendMessageDelayed(msg,5);
    }


    /**
     * Shows a progress dialog that only the success or failure case of mHandler dismisses, so
     * every outcome of the call must post one of the two codes.
     */
    private void upimgpath(String imgpath){
        showProgressDialog("图片上传中...");
        OkHttptool.singlipicupinfo(PreferenceHelper.getInstance(this).getToken(),imgpath, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("图片提交返回===="+string);
                try {
                    // A body that is not valid JSON for JavaCallBean throws, and it is reported as
                    // a failed upload.
                    imgjavaback = gson.fromJson(string,JavaCallBean.class);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_IMG_FAULT);
                    return;
                }
                // Status 0 counts as success; the response's data field then becomes the
                // certificate value in the handler.
                if(imgjavaback!=null && imgjavaback.getStatus()==0){
                    mHandler.sendEmptyMessage(INT_IMG_SUCCESS);
                }else{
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
     * Message codes that the upload, verification and region loading callbacks post to mHandler;
     * each must be unique within the switch.
     */
    public static final int INT_IMG_SUCCESS = 13;
    private static final int INT_IMG_FAULT = 14;
    /**
     ********************************************图片上传结束********************************************************
     **/

    /**
     * 上传图片 和 认证
     */

    public static final int INT_VERIFYLDNTITY_SUCCESS = 15;
    private static final int INT_VERIFYLDNTITY_FAULT = 16;

    public static final int INT_PROVINCES_SUCCESS = 200;
    private static final int INT_PROVINCES_FAULT = 201;

    public static final int INT_SHI_SUCCESS = 204;
    private static final int INT_SHI_FAULT = 205;

    public static final int INT_QU_SUCCESS = 206;
    private static final int INT_QU_FAULT = 207;

    /**
     * Posted when the verification response status is 10068, and the handler then calls tologin.
     */
    private static final int TOKEN_LOST = 10006;

    /**
     * The dialog returns the chosen label, not a number; it is matched against the two labels in
     * l_selectedpic to start the camera or gallery flow.
     */
    private void setmydialog(){
        new MySelectPicDialog(this, 0,l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String position) {
                if(position.equalsIgnoreCase("拍照")){ // 选择照相机
                    takePhoto();
                }else if(position.equalsIgnoreCase("照片图库")){
                    choosePhoto();
                }
            }
        }).show();
    }

    /**
     * 提交认证信息
     * @param grade  教学阶段
     * @param subject  教学科目
     * @param years    教学经验
     * @param area   教学地区
     * @param schoolname 学校名称
     */
    private void getverifyldentyinfo(String grade,String subject,String years,String area,String schoolname){
        // The progress dialog stays open until the handler's verification success or failure case
        // dismisses it.
        showProgressDialog(" 信息获取中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token===" + token);
        // Expects the "sheng/shi/qu" format written by showPickerView; for example "A/B/C" gives
        // province A, city B and district C.
        String[] areanames = area.split("/"); // 地区 3个
        String sheng = areanames[0];
        String shi = areanames[1];
        String qu = areanames[2];
        VerifyIdentifyRequestBean requestBean = new VerifyIdentifyRequestBean();
        // Identity is always "1" here; the other fields come from the form, and the certificate
        // field is the uploaded server value.
        requestBean.setIdentity("1");
        requestBean.setProvince(sheng);
        requestBean.setCity(shi);
        requestBean.setCounty(qu);
        requestBean.setOrgName(schoolname);
        requestBean.setTeacherPhase(grade);
        requestBean.setTeacherSubject(subject);
        requestBean.setTeacherExperience(years);
        requestBean.setTeacherCertification(str_zigezheng);

        OkHttptool.getverifyidentity(token,requestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("认证====" + string);
                try {
                    // Kept in a field so the failure case of mHandler can show the server's own
                    // message.
                    verifyresultbean = gson.fromJson(string,JavaCallBean.class);
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_VERIFYLDNTITY_FAULT);
                    return;
                }
                if(verifyresultbean!=null){
                    // Status 0 opens the success screen, 10068 goes to login, and any other status
                    // or parse error shows a failure toast.
                    if(verifyresultbean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_VERIFYLDNTITY_SUCCESS);
                    }else if(verifyresultbean.getStatus()==10068){
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    }else{
                        mHandler.sendEmptyMessage(INT_VERIFYLDNTITY_FAULT);
                    }
                }else{
                    mHandler.sendEmptyMessage(INT_VERIFYLDNTITY_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_VERIFYLDNTITY_FAULT);
            }
        });
    }

    JavaCallBean verifyresultbean;

    /**
     * Built with the no-argument Handler constructor during field setup, so it uses the looper of
     * the thread creating the activity, and all view updates run here instead of in the network
     * callbacks.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_UPLOAD_PIC:
                    // Defaults to an empty path when the key is missing.
                    String filepath = msg.getData().getString("upimginfo", "");
                    upimgpath(filepath);
                    break;

                case INT_VERIFYLDNTITY_SUCCESS: // 认证成功
                    dismissProgressDialog();
                    // Opens the success screen; this activity is not finished here.
                    startActivity(new Intent(TeacherauthenticationActivity.this,TeacherAuthenticationSuccessActivty.class));

                    break;

                case INT_VERIFYLDNTITY_FAULT:
                    dismissProgressDialog();
                    String strfaultmsg = "认证失败！";
                    // Uses the server message when one was parsed, otherwise the fixed failure
                    // text.
                    if(verifyresultbean!=null && !TextUtils.isEmpty(verifyresultbean.getMsg())){
                        strfaultmsg = verifyresultbean.getMsg();
                    }
                    ToastUtils.toast(TeacherauthenticationActivity.this,strfaultmsg);
                    break;

                case TOKEN_LOST:
                    tologin();
                    break;

                case INT_IMG_SUCCESS:
                    // Skips view updates and the dialog dismissal when the activity is already
                    // destroyed by the time the upload returns.
                    if (TeacherauthenticationActivity.this.isDestroyed()) {
                        break;
                    }
                    dismissProgressDialog();
                    LogUtils.d("imgjavaback.getData()==" + imgjavaback.getData());
                    ToastUtils.toast(TeacherauthenticationActivity.this,"上传成功！");
                    // The returned data string is both stored for submit and used by Glide as the
                    // image source, so it must be loadable by Glide.
                    str_zigezheng = imgjavaback.getData();

                    tv_shangchuanzigezheng.setVisibility(View.GONE);
                    relative_pic.setVisibility(View.VISIBLE);
                    Glide.with(TeacherauthenticationActivity.this).load(imgjavaback.getData()).into(img_teacherzigezheng);
                    break;


                case INT_IMG_FAULT:
                    dismissProgressDialog();
                    String errorstr = "上传失败，请重试！";
                    if (imgjavaback != null && !TextUtils.isEmpty(imgjavaback.getMsg())) {
                        errorstr = imgjavaback.getMsg();
                    }
                    ToastUtils.toast(TeacherauthenticationActivity.this, errorstr);
                    break;


                case INT_PROVINCES_SUCCESS:
                    dismissProgressDialog();
                    l_sheng.clear();
                    // The list is replaced and then sorted in place; the region dialog itself was
                    // given provincesBean, not this list.
                    l_sheng.addAll(provincesBean.getData());
                    SortUtils.shengshiqupaixu(l_sheng);
                    break;

                case INT_PROVINCES_FAULT:
                    dismissProgressDialog();
                    String str = "获取数据异常！";
                    if(provincesBean!=null && !TextUtils.isEmpty(provincesBean.getMsg())){
                        str = provincesBean.getMsg();
                    }
                    ToastUtils.toast(TeacherauthenticationActivity.this,str);
                    break;

                case INT_SHI_SUCCESS:
                    dismissProgressDialog();
                    l_shi.clear();
                    l_shi.addAll(shibean.getData());
                    SortUtils.shengshiqupaixu(l_shi);
                    // regionSelectDialog exists here because city loading is only started from its
                    // callback; column 1 is refreshed with the new cities.
                    regionSelectDialog.setL_shi(l_shi);
                    regionSelectDialog.setadaptertoview(1);
                    break;

                case INT_SHI_FAULT:
                    dismissProgressDialog();
                    String strshi = "获取数据异常！";
                    if(shibean!=null && !TextUtils.isEmpty(shibean.getMsg())){
                        strshi = shibean.getMsg();
                    }
                    ToastUtils.toast(TeacherauthenticationActivity.this,strshi);
                    break;

                case INT_QU_SUCCESS:
                    dismissProgressDialog();
                    l_qu.clear();
                    l_qu.addAll(qubean.getData());
                    SortUtils.shengshiqupaixu(l_qu);
                    // Same as the city case, but it fills and refreshes column 2 with districts.
                    regionSelectDialog.setL_qu(l_qu);
                    regionSelectDialog.setadaptertoview(2);
                    break;

                case INT_QU_FAULT:
                    dismissProgressDialog();
                    String strqu = "获取数据异常！";
                    // Falls back to the fixed error text when no response was parsed or it has no
                    // message.
                    if(qubean!=null && !TextUtils.isEmpty(qubean.getMsg())){
                        strqu = qubean.getMsg();
                    }
                    ToastUtils.toast(TeacherauthenticationActivity.this,strqu);

                    break;

            }

        }
    };



    /**
     * Province response; its status decides success, and its data fills l_sheng in the handler.
     */
    ProvincesBean provincesBean;
    /**
     * 查询所有的 省份列表
     */
    private void getalladdressinfo(String parientId){
        // Fetches the children of parientId; the same endpoint serves provinces, cities and
        // districts, only the parent id differs.
        OkHttptool.getallshenginfo(PreferenceHelper.getInstance(this).getToken(),parientId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("查询我的地址列表====",string);
                try {
                    // Parsing and the status check share one try block, so any exception there
                    // posts the province failure code.
                    provincesBean = gson.fromJson(string,ProvincesBean.class);
                    if(provincesBean!=null){
                        if(provincesBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_PROVINCES_SUCCESS);

                        }else{
                            mHandler.sendEmptyMessage(INT_PROVINCES_FAULT);

                        }
                    }else{
                        mHandler.sendEmptyMessage(INT_PROVINCES_FAULT);

                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_PROVINCES_FAULT);
                    return;
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PROVINCES_FAULT);
            }
        });
    }


    private void showPickerView() {

        // The callback writes the three names into tv_area joined by "/", which is the format
        // getverifyldentyinfo splits.
        regionSelectDialog = new RegionSelectDialog(this,provincesBean,new RegionSelectDialog.UpdataCallback() {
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
                // Uses the id of the province at that position in the sorted l_sheng to request
                // its cities.
                getshiinfos(l_sheng.get(position).getId());
            }

            @Override
            public void getquinfo(int position) {
                // Uses the id of the city at that position in l_shi to request its districts.
                getquyuinfos(l_shi.get(position).getId());
            }
        });
        regionSelectDialog.show();
    }


    /**
     * 教学阶段
     */
    private void initgradeinfo(){
        // Three fixed entries, with the first created with the flag true.
        l_grade = new ArrayList<>();
        l_grade.add(new ManyGradeBean("小学",true,"0"));
        l_grade.add(new ManyGradeBean("初中",false,"0"));
        l_grade.add(new ManyGradeBean("高中",false,"0"));
    }

    private void altergradedialog(){
        // Dialog mode 1; the selected text is written into tv_grade and later validated against
        // the prompt.
        myGradeDialog = new TeacherRenzhengSelectDialog(this,l_grade,1, new TeacherRenzhengSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String info) {
                tv_grade.setText(info);
                myGradeDialog.dismiss();
            }
        });
        myGradeDialog.show();
    }

    /**
     * 教学科目
     */
    private void initsubjectinfo(){
        // Two fixed entries, both created with the flag false.
        l_subject = new ArrayList<>();
        l_subject.add(new ManyGradeBean("语文",false,"0"));
        l_subject.add(new ManyGradeBean("英语",false,"0"));
    }

    private void altersubjectdialog(){
        // Dialog mode 2, for the subject list.
        mySubjectDialog = new TeacherRenzhengSelectDialog(this,l_subject,2, new TeacherRenzhengSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String info) {
                tv_subject.setText(info);
                mySubjectDialog.dismiss();
            }
        });
        mySubjectDialog.show();
    }


    /**
     * 教学年限
     */
    private void initnianxianinfo(){
        // Ten fixed entries, with the first flagged true; the third argument goes from "0" up to
        // "3" down the list.
        l_nianxian = new ArrayList<>();
        l_nianxian.add(new ManyGradeBean("一年",true,"0"));
        l_nianxian.add(new ManyGradeBean("二年",false,"0"));
        l_nianxian.add(new ManyGradeBean("三年",false,"0"));
        l_nianxian.add(new ManyGradeBean("四年",false,"1"));
        l_nianxian.add(new ManyGradeBean("五年",false,"2"));
        l_nianxian.add(new ManyGradeBean("六年",false,"2"));
        l_nianxian.add(new ManyGradeBean("七年",false,"2"));
        l_nianxian.add(new ManyGradeBean("八年",false,"3"));
        l_nianxian.add(new ManyGradeBean("九年",false,"3"));
        l_nianxian.add(new ManyGradeBean("十年以上",false,"3"));
    }

    private void alternianxiandialog(){
        // Dialog mode 3; the chosen text goes to tv_year.
        myNianxianDialog = new TeacherRenzhengSelectDialog(this,l_nianxian,3, new TeacherRenzhengSelectDialog.EnglishWordCallBack() {
            @Override
            public void callback(String info) {
                tv_year.setText(info);
                myNianxianDialog.dismiss();
            }
        });
        myNianxianDialog.show();
    }

    /**
     * Stores the parsed city response in shibean and posts INT_SHI_SUCCESS on status 0, otherwise
     * INT_SHI_FAULT.
     */
    private void getshiinfos(String parientId){
        OkHttptool.getallshenginfo(PreferenceHelper.getInstance(this).getToken(),parientId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("城市查询我的地址列表====",string);
                try {
                    shibean = gson.fromJson(string,ProvincesBean.class);
                    if(shibean!=null){
                        if(shibean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_SHI_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_SHI_FAULT);
                        }
                    }else{
                        mHandler.sendEmptyMessage(INT_SHI_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_SHI_FAULT);
                    return;
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SHI_FAULT);
            }
        });

    }
    /**
     * Same flow for districts: fills qubean and posts INT_QU_SUCCESS or INT_QU_FAULT.
     */
    private void getquyuinfos(String parientId){
        OkHttptool.getallshenginfo(PreferenceHelper.getInstance(this).getToken(),parientId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("城区查询我的地址列表====",string);
                try {
                    qubean = gson.fromJson(string,ProvincesBean.class);
                    if(qubean!=null){
                        if(qubean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_QU_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_QU_FAULT);
                        }
                    }else{
                        mHandler.sendEmptyMessage(INT_QU_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_QU_FAULT);
                    return;
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_QU_FAULT);
            }
        });

    }


}
