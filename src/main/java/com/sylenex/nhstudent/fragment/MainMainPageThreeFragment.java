/*
 * Runs a home-page fragment. It sizes and wires a set of entry views, loads several blocks of
 * content from the server, and routes taps to other activities, most of them only when a stored
 * login token is found. Each request goes through OkHttptool, is parsed with Gson into a field,
 * and is reported to mHandler as a message code; the handler reads that field and updates the
 * views. initViews binds the views; setdata then sizes them, wires them and starts the first
 * loads; onResume refreshes the unread badge, the member card and, when needed, the banner. The
 * grade kept in PreferenceHelper decides which writing list is fetched, and yatitype decides which
 * of two exam-composition results is shown.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.BadgeActivty;
import com.sylenex.nhstudent.activity.BookExcellentActivty;
import com.sylenex.nhstudent.activity.CewenwangxiezuowenActivty;
import com.sylenex.nhstudent.activity.CewenwangxiezuowenTongbuActivty;
import com.sylenex.nhstudent.activity.ChineseWritingInstructionActivty;
import com.sylenex.nhstudent.activity.CijushangxiNewActivty;
import com.sylenex.nhstudent.activity.DingdingzuowenkaActivty;
import com.sylenex.nhstudent.activity.DuihuanmaActivty;
import com.sylenex.nhstudent.activity.GaokaozhiyuantianbaoActivty;
import com.sylenex.nhstudent.activity.LearnWriteListActivty;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.MainOnlineNewActivty;
import com.sylenex.nhstudent.activity.MemberBenefitsActivty;
import com.sylenex.nhstudent.activity.MessageActivty;
import com.sylenex.nhstudent.activity.MyBannerWebviewActivty;
import com.sylenex.nhstudent.activity.MyYaoqingmaActivty;
import com.sylenex.nhstudent.activity.MycouponActivty;
import com.sylenex.nhstudent.activity.MymedalNewActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.SchoolPredictExamActivty;
import com.sylenex.nhstudent.activity.ShareDesActivty;
import com.sylenex.nhstudent.activity.StudyTeamActivty;
import com.sylenex.nhstudent.activity.SucaijiansuoActivty;
import com.sylenex.nhstudent.activity.TifenmobanActivty;
import com.sylenex.nhstudent.activity.TuijianfanweiNewActivty;
import com.sylenex.nhstudent.activity.TuijianlianxiActivty;
import com.sylenex.nhstudent.activity.WxQunActivty;
import com.sylenex.nhstudent.activity.XDjiangzuowenActivty;
import com.sylenex.nhstudent.activity.YingYuPiGai.EnglishxiezuowenNewActivty;
import com.sylenex.nhstudent.activity.ZuowenTongjiActivty;
import com.sylenex.nhstudent.activity.pk.PkActivity;
import com.sylenex.nhstudent.activity.polish.CnPolishActivity;
import com.sylenex.nhstudent.activity.polish.EnPolishActivity;
import com.sylenex.nhstudent.adapter.EveryDayGoodWordTwoNewAdapter;
import com.sylenex.nhstudent.adapter.LearWriteHomeAdapter;
import com.sylenex.nhstudent.adapter.MyBannerAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.BannerDatebean;
import com.sylenex.nhstudent.bean.BannerInfoBean;
import com.sylenex.nhstudent.bean.BannerInfoNewBean;
import com.sylenex.nhstudent.bean.EveryDayRecommendMoreBean;
import com.sylenex.nhstudent.bean.ExamCompositionBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.LearnWriteBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.RecommendBean;
import com.sylenex.nhstudent.bean.SendhomeEvent;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.custom.SourceGradeDialog;
import com.sylenex.nhstudent.umeng.UApp;
import com.sylenex.nhstudent.umeng.UAppConst;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.JubaoDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ScreenUtil;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UIUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every wired view and as the banner's tap listener, so onClick and
 * OnBannerClick are the two entry points for user input. Network results never touch views
 * directly; they pass through mHandler.
 */
public class MainMainPageThreeFragment extends BaseFragment implements View.OnClickListener, OnBannerListener {
    public static final int INT_SCHOOL_SUBJECT = 0;
    /**
     * Holds the instance that getinstance hands out. Because the field is static, the cached
     * fragment lives as long as the class stays loaded, not just as long as one host activity.
     */
    private static MainMainPageThreeFragment mainHomeFragment = null;
  /**
   * Message codes sent to mHandler. Each request posts one success or failure code, and the
   * handler's switch decides what that code changes on screen. The values are all distinct from
   * one another, so the handler can tell the requests apart.
   */
  private static final int INT_BANNER_SUCCESS = 111;
    private static final int INT_BANNER_FAULT = 211;
    /**
     * Sent when the banner or user-info response carries status 10006. The handler then switches
     * the member card to its non-member look.
     */
    private static final int TOKEN_LOST = 15;
    private static final int INT_MESSAGE_SUCCESS = 106;
    private static final int INT_MESSAGE_FAULT = 107;
    private static final int INT_TYPEONE_SUCCESS = 11;
    private static final int INT_TYPEONE_FAULT = 12;
    private static final int INT_STUDENT_SUCCESS = 113;
    private static final int INT_STUDENT_FAULT = 114;
   private static final int INT_YATI_SUCCESS=904;
   private static final int INT_YATI_FAULT=905;
   private static final int INT_YATI_GAO_SUCCESS=906;
   private static final int INT_YATI_GAO_FAULT=907;

    private static final int INT_LEARNWRITE_SUCCESS=908;
    private static final int INT_LEARNWRITE_FAULT=909;

    /**
     * Public code that mHandler accepts with an empty case.
     */
    public static final int INT_EXIT_APP = 10;
    /**
     * Image carousel at the top of the page. setuiinfo sizes it and setadvbanner gives it an
     * adapter after a successful banner load.
     */
    private Banner banner;
    /**
     * Items handed to MyBannerAdapter. setadvbanner rebuilds this list from l_banner, one item per
     * entry and in the same order.
     */
    private List<BannerDatebean> l_mynewbanner = new ArrayList<>();
    /**
     * Filled by getbannerinfo with one entry per item of bannerInfoNewBean's data, in the same
     * order, so a banner position indexes both lists the same way.
     */
    private List<BannerInfoBean.data> l_banner = new ArrayList<>();
    private List<String> l_urls;
    /**
     * Last parsed banner response. OnBannerClick reads each tap's action from it by position, and
     * onResume refetches the banner only while it is null. For that reason the failure and
     * token-lost paths set it back to null.
     */
    private BannerInfoNewBean bannerInfoNewBean;
    private RecyclerView recycler_one;
    private RecommendBean recommendBeanone;
    /**
     * Backing list of the horizontal recommendation row. geteverydaygood appends to it and never
     * clears it.
     */
    private List<RecommendBean.Data> l_one = new ArrayList<RecommendBean.Data>();
    /**
     * Adapter over l_one, created in initadapter. The INT_TYPEONE_SUCCESS case refreshes it.
     */
    private EveryDayGoodWordTwoNewAdapter everyDayGoodWordAdapterone;
    RelativeLayout relative_huiyuanquanyi;
    ScrollInterceptScrollView scrollView;
    TextView tv_grade, tv_tozuowenanli;
    private RelativeLayout linear_chinese, linear_english;
    LinearLayout linear_meirituijian,linear_jiaxiaohudong;
    /**
     * Parsed unread-count response. checkmessagenum writes it and the handler's
     * INT_MESSAGE_SUCCESS case reads it.
     */
    JavaCallBean messagenumbean;
    ImageView img_message;
    ImageView img_qiandao;
    LinearLayout linear_gaokaotianbaozhiyuan;
    ImageView img_kefu, img_jubao, img_wxjiaoliu;
    /**
     * Grade choices shown by SourceGradeDialog. initgradeinfo replaces this list, and the dialog
     * callback flips which entry is marked selected.
     */
    List<ManyGradeBean> l_grade = new ArrayList<>();
    /**
     * Grade name used to request the writing list. initgradeinfo overwrites it from
     * PreferenceHelper and falls back to this same value when nothing is stored.
     */
    String defaultgrade = "四年级";
    TextView tv_huiyuanfuwu, tv_huiyuanmingcheng, tv_vipendtime;
    ImageView img_vipmark;
    /**
     * Set together by getstudentinfo with vipTypeBean and read by setstudentinfo. vipTypeBean
     * decides the card's style and this bean supplies the expiry date.
     */
    UserJavaBean userJavaBean;
    VipTypeBean vipTypeBean;
    LinearLayout linear_ryhz;
    LinearLayout linear_yaoqinghaoyou;
    LinearLayout linear_zhongwenxiezuozhidao,linear_zuowenpk;
    RelativeLayout relative_gmzwk;
  private LinearLayout linear_tongbuzuowen;
    private LinearLayout linear_sucai;
    LinearLayout linear_tifenmoban,linear_yati,linear_xiaodingjiangzuowen;
    LinearLayout linear_zhongkaoyati, linear_gaokaoyati,linear_yati_more;
    TextView tv_yati_title,tv_yati_more,tv_yati_content,tv_yati_author,tv_yati_liunum,tv_yati_gao,tv_yati_zhong;
    ImageView img_yati_author,img_yati_top;
    RelativeLayout  relative_yati;
    /**
     * A value of 1 selects the zhongkaoYatiBean result; any other value selects the gaokaoYatiBean
     * result. onClick sets it to 1 or 2 and setyatiforuiinfos reads it.
     */
    int yatitype=1;
    View view_yatione,view_yatitwo;
    /**
     * Results of getyatiinfo("1") and getyatiinfo("2") respectively. Both stay null until their
     * response parses, and both are kept so that switching tabs needs no new request.
     */
    ExamCompositionBean zhongkaoYatiBean,gaokaoYatiBean;
    LinearLayout linear_search,linear_learnwrite_no;
    RelativeLayout relative_parent;
    LinearLayout linear_learntowrite;
    /**
     * Last parsed writing-list response. The handler copies at most five of its items into
     * l_learn.
     */
    LearnWriteBean learnWriteBean;
    LearWriteHomeAdapter learWriteHomeAdapter;
  RecyclerView recycler_learnwrite;
    /**
     * Backing list handed to LearWriteHomeAdapter in initadapter. The handler refills this same
     * list object rather than reassigning the field.
     */
    List<LearnWriteBean.Data> l_learn=new ArrayList<>();

    /**
     * Layout inflated for this fragment. Every id looked up in initViews and initclick must exist
     * in it, because the results are dereferenced without null checks.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.home_main_mainpage_three;
    }


    /**
     * Creates the fragment on the first call and caches it in the static field, so every later
     * call returns that same object.
     */
    public static BaseFragment getinstance() {
        if (mainHomeFragment == null) {
            mainHomeFragment = new MainMainPageThreeFragment();
        }
        return mainHomeFragment;
    }

    /**
     * Binds every view field and then applies two size adjustments. setdata, initclick and the
     * handler cases all dereference these fields, so this method has to run before them.
     */
    @Override
    protected void initViews() {
        linear_chinese=findViewById(R.id.linear_chinese);
        linear_english=findViewById(R.id.linear_english);
        linear_gaokaotianbaozhiyuan=findViewById(R.id.linear_gaokaotianbaozhiyuan);
        relative_yati=findViewById(R.id.relative_yati) ;
        scrollView = findViewById(R.id.scrollView);
        banner = (Banner) findViewById(R.id.banner);
        linear_tongbuzuowen=findViewById(R.id.linear_tongbuzuowen);

        tv_grade=findViewById(R.id.tv_grade);
        linear_search=findViewById(R.id.linear_search);
        tv_tozuowenanli=findViewById(R.id.tv_tozuowenanli);

        img_qiandao=findViewById(R.id.img_qiandao);
        img_message=findViewById(R.id.img_message);
        linear_meirituijian=findViewById(R.id.linear_meirituijian);
        recycler_one = (RecyclerView) findViewById(R.id.recycler_one);
        img_kefu=findViewById(R.id.img_kefu);

        img_wxjiaoliu=findViewById(R.id.img_wxjiaoliu);
        img_jubao = findViewById(R.id.img_jubao);

        relative_huiyuanquanyi = (RelativeLayout) findViewById(R.id.relative_huiyuanquanyi);

        tv_huiyuanfuwu = findViewById(R.id.tv_huiyuanfuwu);
        linear_yaoqinghaoyou= findViewById(R.id.linear_yaoqinghaoyou);
        linear_zhongwenxiezuozhidao= findViewById(R.id.linear_zhongwenxiezuozhidao);
        linear_xiaodingjiangzuowen= findViewById(R.id.linear_xiaodingjiangzuowen);
        linear_sucai = findViewById(R.id.linear_sucai);
        relative_parent=findViewById(R.id.relative_parent);
        img_vipmark=findViewById(R.id.img_vipmark);
        tv_vipendtime=findViewById(R.id.tv_vipendtime);
        tv_huiyuanmingcheng=findViewById(R.id.tv_huiyuanmingcheng);
        linear_tifenmoban= findViewById(R.id.linear_tifenmoban);
        linear_jiaxiaohudong= findViewById(R.id.linear_jiaxiaohudong);
        linear_zuowenpk= findViewById(R.id.linear_zuowenpk);
        linear_ryhz= findViewById(R.id.linear_ryhz);
        relative_gmzwk= findViewById(R.id.relative_gmzwk);
        linear_yati= findViewById(R.id.linear_yati);
        img_yati_top = findViewById(R.id.img_yati_top);
        linear_zhongkaoyati= findViewById(R.id.linear_zhongkaoyati);
        linear_gaokaoyati= findViewById(R.id.linear_gaokaoyati);
        tv_yati_title= findViewById(R.id.tv_yati_title);
        linear_yati_more= findViewById(R.id.linear_yati_more);
        tv_yati_more= findViewById(R.id.tv_yati_more);
        tv_yati_content= findViewById(R.id.tv_yati_content);
        img_yati_author= findViewById(R.id.img_yati_author);
        tv_yati_author= findViewById(R.id.tv_yati_author);
        tv_yati_liunum= findViewById(R.id.tv_yati_liunum);
        tv_yati_zhong= findViewById(R.id.tv_yati_zhong);
        tv_yati_gao= findViewById(R.id.tv_yati_gao);
        view_yatione=findViewById(R.id.view_yatione);
        view_yatitwo=findViewById(R.id.view_yatitwo);
        linear_learntowrite=findViewById(R.id.linear_learntowrite);
        recycler_learnwrite=findViewById(R.id.recycler_learnwrite);
        linear_learnwrite_no=findViewById(R.id.linear_learnwrite_no);
        // These two helpers run after binding because both read and rewrite the layout params of
        // views found above.
        setparentjushang();
        setyatiyuanchuanuiinfo();

    }

    /**
     * Registers this fragment as the listener on each tappable view, so every tap arrives in
     * onClick and is dispatched there by view id.
     */
    private void initclick(){

        linear_chinese.setOnClickListener(this);
        linear_english.setOnClickListener(this);
        linear_gaokaotianbaozhiyuan.setOnClickListener(this);
        linear_sucai.setOnClickListener(this);
        linear_tongbuzuowen.setOnClickListener(this);

        tv_grade.setOnClickListener(this);
        tv_tozuowenanli.setOnClickListener(this);
        linear_search.setOnClickListener(this);
        img_qiandao.setOnClickListener(this);
        img_message.setOnClickListener(this);
        linear_meirituijian.setOnClickListener(this);
        img_kefu.setOnClickListener(this);

        img_wxjiaoliu.setOnClickListener(this);
        img_jubao.setOnClickListener(this);
        relative_huiyuanquanyi.setOnClickListener(this);
        linear_yaoqinghaoyou.setOnClickListener(this);
        linear_zhongwenxiezuozhidao.setOnClickListener(this);
        linear_tifenmoban.setOnClickListener(this);
        linear_xiaodingjiangzuowen.setOnClickListener(this);
        linear_jiaxiaohudong.setOnClickListener(this);
        linear_zuowenpk.setOnClickListener(this);

        linear_ryhz.setOnClickListener(this);
        relative_gmzwk.setOnClickListener(this);

        linear_yati_more.setOnClickListener(this);
        tv_yati_more.setOnClickListener(this);
        linear_zhongkaoyati.setOnClickListener(this);

        linear_gaokaoyati.setOnClickListener(this);

        linear_learntowrite.setOnClickListener(this);

      // The two polish rows are looked up here on the spot instead of being kept in fields;
      // onClick only needs their ids.
      findViewById(R.id.rlCnPolish).setOnClickListener(this);
      findViewById(R.id.rlEnPolish).setOnClickListener(this);
    }

    /**
     * Order matters. Views are sized and wired first, and initadapter must run before
     * geteverydaygood and initgradeinfo, because their handler cases call notifyDataSetChanged on
     * the adapters initadapter creates. initgradeinfo in turn starts getJournalList for the stored
     * grade.
     */
    @Override
    protected void setdata() {
        setuiinfo();
        initclick();
        initadapter();

        geteverydaygood();
        initgradeinfo();

        // Both exam-composition results are fetched up front. Switching between them with the two
        // tabs then only redraws from the cached beans and makes no further request.
        getyatiinfo("1");
        getyatiinfo("2");

    }

    private void initadapter(){
        // The recommendation row scrolls horizontally and its adapter is given l_one, so items
        // appended to l_one appear after notifyDataSetChanged.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_one.setLayoutManager(manager);
        everyDayGoodWordAdapterone=new EveryDayGoodWordTwoNewAdapter(getActivity(),l_one);
        everyDayGoodWordAdapterone.setIsshouye(true);
        // The item callback only logs the tapped position.
        everyDayGoodWordAdapterone.setMessageCallBack(new EveryDayGoodWordTwoNewAdapter.MessageCallBack() {
            @Override
            public void callback(int posotion) {
                LogUtils.d("每日推荐=" + posotion);
            }
        });
        recycler_one.setAdapter(everyDayGoodWordAdapterone);

        //学写作文
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
       recycler_learnwrite.setLayoutManager(manager1);
        // Every item tap opens the same list activity whatever posotion is, or opens the login
        // screen when no token is stored.
        learWriteHomeAdapter=new LearWriteHomeAdapter(getActivity(),l_learn, new LearWriteHomeAdapter.LearnWriteCallBack() {
            @Override
            public void setcallback(int posotion) {
                if(TextUtils.isEmpty(PreferenceHelper.getInstance(getActivity()).getToken())){
                    Intent intent=new Intent(getActivity(), LoginActivty.class);
                    startActivity(intent);
                }else{

                    Intent intent=new Intent(getActivity(), LearnWriteListActivty.class);
                    startActivity(intent);
                }
            }
        });
       recycler_learnwrite.setAdapter(learWriteHomeAdapter);
    }
    /**
     * Scales several blocks to the screen width in pixels, using a 375-unit design width for the
     * member card, the card-purchase block and two entry rows. The casts require each view's
     * parent to be a LinearLayout; any other parent type makes them throw ClassCastException.
     */
    private void setuiinfo(){
        int s_w= ScreenUtil.getScreenWidth(getActivity());
        //轮播图
        int b_w=s_w*4/9;
        // Dividing before multiplying drops the remainder. A width of 480 gives 480/8*7 = 420, and
        // a width of 487 also gives 60*7 = 420 rather than the 426 that 487*7/8 would give.
        int b_h=b_w/8*7;
        LogUtils.d("s_w==="+b_w+"    b_h==="+b_h);
        LinearLayout.LayoutParams layoutParamsbanner= (LinearLayout.LayoutParams) banner.getLayoutParams();
        layoutParamsbanner.width=b_w;
        layoutParamsbanner.height=b_h;
        banner.setLayoutParams(layoutParamsbanner);

        LinearLayout.LayoutParams layoutParamshuiyuan=(LinearLayout.LayoutParams) relative_huiyuanquanyi.getLayoutParams();
        // Multiplying before dividing keeps precision. On a 1080-pixel screen the width is
        // 1080*161/375 = 463 and the height is 1080*62/375 = 178.
        layoutParamshuiyuan.width=s_w*161/375;
        layoutParamshuiyuan.height=s_w*62/375;
        relative_huiyuanquanyi.setLayoutParams(layoutParamshuiyuan);


        LinearLayout.LayoutParams layoutParamszwk=(LinearLayout.LayoutParams) relative_gmzwk.getLayoutParams();
        // The card-purchase block copies the member card's computed size, so both get identical
        // dimensions.
        layoutParamszwk.width=layoutParamshuiyuan.width;
        layoutParamszwk.height=layoutParamshuiyuan.height;
        relative_gmzwk.setLayoutParams(layoutParamszwk);


        LinearLayout.LayoutParams layoutParamszhong=(LinearLayout.LayoutParams) linear_zhongwenxiezuozhidao.getLayoutParams();
        // A 1080-pixel screen gives 1080*60/375 = 172; the sucai row below reuses this height.
        layoutParamszhong.height=s_w*60/375;
        linear_zhongwenxiezuozhidao.setLayoutParams(layoutParamszhong);

        LinearLayout.LayoutParams layoutParamssc=(LinearLayout.LayoutParams) linear_sucai.getLayoutParams();
        layoutParamssc.height=layoutParamszhong.height;
        linear_sucai.setLayoutParams(layoutParamssc);

    }

    /**
     * Reads the token once per tap and switches on the view id. Most cases call UApp with a label
     * and then open LoginActivty when the token is empty, or the feature activity otherwise. Some
     * cases point the shared intent at a class; others build their own intent.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // TextUtils.isEmpty treats null and "" alike, so either one counts as logged out in every
        // check below.
        String token = PreferenceHelper.getInstance(getActivity()).getToken();

     switch (view.getId()){

         case R.id.relative_huiyuanquanyi:
             // The label call comes before the login check, so it also runs for taps by logged-out
             // users.
             UApp.getInstance().onMainTab1("会员");
             if(TextUtils.isEmpty(token)){
                 Intent intent1=new Intent(getActivity(), LoginActivty.class);
                 startActivity(intent1);
             }else{
                 Intent intent1=new Intent(getActivity(), MemberBenefitsActivty.class);
                 startActivity(intent1);
             }
             break;
         case R.id.img_jubao:
             // Shows the report dialog whether or not the user is logged in.
             alterjubaodialog();

             break;
         case R.id.tv_tozuowenanli:
             // tv_tozuowenanli and linear_search lead to the same TuijianfanweiNewActivty behind
             // the same login check.
             if(TextUtils.isEmpty(token)){
                 Intent intent1=new Intent(getActivity(), LoginActivty.class);
                 startActivity(intent1);
             }else{
                 Intent intent1=new Intent(getActivity(), TuijianfanweiNewActivty.class);
                 startActivity(intent1);
             }
             break;
         // Customer-service chat opens without a login check; towxkefu does its own checks on the
         // installed app.
         case R.id.img_kefu:

             towxkefu();
             break;
         case  R.id.img_qiandao:
             UApp.getInstance().onMainTab1("签到");
             if(TextUtils.isEmpty(token)){
                 Intent intent1=new Intent(getActivity(), LoginActivty.class);
                 startActivity(intent1);
             }else{
                 Intent intent1=new Intent(getActivity(), MymedalNewActivty.class);
                 startActivity(intent1);
             }
             break;
         case R.id.img_message:
             UApp.getInstance().onMainTab1("系统消息");
             if(TextUtils.isEmpty(token)){
                 Intent intent1=new Intent(getActivity(), LoginActivty.class);
                 startActivity(intent1);
             }else{
                 Intent intent1=new Intent(getActivity(), MessageActivty.class);
                 startActivity(intent1);
             }
             break;
         case R.id.img_wxjiaoliu:
             UApp.getInstance().onMainTab1("微信交流群");
             // The group page opens for anyone; this case has no token check.
             intent.setClass(getActivity(), WxQunActivty.class);
             startActivity(intent);
             break;
         case R.id.linear_meirituijian:
             UApp.getInstance().onMainTab1("语句赏析-更多");
             // intent1 is declared inside this case, but its scope runs to the end of the switch
             // block, which is why the linear_chinese case assigns it without declaring it again.
             Intent intent1=new Intent();
             intent1.setClass(getActivity(), CijushangxiNewActivty.class);
             startActivity(intent1);
             break;
         case R.id.tv_grade:
             UApp.getInstance().onMainTab1("年级");
             //计算dialog显示的位置
             int[] location = new int[2];
             // Takes the window coordinates of the tapped label. The dialog's top offset is 20
             // pixels below the label's top edge; a label at y = 300 gives top = 320.
             view.getLocationInWindow(location);
             System.out.println("----->LocationInWindow" + location[0] + "-->y" + location[1]);
             int top = location[1] + 20;

             // The dialog receives the l_grade list itself, so the selection flags it shows are
             // the ones kept up to date here and in initgradeinfo.
             new SourceGradeDialog(getActivity(), l_grade, top, new SourceGradeDialog.UpdataCallback() {
                 @Override
                 public void updatacallback(String gradename) {
                     // Marks only the entry whose name equals gradename. If no entry equals it,
                     // defaultgrade keeps its old value, so the event and the list request below
                     // use that value while the label and the stored preference take gradename.
                     for (int i = 0; i < l_grade.size(); i++) {
                         if (l_grade.get(i).getGradename().equals(gradename)) {
                             l_grade.get(i).setIsselected(true);
                             defaultgrade = l_grade.get(i).getGradename();
                         } else {
                             l_grade.get(i).setIsselected(false);
                         }
                     }
                     tv_grade.setText(gradename);

                     PreferenceHelper.getInstance(getActivity()).setAllgrade(gradename);
                     // Posts the grade name as the event message. A grade name matches neither of
                     // the two strings onMessageEvent checks, so this class's own subscriber, if
                     // registered, takes no action on it.
                     EventBus.getDefault().post(new SendhomeEvent(defaultgrade));
                     // Refetches the writing list for the chosen grade; when the answer arrives,
                     // the handler replaces the contents of l_learn.
                     getJournalList(defaultgrade);

                 }

                 @Override
                 public void dismissdialog() {

                 }
             }).show();

             break;
         case R.id.linear_search:
             UApp.getInstance().onMainTab1("搜索");
             if (TextUtils.isEmpty(token)) {
                 Intent intent11 = new Intent(getActivity(), LoginActivty.class);
                 startActivity(intent11);
             } else {
                 Intent intent11 = new Intent(getActivity(), TuijianfanweiNewActivty.class);
                 startActivity(intent11);
             }
             break;
         // This case and the ones down to linear_zuowenpk share one shape: after the label call,
         // the reused intent is pointed at LoginActivty or at the feature, and then started.
         case R.id.linear_yaoqinghaoyou:
             UApp.getInstance().onMainTab1("邀请好友");
             if(TextUtils.isEmpty(token)) {
                 intent.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent);
             }else{
                 intent.setClass(getActivity(), MyYaoqingmaActivty.class);
                 startActivity(intent);
             }
             break;
         case R.id.linear_jiaxiaohudong:
             UApp.getInstance().onMainTab1("家校互动");
             if(TextUtils.isEmpty(token)) {
                 intent.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent);
             }else{
                 intent.setClass(getActivity(), StudyTeamActivty.class);
                 startActivity(intent);
             }
             break;
         case R.id.linear_zhongwenxiezuozhidao:
             UApp.getInstance().onMainTab1("写作指导");
             if(TextUtils.isEmpty(token)) {
                 intent.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent);
             }else{
                 intent.setClass(getActivity(), ChineseWritingInstructionActivty.class);
                 startActivity(intent);
             }
             break;
         case R.id.linear_tifenmoban:
             UApp.getInstance().onMainTab1("提分模板");
             if(TextUtils.isEmpty(token)) {
                 intent.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent);
             }else{
                 intent.setClass(getActivity(), TifenmobanActivty.class);
                 startActivity(intent);
             }
             break;
         case R.id.linear_xiaodingjiangzuowen:
             UApp.getInstance().onMainTab1("小叮讲作文");
             if(TextUtils.isEmpty(token)) {
                 intent.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent);
             }else{
                 intent.setClass(getActivity(), XDjiangzuowenActivty.class);
                 startActivity(intent);
             }
             break;
         case R.id.linear_zuowenpk:
             UApp.getInstance().onMainTab1("名师一对一");
             if(TextUtils.isEmpty(token)) {
                 intent.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent);
             }else{
                 intent.setClass(getActivity(), PkActivity.class);
                 startActivity(intent);
             }
             break;
         case  R.id.linear_chinese:
           UApp.getInstance().onMainTab1("AI批改");
          if (TextUtils.isEmpty(token)) {
                 Intent intent11 = new Intent();
                 intent11.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent11);

             } else {
                 // Assigns the intent1 declared in the linear_meirituijian case, then passes an
                 // empty zuowenid extra, as the linear_english and linear_tongbuzuowen cases also
                 // do.
                 intent1 = new Intent();
                 intent1.setClass(getActivity(), CewenwangxiezuowenActivty.class);
                 Bundle bundle1 = new Bundle();
                 bundle1.putString("zuowenid", "");
                 intent1.putExtras(bundle1);
                 startActivity(intent1);
              }
               break;
         case R.id.linear_english:
        UApp.getInstance().onMainTab1("英文作文批改");
        if (TextUtils.isEmpty(token)) {
                 Intent intent12 = new Intent();
                 intent12.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent12);

             } else {
                 Intent intent12 = new Intent();
                 intent12.setClass(getActivity(), EnglishxiezuowenNewActivty.class);
                 Bundle bundle2 = new Bundle();
                 bundle2.putString("zuowenid", "");
                 intent12.putExtras(bundle2);
                 startActivity(intent12);
             }
       break;
         case R.id.linear_sucai:
            UApp.getInstance().onMainTab1("素材检索");

             if(TextUtils.isEmpty(token)) {
                 intent.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent);
             }else{
             intent.setClass(getActivity(), SucaijiansuoActivty.class);
             startActivity(intent);
             }

             break;

         case R.id.linear_ryhz:
             UApp.getInstance().onMainTab1("徽章");
          if(TextUtils.isEmpty(token)) {
                 intent.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent);
             }else{
                 intent.setClass(getActivity(), BookExcellentActivty.class);
                 startActivity(intent);
             }
          break;

         case R.id.linear_tongbuzuowen:
      UApp.getInstance().onMainTab1("同步作文批改");
          if(TextUtils.isEmpty(token)) {
                 Intent intent11 = new Intent();
                 intent11.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent11);

             } else {
                 Intent intent11 = new Intent();
                 intent11.setClass(getActivity(), CewenwangxiezuowenTongbuActivty.class);
                 Bundle bundle1 = new Bundle();
                 bundle1.putString("zuowenid", "");
                 intent11.putExtras(bundle1);
                 startActivity(intent11);
              }

             break;
         case R.id.linear_zhongkaoyati:
             UApp.getInstance().onMainTab1("中考押题");
             // Only switches which cached exam result is displayed; no request is made, because
             // setdata already fetched both.
             yatitype=1;
             setyatidesinfo();

             break;
         case  R.id.linear_gaokaotianbaozhiyuan:

             UApp.getInstance().onMainTab1("志愿填报");
          // The condition is the reverse of the other cases, but the outcome is the same: a stored
          // token opens the feature and an empty one opens login.
          if(!TextUtils.isEmpty(token)) {
                 intent.setClass(getActivity(), GaokaozhiyuantianbaoActivty.class);
                 startActivity(intent);
             }else{
                 intent.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent);
             }
          break;
         case  R.id.linear_gaokaoyati:
             UApp.getInstance().onMainTab1("高考押题");
             yatitype=2;
             setyatidesinfo();
             break;
         case  R.id.linear_yati_more:
             // Opens SchoolPredictExamActivty with schooltype "1" when yatitype is 1, and "2" for
             // any other value, matching the tab on screen. The tv_yati_more case below behaves
             // identically.
             if (TextUtils.isEmpty(token)) {
                 Intent intent11 = new Intent();
                 intent11.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent11);
                 // Nothing follows the switch, so return here ends onClick just as break would.
                 return;
             } else {
                 if (yatitype == 1) {
                     UApp.getInstance().onMainTab1("中考押题-更多");
                     Intent intent11 = new Intent();
                     intent11.setClass(getActivity(), SchoolPredictExamActivty.class);
                     Bundle bundle1 = new Bundle();
                     bundle1.putString("schooltype", "1");
                     intent11.putExtras(bundle1);
                     startActivity(intent11);
                 } else {

                     UApp.getInstance().onMainTab1("高考押题-更多");
                     Intent intent11 = new Intent();
                     intent11.setClass(getActivity(), SchoolPredictExamActivty.class);
                     Bundle bundle1 = new Bundle();
                     bundle1.putString("schooltype", "2");
                     intent11.putExtras(bundle1);
                     startActivity(intent11);
                 }
             }
             break;
         case R.id.linear_learntowrite:
             if(TextUtils.isEmpty(token)) {
                 intent.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent);
             }else{
                 intent.setClass(getActivity(), LearnWriteListActivty.class);
                 startActivity(intent);
             }
             break;
         case  R.id.tv_yati_more:
             // Same routing as the linear_yati_more case, attached to the text label instead of
             // the surrounding row.
             if (TextUtils.isEmpty(token)) {
                 Intent intent11 = new Intent();
                 intent11.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent11);
                 return;
             } else {
                 if (yatitype == 1) {
                     UApp.getInstance().onMainTab1("中考押题-更多");
                     Intent intent11 = new Intent();
                     intent11.setClass(getActivity(), SchoolPredictExamActivty.class);
                     Bundle bundle1 = new Bundle();
                     bundle1.putString("schooltype", "1");
                     intent11.putExtras(bundle1);
                     startActivity(intent11);
                 } else {

                     UApp.getInstance().onMainTab1("高考押题-更多");
                     Intent intent11 = new Intent();
                     intent11.setClass(getActivity(), SchoolPredictExamActivty.class);
                     Bundle bundle1 = new Bundle();
                     bundle1.putString("schooltype", "2");
                     intent11.putExtras(bundle1);
                     startActivity(intent11);
                 }
             }
             break;
         case R.id.relative_gmzwk:
             UApp.getInstance().onMainTab1("购买作文卡");
             if(TextUtils.isEmpty(token)) {
                 intent.setClass(getActivity(), LoginActivty.class);
                 startActivity(intent);
             }else{
                 intent.setClass(getActivity(), DingdingzuowenkaActivty.class);
                 startActivity(intent);
             }
             break;
         // Both polish entries start without a token check, through the start methods on their
         // Kotlin companion objects.
         case R.id.rlCnPolish:
             CnPolishActivity.Companion.start(getActivity());
             break;
         case R.id.rlEnPolish:
             EnPolishActivity.Companion.start(getActivity());
             break;
     }
    }

    /**
     * Shows JubaoDialog with a fixed number string. Both callbacks are empty, so the dialog's own
     * behaviour is the only effect of the tap.
     */
    private void alterjubaodialog(){
        new JubaoDialog(getActivity(), "0000-0000000", new JubaoDialog.MydialogCallBase() {
            @Override
            public void gohome(String usbFile) {

            }

            @Override
            public void dismiss() {

            }
        }).show();
    }
    /**
     * Turns a banner tap into navigation, using the action fields of the item at the same position
     * in bannerInfoNewBean, which must still hold the response the banner was built from.
     * actionType 1 chooses an in-app page by actionPage number, actionType 2 opens actionPage as a
     * URI, and any other type opens MessageActivty.
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        LogUtils.d("bannerposition===" + position);
        // The label passed to UApp comes from UAppConst.mapValueTab1Banner for this position.
        UApp.getInstance().onMainTab1(UAppConst.mapValueTab1Banner(position));

        boolean islogin;

        if (TextUtils.isEmpty(PreferenceHelper.getInstance(getActivity()).getToken())) {
            islogin = false;
        } else {
            islogin = true;
        }

        BannerInfoNewBean.Data data1=bannerInfoNewBean.getData().get(position);
        int actiontype=0,actionpage=0;
        // Parse order matters. actionType is read first, so when actionPage is not a number, as
        // with a URL on a type-2 item, parseInt throws, actiontype keeps its value and actionpage
        // stays 0. A type-2 item therefore still reaches the URI branch, which reads actionPage
        // again as raw text.
        try {
            actiontype=data1.getActionType();
            actionpage=Integer.parseInt(data1.getActionPage());
        }catch (Exception e){
            LogUtils.d("转化异常"+e.toString());
        }

        // Rebuilding the string from the parsed number normalises the page: "07" parses to 7,
        // becomes "7", and matches page 7. On digit strings equalsIgnoreCase behaves like equals.
        String action=actionpage+"";
        if(actiontype==1){
            Intent intent=new Intent();
            // Pages 1 and 4 open without a login check and page 12 opens customer service; every
            // other numbered page sends logged-out users to LoginActivty.
            if(action.equalsIgnoreCase("1")) {

                intent.setClass(getActivity(), ShareDesActivty.class);
                Bundle bundle = new Bundle();
                // The raw actionParam is forwarded under the "banner" key to every page that takes
                // it.
                bundle.putString("banner", data1.getActionParam());
                intent.putExtras(bundle);
                startActivity(intent);

            }else if(action.equalsIgnoreCase("2")) {

                if (islogin) {
                    intent.setClass(getActivity(), CewenwangxiezuowenActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("banner", data1.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent2 = new Intent(getActivity(), LoginActivty.class);
                    startActivity(intent2);
                }
            }else if(action.equalsIgnoreCase("3")) {
                if (islogin) {
                    intent.setClass(getActivity(), EnglishxiezuowenNewActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("banner", data1.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent2 = new Intent(getActivity(), LoginActivty.class);
                    startActivity(intent2);
                }
            }else if(action.equalsIgnoreCase("4")) {

                    intent.setClass(getActivity(), MainOnlineNewActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("banner", data1.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);

            }else if(action.equalsIgnoreCase("5")) {

                if (islogin) {
                    intent.setClass(getActivity(), PayDetailSecondActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("banner", data1.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent2 = new Intent(getActivity(), LoginActivty.class);
                    startActivity(intent2);
                }
            }else if(action.equalsIgnoreCase("6")) {

                if (islogin) {
                    intent.setClass(getActivity(), DuihuanmaActivty.class);
                    startActivity(intent);
                } else {
                    Intent intent2 = new Intent(getActivity(), LoginActivty.class);
                    startActivity(intent2);
                }
            }else if(action.equalsIgnoreCase("7")) {

                if (islogin) {
                    intent.setClass(getActivity(), MyBannerWebviewActivty.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("banner", data1.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent2 = new Intent(getActivity(), LoginActivty.class);
                    startActivity(intent2);
                }
            }else if(action.equalsIgnoreCase("8")) {
                if (islogin) {
                    startActivity(new Intent(getActivity(), TuijianlianxiActivty.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else if(action.equalsIgnoreCase("9")) {
                if (islogin) {
                    intent = new Intent();
                    intent.setClass(getActivity(), ZuowenTongjiActivty.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else if(action.equalsIgnoreCase("10")) {
                if (islogin) {
                    startActivity(new Intent(getActivity(), MymedalNewActivty.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else if(action.equalsIgnoreCase("11")) {
                if (islogin) {
                    intent = new Intent();
                    intent.setClass(getActivity(), MyYaoqingmaActivty.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else if(action.equalsIgnoreCase("12")) {
                towxkefu();
            }else if(action.equalsIgnoreCase("13")) {
                if (islogin) {
                    intent.setClass(getActivity(), MessageActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("banner", data1.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else if(action.equalsIgnoreCase("14")) {
                if (islogin) {
                    intent.setClass(getActivity(), MessageActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("banner", data1.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else if(action.equalsIgnoreCase("15")) {
                if (islogin) {
                    intent.setClass(getActivity(), BadgeActivty.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else if(action.equalsIgnoreCase("16")) {
                if (islogin) {
                    intent.setClass(getActivity(), MycouponActivty.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else if(action.equalsIgnoreCase("17")) {
                if (islogin) {
                    intent.setClass(getActivity(), DingdingzuowenkaActivty.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }
            }else{
                // Reached for any other page number, including 0 after a failed parse; it behaves
                // like pages 13 and 14.
                if (islogin) {
                    intent.setClass(getActivity(), MessageActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("banner", data1.getActionParam());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent1 = new Intent(getActivity(), LoginActivty.class);
                    startActivity(intent1);
                }
            }

        }else if(actiontype==2){
            // A failure here, such as no installed app being able to handle the URI, is logged,
            // and the tap has no other effect.
            try {
                Intent intent=new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(data1.getActionPage());
                intent.setData(content_url);
                startActivity(intent);
            }catch (Exception e){
                LogUtils.d(e.toString());
            }
        }else{
            // Unknown action types, including 0 after a failed read, behave like the unknown-page
            // fallback above.
            if (islogin) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MessageActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("banner", data1.getActionParam());
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Intent intent2 = new Intent(getActivity(), LoginActivty.class);
                startActivity(intent2);
            }
        }

    }



    /**
     * Fetches the banner data with the stored token and reports the outcome to mHandler. Status 0
     * with data fills l_banner; status 10006 reports a lost token; any other status, missing data,
     * a parse error or a failed call reports INT_BANNER_FAULT. Every outcome except success ends
     * with bannerInfoNewBean null, so the next onResume asks again.
     */
    private void getbannerinfo() {
        OkHttptool.getsharebannerinfo(PreferenceHelper.getInstance(getActivity()).getToken(),
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        Log.d("onSuccess", "banner信息====" + string);
                        Gson gson = new Gson();
                        try {
                            bannerInfoNewBean = gson.fromJson(string, BannerInfoNewBean.class);
                            if (bannerInfoNewBean.getStatus() == 0) {
                                // l_banner is cleared before the null check, so a status-0
                                // response without data also leaves l_banner empty.
                                l_banner.clear();

                                if(bannerInfoNewBean.getData()==null){
                                    mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                                    return;
                                }
                                for (int i = 0; i < bannerInfoNewBean.getData().size(); i++) {
                                    // Each item's getBanner value is wrapped with an empty second
                                    // argument; setadvbanner later reads the entries back through
                                    // getImg and getUrl.
                                    l_banner.add(new BannerInfoBean.data(bannerInfoNewBean.getData().get(i).getBanner()
                                            , ""));
                                }
                                mHandler.sendEmptyMessage(INT_BANNER_SUCCESS);
                            } else if (bannerInfoNewBean.getStatus() == 10006) {
                                bannerInfoNewBean = null;
                                mHandler.sendEmptyMessage(TOKEN_LOST);
                            }else{
                                mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                            }
                        } catch (Exception e) {
                            Log.d("", "解析异常");
                            mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        Log.d("onSuccess", "banner信息获取失败");
                        mHandler.sendEmptyMessage(INT_BANNER_FAULT);
                    }
                });
    }

    private void setadvbanner() {
        // l_urls and l_mynewbanner are both rebuilt on every call, so entries from earlier
        // successful loads are not kept.
        l_urls = new ArrayList<>();
        l_mynewbanner.clear();
        for (int i = 0; i < l_banner.size(); i++) {
            l_urls.add(l_banner.get(i).getImg());
            // Logs through l_urls.get(i), which is valid because the add above has already run for
            // the same i.
            Log.d("l_urls", "l_urls===" + l_urls.get(i));

            l_mynewbanner.add(new BannerDatebean(l_banner.get(i).getUrl(), l_banner.get(i).getImg()));
        }

        // A new adapter is built on each success. setCurrentItem(1, false) moves to index 1
        // without animation, the banner is tied to this fragment's lifecycle, corners are rounded
        // by 10 dp, and taps come back to this fragment through OnBannerClick.
        MyBannerAdapter bannerAdapter = new MyBannerAdapter(l_mynewbanner);
        banner.setAdapter(bannerAdapter)
                .setCurrentItem(1, false)
                .addBannerLifecycleObserver(this)
                .setBannerRound(BannerUtils.dp2px(10))
                .addPageTransformer(new RotateYTransformer())
                        .setIndicator(new CircleIndicator(getActivity()))
                .setOnBannerListener(this);

    }


    /**
     * Requests recommended items with type "1" and appends only the first entry of the first
     * group's list to l_one. An empty response still reports success, so the adapter refreshes
     * with whatever it already has. l_one is never cleared, so each call can add one more item.
     */
    private void geteverydaygood() {
        OkHttptool.geteverydayrecommenddeslist(PreferenceHelper.getInstance(getActivity()).getToken(),"1", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "每日推荐名人名句====" + string);
                Gson gson = new Gson();
                try {
                    EveryDayRecommendMoreBean bean = gson.fromJson(string, EveryDayRecommendMoreBean.class);
                    List<EveryDayRecommendMoreBean.Data> l_everyday = new ArrayList<>();
                    if (bean.getData() == null || bean.getData().isEmpty()) {
                        mHandler.sendEmptyMessage(INT_TYPEONE_SUCCESS);
                    } else {
                        l_everyday = bean.getData();

                        // If getList() returns null, this line throws, and the catch below reports
                        // INT_TYPEONE_FAULT.
                        if(!l_everyday.get(0).getList().isEmpty()){

                            l_one.add(l_everyday.get(0).getList().get(0));
                            mHandler.sendEmptyMessage(INT_TYPEONE_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_TYPEONE_SUCCESS);
                        }

                    }
                } catch (Exception e) {
                    Log.d("", "解析异常");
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
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that constructs the fragment; every view update that starts in a network callback happens
     * there. Each case uses state that the matching request stored in a field before it sent its
     * code.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_TYPEONE_SUCCESS:
                    dismissProgressDialog();
                    // Shows whatever geteverydaygood appended to l_one.
                    everyDayGoodWordAdapterone.notifyDataSetChanged();
                    break;
                case INT_TYPEONE_FAULT:
                    dismissProgressDialog();
                    break;
            // Both exam results share one redraw. setyatiforuiinfos shows the result that yatitype
            // selects, so a response for the hidden tab only refreshes the visible one.
            // INT_YATI_FAULT has no case and falls through the switch with no effect.
            case INT_YATI_SUCCESS:
                    setyatiforuiinfos();
                    break;
                case   INT_YATI_GAO_SUCCESS:
                    setyatiforuiinfos();
                    break;
                case  INT_YATI_GAO_FAULT:
                      break;
            case INT_LEARNWRITE_SUCCESS:
                // Refilled in place, so the list object given to LearWriteHomeAdapter in
                // initadapter stays the same one.
                l_learn.clear();
                l_learn.addAll(learnWriteBean.getData());
                    //首页最多显示5条
                    for(int i=l_learn.size()-1;i>=5;i--){
                        // The loop runs from the last index down to 5. With 8 items it removes
                        // indices 7, 6 and 5 and leaves 5; working downward keeps the remaining
                        // indices valid, and with 5 or fewer items it removes nothing.
                        l_learn.remove(i);
                    }
                learWriteHomeAdapter.notifyDataSetChanged();
                // The empty-state view is shown only when no items remain after trimming.
                if(l_learn.size()>0){
                    linear_learnwrite_no.setVisibility(View.GONE);
                }else{
                    linear_learnwrite_no.setVisibility(View.VISIBLE);
                }
                    break;
                case INT_LEARNWRITE_FAULT:
                    break;
                case INT_BANNER_SUCCESS:
                    try {
                        // An exception while building the banner is logged here instead of
                        // propagating out of handleMessage.
                        setadvbanner();
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }

                    break;
                case INT_BANNER_FAULT:
                    ToastUtils.toast(getActivity(), "获取广告信息失败");
                    // Clearing the response makes the next onResume retry the request;
                    // OnBannerClick also reads this field.
                    bannerInfoNewBean=null;
                    break;
                case TOKEN_LOST: //登录已过期
                    dismissProgressDialog();
                    // A lost token shows the non-member card, the same look as after logout.
                    setnologin();
                    break;
                case INT_EXIT_APP:
                    break;
                case INT_MESSAGE_FAULT:
                   img_message.setImageResource(R.drawable.icon_maintwo_message);
                    break;
                case INT_MESSAGE_SUCCESS:
                    try {
                        if (!TextUtils.isEmpty(messagenumbean.getData())) {
                            // The unread count arrives as a string. "3" gives the dotted icon; "0"
                            // or an empty value gives the plain one; a non-number such as "abc"
                            // throws NumberFormatException, which the catch turns into the plain
                            // icon.
                            int n1 = Integer.parseInt(messagenumbean.getData());
                            if (n1 > 0) {
                                img_message.setImageResource(R.drawable.icon_maintwo_message_dian);
                            } else {
                                img_message.setImageResource(R.drawable.icon_maintwo_message);
                            }
                        } else {
                            img_message.setImageResource(R.drawable.icon_maintwo_message);
                        }
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                        img_message.setImageResource(R.drawable.icon_maintwo_message);
                    }

                    break;
                case INT_STUDENT_SUCCESS:
                    // The card styling depends on both beans that getstudentinfo stored before
                    // sending this code.
                    setstudentinfo();
                    break;
                case INT_STUDENT_FAULT:
                    break;
            }

        }
    };

    /**
     * Refreshes the unread count and the member card on every resume, but the banner only when
     * bannerInfoNewBean is null: before the first success, or after a failure or a lost token.
     */
    @Override
    public void onResume() {
        super.onResume();

        LogUtils.d("MainMainPageThreeFragmentonResume");

        // Paired with the onMainPageEnd(1) call in onHiddenChanged, using the same page index 1.
        UApp.getInstance().onMainPageStart(1);
        checkmessagenum();
        getstudentinfo();
        if(bannerInfoNewBean==null){
            getbannerinfo();
        }

    }

    /**
     * Unregisters this fragment from the default EventBus, so onMessageEvent receives no further
     * events after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens a customer-service chat through the WeChat open SDK. It stops with a toast when the
     * app is missing, sends a WXOpenCustomerServiceChat request when the reported API level meets
     * the threshold, and otherwise shows a toast.
     */
    private void towxkefu(){
        // A new API object is created with the app id string on every call; nothing is cached
        // between taps.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);
        if (!api.isWXAppInstalled()) {
            ToastUtils.toast(getActivity(), "请下载微信");
            return;
        }
        if (api.getWXAppSupportAPI() >= 671090490) {  //获取微信的版本情况
            // The request carries the corp id and the service URL set below, and api.sendReq
            // passes it on to the installed app.
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";//企业Id
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";//客服URL，企业微信后台-应用管理-微信客服-开发设置获取
            api.sendReq(req);

        } else {
            ToastUtils.toast(getActivity(), "微信版本过低，不支持此功能");
        }
    }

    /**
     * Fetches the unread-message count. Status 0 goes to INT_MESSAGE_SUCCESS, which reads
     * messagenumbean; a null body, any other status, a parse error or a failed call all reset the
     * icon through INT_MESSAGE_FAULT.
     */
    public void checkmessagenum() {

        OkHttptool.getmessagenum(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                // dismissProgressDialog runs on both outcomes, here before parsing starts.
                dismissProgressDialog();
                Gson gson = new GsonBuilder().create();
                LogUtils.d("消息数量返回===" + string);
                try {
                    messagenumbean = gson.fromJson(string, JavaCallBean.class);
                    // Gson can return null for an empty body, so that case is checked before
                    // getStatus is called.
                    if (messagenumbean == null) {
                        mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                        return;
                    }
                    if (messagenumbean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_MESSAGE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d("异常" + e.toString());
                    mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                dismissProgressDialog();
            }
        });
    }

    /**
     * When the fragment is shown again, only the unread count is refetched; the member card and
     * the banner are refreshed in onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d("hidden==" + hidden);
        if (hidden) {
            // Hiding ends the page with index 1 and showing starts it again, mirroring the start
            // call in onResume.
            UApp.getInstance().onMainPageEnd(1);
        } else {
            UApp.getInstance().onMainPageStart(1);
            checkmessagenum();
            boolean islogin;

            if (TextUtils.isEmpty(PreferenceHelper.getInstance(getActivity()).getToken())) {
                islogin = false;
            } else {
                islogin = true;
            }

        }
        super.onHiddenChanged(hidden);
    }


    /**
     * Builds twelve grades with ids "0" to "11", restores the saved grade, marks the matching
     * entry and requests the writing list for that grade. Matching ignores case. A saved name that
     * equals no entry leaves every flag false and tv_grade with its previous text, but the list is
     * still requested for that name.
     */
    private void initgradeinfo() {
        l_grade = new ArrayList<>();
        l_grade.add(new ManyGradeBean("一年级", false, "0"));
        l_grade.add(new ManyGradeBean("二年级", false, "1"));
        l_grade.add(new ManyGradeBean("三年级", false, "2"));
        l_grade.add(new ManyGradeBean("四年级", false, "3"));
        l_grade.add(new ManyGradeBean("五年级", false, "4"));
        l_grade.add(new ManyGradeBean("六年级", false, "5"));
        l_grade.add(new ManyGradeBean("七年级", false, "6"));
        l_grade.add(new ManyGradeBean("八年级", false, "7"));
        l_grade.add(new ManyGradeBean("九年级", false, "8"));
        l_grade.add(new ManyGradeBean("高一", false, "9"));
        l_grade.add(new ManyGradeBean("高二", false, "10"));
        l_grade.add(new ManyGradeBean("高三", false, "11"));
        // An empty or missing stored grade falls back to "四年级".
        defaultgrade = PreferenceHelper.getInstance(getActivity()).getAllgrade();
        if (TextUtils.isEmpty(defaultgrade)) {
            defaultgrade = "四年级";
        }
        // Writing the value back means the preference holds a non-empty grade once this method has
        // run.
        PreferenceHelper.getInstance(getActivity()).setAllgrade(defaultgrade);
        if (!TextUtils.isEmpty(defaultgrade)) {
            for (int i = 0; i < l_grade.size(); i++) {
                if (defaultgrade.equalsIgnoreCase(l_grade.get(i).getGradename())) {
                    l_grade.get(i).setIsselected(true);
                    tv_grade.setText(l_grade.get(i).getGradename());
                } else {
                    l_grade.get(i).setIsselected(false);
                }
            }
        }

        // Runs after initadapter in setdata, which the INT_LEARNWRITE_SUCCESS case needs, since it
        // refreshes the adapter initadapter created.
        getJournalList(defaultgrade);
    }


    /**
     * Delivered on the main thread by EventBus. "exitlogin" resets the member card;
     * "upunreadnumforreservation" is accepted and has no effect; any other message, a grade name
     * included, is ignored. Matching ignores case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendhomeEvent event) {
        LogUtils.d("onMessageEvent" + event.getMessage());
        if (event.getMessage().equalsIgnoreCase("upunreadnumforreservation")) {
        } else if (event.getMessage().equalsIgnoreCase("exitlogin")) {
            LogUtils.d("退出登录");
            setnologin();
        }
    }



    /**
     * Adds a top margin equal to getStatusBarHeight to relative_parent, so its content sits below
     * the status bar. The cast requires relative_parent's parent to be a RelativeLayout.
     */
    private void setparentjushang() {
        RelativeLayout.LayoutParams layoutParamstop = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        layoutParamstop.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(layoutParamstop);

        LogUtils.d("top=====" + top);
    }

    /**
     * Sizes two blocks from the screen width. On a 1080-pixel screen where dp2px(54) gives 162,
     * linear_gaokaotianbaozhiyuan becomes 918 wide and 918*63/320 = 180 high, and relative_yati
     * becomes 1080*307/360 = 921 wide and 1080*100/360 = 300 high.
     */
    private void setyatiyuanchuanuiinfo(){
    LinearLayout.LayoutParams layoutParams1 =(LinearLayout.LayoutParams) linear_gaokaotianbaozhiyuan.getLayoutParams();
        int w=ScreenUtil.getScreenWidth(getActivity())- UIUtils.dp2px(54);
        int h= w*63/320;
        layoutParams1.width=w;
        layoutParams1.height=h;
        linear_gaokaotianbaozhiyuan.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) relative_yati.getLayoutParams();
        int width=ScreenUtil.getScreenWidth(getActivity());
        int a_width=width*307/360;
        int f_h=width*100/360;
        layoutParams.width=a_width;
        layoutParams.height=f_h;
        relative_yati.setLayoutParams(layoutParams);
    }
    /**
     * Fetches the user record. Status 0, 10006 and any other status are reported as
     * INT_STUDENT_SUCCESS, TOKEN_LOST and INT_STUDENT_FAULT respectively. A null parse result
     * sends no message, so the card keeps its current look.
     */
    private void getstudentinfo() {
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(getActivity()).getToken(),
                new MyCallBack.LoginCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        Log.d("用户信息", "onSuccess====" + string);
                        // getVipInfos derives vipTypeBean from the raw string before the Gson
                        // parse, so it is updated even when the parse below fails.
                        vipTypeBean=getVipInfos(string);

                        Gson gson = new Gson();
                        try {
                            userJavaBean = gson.fromJson(string, UserJavaBean.class);
                            if (userJavaBean != null) {
                                if (userJavaBean.getStatus() == 0) {
                                    mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                                } else if (userJavaBean.getStatus() == 10006) {
                                    mHandler.sendEmptyMessage(TOKEN_LOST);
                                } else {
                                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                                }
                            }
                        } catch (Exception e) {
                            Log.d("", "解析异常");
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                    }
                });
    }

    /**
     * Styles the member card from vipTypeBean. No bean, a normal member, or no recognised type all
     * end in setnologin. Otherwise the expiry date and the gold look are shown, and the label
     * follows the first true check among isAllVip, isCorrectVip and isResourceVip.
     */
    private void setstudentinfo() {

        UserJavaBean.Data data = userJavaBean.getData();
        if(vipTypeBean==null) {
            setnologin();
        }else{
            if(vipTypeBean.isNormalvip()){
                setnologin();
            }else{
                // data is dereferenced only on this member path, so a non-member response without
                // a data object still reaches setnologin.
                String viptime = DateUtils.dateToString(data.getVipExpiryEndTime(), DateUtils.DATE_FORMAT_CHINESE);
                tv_vipendtime.setVisibility(View.VISIBLE);
                tv_vipendtime.setText(viptime + "到期");
                tv_vipendtime.setTextColor(Color.parseColor("#AE6002"));
                img_vipmark.setImageResource(R.drawable.icon_maintwo_hjhy);
                tv_huiyuanfuwu.setTextColor(Color.parseColor("#AE6002"));
                relative_huiyuanquanyi.setBackgroundResource(R.drawable.bg_mainthree_hykp);
                tv_huiyuanmingcheng.setTextColor(Color.parseColor("#FFAE6002"));
                // The checks run in a fixed order, so a bean for which both isAllVip and
                // isCorrectVip are true is labelled as all-round VIP.
                if(vipTypeBean.isAllVip()){
                    tv_huiyuanmingcheng.setText("全能VIP");
                    tv_huiyuanfuwu.setText("专享10项会员服务");
                }else if(vipTypeBean.isCorrectVip()){
                    tv_huiyuanmingcheng.setText("作文批改VIP");
                    tv_huiyuanfuwu.setText("专享5项会员服务");
                }else if(vipTypeBean.isResourceVip()){
                    tv_huiyuanmingcheng.setText("资源VIP");
                    tv_huiyuanfuwu.setText("专享5项会员服务");
                }else{
                    // setnologin resets every view styled above and hides the expiry date, so none
                    // of the gold styling remains.
                    setnologin();

                }
            }
        }

    }

    /**
     * Puts the member card in its non-member look. It is shared by the token-lost path, the
     * exitlogin event and every non-member case of setstudentinfo.
     */
    private void setnologin() {
        tv_huiyuanmingcheng.setText("普通会员");
        // INVISIBLE keeps the expiry label's layout space, unlike GONE, and its old text stays
        // set, only hidden.
        tv_vipendtime.setVisibility(View.INVISIBLE);
        img_vipmark.setImageResource(R.drawable.icon_mainthree_vip_no);
        relative_huiyuanquanyi.setBackgroundResource(R.drawable.bg_mainthree_hykp_custom);
        tv_huiyuanmingcheng.setTextColor(Color.parseColor("#364E71"));
        tv_vipendtime.setTextColor(Color.parseColor("#364E71"));
        tv_huiyuanfuwu.setText("开通会员 享更多特权");
        tv_huiyuanfuwu.setTextColor(Color.parseColor("#364E71"));
    }


    /**
     * 获取押题作文，compositionType 为 "1" 时是中考，否则是高考
     */
    private void getyatiinfo(String compositionType) {
        // The callback captures compositionType from this call, so each of the two requests
        // started in setdata writes only its own bean and sends only its own code. onFailed sends
        // INT_YATI_FAULT for either type.
        OkHttptool.getexamcompositioninfo(PreferenceHelper.getInstance(getActivity()).getToken(),
                "", compositionType,"1","1", new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.e("押题作文列表=====",string);
                        // Any value other than "1" is stored as the gaokao result and reported
                        // with the INT_YATI_GAO codes.
                        if(compositionType.equalsIgnoreCase("1")) {
                            try{
                                zhongkaoYatiBean=gson.fromJson(string,ExamCompositionBean.class);
                                if (zhongkaoYatiBean.getStatus() == 0) {
                                    mHandler.sendEmptyMessage(INT_YATI_SUCCESS);
                                } else {
                                    mHandler.sendEmptyMessage(INT_YATI_FAULT);
                                }
                            }catch (Exception e){
                                LogUtils.d(e.toString());
                                mHandler.sendEmptyMessage(INT_YATI_FAULT);
                            }
                        }else{
                            try{
                                gaokaoYatiBean=gson.fromJson(string,ExamCompositionBean.class);
                                if (gaokaoYatiBean.getStatus() == 0) {
                                    mHandler.sendEmptyMessage(INT_YATI_GAO_SUCCESS);
                                } else {
                                    mHandler.sendEmptyMessage(INT_YATI_GAO_FAULT);
                                }
                            }catch (Exception e){
                                LogUtils.d(e.toString());
                                mHandler.sendEmptyMessage(INT_YATI_GAO_FAULT);
                            }
                        }
                    }

                    @Override
                    public void onFailed() {
                        Log.d("onfailed", "请求失败。。。。");
                        mHandler.sendEmptyMessage(INT_YATI_FAULT);
                    }
                });
    }
    /**
     * Restyles the tab strip for yatitype: the active tab gets 16-point dark text and its
     * underline, the other tab 14-point grey text. It then redraws the card from the cached bean.
     */
    private void setyatidesinfo(){
        if(yatitype==1){
            linear_yati.setBackgroundResource(R.drawable.bg_green_d7f9d2_eight);
            img_yati_top.setImageResource(R.drawable.bg_yati_zhongkao_top);
            tv_yati_zhong.setTextSize(16);
            tv_yati_zhong.setTextColor(Color.parseColor("#FF333333"));
            tv_yati_gao.setTextSize(14);
            tv_yati_gao.setTextColor(Color.parseColor("#FF666666"));

            view_yatione.setVisibility(View.VISIBLE);
            view_yatitwo.setVisibility(View.INVISIBLE);
            // Only this branch clears the title. With no cached record, this tab shows no title,
            // while the other branch keeps whatever title was already there.
            tv_yati_title.setText("");

        }else {
            linear_yati.setBackgroundResource(R.drawable.bg_blue_d9eafe_eight);
            img_yati_top.setImageResource(R.drawable.bg_yati_gaokao_top);
            tv_yati_zhong.setTextSize(14);
            tv_yati_zhong.setTextColor(Color.parseColor("#FF666666"));
            tv_yati_gao.setTextSize(16);
            tv_yati_gao.setTextColor(Color.parseColor("#FF333333"));

            view_yatione.setVisibility(View.INVISIBLE);
            view_yatitwo.setVisibility(View.VISIBLE);

        }
           setyatiforuiinfos();
    }


    private void setyatiforuiinfos(){
        // Takes the first record of the selected bean. A bean that is still null, a missing data
        // object or an empty list throws inside the try and leaves records null; only the author
        // image is then set, and the text views keep their previous content.
        ExamCompositionBean.Data.Records records=null;
        if(yatitype == 1){
            try{
                records=zhongkaoYatiBean.getData().getRecords().get(0);
            }catch (Exception e){
                LogUtils.d(e.toString());
            }
            img_yati_author.setImageResource(R.drawable.icon_yati_author_purplehead);
        }else {
            try{
                records=gaokaoYatiBean.getData().getRecords().get(0);
            }catch (Exception e){
                LogUtils.d(e.toString());
            }
            img_yati_author.setImageResource(R.drawable.icon_yati_author_purplehead);
        }

        if(records!=null){
          tv_yati_title.setText(records.getConception());
          tv_yati_content.setText(records.getRhyme());
          tv_yati_author.setText(records.getAuthor());
          // If getViewNum returns an int, setText(int) would treat it as a string resource id;
          // concatenating with "" passes text instead.
          tv_yati_liunum.setText(""+records.getViewNum());

        }

    }


    /**
     * 获取学写作文列表
     */
    private void getJournalList(String gradename) {

        // Requests the writing list for gradename with the stored token. A status-0 parse goes to
        // INT_LEARNWRITE_SUCCESS, which trims the list to five items; every other outcome goes to
        // INT_LEARNWRITE_FAULT, which leaves l_learn unchanged. The method is called from
        // initgradeinfo and after each grade change, and the handler uses whichever response last
        // set learnWriteBean.
        OkHttptool.getJudgeJournalList(PreferenceHelper.getInstance(getActivity()).getToken(),
                "",gradename, new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.e("学写作文的列表信息=====",string);

                            try{
                                learnWriteBean=gson.fromJson(string,LearnWriteBean.class);
                                // A null parse result, for example from an empty body, is treated
                                // as a failed load instead of reaching getStatus.
                                if(learnWriteBean!=null){
                                    if (learnWriteBean.getStatus() == 0) {
                                        mHandler.sendEmptyMessage(INT_LEARNWRITE_SUCCESS);
                                    } else {
                                        mHandler.sendEmptyMessage(INT_LEARNWRITE_FAULT);
                                    }
                                }else{
                                    mHandler.sendEmptyMessage(INT_LEARNWRITE_FAULT);
                                }
                            }catch (Exception e){
                                LogUtils.d(e.toString());
                                mHandler.sendEmptyMessage(INT_LEARNWRITE_FAULT);
                            }

                    }

                    @Override
                    public void onFailed() {
                        Log.d("onfailed", "请求失败。。。。");
                        mHandler.sendEmptyMessage(INT_LEARNWRITE_FAULT);
                    }
                });
    }
}
