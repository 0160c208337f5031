/*
 * Lets a student type or photograph a Chinese composition, choose a grade and essay type, and
 * submit it for automatic grading. On start it requests an authorization warrant, and submission
 * needs that warrant's result in authResultInfoBean. The photo route runs from the picker dialog
 * to the camera or gallery, then uCrop, a size check, the upload through UploadHelper and a
 * recognition request, and ends with the recognized title and content in the editors. Network
 * callbacks send integer message codes to mHandler, which starts the next step or updates the
 * views. On a grading success it opens the details screen with the raw grading JSON.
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
 * 中文作文批改
 */
public class ChineseCompositionActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Views looked up in initViews. The grade and type labels also supply the text copied to the
     * details screen on a grading success.
     */
    private TextView tv_composition_grade, tv_composition_type,tv_the_sample;
    private EditText et_title, et_comcontent;
    private Button btn_clear, btn_updata;
    private ImageView img_camera;
    private String stuid, token;
    private AuthorizeInfoBean authorizeInfoBean = new AuthorizeInfoBean();
    private AuthResultInfoBean authResultInfoBean = new AuthResultInfoBean();
    private ResultChineseCompositionBean resulbean = new ResultChineseCompositionBean();
    /**
     * Labels shown before the user picks anything. gradedefault is also the key passed to
     * ChineseDataUtils.getgrade to build the type list, and setgrade replaces it with the picked
     * label.
     */
    private String gradedefault = "三年级", stypedefault = "记叙文-写人";
    private String contentdefault = "";
    /**
     * Numeric codes sent in the grading request. They keep these starting values until setgrade or
     * settypedialog replaces them with ChineseDataUtils lookups.
     */
    private int essay_type = 2, int_grade = 3;
    /**
     * Minimum word count tied to the grade. setgrade updates it from
     * ChineseDataUtils.getgradewordnum, and upChineseComposition copies it into a local.
     */
    private int lowest_wordsdefault = 250;
    /**
     * Text that the sample link writes into the title and content editors, overwriting whatever
     * the user has typed.
     */
    private String sample_title="一道菜";
    private String sample_content="有一种甜 有一种甜,叫家人的爱。有一种甜,叫朋友的关怀。有一种甜,叫老师的关心。\n" +
            "  家人爱的甜\n" +
            "  记忆回到当初,窗外的寒风呼呼的利着,而我却在温暖的小屋里与周公下棋。奶奶却早早的起来去和那些“菜”打交道。照她的话来说,只有早起的菜灵新鲜。屋外,鹅毛般的大雪纷纷落下,窗外呼刺冷的寒风呼啸而来,仿佛有“不破楼兰终不还。”的合势。\n" +
            "  叮咚”是门铃响了,我快速地去打开门,看着门外原本只是头发泛白而被谋成全白的奶奶,我急忙接过手中的菜篮子,照呼她进来。只见菜蓝子里已有一层白白的雪,要知道,从我家到那里共也就不到百步。奶奶却愿冒着大雪,去买最新鲜的菜,来给我做饭。\n" +
            "它淡淡的绿色表皮上隆起许多卵形的小疙瘩，凹凸不平，像一条披着绿甲的鱼，还挑衅着吐着绿舌头。又像香蕉，像月牙，可没 有香蕉的甜味，不及月牙的美丽，连名字听起来都苦——苦瓜，但 这就是苦瓜。\n" +
            "坎坷路途，给身边一份温暖。生活。本就是体谅和理解；把快乐装在心中“静静融化，慢慢扩散。逃避，不一定躲得过，面对，不一定最难受；孤单，不一定不快乐，得到不一定能长久；别急着说别无选择，以为世上只有对于错；许多事情的答案都不是只有一个，所以我们永远有路可以走。\n" +
            "    看着苦瓜时我就想，喜从何赖，莱尔不往，非礼也，竟然有这样一道祖先都不嫌它苦，把它从野生植物中选出来作为我们的。\n" +
            "     看着这盘苦瓜，我感慨万千。我爱苦瓜绿色的生命，我最爱它 的本质——苦尽甘来。";
    /**
     * Raw body of the last grading response, kept unparsed so the success case of mHandler can
     * pass it whole to the details screen.
     */
    private String str_result;

    private String str_shibie = "";
    /**
     * Option labels for the picture dialog. setPic compares the returned text against these same
     * literals, so a label must be changed in both places.
     */
    List<String> l_selectedpic;
    private List<EnglishTypeBean> l_type, l_type_grade, l_type_type;
    private List<String> l_grade = new ArrayList<>();
    /**
     * Types offered by settypedialog. It is rebuilt from ChineseDataUtils each time the grade
     * changes.
     */
    private List<String> l_comtype = new ArrayList<>();
    private MySelectPicDialog myDialog;
    /**
     * Request codes. onActivityResult and onRequestPermissionsResult switch on them to route each
     * returning result.
     */
    public static final int REQUEST_TAKE_PHOTO = 1111;
    public static final int RC_CHOOSE_PHOTO = 2;
    public static final int RC_CROP_PHOTO = 3;


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_chinesecomposition;
    }

    /**
     * Runs setup in a fixed order. initclick uses the views that initViews has already found. The
     * warrant request starts at once, so its result can be ready before the user submits.
     * initgradedata builds the lists that the two picker dialogs show.
     */
    @Override
    protected void setDate() {
        setHeadTitle("中文作文批改");
        initclick();
        getwarrantid();
        initenglishtypedata();
        initgradedata();
    }

    /**
     * Puts the default grade, type and empty content into the views. The English type lists loaded
     * here are only logged in this method.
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
        et_comcontent.setText(contentdefault);
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        // The id and token are read once. Both are later sent with the recognition request, and
        // stuid also goes into the warrant request.
        stuid = PreferenceHelper.getInstance(ChineseCompositionActivty.this).getStuid();
        token = PreferenceHelper.getInstance(ChineseCompositionActivty.this).getToken();
        tv_composition_grade = findViewById(R.id.tv_composition_grade);
        tv_composition_type = findViewById(R.id.tv_composition_type);
        et_title = findViewById(R.id.et_title);
        et_comcontent = findViewById(R.id.et_comcontent);
        btn_clear = findViewById(R.id.btn_clear);
        btn_updata = findViewById(R.id.btn_updata);
        img_camera = findViewById(R.id.img_camera);
        tv_the_sample = findViewById(R.id.tv_the_sample);
        // The picture-source labels are built here, before any click can open setPic.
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
                clearcontent();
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
        }
    }

    private void clearcontent() {
        // Only the content editor is cleared; the title stays.
        et_comcontent.setText("");
    }

    private void setPic() {
        // The dialog returns the chosen label. A result that matches neither label does nothing.
        myDialog = new MySelectPicDialog(ChineseCompositionActivty.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String result) {
                if (result.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (result.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        });
        myDialog.show();
    }

    private void initgradedata() {
        // Fixed grade labels offered by setgrade. l_comtype starts as the types for gradedefault,
        // so settypedialog works before any grade is picked.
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

    private void setgrade() {
        // After a grade is picked, every value that depends on it is recomputed together: the
        // numeric grade, the minimum words and the type list. The type label and essay_type are
        // then reset to the new list's first entry, so the shown type never belongs to the old
        // grade. For example, picking 初一 makes l_comtype the list ChineseDataUtils returns for 初一
        // and shows its element 0.
        new MyEnglishWordNumDialog(ChineseCompositionActivty.this, l_grade, 1, new MyEnglishWordNumDialog.EnglishWordCallBack() {
            @Override
            public void callback(String result) {
                tv_composition_grade.setText(result);
                gradedefault = result;
                int_grade = ChineseDataUtils.getgradeint(result);
                lowest_wordsdefault = ChineseDataUtils.getgradewordnum(result);
                l_comtype = ChineseDataUtils.getgrade(gradedefault);
                tv_composition_type.setText(l_comtype.get(0));
                essay_type = ChineseDataUtils.getessay_type(l_comtype.get(0));
            }
        }).show();
    }

    private void settypedialog() {
        // Only the type label and essay_type change; the grade values stay as last set.
        new MyEnglishWordNumDialog(ChineseCompositionActivty.this, l_comtype, 1, new MyEnglishWordNumDialog.EnglishWordCallBack() {
            @Override
            public void callback(String result) {
                tv_composition_type.setText(result);
                essay_type = ChineseDataUtils.getessay_type(result);
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests the warrant that upChineseComposition needs. The timestamp is read once, so the
     * same value is both signed and sent.
     */
    private void getwarrantid() {
        showProgressDialog(" 获取中...");
        String app_id = "YOUR_APP_ID";
        String app_secret = "YOUR_APP_SECRET";
        String timestamp = String.valueOf(DateUtils.getCurTimeLong());
        String user_id = stuid;
        String user_client_ip = "123456";
        // The fields are joined in ascending key order: app_secret, appid, timestamp,
        // user_client_ip, user_id. The MD5 of this string goes out as request_sign, and changing
        // any value or the order gives a different digest.
        String wordpassstr = "app_secret=" + app_secret + "&appid=" + app_id + "&timestamp=" + timestamp
                + "&user_client_ip=" + user_client_ip + "&user_id=" + user_id;
        String request_sign = Md5Utils.getMD5(wordpassstr);
        // Sent unchanged as the request's warrant_available field.
        Integer warrant_available = 7200;
        authorizeInfoBean.setAppid(app_id);
        authorizeInfoBean.setTimestamp(timestamp);
        authorizeInfoBean.setUser_id(user_id);
        authorizeInfoBean.setUser_client_ip(user_client_ip);
        authorizeInfoBean.setRequest_sign(request_sign);
        authorizeInfoBean.setWarrant_available(warrant_available);
        Log.d("authorizeInfoBean", "authorizeInfoBean====" + authorizeInfoBean.toString());

        // On success the parsed response replaces authResultInfoBean. On failure the bean is left
        // as it was and the failure toast is sent through mHandler.
        OkHttptool.getvertoken(authorizeInfoBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(result);
                authResultInfoBean = gson.fromJson(result, AuthResultInfoBean.class);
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
     * Builds and sends the grading request. It stops early with the failure toast when the warrant
     * data is missing, and with a specific toast when the title or content is empty. The progress
     * dialog is shown only after these checks, so no dialog is left open on an early return.
     */
    private void upChineseComposition() {
        // Reads the id again from preferences into a local that shadows the field.
        String stuid = PreferenceHelper.getInstance(ChineseCompositionActivty.this).getStuid();
        String app_id = "YOUR_APP_ID";
        if (authResultInfoBean == null || authResultInfoBean.getData() == null) {
            mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
            return;
        }
        // The warrant id from getwarrantid's response links this request to that authorization.
        String warrant_id = authResultInfoBean.getData().getWarrant_id();
        String user_id = stuid;
        String title = et_title.getText().toString();
        String content = et_comcontent.getText().toString();
        Integer lowest_wordss = lowest_wordsdefault;
        Log.d("content", "content===" + content);

        ChineseCompositionUpRequestBean chinesebean = new ChineseCompositionUpRequestBean();
        chinesebean.setApp_id(app_id);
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
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(result);
                // The raw text is saved before parsing, so the details screen receives the full
                // JSON rather than the bean.
                str_result = result;
                resulbean = gson.fromJson(result, ResultChineseCompositionBean.class);
                // errId 0 is the only value treated as success, and any other value shows the
                // failure toast. On success a Runnable posted to mHandler sends
                // INT_UPDATA_SUCCESS, whose case opens ChineseCompositionDetailsActivty.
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
        // The gallery opens directly unless both READ and WRITE storage permissions are missing.
        // In that case PermissionX asks for both, and the gallery opens only if every requested
        // permission is granted; otherwise a denial toast is shown.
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
                                Toast.makeText(ChineseCompositionActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            choicephoto();
        }
    }

    private void choicephoto() {
        // ACTION_PICK on the external image store. The result returns as RC_CHOOSE_PHOTO, with the
        // picked item's Uri in data.
        Intent choosePhotoIntent = new Intent(Intent.ACTION_PICK, null);
        choosePhotoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(choosePhotoIntent, RC_CHOOSE_PHOTO);
    }

    private void takePhoto() {
        // When the camera permission is missing, it asks for camera and both storage permissions.
        // On a full grant it calls itself again, so the second pass reaches the capture branch.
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
                                Toast.makeText(ChineseCompositionActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            // 创建File对象,用来存储拍照后的图片
            File outputImage = new File(getExternalFilesDir(null) + File.separator);
            // The file is named by the current milliseconds under the app-specific external files
            // directory. It is stored in the field because onActivityResult finds the captured
            // image through it rather than through the returned Intent.
            cameraSavePath = new File(outputImage, System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Below API 24 a file Uri is passed. From 24 on it is a FileProvider content Uri,
            // whose authority must match a provider declared in the manifest or getUriForFile
            // throws.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                String name = AppUtils.getAppProcessName(this);
                Log.d("AppUtils", "name===" + name);
                Log.d("AppUtils", "BuildConfig.APPLICATION_ID===com.sylenex.nhstudent");
                imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            // Grants the camera app read access to the content Uri it receives.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }

    private File cameraSavePath;//拍照照片路径
    private Uri imageUri;
    public static final int RC_TAKE_PHOTO = 11;
    /**
     * Local path of the latest picked, captured or cropped image. Each result case overwrites it
     * before passing it on.
     */
    private String mTempPhotoPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_CHOOSE_PHOTO://选择照片
                // A cancelled pick arrives with null data.
                if (data == null) {
                    return;
                }
                Uri mAvatarUri = data.getData();
                // The path is resolved only to confirm that the Uri maps to a file; cropping still
                // uses the original Uri.
                mTempPhotoPath = FileUtil.getFilePathByUri(this, mAvatarUri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    startUCrop(mAvatarUri);
                }
                break;
            case RC_TAKE_PHOTO://拍照
                // A cancelled capture ends here. The captured file is located through
                // cameraSavePath, not through data.
                if (resultCode != RESULT_OK || cameraSavePath == null) {
                    break;
                }
                // From API 24 the crop input is a file Uri built from the saved file, not the
                // FileProvider Uri that was given to the camera. Below 24 both are the same file
                // Uri, and its encoded path becomes mTempPhotoPath.
                if (Build.VERSION.SDK_INT >= 24) {
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    startUCrop(Uri.fromFile(cameraSavePath));
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            case RC_CROP_PHOTO://裁剪后回调
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            // uCrop.start delivers its result under UCrop.REQUEST_CROP. The output Uri is the
            // destination chosen in startUCrop, resolved to a path for the size check and upload.
            case UCrop.REQUEST_CROP://截图
                if (data == null) {
                    return;
                }
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) return;
                mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR://截图错误
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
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
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
        }
    }

    /**
     * Each crop writes to a new timestamped file. This local cameraSavePath shadows the field, so
     * the camera's saved path is left unchanged.
     */
    private void startUCrop(Uri uri) {
        File outputImage = new File(getExternalFilesDir(null) + File.separator);
        File cameraSavePath = new File(outputImage, System.currentTimeMillis() + ".jpg");
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(cameraSavePath));
        UCrop.Options options = new UCrop.Options();
        // Sets the gestures allowed on each of uCrop's three tabs. Free-style crop lets the crop
        // box take any shape.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(this);
    }

    /**
     * Checks the picture before uploading. It goes ahead only when BitmapUtils.isFileSizeAllowed
     * returns true; otherwise it shows a toast and stops without opening the progress dialog.
     */
    private void upinfo(String imageUrl) {
        BitmapUtils.getpix(imageUrl);
        long bitmapsize = BitmapUtils.getbitmapsize(imageUrl);
        Boolean isSizeOk = BitmapUtils.isFileSizeAllowed(bitmapsize);
        BitmapUtils.toFileSizeM(bitmapsize);
        if (!isSizeOk) {
            ToastUtils.toastLong(ChineseCompositionActivty.this, "选择图片过大或像素过大无法识别，请选择合适照片进行识别！");
            return;
        }
        showProgressDialog("上传中...");
        // The upload starts 100 ms later in mHandler's INT_UPLOAD_PIC case, which reads the path
        // back from the "upimginfo" key; the key must match there.
        Message message = new Message();
        Bundle data = new Bundle();
        data.putString("upimginfo", imageUrl);
        message.setData(data);
        message.what = INT_UPLOAD_PIC;
        mHandler.sendMessageDelayed(message, 100);
    }

    private void upimginfo(String imginfo) {
        // success and failure only close the dialog. Within this code, only successforresult moves
        // on: it forwards its string 200 ms later under "shibieinfo" to INT_SHIBIE_START, which
        // calls indentify.
        UploadHelper.uploadPortrait(imginfo, new IOssCallBack() {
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
                Bundle data = new Bundle();
                data.putString("shibieinfo", result);
                message.setData(data);
                message.what = INT_SHIBIE_START;
                mHandler.sendMessageDelayed(message, 200);
            }
        });
    }

    /**
     * Sends the uploaded image address for text recognition. An empty address skips the request
     * and sends INT_SHIBIE_FAULT, which closes the dialog shown just before.
     */
    private void indentify(String imageurl) {
        showProgressDialog("开始识别图片");
        Log.d("actoss", "result===" + imageurl);
        if (TextUtils.isEmpty(imageurl)) {
            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
            return;
        }
        OkHttptool.IndentifyChinesehNew(token, stuid, imageurl, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("successforresult", "successforresult====" + result);
                Gson gson = new Gson();
                try {
                    // Parsed into the field because the INT_SHIBIE_SUCCESS case reads the title
                    // and content from it.
                    chineseCallBackBean = gson.fromJson(result, ChineseCallBackBean.class);
                } catch (Exception e) {
                    Log.d("exception", "识别结果e====" + e);
                    mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                }
                if (chineseCallBackBean == null) return;
                String code = chineseCallBackBean.getCode();
                // The code is compared as a string; only "200" counts as success.
                if (code.equalsIgnoreCase("200")) {
                    mHandler.sendEmptyMessage(INT_SHIBIE_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
            }
        });
    }

    /**
     * Message codes for mHandler. All seven values differ, so each code reaches exactly one case.
     */
    private ChineseCallBackBean chineseCallBackBean = null;
    public static final int INT_UPLOAD_PIC = 110;
    public static final int INT_SHIBIE_START = 113;
    public static final int INT_SHIBIE_SUCCESS = 111;
    public static final int INT_SHIBIE_FAULT = 112;
    public static final int INT_BACK_DO = 10;
    public static final int INT_UPDATA_FAULT = 0;
    private static final int INT_UPDATA_SUCCESS = 1;
    /**
     * A Handler built without a Looper argument binds to the thread that creates the activity, and
     * handleMessage runs there. Network callbacks reach the views through these messages.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_UPLOAD_PIC://上传图片
                    Bundle databundle = msg.getData();
                    String imginfo = databundle.getString("upimginfo", "");
                    upimginfo(imginfo);
                    break;
                case INT_UPDATA_SUCCESS://批改成功
                    // Passes the raw JSON plus the current grade, type, title and content to the
                    // details screen.
                    Intent intent = new Intent();
                    intent.setClass(ChineseCompositionActivty.this, ChineseCompositionDetailsActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("result", str_result);
                    bundle.putString("grade", tv_composition_grade.getText().toString());
                    bundle.putString("type", tv_composition_type.getText().toString());
                    bundle.putString("title", et_title.getText().toString());
                    bundle.putString("content", et_comcontent.getText().toString());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case INT_UPDATA_FAULT://批改失败
                    ToastUtils.toast(ChineseCompositionActivty.this, "批改作业失败，请稍后重试！");
                    break;
                case INT_SHIBIE_START://开始识别图片
                    Bundle shibiedata = msg.getData();
                    String shibieinfo = shibiedata.getString("shibieinfo", "");
                    LogUtils.d("上传图片成功的图片地址===" + shibieinfo);
                    indentify(shibieinfo);
                    break;
                case INT_SHIBIE_SUCCESS://识别内容成功
                    dismissProgressDialog();
                    // The recognized title always replaces the title. The recognized content fills
                    // an empty editor or is appended after a newline; for example, existing 甲 plus
                    // recognized 乙 gives 甲, a newline, then 乙.
                    String ettitlestr = et_title.getText().toString();
                    String etcontentstr = et_comcontent.getText().toString();
                    String titlestr = chineseCallBackBean.getData().getTitle();
                    String contentstr = chineseCallBackBean.getData().getContent();
                    et_title.setText(titlestr);
                    if (TextUtils.isEmpty(etcontentstr)) {
                        et_comcontent.setText(contentstr);
                    } else {
                        et_comcontent.setText(etcontentstr + "\n" + contentstr);
                    }
                    break;
                case INT_SHIBIE_FAULT://识别内容失败
                    // Only closes the progress dialog; the editors keep their text.
                    dismissProgressDialog();
                    break;
            }
        }
    };
}
