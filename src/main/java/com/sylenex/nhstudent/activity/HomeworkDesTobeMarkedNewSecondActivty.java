/*
 * Shows one homework assignment, collects the answers and submits them. Views and adapters are
 * first set up on empty lists. gethomeworkdes then fetches the assignment and posts
 * INT_HOMEWORK_INFO to mHandler, and initadapterdata fills one of two layouts: three collapsible
 * panels (file images, choice letters and per-question answer images), or a single horizontal
 * strip of answer images when isAnswer is not "1". Tapping an empty image cell offers camera or
 * gallery; the image is cropped with UCrop, then upinfo, a delayed handler message and an upload
 * add the returned string as a new image address. uphomework gathers the answers and image
 * addresses, posts them, and closes the page when the server returns code 200.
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.BigTitlekNewAdapter;
import com.sylenex.nhstudent.adapter.ChoicesNewAdapter;
import com.sylenex.nhstudent.adapter.FillBanksAdapter;
import com.sylenex.nhstudent.adapter.OneAddMoreAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.BigTitleNewBean;
import com.sylenex.nhstudent.bean.ChoiceNewBean;
import com.sylenex.nhstudent.bean.NewHomeworkDesTomarkedBean;
import com.sylenex.nhstudent.bean.OneAddMoreBean;
import com.sylenex.nhstudent.bean.UphomeworkResultBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.utils.DataUtils;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.ImageFactory;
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
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomeworkDesTobeMarkedNewSecondActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes handled by mHandler: INT_HOMEWORK_INFO fills the page, INT_UPLOAD_PIC starts
     * an image upload, and INT_UPHOMEWORK_SUCCESS or INT_UPHOMEWORK_FAULT report the submit
     * result.
     */
    public static final int INT_HOMEWORK_INFO = 3;
    private static final int INT_UPDATA = 4;
    public static final int INT_UPLOAD_PIC = 10;
    private ImageView img_back;
    //作业的astId
    String assignmentId;
    private TextView tv_title, tv_uphomework, tv_content_stretch, tv_choice_stretch, tv_bigtitle_stretch;
    private RecyclerView recyclerview_one, recyclerview_choice, recyclerview_big_title, recyclerview_fillsup;
    private TextView tv_homework_des, tv_choice_num, tv_bigtitle_num;
    /**
     * Description text, shown in tv_homework_des only in the single-strip layout.
     */
    String describes;
    String title;
    Drawable nav_up, nav_down;
    private LinearLayout linear_onework, linear_fill_blanks, linear_single_choice, linaer_big_title;
    OneAddMoreAdapter oneAddMoreAdapter;
    /**
     * Cells of the single-strip layout. Index 0 holds the blank add-picture cell placed by
     * initoneaddmoreadapter, and uploaded images are appended after it.
     */
    private ArrayList<OneAddMoreBean> l_one = new ArrayList<>();
    /**
     * Set by initadapterdata; true selects the single-strip layout. It decides which list
     * uphomework reads images from and where successforresult adds an uploaded image.
     */
    private boolean isonaddmore = false;
    /**
     * Panel open flags. Each starts true and is flipped on every click of its header by setfills,
     * setchoice or setbigtitle.
     */
    boolean is_fillcontent_open = true, is_choice_open = true, is_big_open = true;
    //新的右侧点击图片的callback中保存第一个position值，点击拍照和相册后，新建对象，加载到bigtitle
    private ArrayList<BigTitleNewBean> l_bigtitlenew = new ArrayList<>();
    /**
     * Cell picked by the last tap on an empty image cell: firstposition is the question index in
     * l_bigtitlenew and ing_bigtitle the cell index. successforresult reads them when the upload
     * finishes, so they must be set before popupwindow_selectpic starts the pick.
     */
    int firstposition = 0, ing_bigtitle = 0;
    ChoicesNewAdapter choicesAdapter;
    /**
     * One entry per choice question, built in initadapterdata from the returned answer strings.
     */
    List<ChoiceNewBean> l_choices;
    BigTitlekNewAdapter bigTitlekNewAdapter;
    FillBanksAdapter fillBanksAdapter;
    //选择题答案
    String[] answers;
    /**
     * Image addresses shown by the horizontal fill panel; initadapterdata appends to it without
     * clearing it first.
     */
    ArrayList<String> l_fills = new ArrayList<>();
    String stuid, token;
    UphomeworkResultBean uphomeworkResultBean;
    int type;
    private static final int INT_UPHOMEWORK_SUCCESS = 5;
    private static final int INT_UPHOMEWORK_FAULT = 15;
    NewHomeworkDesTomarkedBean newHomeworkDesTomarkedBean;
    /**
     * Preview items built from l_fills in the same order, so a tapped fill index is also the
     * preview index.
     */
    private List<UserViewInfo> stringList = new ArrayList<>();
    /**
     * Toasted on INT_UPHOMEWORK_FAULT. A server reply overwrites it with that reply's message, so
     * a later network failure shows the last server message rather than this default.
     */
    private String errormsg = "提交失败";

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_homeworkdestomarked_new;
    }

    @Override
    protected void setDate() {
        // initclick uses views found in initViews, so initViews has to have run before this. The
        // fetch then fills the adapters created there.
        initclick();
        gethomeworkdes();
    }

    @Override
    protected void initViews() {
        // type defaults to 0 and is sent with the fetch; assignmentId identifies the assignment in
        // both the fetch and the submit.
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        assignmentId = getIntent().getStringExtra("assignmentId");
        describes = getIntent().getStringExtra("describes");
        // gethomeworkdes and uphomework read stuid and token from preferences again rather than
        // from these fields.
        stuid = PreferenceHelper.getInstance(this).getStuid();
        token = PreferenceHelper.getInstance(this).getToken();
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_uphomework = (TextView) findViewById(R.id.tv_uphomework);
        tv_content_stretch = (TextView) findViewById(R.id.tv_content_stretch);
        tv_choice_stretch = (TextView) findViewById(R.id.tv_choice_stretch);
        tv_bigtitle_stretch = (TextView) findViewById(R.id.tv_bigtitle_stretch);
        linear_fill_blanks = (LinearLayout) findViewById(R.id.linear_fill_blanks);
        recyclerview_choice = (RecyclerView) findViewById(R.id.recyclerview_choice);
        recyclerview_fillsup = (RecyclerView) findViewById(R.id.recyclerview_fillsup);
        recyclerview_big_title = (RecyclerView) findViewById(R.id.recyclerview_big_title);
        linear_onework = (LinearLayout) findViewById(R.id.linear_onework);
        tv_homework_des = (TextView) findViewById(R.id.tv_homework_des);
        tv_choice_num = (TextView) findViewById(R.id.tv_choice_num);
        tv_bigtitle_num = (TextView) findViewById(R.id.tv_bigtitle_num);
        recyclerview_one = (RecyclerView) findViewById(R.id.recyclerview_one);
        linear_single_choice = (LinearLayout) findViewById(R.id.linear_single_choice);
        linaer_big_title = (LinearLayout) findViewById(R.id.linaer_big_title);
        nav_up = getResources().getDrawable(R.drawable.icon_up);
        // 这一步必须要做,否则不会显示.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        nav_down = getResources().getDrawable(R.drawable.icon_down);
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
        tv_title.setText(title);
        //初始化adapter
        initchoiceadapter();
        initbigtitleadapter();
        //初始化填空题
        initfilladapter();
    }

    //事件监听
    private void initclick() {
        img_back.setOnClickListener(this);
        tv_uphomework.setOnClickListener(this);
        tv_content_stretch.setOnClickListener(this);
        tv_choice_stretch.setOnClickListener(this);
        tv_bigtitle_stretch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Header taps go to the panel toggles, the back icon finishes the page, and the submit
        // text starts uphomework.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_content_stretch:
                //填空题
                setfills();
                break;
            case R.id.tv_choice_stretch:
                setchoice();
                break;
            case R.id.tv_bigtitle_stretch:
                setbigtitle();
                break;
            case R.id.tv_uphomework:
                uphomework();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    //后台获取作业
    private void gethomeworkdes() {
        // Fetches with token, stuid, assignmentId and type. On success the JSON is parsed into
        // newHomeworkDesTomarkedBean, and INT_HOMEWORK_INFO is posted only when the result has
        // data; a reply without data just closes the dialog and leaves the page empty.
        showProgressDialog(" 信息获取中...");
        String stuid = PreferenceHelper.getInstance(HomeworkDesTobeMarkedNewSecondActivty.this).getStuid();
        OkHttptool.getSchoolHomeworkdes(PreferenceHelper.getInstance(HomeworkDesTobeMarkedNewSecondActivty.this).getToken(), stuid, assignmentId, "" + type, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(s);
                newHomeworkDesTomarkedBean = gson.fromJson(s, NewHomeworkDesTomarkedBean.class);
                if (newHomeworkDesTomarkedBean.getData() != null) {
                    Log.d("homeworkDesBean", "s===" + newHomeworkDesTomarkedBean.getData().toString());
                    mHandler.sendEmptyMessage(INT_HOMEWORK_INFO);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                // A failed request still posts INT_HOMEWORK_INFO so that initadapterdata runs;
                // with no parsed bean it shows the fetch-failed toast.
                mHandler.sendEmptyMessage(INT_HOMEWORK_INFO);
                dismissProgressDialog();
            }
        });
    }

    //上传作业
    private void uphomework() {
        String stuid = PreferenceHelper.getInstance(HomeworkDesTobeMarkedNewSecondActivty.this).getStuid();
        String token = PreferenceHelper.getInstance(HomeworkDesTobeMarkedNewSecondActivty.this).getToken();

        //大小题
        String picaddress[][] = null;
        // In the single-strip layout only the images are checked. Otherwise the choice answers are
        // checked first with DataUtils.checkstrarray, and a true result stops with a toast before
        // any request is made.
        if (isonaddmore) {
            picaddress = getpicfromoneaddmoreadapter();
        } else {
            if (DataUtils.checkstrarray(answers)) {
                ToastUtils.toast(this, "请做完题，再提交！");
                return;
            }
            picaddress = getpicfromadapter();
        }

        // The same check is applied to the image rows, so the request goes out only when both
        // checks pass.
        if (DataUtils.checkstrarray(picaddress)) {
            ToastUtils.toast(this, "请做完题，再提交！");
            return;
        }

        showProgressDialog(" 作业提交中...");
        // answers is sent as it stands; the single-strip branch of initadapterdata never assigns
        // it.
        OkHttptool.upHomeworksNew(token, stuid, assignmentId, answers, picaddress, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(s);
                uphomeworkResultBean = gson.fromJson(s, UphomeworkResultBean.class);
                errormsg = uphomeworkResultBean.getMessage();
                // Only the code string "200", compared ignoring case, counts as success; any other
                // code shows the server message stored in errormsg.
                if (uphomeworkResultBean.getCode().equalsIgnoreCase("200"))
                    mHandler.sendEmptyMessage(INT_UPHOMEWORK_SUCCESS);
                else {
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

    //设置填空题
    private void setfills() {
        // Toggles the fill panel. Closing hides the list and shows nav_up with the expand text;
        // opening shows the list with nav_down and the close text.
        if (is_fillcontent_open) {
            is_fillcontent_open = false;
            recyclerview_fillsup.setVisibility(View.GONE);
            tv_content_stretch.setCompoundDrawables(null, null, nav_up, null);
            tv_content_stretch.setText("点击展开");
        } else {
            is_fillcontent_open = true;
            recyclerview_fillsup.setVisibility(View.VISIBLE);
            tv_content_stretch.setCompoundDrawables(null, null, nav_down, null);
            tv_content_stretch.setText("点击关闭");
        }
    }


    //设置选择题
    private void setchoice() {
        // Same toggle as setfills, for the choice list and is_choice_open.
        if (is_choice_open) {
            is_choice_open = false;
            recyclerview_choice.setVisibility(View.GONE);
            tv_choice_stretch.setCompoundDrawables(null, null, nav_up, null);
            tv_choice_stretch.setText("点击展开");
        } else {
            is_choice_open = true;
            recyclerview_choice.setVisibility(View.VISIBLE);
            tv_choice_stretch.setCompoundDrawables(null, null, nav_down, null);
            tv_choice_stretch.setText("点击关闭");
        }
    }

    //设置主观题
    private void setbigtitle() {
        // Same toggle as setfills, for the answer-image list and is_big_open.
        if (is_big_open) {
            is_big_open = false;
            recyclerview_big_title.setVisibility(View.GONE);
            tv_bigtitle_stretch.setCompoundDrawables(null, null, nav_up, null);
            tv_bigtitle_stretch.setText("点击展开");
        } else {
            is_big_open = true;
            recyclerview_big_title.setVisibility(View.VISIBLE);
            tv_bigtitle_stretch.setCompoundDrawables(null, null, nav_down, null);
            tv_bigtitle_stretch.setText("点击关闭");
        }
    }

    //选择题
    private void initchoiceadapter() {
        // l_choices is created here and handed to the adapter, so initadapterdata must add to this
        // same list, not replace it, for the adapter to see the rows.
        l_choices = new ArrayList<>();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview_choice.setLayoutManager(layoutManager);
        choicesAdapter = new ChoicesNewAdapter(this, l_choices);
        choicesAdapter.setChoiceadapterCallback(new ChoicesNewAdapter.choiceadapterCallback() {
            // Called when a choice changes. Selected letters are joined in map order and then
            // sorted, so C and A become "AC", and no selection stores the empty string. The result
            // replaces answers[position], so answers must already hold at least position + 1
            // entries from initadapterdata.
            @Override
            public void getselectinfo(int position, ChoiceNewBean.Itemoptions itemoptions) {
                Log.d("HomeworkDesNewActivity", "homedes====" + position + "    " + itemoptions.getHashMap());
                Map<String, Boolean> hashMap = itemoptions.getHashMap();
                String answer = "";
                for (String key : hashMap.keySet()) {
                    if (hashMap.get(key)) {
                        answer = answer + key;
                    }
                }
                //排序后的答案
                char[] chars = answer.toCharArray();
                Arrays.sort(chars);
                String ans = new String(chars);
                answers[position] = ans;
            }
        });
        recyclerview_choice.setAdapter(choicesAdapter);
    }

    //主观题
    private void initbigtitleadapter() {
        LinearLayoutManager linearLayoutManager_bigtitle = new LinearLayoutManager(this);
        linearLayoutManager_bigtitle.setOrientation(OrientationHelper.VERTICAL);
        recyclerview_big_title.setLayoutManager(linearLayoutManager_bigtitle);
        // l_bigtitlenew is shared with the adapter; cells are added and removed in place, followed
        // by notifyDataSetChanged.
        bigTitlekNewAdapter = new BigTitlekNewAdapter(this, l_bigtitlenew);
        recyclerview_big_title.setAdapter(bigTitlekNewAdapter);
        //照片click
        bigTitlekNewAdapter.setBigcallback(new BigTitlekNewAdapter.BigTitlecallNewback() {
            // firstpositon is the question index and position the cell index within that
            // question's l_pic. A cell with an address opens the preview; an empty cell stores
            // both indexes and opens the camera or gallery choice.
            @Override
            public void setnewcallbackimg(int firstpositon, int position) {
                Log.d("initbigtitleadapter", "firstpositon===" + firstpositon);
                Log.d("initbigtitleadapter", "position===" + position);
                if (!TextUtils.isEmpty(l_bigtitlenew.get(firstpositon).getL_pic().get(position).getPicaddress())) {
                    showpiclistforadapter(firstpositon, position);
                } else {
                    firstposition = firstpositon;
                    ing_bigtitle = position;
                    popupwindow_selectpic();
                }
            }

            @Override
            public void delcallbackimg(int firstpositon, int position) {
                // Removes the cell from that question's list, so each later cell moves down one
                // index.
                l_bigtitlenew.get(firstpositon).getL_pic().remove(position);
                bigTitlekNewAdapter.notifyDataSetChanged();
            }
        });

    }

    //填空题
    private void initfilladapter() {
        // Fill images scroll horizontally. A tap previews stringList from the tapped index, which
        // lines up with l_fills because initadapterdata fills both together.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerview_fillsup.setLayoutManager(layoutManager);
        fillBanksAdapter = new FillBanksAdapter(this, l_fills);
        recyclerview_fillsup.setAdapter(fillBanksAdapter);
        fillBanksAdapter.setOnFillCallBack(new FillBanksAdapter.OnFillCallBack() {
            @Override
            public void clickcallback(int position) {
                GPreviewBuilder.from(HomeworkDesTobeMarkedNewSecondActivty.this)
                        .setData(stringList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });
    }

    //处理数据
    private void initadapterdata() {
        // Runs on the handler after the fetch. A null bean or null data, as after a failed
        // request, ends here with a toast.
        if (newHomeworkDesTomarkedBean == null || newHomeworkDesTomarkedBean.getData() == null) {
            ToastUtils.toast(HomeworkDesTobeMarkedNewSecondActivty.this, "获取信息失败，请稍后重试...");
            return;
        }
        // isAnswer equal to "1", ignoring case, selects the three-panel layout; any other value
        // selects the single strip.
        if (newHomeworkDesTomarkedBean.getData().getIsAnswer().equalsIgnoreCase("1")) {
            //含有小题
            isonaddmore = false;
            linear_onework.setVisibility(View.GONE);
            recyclerview_one.setVisibility(View.GONE);
            linear_fill_blanks.setVisibility(View.VISIBLE);
            linear_single_choice.setVisibility(View.VISIBLE);
            linaer_big_title.setVisibility(View.VISIBLE);
            //答案图片，填空题
            String[] fills = newHomeworkDesTomarkedBean.getData().getFiles();
            Log.d("fills", "fills====" + fills);
            if (fills != null) {
                for (String s1 : fills) {
                    l_fills.add(s1);
                    Log.d("initadapterdata", "s1===" + s1);
                    stringList.add(new UserViewInfo(s1));
                }
            }
            if (l_fills.size() > 0) linear_fill_blanks.setVisibility(View.VISIBLE);
            else linear_fill_blanks.setVisibility(View.GONE);
            fillBanksAdapter.notifyDataSetChanged();


            //答案选择题
            String[] keguanAnswers = newHomeworkDesTomarkedBean.getData().getKeguanAnswers();
            if (keguanAnswers != null) {
                int length = keguanAnswers.length;
                tv_choice_num.setText("(共" + length + "题)");
                answers = new String[length];
                // answers now refers to keguanAnswers. Submitted answers therefore start as the
                // returned values, and each choice callback replaces one entry.
                answers = keguanAnswers;
                for (int i = 0; i < length; i++) {
                    // Each row starts with letters A to G unselected, in that insertion order, and
                    // then every letter found in the answer string is marked. For "BD", B and D
                    // are true and the rest false; letters outside A to G have no entry.
                    LinkedHashMap<String, Boolean> selectedMap = new LinkedHashMap<>();
                    selectedMap.put("A", false);
                    selectedMap.put("B", false);
                    selectedMap.put("C", false);
                    selectedMap.put("D", false);
                    selectedMap.put("E", false);
                    selectedMap.put("F", false);
                    selectedMap.put("G", false);
                    Log.d("hashmapall", "map====" + selectedMap);
                    String s = keguanAnswers[i];
                    if (s.contains("A")) selectedMap.put("A", true);
                    if (s.contains("B")) selectedMap.put("B", true);
                    if (s.contains("C")) selectedMap.put("C", true);
                    if (s.contains("D")) selectedMap.put("D", true);
                    if (s.contains("E")) selectedMap.put("E", true);
                    if (s.contains("F")) selectedMap.put("F", true);
                    if (s.contains("G")) selectedMap.put("G", true);
                    Log.d("hashmapall", "map====" + selectedMap);
                    // Row index i is stored both in the bean and in its options.
                    ChoiceNewBean choiceBean = new ChoiceNewBean(i, new ChoiceNewBean.Itemoptions(i, selectedMap));
                    l_choices.add(choiceBean);
                }
                choicesAdapter.notifyDataSetChanged();
            } else {
                tv_choice_num.setText("(共0题)");
            }
            //主观题
            String[][] zhuguanAnswers = newHomeworkDesTomarkedBean.getData().getZhuguanAnswers();
            if (zhuguanAnswers != null) {
                int length = zhuguanAnswers.length;
                tv_bigtitle_num.setText("(共" + length + "题)");
                for (int itemi = 0; itemi < length; itemi++) {
                    BigTitleNewBean bigTitleNewBean = new BigTitleNewBean();
                    List<BigTitleNewBean.PicArrayBean> l_pic = new ArrayList<>();
                    for (int return_itemj = 0; return_itemj < zhuguanAnswers[itemi].length; return_itemj++) {
                        l_pic.add(new BigTitleNewBean.PicArrayBean(return_itemj, zhuguanAnswers[itemi][return_itemj]));
                    }
                    // A question with no images gets only the blank slot. When
                    // the first image has an address, a blank slot is put at index 0. So
                    // {"u1","u2"} becomes ["", "u1", "u2"], where the blank slot is the
                    // add-picture cell.
                    if (l_pic.isEmpty() || !TextUtils.isEmpty(l_pic.get(0).getPicaddress())) {
                        l_pic.add(0, new BigTitleNewBean.PicArrayBean(0, ""));
                    }
                    bigTitleNewBean.setL_pic(l_pic);
                    l_bigtitlenew.add(bigTitleNewBean);
                }
            } else {
                tv_bigtitle_num.setText("(共0题)");
            }
            bigTitlekNewAdapter.notifyDataSetChanged();
        } else {
            // Single-strip layout: only the description and the image strip are shown. The strip
            // adapter is built here because it reads the fetched data.
            isonaddmore = true;
            linear_onework.setVisibility(View.VISIBLE);
            tv_homework_des.setText(describes);
            recyclerview_one.setVisibility(View.VISIBLE);
            linear_fill_blanks.setVisibility(View.GONE);
            linear_single_choice.setVisibility(View.GONE);
            linaer_big_title.setVisibility(View.GONE);
            initoneaddmoreadapter();
        }
    }

    //新的条目内容（oneaddmore）
    private void initoneaddmoreadapter() {
        // Builds l_one as the blank add cell followed by every image of every row of
        // zhuguanAnswers, flattened in order, each numbered by its index inside its own row. For
        // {{"u1"},{"u2","u3"}} the list is blank, u1 as 0, u2 as 0, u3 as 1.
        LinearLayoutManager linearLayoutManager_one = new LinearLayoutManager(this);
        linearLayoutManager_one.setOrientation(OrientationHelper.HORIZONTAL);
        recyclerview_one.setLayoutManager(linearLayoutManager_one);
        oneAddMoreAdapter = new OneAddMoreAdapter(this, l_one);
        recyclerview_one.setAdapter(oneAddMoreAdapter);
        oneAddMoreAdapter.setOneAddMorecallback(new OneAddMoreAdapter.OneAddMorecallback() {
            @Override
            public void setcallbackimg(int position) {
                // The blank cell at index 0 has no image, so tapping it stores the position and
                // opens the camera or gallery choice; a cell with an image opens the preview.
                if (!TextUtils.isEmpty(l_one.get(position).getTitle_img())) {
                    showonepiclistforadapter(position);
                } else {
                    ing_bigtitle = position;
                    popupwindow_selectpic();
                }
            }

            @Override
            public void delpic(int position) {
                // Removes by position; each cell after it moves down one index.
                l_one.remove(position);
                oneAddMoreAdapter.notifyDataSetChanged();
            }
        });
        String[][] zhuguanAnswers = newHomeworkDesTomarkedBean.getData().getZhuguanAnswers();
        l_one.add(new OneAddMoreBean("", ""));
        if (zhuguanAnswers != null) {
            int length = zhuguanAnswers.length;
            for (int itemi = 0; itemi < length; itemi++) {
                for (int return_itemj = 0; return_itemj < zhuguanAnswers[itemi].length; return_itemj++) {
                    OneAddMoreBean bean = new OneAddMoreBean();
                    bean.setTitle_num(return_itemj + "");
                    bean.setTitle_img(zhuguanAnswers[itemi][return_itemj]);
                    l_one.add(bean);
                }
            }
        }

        oneAddMoreAdapter.notifyDataSetChanged();
    }


    /**
     * Created while the activity is built, so messages posted from the network and upload
     * callbacks run their view updates on that thread's looper.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_HOMEWORK_INFO://正常
                    initadapterdata();
                    break;
                //上传图片
                case INT_UPLOAD_PIC:
                    Bundle bundle = msg.getData();
                    // A missing path arrives at upimginfo as the empty string.
                    String upimginfo = bundle.getString("upimginfo", "");
                    upimginfo(upimginfo);
                    break;
                case INT_UPHOMEWORK_SUCCESS:
                    ToastUtils.toast(HomeworkDesTobeMarkedNewSecondActivty.this, "上传成功");
                    // Closes the page after a successful submit.
                    finish();
                    break;
                case INT_UPHOMEWORK_FAULT:
                    ToastUtils.toast(HomeworkDesTobeMarkedNewSecondActivty.this, errormsg);
                    break;
            }
        }
    };

    /**
     * Labels for the picture-source dialog, filled in initViews. popupwindow_selectpic compares
     * the returned label against the same two strings, so both places must change together.
     */
    List<String> l_selectedpic;

    //从相册选择图片
    private void choosePhoto() {
        // Either storage permission being granted is enough to open the gallery. Otherwise both
        // storage permissions are requested, and the gallery opens only if both are granted.
        if (ContextCompat.checkSelfPermission(HomeworkDesTobeMarkedNewSecondActivty.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(HomeworkDesTobeMarkedNewSecondActivty.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            choicephoto();
        } else {
            PermissionX.init(HomeworkDesTobeMarkedNewSecondActivty.this).permissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                    if (allGranted) {
                        choicephoto();
                    } else {
                        Toast.makeText(HomeworkDesTobeMarkedNewSecondActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                    }
                }
            });

        }
    }

    private void choicephoto() {
        // Opens the system image picker on external media. The chosen Uri comes back to
        // onActivityResult under RC_CHOOSE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    private void takePhoto() {
        // Without camera permission, the camera and both storage permissions are requested. When
        // all are granted takePhoto runs again and now passes this check; a refusal only shows a
        // toast.
        if (ContextCompat.checkSelfPermission(HomeworkDesTobeMarkedNewSecondActivty.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionX.init(HomeworkDesTobeMarkedNewSecondActivty.this).permissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                    if (allGranted) {
                        takePhoto();
                    } else {
                        Toast.makeText(HomeworkDesTobeMarkedNewSecondActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            // 创建File对象，用于存储拍照后的图片
            File outputImage = new File(getExternalFilesDir(null) + File.separator);
            // The photo goes into the app's external files directory under a millisecond timestamp
            // name. onActivityResult reads cameraSavePath to find it.
            cameraSavePath = new File(outputImage, System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 7.0及以上版本通过FileProvider获取Uri
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                // On API 24 and above a file Uri may not be handed to another app, so FileProvider
                // supplies a content Uri. The authority string has to match a provider declared
                // for the app.
                imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            // 临时授予这个Uri的读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // With EXTRA_OUTPUT the camera app writes the full image to imageUri instead of
            // returning it in the result Intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, RC_TAKE_PHOTO);
        }
    }

    /**
     * Path of the image being handled. It is set on pick, capture and crop, and passed to upinfo.
     */
    private String mTempPhotoPath;
    private File cameraSavePath;
    /**
     * Request codes for onActivityResult. The crop result itself uses UCrop's own REQUEST_CROP.
     */
    public static final int RC_CHOOSE_PHOTO = 2;
    public static final int RC_CROP_PHOTO = 6;
    public static final int RC_TAKE_PHOTO = 101;
    private Uri imageUri;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick or capture is sent to UCrop first, and the crop result is what gets uploaded.
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                if (data == null)
                    return;
                Uri uri = data.getData();
                // A picked Uri that gives no file path is dropped. Otherwise cropping starts from
                // the original Uri.
                mTempPhotoPath = FileUtil.getFilePathByUri(this, uri);
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("filePath", "mTempPhotoPath===" + mTempPhotoPath);
                    startUCrop(uri);
                }
                break;
            case RC_CROP_PHOTO:
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                // Uploads the last stored path without cropping it.
                upinfo(mTempPhotoPath);
                break;
            case RC_TAKE_PHOTO:
                // A cancelled capture wrote no file, so nothing is cropped.
                if (resultCode != RESULT_OK || cameraSavePath == null)
                    return;
                // On API 24+ imageUri is a content Uri, so the path and the crop source come from
                // the saved File.
                if (Build.VERSION.SDK_INT >= 24) {
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    startUCrop(Uri.fromFile(cameraSavePath));
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;

            case UCrop.REQUEST_CROP:
                if (data == null)
                    return;
                // UCrop.getOutput gives the destination set in startUCrop, and the file path
                // resolved from it is uploaded.
                Uri output = UCrop.getOutput(data);
                if (output == null)
                    return;
                mTempPhotoPath = FileUtil.getFilePathByUri(this, output);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR:
                // Logs the error UCrop placed in data.
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For RC_TAKE_PHOTO, takePhoto is retried only when exactly two results are both granted.
        // For RC_CHOOSE_PHOTO, choosePhoto is called again and rechecks the permissions itself.
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
        }
    }

    private void upinfo(String mTempPhotoPath) {
        // The path goes into a bundle under "upimginfo", the key the INT_UPLOAD_PIC branch reads
        // back.
        showProgressDialog("上传中...");
        Log.d("upimginfo", "upinfo()");
        Message msg = new Message();
        Bundle bundle = new Bundle();// 存放数据
        bundle.putString("upimginfo", mTempPhotoPath);
        msg.setData(bundle);
        msg.what = INT_UPLOAD_PIC;
        // The upload is started through the handler 500 ms later. The progress dialog opens now
        // and is closed by upimginfo.
        mHandler.sendMessageDelayed(msg, 500);
    }

    private String[][] getpicfromadapter() {
        // Builds one row per question, each as long as its l_pic. A cell with an address keeps it
        // at its own index and an empty cell stays null, so ["", u1, u2] gives {null, u1, u2}
        // before DataUtils.getfullstr handles the row.
        String[][] jsonarr = new String[l_bigtitlenew.size()][];
        for (int itemi = 0; itemi < l_bigtitlenew.size(); itemi++) {
            String[] temparr = new String[(l_bigtitlenew.get(itemi).getL_pic().size())];
            for (int return_itemj = 0; return_itemj < l_bigtitlenew.get(itemi).getL_pic().size(); return_itemj++) {
                if (!TextUtils.isEmpty(l_bigtitlenew.get(itemi).getL_pic().get(return_itemj).getPicaddress())) {
                    temparr[return_itemj] = l_bigtitlenew.get(itemi).getL_pic().get(return_itemj).getPicaddress();
                }
            }
            jsonarr[itemi] = DataUtils.getfullstr(temparr);
        }
        return jsonarr;
    }

    private String[][] getpicfromoneaddmoreadapter() {
        // The single strip is sent as one row holding the non-empty addresses of l_one in order.
        // Blank, u1, u2 gives the single row {u1, u2} before DataUtils.getfullstr.
        String[][] jsonarr = new String[1][];
        List<String> l_str = new ArrayList<>();
        for (int position = 0; position < l_one.size(); position++) {
            if (!TextUtils.isEmpty(l_one.get(position).getTitle_img())) {
                l_str.add(l_one.get(position).getTitle_img());
            }
        }
        String[] temparr = new String[(l_str.size())];
        for (int return_itemj = 0; return_itemj < l_str.size(); return_itemj++) {
            temparr[return_itemj] = l_str.get(return_itemj);
        }
        jsonarr[0] = DataUtils.getfullstr(temparr);
        return jsonarr;
    }

    /**
     * Starts uploading the file at realpath through UploadHelper. The progress dialog is dismissed
     * right after this call returns, and again in successforresult.
     */
    private void upimginfo(String realpath) {
        Log.d("filepath", "ImageFactory---filepath===" + ImageFactory.getBitmapnewFile(realpath));
        UploadHelper.uploadPortrait(realpath, new IOssCallBack() {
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

            // The returned string becomes the image address. In the single strip it is appended to
            // l_one, numbered ing_bigtitle + 1. Otherwise it is appended to the l_pic of question
            // firstposition with cell index ing_bigtitle, both kept from the tap that opened the
            // picker.
            @Override
            public void successforresult(String result) {
                Log.d("actoss", "result===" + result);
                if (isonaddmore) {
                    OneAddMoreBean oneAddMoreBean = new OneAddMoreBean();
                    oneAddMoreBean.setTitle_num((ing_bigtitle + 1) + "");
                    oneAddMoreBean.setTitle_img(result);
                    l_one.add(oneAddMoreBean);
                    oneAddMoreAdapter.notifyDataSetChanged();
                } else {
                    BigTitleNewBean bigTitleNewBean = l_bigtitlenew.get(firstposition);
                    List<BigTitleNewBean.PicArrayBean> l_pic = bigTitleNewBean.getL_pic();
                    BigTitleNewBean.PicArrayBean picArrayBean = new BigTitleNewBean.PicArrayBean(ing_bigtitle, result);
                    l_pic.add(picArrayBean);
                    bigTitleNewBean.setL_pic(l_pic);
                    bigTitlekNewAdapter.notifyDataSetChanged();
                }
                dismissProgressDialog();
            }
        });
        dismissProgressDialog();
    }

    //选择图片dailog
    private void popupwindow_selectpic() {
        // The label comparison ignores case; any other label does nothing.
        new MySelectPicDialog(HomeworkDesTobeMarkedNewSecondActivty.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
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

    private void startUCrop(Uri sourceUri) {
        // Each crop writes to a new timestamped file in the app's external files directory. The
        // result arrives in onActivityResult under UCrop.REQUEST_CROP.
        File outputImage = new File(getExternalFilesDir(null) + File.separator);
        Uri destinationUri = Uri.fromFile(new File(outputImage,
                System.currentTimeMillis() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE,
                UCropActivity.ALL); // 设置允许的手势：缩放、旋转、全部
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange)); // 设置toolbar颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange)); // 设置状态栏颜色
        options.setFreeStyleCropEnabled(true);//自由裁剪
        UCrop.of(sourceUri, destinationUri).withOptions(options)
                .start(this);
    }

    private void showpiclistforadapter(int datai, int picj) {
        // Previews the non-empty addresses of one question. The start index is picj - 1 because
        // the blank add cell sits at index 0, so in ["", u1, u2] tapping cell 2 opens u2 at
        // preview index 1.
        List<BigTitleNewBean.PicArrayBean> l_pic = l_bigtitlenew.get(datai).getL_pic();
        List<UserViewInfo> l_str = new ArrayList<>();
        for (int position = 0; position < l_pic.size(); position++) {
            if (!TextUtils.isEmpty(l_pic.get(position).getPicaddress())) {
                l_str.add(new UserViewInfo(l_pic.get(position).getPicaddress()));
            }
        }
        GPreviewBuilder.from(HomeworkDesTobeMarkedNewSecondActivty.this)
                .setData(l_str)
                .setCurrentIndex(picj - 1)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    private void showonepiclistforadapter(int position) {
        // Same as showpiclistforadapter but for l_one. Its blank cell is at index 0, so position -
        // 1 is the image's index among the non-empty entries.
        List<UserViewInfo> l_str = new ArrayList<>();
        for (int pos = 0; pos < l_one.size(); pos++) {
            if (!TextUtils.isEmpty(l_one.get(pos).getTitle_img())) {
                l_str.add(new UserViewInfo(l_one.get(pos).getTitle_img()));
            }
        }
        GPreviewBuilder.from(HomeworkDesTobeMarkedNewSecondActivty.this)
                .setData(l_str)
                .setCurrentIndex(position - 1)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

}
