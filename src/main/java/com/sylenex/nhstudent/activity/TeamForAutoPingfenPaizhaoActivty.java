/*
 * Lets the user build a grid of up to five essay photos, taken with the camera or picked from the
 * gallery, then sends them for recognition and returns the result to the calling screen. Each new
 * image goes through a fixed chain: capture or pick, crop with UCrop in onActivityResult, Luban
 * compression, then a message to mHandler that inserts the path into the grid. originImages and
 * dragImages are shared by the adapter, the drag callback and MyRunnable, and both keep an
 * empty-string "add" slot as their last entry. Network and compression callbacks report back only
 * through mHandler messages, which update the UI and finish the screen.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.picmgrtest.MyPicCallBack;
import com.sylenex.nhstudent.picmgrtest.OnRecyclerItemClickListener;
import com.sylenex.nhstudent.picmgrtest.PostArticleImgAdapter;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.previewlibrary.GPreviewBuilder;
import com.umeng.analytics.MobclickAgent;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/*
这个界面为照相以及图片信息的展示
 */
public class TeamForAutoPingfenPaizhaoActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Student id and login token read from preferences in initViews; only token is passed to the
     * upload call.
     */
    private String stuid, token;
    /**
     * Message codes handled by mHandler: a finished compression, a recognition success and a
     * recognition failure.
     */
    public static final int INT_UPLOAD_PIC = 110,INT_SHIBIE_SUCCESS=111,INT_SHIBIE_FAULT=112;
    /**
     * Request code for the camera intent; onActivityResult uses it to send the saved photo to
     * cropping.
     */
    public static final int RC_TAKE_PHOTO = 11;
    //相机请求码
    public static final int REQUEST_TAKE_PHOTO = 1111;
    /**
     * Request code for the gallery pick intent; onRequestPermissionsResult also uses it to retry
     * choosePhoto.
     */
    public static final int RC_CHOOSE_PHOTO = 2;
    /**
     * Request code matched in onActivityResult to upload mTempPhotoPath directly; UCrop's own
     * REQUEST_CROP is the code its crop screen returns with.
     */
    public static final int RC_CROP_PHOTO = 3;
    //加载本地图片最大个数
    public static final int IMAGE_SIZE = 5;
    /**
     * Labels shown by the picker dialog; setPic matches the returned label text against these same
     * two strings, so editing one means editing both.
     */
    List<String> l_selectedpic;
    /**
     * File the camera writes into; set in takePhoto and checked for existence when the camera
     * returns.
     */
    private File cameraSavePath;
    /**
     * Local path of the image currently being processed, overwritten at each step (capture, pick,
     * crop) before it is compressed.
     */
    private String mTempPhotoPath;
    /**
     * Uri given to the camera for cameraSavePath; below API 24 it is a file Uri, otherwise a
     * FileProvider Uri.
     */
    private Uri imageUri;
    private MySelectPicDialog myDialog;
    /**
     * Serial number received from the caller and sent with the upload; replaced by the server's
     * value after a successful recognition.
     */
    private String serialno = "";
    /**
     * Parsed server reply; the network callback must assign it before posting a message, because
     * mHandler reads it from this field.
     */
    private ChineseCallBackBean chineseCallBackBean=null;

    private LinearLayout mLinearLayout;
    private ItemTouchHelper itemTouchHelper;
    private ArrayList<String> originImages; //原图片
    private ArrayList<String> dragImages;   //拖拽的图片
    private PostArticleImgAdapter postArticleImgAdapter;
    private RecyclerView recy;
    /**
     * tv is the delete strip shown while dragging, tv_tip is shown once at least one photo exists,
     * right_btn submits.
     */
    private TextView tv, tv_tip,right_btn;


    /**
     * Created on the thread that builds the activity, so it delivers the compression and network
     * results to that thread where views can be touched.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String string="";
            switch (msg.what) {
                // The compressed or original photo path arrives here. It is appended to the grid
                // on the main thread.
                case INT_UPLOAD_PIC://上传图片，压缩完后返回的数据
                    dismissProgressDialog();
                    // Path of the compressed photo, or the original path when compression failed.
                    string = msg.getData().getString("upimginfo", "");
                    // Adds the path in front of the trailing add slot and then refreshes the grid.
                    initpicmanagertest(string);
                    break;
                case INT_SHIBIE_SUCCESS:
                    dismissProgressDialog();
                    // Assumes a success reply always carries a data object; upmanypics already
                    // read getData() from it before posting.
                    String title=chineseCallBackBean.getData().getTitle();
                    String content=chineseCallBackBean.getData().getContent();
                    // Splits the recognised text by line; each line is prefixed with eight spaces
                    // and ended with a newline.
                    String[] contentarray= content.split("\n");
                    if(contentarray!=null)
                    {
                        for(int i=0;i<contentarray.length;i++)
                            string=string+"        "+contentarray[i]+"\n";
                    }
                    // Collects only real paths, so the empty add slot is dropped before the list
                    // is returned.
                    List<String>piclist=new ArrayList<>();
                    if(originImages==null)
                    {
                        ToastUtils.toast(TeamForAutoPingfenPaizhaoActivty.this,"上传图片不能为空");
                        return;
                    }
                    for(String onestring:originImages)
                    {
                        LogUtils.d("图片上传的内容==="+onestring);
                        if(!TextUtils.isEmpty(onestring))
                            piclist.add(onestring);
                    }
                    Intent intent=new Intent();
                    intent.setClass(TeamForAutoPingfenPaizhaoActivty.this, TeamDohomeworkAutomaticActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList("piclist",(ArrayList<String>)piclist);
                    bundle.putParcelable("shibieresult",chineseCallBackBean);
                    intent.putExtras(bundle);
                    // Hands the photo paths and the parsed reply back with result code 10001; the
                    // caller must check for that code.
                    setResult(10001,intent);
                    finish();
                    break;
                case INT_SHIBIE_FAULT:
                    dismissProgressDialog();
                    string="识别失败！";
                    // Uses the server's message when the reply was parsed and has one, otherwise
                    // the default failure text.
                    if(chineseCallBackBean!=null&&!TextUtils.isEmpty(chineseCallBackBean.getMsg()))
                        string=chineseCallBackBean.getMsg();
                    ToastUtils.toast(TeamForAutoPingfenPaizhaoActivty.this,string);
                    break;
            }
        }
    };

    /**
     * Handles the refresh message posted by MyRunnable; it holds this activity weakly.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected void setDate() {
        // initclick needs right_btn, which initViews looks up, so initViews must have run before
        // this method.
        setHeadTitle("作文图片上传");
        initclick();
    }

    @Override
    protected void initViews() {
        // serialno and a list of photo paths may come from the caller; without extras both keep
        // their defaults and the grid starts empty.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null)
        {
            serialno=bundle.getString("serialno","");
            originImages=bundle.getStringArrayList("piclist");
        }
        setBackShow(true);
        stuid = PreferenceHelper.getInstance(TeamForAutoPingfenPaizhaoActivty.this).getStuid();
        token = PreferenceHelper.getInstance(TeamForAutoPingfenPaizhaoActivty.this).getToken();
        // The order of these labels is the order shown in the dialog.
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");

        right_btn=findViewById(R.id.right_btn);
        mLinearLayout = findViewById(R.id.ll);
        tv_tip = findViewById(R.id.tv_tip);
        // The data lists must exist before initRcv builds the adapter over dragImages.
        initrecyclerdate();
        initrecyclerviews();
    }

    private void initrecyclerviews() {
        recy = findViewById(R.id.recy);
        tv = findViewById(R.id.tv);


        initRcv();
    }

    private void initrecyclerdate() {
        // A missing or empty incoming list becomes a new list; a non-empty one is used as given.
        if (originImages==null||originImages.size()<1) {
            originImages = new ArrayList<>();
        }

        dragImages = new ArrayList<>();//图片拖拽的列表
        // Appends the empty add slot at the end; for an incoming ["a","b"] the lists become
        // ["a","b",""].
        originImages.add("");
        // dragImages starts as a copy of the same entries, so both lists have equal length and
        // MyRunnable can insert at one shared index.
        dragImages.addAll(originImages);
    }

    private void initRcv() {
        // The adapter draws dragImages, three columns per row, so it shows whatever order the drag
        // callback leaves in that list.
        postArticleImgAdapter = new PostArticleImgAdapter(TeamForAutoPingfenPaizhaoActivty.this, dragImages);
        recy.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recy.setAdapter(postArticleImgAdapter);
        // The drag callback gets both lists so a reorder or delete can keep them matched.
        MyPicCallBack callback = new MyPicCallBack(postArticleImgAdapter, dragImages, originImages);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recy);
        recy.addOnItemTouchListener(new OnRecyclerItemClickListener(recy) {


            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Clicks only work while the list holds at most five entries: with four photos
                // plus the slot (five) they work, with five photos plus the slot (six) every click
                // is ignored.
                if (dragImages.size() <= IMAGE_SIZE) {
                    // The last cell is the add slot and opens the source dialog; any other cell
                    // opens the preview at that position.
                    if (vh.getLayoutPosition() == dragImages.size() - 1) {
                        setPic();
                    } else {
                        showonepiclistforadapter(originImages, vh.getLayoutPosition());
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                LogUtils.d("onItemLongClick");
                // The add slot cannot be dragged, so it stays last.
                if (vh.getLayoutPosition() == dragImages.size() - 1) return;
                itemTouchHelper.startDrag(vh);
            }
        });


        callback.setDragListener(new MyPicCallBack.DragListener() {
            @Override
            public void deleteState(boolean isDelete) {
                // While a dragged photo is over the delete area the strip turns dark red with its
                // delete text; otherwise it shows the lighter colour and hint.
                if (isDelete) {
                    tv.setBackgroundResource(R.color.holo_red_dark);
                    tv.setText(getResources().getString(R.string.post_delete_tv_s));
                } else {
                    tv.setText(getResources().getString(R.string.post_delete_tv_d));
                    tv.setBackgroundResource(R.color.holo_red_light);
                }
            }

            @Override
            public void dragState(boolean isStart) {
                if (isStart) {
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
            }

            @Override
            public void clearView() {
                // Called when a drag ends, so the layout below the grid follows the new item
                // count.
                refreshLayout();
            }
        });

    }

    private void refreshLayout() {
        LogUtils.d("refreshLayout");
        // Rows are the item count divided by three, rounded up: seven items give 2 plus 1 for the
        // remainder, so 3 rows.
        int forEdittextRow = postArticleImgAdapter.getItemCount() / 3;  //根据条目判断文字布局的位置
        if (postArticleImgAdapter.getItemCount() % 3 != 0) {
            forEdittextRow += 1;
        }
        // Four rows (ten to twelve items) are capped to three when computing the offset.
        if (4 == forEdittextRow) {
            forEdittextRow = 3;
        }
        // The offset is rows times (image size plus top margin), plus the text area height and 10
        // pixels; with 3 rows, 100 px images and 10 px margins this is 330 plus the text height
        // plus 10.
        int marginHeight = (forEdittextRow) * (getResources().getDimensionPixelSize(R.dimen.article_img_dimens) + getResources().getDimensionPixelSize(R.dimen.article_img_margin_top))
                + getResources().getDimensionPixelSize(R.dimen.article_post_et_h) + 10;//这里的10是预留的下距离
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLinearLayout.getLayoutParams();
        params.setMargins(0, marginHeight, 0, 0);
        mLinearLayout.setLayoutParams(params);


        // Count above one means at least one photo besides the add slot.
        if (postArticleImgAdapter != null && postArticleImgAdapter.getItemCount() > 1) {
            tv_tip.setVisibility(View.VISIBLE);
        } else {
            tv_tip.setVisibility(View.GONE);
        }
    }


    private void initclick() {
        right_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.right_btn://提交上传
                LogUtils.d("图片上传的内容==="+originImages.size());
                List<String>piclist=new ArrayList<>();
                if(originImages==null)
                {
                    ToastUtils.toast(TeamForAutoPingfenPaizhaoActivty.this,"上传图片不能为空");
                    return;
                }
                // Skips the empty add slot and any other blank path.
                for(String onestring:originImages)
                {
                    LogUtils.d("图片上传的内容==="+onestring);
                    if(!TextUtils.isEmpty(onestring))
                        piclist.add(onestring);
                }
                // A grid with only the add slot gives an empty list here, and nothing is sent.
                if(piclist.size()<1)
                {
                    ToastUtils.toast(TeamForAutoPingfenPaizhaoActivty.this,"上传图片不能为空");
                    return;
                }
                upmanypics(piclist);
                break;
            default:
                break;
        }
    }

    private void setPic() {
        // The dialog returns the label text of the chosen row, not an index.
        myDialog = new MySelectPicDialog(this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String position) {
                if (position.equalsIgnoreCase("拍照")) {
                    takePhoto();
                } else if (position.equalsIgnoreCase("照片图库")) {
                    choosePhoto();
                }
            }
        });
        myDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //打开图库
    private void choosePhoto() {
        // From API 33 the gallery needs READ_MEDIA_IMAGES; older versions use the storage
        // permissions.
        if (Build.VERSION.SDK_INT >= 33) {
            // The request is made only when both permissions are missing; if either one is granted
            // the gallery opens at once.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(TeamForAutoPingfenPaizhaoActivty.this)
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                // The gallery opens only if every requested permission was
                                // granted.
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(TeamForAutoPingfenPaizhaoActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }

                            }
                        });


            } else {
                choicephoto();
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(TeamForAutoPingfenPaizhaoActivty.this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                                LogUtils.d("boolean===" + beforeRequest);
                                scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                            }
                        })
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    choicephoto();
                                } else {
                                    Toast.makeText(TeamForAutoPingfenPaizhaoActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }

                            }
                        });


            } else {
                choicephoto();
            }
        }


    }

    private void choicephoto() {
        // ACTION_PICK on the external images collection returns a content Uri in data.getData().
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Only the camera permission decides whether to ask; storage permissions are asked for
        // alongside it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(TeamForAutoPingfenPaizhaoActivty.this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                        @Override
                        public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {

                            LogUtils.d("boolean===" + beforeRequest);
                            scope.showRequestReasonDialog(deniedList, getResources().getString(R.string.premissmsg), "我已知晓");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            // A granted camera permission is enough even if the storage ones were
                            // refused; the call back into takePhoto then goes to the capture
                            // branch.
                            if (allGranted || grantedList.contains(Manifest.permission.CAMERA)) {
                                takePhoto();
                            } else {
                                Toast.makeText(TeamForAutoPingfenPaizhaoActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }

                        }
                    });


        } else { //权限已被授予的动作
            // Saves under the app's external files directory with a millisecond timestamp name, so
            // each capture gets a new file.
            File outputImage = new File(getExternalFilesDir(null) + File.separator);//缓存路径
            cameraSavePath = new File(outputImage, System.currentTimeMillis() + ".jpg");
            LogUtils.d("cameraSavePath==" + cameraSavePath.getAbsolutePath());
            //拍照并返回图片
            Intent intentcamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From API 24 a file Uri cannot be passed to another app, so the FileProvider
            // authority is used instead.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            LogUtils.d("cameraSavePath=" + cameraSavePath.getAbsolutePath());
            // Lets the camera app use the FileProvider Uri passed as the output target.
            intentcamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //将拍照结果保存至imageUri中，不保留在相册中
            intentcamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intentcamera, RC_TAKE_PHOTO);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the request code only; the result code is not checked, so each case tests
        // its own data.
        switch (requestCode) {
            case RC_TAKE_PHOTO://拍照返回后去剪切
                try {
                    Log.d("拍照返回图片路径:", cameraSavePath.getPath());
                    // If the camera wrote no file, for example when capture was cancelled, nothing
                    // further happens.
                    if (!cameraSavePath.exists()) {

                        return;
                    }
                    // From API 24 (N) the path is taken from the File and a file Uri is built for
                    // UCrop; below that the Uri given to the camera already points at the file.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mTempPhotoPath = String.valueOf(cameraSavePath);//7.0以上的获取路径
                        Uri uri = Uri.fromFile(cameraSavePath);
                        startUCrop(uri);
                    } else {
                        mTempPhotoPath = imageUri.getEncodedPath();//7.0以下的获取路径
                        startUCrop(imageUri);
                    }
                    Log.d("拍照返回图片路径:", mTempPhotoPath);
                    break;
                } catch (Exception e) {
                    LogUtils.d("拍照返回的异常====" + e.toString());
                    break;
                }
            case RC_CHOOSE_PHOTO://图库选择返回后去剪切
                // A cancelled pick returns no data.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // Turns the content Uri into a file path; cropping starts only when a path is
                // found, but UCrop still reads the original Uri.
                String filePath = FileUtil.getFilePathByUri(TeamForAutoPingfenPaizhaoActivty.this, uri);
                mTempPhotoPath = filePath;
                if (!TextUtils.isEmpty(filePath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + filePath);
                    startUCrop(uri);
                }
                break;
            case RC_CROP_PHOTO://图片剪切返回
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                // Uploads the stored path directly; the progress dialog is closed when
                // INT_UPLOAD_PIC arrives.
                showProgressDialog("RC_CROP_PHOTO上传中....");
                upinfo(mTempPhotoPath);//上传并进行压缩处理

                break;
            case UCrop.REQUEST_CROP://剪切图片返回
                if (data == null) {

                    return;
                }
                // UCrop returns the Uri of the PNG written by startUCrop; a null data or output
                // stops here without adding anything.
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {

                    return;
                }
                // The cropped file's path becomes the one compressed and added to the grid.
                mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());
                break;
            default:
                break;

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + (grantResults.length));
        Log.d("onRequestPermissions", "permissions===" + (permissions.length));
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;

            case REQUEST_TAKE_PHOTO:
                // The retry runs only when exactly two results came back and both are granted.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;


        }

    }


    private void startUCrop(Uri sourceUri) {
        // The crop result is written as a timestamp-named PNG in the app's external files
        // directory, separate from the camera JPEG.
        File outputImage = new File(getExternalFilesDir(null) + File.separator);//缓存路径
        Uri destinationUri = Uri.fromFile(new File(outputImage, System.currentTimeMillis() + ".png"));
        UCrop uCrop = UCrop.of(sourceUri, destinationUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(TeamForAutoPingfenPaizhaoActivty.this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(TeamForAutoPingfenPaizhaoActivty.this, R.color.orange));
        // Free-style lets the user drag the crop frame to any aspect ratio.
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        // The crop screen returns to onActivityResult with UCrop.REQUEST_CROP.
        uCrop.start(this);
    }

    // 拍照和选取图片上传
    private void upinfo(String imgpath) {
        LogUtils.d("new Thread线程 id=======" + Thread.currentThread().getId());
        // The path is passed through File unchanged and then compressed.
        File file = new File(imgpath);
        String path = file.getPath();
        lubanyasuo(path);

    }

    private void upmanypics(List<String> imgpath) {
        LogUtils.d("upmanypics");
        if (imgpath == null || imgpath.size() < 1) {
            ToastUtils.toast(TeamForAutoPingfenPaizhaoActivty.this, "上传图片不能为空！");
            return;
        }
        // The dialog is closed by every handler case the callbacks below post to.
        showProgressDialog("上传中...");
        OkHttptool.ocrpiclistsfotteams(token, serialno, imgpath, new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("successforresult", "ocrpics====" + result);
                        Gson gson = new Gson();
                        try {
                            // The reply is stored in the field before any message is posted, so
                            // the handler can read it.
                            chineseCallBackBean = gson.fromJson(result, ChineseCallBackBean.class);
                            if(chineseCallBackBean!=null)
                            {
                                if(chineseCallBackBean.getStatus()==0)//0识别成功
                                {
                                    String ocrid=chineseCallBackBean.getData().getOcrId();
                                    // The server's serial number replaces the one sent.
                                    serialno=chineseCallBackBean.getData().getSerialNo();
                                    mHandler.sendEmptyMessage(INT_SHIBIE_SUCCESS);
                                }else {
                                    // Status 10051 also opens the payment screen after posting the
                                    // failure message; 10055 and any other nonzero status only
                                    // post the failure.
                                    if(chineseCallBackBean.getStatus()==10051)//10051余额不足，直接跳转
                                    {
                                        mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                                        Intent intent=new Intent();
                                        intent.setClass(TeamForAutoPingfenPaizhaoActivty.this, PayDetailSecondActivty.class);
                                        startActivity(intent);
                                        return;
                                    }else if(chineseCallBackBean.getStatus()==10055)
                                    {
                                        mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                                        return;
                                    }else {
                                        mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                                    }

                                }

                            }else {
                                mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                            }
                        } catch (Exception e) {
                            Log.d("exception", "识别结果e====" + e);
                            mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        // Network failure leaves chineseCallBackBean as it was, so the toast may
                        // show an earlier reply's message.
                        mHandler.sendEmptyMessage(INT_SHIBIE_FAULT);
                    }

                }
        );
    }


    // 上传图片,鲁班压缩
    private void lubanyasuo(String frompath) {
        LogUtils.d("frompath===" + frompath);
        File file = new File(frompath);
        // Size is read only for the log line.
        long filesize = BitmapUtils.getbitmapsize(frompath);
        LogUtils.d("压缩的文件大小" + filesize);
        Luban.with(this)
                .load(file)
                //设置开启压缩当图片大小大于100Kb时
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs (any letter case) are left out of compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        LogUtils.d("开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        LogUtils.d("成功压缩 文件长度" + file.length());
                        // The result goes to mHandler as a bundle string under "upimginfo", the
                        // key the handler reads.
                        String path = file.getPath();
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        long filesize = BitmapUtils.getbitmapsize(path);
                        LogUtils.d("重新上传的图片地址" + path);
                        LogUtils.d("重新上传的图片尺寸===" + filesize);
                        bundle.putString("upimginfo", path);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        LogUtils.d("压缩异常" + e.toString());
                        // On failure the uncompressed file is used, so the photo is still added.
                        String path = frompath;//压缩有问题，传递原来的图片
                        Message message = new Message();
                        Bundle bundle = new Bundle();
                        bundle.putString("upimginfo", path);
                        message.setData(bundle);
                        message.what = INT_UPLOAD_PIC;
                        mHandler.sendMessage(message);
                    }
                }).launch();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name is reported to the analytics library on each resume and ended on the
        // matching pause.
        MobclickAgent.onPageStart("chinesezuowenxieactivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("chinesezuowenxieactivity");
        MobclickAgent.onPause(this);
    }


    /**
     * Static, so it holds only the lists and handler it is given and no reference to the activity.
     */
    static class MyRunnable implements Runnable {
        String filePath;
        ArrayList<String> originImages;
        ArrayList<String> dragImages;
        MyHandler handler;
        boolean add; //是否是点击添加图片，照相修改图片


        public MyRunnable(String filePath, ArrayList<String> originImages, ArrayList<String> dragImages, MyHandler handler, boolean add) {
            this.filePath = filePath;
            this.originImages = originImages;
            this.dragImages = dragImages;
            this.handler = handler;
            this.add = add;
        }

        @Override
        public void run() {
            // Index of the add slot; inserting here keeps the slot last, so ["a",""] gives
            // position 1 and becomes ["a","new",""].
            int position = originImages.size() - 1;
            if (!add) { //修改图片
                // With add false the first entry is replaced instead of inserting.
                originImages.set(0, filePath);
            } else { //添加图片
                // dragImages uses the index taken from originImages, which is correct only while
                // both lists have the same length.
                dragImages.add(position, filePath);
                originImages.add(position, filePath);
            }

            Message message = new Message();
            // Code 1 is the only code MyHandler acts on.
            message.what = 1;
            handler.sendMessage(message);

        }
    }


    private void initpicmanagertest(String filepath) {
        // Posted to myHandler, so the list change runs on its thread and is followed by a refresh
        // message.
        myHandler.post(new MyRunnable(filepath, originImages, dragImages, myHandler, true));
    }

    /**
     * An inner class, so it can reach the adapter field; the activity is read through the weak
     * reference and the handler stops if it is gone.
     */
    private class MyHandler extends Handler {

        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TeamForAutoPingfenPaizhaoActivty activity = (TeamForAutoPingfenPaizhaoActivty) reference.get();
            if (activity == null) return;
            if (msg.what == 1) {
                // The whole adapter is redrawn because an entry was inserted into the list it
                // shows.
                postArticleImgAdapter.notifyDataSetChanged();
                activity.refreshLayout();

            }
        }
    }

    private void showonepiclistforadapter(List<String> l_one,int position)
    {
        // Blank entries are skipped; since the add slot is last, the clicked position still
        // matches the filtered list index.
        List<UserViewInfo>onelist=new ArrayList<>();
        for(int i=0;i<l_one.size();i++)
        {
            if(!TextUtils.isEmpty(l_one.get(i)))
                onelist.add(new UserViewInfo(l_one.get(i)));
        }
        GPreviewBuilder.from(TeamForAutoPingfenPaizhaoActivty.this)
                .setData(onelist)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    @Override
    protected int getContentViewResId() {
        // Layout that the base activity inflates; it must contain the ids looked up in initViews.
        return R.layout.activity_paizhao;
    }


}
