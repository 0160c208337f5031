/*
 * Shows one student's essay-grading result, chosen from a list of submissions passed in the
 * Intent, lets the viewer page through the students, and lets role "1" grade or return the current
 * submission. initViews reads the extras and binds the views. setDate then wires the clicks and
 * calls setdefaultpicinfo, which shows the starting student and, for uploaded work, fetches that
 * student's result by id. Every network reply is parsed in its callback and handed to mHandler as
 * a message code. The handler fills in the scores and rebuilds the tabbed pages, or, after a grade
 * or return, writes the new review values into l_message and redraws the header. index, l_message,
 * cewenwangInfoBean and cewendata are the state these steps share.
 */
package com.sylenex.nhstudent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.CewenwangSimpleAdapter;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CewenwangJavaBean;
import com.sylenex.nhstudent.bean.CewenwangSimpleBean;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.CtdataList;
import com.sylenex.nhstudent.bean.ErrorList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.JiList;
import com.sylenex.nhstudent.bean.MeiList;
import com.sylenex.nhstudent.bean.PiyueRequestInfoBean;
import com.sylenex.nhstudent.bean.SyncBookDataBean;
import com.sylenex.nhstudent.bean.TeamForCewenwangPingfenBean;
import com.sylenex.nhstudent.bean.TuihuiRequestInfoBean;
import com.sylenex.nhstudent.bean.WorkUpinfolistBean;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.fragment.CW_cankaomubanTEAMLOOKNewFragment;
import com.sylenex.nhstudent.fragment.CW_mingxiaoliwenTeamFragment;
import com.sylenex.nhstudent.fragment.C_LijushangxiTEAMLOOKFragment;
import com.sylenex.nhstudent.fragment.C_PingjiayuTEAMLOOKFragment;
import com.sylenex.nhstudent.fragment.C_cuowufenxiTEAMLOOKFragment;
import com.sylenex.nhstudent.fragment.CewenwangYJDPTEAMLOOKFragment;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PingfenDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.TuihuiDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LookHomeworkCewenwangActivty extends BaseActivity implements View.OnClickListener{
    /**
     * Message codes for mHandler. Each network callback only parses its reply and posts one of
     * these codes, so all view updates run in handleMessage. Each request has its own success and
     * fault pair, which lets one switch route every reply.
     */
    private static final int INT_CHEHUI_SUCCESS=14;
    public static final int INT_CHEHUI_FAULT=15;
    private static final int INT_LIQI_BASE_SUCCESS=11;
    public static final int INT_LIQI_BASE_FAULT=12;
    private static final int INT_PINGFEN_SUCCESS=102;
    public static final int INT_PINGFEN_FAULT=103;
    /**
     * Posted only by downLoadCompleteforTifInfos, and only once no entry of l_img_look still
     * contains ".tif".
     */
    private static final int INT_DOWNLOAD_TIF_SUCCESS=1261;
    private TextView tv_current, tv_all;
    /**
     * Image URLs of the currently fetched result, copied in when the original-picture button is
     * tapped. As each ".tif" download finishes, its entry is overwritten with a local png path, so
     * the list mixes remote URLs and local paths until every tif is done.
     */
    List<String> l_img_look = new ArrayList<>();

    private TextView tv_up, tv_down, tv_medal_des, tv_user_des;
    ImageView img_head;
    LinearLayout linear_nopic;
    RelativeLayout relative_youdao;
    LinearLayout linear_leaderpiyue;
    ImageView img_piyuestatus;
    TextView tv_pingjia,tv_pingfen,tv_tuihui;
    TuihuiDialog tuihuiDialog;
    /**
     * Replaced by the "picarray" extra in getdatefromintent. index points into this list, and the
     * grade and return success handlers write their results back into the entry at index.
     */
    private List<WorkUpinfolistBean.Data> l_message = new ArrayList<>();

    private TextView tv_title,tv_score,tv_manfen,tv_zuowentype, tv_grade,tv_duan,tv_ju,tv_zishu;

    private LinearLayout linear_xuanze,linear_tiankong,linear_zhuguanti,linear_lijushangxi;
    LinearLayout linear_cankaomoban,linear_cuowufenxi;
    private TextView tv_yuanwendianping, tv_tishengjianyi, tv_lijushangxi;
    TextView tv_cankaomoban,tv_cuowufenxi;
    private TextView tv_tuozhanxuexi;
    View view_one, view_two, view_three, view_five, view_six;
    private View view_four;
    private RecyclerView recycler_simple;
    /**
     * Assess result from the most recent successful fetch. It is assigned before
     * INT_LIQI_BASE_SUCCESS is posted, so setpingfendes, setbaseui and setfragmentlist always read
     * the result that triggered them.
     */
    private CewenwangJavaBean.Data.JudgeResult cewendata;
    /**
     * Static, so that the static setChildObjectForPosition can reach it. It holds whatever pager
     * the latest initViews found.
     */
    static MyViewPagerOld viewpager_wrong;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * Overwritten by setbaseui from the grade name before setpingfendes builds its rows. When
     * true, four extra criteria rows may be added.
     */
    private boolean isdevelop = true;   //默认发展
    /**
     * Full reply of the last fetch. It is read again when the original-picture button is tapped,
     * which is only visible after setbaseui has run on a fetched result.
     */
    private TeamForCewenwangPingfenBean cewenwangInfoBean;
    /**
     * Parsed reply of both the grade call and the return call. The grade fault branch reads its
     * msg for the toast.
     */
    JavaCallBean pingfencallbean;
    JavaCallBean chehuicallbean;
    private List<CewenwangSimpleBean> l_mysimple = new ArrayList<>();
    private CewenwangSimpleAdapter simpleAdapter;
    private TextView tv_yuantu,right_btn;
    PingfenDialog pingfenDialog;
    /**
     * Kept from the last grade request so the success branch can copy its score, level and comment
     * into the list entry.
     */
    PiyueRequestInfoBean piyueRequestInfoBean;
    /**
     * Kept from the last return request so the success branch can copy its remark into the list
     * entry.
     */
    TuihuiRequestInfoBean tuihuiRequestInfoBean;
    /**
     * Zero-based position in l_message of the student on screen, starting from the "index" extra.
     */
    private int index;
    private String roleId;
    @Override
    protected void setDate() {
        setHeadTitle("批改详情");
        setBackShow(true);
        initclick();
        setdefaultpicinfo();
    }

    /**
     * Every listener is this activity, so all taps land in onClick's switch on the view id.
     */
    private void initclick() {
        tv_up.setOnClickListener(this);
        tv_down.setOnClickListener(this);

        linear_xuanze.setOnClickListener(this);
        linear_tiankong.setOnClickListener(this);
        linear_zhuguanti.setOnClickListener(this);
        linear_lijushangxi.setOnClickListener(this);
        linear_cankaomoban.setOnClickListener(this);
        linear_cuowufenxi.setOnClickListener(this);
        tv_yuantu.setOnClickListener(this);
        tv_pingfen.setOnClickListener(this);
        tv_tuihui.setOnClickListener(this);
    }
    @Override
    protected void initViews() {
        getdatefromintent();
        tv_current = (TextView) findViewById(R.id.tv_current);
        tv_all = (TextView) findViewById(R.id.tv_all);
        tv_up = (TextView) findViewById(R.id.tv_up);
        tv_down = (TextView) findViewById(R.id.tv_down);
        img_head = (ImageView) findViewById(R.id.img_head);
        tv_medal_des = (TextView)findViewById(R.id.tv_medal_des);
        tv_user_des = (TextView)findViewById(R.id.tv_user_des);
        linear_nopic = (LinearLayout)findViewById(R.id.linear_nopic);
        relative_youdao = (RelativeLayout)findViewById(R.id.relative_youdao);
        linear_leaderpiyue = (LinearLayout)findViewById(R.id.linear_leaderpiyue);
        tv_title = (TextView)findViewById(R.id.tv_title);
        tv_score = (TextView)findViewById(R.id.tv_score);
        tv_manfen = (TextView)findViewById(R.id.tv_manfen);
        tv_zuowentype = (TextView)findViewById(R.id.tv_zuowentype);
        tv_grade = (TextView)findViewById(R.id.tv_grade);
        tv_duan = (TextView)findViewById(R.id.tv_duan);
        tv_ju = (TextView)findViewById(R.id.tv_ju);
        tv_yuanwendianping = (TextView) findViewById(R.id.tv_yuanwendianping);
        tv_tishengjianyi = (TextView) findViewById(R.id.tv_tishengjianyi);
        tv_tuozhanxuexi = (TextView)findViewById(R.id.tv_tuozhanxuexi);
        view_one = findViewById(R.id.view_one);
        view_two = (View) findViewById(R.id.view_two);
        view_three = (View) findViewById(R.id.view_three);
        viewpager_wrong = (MyViewPagerOld) findViewById(R.id.viewpager_wrong);

        linear_xuanze = (LinearLayout)findViewById(R.id.linear_xuanze);
        linear_tiankong = (LinearLayout)findViewById(R.id.linear_tiankong);
        linear_zhuguanti = (LinearLayout)findViewById(R.id.linear_zhuguanti);
        linear_lijushangxi = (LinearLayout) findViewById(R.id.linear_lijushangxi);
        tv_lijushangxi = (TextView)findViewById(R.id.tv_lijushangxi);
        view_four = (View) findViewById(R.id.view_four);

        linear_cankaomoban = (LinearLayout) findViewById(R.id.linear_cankaomoban);
        tv_cankaomoban = (TextView)findViewById(R.id.tv_cankaomoban);
        view_five = (View) findViewById(R.id.view_five);

        linear_cuowufenxi = (LinearLayout)findViewById(R.id.linear_cuowufenxi);
        tv_cuowufenxi = (TextView)findViewById(R.id.tv_cuowufenxi);
        view_six = (View)findViewById(R.id.view_six);
        tv_zishu = (TextView)findViewById(R.id.tv_zishu);
        right_btn = (TextView)findViewById(R.id.right_btn);
        recycler_simple = (RecyclerView)findViewById(R.id.recycler_simple);
        tv_yuantu = (TextView) findViewById(R.id.tv_yuantu);

        img_piyuestatus = (ImageView) findViewById(R.id.img_piyuestatus);
        tv_pingjia = (TextView)findViewById(R.id.tv_pingjia);
        tv_pingfen = (TextView)findViewById(R.id.tv_pingfen);
        tv_tuihui = (TextView)findViewById(R.id.tv_tuihui);

        // The adapter must be attached before any fetch completes, because setpingfendes calls
        // setL_data on simpleAdapter.
        initsimpleview();
        // roleId defaults to "1" in getdatefromintent. setuserinfo later sets these two buttons
        // again from the review status of the current student, for role "1" only.
        if (roleId.equalsIgnoreCase("1")){
            tv_pingfen.setVisibility(View.VISIBLE);
            tv_tuihui.setVisibility(View.VISIBLE);
        }else {
            tv_pingfen.setVisibility(View.GONE);
            tv_tuihui.setVisibility(View.GONE);
        }
    }
    private void initsimpleview() {
        // Two-column grid for the per-criterion score cells, backed by l_mysimple.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recycler_simple.setLayoutManager(manager);
        simpleAdapter = new CewenwangSimpleAdapter(this, l_mysimple);
        recycler_simple.setAdapter(simpleAdapter);
    }
    private void getdatefromintent() {
        // A missing key gives the default: index 0 and roleId "1". Any exception, such as from
        // absent extras, is only logged, and the fields keep their current values.
        Bundle extras = getIntent().getExtras();
        try {
            l_message = extras.getParcelableArrayList("picarray");
            index = extras.getInt("index", 0);
            roleId = extras.getString("roleId","1");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // Tab taps map to pager pages. Page 0 is the comment view, 1 the evaluation text and 2 the
        // example sentences. Page 3 is whichever page setfragmentlist put in fourth place, which
        // is why both linear_zhuguanti and linear_cuowufenxi go to 3; only one of them is visible.
        // Page 4 exists only in the sync-book layout.
        switch (v.getId()) {
            case R.id.tv_up:
                setlookpicinfo(-1);
                break;
            case  R.id.tv_down:
                setlookpicinfo(1);
                break;
            case R.id.tv_pingfen:
                // The dialog is prefilled with the entry's current score, level and comment. Its
                // callback sends the id captured from this bean, together with the values the user
                // chose.
                WorkUpinfolistBean.Data bean = l_message.get(index);
                String reviewScore = bean.getReviewScore();
                String reviewLevel = bean.getReviewLevel();
                String reviewComment = bean.getReviewComment();
               pingfenDialog  = new PingfenDialog(this, bean.getNickName(),reviewScore,reviewLevel,reviewComment, new PingfenDialog.PingfenCallback() {
                    @Override
                    public void pingfen(String score,String lever,String pingyu) {
                      getpingfeninfos(bean.getId(),score,lever,pingyu);
                    }
                });
               pingfenDialog.show();
                break;
            case R.id.tv_tuihui:
                // The return dialog only collects a remark. Its callback sends the captured
                // submission id with that remark.
                WorkUpinfolistBean.Data bean1 = l_message.get(index);
                tuihuiDialog = new TuihuiDialog(this, bean1.getNickName(), new TuihuiDialog.PingfenCallback() {
                    @Override
                    public void pingfen(String pingyu) {
                        gettuihuiinfos(bean1.getId(),pingyu);
                    }
                });
                tuihuiDialog.show();
                break;
            case R.id.linear_xuanze:
                setstatus(0);
                break;
            case R.id.linear_tiankong:
                setstatus(1);
                break;
            case R.id.linear_zhuguanti:
                setstatus(3);
                break;
            case R.id.linear_lijushangxi:
                setstatus(2);
                break;
            case R.id.linear_cankaomoban:
                setstatus(4);
                break;
            case R.id.linear_cuowufenxi:
                setstatus(3);
                break;
            case R.id.tv_yuantu:
                // Any URL containing ".tif" starts its own download. Each completion calls
                // downLoadCompleteforTifInfos, and the viewer opens from the handler only after
                // every tif has been replaced. When there is no tif, the viewer opens right away
                // below.
                l_img_look = cewenwangInfoBean.getData().getImageUrl();
                boolean tifag=false;
                for (int i = 0; i < l_img_look.size(); i++) {
                    if (l_img_look.get(i).contains(".tif")){
                        tifag=true;
                        // For example, a tif at list position 0 downloaded at 1700000000000 ms is
                        // written to 1700000000000_0.png in the app's external files directory.
                        File file = new File(getExternalFilesDir(null) + File.separator);
                        // The current time in milliseconds and the list position name the file, for
                        // example 1700000000000_0.png, inside the app-specific external files directory.
                        File localfile = new File(file, System.currentTimeMillis() + "_" + i + ".png");
                        LogUtils.d("localpath===" + localfile.getPath());
                        OkHttptool.downImg(l_img_look.get(i), localfile, new MyCallBack.DownImgCallBack() {
                            @Override
                            public void onSuccess(String callBackImgUrl, String callBackFilePath) {
                                downLoadCompleteforTifInfos(callBackImgUrl, callBackFilePath);
                            }
                            @Override
                            public void onFailed() {
                            }
                        });
                    }
                }
                if (!tifag){
                    // The array has the same length as the list. Empty entries stay null at their
                    // positions, so the positions still line up with the list.
                    String[] strings = new String[l_img_look.size()];
                    for (int i = 0; i < l_img_look.size(); i++) {
                        if (!TextUtils.isEmpty(l_img_look.get(i))) {
                            strings[i] = l_img_look.get(i);
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(LookHomeworkCewenwangActivty.this,strings);
                }
                break;
            default:
        }

    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * i is -1 for the up arrow and +1 for the down arrow; for example, index 2 with i = -1 moves
     * to index 1. A move past either end returns before any views or data are changed. The
     * original-picture button is hidden on every move until the new fetch shows it again.
     */
    private void setlookpicinfo(int i) {
        tv_yuantu.setVisibility(View.GONE);
        LogUtils.d("index+type===" + index + i);
        index = index + i;
        LogUtils.d("index===" + (index + 1));
        tv_current.setText(index + 1 + "");
        if (index > l_message.size() - 1 || index < 0) {
            index = index + i;
            return;
        }
        // The first entry hides the up arrow, the last hides the down arrow, and any middle entry
        // shows both.
        if (index == 0) {
            tv_up.setVisibility(View.INVISIBLE);
            tv_down.setVisibility(View.VISIBLE);
        } else if (index == l_message.size() - 1) {
            tv_up.setVisibility(View.VISIBLE);
            tv_down.setVisibility(View.INVISIBLE);
        } else {
            tv_up.setVisibility(View.VISIBLE);
            tv_down.setVisibility(View.VISIBLE);
        }
        final String id = l_message.get(index).getId();
        String isUpload = l_message.get(index).getIsUpload();
        LogUtils.d("isUpload===" + isUpload);
        // An isUpload of "0" means there is nothing to fetch: the no-picture panel replaces the
        // result area and the review panel is hidden. Otherwise the result is requested by the
        // entry's id.
        if (isUpload.equalsIgnoreCase("0")) {
            relative_youdao.setVisibility(View.GONE);
            linear_nopic.setVisibility(View.VISIBLE);
            linear_leaderpiyue.setVisibility(View.GONE);
        } else {
            relative_youdao.setVisibility(View.VISIBLE);
            linear_nopic.setVisibility(View.GONE);
            getmyhomeworkinfo(id);
            linear_leaderpiyue.setVisibility(View.VISIBLE);
        }

        // setuserinfo repeats the upload check and then fills the header and review panel from the
        // same entry.
        setuserinfo();
    }

    /**
     * Redraws the header and review panel from l_message at index alone, without any network call.
     * Paging, the first load and both success branches of mHandler call it, so a change to an
     * entry shows up immediately.
     */
    private void setuserinfo() {
        String isUpload = l_message.get(index).getIsUpload();
        LogUtils.d("isUpload===" + isUpload);
        if (isUpload.equalsIgnoreCase("0")) {
            relative_youdao.setVisibility(View.GONE);
            linear_nopic.setVisibility(View.VISIBLE);
        } else {
            relative_youdao.setVisibility(View.VISIBLE);
            linear_nopic.setVisibility(View.GONE);
        }

        // If the avatar fails to load, Glide shows the default head drawable instead.
        Glide.with(LookHomeworkCewenwangActivty.this).load(l_message.get(index).getAvatar()).error(R.drawable.img_person_head).into(img_head);
        tv_medal_des.setText(l_message.get(index).getNickName());
        if (TextUtils.isEmpty(l_message.get(index).getSlogan())) {
            tv_user_des.setVisibility(View.GONE);
        } else {
            tv_user_des.setVisibility(View.VISIBLE);
            tv_user_des.setText(l_message.get(index).getSlogan());
        }
        WorkUpinfolistBean.Data data = l_message.get(index);
        // Non-uploaded work has no review panel, so the method returns before it reads the review
        // status.
        if (data.getIsUpload().equalsIgnoreCase("0")){
            linear_leaderpiyue.setVisibility(View.GONE);
            return;
        }else {
            linear_leaderpiyue.setVisibility(View.VISIBLE);
        }
        String reviewStatus = data.getReviewStatus();
        // A missing or empty status counts as "0", not yet reviewed.
        if (TextUtils.isEmpty(reviewStatus)){
            reviewStatus="0";
        }
        // "1" shows the reviewed icon, the score line and both buttons. "0" shows the unreviewed
        // icon and the buttons but no score line. "-1" (returned) hides all three. Any other value
        // is drawn like "1".
        if (reviewStatus.equalsIgnoreCase("1")){  //评阅过
            img_piyuestatus.setImageResource(R.drawable.icon_work_yipiyue);
            tv_pingjia.setVisibility(View.VISIBLE);
            tv_pingfen.setVisibility(View.VISIBLE);
            tv_tuihui.setVisibility(View.VISIBLE);
        }else if (reviewStatus.equalsIgnoreCase("0")){  //未评阅
            img_piyuestatus.setImageResource(R.drawable.icon_work_weipiyue);
            tv_pingjia.setVisibility(View.GONE);
            tv_pingfen.setVisibility(View.VISIBLE);
            tv_tuihui.setVisibility(View.VISIBLE);
        }else if (reviewStatus.equalsIgnoreCase("-1")){
            img_piyuestatus.setImageResource(R.drawable.icon_work_piyuetuihui);
            tv_pingjia.setVisibility(View.GONE);
            tv_pingfen.setVisibility(View.GONE);
            tv_tuihui.setVisibility(View.GONE);
        }else {
            img_piyuestatus.setImageResource(R.drawable.icon_work_yipiyue);
            tv_pingjia.setVisibility(View.VISIBLE);
            tv_pingfen.setVisibility(View.VISIBLE);
            tv_tuihui.setVisibility(View.VISIBLE);
        }
        // Only role "1" grades and returns, whatever the status.
        if (!roleId.equalsIgnoreCase("1")){
            tv_pingfen.setVisibility(View.GONE);
            tv_tuihui.setVisibility(View.GONE);
        }
        // Builds the score line. For example, score "85" and level "A" give "85分  A"; a score
        // alone gives "85分  "; a level alone gives "A". If both are empty the line is hidden,
        // whatever the status branch chose.
        String pingfen="";
        if (!TextUtils.isEmpty(data.getReviewScore())){
            pingfen=pingfen+data.getReviewScore()+"分  ";
        }
        if (!TextUtils.isEmpty(data.getReviewLevel())){
            pingfen=pingfen+data.getReviewLevel();
        }
        if (TextUtils.isEmpty(pingfen)){
            tv_pingjia.setVisibility(View.GONE);
        }else {
            tv_pingjia.setVisibility(View.VISIBLE);
        }
        tv_pingjia.setText(pingfen);
    }
    /**
     * 设置默认值
     */
    private void setdefaultpicinfo() {
        // The counter is 1-based: index 0 of a five-item list shows 1 and 5.
        tv_current.setText(index + 1 + "");
        tv_all.setText(l_message.size() + "");
        if (index == 0) {
            tv_up.setVisibility(View.INVISIBLE);
            tv_down.setVisibility(View.VISIBLE);
        } else if (index == l_message.size() - 1) {
            tv_up.setVisibility(View.VISIBLE);
            tv_down.setVisibility(View.INVISIBLE);
        } else {
            tv_up.setVisibility(View.VISIBLE);
            tv_down.setVisibility(View.VISIBLE);
        }
        // With a single entry both arrows are hidden. This overrides the index == 0 branch above,
        // which would have left the down arrow visible.
        if (l_message.size()==1){
            tv_up.setVisibility(View.INVISIBLE);
            tv_down.setVisibility(View.INVISIBLE);
        }
         final String id = l_message.get(index).getId();

        // The same upload test as setlookpicinfo. Only uploaded work triggers the fetch, whose
        // reply later fills the score area and the pages.
        if (l_message.get(index).getIsUpload().equalsIgnoreCase("0")) {
            relative_youdao.setVisibility(View.GONE);
            linear_nopic.setVisibility(View.VISIBLE);
        } else {
            relative_youdao.setVisibility(View.VISIBLE);
            linear_nopic.setVisibility(View.GONE);
            getmyhomeworkinfo(id);
        }
        setuserinfo();
    }
    /**
     * Fetches the grading result for one submission id with the stored token. The callback never
     * touches views; it stores the parsed reply and posts a code to mHandler.
     */
    private void getmyhomeworkinfo(final String id) {
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token" + token);
        OkHttptool.getmyhomeworkinfos(token, id, "0", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("测文网批改详情的返回数据===" + string);
                LogUtils.e("测文网=",string);
                Gson gson = new Gson();
                // Gson returns null for an empty body, which is routed to the fault code the same
                // way as a non-zero status. Only status 0 counts as success.
                cewenwangInfoBean = gson.fromJson(string, TeamForCewenwangPingfenBean.class);
                if (cewenwangInfoBean != null ){
                    if (cewenwangInfoBean.getStatus()==0){
                        cewendata = cewenwangInfoBean.getData().getAssessResult();
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                    }
                }else {
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
            }
        });
    }
    /**
     * setbaseui runs first because it refreshes isdevelop, which the loop below reads. l_mysimple
     * is cleared on each call, so paging between students does not pile up rows.
     */
    private void setpingfendes() {
        setbaseui();
            List<CtdataList> ctdataList= cewendata.getCtdataList();
            tv_score.setText(cewenwangInfoBean.getData().getScore()+"分");
            tv_manfen.setText("/"+cewenwangInfoBean.getData().getFullScore());
            l_mysimple.clear();
            if (ctdataList != null && ctdataList.size() > 0) {
                for (int i = 0; i < ctdataList.size(); i++) {
                    // Only the titles listed here make rows, in the order the server sends them. A
                    // title not listed is skipped.
                    if (ctdataList.get(i).getCtitle().equalsIgnoreCase("切合题意")) {
                        // The parsed number is discarded. A cvalue that is not numeric throws
                        // NumberFormatException here, which ends this method inside handleMessage.
                        Double.valueOf(ctdataList.get(i).getCvalue());
                        l_mysimple.add(new CewenwangSimpleBean("切合题意", ctdataList.get(i).getCvalue()));
                    } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("中心突出")) {
                        Double.valueOf(ctdataList.get(i).getCvalue());
                        l_mysimple.add(new CewenwangSimpleBean("中心突出", ctdataList.get(i).getCvalue()));
                    } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("内容充实")) {
                        Double.valueOf(ctdataList.get(i).getCvalue());
                        l_mysimple.add(new CewenwangSimpleBean("内容充实", ctdataList.get(i).getCvalue()));
                    }  else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("思想健康")) {
                        Double.valueOf(ctdataList.get(i).getCvalue());
                        l_mysimple.add(new CewenwangSimpleBean("思想健康", ctdataList.get(i).getCvalue()));
                    }else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("感情真挚")) {
                        Double.valueOf(ctdataList.get(i).getCvalue());
                        l_mysimple.add(new CewenwangSimpleBean("感情真挚", ctdataList.get(i).getCvalue()));
                    }  else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("字数达标")) {
                        Double.valueOf(ctdataList.get(i).getCvalue());
                        l_mysimple.add(new CewenwangSimpleBean("字数达标", ctdataList.get(i).getCvalue()));
                    }  else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("结构严谨")) {
                        Double.valueOf(ctdataList.get(i).getCvalue());
                        l_mysimple.add(new CewenwangSimpleBean("结构严谨", ctdataList.get(i).getCvalue()));
                    } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("语言流畅")) {
                        Double.valueOf(ctdataList.get(i).getCvalue());
                        l_mysimple.add(new CewenwangSimpleBean("语言流畅", ctdataList.get(i).getCvalue()));
                    }  else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("文面整洁")) {
                        // This title is parsed but adds no row. Matching it here also keeps it out
                        // of the isdevelop branch.
                        Double.valueOf(ctdataList.get(i).getCvalue());
                    } else if (isdevelop) {
                        if (ctdataList.get(i).getCtitle().equalsIgnoreCase("深刻")) {
                            Double.valueOf(ctdataList.get(i).getCvalue());
                            l_mysimple.add(new CewenwangSimpleBean("深        刻", ctdataList.get(i).getCvalue()));
                        } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("丰富")) {
                            Double.valueOf(ctdataList.get(i).getCvalue());
                            l_mysimple.add(new CewenwangSimpleBean("丰        富", ctdataList.get(i).getCvalue()));
                        } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("文采")) {
                            Double.valueOf(ctdataList.get(i).getCvalue());
                            l_mysimple.add(new CewenwangSimpleBean("文        采", ctdataList.get(i).getCvalue()));
                        } else if (ctdataList.get(i).getCtitle().equalsIgnoreCase("创意")) {
                            Double.valueOf(ctdataList.get(i).getCvalue());
                            l_mysimple.add(new CewenwangSimpleBean("创        意", ctdataList.get(i).getCvalue()));
                        }
                    }
                }
                // setL_data passes the rebuilt list to the grid adapter. It is reached only when
                // ctdataList is non-empty.
                simpleAdapter.setL_data(l_mysimple);
            }
    }
    /**
     * Rebuilds the tabbed pages for the newly fetched result. Before a new adapter replaces the
     * previous one, the previous adapter is asked to drop its cached fragments.
     */
    private void setfragmentlist() {
        if (myFragmentPagerAdapter != null) {
            myFragmentPagerAdapter.clearFragmentsCache();
        }
        List<Fragment> l_fragment = new ArrayList<>();
        List<ErrorList> errorList = cewendata.getErrorList();
        /**
         * 原文点评
         */
        CewenwangYJDPTEAMLOOKFragment error = new CewenwangYJDPTEAMLOOKFragment();
        Bundle arguments2 = new Bundle();
        List<ContentList> contentList = cewendata.getContentList();
        List<MeiList> meilist = cewendata.getMeiList();
        List<GoodwordsList> goodwordlist = cewendata.getGoodwordsList();
        List<JiList> jilist = cewendata.getJiList();
        // These casts need ArrayList instances. Gson fills List fields with ArrayList, so parsed
        // data meets this.
        arguments2.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) contentList);
        arguments2.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) meilist);
        arguments2.putParcelableArrayList("good", (ArrayList<? extends Parcelable>) goodwordlist);
        arguments2.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) errorList);
        arguments2.putParcelableArrayList("jilist", (ArrayList<? extends Parcelable>) jilist);
        arguments2.putString("title",cewendata.getGet_title());
        error.setArguments(arguments2);
        l_fragment.add(error);

        /**
         * 评价语
         */
        C_PingjiayuTEAMLOOKFragment pingjiayu = new C_PingjiayuTEAMLOOKFragment();
        Bundle arguments1 = new Bundle();
        arguments1.putString("pingjia", cewendata.getGet_comments());
        pingjiayu.setArguments(arguments1);
        l_fragment.add(pingjiayu);

        /**
         * 例句赏析
         */
        C_LijushangxiTEAMLOOKFragment lijushangxi = new C_LijushangxiTEAMLOOKFragment();
        Bundle arguments = new Bundle();
        arguments.putString("liju", cewendata.getGet_jianyi());
        lijushangxi.setArguments(arguments);
        l_fragment.add(lijushangxi);

       /**
        * 同步阅读或者错误分析
        */
        String isSyncBook = cewenwangInfoBean.getData().getIsSyncBook();
        SyncBookDataBean syncBookData = cewenwangInfoBean.getData().getSyncBookData();
        if (isSyncBook.equalsIgnoreCase("1")){
            linear_zhuguanti.setVisibility(View.VISIBLE);
            linear_cankaomoban.setVisibility(View.VISIBLE);
            linear_cuowufenxi.setVisibility(View.GONE);

            /**
             * 主观题
             */
            CW_mingxiaoliwenTeamFragment mingxiaoliwen = new CW_mingxiaoliwenTeamFragment();
            Bundle bundle=new Bundle();
            bundle.putParcelable("mingxiaoliwen",syncBookData.getArticleContent());
            bundle.putString("articleTitle", syncBookData.getArticleTitle());
            mingxiaoliwen.setArguments(bundle);
            l_fragment.add(mingxiaoliwen);

            /**
             * 参考模板
             */
            CW_cankaomubanTEAMLOOKNewFragment cankaomuban = new CW_cankaomubanTEAMLOOKNewFragment();
            Bundle bundle1=new Bundle();
            bundle1.putParcelable("cankaomuban", syncBookData.getTemplateContent());
            bundle1.putString("templatename",syncBookData.getTemplateName());
            cankaomuban.setArguments(bundle1);
            l_fragment.add(cankaomuban);
        }else {
            linear_zhuguanti.setVisibility(View.GONE);
            linear_cankaomoban.setVisibility(View.GONE);
            linear_cuowufenxi.setVisibility(View.VISIBLE);
            /**
             * 错误分析
             */
            C_cuowufenxiTEAMLOOKFragment cuowufenxi = new C_cuowufenxiTEAMLOOKFragment();
            Bundle bundle4=new Bundle();
            bundle4.putParcelableArrayList("errorlist", (ArrayList<? extends Parcelable>) errorList);
            cuowufenxi.setArguments(bundle4);
            l_fragment.add(cuowufenxi);
        }
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), l_fragment);
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        // The limit equals the page count, so no page is destroyed when it scrolls off screen.
        viewpager_wrong.setOffscreenPageLimit(l_fragment.size());
        // Swiping to a page resets the pager height for that page and moves the tab highlight
        // through setstatus.
        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                LogUtils.d("onPageSelected:" + i);
                viewpager_wrong.resetHeight(i);
                setstatus(i);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Each rebuild starts on the first page with its tab highlighted.
        setstatus(0);
    }
    /**
     * The parameter hides the activity's index field, so inside this method index means the page,
     * not the student. It records the page in int_default_position, shows one underline (two for
     * page 3), selects the pager item and colours one title. Underlines: 0 view_one, 1 view_two, 2
     * view_four, 3 view_three with view_six, 4 view_five. Values outside 0 to 4 change nothing.
     */
    public void setstatus(int index){
        if (index==0){
            int_default_position=0;
            view_one.setVisibility(View.VISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_four.setVisibility(View.INVISIBLE);
            view_five.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(0);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_lijushangxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_cuowufenxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_yuanwendianping.setTextColor(this.getResources().getColor(R.color.pingfen_text_title));
            tv_tishengjianyi.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_lijushangxi.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_cuowufenxi.setTextColor(this.getResources().getColor(R.color.color_666666));
        }else if (index==1){
            int_default_position=1;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_four.setVisibility(View.INVISIBLE);
            view_five.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(1);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_lijushangxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_cuowufenxi.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_yuanwendianping.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(this.getResources().getColor(R.color.pingfen_text_title));
            tv_tuozhanxuexi.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_lijushangxi.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_cuowufenxi.setTextColor(this.getResources().getColor(R.color.color_666666));
        }else if (index==2){
            int_default_position=2;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_four.setVisibility(View.VISIBLE);
            view_five.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(2);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_lijushangxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_cuowufenxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_yuanwendianping.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_lijushangxi.setTextColor(this.getResources().getColor(R.color.pingfen_text_title));
            tv_cankaomoban.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_cuowufenxi.setTextColor(this.getResources().getColor(R.color.color_666666));
        }else if (index==3){
            int_default_position=3;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.VISIBLE);
            view_four.setVisibility(View.INVISIBLE);
            view_five.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.VISIBLE);
            viewpager_wrong.setCurrentItem(3);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_lijushangxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_cuowufenxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_yuanwendianping.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(this.getResources().getColor(R.color.pingfen_text_title));
            tv_lijushangxi.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_cuowufenxi.setTextColor(this.getResources().getColor(R.color.pingfen_text_title));
        }else if (index==4){
            int_default_position=4;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_four.setVisibility(View.INVISIBLE);
            view_five.setVisibility(View.VISIBLE);
            view_six.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(4);

            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_lijushangxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_cuowufenxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_yuanwendianping.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_lijushangxi.setTextColor(this.getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(this.getResources().getColor(R.color.pingfen_text_title));
            tv_cuowufenxi.setTextColor(this.getResources().getColor(R.color.color_666666));
        }
    }

    /**
     * Fills the title block from the fetched result. If reading the theme name throws, the
     * result's get_wenti text is shown instead.
     */
    private void setbaseui() {
        tv_title.setText(cewendata.getGet_title());
        try {
            tv_zuowentype.setText(cewenwangInfoBean.getData().getThemeName());
        } catch (Exception e) {
            tv_zuowentype.setText(cewendata.getGet_wenti());
        }
        tv_grade.setText(cewenwangInfoBean.getData().getAssessResult().getGet_guilei());
        tv_duan.setText(cewenwangInfoBean.getData().getAssessResult().getGet_dlcount()+"段");
        tv_ju.setText(cewenwangInfoBean.getData().getAssessResult().getGet_jvcount()+"句");
        tv_zishu.setText(cewendata.getGet_zicount()+"字");

        // For example, a grade name containing "高" sets isdevelop to true; any other name sets it
        // to false.
        if (cewenwangInfoBean.getData().getGradeName().contains("高")){
            isdevelop = true;
        }else{
            isdevelop = false;
        }
        List<String> imageUrl = cewenwangInfoBean.getData().getImageUrl();
        // The original-picture button appears only when the result has at least one image URL.
        if (imageUrl!=null && imageUrl.size()>0){
            tv_yuantu.setVisibility(View.VISIBLE);
        }else {
            tv_yuantu.setVisibility(View.GONE);
        }
    }

    /**
     * Written by setstatus on every tab change; it is -1 until a page has been selected.
     */
    static int int_default_position = -1;

    /**
     * 为指定页设置子视图
     *
     * @param view
     * @param poistion
     */
    public static void setChildObjectForPosition(View view, int poistion) {
        viewpager_wrong.setObjectForPosition(view, poistion);
    }

    /**
     * 评分
     * @param id
     * @param pingfen
     */
    private void getpingfeninfos(String id, String pingfen, String dengji, String pingyu) {
        String token = PreferenceHelper.getInstance(this).getToken();
        piyueRequestInfoBean = new PiyueRequestInfoBean(id, "1", pingfen, dengji, pingyu);
        OkHttptool.getpiyuedesinfos(token, piyueRequestInfoBean , new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "评分====" + string);
                Gson gson = new Gson();
                pingfencallbean = gson.fromJson(string, JavaCallBean.class);
                if (pingfencallbean!=null ){
                    if (pingfencallbean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_PINGFEN_SUCCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
                    }
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
            }
        });
    }

    /**
     * 批阅退回
     * @param id
     * @param pingyu
     */
    private void gettuihuiinfos(String id, String pingyu) {
        String token = PreferenceHelper.getInstance(this).getToken();
         tuihuiRequestInfoBean = new TuihuiRequestInfoBean(id, pingyu);
        OkHttptool.gettuihuiinfos(token, id, pingyu, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "评分====" + string);
                Gson gson = new Gson();
                pingfencallbean = gson.fromJson(string, JavaCallBean.class);
                if (pingfencallbean!=null){
                    if (pingfencallbean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_CHEHUI_SUCCESS);
                    }else {
                        mHandler.sendEmptyMessage(INT_CHEHUI_FAULT);
                    }
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_CHEHUI_FAULT);
            }
        });
    }


    /**
     * The network callbacks end here. Each case dismisses the progress dialog and then does the UI
     * work for its code.
     */
    public Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Both steps read cewendata and cewenwangInfoBean, which the fetch callback set
                // before it posted this code.
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    setpingfendes();
                    setfragmentlist();
                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_PINGFEN_SUCCESS:
                    dismissProgressDialog();
                    // The dialog is dismissed only on success. On failure the toast appears and
                    // the dialog is left as it was.
                    pingfenDialog.dismiss();
                    ToastUtils.toast(LookHomeworkCewenwangActivty.this,"评分成功");
                    // The current entry is marked reviewed and given the submitted values, so
                    // setuserinfo shows them without a refetch. For example, score 85 with level A
                    // appears as "85分  A".
                    if (piyueRequestInfoBean !=null){
                        l_message.get(index).setReviewStatus("1");
                        l_message.get(index).setReviewScore(piyueRequestInfoBean.getReviewScore());
                        l_message.get(index).setReviewLevel(piyueRequestInfoBean.getReviewLevel());
                        l_message.get(index).setReviewComment(piyueRequestInfoBean.getReviewComment());
                    }
                    setuserinfo();
                    break;
                case INT_PINGFEN_FAULT:
                    dismissProgressDialog();
                    // The toast uses the server's msg when a reply was parsed and its msg is
                    // non-empty, and the generic text otherwise.
                    String error="异常信息！";
                    if (pingfencallbean!=null){
                        error=pingfencallbean.getMsg();
                        if (TextUtils.isEmpty(error)){
                            error="异常信息！";
                        }
                    }
                    ToastUtils.toast(LookHomeworkCewenwangActivty.this,error );
                    break;
                case INT_CHEHUI_SUCCESS:
                    dismissProgressDialog();
                    tuihuiDialog.dismiss();
                    ToastUtils.toast(LookHomeworkCewenwangActivty.this,"退回成功");
                    // The entry becomes not uploaded with status "-1". setuserinfo therefore takes
                    // its isUpload "0" path: it shows the no-picture panel and hides the review
                    // panel before the status is read.
                    if (tuihuiRequestInfoBean!=null){
                        l_message.get(index).setIsUpload("0");
                        l_message.get(index).setReviewStatus("-1");
                        l_message.get(index).setReviewReturnRemark(tuihuiRequestInfoBean.getReviewReturnRemark());
                    }
                    setuserinfo();
                    break;
                case INT_CHEHUI_FAULT:
                    dismissProgressDialog();
                    String error1="异常信息！";
                    if (chehuicallbean!=null){
                        error1=chehuicallbean.getMsg();
                        if (TextUtils.isEmpty(error1)){
                            error1="异常信息！";
                        }
                    }
                    ToastUtils.toast(LookHomeworkCewenwangActivty.this,error1 );
                    break;
                case INT_DOWNLOAD_TIF_SUCCESS:
                    // The same array building as the non-tif path in onClick, now with local png
                    // paths in place of the tif URLs.
                    String[] strings = new String[l_img_look.size()];
                    for (int i = 0; i < l_img_look.size(); i++) {
                        if (!TextUtils.isEmpty(l_img_look.get(i))) {
                            strings[i] = l_img_look.get(i);
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(LookHomeworkCewenwangActivty.this, strings);
                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        // Layout that holds every view bound in initViews.
        return R.layout.activity_lookhomework_cewenwang;
    }

    //-----------tif文件下载完成以后---------
    private void downLoadCompleteforTifInfos(String photourl, String filepath) {
        for (int i = 0; i < l_img_look.size(); i++) {
            File file = new File(getExternalFilesDir(null) + File.separator);
            File localfile = new File(file, System.currentTimeMillis() + ".png");
            BitmapUtils.saveBitmapToInternalStorage(filepath, localfile.getPath());
            if (l_img_look.get(i).equalsIgnoreCase(photourl)){
                l_img_look.set(i,localfile.getPath());
            }
        }
        // 仍有未转换的 tif 时先不展示
        for (int i = 0; i < l_img_look.size(); i++) {
            if (l_img_look.get(i).contains(".tif")){
                return;
            }
        }
        // The viewer is opened through mHandler rather than from here.
        mHandler.sendEmptyMessage(INT_DOWNLOAD_TIF_SUCCESS);
    }
}
