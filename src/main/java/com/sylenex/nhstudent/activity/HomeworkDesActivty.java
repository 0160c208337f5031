/*
 * Shows one homework assignment to a student and submits the answers. On start the detail is
 * fetched by assignment id, and its isAnswer flag picks one of two layouts. The first has
 * attachment images, A–D choice questions and numbered big questions; the second is one open
 * question answered with a growing row of photos. Photos come from the camera or the gallery, pass
 * through UCrop and are uploaded with UploadHelper. The returned string is stored in the bean at
 * index ing_bigtitle, and submission sends the choice answers with those stored strings. Network
 * results reach the views only through mHandler.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.BigTitlekAdapter;
import com.sylenex.nhstudent.adapter.ChoicesAdapter;
import com.sylenex.nhstudent.adapter.FillBanksAdapter;
import com.sylenex.nhstudent.adapter.OneAddMoreAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.BigTitleBean;
import com.sylenex.nhstudent.bean.ChoiceBean;
import com.sylenex.nhstudent.bean.HomeworkDesBean;
import com.sylenex.nhstudent.bean.OneAddMoreBean;
import com.sylenex.nhstudent.bean.UphomeworkResultBean;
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

public class HomeworkDesActivty extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private TextView tv_uphomework, tv_choice_num, tv_bigtitle_num, tv_homework_des;
    private TextView tv_choice_stretch, tv_bigtitle_stretch;
    private RecyclerView recyclerview_choice, recyclerview_fillsup, recyclerview_big_title, recyclerview_one;
    /**
     * Message codes handled by mHandler. Callbacks post these codes instead of changing views
     * themselves.
     */
    public static final int INT_HOMEWORK_INFO = 0x03;//获取作业信息
    private static final int INT_UPDATA = 0x04;
    private static final int INT_UPHOMEWORK = 0x05;//上传作业
    private static final int INT_UPHOMEWORK_FAULT = 0x06;//上传作业失败
    /**
     * RC_TAKE_PHOTO and RC_CHOOSE_PHOTO are used as activity request codes and are also matched in
     * onRequestPermissionsResult. The READ_EXTERNAL_STORAGE requests in the picture dialogs pass a
     * literal 2, so their results reach the RC_CHOOSE_PHOTO branch there.
     */
    public static final int RC_TAKE_PHOTO = 1;
    public static final int RC_CHOOSE_PHOTO = 2;
    public static final int RC_CROP_PHOTO = 3;

    /**
     * Both come from the launching intent. describes is only shown in the one-question,
     * many-photos layout.
     */
    String assignmentId, describes;
    String token, stuid;
    UphomeworkResultBean uphomeworkResultBean;
    Drawable nav_up, nav_down;
    /**
     * Both flags start true, to match the lists being visible at first. setchoice and setbigtitle
     * flip them together with the list visibility.
     */
    boolean is_choice_open = true;

    boolean is_big_open = true;


    List<ChoiceBean> l_choices;//选择题数组
    /**
     * Stays null until initadapterdata sizes it to the choice count. The choice adapter callback
     * then writes answer item into slot item, so item must be below that count.
     */
    String[] answers;//选择题答案
    static String[] str_anster;
    List<String> l_oneaddmore;
    /**
     * Holds one bean per big question, where index i is question i+1. The adapter is bound to this
     * same list object in initViews and only sees data after initadapterdata fills it and
     * notifies.
     */
    private ArrayList<BigTitleBean> l_bigtitle = new ArrayList<>();//大题完成情况
    /**
     * After initoneaddmoreadapter runs, the last element is a placeholder bean with no image.
     * Uploaded images are inserted before it, so it stays last.
     */
    private ArrayList<OneAddMoreBean> l_one = new ArrayList<>();//一问多答数据
    ArrayList<String> l_fills = new ArrayList<>();//填空题图片

    HomeworkDesBean homeworkDesBean;//作业详情内容
    ChoicesAdapter choicesAdapter;//选择题
    BigTitlekAdapter bigTitlekAdapter;//大题
    FillBanksAdapter fillBanksAdapter;
    List<String> l_selectedpic;//选择照片
    /**
     * Index of the question whose photo is being taken or chosen. It is set by the adapter
     * callback before the picker dialog opens, and read when the upload returns so the result
     * lands on that question.
     */
    int ing_bigtitle = 0;
    /**
     * Set by initadapterdata from the isAnswer flag. It decides which list receives uploaded
     * images and which list uphomework reads.
     */
    private boolean isonaddmore = false;
    private LinearLayout linear_onework;
    private LinearLayout linear_fill_blanks, linear_single_choice, linaer_big_title;
    OneAddMoreAdapter oneAddMoreAdapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_homeworkdes;
    }

    @Override
    protected void initViews() {
        // Runs before any data arrives. It resolves views, credentials and drawables, and creates
        // the three adapters over empty lists that initadapterdata fills later.
        assignmentId = getIntent().getStringExtra("assignmentId");
        describes = getIntent().getStringExtra("describes");
        stuid = PreferenceHelper.getInstance(HomeworkDesActivty.this).getStuid();
        token = PreferenceHelper.getInstance(this).getToken();
        img_back = findViewById(R.id.img_back);
        tv_uphomework = findViewById(R.id.tv_uphomework);
        tv_choice_num = findViewById(R.id.tv_choice_num);
        tv_bigtitle_num = findViewById(R.id.tv_bigtitle_num);
        tv_homework_des = findViewById(R.id.tv_homework_des);
        linear_onework = findViewById(R.id.linear_onework);
        linear_fill_blanks = findViewById(R.id.linear_fill_blanks);
        tv_choice_stretch = findViewById(R.id.tv_choice_stretch);
        tv_bigtitle_stretch = findViewById(R.id.tv_bigtitle_stretch);
        recyclerview_choice = findViewById(R.id.recyclerview_choice);
        recyclerview_fillsup = findViewById(R.id.recyclerview_fillsup);
        recyclerview_big_title = findViewById(R.id.recyclerview_big_title);
        linear_single_choice = findViewById(R.id.linear_single_choice);
        linaer_big_title = findViewById(R.id.linaer_big_title);
        recyclerview_one = findViewById(R.id.recyclerview_one);

        nav_up = getResources().getDrawable(R.drawable.icon_up);
        // setCompoundDrawables draws nothing unless the drawable already has bounds. Both arrows
        // are therefore sized once here to their intrinsic minimum size.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        nav_down = getResources().getDrawable(R.drawable.icon_down);
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
        l_selectedpic = new ArrayList<>();
        // The two labels become the picker dialog entries. selectpiccallback compares the chosen
        // text against these exact strings, so a change here must also be made there.
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");//照片选取器数据
        initchoiceadapter();
        initbigtitleadapter();
        initfilladapter();

    }

    @Override
    protected void setDate() {
        // Listeners are attached before the fetch starts. The detail request is fired once per
        // creation of the screen.
        initclick();
        gethomeworkdes();
    }

    private void initclick() {
        img_back.setOnClickListener(this);
        tv_uphomework.setOnClickListener(this);
        tv_choice_stretch.setOnClickListener(this);
        tv_bigtitle_stretch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The intent created here is not used by any branch; each branch only calls into the
        // activity.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_uphomework:
                uphomework();//上传作业
                break;
            case R.id.tv_choice_stretch:
                setchoice();
                break;
            case R.id.tv_bigtitle_stretch:
                setbigtitle();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on the main thread. INT_HOMEWORK_INFO fills the lists from the loaded detail,
     * INT_UPHOMEWORK shows a toast and closes the screen, and INT_UPHOMEWORK_FAULT shows a failure
     * toast and leaves the screen open.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_HOMEWORK_INFO:
                    initadapterdata();
                    break;
                case INT_UPHOMEWORK:
                    ToastUtils.toast(HomeworkDesActivty.this, "上传成功");
                    finish();
                    break;
                case INT_UPHOMEWORK_FAULT:
                    ToastUtils.toast(HomeworkDesActivty.this, "上传失败");
                    break;
            }
        }
    };

    private void gethomeworkdes() {
        // The day filter currently held by MainHomeFragment is sent as a decimal string along with
        // the token, student id and assignment id.
        int days = MainHomeFragment.getDefault_status();
        showProgressDialog(" 信息获取中...");
        OkHttptool.getSchoolHomeworkdes(token, stuid, assignmentId, days + "", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(s);
                // The parsed bean is kept in a field because initadapterdata reads it later on the
                // main thread. The UI message is sent only when the data part is present.
                homeworkDesBean = gson.fromJson(s, HomeworkDesBean.class);
                if (homeworkDesBean.getData() != null) {
                    Log.d("homeworkDesBean", "s===" + homeworkDesBean.getData().toString());
                    mHandler.sendEmptyMessage(INT_HOMEWORK_INFO);
                }

                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                // The same message is posted on failure. initadapterdata returns early when no
                // detail was loaded, so this only leaves the screen empty.
                mHandler.sendEmptyMessage(INT_HOMEWORK_INFO);
                dismissProgressDialog();
            }
        });

    }

    private void uphomework() {
        // Picture strings are chosen by layout. In the choice/big-question layout there is one
        // entry per big question; in the other there is one per uploaded photo. answers is sent as
        // it stands, so any choice left unpicked stays null in its slot.
        String[] pics;

        if (isonaddmore) {
            pics = getpicfromoneaddmoreadapter();
        } else {
            pics = getpicfromadapter();
        }

        OkHttptool.upHomeworks(token, stuid, assignmentId, answers, pics, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(s);
                uphomeworkResultBean = gson.fromJson(s, UphomeworkResultBean.class);
                // Only the code "200" counts as accepted, as on the newer homework screens.
                mHandler.sendEmptyMessage("200".equals(uphomeworkResultBean.getCode()) ? INT_UPHOMEWORK : INT_UPHOMEWORK_FAULT);
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_UPHOMEWORK_FAULT);
                dismissProgressDialog();
            }
        });
    }

    private void setchoice() {
        // Collapsing hides the choice list and shows the up arrow. Expanding restores the list and
        // the down arrow, and the flag keeps the two in step.
        if (is_choice_open) {
            is_choice_open = false;
            recyclerview_choice.setVisibility(View.GONE);
            tv_choice_stretch.setCompoundDrawables(null, null, nav_up, null);
        } else {
            is_choice_open = true;
            recyclerview_choice.setVisibility(View.VISIBLE);
            tv_choice_stretch.setCompoundDrawables(null, null, nav_down, null);
        }
    }


    private void setbigtitle() {
        // Same toggle as setchoice, applied to the big-question list and its own flag.
        if (is_big_open) {
            is_big_open = false;
            recyclerview_big_title.setVisibility(View.GONE);
            tv_bigtitle_stretch.setCompoundDrawables(null, null, nav_up, null);
        } else {
            is_big_open = true;
            recyclerview_big_title.setVisibility(View.VISIBLE);
            tv_bigtitle_stretch.setCompoundDrawables(null, null, nav_down, null);
        }
    }

    private void initchoiceadapter() {
        l_choices = new ArrayList<>();
        // l_choices is created here and handed to the adapter, so later additions in
        // initadapterdata must go into this same list object.
        recyclerview_choice.setLayoutManager(new LinearLayoutManager(HomeworkDesActivty.this, LinearLayoutManager.VERTICAL, false));
        choicesAdapter = new ChoicesAdapter(HomeworkDesActivty.this, l_choices);
        choicesAdapter.setChoiceadapterCallback(new ChoicesAdapter.choiceadapterCallback() {
            @Override
            public void getselectinfo(int item, String answer) {
                Log.d("ChoicesAdapter", "homedes====" + item + "    " + answer);
                // answers is written by position. The array exists only after the detail has
                // loaded and holds exactly answerCount slots.
                answers[item] = answer;
            }
        });
        recyclerview_choice.setAdapter(choicesAdapter);
    }

    private void initbigtitleadapter() {
        recyclerview_big_title.setLayoutManager(new LinearLayoutManager(HomeworkDesActivty.this, LinearLayoutManager.VERTICAL, false));
        bigTitlekAdapter = new BigTitlekAdapter(HomeworkDesActivty.this, l_bigtitle);
        recyclerview_big_title.setAdapter(bigTitlekAdapter);
        bigTitlekAdapter.setBigcallback(new BigTitlekAdapter.BigTitlecallback() {
            @Override
            public void setcallbackimg(int bigtitle) {
                // The tapped question index is stored before the dialog opens, because the camera,
                // gallery, crop and upload steps that follow are all asynchronous and only read it
                // back in successforresult.
                ing_bigtitle = bigtitle;
                new MySelectPicDialog(HomeworkDesActivty.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
                    @Override
                    public void selectpiccallback(String selectpic) {
                        // Storage permission is checked before either source is offered. If it is
                        // missing, a request is made with code 2 and the chosen source is not
                        // started from here.
                        if (ContextCompat.checkSelfPermission(HomeworkDesActivty.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(HomeworkDesActivty.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        } else {
                            if (selectpic.equalsIgnoreCase("拍照")) {
                                takePhoto();
                            } else if (selectpic.equalsIgnoreCase("照片图库")) {
                                choosePhoto();
                            }
                        }
                    }
                }).show();
            }
        });
    }

    private void initfilladapter() {
        // Attachment images scroll horizontally. The list is filled only in the
        // choice/big-question layout.
        recyclerview_fillsup.setLayoutManager(new LinearLayoutManager(HomeworkDesActivty.this, LinearLayoutManager.HORIZONTAL, false));
        fillBanksAdapter = new FillBanksAdapter(HomeworkDesActivty.this, l_fills);
        recyclerview_fillsup.setAdapter(fillBanksAdapter);
    }

    /**
     * Built only when the detail selects the one-question layout, so oneAddMoreAdapter stays null
     * in the other layout.
     */
    private void initoneaddmoreadapter() {
        recyclerview_one.setLayoutManager(new LinearLayoutManager(HomeworkDesActivty.this, LinearLayoutManager.HORIZONTAL, false));
        oneAddMoreAdapter = new OneAddMoreAdapter(HomeworkDesActivty.this, l_one);
        recyclerview_one.setAdapter(oneAddMoreAdapter);

        oneAddMoreAdapter.setOneAddMorecallback(new OneAddMoreAdapter.OneAddMorecallback() {
            @Override
            public void delpic(int position) {
                // Removes the tapped entry and redraws. Positions refer to l_one directly,
                // including the trailing placeholder.
                l_one.remove(position);
                oneAddMoreAdapter.notifyDataSetChanged();
            }

            @Override
            public void setcallbackimg(int bigtitle) {
                ing_bigtitle = bigtitle;
                new MySelectPicDialog(HomeworkDesActivty.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
                    @Override
                    public void selectpiccallback(String selectpic) {
                        if (ContextCompat.checkSelfPermission(HomeworkDesActivty.this,
                                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(HomeworkDesActivty.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        } else {
                            if (selectpic.equalsIgnoreCase("拍照")) {
                                takePhoto();
                            } else if (selectpic.equalsIgnoreCase("照片图库")) {
                                choosePhoto();
                            }
                        }
                    }
                }).show();
            }
        });
        // Adds the trailing placeholder that the adapter shows as the add-photo slot. Uploads
        // insert at size-1 and the submit code drops the last element, both relying on it staying
        // last.
        l_one.add(new OneAddMoreBean());
        oneAddMoreAdapter.notifyDataSetChanged();
    }

    private void initadapterdata() {
        // 获取失败时没有作业详情
        if (homeworkDesBean == null || homeworkDesBean.getData() == null) {
            return;
        }

        // The string "1" selects the fill/choice/big-question layout. Any other value selects the
        // photo-only layout.
        if (homeworkDesBean.getData().getIsAnswer().equalsIgnoreCase("1")) {
            isonaddmore = false;
            //可填空
            linear_onework.setVisibility(View.GONE);
            recyclerview_one.setVisibility(View.GONE);
            linear_fill_blanks.setVisibility(View.VISIBLE);
            linear_single_choice.setVisibility(View.VISIBLE);
            linaer_big_title.setVisibility(View.VISIBLE);

            //            填空
            String[] fills = homeworkDesBean.getData().getAssignmentFile();
            if (fills != null) {
                // Each attachment string is appended to the list already bound to
                // fillBanksAdapter. A null array adds nothing and hides the attachment section.
                for (String s1 : fills) {
                    l_fills.add(s1);
                    Log.d("initadapterdata", "s1===" + s1);
                }
            }
            if (l_fills.size() > 0) {
                linear_fill_blanks.setVisibility(View.VISIBLE);
            } else {
                linear_fill_blanks.setVisibility(View.GONE);
            }
            fillBanksAdapter.notifyDataSetChanged();


            //   选择题Choices
            String choices = homeworkDesBean.getData().getAnswerCount();
            int choice = 0;
            // An empty or null count gives zero questions. A non-numeric count makes
            // Integer.valueOf throw NumberFormatException. For example, "5" yields five
            // ChoiceBeans numbered 0 to 4 and a five-slot answers array.
            if (!TextUtils.isEmpty(choices)) {
                choice = Integer.valueOf(choices);
            }
            tv_choice_num.setText(choice + "");

            answers = new String[choice];
            // Every question offers the four options A to D, all starting unselected.
            String[] options = {"A", "B", "C", "D"};
            Boolean[] opr = {false, false, false, false};
            List<String> l_options = new ArrayList<>();
            for (int o = 0; o < options.length; o++) {
                l_options.add(options[o]);
            }
            List<Boolean> l_oprate = new ArrayList<>();
            for (int o = 0; o < opr.length; o++) {
                l_oprate.add(opr[o]);
            }
            for (int c = 0; c < choice; c++) {
                ChoiceBean choiceBean = new ChoiceBean(c, new ChoiceBean.Itemoptions(c, l_options, l_oprate, ""));
                l_choices.add(choiceBean);
            }
            choicesAdapter.notifyDataSetChanged();


            //    大题BigTitle
            String bigtitles = homeworkDesBean.getData().getZhuguanCount();
            int big = 0;
            // The count is parsed the same way as the choice count. Each bean gets a 1-based
            // number, so "3" produces beans titled "1", "2" and "3" at indexes 0 to 2.
            if (!TextUtils.isEmpty(bigtitles)) {
                big = Integer.valueOf(bigtitles);
            }
            tv_bigtitle_num.setText(big + "");//动态获取大题数量
            for (int b = 0; b < big; b++) {
                BigTitleBean bigTitleBean = new BigTitleBean();
                bigTitleBean.setTitle_num(b + 1 + "");
                l_bigtitle.add(bigTitleBean);
            }
            bigTitlekAdapter.notifyDataSetChanged();
        } else {
            //可一问多答images
            isonaddmore = true;
            linear_onework.setVisibility(View.VISIBLE);
            // The describes text from the intent is shown as the question text instead of any
            // field of the detail.
            tv_homework_des.setText(describes);
            recyclerview_one.setVisibility(View.VISIBLE);
            linear_fill_blanks.setVisibility(View.GONE);
            linear_single_choice.setVisibility(View.GONE);
            linaer_big_title.setVisibility(View.GONE);
            initoneaddmoreadapter();

        }


    }

    /**
     * 选择照片
     */
    private void choosePhoto() {
        // Opens the system image picker. The result arrives in onActivityResult under
        // RC_CHOOSE_PHOTO with the picked content URI.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    private String mTempPhotoPath;
    private Uri imageUri;
    private File cameraSavePath;

    private void takePhoto() {
        // Without camera permission, PermissionX asks for it and calls takePhoto again on grant,
        // which then reaches the capture branch. A denial only shows a toast.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this).permissions(Manifest.permission.CAMERA)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                takePhoto();
                            } else {
                                Toast.makeText(HomeworkDesActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            File file = new File(Environment.getExternalStorageDirectory() + File.separator);
            // Each capture goes to a new millisecond-named JPEG in the external storage root. The
            // file path is kept in cameraSavePath for the result handler.
            cameraSavePath = new File(file, System.currentTimeMillis() + ".jpg");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The read grant lets the camera app open the URI passed as EXTRA_OUTPUT, where it
            // writes the full-size image.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_TAKE_PHOTO://拍照
                // A cancelled capture wrote no file, so nothing is cropped. On N and later, the
                // crop reads the saved file directly instead of the content URI.
                if (resultCode != RESULT_OK || cameraSavePath == null) return;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    startUCrop(Uri.fromFile(cameraSavePath));
                } else {
                    // Before N, imageUri is a file URI, so its encoded path is the file path on
                    // disk.
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            case RC_CHOOSE_PHOTO:
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // The content URI is resolved to a file path only to check that one exists.
                // Cropping still starts from the original URI.
                mTempPhotoPath = FileUtil.getFilePathByUri(HomeworkDesActivty.this, uri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    startUCrop(uri);
                }
                break;
            case RC_CROP_PHOTO:
                // Uploads whatever path was last stored in mTempPhotoPath, without reading the
                // returned intent.
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case UCrop.REQUEST_CROP:
                // 裁剪
                if (data == null) {
                    return;
                }
                // UCrop returns the URI of the cropped file. It is turned into a path because
                // UploadHelper is given a path, and that path replaces the earlier one in
                // mTempPhotoPath.
                Uri resultUri = UCrop.getOutput(data); // 得到uri
                if (resultUri == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(HomeworkDesActivty.this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR://裁剪错误
                // The crop error is read from the returned intent and only logged, so no upload
                // starts from this branch.
                final Throwable throwable = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + throwable.toString());
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("requestCode", "requestCode====" + requestCode);
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                // Re-tries the camera only when exactly two permissions came back and both were
                // granted.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case RC_CHOOSE_PHOTO:
                // Opens the gallery after the system dialog returns, without checking
                // grantResults.
                choosePhoto();
                break;
        }
    }

    private String[] getpicfromadapter() {
        // One entry per big question, in question order. A question with no upload keeps the bean
        // made in initadapterdata, whose image was never set.
        String[] s_pic = new String[l_bigtitle.size()];
        for (int p = 0; p < l_bigtitle.size(); p++) {
            s_pic[p] = l_bigtitle.get(p).getTitle_img();
        }
        return s_pic;
    }

    private String[] getpicfromoneaddmoreadapter() {
        // The trailing placeholder is left out. For example, two uploaded photos plus the
        // placeholder give size 3 and a two-element array.
        String[] s_pic = new String[l_one.size() - 1];
        for (int p = 0; p < l_one.size() - 1; p++) {
            s_pic[p] = l_one.get(p).getTitle_img();
        }
        return s_pic;
    }


    private void upinfo(String path) {
        // The progress dialog shown here is closed by either the success or the failure callback
        // of the upload.
        showProgressDialog("上传中...");
        upimginfo(path);
    }


    private void upimginfo(String path) {
        UploadHelper.uploadPortrait(path, new IOssCallBack() {
            @Override
            public void progress(int currentSize) {
                Log.d("oss", "progress===" + currentSize);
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
                if (isonaddmore) {
                    OneAddMoreBean oneAddMoreBean = new OneAddMoreBean();
                    // Stores the result string under the current index. In the photo layout it is
                    // inserted just before the placeholder, so photos keep their upload order.
                    oneAddMoreBean.setTitle_num((ing_bigtitle + 1) + "");
                    oneAddMoreBean.setTitle_img(result);
                    l_one.add(l_one.size() - 1, oneAddMoreBean);
                    oneAddMoreAdapter.notifyDataSetChanged();
                } else {
                    BigTitleBean bigTitleBean = new BigTitleBean();
                    bigTitleBean.setTitle_num((ing_bigtitle + 1) + "");
                    bigTitleBean.setTitle_img(result);
                    // Replaces the bean at the question index. For example, index 2 becomes a bean
                    // titled "3" holding the result string, and uphomework later sends that string
                    // at position 2.
                    l_bigtitle.set(ing_bigtitle, bigTitleBean);
                    bigTitlekAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    private void startUCrop(Uri uri) {
        File file = new File(Environment.getExternalStorageDirectory() + File.separator);
        // The crop writes to a new millisecond-named JPEG in the external storage root.
        // UCrop.start(this) delivers the result to onActivityResult under UCrop.REQUEST_CROP.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(file, System.currentTimeMillis() + ".jpg")));
        UCrop.Options options = new UCrop.Options();
        /**
         * 设置裁剪界面可用的手势：缩放、旋转、全部
         */
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        /**
         * UI 控件的颜色
         */
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        // The options take effect only because they are applied before start. Calling withOptions
        // after start would not change the crop screen already launched.
        uCrop.withOptions(options);
        uCrop.start(this);
    }
}
