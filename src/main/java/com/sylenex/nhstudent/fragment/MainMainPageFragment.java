/*
 * Runs the home page of the student app: it sizes and fills an image banner, links shortcut tiles
 * to the activities they open, and shows two recommendation lists. Each network load goes through
 * OkHttptool with a callback that parses the JSON with Gson and stores the result in a field. The
 * callback then posts a message code to mHandler, whose handleMessage does the view update or
 * calls exitlogin. setdata fixes the call order so the adapters exist before any success message
 * can arrive, and the second list is requested again on every onResume. Most tiles and banner
 * targets check the stored token first and open LoginActivty when it is empty.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.CewenwangxiezuowenActivty;
import com.sylenex.nhstudent.activity.CewenwangxiezuowenTongbuActivty;
import com.sylenex.nhstudent.activity.DuihuanmaActivty;
import com.sylenex.nhstudent.activity.EveryDayRecommendActivty;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.MainOnlineNewActivty;
import com.sylenex.nhstudent.activity.MessageActivty;
import com.sylenex.nhstudent.activity.MyBannerWebviewActivty;
import com.sylenex.nhstudent.activity.MyCollectionActivty;
import com.sylenex.nhstudent.activity.MyYaoqingmaActivty;
import com.sylenex.nhstudent.activity.MymedalNewActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.ShareDesActivty;
import com.sylenex.nhstudent.activity.SourceActivty;
import com.sylenex.nhstudent.activity.StudyResourceThreeActivty;
import com.sylenex.nhstudent.activity.StudyTeamActivty;
import com.sylenex.nhstudent.activity.TuijianfanweiDesActivty;
import com.sylenex.nhstudent.activity.TuijianfanweiNewActivty;
import com.sylenex.nhstudent.activity.TuijianlianxiActivty;
import com.sylenex.nhstudent.activity.YingYuPiGai.EnglishxiezuowenNewActivty;
import com.sylenex.nhstudent.activity.YouxiuzuowenActivty;
import com.sylenex.nhstudent.activity.ZhongkaoanliActivty;
import com.sylenex.nhstudent.activity.ZuowenTongjiActivty;
import com.sylenex.nhstudent.adapter.EveryDayGoodWordAdapter;
import com.sylenex.nhstudent.adapter.EveryDayLianxiAdapter;
import com.sylenex.nhstudent.adapter.MyBannerAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.BannerDatebean;
import com.sylenex.nhstudent.bean.BannerInfoBean;
import com.sylenex.nhstudent.bean.BannerInfoNewBean;
import com.sylenex.nhstudent.bean.RecommendBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ScreenUtil;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.RotateYTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for every tile registered in initclick, and as the banner's click
 * listener once setadvbanner has attached it.
 */
public class MainMainPageFragment extends BaseFragment implements View.OnClickListener , OnBannerListener {


    public static  boolean isForeground=false;

    /**
     * Tile layouts, each looked up in initViews and wired to this fragment in initclick; onClick
     * tells them apart by view id.
     */
    private LinearLayout linear_chinese,linear_english,linear_test,linear_tiku,
            linear_fanwei,linear_sucai,linear_qiandao,linear_tuijianlianxi,
            linear_zuowentongji,linear_xunzhang,linear_shoucang,
            linear_meirituijian,linear_meirituijianlianxi,linear_studyteam;


    private Banner banner;
    /**
     * Rebuilt in setadvbanner from l_banner as the data handed to MyBannerAdapter, one entry per
     * banner page in the same order.
     */
    private List<BannerDatebean> l_mynewbanner=new ArrayList<>();
    /**
     * One entry per item of the banner response, filled in getbannerinfo in the order of
     * bannerInfoNewBean.getData(), so a banner position can index back into that response.
     */
    private List<BannerInfoBean.data> l_banner=new ArrayList<>();

    private List<String> l_urls;

    public static final int INT_EXIT_APP=10;
    public static final int INT_SCHOOL_SUBJECT=0;
    private static MainMainPageFragment mainHomeFragment;
    private LinearLayout linear_youxiuzuowen;
    /**
     * Message codes dispatched by the single switch in mHandler; every code here must stay
     * distinct from the others or two results would take the same branch.
     */
    private static final int INT_BANNER_SUCCESS=111;
    private static final int INT_BANNER_FAULT=211;
    private RecyclerView recycler_one;
    private EveryDayGoodWordAdapter everyDayGoodWordAdapterone;
    private List<RecommendBean.Data> l_one=new ArrayList<>();
    
    private final static int INT_TYPEONE_SUCCESS=11;
    private final static int INT_TYPEONE_FAULT=12;

    private final static int INT_TYPETWO_SUCCESS=13;
    private final static int INT_TYPETWO_FAULT=14;


    /**
     * Posted by any of the three loaders when a response carries status 10006.
     */
    private final static int TOKEN_LOST=15;

    private RecyclerView recycler_two;
    private EveryDayLianxiAdapter everyDayGoodWordAdaptertwo;
    private List<RecommendBean.Data> l_two=new ArrayList<>();
    /**
     * Latest parsed recommendation responses; on status 0 their data lists replace l_one and
     * l_two.
     */
    private RecommendBean recommendBeanone,recommendBeantwo;
    private LinearLayout linear_tongbuzuowen;
    /**
     * Kept after the banner load so OnBannerClick can read the action fields of the clicked item.
     */
    private BannerInfoNewBean bannerInfoNewBean;


    /**
     * Creates the fragment lazily, holds it in a static field and returns that same object on
     * every later call.
     */
    public static BaseFragment getinstance(){
        if (mainHomeFragment==null){
            mainHomeFragment =new MainMainPageFragment();
        }
        return mainHomeFragment;
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.home_main_mainpage;
    }


    /**
     * Built with no Looper argument, so it is bound to the looper of the thread that creates the
     * fragment. Network callbacks only store data and send a code, and the view work happens in
     * handleMessage.
     */
    public Handler mHandler=new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_BANNER_SUCCESS:
                    // A failure while building the banner is only logged, so a bad banner response
                    // does not stop message handling.
                    try {
                        setadvbanner();
                    }catch (Exception e){
                        LogUtils.d(e.toString());
                    }

                    break;
                case INT_BANNER_FAULT:
                    ToastUtils.toast(getActivity(),"获取广告信息失败");
                    break;

                case INT_TYPEONE_SUCCESS:
                    // Both lists dismiss the progress dialog on success and on failure alike.
                    dismissProgressDialog();
                    LogUtils.d("l_one的长度===="+l_one.size());
                    // The adapter was built in initadapter with the earlier, empty l_one.
                    // geteverydaygood has since replaced that field, so this call is what puts the
                    // new items on screen.
                    everyDayGoodWordAdapterone.setdata(l_one);
                    LogUtils.d("l_one的长度===="+l_one.size());
                    break;

                case INT_TYPEONE_FAULT:
                    dismissProgressDialog();
                    break;

                case INT_TYPETWO_SUCCESS:
                    dismissProgressDialog();
                    everyDayGoodWordAdaptertwo.setdata(l_two);
                    break;

                case INT_TYPETWO_FAULT:
                    dismissProgressDialog();
                    break;


                // exitlogin is not defined in this class and comes from BaseFragment.
                case TOKEN_LOST:
                    exitlogin();
                    break;
            }
        }
    };





    @Override
    protected void initViews() {

        // Only looks views up; setdata later attaches listeners, sizes and adapters, and relies on
        // these fields being non-null by then.
        linear_chinese=(LinearLayout)findViewById(R.id.linear_chinese);
        linear_english=(LinearLayout)findViewById(R.id.linear_english);
        linear_test=(LinearLayout)findViewById(R.id.linear_test);
        banner = (Banner) findViewById(R.id.banner);
        linear_tiku=(LinearLayout)findViewById(R.id.linear_tiku);
        linear_fanwei=(LinearLayout)findViewById(R.id.linear_fanwei);
        linear_sucai=(LinearLayout)findViewById(R.id.linear_sucai);
        linear_qiandao=(LinearLayout)findViewById(R.id.linear_qiandao);
        linear_tuijianlianxi=(LinearLayout)findViewById(R.id.linear_tuijianlianxi);
        linear_zuowentongji=(LinearLayout)findViewById(R.id.linear_zuowentongji);
        linear_xunzhang=(LinearLayout)findViewById(R.id.linear_xunzhang);
        linear_shoucang=(LinearLayout)findViewById(R.id.linear_shoucang);
        linear_meirituijian=(LinearLayout)findViewById(R.id.linear_meirituijian);
        linear_meirituijianlianxi=(LinearLayout)findViewById(R.id.linear_meirituijianlianxi);
        linear_studyteam=(LinearLayout)findViewById(R.id.linear_studyteam);
        linear_youxiuzuowen=(LinearLayout)findViewById(R.id.linear_youxiuzuowen);
        recycler_one=(RecyclerView)findViewById(R.id.recycler_one);
        recycler_two=(RecyclerView)findViewById(R.id.recycler_two);
        linear_tongbuzuowen=(LinearLayout)findViewById(R.id.linear_tongbuzuowen);



    }


    /**
     * Registers all sixteen tiles, so each tap reaches onClick.
     */
    private void initclick(){
        linear_chinese.setOnClickListener(this);
        linear_english.setOnClickListener(this);
        linear_test.setOnClickListener(this);
        linear_tiku.setOnClickListener(this);
        linear_fanwei.setOnClickListener(this);
        linear_sucai.setOnClickListener(this);
        linear_qiandao.setOnClickListener(this);
        linear_tuijianlianxi.setOnClickListener(this);
        linear_zuowentongji.setOnClickListener(this);
        linear_xunzhang.setOnClickListener(this);
        linear_shoucang.setOnClickListener(this);
        linear_meirituijian.setOnClickListener(this);
        linear_meirituijianlianxi.setOnClickListener(this);
        linear_studyteam.setOnClickListener(this);
        linear_youxiuzuowen.setOnClickListener(this);
        linear_tongbuzuowen.setOnClickListener(this);
    }

    @Override
    protected void setdata() {
        // setuiinfo needs the banner view from initViews. initadapter must come before
        // geteverydaygood because the INT_TYPEONE_SUCCESS branch calls setdata on
        // everyDayGoodWordAdapterone.
        setuiinfo();
    initclick();
        initadapter();
    getbannerinfo();
        geteverydaygood();
    }

    private void initadapter(){
        // The first list scrolls sideways.
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_one.setLayoutManager(manager);
        everyDayGoodWordAdapterone =new EveryDayGoodWordAdapter(getActivity(),l_one,true);
        // Tapping an item in the first list only logs its position.
        everyDayGoodWordAdapterone.setMessageCallBack(new EveryDayGoodWordAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                LogUtils.d("每日推荐="+position);
            }
        });
        recycler_one.setAdapter(everyDayGoodWordAdapterone);

        // The second list uses the default vertical layout.
        recycler_two.setLayoutManager(new LinearLayoutManager(getActivity()));
        everyDayGoodWordAdaptertwo =new EveryDayLianxiAdapter(getActivity(),l_two);
        everyDayGoodWordAdaptertwo.setMessageCallBack(new EveryDayLianxiAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                LogUtils.d("每日推荐练习="+position);
                Intent intent =new Intent();
                intent.setClass(getActivity(), TuijianfanweiDesActivty.class);
                Bundle bundle =new Bundle();
                // Reads from l_two, which geteverydaygoodtwo replaces just before posting
                // INT_TYPETWO_SUCCESS, so the position indexes the list the adapter was last
                // given.
                bundle.putString("fanweiid",l_two.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recycler_two.setAdapter(everyDayGoodWordAdaptertwo);


    }


    private void setuiinfo(){
        // The banner width is the screen width scaled by 674/720. Multiplying before dividing
        // keeps integer precision: a 1080 px screen gives 1080*674/720 = 1011.
        int s_w=(ScreenUtil.getScreenWidth(getActivity()))*674/720;
        // Height keeps a 2.3:1 ratio and is truncated: 1011/2.3 = 439.56 becomes 439, and a 720 px
        // screen gives a 674 by 293 banner.
        int b_h=(int)((float)s_w/2.3);
        LogUtils.d("s_w==="+s_w+"    b_h==="+b_h);
        // The cast requires the banner's parent to be a LinearLayout. The params are changed in
        // place and set again so the new size takes effect on the next layout pass.
        LinearLayout.LayoutParams  params=(LinearLayout.LayoutParams) banner.getLayoutParams();
        params.width=s_w;
        params.height=b_h;
        banner.setLayoutParams(params);
    }

    @Override
    public void onClick(View v) {
        // The token is read once per click. TextUtils.isEmpty treats both null and "" as logged
        // out, which sends the user to LoginActivty.
        Intent intent=new Intent();
        String str_token= PreferenceHelper.getInstance(getActivity()).getToken();
        switch (v.getId()) {

            case R.id.linear_chinese:

                if (TextUtils.isEmpty(str_token)){
                    intent=new Intent();
                    intent.setClass(getActivity(),LoginActivty.class);
                    startActivity(intent);
                }else {
                    intent=new Intent();
                    intent.setClass(getActivity(),CewenwangxiezuowenActivty.class);
                    Bundle bundle=new Bundle();
                    // Both writing tiles start their activity with a zuowenid extra in the bundle.
                    bundle.putString("zuowenid","");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;

            case R.id.linear_english:
         if (TextUtils.isEmpty(str_token)){
             intent=new Intent();
             intent.setClass(getActivity(), LoginActivty.class);
             startActivity(intent);
         }else {
             intent=new Intent();
             intent.setClass(getActivity(),EnglishxiezuowenNewActivty.class);
             Bundle bundle=new Bundle();
             bundle.putString("zuowenid","");
             intent.putExtras(bundle);
             startActivity(intent);
         }

                break;

            // The tiku, fanwei, meirituijian and meirituijianlianxi tiles open without a token
            // check. fanwei and meirituijianlianxi open the same TuijianfanweiNewActivty.
            case R.id.linear_tiku:
                intent=new Intent();
                intent.setClass(getActivity(),StudyResourceThreeActivty.class);
                startActivity(intent);
                break;

            case R.id.linear_fanwei:
                intent=new Intent();
                intent.setClass(getActivity(),TuijianfanweiNewActivty.class);
                startActivity(intent);
                break;

            case R.id.linear_sucai:
                if (TextUtils.isEmpty(str_token)) {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }else {
                    startActivity(new Intent(getActivity(), SourceActivty.class));
                }
                break;

            case R.id.linear_qiandao:
                if (TextUtils.isEmpty(str_token)) {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }else {
                    startActivity(new Intent(getActivity(), ZhongkaoanliActivty.class));
                }
                break;

            case R.id.linear_tuijianlianxi:

                if (TextUtils.isEmpty(str_token)) {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }else {
                    startActivity(new Intent(getActivity(), TuijianlianxiActivty.class));
                }

                break;

            case R.id.linear_zuowentongji:
                if (TextUtils.isEmpty(str_token)){
                    intent=new Intent();
                    intent.setClass(getActivity(),LoginActivty.class);
                    startActivity(intent);
                }else {
                    intent=new Intent();
                    intent.setClass(getActivity(),ZuowenTongjiActivty.class);
                    startActivity(intent);
                }

                break;


            case R.id.linear_xunzhang:
                if (TextUtils.isEmpty(str_token)) {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }else {
                    startActivity(new Intent(getActivity(), MymedalNewActivty.class));
                }

                break;

            case R.id.linear_shoucang:
                if (TextUtils.isEmpty(str_token)) {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }else {
                    startActivity(new Intent(getActivity(), MyCollectionActivty.class));
                }


                break;

            case R.id.linear_meirituijian:
                intent=new Intent();
                intent.setClass(getActivity(), EveryDayRecommendActivty.class);
                startActivity(intent);
                break;

            case R.id.linear_meirituijianlianxi:
                intent=new Intent();
                intent.setClass(getActivity(),TuijianfanweiNewActivty.class);
                startActivity(intent);
                break;

                case R.id.linear_studyteam:
                    if (TextUtils.isEmpty(str_token)) {
                        startActivity(new Intent(getActivity(), LoginActivty.class));
                    }else {
                        startActivity(new Intent(getActivity(), StudyTeamActivty.class));
                    }

                    break;

                case R.id.linear_youxiuzuowen:
                    if (TextUtils.isEmpty(str_token)) {
                        startActivity(new Intent(getActivity(), LoginActivty.class));
                    }else {
                        startActivity(new Intent(getActivity(), YouxiuzuowenActivty.class));
                    }

                    break;

                case R.id.linear_tongbuzuowen:
                    if (TextUtils.isEmpty(str_token)) {
                        startActivity(new Intent(getActivity(), LoginActivty.class));
                    }else {
                        startActivity(new Intent(getActivity(), CewenwangxiezuowenTongbuActivty.class));
                    }

                    break;

                // Any id without a case falls through here, and nothing is started.
                default:
                break;

        }
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        LogUtils.d("bannerposition==="+position);
        Intent intent;
        // Login state for the banner is taken at click time, not when the banner was built.
        boolean islogin=!TextUtils.isEmpty(PreferenceHelper.getInstance(getActivity()).getToken());
        // The position indexes the response list directly. This works because setadvbanner builds
        // the pages from l_banner, which follows getData() order.
        BannerInfoNewBean.Data bannerinfo=bannerInfoNewBean.getData().get(position);
        // Both default to 0, so a failed read leaves that value at 0.
        int int_type=0;
        int int_page=0;

        try {
            // The type is read before the page is parsed. When getActionPage is not a number, such
            // as the link a type-2 item carries, parseInt throws after int_type is already set,
            // and the click still reaches the type-2 branch.
            int_type=bannerinfo.getActionType();
            int_page=Integer.parseInt((bannerinfo.getActionPage()));
        }catch (Exception e){
            LogUtils.d("转化异常"+e.toString());
        }


        // The parsed page is turned back into text for the comparisons below. Parsing normalizes
        // it: "07" becomes 7 and then "7", which matches page 7. A page that fails to parse
        // becomes "0" and ends in the final else.
        String str_pagetype=""+int_page;

        // Type 1 opens an in-app page chosen by page number 1 to 13. Pages 1 and 4 open without
        // login, page 12 opens the WeChat customer service chat, and every other page needs a
        // token.
        if (int_type==1){
            intent=new Intent();
            if (str_pagetype.equalsIgnoreCase("1")){
                intent.setClass(getActivity(), ShareDesActivty.class);
                Bundle bundle=new Bundle();
                // The action parameter is passed under the key "banner" to each target that takes
                // one.
                bundle.putString("banner",bannerinfo.getActionParam());
                intent.putExtras(bundle);
                startActivity(intent);
            }else if (str_pagetype.equalsIgnoreCase("2")){
                if (islogin){
                    intent.setClass(getActivity(), CewenwangxiezuowenActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("banner",bannerinfo.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else if (str_pagetype.equalsIgnoreCase("3")){
                if (islogin){
                    intent = new Intent();
                    intent.setClass(getActivity(), EnglishxiezuowenNewActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("banner", bannerinfo.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else if (str_pagetype.equalsIgnoreCase("4")){
                intent = new Intent();
                intent.setClass(getActivity(), MainOnlineNewActivty.class);
                Bundle bundle=new Bundle();
                bundle.putString("banner", bannerinfo.getActionParam());
                intent.putExtras(bundle);
                startActivity(intent);
            }else if (str_pagetype.equalsIgnoreCase("5")){
                if (islogin){
                    intent = new Intent();
                    intent.setClass(getActivity(), PayDetailSecondActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("banner", bannerinfo.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else if (str_pagetype.equalsIgnoreCase("6")){
                if (islogin){
                    intent = new Intent();
                    intent.setClass(getActivity(), DuihuanmaActivty.class);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else if (str_pagetype.equalsIgnoreCase("7")){
                if (islogin){
                    intent = new Intent();
                    intent.setClass(getActivity(), MyBannerWebviewActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("banner", bannerinfo.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else if (str_pagetype.equalsIgnoreCase("8")){
                if (islogin){
                    startActivity(new Intent(getActivity(), TuijianlianxiActivty.class));
                }else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }

            }else if (str_pagetype.equalsIgnoreCase("9")){
                if (islogin){
                    intent=new Intent();
                    intent.setClass(getActivity(),ZuowenTongjiActivty.class);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else if (str_pagetype.equalsIgnoreCase("10")){
                if (islogin){
                    startActivity(new Intent(getActivity(), MymedalNewActivty.class));
                }else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }

            }else if (str_pagetype.equalsIgnoreCase("11")){
                if (islogin){
                    intent=new Intent();
                    intent.setClass(getActivity(),MyYaoqingmaActivty.class);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }


            }else if (str_pagetype.equalsIgnoreCase("12")){
             towxkefu();
            }else if (str_pagetype.equalsIgnoreCase("13")){
                if (islogin){
                    intent=new Intent();
                    intent.setClass(getActivity(),MessageActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("banner", bannerinfo.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }

            }else { //类型为“1”，但页面不符合目前要求
                // Handled the same as page 13: MessageActivty receives the action parameter when
                // logged in.
                if (islogin){
                    intent=new Intent();
                    intent.setClass(getActivity(),MessageActivty.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("banner", bannerinfo.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }
        }else if (int_type==2){
            // ACTION_VIEW with no app able to handle the URI makes startActivity throw
            // ActivityNotFoundException. A malformed value can also fail here, and either
            // exception is only logged.
            try {
                //用外部应用打开链接
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(bannerinfo.getActionPage()));
                startActivity(intent);
            }catch (Exception e){
                LogUtils.d(e.toString());
            }
        }else { //type不为1也不为2
            // Covers every other type, including the 0 left when the type could not be read.
            if (islogin){
                intent=new Intent();
                intent.setClass(getActivity(),MessageActivty.class);
                Bundle bundle=new Bundle();
                bundle.putString("banner", bannerinfo.getActionParam());
                intent.putExtras(bundle);
                startActivity(intent);
            }else {
                startActivity(new Intent(getActivity(), LoginActivty.class));
            }

        }

    }


    /**
     * Statuses are handled this way: 0 with data builds l_banner and posts success, and 10006
     * posts TOKEN_LOST. Status 0 with null data, any other status, a null parse, a parse exception
     * and a transport failure all post INT_BANNER_FAULT, which shows a toast.
     */
    private void getbannerinfo(){
        OkHttptool.getsharebannerinfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String str) {
                Log.d("onSuccess","banner信息===="+str);
                Gson gson=new Gson();
                try {

                    // The field is assigned before the status is checked, so it holds the latest
                    // response even when that response is later treated as a failure.
                    bannerInfoNewBean=gson.fromJson(str, BannerInfoNewBean.class);
                    if (bannerInfoNewBean!=null){
                        if (bannerInfoNewBean.getStatus()==0){
                            // A fresh list replaces the old one, so a repeated response cannot
                            // append to the previous pages.
                            l_banner=new ArrayList<>();

                            if (bannerInfoNewBean.getData()==null){
                             mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                             return;
                            }
                            for (int i = 0; i <bannerInfoNewBean.getData().size() ; i++) {
                                // Only getBanner() of each item is copied, and the second
                                // constructor argument is passed empty. The actions stay in
                                // bannerInfoNewBean for OnBannerClick.
                                l_banner.add(new BannerInfoBean.data(bannerInfoNewBean.getData().get(i).getBanner(),""));
                            }

                            mHandler.sendEmptyMessage(INT_BANNER_SUCCESS);

                        }else if (bannerInfoNewBean.getStatus()==10006){
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        }else {
                            mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                        }
                    }else {
                        mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                    }
                }catch (Exception e){
                    Log.d("","解析异常");
                    mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                }
            }

            @Override
            public void onFailed() {
                Log.d("onSuccess","banner信息获取失败");
                mHandler.sendEmptyMessage(INT_BANNER_FAULT);
            }
        });
    }


    private void setadvbanner(){
        // Both lists are recreated on each call, so a second success rebuilds the banner from
        // scratch instead of adding pages.
        l_urls =new ArrayList<>();
        l_mynewbanner=new ArrayList<>();
        for (int i = 0; i <l_banner.size() ; i++) {
            l_urls.add(l_banner.get(i).getImg());
            Log.d("l_urls","l_urls==="+l_urls.get(i));
            // Each page gets the url and img of the matching l_banner entry, keeping the index
            // order that OnBannerClick depends on.
            l_mynewbanner.add(new BannerDatebean(l_banner.get(i).getUrl(),l_banner.get(i).getImg()));
        }
        //设置适配器
        MyBannerAdapter myBannerAdapter=new MyBannerAdapter(l_mynewbanner);
        // The chain sets the adapter, starts at item 1 without animation, ties the banner to this
        // fragment's lifecycle, rounds corners by 10 dp, adds a Y-rotation page transformer and a
        // circle indicator. The click listener is attached last, only after data has arrived, so
        // bannerInfoNewBean is already set when a click comes in.
        banner.setAdapter(myBannerAdapter).setCurrentItem(1,false).addBannerLifecycleObserver(this).setBannerRound(BannerUtils.dp2px(10))
                .addPageTransformer(new RotateYTransformer()).setIndicator(new CircleIndicator(getActivity())).setOnBannerListener(this);

    }

    /**
     * Requests list type "1" with the current token. Status 0 replaces l_one and posts success,
     * and 10006 posts TOKEN_LOST. Any other status or a null parse posts nothing, while a parse
     * exception or transport failure posts INT_TYPEONE_FAULT.
     */
    private void geteverydaygood(){

        OkHttptool.geteverydayrecommend(PreferenceHelper.getInstance(getActivity()).getToken(), "1", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String str) {
                Log.d("onSuccess","每日推荐名人名句===="+str);
                Gson gson=new Gson();
                try {
                    recommendBeanone=gson.fromJson(str, RecommendBean.class);
                   if (recommendBeanone!=null){
                       if (recommendBeanone.getStatus()==0){
                           // The field now points at the response's list, which the handler then
                           // hands to the adapter.
                           l_one=recommendBeanone.getData();
                           mHandler.sendEmptyMessage(INT_TYPEONE_SUCCESS);
                       }else if (recommendBeanone.getStatus()==10006){
                           mHandler.sendEmptyMessage(TOKEN_LOST);
                       }
                   }
                }catch (Exception e){
                    Log.d("","解析异常");
                    mHandler.sendEmptyMessage(INT_TYPEONE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TYPEONE_FAULT);
            }
        });
    }

    /**
     * Same flow as geteverydaygood but for list type "2", filling l_two and using the TYPETWO
     * codes. It is started only from onResume.
     */
    private void geteverydaygoodtwo(){

        OkHttptool.geteverydayrecommend(PreferenceHelper.getInstance(getActivity()).getToken(), "2", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String str) {
                Log.d("onSuccess","每日推荐练习===="+str);
                Gson gson=new Gson();
                try {
                    recommendBeantwo=gson.fromJson(str, RecommendBean.class);
                    if (recommendBeantwo!=null){
                        if (recommendBeantwo.getStatus()==0){
                            // Replacing the field before posting success keeps the item callback
                            // in initadapter indexing the list the adapter shows.
                            l_two=recommendBeantwo.getData();
                            mHandler.sendEmptyMessage(INT_TYPETWO_SUCCESS);
                        }else if (recommendBeantwo.getStatus()==10006){
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        }
                    }
                }catch (Exception e){
                    Log.d("","解析异常");
                    mHandler.sendEmptyMessage(INT_TYPETWO_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TYPETWO_FAULT);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        // Reloads the second list every time the fragment resumes, so it reflects the server after
        // returning from another page. The banner and first list load only through setdata.
        geteverydaygoodtwo();
    }



    /**
     * 调起微信客服
     */
    private void towxkefu() {
        String appId = "YOUR_WX_APP_ID"; // 应用AppId
        // The API object is created on each call with signature checking turned off.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(),
                appId, false);
        // Compares the installed WeChat's supported API level with a fixed minimum. Below it, only
        // a toast is shown and no request is sent.
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new
                    WXOpenCustomerServiceChat.Req();
            // The request carries the corp id and customer service url, and sendReq passes it to
            // the WeChat app.
            req.corpId = "YOUR_CORP_ID"; // 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            // 客服URL
            api.sendReq(req);
        }else {
            ToastUtils.toast(getActivity(),"微信版本过低，不支持此功能");
        }
    }





}
