/*
 * Lets the user write a note and attach one picture, taken with the camera or picked from the
 * gallery; the picture is cropped with uCrop, shown in img_note and uploaded through UploadHelper.
 * Control runs from img_camera to the option dialog, then to takePhoto or choosePhoto, which check
 * permissions through PermissionX before starting the camera or picker for a result.
 * onActivityResult sends both sources into startUCrop, and uCrop's result reaches upinfo.
 * cameraSavePath and imageUri carry the camera target from launch to result and are kept in the
 * instance state.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.NetBackHomeworkBean;
import com.sylenex.nhstudent.fragment.MainHomeFragment;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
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
 * 添加笔记
 *
 */
public class AddNoteActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes for mHandler. INT_ADD_MARK is the one sent when the homework request fails,
     * and handleMessage matches only INT_UPDATA.
     */
    private static final int INT_UPDATA=1;
    public static final int INT_UPLOAD_PIC=10;
    public static final int INT_ADD_MARK=0;

    /**
     * Set by takePhoto and read when RC_TAKE_PHOTO returns, so it has to survive activity
     * recreation through onSaveInstanceState.
     */
    private File cameraSavePath;//拍照照片路径

    /**
     * The camera's EXTRA_OUTPUT target: a FileProvider content Uri on API 24 and above, a file Uri
     * below; the pre-24 result branch reads its path.
     */
    private Uri imageUri;
    /**
     * Request codes for startActivityForResult; the first two are also matched in
     * onRequestPermissionsResult. RC_TAKE_PHOTO shares the value 1 with INT_UPDATA, but one is a
     * request code and the other a Handler message code.
     */
    public static final int RC_TAKE_PHOTO = 1;
    public static final int RC_CHOOSE_PHOTO = 2;
    public static final int RC_CROP_PHOTO = 3;
    EditText edit_note;
    ImageView img_camera;
    TextView right_btn;
    ImageView img_note;
    /**
     * Dialog options. setmydialog compares the chosen text against these same strings, ignoring
     * case, so both places must change together.
     */
    List<String> l_selectedpic;
    /**
     * Filesystem path of the current image: the camera file, the resolved gallery path or the
     * uCrop output, overwritten at each step.
     */
    private String mTempPhotoPath;
    @Override
    protected void setDate() {
        setHeadTitle("添加笔记");
        initclick();
        l_selectedpic= new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_addnote;
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        right_btn=(TextView) findViewById(R.id.right_btn);
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setText("保存");
        edit_note=(EditText) findViewById(R.id.edit_note);
        img_note=(ImageView) findViewById(R.id.img_note);
        img_camera=(ImageView) findViewById(R.id.img_camera);
    }

    private void initclick(){
       right_btn.setOnClickListener(this);
       img_camera.setOnClickListener(this);
    }

    /**
     * The save button only shows a toast; the camera icon opens the source dialog.
     */
    @Override
    public void onClick(View view) {
        Intent intent =new Intent();
        switch (view.getId()){
            case R.id.right_btn:
                ToastUtils.toast(AddNoteActivty.this,"保村成功！");
                break;
            case R.id.img_camera:
                setmydialog();
                break;
        }
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The camera app runs in the foreground, so this activity can be destroyed meanwhile. Saving
     * the target path and Uri lets the RC_TAKE_PHOTO branch find the file after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraSavePath != null) {
            outState.putString("cameraSavePath", cameraSavePath.getAbsolutePath());
        }
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Keys match onSaveInstanceState. A missing path leaves cameraSavePath as it was, while
        // imageUri is overwritten even with null.
        String savedPath = savedInstanceState.getString("cameraSavePath");
        if (savedPath != null) {
            cameraSavePath = new File(savedPath);
        }
        imageUri = savedInstanceState.getParcelable("imageUri");
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_UPDATA:
                    break;
            }
        }
    };

    /**
     * Same homework request as in the other activities: default status, stored student id and
     * token, and empty filters. The response is parsed with Gson, each item is logged, and
     * INT_UPDATA is posted to mHandler.
     */
    private  void gethomework(){
        int iindex= MainHomeFragment.getDefault_status();
        showProgressDialog(" 信息获取中...");
        String str_userid= PreferenceHelper.getInstance(this).getStuid();

        OkHttptool.getSchoolHomework(PreferenceHelper.getInstance(this).getToken(),str_userid,""+iindex,"","","", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                NetBackHomeworkBean net_bean;
                NetBackHomeworkBean.data object_data;
                ArrayList<NetBackHomeworkBean.data.datas> l_object_data;
                Gson gson = new GsonBuilder().create();
                LogUtils.d(result);
                l_object_data=new ArrayList<>();
                net_bean=gson.fromJson(result,NetBackHomeworkBean.class);
                object_data=net_bean.getData();
                l_object_data=object_data.getData();
                for (NetBackHomeworkBean.data.datas s:l_object_data){
                    Log.d("str_subject", "s===" + s.getDescribes());
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(INT_UPDATA);
                    }
                });

                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ADD_MARK);
                dismissProgressDialog();
            }
        });
    }

    private  void setmydialog(){

        // The callback gets the text of the chosen option and dispatches on it; any other text
        // does nothing.
        MySelectPicDialog mySelectPicDialog=new MySelectPicDialog(this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String mselectname) {
                if (mselectname.equalsIgnoreCase("拍照")){
                    takePhoto();
                }else if (mselectname.equalsIgnoreCase("照片图库")){
                    choosePhoto();
                }
            }
        });
        mySelectPicDialog.show();
    }

    private void choosePhoto() {
        // Only the read permission is checked, but read and write are both requested. After that
        // request, the picker opens only if every requested permission was granted.
        if (ContextCompat.checkSelfPermission(AddNoteActivty.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                    if (allGranted){
                        choicephoto();
                    }else {
                        Toast.makeText(AddNoteActivty.this,"拒绝了",Toast.LENGTH_LONG).show();
                    }
                }
            });

        } else {
            choicephoto();
        }
    }

    private void choicephoto(){
        // ACTION_PICK over the shared images collection; the chosen item's Uri comes back in data
        // under RC_CHOOSE_PHOTO.
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent,RC_CHOOSE_PHOTO);
    }

    private  void takePhoto(){
        // On a full grant the method calls itself, so the permission check runs again and now
        // takes the capture branch.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            PermissionX.init(this).permissions(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                    if (allGranted){
                        takePhoto();
                    }else {
                        Toast.makeText(AddNoteActivty.this,"拒绝了",Toast.LENGTH_LONG).show();
                    }
                }
            });

        } else {
            //获取外部存储的存储目录（有SD卡就是SD卡，没有就是用内部空间的位置，是相对不变的）
            File path = new File(getExternalFilesDir(null) + File.separator);

            // Named from the current epoch milliseconds plus .jpg, so each capture gets a new file
            // in the app's external files directory.
            String name = (System.currentTimeMillis()+".jpg");

            cameraSavePath = new File(path, name);
            //cameraSavePath有了路径和名称
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // From API 24 a file Uri passed to another app throws FileUriExposedException, so a
            // FileProvider Uri is used; its authority string must match the provider declared for
            // the app.
            if (Build.VERSION.SDK_INT >= 24) {
                //这里必须要使用uriForFile的格式
                imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            } else {
                imageUri = Uri.fromFile(cameraSavePath);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // With EXTRA_OUTPUT set, the full-size photo is written to imageUri rather than
            // returned in data, which is why the RC_TAKE_PHOTO branch ignores data.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("onActivityResult","onActivityResult===requestCode===="+requestCode);
        Log.d("onActivityResult","onActivityResult===resultCode===="+resultCode);

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                if (resultCode != RESULT_OK) {
                    break;
                }
                // On API 24+ the crop source is a file Uri built from the saved file rather than
                // the FileProvider Uri, because uCrop runs as an activity of this app. Below 24,
                // imageUri is already a file Uri.
                if (Build.VERSION.SDK_INT >= 24) {
                    mTempPhotoPath =String.valueOf(cameraSavePath);
                    startUCrop(Uri.fromFile(cameraSavePath));
                }
                else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }

                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            case RC_CHOOSE_PHOTO:
                // A pick without returned data stops here and leaves mTempPhotoPath unchanged.
                if (data == null){
                    return;
                }
                final Uri selectedUri = data.getData();
                // The picked Uri is resolved to a path only to decide whether to crop. Cropping
                // uses the Uri itself and is skipped when no path is found.
                mTempPhotoPath = FileUtil.getFilePathByUri(AddNoteActivty.this,selectedUri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("filePath", "filePath===" + mTempPhotoPath);
                    startUCrop(selectedUri);

                }

                break;
            // Uploads whatever mTempPhotoPath holds, without reading data or resultCode.
            case RC_CROP_PHOTO:
                Log.d("REQUEST_CROP","filepath===="+mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            // uCrop's own request code. Its output Uri is the file named in startUCrop, resolved
            // back to a path for display and upload; null data or a null output leaves everything
            // as is.
            case UCrop.REQUEST_CROP:
                if (data!=null){
                    final Uri resultUri = UCrop.getOutput(data);
                    if (resultUri == null) {
                        return;
                    }
                    mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
                    Log.d("REQUEST_CROP","filepath===="+mTempPhotoPath);
                    upinfo(mTempPhotoPath);
                }

                break;
            case UCrop.RESULT_ERROR:
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());

                break;
            default:
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                if (grantResults.length == 2) {
                    int permission = grantResults[0];
                    int permission1 = grantResults[1];
                    if (permission == PackageManager.PERMISSION_GRANTED && permission1 == PackageManager.PERMISSION_GRANTED) {
                        takePhoto();

                    }
                }
                break;
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
        }
    }

    private void upinfo(String imgpath) {
        // Shows the local file at once, before the upload starts. The upload callbacks only log,
        // and success reloads the same local path rather than the returned string.
        Glide.with(this).load(imgpath).into(img_note);

        UploadHelper.uploadPortrait(imgpath, new IOssCallBack() {
            @Override
            public void progress(int m) {
                Log.d("oss", "progress===" + m);
            }

            @Override
            public void success() {
                Log.d("oss", "success()");

            }

            @Override
            public void failure() {
                Log.d("oss", "failure()");
            }

            @Override
            public void successforresult(String mstr) {
                Log.d("actoss", "result===" + mstr);
                Glide.with(AddNoteActivty.this).load(imgpath).into(img_note);
            }
        });
    }
    /**
     * Crops into a new millis-named jpg in the app's external files directory. crop.start launches
     * uCrop with UCrop.REQUEST_CROP, so its result arrives in onActivityResult under that code.
     */
    private void startUCrop(Uri uri) {

        File path = new File(getExternalFilesDir(null) + File.separator);
        File fprofile_photo = new File(path, System.currentTimeMillis() + ".jpg");
        UCrop crop = UCrop.of(uri, Uri.fromFile(fprofile_photo));

        UCrop.Options options = new UCrop.Options();
        // One gesture set per uCrop tab; freestyle crop lets the user drag the crop frame to any
        // aspect ratio.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(AddNoteActivty.this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor( AddNoteActivty.this, R.color.orange));
        options.setFreeStyleCropEnabled(true);
        crop.withOptions(options);

        crop.start(this);

    }


}
