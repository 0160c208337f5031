/*
 * Runs the student settings screen: it fetches the student's profile and membership entries from
 * the server, shows them, and routes taps to other screens, logout, a share dialog or the profile
 * editor. Network callbacks never touch views directly; they store results in studentInfoBean or
 * vipinfobean and send a message code to mHandler, which updates the UI on the main thread.
 * Changing the avatar runs as a chain: the edit dialog opens the picker, then the camera or
 * gallery with permission checks, then onActivityResult, then a uCrop crop, then compression and
 * upload. The uploaded result is pushed back into personAlterInfoDialog, whose submit calls
 * alterstudentinfo. The picker steps share the fields cameraSavePath, imageUri and mTempPhotoPath,
 * so each step reads what the previous step stored.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.NetBackResultBean;
import com.sylenex.nhstudent.bean.NewNetBackResultBean;
import com.sylenex.nhstudent.bean.StudentInfoBean;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.ImageFactory;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyImageDialog;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.MyShareDialog;
import com.sylenex.nhstudent.utils.PersonAlterInfoDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.oss.IOssCallBack;
import com.sylenex.oss.UploadHelper;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the click listener itself, so every clickable view registered in initclick is routed
 * through the single switch in onClick.
 */
public class SettingActivty extends BaseActivity implements View.OnClickListener {
    private TextView textView_title;
    private ImageView img_back;
    private ImageView img_user_head;//用户头像
    private ImageView right_btn;  //修改用户信息
    private TextView tv_username;  //用户名称
    private TextView tv_user_des;  //用户描述
    private TextView tv_work_no;  //批改数量
    private TextView tv_upload_no; //提交作文数量
    /**
     * Message codes for mHandler; each value must stay distinct from the others, including
     * INT_UPLOAD_PIC, because handleMessage dispatches on msg.what alone.
     */
    private static final int INT_STUDENT_SUCCESS = 1;
    private static final int INT_STUDENT_FAULT = 2;
    private static final int INT_STUDENT_ALTER_SUCCESS = 3;
    private static final int INT_STUDENT_ALTER_FAULT = 4;
    private RelativeLayout relativt_person_center; //个人中心布局
    private RelativeLayout relative_alterpwd; //修改密码
    private RelativeLayout relative_phone; //绑定手机号
    private RelativeLayout relative_publicnum;//公众号
    private RelativeLayout relative_advice_tellme; //意见反馈

    private Button btn_exitlogin;//退出登录
    PersonAlterInfoDialog personAlterInfoDialog;
    //选择拍照或相册
    List<String> l_selectedpic; //选择照片资源
    /**
     * Request codes shared by startActivityForResult and onActivityResult, and reused as
     * permission request codes in onRequestPermissionsResult.
     */
    public static final int RC_CHOOSE_PHOTO = 201;
    public static final int RC_TAKE_PHOTO = 101;
    public static final int RC_CROP_PHOTO = 301;
    //拍照部分相关
    private File cameraSavePath;//拍照照片路径
    /**
     * The URI given to the camera as EXTRA_OUTPUT; on API levels below 24 it is a file URI and is
     * reused directly as the crop source.
     */
    private Uri imageUri;
    /**
     * Overwritten at each picker step (camera file, gallery path, crop output), so it holds the
     * path of the latest step only.
     */
    private String mTempPhotoPath;//图片地址


    /**
     * Replaced wholesale by the fetch and edit callbacks; setalterdialog reads it to prefill the
     * edit dialog, so it must never be null.
     */
    StudentInfoBean studentInfoBean;
    public static final int INT_UPLOAD_PIC = 10;

    private static final String APP_ID = "YOUR_WX_APP_ID";

    private IWXAPI api;
    private static final int THUMB_SIZE = 150;
    private RelativeLayout relative_wx_pay;//购买记录
    private RelativeLayout relative_grade_apply;//会员套餐
    private RelativeLayout relative_aboutus;//关于我们
    private RelativeLayout relative_share;  //分享

    private TextView text_vip;
    private ImageView img_vip;
    private RelativeLayout relative_cancellation; //注销账户
    /**
     * Stays null until the profile fetch succeeds; setstudentinfo treats null the same as an empty
     * list, meaning no active membership.
     */
    List<NewNetBackResultBean.data.MemberNew> vipinfobean;

    /**
     * Uses textView_title and the other views, so it must run after initViews has assigned them;
     * the profile fetch is started last, after click handlers and picker labels are ready.
     */
    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_e6fffa));
        textView_title.setText("设置");
        initclick();
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
        getstudentinfo();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        img_back = findViewById(R.id.img_back);
        textView_title = findViewById(R.id.textView_title);
        img_user_head = findViewById(R.id.img_user_head);
        right_btn = findViewById(R.id.right_btn);
        tv_username = findViewById(R.id.tv_username);
        tv_user_des = findViewById(R.id.tv_user_des);
        tv_work_no = findViewById(R.id.tv_work_no);
        tv_upload_no = findViewById(R.id.tv_upload_no);
        relativt_person_center = findViewById(R.id.relativt_person_center);
        relative_alterpwd = findViewById(R.id.relative_alterpwd);
        relative_phone = findViewById(R.id.relative_phone);
        relative_publicnum = findViewById(R.id.relative_publicnum);
        relative_advice_tellme = findViewById(R.id.relative_advice_tellme);
        btn_exitlogin = findViewById(R.id.btn_exitlogin);
        relative_wx_pay = findViewById(R.id.relative_wx_pay);
        relative_grade_apply = findViewById(R.id.relative_grade_apply);
        relative_aboutus = findViewById(R.id.relative_aboutus);
        // Placeholder profile so the edit dialog can open with empty avatar and name before the
        // server answer arrives.
        studentInfoBean = new StudentInfoBean("", "", "您还没有签名");
        text_vip = findViewById(R.id.text_vip);
        img_vip = findViewById(R.id.img_vip);
        relative_share = findViewById(R.id.relative_share); //分享
        relative_cancellation = findViewById(R.id.relative_cancellation);
    }

    private void initclick() {
        img_back.setOnClickListener(this);
        relativt_person_center.setOnClickListener(this);
        img_user_head.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        relative_alterpwd.setOnClickListener(this);
        relative_phone.setOnClickListener(this);
        relative_publicnum.setOnClickListener(this);
        relative_advice_tellme.setOnClickListener(this);
        btn_exitlogin.setOnClickListener(this);
        relative_wx_pay.setOnClickListener(this);
        relative_grade_apply.setOnClickListener(this);
        relative_aboutus.setOnClickListener(this);
        text_vip.setOnClickListener(this);
        relative_share.setOnClickListener(this);
        relative_cancellation.setOnClickListener(this);
    }


    /**
     * 设置学生信息
     */
    private void setstudentinfo() {
        tv_username.setText(studentInfoBean.getName());
        String des = studentInfoBean.getScratch();
        // An empty or null signature from the server falls back to a fixed prompt text.
        if (TextUtils.isEmpty(des)) {
            des = "您没有签名";
        }
        tv_user_des.setText(des);
        // Glide shows the bundled head drawable on load error, while loading, and when the URL is
        // null, and crops the loaded image to a circle.
        try {
            Glide.with(this).load(studentInfoBean.getDatum())
                    .error(R.drawable.img_person_head)
                    .placeholder(R.drawable.img_person_head)
                    .fallback(R.drawable.img_person_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_user_head);
        } catch (Exception e) {
            LogUtils.d("e===" + e.toString());
        }
        String chinestr = "";
        if (vipinfobean != null) {
            String englishstr = "";
            if (vipinfobean.size() > 0) { //判断是否是vip
                for (int i = 0; i < vipinfobean.size(); i++) {
                    NewNetBackResultBean.data.MemberNew bean = vipinfobean.get(i);
                    if (bean.isCome()) {
                        if (bean.getChen() == 0) { //中文
                            if (bean.getTypes() == 0) { //次数for 中文
                                chinestr += "中文:剩余" + bean.getSecond() + "次";
                            } else {
                                chinestr += "中文:" + bean.getEndTime() + "到期";
                            }
                        } else {
                            if (bean.getTypes() == 0) { //次数for 英文
                                englishstr += "英文:剩余" + bean.getSecond() + "次";
                            } else {
                                englishstr += "英文:" + bean.getEndTime() + "到期";
                            }
                        }
                    }
                }
            }
            // If both parts are non-empty, they are joined with two spaces. If only the English
            // part exists, it replaces the empty Chinese part. If only the Chinese part exists, it
            // stays as it is.
            if (!TextUtils.isEmpty(chinestr) && !TextUtils.isEmpty(englishstr)) {
                chinestr = chinestr + "  " + englishstr;
            } else if (TextUtils.isEmpty(chinestr)) {
                chinestr = englishstr;
            }
        }
        if (TextUtils.isEmpty(chinestr)) {
            img_vip.setImageResource(R.drawable.icon_vip_no);
            text_vip.setVisibility(View.VISIBLE);
        } else {
            img_vip.setImageResource(R.drawable.icon_vip);
            text_vip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // A single Intent is created per click and given a target class only by the branches that
        // open another screen.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.relativt_person_center: //个人中心
                setalterdialog();
                break;
            case R.id.right_btn:  //修改用户信息
                setalterdialog();
                break;
            case R.id.relative_alterpwd://修改密码
                intent.setClass(this, AlterPwdActivty.class);
                startActivity(intent);
                break;
            case R.id.relative_advice_tellme:  //意见反馈
                intent.setClass(this, AdvicebackActivty.class);
                startActivity(intent);
                break;
            case R.id.relative_wx_pay:  //购买记录
                intent.setClass(this, PayDetailActivty.class);
                startActivity(intent);
                break;
            case R.id.relative_aboutus:  //关于我们
                intent.setClass(this, AboutUsActivty.class);
                startActivity(intent);
                break;
            case R.id.btn_exitlogin:
                // Clearing the stored token and student id before opening the login screen means
                // later requests carry empty credentials until the student logs in again; finish
                // removes this screen from the back stack.
                PreferenceHelper.getInstance(this).settoken("");
                PreferenceHelper.getInstance(this).setstuid("");
                intent.setClass(this, LoginActivty.class);
                startActivity(intent);
                finish();
                break;
            case R.id.relative_grade_apply:  //会员套餐
                intent.setClass(this, GradeApplyNewActivty.class);
                startActivity(intent);
                break;
            case R.id.text_vip:  //头像旁边字体
                intent.setClass(this, PayDetailActivty.class);
                startActivity(intent);
                break;
            case R.id.relative_share: //分享
                sharedialog();
                break;
        }
    }

    /**
     * 获取学生信息
     */
    private void getstudentinfo() {
        // Both the token and the student id come from PreferenceHelper, so the request reflects
        // whatever the login flow last stored.
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.PostStudentCenter(PreferenceHelper.getInstance(this).getToken(), stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "onSuccess====" + result);
                // Assumes the JSON parses and getData() is non-null; the avatar, name, signature
                // and membership list are all taken from that data object.
                NewNetBackResultBean bean = new Gson().fromJson(result, NewNetBackResultBean.class);
                studentInfoBean = new StudentInfoBean(bean.getData().getDatum(), bean.getData().getName(), bean.getData().getScratch());
                vipinfobean = bean.getData().getMember2();
                Log.d("studentInfoBean", studentInfoBean.toString());
                // The handler was created on the main thread, so setstudentinfo runs there
                // whatever thread invoked this callback.
                mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
            }
        });
    }

    /**
     * 修改学生信息
     */
    private void alterstudentinfo(final String headimage, final String username, final String rightname) {
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.PostAlterStudentInfo(PreferenceHelper.getInstance(this).getToken(), stuid, headimage,
                username, rightname, new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("onSuccess", "onSuccess====" + result);
                        NetBackResultBean net = new Gson().fromJson(result, NetBackResultBean.class);
                        String code = net.getCode();
                        if (code.equalsIgnoreCase("200")) {
                            // The new values travel to the handler in a Bundle, so the UI shows
                            // exactly what was sent rather than re-reading the server.
                            Message message = new Message();
                            message.what = INT_STUDENT_ALTER_SUCCESS;
                            Bundle bundle = new Bundle();
                            bundle.putString("headimage", headimage);
                            bundle.putString("rightname", rightname);
                            bundle.putString("username", username);
                            message.setData(bundle);
                            // Updating the cached profile here makes the next opening of the edit
                            // dialog prefill the new values.
                            studentInfoBean =
                                    new StudentInfoBean(headimage, username, rightname);
                            mHandler.sendMessage(message);
                        } else {
                            mHandler.sendEmptyMessage(INT_STUDENT_ALTER_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_STUDENT_ALTER_FAULT);
                    }
                });
    }

    /**
     * 设置头像大图显示
     */
    private void setheadbig() {
        img_user_head.setDrawingCacheEnabled(true);
        MyImageDialog dialog_image = new MyImageDialog(this,
                R.style.dialogWindowAnim, 0, -300, img_user_head.getDrawingCache());
        dialog_image.show();
    }

    /**
     * 处理逻辑
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_STUDENT_SUCCESS:  //获取信息成功
                    setstudentinfo();
                    break;
                case INT_STUDENT_FAULT: //获取信息失败
                    ToastUtils.toast(SettingActivty.this, "获取用户失败");
                    break;
                case INT_STUDENT_ALTER_SUCCESS://修改学生信息成功
                    Bundle bundle = msg.getData();
                    // Missing keys fall back to empty strings, so the name can be blanked and the
                    // avatar falls back to the bundled drawable.
                    String headimage = bundle.getString("headimage", "");
                    String rightname = bundle.getString("rightname", "");
                    String usernane = bundle.getString("username", "");
                    tv_username.setText(usernane);
                    Glide.with(SettingActivty.this).load(headimage)
                            .error(R.drawable.img_person_head)
                            .placeholder(R.drawable.img_person_head)
                            .fallback(R.drawable.img_person_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_user_head);
                    // An empty signature shows the prompt text instead of leaving the field blank.
                    if (!TextUtils.isEmpty(rightname)) {
                        tv_user_des.setText(rightname);
                    } else {
                        tv_user_des.setText("您还没有签名");
                    }
                    ToastUtils.toast(SettingActivty.this, "修改成功");
                    break;
                case INT_STUDENT_ALTER_FAULT: //修改学生信息失败
                    ToastUtils.toast(SettingActivty.this, "修改失败");
                    break;
                // Delivered by upinfo 200 ms after the progress dialog is shown; the handler then
                // starts compression and upload with the stored path.
                case INT_UPLOAD_PIC:
                    Bundle bundle1 = msg.getData();
                    String upimginfo = bundle1.getString("upimginfo", "");
                    upimginfo(upimginfo);
                    break;
            }
        }
    };

    /**
     * 选择照片dialog
     */
    private void setmydialog() {
        new MySelectPicDialog(this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String selectpic) {
                if (selectpic.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (selectpic.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        }).show();
    }

    /**
     * 修改个人信息dialog
     */
    private void setalterdialog() {
        personAlterInfoDialog = new PersonAlterInfoDialog(this, studentInfoBean.getDatum(), studentInfoBean.getName(),
                studentInfoBean.getScratch(), new PersonAlterInfoDialog.PersonCallBack() {
            @Override
            public void selectpiccallback() {
                // Reached when the student taps the avatar inside the edit dialog, which opens the
                // camera/gallery choice.
                Log.d("", "修改用户头像");
                setmydialog();
            }

            @Override
            public void alterstudentdata(String headimage, String username, String rightname) {
                alterstudentinfo(headimage, username, rightname);
            }
        });
        personAlterInfoDialog.show();
    }

    /**
     * 选择照片
     */
    private void choosePhoto() {
        if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED)) {
            PermissionX.init(this).permissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                    if (allGranted) {
                        choicephoto();
                    } else {
                        Toast.makeText(SettingActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            choicephoto();
        }
    }

    /**
     * Opens any app that handles ACTION_PICK on external image media; the chosen item comes back
     * as RC_CHOOSE_PHOTO.
     */
    private void choicephoto() {
        // 隐式意图调用系统相册
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED)) {
            PermissionX.init(this).permissions(android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                    if (allGranted) {
                        takePhoto();
                    } else {
                        Toast.makeText(SettingActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            // The photo goes in the app's external files directory under the current time in
            // milliseconds, so each capture gets its own file name.
            File fileDir = new File(getExternalFilesDir(null) + File.separator);
            cameraSavePath = new File(fileDir, System.currentTimeMillis() + ".jpg");
            // 开启相机应用程序，获取并显示拍摄的照片
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 兼容7.0，通过FileProvider创建一个content类型的Uri
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            // Grants the camera app permission on the content URI for this intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }

    /**
     * Handles the picker chain in order: camera or gallery result, then crop result, with each
     * step starting the next.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        switch (requestCode) {
            case RC_TAKE_PHOTO: //拍照
                // A cancelled capture, or a result with no pending file, ends the chain without
                // cropping.
                if (resultCode != RESULT_OK || cameraSavePath == null) break;
                // On API 24 and above, the crop reads the saved file through a plain file URI
                // built from cameraSavePath instead of the FileProvider URI the camera wrote to.
                if (Build.VERSION.SDK_INT >= 24) {
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    startUCrop(Uri.fromFile(cameraSavePath)); //uri是File转换出来的，未经过FileProvider转换
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }

                Log.d("RC_TAKE_PHOTO:", mTempPhotoPath);
                break;

            case RC_CHOOSE_PHOTO://选择照片
                if (data == null) return;
                uri = data.getData();
                // Cropping starts only if FileUtil resolves the picked URI to a non-empty path;
                // otherwise the pick is silently dropped.
                mTempPhotoPath = FileUtil.getFilePathByUri(this, uri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("filePath", "filePath===" + mTempPhotoPath);
                    startUCrop(uri);
                }
                break;

            case RC_CROP_PHOTO://UCropActivity返回结果
                if (data == null) return;
                // uCrop puts the cropped image URI in the result intent; a null result ends the
                // chain.
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) return;
                mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                // Starts the compress-and-upload step with the cropped file's path.
                upinfo(mTempPhotoPath);
                break;

            case UCrop.RESULT_ERROR://URCop裁剪错误
                final Throwable cropError = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());
                break;
        }
    }

    /**
     * Handles platform permission results for the two photo codes. For the camera, both results
     * must be granted before takePhoto runs again; for the gallery, choosePhoto runs again and
     * re-checks the permissions itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case RC_TAKE_PHOTO:
                if ((grantResults.length == 2) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    takePhoto();
                }
                break;

            case RC_CHOOSE_PHOTO: //权限允许
                choosePhoto();
                break;

        }
    }

    /**
     * Shows the progress dialog first, then posts the upload to mHandler 200 ms later with the
     * path packed in a Bundle.
     */
    private void upinfo(String path) {
        showProgressDialog("上传中...");
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("upimginfo", path);
        message.setData(bundle);
        message.what = INT_UPLOAD_PIC;
        mHandler.sendMessageDelayed(message, 200);
    }

    /**
     * Compresses the image through ImageFactory and uploads the new file. The success, failure and
     * result callbacks each dismiss the progress dialog.
     */
    private void upimginfo(String path) {
        //压缩图片
        String filepath = ImageFactory.getBitmapnewFile(path);
        Log.d("filepath", "ImageFactory-----filepath===" + filepath);
        UploadHelper.uploadPortrait(filepath, new IOssCallBack() {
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
                Log.d("actoss", "result===" + result);
                // The upload result is written into the open edit dialog. The avatar is saved on
                // the server only when the student submits the dialog, which calls
                // alterstudentinfo.
                personAlterInfoDialog.setHeadImage(SettingActivty.this, result);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Crops into a new timestamped file in the app's external files directory, so the source photo
     * is not overwritten; the result returns as RC_CROP_PHOTO.
     */
    private void startUCrop(Uri sourceUri) {
        File fileDir = new File(getExternalFilesDir(null) + File.separator);
        Uri destinationUri = Uri.fromFile(new File(fileDir, System.currentTimeMillis() + ".jpg"));

        UCrop uCrop = UCrop.of(sourceUri, destinationUri);

        UCrop.Options uCropOptions = new UCrop.Options();

        //是否支持缩放、旋转 RotateState：旋转 ALL:旋转和缩放 NONE:无 ScaleState:缩放
        uCropOptions.setAllowedGestures(
                UCropActivity.SCALE,
                UCropActivity.ROTATE,
                UCropActivity.ALL
        );

        //设置工具条颜色（即标题栏背景色）
        uCropOptions.setToolbarColor(ActivityCompat.getColor(this, R.color.white));

        //设置状态栏颜色（即状态栏背景色）
        uCropOptions.setStatusBarColor(ActivityCompat.getColor(this, R.color.white));

        //是否可拉伸裁剪框
        uCropOptions.setFreeStyleCropEnabled(true);

        uCrop.withOptions(uCropOptions);

        startActivityForResult(uCrop.getIntent(this), RC_CROP_PHOTO);
    }


    private void sharewx(String type) {
        // A new API instance is created for each share, and the request is built and sent on a new
        // background thread.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    webpageObject.webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.sylenex.nhstudent";

                    WXMediaMessage msg = new WXMediaMessage(webpageObject);
                    msg.title = "智慧作业APP--作文批改";
                    msg.description = "我正在使用智学作文平台推出的“智慧作业”APP，进行在线作文批改，快来和我一起体验吧！";

                    // 构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds labels the request so a reply can be
                    // matched to it.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // The share dialog's choice "0" posts to the timeline; any other value sends
                    // to a chat session.
                    if (type.equalsIgnoreCase("0")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }

                    // 调用api接口，发送数据到微信
                    api.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Encodes the bitmap as PNG, where the quality argument has no effect because PNG is lossless.
     * The bitmap is recycled only after encoding, so the caller must not use it afterwards when
     * needRecycle is true.
     */
    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are taken before the stream is closed; a close error is only logged and the
        // bytes are still returned.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }

        return result;
    }

    /**
     * Prefixes the millisecond timestamp with the type when one is given, e.g. type "img" at 123
     * ms gives "img123"; null gives the timestamp alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 弹出分享dialog
     */

    private void sharedialog() {
        new MyShareDialog(this, new MyShareDialog.MydialogCallBase() {
            @Override
            public void callback(String select) {
                if (checkweixin()) {
                    sharewx(select);
                } else {
                    ToastUtils.toast(SettingActivty.this, "请安装微信再进行分享！");

                }
            }
        }).show();
    }

    /**
     * 检查是否安装微信
     */
    protected boolean checkweixin() {
        PackageManager pm = getPackageManager();
        //获取已经安装的所有应用程序的包信息
        List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                PackageInfo packageInfo = installedPackages.get(i);
                String pkgname = packageInfo.packageName;
                if (pkgname.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }

        return false;
    }
}
