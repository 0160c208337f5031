/*
 * Shows the grading details of one essay submission. initViews reads the launch extras and binds
 * the views, then setDate fetches the record by upload id, parses the JSON with Gson and hands
 * control to mHandler on the main thread. On success mHandler fills the header, score and
 * criterion grid, builds the ViewPager of review fragments, and, when the OCR channel is "2",
 * loads each original page image with Glide. Once every page has loaded, it builds marks from good
 * words, paragraph comments and errors, places each mark by a character offset into the recognised
 * text, and draws them onto the pages. Tapping the page image opens those drawn pages only after
 * drawing has finished, which the isover flag records; tab headers and pager pages stay in step
 * through setstatus.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.CewenwangSimpleAdapter;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.BigBinder;
import com.sylenex.nhstudent.bean.CewenwangJavaBean;
import com.sylenex.nhstudent.bean.CewenwangSimpleBean;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.CtdataList;
import com.sylenex.nhstudent.bean.ErrorList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.JiList;
import com.sylenex.nhstudent.bean.MeiList;
import com.sylenex.nhstudent.bean.OcrInfoBean;
import com.sylenex.nhstudent.bean.OcrMarkBean;
import com.sylenex.nhstudent.bean.SyncBookDataBean;
import com.sylenex.nhstudent.bean.TeamForCewenwangPingfenBean;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.fragment.CW_PN_cankaomubanTEAMLOOKNewFragment;
import com.sylenex.nhstudent.fragment.CW_PN_mingxiaoliwenTeamFragment;
import com.sylenex.nhstudent.fragment.C_LijushangxiTEAMFragment;
import com.sylenex.nhstudent.fragment.C_PingjiayuTEAMFragment;
import com.sylenex.nhstudent.fragment.C_cuowufenxiTEAMFragment;
import com.sylenex.nhstudent.fragment.CewenwangYJDPTEAMFragment;
import com.sylenex.nhstudent.utils.CanvasBitmapUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.OcrDrawTool;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public class TeamForCewenwangDesActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes handled by mHandler: 11 follows a parsed response with status 0, 12 follows a
     * failed request or any other status, and 313 is posted once for each original page image that
     * finishes loading.
     */
    public static final int INT_LIQI_BASE_FAULT =12;
    private static final int INT_LIQI_BASE_SUCCESS = 11;
    private static final int INT_INTO_JUNGE_IMAGE = 313;
    /**
     * Read from the launch extras in initViews; an empty uploadId makes setDate skip the request,
     * so the page keeps its bound but unfilled views.
     */
    private String uploadId="";
    /**
     * Prefix joined to the last three characters of the assessed grade label in setbaseui.
     */
    String gradedefault = "";
    private String result="";
    private String zuowenid="";
    private String workid="";

    private TextView tv_title;
    //作文得分
    private TextView tv_score;
    //作文总分
    private TextView tv_manfen;
    private TextView tv_zuowentype;
    private TextView tv_grade;
    private TextView tv_duan;
    private TextView tv_ju;
    //原文点评
    private TextView tv_yuanwendianping;
    //提升建议
    private TextView tv_tishengjianyi;
    //拓展学习
    private TextView tv_tuozhanxuexi;
    View view_one;
    View view_two;
    View view_three;

    /**
     * Static so that the static setChildObjectForPosition can reach it; it holds the pager of the
     * instance whose initViews ran most recently.
     */
    static MyViewPagerOld viewpager_wrong;
    MyFragmentPagerAdapter myFragmentPagerAdapter;

    private LinearLayout linear_xuanze;
    private LinearLayout linear_tiankong;
    private LinearLayout linear_zhuguanti;
    private LinearLayout linear_lijushangxi;

    //理据赏析
    private TextView tv_lijushangxi;
    private View view_four;

    private TextView tv_zishu;
    private TextView right_btn;

    //所有的评分项目
    private RecyclerView recycler_simple;
    private CewenwangSimpleAdapter simpleAdapter;
    private TeamForCewenwangPingfenBean teamForCewenwangPingfenBean;
    /**
     * Chooses whether the four extra criteria are added to the grid; setbaseui sets it from the
     * grade name before setpingfendes reads it.
     */
    private boolean isdevelop =true;
    //全部的评分
    private List<CewenwangSimpleBean> l_mysimple = new ArrayList<>();

    LinearLayout linear_cankaomoban;
    TextView tv_cankaomoban;
    View view_five;

    LinearLayout linear_cuowufenxi;
    TextView tv_cuowufenxi;
    View view_six;

    //原稿点评
    ImageView img_yuangao;

    /**
     * Page image URLs, set on success from getImageUrls; their count is the number of loaded
     * bitmaps the image handler waits for before drawing.
     */
    List<String> l_image =new ArrayList<>();
    /**
     * OCR results per page, replaced from the response and then split to one character per word
     * entry by setocrinfobeansdatas.
     */
    List<OcrInfoBean> ocrInfoBeans = new ArrayList<OcrInfoBean>();
    String ocrChannel = "";
    /**
     * Page index to bitmap, filled by the Glide callbacks so that pages can be put back in URL
     * order whatever order they finish in.
     */
    HashMap<Integer,Bitmap> map_bitmap =new HashMap<>();
    /**
     * Bitmaps in the order they arrived; once all pages are in, with more than one page the
     * handler rebuilds it in page order from map_bitmap.
     */
    private List<Bitmap> l_bitmaps =new ArrayList<>();
     /**
      * Pages with marks drawn on them, returned by CanvasBitmapUtils and passed to the viewer in
      * setbitmapinfo.
      */
     List<Bitmap> l_tempbitmap =new ArrayList<>();

     /**
      * Marks rebuilt on each drawing pass: type "c" or "g" for good words, "p" for paragraph
      * comments, "r" for errors.
      */
     private  List<OcrMarkBean> l_mark =new ArrayList<>();
    List<Integer> l_pagenum =new ArrayList<>();
     /**
      * False until drawablebitmapsinfo completes; it gates the tap on the page image and stops the
      * handler from drawing twice.
      */
     boolean isover =false;
    /**
     * Counts how many image messages found every page loaded; it is only logged.
     */
    int defaultnum =0;

    /**
     * The assessResult part of the response, set in the network callback before the success
     * message is sent.
     */
    private CewenwangJavaBean.Data.JudgeResult cewendata;
    @Override
    public void onClick(View view) {
        // Tabs map to pager pages as follows: comment 0, advice 1, appreciation 2, the fourth tab
        // 3, and template 4; right_btn shows the raw photos and img_yuangao shows the drawn pages.
        switch (view.getId()) {
            case R.id.linear_xuanze:
                setstatus(0);
                break;
            case R.id.linear_tiankong:
                setstatus(1);
                break;
            // The two tabs share page 3 because setfragmentlist makes only one of them visible,
            // and in both layouts the fourth fragment sits at index 3.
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
            case R.id.right_btn:
                // Uses getImageUrl here, while the drawing path uses getImageUrls; the viewer gets
                // an array of the same length as the list.
                List<String> imageUrl = teamForCewenwangPingfenBean.getData().getImageUrl();
                String[] urls =new String[imageUrl.size()];
                for (int i=0;i<imageUrl.size();i++){
                    // Empty or null URLs leave a null slot at their index instead of shrinking the
                    // array.
                    if(!TextUtils.isEmpty(imageUrl.get(i))){
                        urls[i] =imageUrl.get(i);
                    }
                }
                PicLookUtils.showonepiclistforadapter(this,urls);
                break;
            case R.id.img_yuangao:
                // Drawing runs after all page loads finish, so an early tap only shows a toast.
                if (isover){
                    setbitmapinfo();
                }else {
                    ToastUtils.toast(this,"图片绘制中...");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void setDate() {
        setHeadTitle("批改详情");
        initclick();
        if(!TextUtils.isEmpty(uploadId)) {
            getmyhomeworkinfo( uploadId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Must run before the criterion loop in setpingfendes, because it is what sets isdevelop from
     * the grade name.
     */
    private void setbaseui() {
        tv_title.setText(cewendata.getGet_title());
        try{
            tv_zuowentype.setText(teamForCewenwangPingfenBean.getData().getThemeName());
            String get_guilei = teamForCewenwangPingfenBean.getData().getAssessResult().getGet_guilei();
            // Keeps the last three characters of the label; for a 7-character label that is
            // characters 4 to 6, while a label shorter than 3 throws and falls into the catch.
            String substring= get_guilei.substring(get_guilei.length()-3,get_guilei.length());
            tv_grade.setText(gradedefault+substring);
            tv_duan.setText(teamForCewenwangPingfenBean.getData().getAssessResult().getGet_dlcount()+"段");
            tv_ju.setText(teamForCewenwangPingfenBean.getData().getAssessResult().getGet_jvcount()+"句");
            tv_zishu.setText(cewendata.getGet_zicount()+"字");
            List<String> imageUrl = teamForCewenwangPingfenBean.getData().getImageUrl();
            if(imageUrl==null ||imageUrl.size()<1){
                right_btn.setVisibility(View.GONE);
            }else {
                right_btn.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            tv_zuowentype.setText(cewendata.getGet_wenti());
        }

        // A grade name containing "高" turns on the extra criteria; a null grade name throws here,
        // since this line is outside the try.
        if(teamForCewenwangPingfenBean.getData().getGradeName().contains("高")){
            isdevelop =true;
        }else {
            isdevelop =false;
        }

    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_26e3a2));
        setBackShow(true);

        Bundle extras = getIntent().getExtras();
        uploadId = extras.getString("uploadId", "");
        gradedefault = extras.getString("grade", "");
        result = extras.getString("result", "");
        workid = extras.getString("workid", "");
        LogUtils.d("传递过来的惠特米勒数据==="+ uploadId);
        tv_title = (TextView)findViewById( R.id.tv_title);
        tv_score = (TextView)findViewById( R.id.tv_score);
        tv_manfen = (TextView)findViewById( R.id.tv_manfen);
        tv_zuowentype = (TextView)findViewById( R.id.tv_zuowentype);
        tv_grade = (TextView)findViewById( R.id.tv_grade);
        tv_duan = (TextView)findViewById( R.id.tv_duan);
        tv_ju = (TextView)findViewById( R.id.tv_ju);
        tv_yuanwendianping = (TextView)findViewById( R.id.tv_yuanwendianping);
        tv_tishengjianyi = (TextView)findViewById( R.id.tv_tishengjianyi);
        tv_tuozhanxuexi = (TextView)findViewById( R.id.tv_tuozhanxuexi);
        view_one = (View)findViewById( R.id.view_one);
        view_two = (View)findViewById( R.id.view_two);
        view_three = (View)findViewById( R.id.view_three);
        viewpager_wrong = (MyViewPagerOld) findViewById( R.id.viewpager_wrong);

        linear_xuanze = (LinearLayout)findViewById(R.id.linear_xuanze);
        linear_tiankong = (LinearLayout)findViewById( R.id.linear_tiankong);
        linear_zhuguanti = (LinearLayout)findViewById( R.id.linear_zhuguanti);
        linear_lijushangxi = (LinearLayout)findViewById( R.id.linear_lijushangxi);
        tv_lijushangxi = (TextView)findViewById( R.id.tv_lijushangxi);
        view_four = (View)findViewById( R.id.view_four);
        tv_zishu = (TextView)findViewById( R.id.tv_zishu);
        right_btn = (TextView)findViewById( R.id.right_btn);
        recycler_simple = (RecyclerView)findViewById( R.id.recycler_simple);

        linear_cankaomoban = (LinearLayout) findViewById(R.id.linear_cankaomoban);
        tv_cankaomoban = (TextView) findViewById( R.id.tv_cankaomoban);
        view_five =(View)findViewById( R.id.view_five);

        linear_cuowufenxi =(LinearLayout)findViewById( R.id.linear_cuowufenxi);
        tv_cuowufenxi =(TextView)findViewById( R.id.tv_cuowufenxi);
        view_six =(View)findViewById( R.id.view_six);

        img_yuangao = (ImageView) findViewById(R.id.img_yuangao);
        // The grid adapter is created here with the empty shared list, so that setpingfendes later
        // only has to append to it and notify.
        initsimpleview();
    }

    /**
     * Two-column grid whose adapter holds the same list instance as l_mysimple, so entries
     * appended to l_mysimple are what the grid shows.
     */
    private void initsimpleview() {
        GridLayoutManager gridLayoutManager =new GridLayoutManager(this,2);
        recycler_simple.setLayoutManager(gridLayoutManager);
        simpleAdapter  =new CewenwangSimpleAdapter(this,l_mysimple);
        recycler_simple.setAdapter(simpleAdapter);
    }

    /**
     * Builds the pager pages from cewendata: three fixed pages, then either the model essay and
     * template pages for a synced book or a single error page, and the matching tabs are shown or
     * hidden.
     */
    private void setfragmentlist() {
        List<Fragment> list =new ArrayList<>();
        List<ErrorList> errorList = cewendata.getErrorList();
        CewenwangYJDPTEAMFragment cewenwangYJDPTEAMFragment =new CewenwangYJDPTEAMFragment();
        Bundle bundle =new Bundle();
        List<ContentList> contentList = cewendata.getContentList();
        List<MeiList> meiList = cewendata.getMeiList();
        List<GoodwordsList> goodwordsList = cewendata.getGoodwordsList();
        List<JiList> jiList = cewendata.getJiList();
        // These casts require each list to be an ArrayList at runtime, which holds for lists that
        // Gson deserialises into List fields.
        bundle.putParcelableArrayList("content", (ArrayList<? extends Parcelable>) contentList);
        bundle.putParcelableArrayList("duanping", (ArrayList<? extends Parcelable>) meiList);
        bundle.putParcelableArrayList ("good", (ArrayList<? extends Parcelable>) goodwordsList);
        bundle.putParcelableArrayList ("errorlist", (ArrayList<? extends Parcelable>) errorList);
        bundle.putParcelableArrayList ("jilist", (ArrayList<? extends Parcelable>) jiList);
        bundle.putString("title",cewendata.getGet_title());
        cewenwangYJDPTEAMFragment.setArguments(bundle);
        list.add(cewenwangYJDPTEAMFragment);

        C_PingjiayuTEAMFragment pingjiayuFragment =new C_PingjiayuTEAMFragment();
        Bundle bundle1 =new Bundle();
        bundle1.putString("pingjia",cewendata.getGet_comments());
        pingjiayuFragment.setArguments(bundle1);
        list.add(pingjiayuFragment);

        C_LijushangxiTEAMFragment C_LijushangxiFragment =new C_LijushangxiTEAMFragment();
        Bundle bundle2 =new Bundle();
        bundle2.putString("liju",cewendata.getGet_jianyi());
        C_LijushangxiFragment.setArguments(bundle2);
        list.add(C_LijushangxiFragment);

        //是否有同步书的数据
        String isSyncBook = teamForCewenwangPingfenBean.getData().getIsSyncBook();
        SyncBookDataBean syncBookData = teamForCewenwangPingfenBean.getData().getSyncBookData();
        // "1" selects the synced book layout of five pages; any other value gives four pages, and
        // a null value throws.
        if(isSyncBook.equalsIgnoreCase("1")){
            linear_zhuguanti.setVisibility(View.VISIBLE);
            linear_cankaomoban.setVisibility(View.VISIBLE);
            linear_cuowufenxi.setVisibility(View.GONE);
            //范文赏析的fragment
            CW_PN_mingxiaoliwenTeamFragment cewenwangteamzqSRFragment =new CW_PN_mingxiaoliwenTeamFragment();
            Bundle bundle3 =new Bundle();
            bundle3.putParcelable("mingxiaoliwen", syncBookData.getArticleContent());
            bundle3.putString("articleTitle", syncBookData.getArticleTitle());
            cewenwangteamzqSRFragment.setArguments(bundle3);
            list.add(cewenwangteamzqSRFragment);

            //参考模板
            CW_PN_cankaomubanTEAMLOOKNewFragment cahnkaomoban =new CW_PN_cankaomubanTEAMLOOKNewFragment();
            Bundle bundle4 =new Bundle();
            bundle4.putParcelable("cankaomuban", syncBookData.getTemplateContent());
            bundle4.putString("templatename", syncBookData.getTemplateName());
            cahnkaomoban.setArguments(bundle4);
            list.add(cahnkaomoban);

        }else {
            linear_zhuguanti.setVisibility(View.GONE);
            linear_cankaomoban.setVisibility(View.GONE);
            linear_cuowufenxi.setVisibility(View.VISIBLE);

            //展示错误分析的list
            C_cuowufenxiTEAMFragment errorFragment =new C_cuowufenxiTEAMFragment();
            Bundle bundle3 =new Bundle();
            bundle3.putParcelableArrayList ("errorlist", (ArrayList<? extends Parcelable>) errorList);
            errorFragment.setArguments(bundle3);
            list.add(errorFragment);
        }
        //传入myfragmentpageagere
        myFragmentPagerAdapter =new MyFragmentPagerAdapter(getSupportFragmentManager(),list);
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        // Keeps every page alive, so switching tabs never recreates a fragment or loses its
        // arguments.
        viewpager_wrong.setOffscreenPageLimit(list.size());

        // A swipe updates the tab highlight through setstatus; a tap goes the other way, from
        // setstatus to setCurrentItem.
        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                LogUtils.d("onPageSelected:" + arg0);
                // Lets the custom pager take on the height of the page just selected, using views
                // that fragments registered through setChildObjectForPosition.
                viewpager_wrong.resetHeight(arg0);
                setstatus(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * Index last passed to setstatus, kept statically next to the static pager.
     */
    static int int_default_position=-1;
    /**
     * Static hook that passes a page view and its index to the current pager; it depends on
     * viewpager_wrong having been set by initViews.
     */
    public static void setChildObjectForPosition(View view, int poistion){
        viewpager_wrong.setObjectForPosition(view, poistion);
    }

    private void initclick() {
        linear_xuanze.setOnClickListener(this);
        linear_tiankong.setOnClickListener(this);
        linear_zhuguanti.setOnClickListener(this);
        linear_lijushangxi.setOnClickListener(this);
        linear_cankaomoban.setOnClickListener(this);
        linear_cuowufenxi.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        img_yuangao.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teamforcewenwangdes;
    }

    /**
     * For index 0 to 4 it shows that tab's indicator, moves the pager there, resets sizes to 16dip
     * and highlights the chosen title; any other index changes nothing.
     */
    public void setstatus(int int_level){
        if(int_level ==0){
            int_default_position =0;

            view_one.setVisibility(View.VISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            view_four.setVisibility(View.INVISIBLE);
            view_five.setVisibility(View.INVISIBLE);
            view_six.setVisibility(View.INVISIBLE);

            // setCurrentItem calls onPageSelected, which calls setstatus again with the same
            // index; the page is already current at that point, so no further selection is
            // reported.
            viewpager_wrong.setCurrentItem(0);

            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_lijushangxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_cuowufenxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);

            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_lijushangxi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cuowufenxi.setTextColor(getResources().getColor(R.color.color_666666));

        }else if(int_level ==1){
            int_default_position =1;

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
            tv_cuowufenxi.setTextColor(getResources().getColor(R.color.color_666666));

            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_lijushangxi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cuowufenxi.setTextColor(getResources().getColor(R.color.color_666666));
        }else if(int_level ==2){
            int_default_position =2;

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

            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_lijushangxi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cuowufenxi.setTextColor(getResources().getColor(R.color.color_666666));
        }else if(int_level ==3){
            int_default_position =3;

            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.VISIBLE);
            view_four.setVisibility(View.INVISIBLE);
            view_five.setVisibility(View.INVISIBLE);
            // Index 3 shows both the fourth-tab and error-tab indicators and highlights both
            // titles, since only one of those tabs is visible in a given layout.
            view_six.setVisibility(View.VISIBLE);

            viewpager_wrong.setCurrentItem(3);

            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_lijushangxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_cankaomoban.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
            tv_cuowufenxi.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);

            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_lijushangxi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cuowufenxi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
        }else if(int_level ==4){
            int_default_position =4;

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

            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_lijushangxi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_cankaomoban.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_cuowufenxi.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }

    /**
     * Bound to the looper of the thread that creates the activity, so the network and Glide
     * callbacks only post messages here and all view updates run on that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int int_content = msg.what;
            switch (int_content) {
                // The order is fixed: the text and grid come first, then the pager, then the OCR
                // setup, which reads the same response bean.
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    setpingfendes();
                    setfragmentlist();
                    //原稿点评
                    l_image = teamForCewenwangPingfenBean.getData().getImageUrls();

                    ocrInfoBeans = teamForCewenwangPingfenBean.getData().getOcrInfos();
                    // Concatenation with "" turns a null channel into "null", so the emptiness
                    // check only catches an empty value; only "2" enables the annotated page view.
                    ocrChannel = teamForCewenwangPingfenBean.getData().getOcrChannel()+"";
                    if(!TextUtils.isEmpty(ocrChannel)){
                        if(ocrChannel.equals("2")){
                            img_yuangao.setVisibility(View.VISIBLE);
                            // OCR words are split into single characters before any page load
                            // starts, so the data is ready by the time the last bitmap arrives.
                            setocrinfobeansdatas();
                            getyuangaodianpingbitmap();
                        }else{
                            img_yuangao.setVisibility(View.GONE);
                        }
                    }

                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                // Each message stands for one finished page load; drawing waits until the loaded
                // count equals the URL count.
                case INT_INTO_JUNGE_IMAGE:
                    LogUtils.d("l_bitmap.size==="+ l_bitmaps.size());
                    LogUtils.d("l_bitmap.size==="+ l_image.size());
                    // Example: with three URLs, the first two messages see a size of 1 or 2 and do
                    // nothing, while the third sees 3 and proceeds.
                    if(l_bitmaps.size() ==l_image.size()){
                        if(l_image.size()==1){
                            Bitmap obj = (Bitmap) msg.obj;
                            LogUtils.d("单个bitmap 的宽高==="+obj.getWidth()+"  "+obj.getHeight());
                        }else {
                            // Glide may finish pages out of order, for example 2, 0, 1, so the
                            // list is rebuilt from the index-keyed map sorted by TreeMap into page
                            // order 0, 1, 2.
                            l_bitmaps.clear();
                            TreeMap<Integer, Bitmap> treeMap = new TreeMap<>();
                            treeMap.putAll(map_bitmap);
                            Set<Integer> integers = treeMap.keySet();
                            for (Integer integer:integers){
                                l_bitmaps.add(treeMap.get(integer));
                            }
                        }

                        // Messages that arrive after a successful draw skip it; if drawing throws,
                        // isover stays false, the page view is hidden, and a later message can try
                        // again.
                        if(!isover){
                            try {
                                drawablebitmapsinfo();
                            }catch (Exception e){
                                LogUtils.d(e.toString());
                                img_yuangao.setVisibility(View.GONE);
                            }
                        }
                        // Counts every message that found every page loaded.
                        defaultnum++;
                        LogUtils.d("defaultnum==="+defaultnum);
                    }
                    break;
            }
        }
    };

    /**
     * Sends the stored token and the id with a fixed "0" argument; the callback only parses and
     * stores, then hands off to mHandler.
     */
    private void getmyhomeworkinfo(String homework_id) {
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getmyhomeworkinfos(token, homework_id, "0", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String jsonObject) {
                LogUtils.d("测文网批改详情的返回数据==="+jsonObject);
                LogUtils.e("测文网=",jsonObject);
                Gson gson=new Gson();
                teamForCewenwangPingfenBean = gson.fromJson(jsonObject, TeamForCewenwangPingfenBean.class);
                // Gson returns null for an empty body, and any status other than 0 is treated like
                // a failed request; in both cases only the progress dialog is dismissed.
                if (teamForCewenwangPingfenBean!=null&&teamForCewenwangPingfenBean.getStatus() == 0) {
                    cewendata = teamForCewenwangPingfenBean.getData().getAssessResult();
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                } else {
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
     * Fills the header through setbaseui, shows score and full score as "score分" and "/full", then
     * appends one grid entry for each recognised criterion title.
     */
    private void setpingfendes() {
        setbaseui();
        List<CtdataList> ctdataList = cewendata.getCtdataList();
        tv_score.setText(teamForCewenwangPingfenBean.getData().getScore()+"分");
        tv_manfen.setText("/"+teamForCewenwangPingfenBean.getData().getFullScore());
        // An empty or missing criterion list leaves the grid as it is and skips setL_data.
        if(ctdataList==null ||ctdataList.size() <=0){

        }else {
            // Titles are matched one by one against a fixed set; each matching value is parsed
            // with Double.valueOf before it is added, so a value that is not numeric throws
            // NumberFormatException and ends setpingfendes.
            for (int i = 0; i < ctdataList.size(); i++) {
                if(ctdataList.get(i).getCtitle().equalsIgnoreCase("切合题意")){
                    double doublecase = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("切合题意",ctdataList.get(i).getCvalue()));
                }else  if(ctdataList.get(i).getCtitle().equalsIgnoreCase("中心突出")){
                    double doublecase = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("中心突出",ctdataList.get(i).getCvalue()));
                }else  if(ctdataList.get(i).getCtitle().equalsIgnoreCase("内容充实")){
                    double doublecase = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("内容充实",ctdataList.get(i).getCvalue()));
                }else  if(ctdataList.get(i).getCtitle().equalsIgnoreCase("思想健康")){
                    double doublecase = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("思想健康",ctdataList.get(i).getCvalue()));
                }else  if(ctdataList.get(i).getCtitle().equalsIgnoreCase("感情真挚")){
                    double doublecase = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("感情真挚", ctdataList.get(i).getCvalue()));
                }else  if(ctdataList.get(i).getCtitle().equalsIgnoreCase("字数达标")){
                    double doublecase = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("字数达标", ctdataList.get(i).getCvalue()));
                }else  if(ctdataList.get(i).getCtitle().equalsIgnoreCase("结构严谨")){
                    double doublecase = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("结构严谨", ctdataList.get(i).getCvalue()));
                }else  if(ctdataList.get(i).getCtitle().equalsIgnoreCase("语言流畅")){
                    double doublecase = Double.valueOf(ctdataList.get(i).getCvalue());
                    l_mysimple.add(new CewenwangSimpleBean("语言流畅", ctdataList.get(i).getCvalue()));
                }else  if(ctdataList.get(i).getCtitle().equalsIgnoreCase("文面整洁")){
                    double doublecase = Double.valueOf(ctdataList.get(i).getCvalue());
                }else {
                    // Any other title is used only when isdevelop is true, and only for four
                    // titles, whose labels are stored with spaces between their two characters.
                    if (isdevelop){//发展等级
                        if(ctdataList.get(i).getCtitle().equalsIgnoreCase("深刻")){
                            double doublecase = Double.valueOf(ctdataList.get(i).getCvalue());
                            l_mysimple.add(new CewenwangSimpleBean("深        刻",ctdataList.get(i).getCvalue()));
                        }else  if(ctdataList.get(i).getCtitle().equalsIgnoreCase("丰富")){
                            double doublecase = Double.valueOf(ctdataList.get(i).getCvalue());
                            l_mysimple.add(new CewenwangSimpleBean("丰        富",ctdataList.get(i).getCvalue()));
                        }else  if(ctdataList.get(i).getCtitle().equalsIgnoreCase("文采")){
                            double doublecase = Double.valueOf(ctdataList.get(i).getCvalue());
                            l_mysimple.add(new CewenwangSimpleBean("文        采",ctdataList.get(i).getCvalue()));
                        }else  if(ctdataList.get(i).getCtitle().equalsIgnoreCase("创意")){
                            double doublecase = Double.valueOf(ctdataList.get(i).getCvalue());
                            l_mysimple.add(new CewenwangSimpleBean("创        意",ctdataList.get(i).getCvalue()));
                        }
                    }
                }
            }
            // Appending to l_mysimple means that a second call would add duplicate entries.
            simpleAdapter.setL_data(l_mysimple);
        }
    }

    /*
    获取原稿点评的bitmap
     */
    private void getyuangaodianpingbitmap() {
        // No page URLs means nothing is loaded, so no image message is posted and the tap keeps
        // showing the toast.
        if(l_image==null ||l_image.size() <1){
            return;
        }
        // Starts one Glide load per URL at the same time; each one reports back with its index.
        for (int i=0;i<l_image.size();i++){
            String urls = l_image.get(i);
            // A copy of the loop index for the callback, which becomes the key in map_bitmap.
            int finalI = i;
            Glide.with(this).asBitmap().load(urls).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Adds to both collections and then posts the message with a 100 ms delay, so
                    // the handler counts pages from l_bitmaps.
                    l_bitmaps.add(resource);
                    map_bitmap.put(finalI,resource);
                    Message message =new Message();
                    message.obj = resource;
                    message.what =INT_INTO_JUNGE_IMAGE;
                    mHandler.sendMessageDelayed(message,100);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    LogUtils.d("图片加载失败 ===="+"onLoadFailed");
                    // A failed page never posts a message, so the count never reaches the URL
                    // count, no drawing happens, and the page view is hidden.
                    img_yuangao.setVisibility(View.GONE);
                }
            });
        }
    }

    /*
    绘制整个页面的原稿点评
     */
    private void drawablebitmapsinfo() {
        // Builds every mark from the response text and then draws all of them onto the ordered
        // page bitmaps; it must run only after l_bitmaps holds all pages in URL order.
        LogUtils.d("drawablebitmapsinfo");
        l_mark.clear();
        //成语或者四字短语
        List<OcrMarkBean> l_cy =new ArrayList<>();
        //优美的句子或段落
        List<OcrMarkBean> l_my =new ArrayList<>();
        //错误修改
        List<OcrMarkBean> l_ce =new ArrayList<>();

        //利用ocr数据
        String content = teamForCewenwangPingfenBean.getData().getContent();
        //获取好词的内容
        List<GoodwordsList> goodwordsList = cewendata.getGoodwordsList();
        List<ErrorList> errorList = cewendata.getErrorList();
        //获取段评的数据
        List<MeiList> meiList = cewendata.getMeiList();
        // A good word's position is its offset in content minus the spaces, CRs and LFs up to the
        // end of its match, which counts only the other characters before it.
        for (int i=0;i<goodwordsList.size();i++){
            OcrMarkBean bean  =new OcrMarkBean();
            String content_good = goodwordsList.get(i).getGcontent();
            LogUtils.d("content_good="+content_good);
            // The paragraph number must be an integer string, because parseInt throws otherwise.
            int paragraph = Integer.parseInt(goodwordsList.get(i).getGparagraph());
            int indexa = content.indexOf(content_good);
            String substring = content.substring(0, indexa + content_good.length());
            int num1 = OcrDrawTool.countChar(substring,' ');//汉字之间空格
            int num2 = OcrDrawTool.countChar(substring,'\r');
            int num3 = OcrDrawTool.countChar(substring,'\n');
            // Example: in content "AB\r\nCD" the word "CD" has indexOf 4, the prefix "AB\r\nCD"
            // holds one CR and one LF, so the position is 4 − 2 = 2; a word missing from content
            // gives indexOf −1 and a negative result.
            int positon =indexa -(num1+num2+num3);
            LogUtils.d("abc==="+num1+" "+num2+"  "+num3);
            LogUtils.d("positon==="+positon);
            // Idioms and four-character phrases get type "c"; every other good word gets type "g".
            if(goodwordsList.get(i).getGname().equalsIgnoreCase("成语或四字短语")){
                bean.setType("c");
            }else {
                bean.setType("g");
            }
            bean.setContent(content_good);
            bean.setDes("");

            bean.setParagraph(paragraph);
            bean.setPosition(positon);
            l_mark.add(bean);
        }

        List<ContentList> contentList = cewendata.getContentList();
        List<MeiList> list =new ArrayList<>();

        // Groups the paragraph comments by paragraph number, joining the sentences for the same
        // paragraph with single spaces; paragraphs without comments get no group.
        for (int i=0;i<contentList.size();i++){
            //段落的编号
            String cxb = contentList.get(i).getCxb();
            String sentence ="";
            for (int a=0;a<meiList.size();a++){
                // Compares the paragraph's cxb value with each comment's paragraph field, ignoring
                // case.
                if(cxb.equalsIgnoreCase(meiList.get(a).getGet_paragraph())){
                    if(TextUtils.isEmpty(sentence)){
                        sentence =meiList.get(a).getGet_sentence();
                    }else {
                        sentence =sentence+" "+ meiList.get(a).getGet_sentence();
                    }
                }
            }
            if(!TextUtils.isEmpty(sentence)){
                MeiList mei =new MeiList(cxb,sentence);
                list.add(mei);
            }
        }

        // Makes one "p" mark for each commented paragraph, anchored at that paragraph's own text.
        for (int i=0;i<list.size();i++){
            OcrMarkBean bean  =new OcrMarkBean();
            String sentence = list.get(i).getGet_sentence();

            //段落的内容
            String s = contentList.get(Integer.parseInt(list.get(i).getGet_paragraph()) - 1).getCcontent();

            String[] split = content.split("\n");
            int selectdpara =0;
            // The line number is the last line of content, split on LF, that contains the
            // paragraph text, counted from 1; if no line contains it the number stays 0.
            for (int a=0;a<split.length;a++){
                if(split[a].contains(s)){
                    selectdpara =a+1;
                }
            }
            // Uses the same offset rule as good words: the index of the paragraph text minus
            // whitespace characters up to the end of its match.
            int indexq = content.indexOf(s);
            String subtring = content.substring(0, indexq + s.length());
            int n1 = OcrDrawTool.countChar(subtring,' ');//汉字之间空格
            int n2 = OcrDrawTool.countChar(subtring,'\r');
            int n3 = OcrDrawTool.countChar(subtring,'\n');
            int positonc = indexq -(n1+n2+n3);
            LogUtils.d("abc==="+n1+" "+n2+"  "+n3);
            LogUtils.d("positon==="+positonc);
            bean.setType("p");
            bean.setContent(s);
            // A non-empty comment gets the "段评：" prefix; grouping only keeps non-empty sentences,
            // so the else branch sets an empty text only if that changes.
            if(!TextUtils.isEmpty(sentence)){
                bean.setDes("段评："+sentence);
            }else {
                bean.setDes(sentence);
            }

            bean.setParagraph(selectdpara);
            bean.setPosition(positonc);
            l_mark.add(bean);
        }

        //获取错别字相关的内容
        for (int i=0;i<errorList.size();i++){
            int paragraph = Integer.parseInt(errorList.get(i).getGet_paragraph());
            String error_content = errorList.get(i).getGet_sentence();
            LogUtils.d("error_content="+error_content);
            String geterror = errorList.get(i).getGet_answer();
            String get_type =errorList.get(i).getGet_Type();
            // A position of 0 gives an empty character; otherwise ec is the single character at
            // that 1-based position in the sentence.
            int get_position = Integer.parseInt(errorList.get(i).getGet_position());
            String ec ="";
            if(get_position ==0){
                ec ="";
            }else {
                ec =error_content.substring(get_position-1, get_position);
            }
            LogUtils.d("ec===="+ec);

            int indexq = content.indexOf(error_content);
            String subtring = content.substring(0, indexq + error_content.length());
            int n1 = OcrDrawTool.countChar(subtring,' ');//汉字之间空格
            int n2 = OcrDrawTool.countChar(subtring,'\r');
            int n3 = OcrDrawTool.countChar(subtring,'\n');
            int positonbase = indexq -(n1+n2+n3);
            // Example: a sentence at adjusted offset 10 with get_position 3 gives 10 + 3 − 1 = 12,
            // the third character of the sentence.
            int positonc = positonbase+get_position-1;
            LogUtils.d("abc==="+n1+" "+n2+"  "+n3);
            LogUtils.d("positon==="+positonc);
            OcrMarkBean bean  =new OcrMarkBean();
            // For typo errors the answer is split by OcrDrawTool.GetStrnew; the first two pieces
            // become the wrong text and its correction, and the position moves to where the first
            // piece occurs in the sentence.
            if(get_type.equalsIgnoreCase("错别字")){

                LinkedList<String> list1 = OcrDrawTool.GetStrnew(errorList.get(i).getGet_answer());
                Iterator<String> iterator = list1.iterator();
                while (iterator.hasNext()){
                    String next = iterator.next();
                    LogUtils.d("引号内容==="+next);

                }
                // With fewer than two pieces the mark keeps no content, text or type, but it is
                // still added with its paragraph and position.
                if(list1.size()>1){
                    bean.setContent(list1.get(0));
                    bean.setDes(list1.get(1));
                    bean.setType("r");
                    positonc = positonbase+error_content.indexOf(list1.get(0));
                }
            }else {
                bean.setContent(ec);
                bean.setDes(geterror);
                bean.setType("r");
            }
            bean.setParagraph(paragraph);
            bean.setPosition(positonc);
            l_mark.add(bean);
        }

        // Receives the marks, the per-character OCR data and the ordered pages, and returns the
        // drawn pages that the viewer shows.
        CanvasBitmapUtils canvasBitmapUtils = new CanvasBitmapUtils(this, l_mark,ocrInfoBeans, l_bitmaps);
        l_tempbitmap = canvasBitmapUtils.drawableyuangao();
        LogUtils.d("绘制结束！");
        // Set only after drawing returns, so an exception leaves it false and the tap keeps
        // showing the toast.
        isover=true;
    }

    private void setbitmapinfo() {
        // The drawn pages go to the viewer as one binder object in the bundle, not as parcelled
        // bitmap data in the intent.
        BigBinder bigBinder = new BigBinder(l_tempbitmap);
        LogUtils.d("l_bitmaps的长度=="+ l_bitmaps.size());
        Intent intent =new Intent(this,YuangaodianpingActivty.class);
        Bundle bundle =new Bundle();
        bundle.putBinder("bitmaps",bigBinder);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //把多字的识别结果拆成单字，每个字沿用原来的坐标框
    private void setocrinfobeansdatas() {
        // No OCR data leaves ocrInfoBeans untouched.
        if(ocrInfoBeans ==null){
            return;
        }
        for (int i=0;i<ocrInfoBeans.size();i++){
            List<OcrInfoBean.Result.Region> regions = ocrInfoBeans.get(i).getResult().getRegions();
            for (int j=0;j<regions.size();j++){
                List<OcrInfoBean. Result. Region.Lines> lines = regions.get(j).getLines();
                for (int l=0;l<lines.size();l++){
                    List<OcrInfoBean.Result.Region.Lines.Words> words = lines.get(l).getWords();
                    List<OcrInfoBean.Result.Region.Lines.Words> list =new ArrayList<>();
                    for (int k=0;k<words.size();k++){
                        String word = words.get(k).getWord();
                        String boundingBox = words.get(k).getBoundingBox();
                        // Each character of a multi-character word gets its own entry with the
                        // same bounding box; a three-character word becomes three entries that
                        // share one box.
                        if(word.length()>1){
                            for (int m=0;m<word.length();m++){
                                list.add(new OcrInfoBean.Result.Region.Lines.Words(boundingBox,word.substring(m,m+1)));
                            }
                        }else {
                            list.add(words.get(k));
                        }
                    }
                    // Replaces the line's word list in place, so the split form is what
                    // drawablebitmapsinfo later passes on to CanvasBitmapUtils.
                    ocrInfoBeans.get(i).getResult().getRegions().get(j).getLines().get(l).setWords(list);
                }
            }
        }
        LogUtils.d("");
    }
}
