/*
 * Shows one assigned homework so the student can answer it, then submits it. After the views are
 * bound, gethomeworkdes fetches the assignment, and its result reaches initadapterdata through
 * mHandler on the main thread. initadapterdata reads isAnswer and picks one of two layouts:
 * fill-in, choice and big-question sections, or a single horizontal picture list. Adding a picture
 * goes through permission checks, the camera or gallery, UCrop, a delayed handler message and an
 * upload; the returned address lands in the slot recorded earlier in firstposition and
 * ing_bigtitle. Submitting collects the choice answers and picture addresses from those same lists
 * and posts them, and the screen closes when the server answers "200".
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import com.sylenex.nhstudent.adapter.BigTitlekNewAdapter;
import com.sylenex.nhstudent.adapter.ChoicesAdapter;
import com.sylenex.nhstudent.adapter.FillBanksAdapter;
import com.sylenex.nhstudent.adapter.OneAddMoreAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.BigTitleNewBean;
import com.sylenex.nhstudent.bean.ChoiceBean;
import com.sylenex.nhstudent.bean.NewHomeworkDesTomarkedBean;
import com.sylenex.nhstudent.bean.OneAddMoreBean;
import com.sylenex.nhstudent.bean.UphomeworkResultBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.fragment.MainHomeFragment;
import com.sylenex.nhstudent.utils.DataUtils;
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
import com.previewlibrary.GPreviewBuilder;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener, so one onClick dispatches the back, submit and two
 * collapse buttons by view id.
 */
public class HomeworkDesTobeMarkedActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes and handler message ids are both plain ints here. 2, 6 and 101 are matched in
     * onActivityResult (2 and 101 also in onRequestPermissionsResult), while 3, 5, 10 and 15 are
     * the what values mHandler switches on.
     */
    public static final int RC_CHOOSE_PHOTO = 2;
    public static final int RC_CROP_PHOTO = 6;
    public static final int INT_HOMEWORK_INFO = 3;
    public static final int INT_UPLOAD_PIC = 10;
    private static final int INT_UPDATA = 4;
    private static final int INT_UPHOMEWORK_SUCCESS = 5;
    public static final int RC_TAKE_PHOTO = 101;
    private static final int INT_UPHOMEWORK_FAULT = 15;
    /*控件*/
    private RecyclerView recyclerview_one;
    private RecyclerView recyclerview_choice;
    private ImageView img_back;
    private TextView tv_title;
    private TextView tv_uphomework;
    private TextView tv_choice_stretch;
    private TextView tv_bigtitle_stretch;
    private RecyclerView recyclerview_fillsup;
    private LinearLayout linear_onework;
    private LinearLayout linear_fill_blanks;
    private TextView tv_homework_des;
    private TextView tv_choice_num;
    private RecyclerView recyclerview_big_title;
    private TextView tv_bigtitle_num;
    private LinearLayout linear_single_choice;
    private LinearLayout linaer_big_title;
    /*适配器*/
    OneAddMoreAdapter oneAddMoreAdapter;
    ChoicesAdapter choicesAdapter;
    BigTitlekNewAdapter bigTitlekNewAdapter;
    FillBanksAdapter fillBanksAdapter;
    /*bean*/
    UphomeworkResultBean uphomeworkResultBean;
    List<String> l_selectedpic;//选取图片列表
    String title;
    /**
     * Read from the launching intent and sent with both the fetch and the submit requests.
     */
    String assignmentId;
    private ArrayList<OneAddMoreBean> l_one = new ArrayList<>();
    private boolean isonaddmore = false;//新旧作业判断,true=新作业,false=旧作业
    /*新的问题作业显示*/
    boolean is_choice_open = true;//选择题是否展开
    boolean is_big_open = true;//大题是否展开
    List<ChoiceBean> l_choices;//选择的题目集合
    private ArrayList<BigTitleNewBean> l_bigtitlenew = new ArrayList<>();//大提集合
    /**
     * Holds one entry per choice question and is sized in initadapterdata. The choice adapter
     * callback fills it by question index, and it is sent as-is on submit, so an unanswered
     * question stays null. It is never assigned in the single-list layout.
     */
    String[] answers;
    /**
     * Together with ing_bigtitle this marks where the next uploaded picture goes. firstposition is
     * the big-question row; ing_bigtitle is the picture index within that row, or within l_one in
     * the single-list layout. Both are set when a slot is tapped and read only when the upload
     * returns.
     */
    int firstposition = 0;
    int ing_bigtitle = 0;
    NewHomeworkDesTomarkedBean newHomeworkDesTomarkedBean;
    /**
     * l_fills feeds the fill adapter and stringList feeds the preview. The two are filled
     * together, so an index in one is the same image in the other.
     */
    ArrayList<String> l_fills = new ArrayList<>();
    private List<UserViewInfo> stringList = new ArrayList<>();
    private Uri imageUri;
    private File cameraSavePath;
    private String mTempPhotoPath;
    List<String> l_oneaddmore;
    String describes;
    /*token*/
    String stuid;
    String token;
    Drawable nav_up;
    Drawable nav_down;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_homeworkdestomarked;
    }

    @Override
    protected void setDate() {
        // Relies on initViews having already bound the views. The fetch result arrives later,
        // through mHandler.
        initclick();
        gethomeworkdes();
    }

    @Override
    protected void initViews() {
        // Title, assignment id and description come from the launching intent; describes is only
        // shown in the single-list layout.
        title = getIntent().getStringExtra("title");
        assignmentId = getIntent().getStringExtra("assignmentId");
        describes = getIntent().getStringExtra("describes");
        stuid = PreferenceHelper.getInstance(this).getStuid();
        token = PreferenceHelper.getInstance(this).getToken();
        img_back = findViewById(R.id.img_back);
        tv_title = findViewById(R.id.tv_title);
        tv_uphomework = findViewById(R.id.tv_uphomework);
        tv_choice_stretch = findViewById(R.id.tv_choice_stretch);
        tv_bigtitle_stretch = findViewById(R.id.tv_bigtitle_stretch);
        linear_fill_blanks = findViewById(R.id.linear_fill_blanks);
        recyclerview_choice = findViewById(R.id.recyclerview_choice);
        recyclerview_fillsup = findViewById(R.id.recyclerview_fillsup);
        recyclerview_big_title = findViewById(R.id.recyclerview_big_title);
        linear_onework = findViewById(R.id.linear_onework);
        tv_homework_des = findViewById(R.id.tv_homework_des);
        tv_choice_num = findViewById(R.id.tv_choice_num);
        tv_bigtitle_num = findViewById(R.id.tv_bigtitle_num);
        recyclerview_one = findViewById(R.id.recyclerview_one);
        linear_single_choice = findViewById(R.id.linear_single_choice);
        linaer_big_title = findViewById(R.id.linaer_big_title);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set here
        // once to the minimum size. Without this the arrows set by setchoice and setbigtitle would
        // not be drawn.
        nav_up = getResources().getDrawable(R.drawable.icon_up);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        nav_down = getResources().getDrawable(R.drawable.icon_down);
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
        // These two labels are compared, ignoring case, in both picker dialog callbacks, so a
        // changed label has to be changed there as well.
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
        tv_title.setText(title);
        // The adapters are built here over lists that are still empty; initadapterdata later only
        // adds to those same list objects and calls notify.
        initchoiceadapter();
        initbigtitleadapter();
        initfilladapter();
    }

    private void initclick() {
        img_back.setOnClickListener(this);
        tv_uphomework.setOnClickListener(this);
        tv_choice_stretch.setOnClickListener(this);
        tv_bigtitle_stretch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_uphomework:
                uphomework();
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

    /*handler*/
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_HOMEWORK_INFO:
                    // Also reached from onFailed, where no bean was parsed; initadapterdata then
                    // only shows the failure toast.
                    initadapterdata();
                    break;
                case INT_UPHOMEWORK_SUCCESS:
                    ToastUtils.toast(HomeworkDesTobeMarkedActivty.this, "上传成功");
                    finish();
                    break;
                case INT_UPHOMEWORK_FAULT:
                    ToastUtils.toast(HomeworkDesTobeMarkedActivty.this, "提交失败");
                    break;
                case INT_UPLOAD_PIC://上传图片到服务器
                    Bundle data = msg.getData();
                    // The key matches the one written in upinfo; if it is missing, an empty path
                    // is handed to the upload.
                    String upimginfo = data.getString("upimginfo", "");
                    upimginfo(upimginfo);
                    break;
                default:
                    break;
            }
        }
    };

    /***
     * 获取作业信息
     */
    private void gethomeworkdes() {
        // The home tab's status value goes out as a string, so status 1 is sent as "1".
        int default_status = MainHomeFragment.getDefault_status();
        showProgressDialog(" 信息获取中...");
        String stuid = PreferenceHelper.getInstance(HomeworkDesTobeMarkedActivty.this).getStuid();
        OkHttptool.getSchoolHomeworkdes(PreferenceHelper.getInstance(HomeworkDesTobeMarkedActivty.this).getToken(),
                stuid,
                assignmentId, "" + default_status, new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.d(s);
                        // Rendering is triggered only when the response has a data block.
                        // Otherwise the dialog simply closes and the sections stay empty.
                        newHomeworkDesTomarkedBean = gson.fromJson(s, NewHomeworkDesTomarkedBean.class);
                        if (newHomeworkDesTomarkedBean.getData() != null) {
                            Log.d("homeworkDesBean", "s===" + newHomeworkDesTomarkedBean.getData().toString());
                            mHandler.sendEmptyMessage(INT_HOMEWORK_INFO);
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailed() {
                        // Posts the same message as success so initadapterdata runs its null guard
                        // and shows the retry toast.
                        mHandler.sendEmptyMessage(INT_HOMEWORK_INFO);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 上传作业
     */
    private void uphomework() {
        showProgressDialog(" 作业提交中...");
        String stuid = PreferenceHelper.getInstance(HomeworkDesTobeMarkedActivty.this).getStuid();
        String token = PreferenceHelper.getInstance(HomeworkDesTobeMarkedActivty.this).getToken();
        // The initial value is always replaced. The single-list layout sends one row of addresses;
        // the other layout sends one row per big question.
        String[][] picadress = new String[][]{{}};
        if (isonaddmore) {
            picadress = getpicfromoneaddmoreadapter();
        } else {
            picadress = getpicfromadapter();
        }

        // answers goes out as initadapterdata left it, which is null when no choice array came
        // back or the single-list layout is showing.
        OkHttptool.upHomeworksNew(token, stuid, assignmentId, answers, picadress, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(s);
                uphomeworkResultBean = gson.fromJson(s, UphomeworkResultBean.class);
                // The code is compared to "200" ignoring case. Any other code shows the failure
                // toast and keeps the screen open so the student can retry.
                if (uphomeworkResultBean.getCode().equalsIgnoreCase("200")) {
                    mHandler.sendEmptyMessage(INT_UPHOMEWORK_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_UPHOMEWORK_FAULT);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_UPHOMEWORK_FAULT);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Collapsing hides the list and shows the up arrow; expanding shows it with the down arrow.
     * The section starts open because is_choice_open starts true.
     */
    private void setchoice() {
        if (is_choice_open) {
            is_choice_open = false;
            recyclerview_choice.setVisibility(View.GONE);
            tv_choice_stretch.setCompoundDrawables(null, null, nav_up, null); ////画在右边
        } else {
            is_choice_open = true;
            recyclerview_choice.setVisibility(View.VISIBLE);
            tv_choice_stretch.setCompoundDrawables(null, null, nav_down, null); ////画在右边
        }
    }

    /**
     * Same toggle as setchoice, applied to the big-question list and its own flag.
     */
    private void setbigtitle() {
        if (is_big_open) {
            is_big_open = false;
            recyclerview_big_title.setVisibility(View.GONE);
            tv_bigtitle_stretch.setCompoundDrawables(null, null, nav_up, null); ////画在右边
        } else {
            is_big_open = true;
            recyclerview_big_title.setVisibility(View.VISIBLE);
            tv_bigtitle_stretch.setCompoundDrawables(null, null, nav_down, null); ////画在右边
        }
    }

    /***
     * 初始化选择
     */
    private void initchoiceadapter() {
        // The adapter keeps this same list object, which is why initadapterdata adds into
        // l_choices rather than replacing it.
        l_choices = new ArrayList<>();
        recyclerview_choice.setLayoutManager(new LinearLayoutManager(HomeworkDesTobeMarkedActivty.this, RecyclerView.VERTICAL, false));
        choicesAdapter = new ChoicesAdapter(HomeworkDesTobeMarkedActivty.this, l_choices);
        choicesAdapter.setChoiceadapterCallback(new ChoicesAdapter.choiceadapterCallback() {
            @Override
            public void getselectinfo(int tagposition, String todo_description) {
                Log.d("ChoicesAdapter", "homedes====" + tagposition + "    " + todo_description);
                // tagposition is the question index, so a pick for question 2 overwrites
                // answers[2]; a later pick replaces an earlier one.
                answers[tagposition] = todo_description;
            }
        });
        recyclerview_choice.setAdapter(choicesAdapter);
    }

    /***
     * 初始化大题
     */
    private void initbigtitleadapter() {
        recyclerview_big_title.setLayoutManager(new LinearLayoutManager(HomeworkDesTobeMarkedActivty.this, RecyclerView.VERTICAL, false));
        bigTitlekNewAdapter = new BigTitlekNewAdapter(HomeworkDesTobeMarkedActivty.this, l_bigtitlenew);
        recyclerview_big_title.setAdapter(bigTitlekNewAdapter);
        bigTitlekNewAdapter.setBigcallback(new BigTitlekNewAdapter.BigTitlecallNewback() {
            @Override
            public void setnewcallbackimg(int firstpositon, int position) {
                Log.d("initbigtitleadapter", "firstpositon===" + firstpositon);
                Log.d("initbigtitleadapter", "position===" + position);
                firstposition = firstpositon;
                ing_bigtitle = position;
                MySelectPicDialog mySelectPicDialog = new MySelectPicDialog(HomeworkDesTobeMarkedActivty.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
                    @Override
                    public void selectpiccallback(String selectpicinfo) {
                        if (selectpicinfo.equalsIgnoreCase("拍照")) {        //拍照
                            takePhoto();
                        } else if (selectpicinfo.equalsIgnoreCase("照片图库")) {
                            choosePhoto();
                        }
                    }
                });
                mySelectPicDialog.show();
            }

            @Override
            public void delcallbackimg(int firstpositon, int position) {
                // Removes that picture from row firstpositon; later entries, including the
                // trailing empty slot, move up by one.
                l_bigtitlenew.get(firstpositon).getL_pic().remove(position);
                bigTitlekNewAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 题目填空适配器
     */
    private void initfilladapter() {
        // A horizontal strip of the assignment's reference images; tapping one opens the
        // full-screen preview.
        recyclerview_fillsup.setLayoutManager(new LinearLayoutManager(HomeworkDesTobeMarkedActivty.this, RecyclerView.HORIZONTAL, false));
        fillBanksAdapter = new FillBanksAdapter(HomeworkDesTobeMarkedActivty.this, l_fills);
        recyclerview_fillsup.setAdapter(fillBanksAdapter);
        fillBanksAdapter.setOnFillCallBack(new FillBanksAdapter.OnFillCallBack() {
            @Override
            public void clickcallback(int position) {
                // The adapter position is usable as the preview index because l_fills and
                // stringList are filled in the same loop.
                GPreviewBuilder.from(HomeworkDesTobeMarkedActivty.this)
                        .setData(stringList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)// 在黑屏区域点击返回
                        .setDrag(true)// 允许拖拽返回
                        .setType(GPreviewBuilder.IndicatorType.Number)// 指示器类型
                        .start();// 启动
            }
        });
    }

    /**
     * 初始化数据处理逻辑
     */
    private void initadapterdata() {
        // Covers both a failed request and a response without data.
        if (newHomeworkDesTomarkedBean == null || newHomeworkDesTomarkedBean.getData() == null) {
            ToastUtils.toast(this, "获取信息失败，请稍后重试...");
            return;
        }
        // An isAnswer of "1" (case-insensitive) selects the sectioned layout; any other value
        // falls through to the single picture list.
        if (newHomeworkDesTomarkedBean.getData().getIsAnswer().equalsIgnoreCase("1")) {//新旧版本
            isonaddmore = false;
            linear_onework.setVisibility(View.GONE);
            recyclerview_one.setVisibility(View.GONE);

            linear_fill_blanks.setVisibility(View.VISIBLE);
            linear_single_choice.setVisibility(View.VISIBLE);
            linaer_big_title.setVisibility(View.VISIBLE);
            //填空
            String[] fills = newHomeworkDesTomarkedBean.getData().getFiles();
            Log.d("fills", "fills====" + fills);
            // Each file URL is added both to the strip list and to the preview list.
            if (fills != null) {
                for (String s1 : fills) {
                    l_fills.add(s1);
                    Log.d("initadapterdata", "s1===" + s1);
                    stringList.add(new UserViewInfo(s1));
                }
            }
            // Visibility is set again after filling, so a missing or empty files array hides the
            // section that was made visible above.
            if (l_fills.size() > 0) {
                linear_fill_blanks.setVisibility(View.VISIBLE);
            } else {
                linear_fill_blanks.setVisibility(View.GONE);

            }
            fillBanksAdapter.notifyDataSetChanged();
            //选择
            String[] singleChoices = newHomeworkDesTomarkedBean.getData().getKeguanAnswers();
            if (singleChoices != null) {
                // For example, three objective answers give "(共3题)", an answers array of length 3
                // and three ChoiceBeans with options A to D, all unchecked; each bean also carries
                // the server value singleChoices[i].
                int size = singleChoices.length;
                tv_choice_num.setText("(共" + size + "题)");
                answers = new String[size];
                String[] choicesString = new String[]{"A", "B", "C", "D"};
                List<String> l_choice1 = new ArrayList<>();
                for (int j = 0; j < 4; j++) {
                    l_choice1.add(choicesString[j]);
                }
                Boolean[] ischecked = new Boolean[]{false, false, false, false};
                List<Boolean> l_checked = new ArrayList<>();
                for (int j = 0; j < 4; j++) {
                    l_checked.add(ischecked[j]);
                }
                for (int i = 0; i < size; i++) {
                    // Each bean gets its question index i, and all of them receive the same option
                    // list and the same checked list objects.
                    ChoiceBean choiceBean = new ChoiceBean(i, new ChoiceBean.Itemoptions(i, l_choice1, l_checked, singleChoices[i]));
                    l_choices.add(choiceBean);
                }
                choicesAdapter.notifyDataSetChanged();
            } else {
                tv_choice_num.setText("(共0题)");
            }
            //大题
            String[][] bigTitleInfo = newHomeworkDesTomarkedBean.getData().getZhuguanAnswers();
            if (bigTitleInfo != null) {
                // Each big-question row becomes one BigTitleNewBean whose picture list is built
                // from that row's addresses.
                int bigtitlenum = bigTitleInfo.length;
                tv_bigtitle_num.setText("(共" + bigtitlenum + "题)");
                // For example, row {"a","b"} gives pictures (0,"a") and (1,"b") plus the empty
                // slot, three entries in all. Row {} gives only the slot, and row {"","x"} gets no
                // slot because its first address is empty.
                for (int i = 0; i < bigTitleInfo.length; i++) {
                    BigTitleNewBean bigTitleNewBean = new BigTitleNewBean();
                    List<BigTitleNewBean.PicArrayBean> l_pic = new ArrayList<>();
                    for (int j = 0; j < bigTitleInfo[i].length; j++) {
                        l_pic.add(new BigTitleNewBean.PicArrayBean(j, bigTitleInfo[i][j]));
                    }
                    // Old-style questions end with an empty placeholder picture, the add-photo
                    // slot, which is appended when the row is empty or its first entry has an
                    // address.
                    if (l_pic.isEmpty() || !TextUtils.isEmpty(l_pic.get(0).getPicaddress())) {
                        BigTitleNewBean.PicArrayBean endpic = new BigTitleNewBean.PicArrayBean(0, "");
                        l_pic.add(endpic);
                    }
                    bigTitleNewBean.setL_pic(l_pic);
                    l_bigtitlenew.add(bigTitleNewBean);
                }
            } else {
                tv_bigtitle_num.setText("(共0题)");
            }
            // The adapter is notified even when no rows were added, so the count label and the
            // list stay in agreement.
            bigTitlekNewAdapter.notifyDataSetChanged();
            return;
        }
        // Single-list layout: every section of the other layout is hidden, and the description
        // from the intent is shown above one picture list.
        isonaddmore = true;
        linear_onework.setVisibility(View.VISIBLE);
        tv_homework_des.setText(describes);
        recyclerview_one.setVisibility(View.VISIBLE);

        linear_fill_blanks.setVisibility(View.GONE);
        linear_single_choice.setVisibility(View.GONE);
        linaer_big_title.setVisibility(View.GONE);
        initoneaddmoreadapter();


    }

    /***
     * 初始化一作业部分
     */
    private void initoneaddmoreadapter() {
        recyclerview_one.setLayoutManager(new LinearLayoutManager(HomeworkDesTobeMarkedActivty.this, RecyclerView.HORIZONTAL, false));
        oneAddMoreAdapter = new OneAddMoreAdapter(HomeworkDesTobeMarkedActivty.this, l_one);
        recyclerview_one.setAdapter(oneAddMoreAdapter);
        oneAddMoreAdapter.setOneAddMorecallback(new OneAddMoreAdapter.OneAddMorecallback() {
            @Override
            public void setcallbackimg(int postition) {
                // Only the position matters here; firstposition is not used in this layout.
                ing_bigtitle = postition;
                MySelectPicDialog mySelectPicDialog = new MySelectPicDialog(HomeworkDesTobeMarkedActivty.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
                    @Override
                    public void selectpiccallback(String selectpicinfo) {
                        if (selectpicinfo.equalsIgnoreCase("拍照")) {        //拍照
                            takePhoto();
                        } else if (selectpicinfo.equalsIgnoreCase("照片图库")) {
                            choosePhoto();
                        }
                    }
                });
                mySelectPicDialog.show();
            }

            @Override
            public void delpic(int postition) {
                // Deletes by adapter position. The trailing add slot stays last because it is
                // always the final element.
                l_one.remove(postition);
                oneAddMoreAdapter.notifyDataSetChanged();
            }
        });
        // All rows are flattened into one list. For example, {{"a","b"},{"c"}} gives entries
        // numbered "0", "1", "0" (numbering restarts per row), and with the added slot l_one has
        // four items.
        String[][] bigTitleInfo = newHomeworkDesTomarkedBean.getData().getZhuguanAnswers();
        if (bigTitleInfo != null) {
            int bigtitlenum = bigTitleInfo.length;
            for (int i = 0; i < bigtitlenum; i++) {
                for (int j = 0; j < bigTitleInfo[i].length; j++) {
                    OneAddMoreBean oneAddMoreBean = new OneAddMoreBean();
                    oneAddMoreBean.setTitle_num("" + j);
                    oneAddMoreBean.setTitle_img(bigTitleInfo[i][j]);
                    l_one.add(oneAddMoreBean);
                }
            }
        }
        // This empty entry must stay last. upimginfo inserts new pictures just before it, and
        // getpicfromoneaddmoreadapter drops it by stopping at size minus one.
        l_one.add(new OneAddMoreBean("", ""));
        oneAddMoreAdapter.notifyDataSetChanged();
    }


    /***
     * 选取照片
     */
    private void choosePhoto() {
        // Permission is requested only when both read and write are denied; if either one is
        // granted, the gallery opens straight away.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED))) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                choicephoto();
                            } else {
                                Toast.makeText(HomeworkDesTobeMarkedActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            choicephoto();
        }
    }

    private void choicephoto() {
        // Picks from the shared image collection; the chosen item comes back as a content Uri in
        // the result data.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // Only the camera permission is checked, but three permissions are requested. When all are
        // granted, takePhoto runs again and this time reaches the capture branch.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                takePhoto();
                            } else {
                                Toast.makeText(HomeworkDesTobeMarkedActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            // 创建File对象，用于存储拍照后的图片
            File outputImage = new File(getExternalFilesDir(null) + File.separator);
            cameraSavePath = new File(outputImage, System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Below API 24 a plain file Uri is passed. From API 24 on, handing a file Uri to
            // another app throws FileUriExposedException, so a FileProvider content Uri is used
            // instead, and its authority has to match the provider declared for the app.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
                // 从文件中创建uri
            } else {
                // 内容提供器
                imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            // Grants the camera app access to the content Uri it has been given.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 直接使用，没有缩小
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }

    /**
     * 选图、拍照及裁剪结果处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code of whichever screen just returned: gallery, camera or the
        // crop screen.
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                // 选择图片回调
                if (data == null) return;
                Uri fileUri = data.getData();
                mTempPhotoPath = FileUtil.getFilePathByUri(this, fileUri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions optionsBitMap = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("filePath", "mTempPhotoPath===" + mTempPhotoPath);
                    startUCrop(fileUri);
                }
                break;
            case RC_TAKE_PHOTO:
                // A cancelled capture, or a missing target file, ends the flow without uploading
                // anything.
                if (resultCode != RESULT_OK || cameraSavePath == null) return;
                // On API 24 and up the crop starts from a file Uri of the saved path, because the
                // crop screen runs inside this app; older versions reuse the file Uri that was
                // already created.
                if (Build.VERSION.SDK_INT >= 24) {
                    // 普通获取全路径
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    startUCrop(Uri.fromFile(cameraSavePath));
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + cropError.toString());
                break;
            case UCrop.REQUEST_CROP:
                if (data == null) return;
                // UCrop reports where the cropped image was written; that Uri is turned into a
                // path and queued for upload.
                Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) return;
                mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            // Uploads whatever path was stored last, without reading the result intent.
            case RC_CROP_PHOTO:
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The gallery case simply calls choosePhoto again, which checks the permissions anew. The
        // camera case retries only when exactly two results came back and both were granted.
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
            case RC_TAKE_PHOTO:
                if (grantResults.length == 2 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    //同意
                    takePhoto();
                }
                break;
        }
    }


    /**
     * 延迟发消息，上传图片到服务器
     */
    private void upinfo(String mTempPhotoPath) {
        // The path travels in a Bundle under "upimginfo", the key the handler reads, and the
        // upload starts on the main thread 500 ms later.
        Log.d("upimginfo", "upinfo()");
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("upimginfo", mTempPhotoPath);
        message.setData(bundle);
        message.what = INT_UPLOAD_PIC;
        mHandler.sendMessageDelayed(message, 500);
    }


    /**
     * 获取大题图片
     */
    private String[][] getpicfromadapter() {
        // One row per big question. Each row has as many cells as the row has pictures, trailing
        // slot included, and empty addresses leave null cells; for example [a, "", ""] gives {"a",
        // null, null}.
        String[][] bigtitleinfo = new String[l_bigtitlenew.size()][];
        for (int i = 0; i < l_bigtitlenew.size(); i++) {
            String[] info1 = new String[l_bigtitlenew.get(i).getL_pic().size()];
            for (int j = 0; j < l_bigtitlenew.get(i).getL_pic().size(); j++) {
                if (!TextUtils.isEmpty(l_bigtitlenew.get(i).getL_pic().get(j).getPicaddress())) {
                    info1[j] = l_bigtitlenew.get(i).getL_pic().get(j).getPicaddress();
                }
            }
            // The row with its null gaps goes through DataUtils.getfullstr, and that result is
            // what gets sent for the question.
            String[] fullinfo = DataUtils.getfullstr(info1);
            bigtitleinfo[i] = fullinfo;
        }
        return bigtitleinfo;
    }

    /**
     * 获取一作业信息
     */
    private String[][] getpicfromoneaddmoreadapter() {
        // The single layout always sends exactly one row. Its length is size minus one so the
        // trailing add slot is left out; for example l_one [a, b, slot] gives {"a","b"}.
        String[][] bigtitleinfo = new String[][]{};
        bigtitleinfo = new String[1][];
        String[] info1 = new String[l_one.size()-1];
        for (int j = 0; j < l_one.size()-1; j++) {
            if (!TextUtils.isEmpty(l_one.get(j).getTitle_img())) {
                info1[j] = l_one.get(j).getTitle_img();
            }
        }
        String[] fullinfo = DataUtils.getfullstr(info1);
        bigtitleinfo[0] = fullinfo;
        return bigtitleinfo;
    }

    /**
     * 上传图片，成功后加入对应的图片列表
     */
    private void upimginfo(String unstartupload) {
        // Uploads the cropped file; successforresult receives the stored picture's address.
        showProgressDialog("图片上传中");
        UploadHelper.uploadPortrait(unstartupload, new IOssCallBack() {
            @Override
            public void progress(int progress) {
                Log.d("oss", "progress===" + progress);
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
            public void successforresult(String result) {
                Log.d("actoss", "result===" + result);
                // The picture is inserted at size minus one, just before the add slot; for example
                // [a, slot] becomes [a, new, slot]. Its title number is the tapped position plus
                // one.
                if (isonaddmore) {//新作业
                    OneAddMoreBean oneAddMoreBean = new OneAddMoreBean();
                    oneAddMoreBean.setTitle_num("" + (ing_bigtitle + 1));
                    oneAddMoreBean.setTitle_img(result);
                    l_one.add(l_one.size() - 1, oneAddMoreBean);
                    oneAddMoreAdapter.notifyDataSetChanged();
                } else {//旧作业
                    // Old layout: the picture goes into the row that was tapped, stored in
                    // firstposition.
                    BigTitleNewBean bigTitleNewBean = l_bigtitlenew.get(firstposition);
                    List<BigTitleNewBean.PicArrayBean> picArrays = bigTitleNewBean.getL_pic();
                    // Tapping the add slot, or any index past it, inserts the picture before the
                    // slot; tapping an existing picture replaces it. With [a, b, slot], tapping 2
                    // gives [a, b, new, slot], while tapping 0 replaces a.
                    if (ing_bigtitle >= picArrays.size() - 1) {
                        picArrays.add(picArrays.size() - 1, new BigTitleNewBean.PicArrayBean(ing_bigtitle, result));
                    } else {
                        picArrays.set(ing_bigtitle, new BigTitleNewBean.PicArrayBean(ing_bigtitle, result));
                    }
                    // The same list object is set back, so the adapter only needs a notify to
                    // redraw.
                    bigTitleNewBean.setL_pic(picArrays);
                    bigTitlekNewAdapter.notifyDataSetChanged();
                }

                // This dismisses once the list is updated. On failure the dismiss after the upload
                // call closes the dialog.
                dismissProgressDialog();

            }
        });
        // uploadPortrait blocks until the upload has ended, so this runs after the callbacks.
        dismissProgressDialog();
    }

    /**
     * 启动图片剪裁
     */
    private void startUCrop(Uri sourceUri) {
        // 设置缓存地址
        File outputImage = new File(getExternalFilesDir(null) + File.separator);
        Uri destinationUri = Uri.fromFile(new File(outputImage, System.currentTimeMillis() + ".jpg"));
        // 开始剪裁
        UCrop uCrop = UCrop.of(sourceUri, destinationUri);

        UCrop.Options options = new UCrop.Options();
        //设置裁剪图片可操作的手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //设置顶部标题颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        //设置状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setFreeStyleCropEnabled(true);// 允许自由调整裁剪框
        uCrop.withOptions(options);
        // Started from this activity, so the cropped result comes back to onActivityResult under
        // UCrop.REQUEST_CROP.
        uCrop.start(HomeworkDesTobeMarkedActivty.this);
    }
}
