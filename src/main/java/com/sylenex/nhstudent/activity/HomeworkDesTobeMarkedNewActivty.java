/*
 * Shows one homework assignment so a student can answer it, then submits the answers together with
 * uploaded photo addresses. initViews reads the intent extras and stored credentials and attaches
 * three adapters to empty lists; setDate fetches the assignment, and the network callback posts
 * INT_HOMEWORK_INFO to mHandler so that initadapterdata fills the lists. When getIsAnswer is "1"
 * the screen shows choice, fill and big-title sections; otherwise it shows a single horizontal
 * photo strip, and isonaddmore records which mode is active. Each photo goes from the picker or
 * camera through uCrop, then upinfo, a delayed handler message and upimginfo, whose upload result
 * lands in the slot saved in firstposition and ing_bigtitle. uphomework reads answers and picture
 * addresses back from those lists, posts them, and reports the outcome through mHandler.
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

/**
 * Implements OnClickListener itself, so a single onClick dispatches the back, submit and two
 * collapse buttons by view id.
 */
public class HomeworkDesTobeMarkedNewActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes handled by mHandler at the end of the class; INT_UPLOAD_PIC carries a file
     * path in its data Bundle under the key upimginfo.
     */
    private static final int INT_UPDATA=4;
    private static final int INT_UPHOMEWORK_SUCCESS=5;
    public static final int INT_UPLOAD_PIC=10;
    public static final int INT_HOMEWORK_INFO=3;
    private static final int INT_UPHOMEWORK_FAULT=15;
    /**
     * Path of the photo currently moving through the pick, crop and upload chain; each step
     * overwrites it, so a new pick replaces the previous one.
     */
    private String mTempPhotoPath;
    /**
     * type, title, assignmentId and describes come from the launching intent; type is sent as a
     * string in the detail request, and describes fills the text in single-strip mode.
     */
    int type;
    String title;
    String assignmentId;
    String describes;
    String stuid;
    String token;
    private RecyclerView recyclerview_choice;
    private RecyclerView recyclerview_fillsup;
    private RecyclerView recyclerview_big_title;
    private RecyclerView recyclerview_one;
    private LinearLayout linear_onework;
    private LinearLayout linear_fill_blanks;
    private LinearLayout linear_single_choice;
    private LinearLayout linaer_big_title;
    NewHomeworkDesTomarkedBean newHomeworkDesTomarkedBean;
    UphomeworkResultBean uphomeworkResultBean;
    private TextView tv_homework_des;
    /**
     * Items of the single-strip mode, kept with an empty placeholder as the last element; for this
     * reason uploads insert at size()-1 and submission reads only the first size()-1 items.
     */
    private ArrayList<OneAddMoreBean> l_one=new ArrayList<>();
    OneAddMoreAdapter oneAddMoreAdapter;
    /**
     * True when the assignment uses single-strip mode (getIsAnswer other than "1"). uphomework and
     * the upload callback branch on it to decide which list to read or write.
     */
    private boolean isonaddmore=false;
    private ImageView img_back;
    private TextView tv_choice_stretch;
    private TextView tv_bigtitle_stretch;
    private TextView tv_choice_num;
    private TextView tv_bigtitle_num;
    /**
     * Arrow icons for the collapse toggles. Their bounds are set in initViews because
     * setCompoundDrawables draws nothing for a drawable without bounds.
     */
    Drawable nav_down;
    Drawable nav_up;
    /**
     * Open state of the choice and big-title sections; each toggle click flips the matching flag
     * and swaps the arrow and label.
     */
    boolean is_choice_open = true;
    boolean is_big_open = true;
    List<ChoiceNewBean> l_choices;
    ChoicesNewAdapter choicesAdapter;
    /**
     * One entry per big-title question, each holding its picture slots, usually with a trailing
     * empty slot for adding another picture.
     */
    private ArrayList<BigTitleNewBean> l_bigtitlenew=new ArrayList<BigTitleNewBean>();
    BigTitlekNewAdapter bigTitlekNewAdapter;
    /**
     * Which big-title question (firstposition) and which picture slot inside it (ing_bigtitle) the
     * next uploaded photo belongs to. They are set when a slot is tapped and read when the upload
     * returns; single-strip mode sets only ing_bigtitle.
     */
    int firstposition=0;
    int ing_bigtitle=0;
    private TextView tv_title;
    private TextView tv_uphomework;
    /**
     * Options offered by MySelectPicDialog. The selection callbacks compare against these same two
     * strings, so changing one text means changing it in both places.
     */
    List<String> l_selectedpic;
    /**
     * Per-question choice answers sent on submit, indexed like l_choices; the choice callback
     * writes a sorted letter string into the slot for its position.
     */
    String[] answers;
    FillBanksAdapter fillBanksAdapter;
    /**
     * Image addresses for the fill section. stringList holds the same entries, in the same order,
     * wrapped for the previewer, so a tapped position indexes both.
     */
    ArrayList<String> l_fills=new ArrayList<>();
    List<String> l_oneaddmore;
    private List<UserViewInfo> stringList = new ArrayList<>();

    @Override
    protected void setDate() {
        // initclick uses views found in initViews, so initViews must already have run; the detail
        // request fills the lists once its result is posted back.
        initclick();
        gethomeworkdes();
    }

    @Override
    protected void initViews() {
        // Missing extras leave type at 0 and the strings null; assignmentId goes unchanged into
        // both the detail and the submit request.
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        assignmentId = getIntent().getStringExtra("assignmentId");
        describes = getIntent().getStringExtra("describes");
        stuid= PreferenceHelper.getInstance(this).getStuid();
        token= PreferenceHelper.getInstance(this).getToken();
        img_back=findViewById(R.id.img_back);
        tv_title=findViewById(R.id.tv_title);
        tv_uphomework=findViewById(R.id.tv_uphomework);
        tv_choice_stretch=findViewById(R.id.tv_choice_stretch);
        tv_bigtitle_stretch=findViewById(R.id.tv_bigtitle_stretch);
        linear_fill_blanks=findViewById(R.id.linear_fill_blanks);
        recyclerview_choice=findViewById(R.id.recyclerview_choice);
        recyclerview_fillsup=findViewById(R.id.recyclerview_fillsup);
        recyclerview_big_title=findViewById(R.id.recyclerview_big_title);
        linear_onework=findViewById(R.id.linear_onework);
        tv_homework_des=findViewById(R.id.tv_homework_des);
        tv_choice_num=findViewById(R.id.tv_choice_num);
        tv_bigtitle_num=findViewById(R.id.tv_bigtitle_num);
        recyclerview_one=findViewById(R.id.recyclerview_one);
        linear_single_choice=findViewById(R.id.linear_single_choice);
        linaer_big_title=findViewById(R.id.linaer_big_title);

        nav_up = getResources().getDrawable(R.drawable.icon_up);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        nav_down = getResources().getDrawable(R.drawable.icon_down);
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());

        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
        tv_title.setText(title);
        // Each adapter is created here with an empty list; initadapterdata later adds to those
        // same list objects and then calls notifyDataSetChanged.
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
    protected int getContentViewResId() {
        return R.layout.activity_homeworkdestomarked;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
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

    private void gethomeworkdes() {
        // The progress dialog is dismissed in both callbacks, and the result is handed to mHandler
        // rather than applied inside the network callback.
        showProgressDialog(" 信息获取中...");
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.getSchoolHomeworkdes(PreferenceHelper.getInstance(this).getToken(), stuid, assignmentId, type + "", new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(string);
                // The whole response is parsed into NewHomeworkDesTomarkedBean, and
                // INT_HOMEWORK_INFO is posted only when data is present.
                newHomeworkDesTomarkedBean = gson.fromJson(string, NewHomeworkDesTomarkedBean.class);
                if (newHomeworkDesTomarkedBean.getData() != null) {
                    Log.d("homeworkDesBean", "s===" + newHomeworkDesTomarkedBean.getData().toString());
                    mHandler.sendEmptyMessage(INT_HOMEWORK_INFO);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                // On failure the same message is posted; initadapterdata then finds no data and
                // shows its load-failure toast.
                mHandler.sendEmptyMessage(INT_HOMEWORK_INFO);
                dismissProgressDialog();
            }
        });
    }

    private void uphomework() {
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        String token = PreferenceHelper.getInstance(this).getToken();
        String[][] picarrays;
        // Single-strip mode skips the answer check. The standard mode first stops when
        // DataUtils.checkstrarray flags answers and shows the finish-before-submitting toast.
        if (isonaddmore) {
            picarrays=getpicfromoneaddmoreadapter();
        } else {
            if (DataUtils.checkstrarray(answers)) {
                ToastUtils.toast(this, "请做完题，再提交！");
                return;
            }
             picarrays = getpicfromadapter();
        }

       // The picture arrays from either mode go through the same check before the progress dialog
       // and request start.
       if (DataUtils.checkstrarray(picarrays)) {
            ToastUtils.toast(this, "请做完题，再提交！");
            return;
        }
        showProgressDialog(" 作业提交中...");
        // answers is sent in both modes; in single-strip mode nothing in this class assigns it.
        OkHttptool.upHomeworksNew(token, stuid, assignmentId, answers, picarrays, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(string);
                uphomeworkResultBean = gson.fromJson(string, UphomeworkResultBean.class);
                // errormsg takes the server message before the code is checked, so the failure
                // toast shows that message; a network failure reuses whatever errormsg last held,
                // starting with the default text.
                errormsg=uphomeworkResultBean.getMessage();
                // The code field is compared as a string: "200" means success, and the handler
                // then toasts and closes the activity.
                if(uphomeworkResultBean.getCode().equalsIgnoreCase("200")){
                    mHandler.sendEmptyMessage(INT_UPHOMEWORK_SUCCESS);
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

    /**
     * Collapses or expands the choice list, swapping the arrow icon and label together with
     * visibility so the next click reverses the change.
     */
    private void setchoice() {
        if (is_choice_open) {
            is_choice_open = false;
            recyclerview_choice.setVisibility(View.GONE);
            tv_choice_stretch.setCompoundDrawables(null, null, nav_up, null);
            tv_choice_stretch.setText("点击展开");
        } else {
            is_choice_open=true;
            recyclerview_choice.setVisibility(View.VISIBLE);
            tv_choice_stretch.setCompoundDrawables(null, null, nav_down, null);
            tv_choice_stretch.setText("点击关闭");
        }
    }

    /**
     * Same toggle as setchoice, applied to the big-title list and is_big_open.
     */
    private void setbigtitle() {
        if (is_big_open) {
            is_big_open = false;
            recyclerview_big_title.setVisibility(View.GONE);
            tv_bigtitle_stretch.setCompoundDrawables(null, null, nav_up, null);
            tv_bigtitle_stretch.setText("点击展开");
        } else {
            is_big_open=true;
            recyclerview_big_title.setVisibility(View.VISIBLE);
            tv_bigtitle_stretch.setCompoundDrawables(null, null, nav_down, null);
            tv_bigtitle_stretch.setText("点击关闭");
        }
    }

    private void initchoiceadapter() {
        l_choices = new ArrayList<>();
        recyclerview_choice.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        choicesAdapter = new ChoicesNewAdapter(this, l_choices);
        choicesAdapter.setChoiceadapterCallback(new ChoicesNewAdapter.choiceadapterCallback() {
            @Override
            public void getselectinfo(int position, ChoiceNewBean.Itemoptions itemoptions) {
                Log.d("HomeworkDesNewActivity", "homedes====" + position + "    " + itemoptions.getHashMap());
                // Rebuilds one question's answer from its option map: each key whose value is true
                // is appended, then the letters are sorted so the stored answer does not depend on
                // map order. For example, with C and A selected the string may be "CA" and is
                // stored as "AC"; with nothing selected it is the empty string.
                Map<String, Boolean> hashMap = itemoptions.getHashMap();
                String str="";
                for (String key : hashMap.keySet()) {
                    Boolean values=hashMap.get(key);
                    if(values){
                        str=str+key;
                    }
                }
                //将字符串str 字母升序排序
                char[] c = str.toCharArray();
                //String 转成char 数组
                Arrays.sort(c);
                //把整个字符串char数组升序
                String jieguo = new String(c);
                // answers must already have been set by initadapterdata; the reported position is
                // used directly as the index into it.
                answers[position]=jieguo;
            }
        });
        recyclerview_choice.setAdapter(choicesAdapter);

    }

    private void initbigtitleadapter() {
        recyclerview_big_title.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        bigTitlekNewAdapter = new BigTitlekNewAdapter(this,l_bigtitlenew);
        recyclerview_big_title.setAdapter(bigTitlekNewAdapter);
        bigTitlekNewAdapter.setBigcallback(new BigTitlekNewAdapter.BigTitlecallNewback() {
            @Override
            public void setnewcallbackimg(int firstposition, int position) {
                Log.d("initbigtitleadapter","firstpositon==="+firstposition);
                Log.d("initbigtitleadapter","position==="+position);
                // Saves the question and slot for the coming photo before the source dialog opens,
                // because the upload result arrives later through upimginfo.
                HomeworkDesTobeMarkedNewActivty.this.firstposition=firstposition;
                HomeworkDesTobeMarkedNewActivty.this.ing_bigtitle=position;
                new MySelectPicDialog(HomeworkDesTobeMarkedNewActivty.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
                    @Override
                    public void selectpiccallback(String info) {
                        // Compares the chosen text with the two entries of l_selectedpic; any
                        // other text does nothing.
                        if (info.equalsIgnoreCase("拍照")) {
                            takePhoto();
                        } else if (info.equalsIgnoreCase("照片图库")) {
                            choosePhoto();
                        }
                    }
                }).show();
            }

            @Override
            public void delcallbackimg(int big_position, int position) {
                // Removes the picture entry from that question's list in place, so later slots
                // shift down one index.
                l_bigtitlenew.get(big_position).getL_pic().remove(position);
                bigTitlekNewAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initfilladapter() {
        // Fill images are shown in a horizontal strip; tapping one opens the previewer on
        // stringList at the same index.
        recyclerview_fillsup.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
        fillBanksAdapter = new FillBanksAdapter(this, l_fills);
        recyclerview_fillsup.setAdapter(fillBanksAdapter);
        fillBanksAdapter.setOnFillCallBack(new FillBanksAdapter.OnFillCallBack() {
            @Override
            public void clickcallback(int position) {
                GPreviewBuilder.from(HomeworkDesTobeMarkedNewActivty.this)
                        .setData(stringList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });

    }

    private void initadapterdata() {
        // Reached through mHandler after the detail request, both on success with data and on
        // failure; when there is no data it only shows a toast.
        if(newHomeworkDesTomarkedBean==null || newHomeworkDesTomarkedBean.getData()==null){
            ToastUtils.toast(this,"获取信息失败，请稍后重试...");
            return;
        }
        // getIsAnswer equal to "1" (ignoring case) selects the multi-section layout, and any other
        // value selects the single-strip layout.
        if (newHomeworkDesTomarkedBean.getData().getIsAnswer().equalsIgnoreCase("1")) {
            isonaddmore = false;
            linear_onework.setVisibility(View.GONE);
            recyclerview_one.setVisibility(View.GONE);
            linear_fill_blanks.setVisibility(View.VISIBLE);
            linear_single_choice.setVisibility(View.VISIBLE);
            linaer_big_title.setVisibility(View.VISIBLE);
            //获取填空题数据
            String[] fills = newHomeworkDesTomarkedBean.getData().getFiles();
            Log.d("fills","fills===="+fills);
            if (fills != null) {
                // Each address is added to both l_fills and stringList in the same order, so
                // preview positions line up.
                for (String s : fills) {
                    l_fills.add(s);
                    Log.d("initadapterdata","s1==="+s);
                    stringList.add(new UserViewInfo(s));
                }
            }
            // The fill section stays visible only when at least one address arrived; this
            // overrides the VISIBLE set just above.
            if (l_fills.size() > 0) {
                linear_fill_blanks.setVisibility(View.VISIBLE);
            } else {
                linear_fill_blanks.setVisibility(View.GONE);
            }
            fillBanksAdapter.notifyDataSetChanged();
            //获取选择题数据
            String[] keguanAnswers = newHomeworkDesTomarkedBean.getData().getKeguanAnswers();
            if (keguanAnswers != null) {
                int length = keguanAnswers.length;
                tv_choice_num.setText("(共" + length + "题)");
                // answers ends up referring to the keguanAnswers array itself, so the server's
                // existing answers are submitted unless the user changes them, and the choice
                // callback writes into that array.
                answers = new String[length];
                answers=keguanAnswers;
                // For each question, builds a LinkedHashMap of options A to G in that order, all
                // false, then sets true each letter that the server answer contains. For example,
                // "AC" gives A and C true and the rest false; letters outside A to G are ignored.
                for (int i = 0; i < length; i++) {
                   LinkedHashMap<String, Boolean> map = new LinkedHashMap<String, Boolean>();
                    map.put("A", false);
                    map.put("B", false);
                    map.put("C", false);
                    map.put("D", false);
                    map.put("E", false);
                    map.put("F", false);
                    map.put("G", false);
                    Log.d("hashmapall","map===="+map);
                   String str= keguanAnswers[i];
                   if(str.contains("A")){
                       map.put("A", true);
                   }
                    if(str.contains("B")){
                        map.put("B", true);
                    }
                    if(str.contains("C")){
                        map.put("C", true);
                    }
                    if(str.contains("D")){
                        map.put("D", true);
                    }
                    if(str.contains("E")){
                        map.put("E", true);
                    }
                    if(str.contains("F")){
                        map.put("F", true);
                    }
                    if(str.contains("G")){
                        map.put("G", true);
                    }

                    Log.d("hashmapall", "map====" + map);
                    // Each question uses its index i as both the bean id and the option id and is
                    // appended in order, so an index into l_choices matches an index into answers.
                    ChoiceNewBean choiceNewBean=new ChoiceNewBean(i,new ChoiceNewBean.Itemoptions(i,map));
                    l_choices.add(choiceNewBean);
                }
                choicesAdapter.notifyDataSetChanged();
            } else {
                tv_choice_num.setText("(共0题)");
            }
            //获取答案数据
            String[][] zhuguanAnswers = newHomeworkDesTomarkedBean.getData().getZhuguanAnswers();
            if(zhuguanAnswers!=null){
                int length = zhuguanAnswers.length;
                tv_bigtitle_num.setText("(共" + length + "题)");
                for (int i=0;i<length;i++){
                    BigTitleNewBean bigTitleNewBean=new BigTitleNewBean();
                    List<BigTitleNewBean.PicArrayBean> l_picbeanarray= new ArrayList<>();
                    for(int j=0;j< zhuguanAnswers[i].length;j++){
                        BigTitleNewBean.PicArrayBean picArrayBean=new BigTitleNewBean.PicArrayBean(j,zhuguanAnswers[i][j]);
                        l_picbeanarray.add(picArrayBean);
                    }
                    //已有图片时，再添加一个上传图片的位置
                    if(l_picbeanarray.isEmpty() || !TextUtils.isEmpty(l_picbeanarray.get(0).getPicaddress())){
                        l_picbeanarray.add(new BigTitleNewBean.PicArrayBean(0,""));
                    }
                    bigTitleNewBean.setL_pic(l_picbeanarray);
                    l_bigtitlenew.add(bigTitleNewBean);
                }
            }else {
                tv_bigtitle_num.setText("(共0题)");
            }
            // Notified even when no rows arrived, so the adapter reflects the current list.
            bigTitlekNewAdapter.notifyDataSetChanged();
        } else {
            // Single-strip mode hides the three sections and shows the description from the intent
            // above a horizontal strip built by initoneaddmoreadapter.
            isonaddmore = true;
            linear_onework.setVisibility(View.VISIBLE);
            tv_homework_des.setText(describes);
            recyclerview_one.setVisibility(View.VISIBLE);
            linear_fill_blanks.setVisibility(View.GONE);
            linear_single_choice.setVisibility(View.GONE);
            linaer_big_title.setVisibility(View.GONE);
            // initoneaddmoreadapter reads the bean again, so it has to run after the null check at
            // the top of this method.
            initoneaddmoreadapter();
        }
    }

    /**
     * Creates the strip adapter only when this mode is chosen, so oneAddMoreAdapter is null in the
     * multi-section mode.
     */
    private void initoneaddmoreadapter() {
        recyclerview_one.setLayoutManager(new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false));
        oneAddMoreAdapter = new OneAddMoreAdapter(this, l_one);
        recyclerview_one.setAdapter(oneAddMoreAdapter);
        oneAddMoreAdapter.setOneAddMorecallback(new OneAddMoreAdapter.OneAddMorecallback() {
            @Override
            public void setcallbackimg(int position) {
                // Only the slot index is saved; the single-strip branch of the upload callback
                // does not read firstposition.
                ing_bigtitle=position;
                new MySelectPicDialog(HomeworkDesTobeMarkedNewActivty.this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
                    @Override
                    public void selectpiccallback(String info) {
                        if (info.equalsIgnoreCase("拍照")) {
                            takePhoto();
                        } else if (info.equalsIgnoreCase("照片图库")) {
                            choosePhoto();
                        }
                    }
                }).show();
            }

            @Override
            public void delpic(int position) {
                // Removes the tapped item by index, so later items shift down one position.
                l_one.remove(position);
                oneAddMoreAdapter.notifyDataSetChanged();
            }
        });
        // Flattens every row of zhuguanAnswers into one strip, numbering each item by its column j
        // within its row, so numbering restarts at 0 for each row. For example, rows {a,b} and {c}
        // give items 0:a, 1:b, 0:c, followed by the placeholder.
        String[][] zhuguanAnswers = newHomeworkDesTomarkedBean.getData().getZhuguanAnswers();
        if (zhuguanAnswers != null) {
            int length = zhuguanAnswers.length;
            for (int i=0;i<length;i++){
                for(int j=0;j< zhuguanAnswers[i].length;j++){
                    OneAddMoreBean oneAddMoreBean=new OneAddMoreBean();
                    oneAddMoreBean.setTitle_num(""+(j));
                    oneAddMoreBean.setTitle_img(zhuguanAnswers[i][j]);
                    l_one.add(oneAddMoreBean);
                }

            }

        }
        // The empty placeholder goes last; uploads insert before it and submission skips it.
        OneAddMoreBean oneAddMoreBean=new OneAddMoreBean("","");
        l_one.add(oneAddMoreBean);
        oneAddMoreAdapter.notifyDataSetChanged();
    }

    private void choosePhoto() {
        // Storage permissions are requested only when neither read nor write is granted; if either
        // one is granted the picker opens directly. After a full grant the picker opens through
        // choicephoto, and a refusal shows a long toast.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                &&ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //没有权限则申请权限
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                choicephoto();
                            } else {
                                Toast.makeText(HomeworkDesTobeMarkedNewActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            choicephoto();
        }
    }

    private void choicephoto() {
        // ACTION_PICK on the external images collection; the result comes back to onActivityResult
        // under RC_CHOOSE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }
    /**
     * Request codes for onActivityResult; they also appear as cases in onRequestPermissionsResult.
     */
    public static final int RC_TAKE_PHOTO = 101;
    public static final int RC_CROP_PHOTO = 6;
    /**
     * Kept in a field because onActivityResult needs it after the camera app returns.
     */
    private File cameraSavePath;//拍照照片路径
    public static final int RC_CHOOSE_PHOTO = 2;
    private Uri imageUri;
    private void takePhoto() {
        //1. 权限判断
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            //没有权限则申请权限
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                takePhoto();
                            } else {
                                Toast.makeText(HomeworkDesTobeMarkedNewActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            // Photos are written to the app-specific external files directory under a millisecond
            // timestamp name.
            File fileDir = new File(getExternalFilesDir(null) + File.separator);
            //2.创建文件对象 用于存储拍照后的照片
            cameraSavePath = new File(fileDir, System.currentTimeMillis() + ".jpg");
            //3.创建Intent对象
            Intent takePhotoItem = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //4.设置 跳转打开相机 + 拍照的照片保存到外部存储的 临时路径地
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                imageUri = FileProvider.getUriForFile(HomeworkDesTobeMarkedNewActivty.this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            // Grants the camera app access to the Uri. The output location goes through
            // EXTRA_OUTPUT, so the result is found through cameraSavePath rather than through the
            // returned Intent.
            takePhotoItem.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 添加读取的权限
            takePhotoItem.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            //5. 调用startActivityForResult()方法 打开系统的相机app
            startActivityForResult(takePhotoItem, RC_TAKE_PHOTO);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch continues the photo chain: a pick or capture starts uCrop, and a crop result
        // is passed to upinfo.
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                // A pick that returns no Intent stops here.
                if (data == null) {
                    return;
                }
                Uri selectedImage = data.getData();
                mTempPhotoPath = FileUtil.getFilePathByUri(HomeworkDesTobeMarkedNewActivty.this, selectedImage);
                // Cropping starts only when FileUtil resolves a path; the cropper receives the
                // original Uri, and the resolved path is kept in mTempPhotoPath.
                if (!TextUtils.isEmpty(mTempPhotoPath)) {
                    final RequestOptions options = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    Log.d("filePath", "mTempPhotoPath===" + mTempPhotoPath);
                    startUCrop(selectedImage);
                }
                break;
            case RC_TAKE_PHOTO:
                // A non-OK result or a null cameraSavePath ends the chain.
                if (resultCode != RESULT_OK || cameraSavePath == null) return;
                // 拍照后进入裁剪
                if (Build.VERSION.SDK_INT >= 24) {
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    startUCrop(Uri.fromFile(cameraSavePath));
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            case RC_CROP_PHOTO:
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                // Uploads whatever path was last recorded in mTempPhotoPath without reading the
                // returned data.
                upinfo(mTempPhotoPath);
                break;
            // uCrop.start returns its result under UCrop.REQUEST_CROP; the cropped file's Uri is
            // resolved to a path and uploaded.
            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                final Uri resultUri = UCrop.getOutput(data);
                if (null == resultUri) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(this, resultUri);
                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            case UCrop.RESULT_ERROR:
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + UCrop.getError(data).toString());
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A permission result under one of these request codes retries the matching action;
            // for the camera, only when exactly two results came back and both were granted.
            case RC_TAKE_PHOTO:
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
        }
    }

    /**
     * Shows the upload dialog and hands the path to mHandler as INT_UPLOAD_PIC after 500 ms; the
     * handler then calls upimginfo with the path from the Bundle, or an empty string if it is
     * absent.
     */
    private void upinfo(String mTempPhotoPath) {
        showProgressDialog("上传中...");
        Log.d("upimginfo", "upinfo()");
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("upimginfo", mTempPhotoPath);
        msg.setData(bundle);
        msg.what = INT_UPLOAD_PIC;
        mHandler.sendMessageDelayed(msg, 500);
    }

    private String[][] getpicfromadapter() {
        // Builds one row per big-title question. A slot with an empty address leaves null at its
        // index, and each row goes through DataUtils.getfullstr before it is stored. For example,
        // slots u1, u2 and the empty trailing slot give {u1, u2, null} before getfullstr.
        String[][] picarrays =new String[l_bigtitlenew.size()][];
        for (int i=0;i<l_bigtitlenew.size();i++){
            String[] picarray =new String[l_bigtitlenew.get(i).getL_pic().size()];
            for (int j=0;j<l_bigtitlenew.get(i).getL_pic().size();j++){
                if(!TextUtils.isEmpty(l_bigtitlenew.get(i).getL_pic().get(j).getPicaddress())){
                    picarray[j]=l_bigtitlenew.get(i).getL_pic().get(j).getPicaddress();
                }
            }
            String[] fullstr = DataUtils.getfullstr(picarray);
            picarrays[i]=fullstr;
        }
        return picarrays;
    }
    private String[][] getpicfromoneaddmoreadapter() {
        // Always returns exactly one row, built from every item except the last, which is treated
        // as the placeholder. For example, items a, b and the placeholder give {a, b}; with only
        // the placeholder the row has length 0.
        String[][] picarrays =new String[1][];
        String[] picarray =new String[l_one.size()-1];
            for (int j=0;j<l_one.size()-1;j++){
                if(!TextUtils.isEmpty(l_one.get(j).getTitle_img())){
                    picarray[j]=l_one.get(j).getTitle_img();
                }
            }
            String[] fullstr = DataUtils.getfullstr(picarray);
            picarrays[0]=fullstr;

        return picarrays;
    }

    /**
     * Starts the upload through UploadHelper.uploadPortrait; of its callbacks, only
     * successforresult changes state, by placing the returned address in the slot saved when the
     * user tapped.
     */
    private void upimginfo(String mTempPhotoPath) {
        Log.d("filepath", "ImageFactory---filepath===" + ImageFactory.getBitmapnewFile(mTempPhotoPath));
        UploadHelper.uploadPortrait(mTempPhotoPath, new IOssCallBack() {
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
                // In single-strip mode the new item is inserted just before the trailing
                // placeholder and numbered ing_bigtitle + 1; tapping index 2, for example, gives
                // number 3.
                if (isonaddmore) {
                    OneAddMoreBean oneAddMoreBean=new OneAddMoreBean();
                    oneAddMoreBean.setTitle_num((ing_bigtitle+1)+"");
                    oneAddMoreBean.setTitle_img(result);
                    l_one.add(l_one.size()-1,oneAddMoreBean);
                    oneAddMoreAdapter.notifyDataSetChanged();
                }else {
                    // In multi-section mode, for the question at firstposition, a tap on or past
                    // the last slot inserts before that slot; otherwise the tapped slot is
                    // replaced. With slots u1, u2 and an empty slot (size 3), tapping index 2
                    // inserts at 2 and the empty slot moves to 3, while tapping index 0 replaces
                    // u1.
                    BigTitleNewBean bigTitleNewBean = l_bigtitlenew.get(firstposition);
                    List<BigTitleNewBean.PicArrayBean> l_pic = bigTitleNewBean.getL_pic();
                        if(ing_bigtitle>=(l_pic.size()-1)){
                            l_pic.add(l_pic.size()-1,new BigTitleNewBean.PicArrayBean(ing_bigtitle,result));
                        }else {
                            l_pic.set(ing_bigtitle, new BigTitleNewBean.PicArrayBean(ing_bigtitle,result));
                        }
                        bigTitleNewBean.setL_pic(l_pic);
                        bigTitlekNewAdapter.notifyDataSetChanged();
                }
                dismissProgressDialog();
            }
        });
        // Dismisses the dialog as soon as uploadPortrait returns, separately from the dismiss in
        // successforresult.
        dismissProgressDialog();
    }

    /**
     * Crops into a new timestamp-named jpg in the app's external files directory, with free-style
     * aspect and an orange toolbar and status bar; the result returns under UCrop.REQUEST_CROP.
     */
    private void startUCrop(Uri uri) {
        File fileDir = new File(getExternalFilesDir(null) + File.separator);
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(fileDir, System.currentTimeMillis() + ".jpg")));
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        uCrop.start(HomeworkDesTobeMarkedNewActivty.this);
    }
    /**
     * Shown for INT_UPHOMEWORK_FAULT; replaced by the server message each time a submit response
     * is parsed.
     */
    private String errormsg="提交失败";
    /**
     * Created while the activity is constructed, so it binds to the main thread's Looper, and the
     * view updates posted to it run there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_UPDATA:
                    break;
                case INT_HOMEWORK_INFO:
                    initadapterdata();
                    break;
                // Success shows a toast and closes the screen; failure only shows a toast, so the
                // screen stays open for another attempt.
                case INT_UPHOMEWORK_SUCCESS:
                    ToastUtils.toast(HomeworkDesTobeMarkedNewActivty.this, "上传成功");
                    finish();
                    break;
                case INT_UPHOMEWORK_FAULT:
                    ToastUtils.toast(HomeworkDesTobeMarkedNewActivty.this, errormsg);
                    break;
                case INT_UPLOAD_PIC:
                    String upimginfo = msg.getData().getString("upimginfo", "");
                    upimginfo(upimginfo);
                    break;
            }

        }
    };
}
