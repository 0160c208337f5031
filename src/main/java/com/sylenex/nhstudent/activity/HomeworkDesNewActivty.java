/*
 * Shows one homework assignment and collects and submits the student's answers. setDate fetches
 * the assignment through OkHttptool, parses it with Gson and posts INT_HOMEWORK_INFO to mHandler.
 * initadapterdata then picks one of two layouts from isAnswer. With "1" it builds file previews,
 * choice questions and per-question picture lists; otherwise it builds a single picture list under
 * the task description. Tapping a picture slot runs a camera or gallery pick, permission checks,
 * UCrop cropping, image processing and an OSS upload, and the returned value lands in the slot
 * recorded in firstposition and ing_bigtitle. Submitting checks answers and pictures, then sends
 * them with upHomeworksNew and reports the outcome through mHandler.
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
import android.os.Looper;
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
import com.sylenex.nhstudent.adapter.BigTitlekNewAdapter;
import com.sylenex.nhstudent.adapter.ChoicesNewAdapter;
import com.sylenex.nhstudent.adapter.FillBanksAdapter;
import com.sylenex.nhstudent.adapter.OneAddMoreAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.BigTitleNewBean;
import com.sylenex.nhstudent.bean.ChoiceNewBean;
import com.sylenex.nhstudent.bean.HomeworkDesBean;
import com.sylenex.nhstudent.bean.OneAddMoreBean;
import com.sylenex.nhstudent.bean.UphomeworkResultBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.custom.MaxRecyclerView;
import com.sylenex.nhstudent.fragment.MainHomeFragment;
import com.sylenex.nhstudent.utils.AppUtils;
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
import java.util.Set;

/**
 * All screen state lives in fields of this activity. Network and upload callbacks write into those
 * fields and leave view updates to mHandler.
 */
public class HomeworkDesNewActivty extends BaseActivity implements View.OnClickListener{
    /**
     * assignmentId comes from the launching intent, while token and stuid come from
     * PreferenceHelper; all three go into both the detail request and the submit request.
     */
    String assignmentId,token,stuid;
    String title;
    String describes;
    private ImageView img_back;
    private TextView tv_title,tv_uphomework,tv_choice_num,tv_bigtitle_num,tv_homework_des;
    private LinearLayout linear_onework,linear_fill_blanks;
    private TextView tv_choice_stretch,tv_bigtitle_stretch;
    private RecyclerView recyclerview_fillsup,recyclerview_big_title,recyclerview_one;
    MaxRecyclerView recyclerview_choice;
    private LinearLayout linear_single_choice;
    private LinearLayout linaer_big_title;

    /**
     * Arrow icons for the two collapse toggles. initViews sets their bounds because
     * setCompoundDrawables draws a drawable at the bounds it already has.
     */
    Drawable nav_up ;
    Drawable nav_down ;
    /**
     * One entry per choice question, sized in initadapterdata from answerCount, each holding the
     * sorted selected letters such as "AC". Entries stay null until a question is answered. Only
     * the isAnswer "1" path assigns this array, and both submit branches pass it to
     * upHomeworksNew.
     */
    String[] answers;
    static String[] str_anster;
    /**
     * Start true because both lists are visible at first; setchoice and setbigtitle flip them
     * together with visibility, icon and label.
     */
    boolean is_choice_open = true;
    boolean is_big_open = true;
    //大题
    private ArrayList<BigTitleNewBean> l_bigtitlenew = new ArrayList<>();
    /**
     * Picture list for the non-"1" mode. Its last element is the bean added in
     * initoneaddmoreadapter; uploads insert before it and getpicfromoneaddmoreadapter leaves it
     * out.
     */
    private ArrayList<OneAddMoreBean> l_one = new ArrayList<>() ;

    HomeworkDesBean homeworkDesBean;
    /**
     * Filled in step with stringList from assignmentFile, so an index into the fill adapter is the
     * same index in the preview data.
     */
    ArrayList<String> l_fills = new ArrayList<>();
    BigTitlekNewAdapter bigTitlekNewAdapter;
    ChoicesNewAdapter choicesAdapter;
    FillBanksAdapter fillBanksAdapter;
    OneAddMoreAdapter oneAddMoreAdapter;
    UphomeworkResultBean uphomeworkResultBean;
    List<ChoiceNewBean> l_choices;
    //自定义弹窗
    List<String> l_selectedpic;
    /**
     * Set in takePhoto right before the camera starts; onActivityResult reads it back to locate
     * the captured file.
     */
    private File cameraSavePath; //拍的照片的存储位置
    /**
     * Request codes matched in onActivityResult. The INT_ constants below are mHandler message
     * codes or a setResult code, which are dispatched separately, so equal numbers such as 3 or 10
     * are told apart by where they are used.
     */
    public static final int RC_TAKE_PHOTO = 1;//拍照
    public static final int RC_CHOOSE_PHOTO = 2;//选择照片，也用作权限申请
    private Uri imageUri;
    public static final int RC_CROP_PHOTO = 3;//裁切
    public static final int REQUEST_TAKE_PHOTO = 11;//拍照权限申请
    public static final int REQUEST_CHOOSE_PHOTO = 12;// 选择
    /**
     * Message whose bundle carries the cropped file path under the key "upimginfo"; handling it
     * starts the upload.
     */
    public static final int INT_UPLOAD_PIC_SUCCESS = 10;
    public static final int INT_UPLOAD_NOTIFY = 100;
    public static final int INT_HOMEWORK_INFO = 3;
    private static final int INT_UPDATA = 4;
    private static final int INT_UPHOMEWORK = 5;//上传成功
    private static final int INT_UPHOMEWORK_FAULT = 15;//上传失败
    /**
     * Result code returned to the caller, with the extra isupok set to true, after a successful
     * submit.
     */
    public static final int INT_BACK_DO = 10;//上传作业成功后的返回结果码
    public static final int INT_PROGRESS_RATE = 111;//上传进度

    /**
     * The dialog callbacks record the target slot in these two fields. They are read only when the
     * upload returns, so they must still describe the slot that started it.
     */
    int firstposition = 0;//大题所选中的位置
    int ing_bigtitle = 0;//所选中小题
    /**
     * false after isAnswer "1", true otherwise. It selects which list an upload goes into, which
     * adapter INT_UPLOAD_NOTIFY refreshes, and which submit branch runs.
     */
    private boolean isonaddmore = false;
    private List<UserViewInfo> stringList = new ArrayList<>();
    /**
     * The toast shown on submit failure. Each submit response replaces it with the server message,
     * so a request that fails without a response shows the default or the last message received.
     */
    private String errormsg = "提交失败";
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_homeworkdes;
    }
    /**
     * Created on the main thread when the activity is built. Network and upload callbacks send or
     * post here so that every view change runs on that thread.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_UPLOAD_PIC_SUCCESS:
                    Bundle data = msg.getData();
                    String   upimginfo = data.getString("upimginfo","");
                    upimginfo(upimginfo);
                    break;
                // Sent after successforresult has changed a picture list; it closes the upload
                // dialog and redraws the adapter for the active mode.
                case INT_UPLOAD_NOTIFY:
                    dismissProgressDialog() ; // 去取消
                    if(Looper.myLooper() == Looper.getMainLooper()){
                        //UI线程
                        LogUtils.d("4    UI线程");
                    }
                    if(isonaddmore){
                        oneAddMoreAdapter.notifyDataSetChanged();;
                    }else {
                        bigTitlekNewAdapter.notifyDataSetChanged() ;
                    }
                    break;
                case INT_HOMEWORK_INFO:
                    initadapterdata();
                    break;
                // Returns INT_BACK_DO to the caller and closes the screen, so nothing further
                // happens here after a successful submit.
                case INT_UPHOMEWORK:
                    ToastUtils.toast(HomeworkDesNewActivty.this,"上传成功");
                    Intent intent = new Intent();
                    intent.putExtra("isupok",true);
                    setResult(INT_BACK_DO,intent);
                    finish();
                    break;
                // errormsg here is the server message from the last response, or the default text.
                case INT_UPHOMEWORK_FAULT:
                    Log.d("INT_UPHOMEWORK_FAULT","errormsg===="+errormsg);
                    ToastUtils.toast(HomeworkDesNewActivty.this,errormsg);
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        // Reads the intent extras and binds views. The adapters are built over empty lists here
        // and filled later in initadapterdata.
        title = getIntent().getStringExtra("title");
        assignmentId = getIntent().getStringExtra("assignmentId");
        describes = getIntent().getStringExtra("describes");
        stuid = PreferenceHelper.getInstance(this).getStuid();
        token = PreferenceHelper.getInstance(this).getToken();
        img_back = findViewById(R.id.img_back);
        tv_title = findViewById(R.id.tv_title);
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
        // getDrawable does not set bounds, and without setBounds the compound drawables set later
        // would not show at their natural size.
        nav_up =  getResources().getDrawable(R.drawable.icon_up);
        nav_up.setBounds(0,0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        nav_down = getResources().getDrawable(R.drawable.icon_down);
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
        //自定义弹窗
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
        tv_title.setText(title);
        // initadapterdata calls notifyDataSetChanged on these three adapters, so they must exist
        // before INT_HOMEWORK_INFO is handled.
        initchoiceadapter();
        initbigtitleadapter();
        initfilladapter();
    }

    @Override
    protected void setDate() {
        setTitle(title);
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
        Intent intent  = new Intent();
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_uphomework://提交作业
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
    //作业详情
    private void gethomeworkdes() {
        // The fragment's static default status goes into the request as a decimal string, for
        // example 1 becomes "1".
        int default_status = MainHomeFragment.getDefault_status() ;
        showProgressDialog( " 信息获取中...");
        OkHttptool.getSchoolHomeworkdes(token, stuid,assignmentId,default_status+"", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(s);
                // Only parsing happens in the callback; views are built later through
                // INT_HOMEWORK_INFO on mHandler.
                homeworkDesBean = gson.fromJson(s,HomeworkDesBean.class);
                // With no data nothing is posted, so the screen keeps its empty lists and only the
                // progress dialog closes.
                if(homeworkDesBean.getData() != null)
                {
                    Log.d("homeworkDesBean","s==="+homeworkDesBean.getData().toString()) ;
                    mHandler.sendEmptyMessage(INT_HOMEWORK_INFO);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                // A failed request posts INT_HOMEWORK_INFO only when homeworkDesBean already
                // holds data, so initadapterdata never runs without it.
                if(homeworkDesBean != null && homeworkDesBean.getData() != null)
                {
                    mHandler.sendEmptyMessage(INT_HOMEWORK_INFO);
                }
                dismissProgressDialog();
            }
        });
    }
    //上传作业，其中answer选择题答案是按字母排序的选项字母
    private void uphomework() {
        // The two submit branches differ only in how the picture array is built and which checks
        // run before sending.
        if(isonaddmore)
        {
            // In this mode only the pictures are checked; answers is sent as it stands.
            String[][] picfromoneaddmoreadapter = getpicfromoneaddmoreadapter();//多加一问中的图片
            boolean isanswerempty = DataUtils.checkstrarray(picfromoneaddmoreadapter);
            if(isanswerempty)
            {
                ToastUtils.toast(HomeworkDesNewActivty.this,"请做完题，再提交！");
                return;
            }
            showProgressDialog( " 作业提交中...");
            OkHttptool.upHomeworksNew(token, stuid,assignmentId, answers,picfromoneaddmoreadapter,new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String s) {
                    Gson gson = new GsonBuilder().create();
                    LogUtils.d(s);
                    uphomeworkResultBean = gson.fromJson(s,UphomeworkResultBean.class);
                    errormsg = uphomeworkResultBean.getMessage() ;
                    Log.d("", errormsg+"upHomeworksNew==="+errormsg);
                    // The code field is compared to "200" ignoring case. Any other code shows
                    // errormsg, which has just been set from the response message.
                    if(uphomeworkResultBean.getCode().equalsIgnoreCase("200"))
                    {
                        mHandler.sendEmptyMessage(INT_UPHOMEWORK);
                    }else {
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
        }else {
            // Both checks must pass, first all subjective pictures and then the choice answers,
            // before the progress dialog opens and the request goes out.
            String[][] picfromadapter = getpicfromadapter();//所有大题图片
            if(DataUtils.checkstrarray(picfromadapter))
            {
                ToastUtils.toast(HomeworkDesNewActivty.this,"请做完题，再提交！");
                return;
            }
            boolean isanswerempty = DataUtils.checkstrarray(answers);//选择题答案
            if(isanswerempty)
            {
                ToastUtils.toast(HomeworkDesNewActivty.this,"请做完题，再提交！");
                return;
            }
            showProgressDialog( " 作业提交中...");
            // Same request as the other branch, with one picture row per subjective question
            // instead of a single row.
            OkHttptool.upHomeworksNew(token, stuid,assignmentId, answers,picfromadapter,new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String s) {
                    Gson gson = new GsonBuilder().create();
                    LogUtils.d(s);
                    uphomeworkResultBean = gson.fromJson(s,UphomeworkResultBean.class);
                    errormsg = uphomeworkResultBean.getMessage() ;
                    Log.d("", errormsg+"upHomeworksNew==="+errormsg);
                    if(uphomeworkResultBean.getCode().equalsIgnoreCase("200"))
                    {
                        mHandler.sendEmptyMessage(INT_UPHOMEWORK);
                    }else {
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

    }
    /**
     * Collapsing hides the list and shows nav_up with the expand label; expanding shows the list
     * with nav_down and the close label.
     */
    private void setchoice() {
        if(is_choice_open)
        {
            is_choice_open = false;
            recyclerview_choice.setVisibility(View.GONE);
            tv_choice_stretch.setCompoundDrawables(null,null,nav_up,null);
            tv_choice_stretch.setText("点击展开");
        }else {
            is_choice_open = true;
            recyclerview_choice.setVisibility(View.VISIBLE);
            tv_choice_stretch.setCompoundDrawables(null,null,nav_down,null);
            tv_choice_stretch.setText("点击关闭");
        }
    }

    /**
     * Same toggle as setchoice, applied to the subjective-question list and its own flag.
     */
    private void setbigtitle() {
        if(is_big_open)
        {
            is_big_open = false;
            recyclerview_big_title.setVisibility(View.GONE);
            tv_bigtitle_stretch.setCompoundDrawables(null,null,nav_up,null);
            tv_bigtitle_stretch.setText("点击展开");
        }else {
            is_big_open = true;
            recyclerview_big_title.setVisibility(View.VISIBLE);
            tv_bigtitle_stretch.setCompoundDrawables(null,null,nav_down,null);
            tv_bigtitle_stretch.setText("点击关闭");
        }
    }
    //初始化选择题
    private void initchoiceadapter() {
        // initadapterdata fills l_choices in place, so the adapter created over this same list
        // picks the items up on notifyDataSetChanged.
        l_choices = new ArrayList<>();
        recyclerview_choice.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerview_choice.setNestedScrollingEnabled(false);
        choicesAdapter = new ChoicesNewAdapter(this,l_choices);
        choicesAdapter.setChoiceadapterCallback(new ChoicesNewAdapter.choiceadapterCallback() {
            @Override
            public void getselectinfo(int posiont, ChoiceNewBean.Itemoptions item_o) {
                Log.d("HomeworkDesNewActivity","homedes===="+posiont +"    " + item_o.getHashMap()) ;
                Map<String, Boolean> stringBooleanMap = item_o.getHashMap();
                Set<String> strings = stringBooleanMap.keySet();
                String temp = "";
                for(String key : strings)
                {
                    Boolean selected = stringBooleanMap.get(key);
                    if(selected)
                    {
                        temp = temp + key;
                    }
                }
                //对字符串转化为字符数组的时候，字符的英文比较与ascii码表之间的对应关系，是比较ASCII的值的大小
                char tempchar[] = temp.toCharArray() ;
                Arrays.sort(tempchar);
                temp = new String(tempchar);
                answers[posiont] = temp;
            }
        });
        recyclerview_choice.setAdapter(choicesAdapter);
    }
    //初始化大题adapter
    private void initbigtitleadapter() {
        recyclerview_big_title.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        bigTitlekNewAdapter = new BigTitlekNewAdapter(this,l_bigtitlenew);
        recyclerview_big_title.setAdapter(bigTitlekNewAdapter);
        bigTitlekNewAdapter.setBigcallback(new BigTitlekNewAdapter.BigTitlecallNewback() {

            @Override
            public void setnewcallbackimg(int firstpositon,int position) {//大题里面的小图片
                Log.d("initbigtitleadapter","firstpositon==="+firstpositon) ;
                Log.d("initbigtitleadapter","position==="+position) ;
                firstposition = firstpositon;
                ing_bigtitle = position;
                MySelectPicDialog mySelectPicDialog = new MySelectPicDialog(HomeworkDesNewActivty.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
                    @Override
                    public void selectpiccallback(String selecttype) {
                        if(selecttype.equalsIgnoreCase("拍照"))
                        {
                            takePhoto();
                        }else if(selecttype.equalsIgnoreCase("照片图库"))
                        {
                            choosePhoto();
                        }
                    }
                });
                mySelectPicDialog.show();
            }

            @Override
            public void delcallbackimg(int firstpositon, int position) {
                // Removes the picture at position from that question's list and redraws; the
                // seeded last entry shifts down with it.
                l_bigtitlenew.get(firstpositon).getL_pic().remove(position);
                bigTitlekNewAdapter.notifyDataSetChanged();
            }
        });
    }
    //初始化填空题adapter
    private void initfilladapter() {
        recyclerview_fillsup.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        fillBanksAdapter = new FillBanksAdapter(this,l_fills);
        recyclerview_fillsup.setAdapter(fillBanksAdapter);
        fillBanksAdapter.setOnFillCallBack(new FillBanksAdapter.OnFillCallBack() {
            @Override
            public void clickcallback(int position) {
                // The preview opens over stringList at the tapped index, which matches l_fills
                // because both were filled in the same loop.
                GPreviewBuilder.from(HomeworkDesNewActivty.this)
                        .setSingleFling(true)
                        .setData(stringList)//数据也要重新设置
                        .setCurrentIndex(position)//要调转的位置
                        .setDrag(true)//设置支持拖拽
                        .setType(GPreviewBuilder.IndicatorType.Number)//类型
                        .start();//启动
            }
        });
    }
    //多加一问初始化RecycleView
    private void initoneaddmoreadapter() {
        // Called only from the non-"1" branch of initadapterdata, so oneAddMoreAdapter stays null
        // in the other mode, where isonaddmore is false and it is never touched.
        recyclerview_one.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        oneAddMoreAdapter = new OneAddMoreAdapter(this,l_one);
        recyclerview_one.setAdapter(oneAddMoreAdapter);
        oneAddMoreAdapter.setOneAddMorecallback(new OneAddMoreAdapter.OneAddMorecallback() {
            @Override
            public void setcallbackimg(int position) {//多加一问里面的图片
                // Only the slot index is recorded; firstposition is not used in this mode.
                ing_bigtitle = position;
                MySelectPicDialog mySelectPicDialog = new MySelectPicDialog(HomeworkDesNewActivty.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
                    @Override
                    public void selectpiccallback(String selecttype) {
                        if(selecttype.equalsIgnoreCase("拍照"))
                        {
                            takePhoto();
                        }else if(selecttype.equalsIgnoreCase("照片图库"))
                        {
                            choosePhoto();
                        }
                    }
                });
                mySelectPicDialog.show();
            }

            @Override
            public void delpic(int position) {
                // Removes the element at position directly from l_one and redraws.
                l_one.remove(position);
                oneAddMoreAdapter.notifyDataSetChanged();
            }
        });
        // Seeds the single trailing element. successforresult inserts before it and
        // getpicfromoneaddmoreadapter skips it.
        l_one.add(new OneAddMoreBean());
        oneAddMoreAdapter.notifyDataSetChanged();
    }

    //初始化适配器数据
    private void initadapterdata() {
        // isAnswer "1", compared ignoring case, selects the full layout of files, choices and
        // subjective questions; any other value selects the single-picture-list layout.
        if(homeworkDesBean.getData().getIsAnswer().equalsIgnoreCase("1"))
        {
            isonaddmore = false;
            linear_onework.setVisibility(View.GONE);
            recyclerview_one.setVisibility(View.GONE);
            linear_fill_blanks.setVisibility(View.VISIBLE);
            linear_single_choice.setVisibility(View.VISIBLE);
            linaer_big_title.setVisibility(View.VISIBLE);
            //填空
            String[] assignmentFile = homeworkDesBean.getData().getAssignmentFile();
            if(assignmentFile != null)
            {
                for (String s : assignmentFile) {
                    l_fills.add(s);
                    Log.d("initadapterdata","s1==="+s);
                    stringList.add(new UserViewInfo(s));
                }
            }
            // The file block is hidden when there are no files, overriding the VISIBLE set just
            // above.
            if(l_fills.size() > 0)
            {
                linear_fill_blanks.setVisibility(View.VISIBLE);
            }else {
                linear_fill_blanks.setVisibility(View.GONE);
            }
            fillBanksAdapter.notifyDataSetChanged();
            //选择
            String answerCount = homeworkDesBean.getData().getAnswerCount() ;
            int choicecount = 0;
            if(!TextUtils.isEmpty(answerCount))
            {
                choicecount = Integer.valueOf(answerCount);
            }
            tv_choice_num.setText("(共"+choicecount+"题)");
            // For example, "5" gives five null entries that getselectinfo fills in by question
            // index.
            answers = new String[choicecount];
            // Option letters A to G, in insertion order, all unselected; the same map object is
            // passed to every question bean built below.
            LinkedHashMap hashmapall = new LinkedHashMap<>();
            hashmapall.put("A",false);
            hashmapall.put("B",false);
            hashmapall.put("C",false);
            hashmapall.put("D",false);
            hashmapall.put("E",false);
            hashmapall.put("F",false);
            hashmapall.put("G",false);
            Log.d("hashmapall","map===="+hashmapall);
            for(int i = 0; i < choicecount; i++)
            {
                // Each bean gets its index i, which comes back as posiont in getselectinfo and
                // selects answers[i].
                ChoiceNewBean choiceNewBean = new ChoiceNewBean(i,new ChoiceNewBean.Itemoptions(i,hashmapall));
                l_choices.add(choiceNewBean) ;
            }
            choicesAdapter.notifyDataSetChanged();
            //大题
            String zhuguanCount = homeworkDesBean.getData().getZhuguanCount() ;
            int count = 0;
            if(!TextUtils.isEmpty(zhuguanCount))
            {
                // Same parsing as answerCount: empty gives 0 and non-numeric text throws.
                count = Integer.valueOf(zhuguanCount);
            }
            tv_bigtitle_num.setText("(共"+count+"题)");
            for(int i= 0; i < count; i++)
            {
                // Each question starts with one entry whose address is empty, so getpicfromadapter
                // produces no address for it until a picture is uploaded.
                BigTitleNewBean bigTitleNewBean = new BigTitleNewBean();
                List<BigTitleNewBean.PicArrayBean> li_pics = new ArrayList<>();
                li_pics.add(new BigTitleNewBean.PicArrayBean(0,""));
                bigTitleNewBean.setL_pic(li_pics);
                l_bigtitlenew.add(bigTitleNewBean);
            }
            bigTitlekNewAdapter.notifyDataSetChanged();

        }else{
            // This layout shows the describes text from the intent above a single picture list
            // built by initoneaddmoreadapter.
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
    //从图库选择照片
    private void choosePhoto()
    {
        // 手动开启照片权限
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED  && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            // The request runs only when both storage permissions are missing, because the check
            // joins them with &&; if either is already granted, the picker opens directly. A full
            // grant then opens the picker, and anything less shows a toast.
            PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    if (allGranted){
                        choicephoto();
                    }else{
                        Toast.makeText(HomeworkDesNewActivty.this,"拒绝了",Toast.LENGTH_LONG).show();
                    }
                }
            });
        }else {
            choicephoto();
        }
    }
    private void choicephoto(){
        // Opens the image picker over external MediaStore images; the picked Uri comes back to
        // onActivityResult under RC_CHOOSE_PHOTO.
        Intent choosePhoto = new Intent(Intent.ACTION_PICK,null);
        choosePhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,"image/*");
        startActivityForResult(choosePhoto,RC_CHOOSE_PHOTO);
    }
    //拍照
    private void takePhoto()
    {
        // 手动开启拍照权限
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ){
            // Asks for camera and storage together. On a full grant takePhoto calls itself, which
            // now passes the camera check and reaches the capture branch.
            PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new RequestCallback() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    Log.d("allGranted","allGranted===="+allGranted);
                    if (allGranted){
                        takePhoto();
                    }else{
                        Toast.makeText(HomeworkDesNewActivty.this,"拒绝了",Toast.LENGTH_LONG).show();
                    }
                }
            });
        }else {
            //拍照
            File cameraSaveDir = new File(getExternalFilesDir(null) + File.separator);
            // Each capture gets a new file in the app's external files directory, named from the
            // current time in milliseconds.
            cameraSavePath = new File(cameraSaveDir, System.currentTimeMillis() + ".jpg");
            Intent takePhoto = new Intent("android.media.action.IMAGE_CAPTURE");
            // Below API 24 a file Uri is handed to the camera; from 24 on, a FileProvider content
            // Uri is used, and its authority string must match the provider declared for the app.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                Log.d("AppUtils","name==="+AppUtils.getAppProcessName(this));
                Log.d("AppUtils","BuildConfig.APPLICATION_ID===com.sylenex.nhstudent");
                imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            // Lets the camera app use the Uri passed as EXTRA_OUTPUT so it can write the photo
            // there.
            takePhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePhoto.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(takePhoto, RC_TAKE_PHOTO);
        }

    }

    //onActivity返回结果
    private String mTempPhotoPath;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera and gallery results both go to startUCrop; the crop result arrives as
        // UCrop.REQUEST_CROP and its path goes to upinfo, which starts the upload through
        // mHandler.
        switch (requestCode){
            case RC_TAKE_PHOTO://拍照
                // A cancelled capture, or a lost save path, stops here without cropping or
                // uploading.
                if (resultCode != RESULT_OK || cameraSavePath == null) return;
                // Both branches crop the file in cameraSavePath: on N and above through a file Uri
                // built from it, below N through the imageUri that already is one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    mTempPhotoPath  = String.valueOf(cameraSavePath);
                    Uri uri = Uri.fromFile(cameraSavePath);
                   startUCrop(uri);
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            case RC_CHOOSE_PHOTO://选择图库图片
                // No data means the picker was closed without a choice.
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                mTempPhotoPath = FileUtil.getFilePathByUri(this, uri);
                // Cropping starts only when the picked Uri resolves to a file path, yet the crop
                // itself reads the original Uri.
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("选择图片路径", "filePath===" + mTempPhotoPath);
                    //裁剪选择的图片
                    startUCrop(uri);
                }
                break;
            case RC_CROP_PHOTO://裁切
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);

                break;
            case UCrop.REQUEST_CROP://截图结束
                if (data == null) {
                    return;
                }
                // UCrop returns the destination Uri chosen in startUCrop; a missing intent or Uri
                // ends the flow without uploading.
                Uri croppedFileUri = UCrop.getOutput(data);
                if (croppedFileUri == null) {
                    return;
                }
                // The cropped file's path becomes mTempPhotoPath and goes to upinfo, which queues
                // the upload.
                mTempPhotoPath = FileUtil.getFilePathByUri(this, croppedFileUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR:
                Log.i("RESULT_ERROR","UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
                break;
        }
    }
    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("onRequestPermissions", "onRequestPermissionsResult===" + requestCode);
        Log.d("onRequestPermissions", "grantResults===" + grantResults.length);
        Log.d("onRequestPermissions", "permissions===" + permissions.length);
       switch (requestCode){
           case REQUEST_TAKE_PHOTO:
               if (grantResults.length==2
                       && grantResults[0]==PackageManager.PERMISSION_GRANTED
                       && grantResults[1]==PackageManager.PERMISSION_GRANTED){
                   takePhoto();
               }
               break;
           case RC_CHOOSE_PHOTO:
               choosePhoto();
               break;
       }
    }
    //获取图片
    private String[][] getpicfromadapter()
    {
        //大题
        String[][] strarrbig = new String[l_bigtitlenew.size() ][];
        // One row per subjective question. Slots with empty addresses, including the seeded last
        // one, stay null before DataUtils.getfullstr builds the row; for example, addresses x, y
        // and "" give x, y and null.
        for(int q = 0 ; q < l_bigtitlenew.size() ;  q++)
        {
            String[] strarr = new String[l_bigtitlenew.get(q).getL_pic().size()] ;
            for(int w = 0 ; w < l_bigtitlenew.get(q).getL_pic().size() ; w++ )
            {
                if(!TextUtils.isEmpty(l_bigtitlenew.get(q).getL_pic().get(w).getPicaddress()))
                {
                    strarr[w] = l_bigtitlenew.get(q).getL_pic().get(w).getPicaddress();
                }
            }
            String[] fullstr = DataUtils.getfullstr(strarr);
            strarrbig[q] = fullstr;
        }
        return strarrbig;
    }
    private String[][] getpicfromoneaddmoreadapter()
    {
        //多加一问，最后一项不是图片
        String[][] strarrbig = new String[1][] ;
        // Sized one less than l_one so the trailing element is left out; for example, l_one of
        // size 3 gives two picture slots.
        String[] strarr = new String[l_one.size()-1] ;
        for(int w= 0; w < l_one.size()-1 ; w++)
        {
            if(!TextUtils.isEmpty(l_one.get(w).getTitle_img()))
            {
                strarr[w] = l_one.get(w).getTitle_img();
            }
        }
        String[] fullstr = DataUtils.getfullstr(strarr);
        strarrbig[0] = fullstr;
        return strarrbig;
    }

    /**
     * The path travels to upimginfo as a Message through mHandler, so the upload starts on a later
     * turn of the main thread's message loop.
     */
    private void upinfo(String e) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("upimginfo",e);
        message.setData(bundle);
        message.what = INT_UPLOAD_PIC_SUCCESS;
        mHandler.sendMessage(message);
    }

    private void upimginfo(String s) {
        // The upload uses the path returned by ImageFactory.getBitmapnewFile, not the cropped path
        // passed in.
        String filepath = ImageFactory.getBitmapnewFile(s);
        Log.d("filepath", "ImageFactory-----filepath===" + filepath);
        showProgressDialog("上传中...");
        // The upload runs on a new thread. Every callback that touches views or lists posts its
        // work back through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                 UploadHelper.uploadPortrait(filepath, new IOssCallBack() {
                    @Override
                    public void progress(int progress) {
                        Log.d("oss","progress==="+progress);
                        mHandler.sendEmptyMessage(INT_PROGRESS_RATE);
                    }

                    @Override
                    public void success() {
                        Log.d("oss","success()");
                    }

                    @Override
                    public void failure() {
                        Log.d("oss","failure()");
                        // A failed upload closes the dialog and shows a toast on the main thread,
                        // leaving all lists unchanged.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                ToastUtils.toast(HomeworkDesNewActivty.this,"上传失败");
                            }
                        });
                    }

                    @Override
                    public void successforresult(String number) {
                        // number is the value stored as the picture's address or image in the list
                        // that isonaddmore selects.
                        Log.d("actoss", "result===" + number);
                        mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                        // The new bean's title is the slot index plus one, and it is inserted just
                        // before the trailing element; for example, with l_one of size 1 it goes
                        // in at index 0.
                        if(isonaddmore){
                            OneAddMoreBean oneAddMoreBean = new OneAddMoreBean();
                            oneAddMoreBean.setTitle_num(""+(ing_bigtitle+1));
                            oneAddMoreBean.setTitle_img(number);
                            l_one.add(l_one.size()-1,oneAddMoreBean);
                        }else {
                            BigTitleNewBean bigTitleNewBean = l_bigtitlenew.get(firstposition);
                            List<BigTitleNewBean.PicArrayBean> l_pic = bigTitleNewBean.getL_pic();
                            // A tap on the last slot, the seeded entry, inserts a new picture
                            // before it; a tap on an earlier slot replaces that picture. For
                            // example, with size 3, index 2 inserts at 2 and the size becomes 4,
                            // while index 0 replaces entry 0.
                            if(ing_bigtitle >= l_pic.size()-1)
                            {
                                l_pic.add(l_pic.size()-1,new BigTitleNewBean.PicArrayBean(ing_bigtitle,number));
                            }else {
                                l_pic.set(ing_bigtitle,new BigTitleNewBean.PicArrayBean(ing_bigtitle,number));
                            }
                            bigTitleNewBean.setL_pic(l_pic);
                        }
                        // Sent only after the list is changed, so the refresh in INT_UPLOAD_NOTIFY
                        // shows the new picture.
                        mHandler.sendEmptyMessage(INT_UPLOAD_NOTIFY);
                        }
                        });
                    }
                });
            }
        }).start();
    }
    //Ucrop
    private void startUCrop(Uri uri) {
        // The crop is written to a fresh file in the app's external files directory, named from
        // the current time in milliseconds, so each crop keeps its own output.
        File cameraSaveDir = new File(getExternalFilesDir(null) + File.separator);
        Uri destinationUri = Uri.fromFile(new File(cameraSaveDir, System.currentTimeMillis() + ".jpg"));
        UCrop uCrop = UCrop.of(uri, destinationUri);
        UCrop.Options options = new UCrop.Options();
        //设置裁剪图片可操作的手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //设置toolbar的颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        //设置状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        //是否能调整裁剪框
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        // Starts the crop screen; its result returns to onActivityResult under UCrop.REQUEST_CROP.
        uCrop.start(this);
    }

}
