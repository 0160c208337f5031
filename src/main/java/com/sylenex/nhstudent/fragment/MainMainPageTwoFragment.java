/*
 * Drives a home screen that sizes its panels from the screen width, fills them from several server
 * requests and sends the user to other screens on taps. Each request goes through OkHttptool with
 * the stored token, parses the JSON reply with Gson into a field, and posts only a what-code to
 * mHandler, which reads that field and updates the views on the handler's thread. initViews must
 * run before setdata and the click and handler code, because all of them use the view fields it
 * fills. Most taps and banner actions check the stored token first and open LoginActivty instead
 * when it is empty.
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
import com.sylenex.mqtt.activity.TeacherStudentSpaceActivty;
import com.sylenex.mqtt.room.ChatUserDataBase;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.BadgeActivty;
import com.sylenex.nhstudent.activity.CewenwangxiezuowenActivty;
import com.sylenex.nhstudent.activity.CewenwangxiezuowenTongbuActivty;
import com.sylenex.nhstudent.activity.ChineseWritingInstructionActivty;
import com.sylenex.nhstudent.activity.CijushangxiNewActivty;
import com.sylenex.nhstudent.activity.DingdingzuowenkaActivty;
import com.sylenex.nhstudent.activity.DuihuanmaActivty;
import com.sylenex.nhstudent.activity.GaokaozhiyuantianbaoActivty;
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
import com.sylenex.nhstudent.activity.ZhenrenpigaiActivty;
import com.sylenex.nhstudent.activity.ZuowenTongjiActivty;
import com.sylenex.nhstudent.adapter.EveryDayGoodWordTwoNewAdapter;
import com.sylenex.nhstudent.adapter.MyBannerAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.BannerDatebean;
import com.sylenex.nhstudent.bean.BannerInfoBean;
import com.sylenex.nhstudent.bean.BannerInfoNewBean;
import com.sylenex.nhstudent.bean.ExamCompositionBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.RecommendBean;
import com.sylenex.nhstudent.bean.SendhomeEvent;
import com.sylenex.nhstudent.bean.UnreadReservationNumJavaBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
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
 * The fragment is its own click listener for every registered view and its own listener for banner
 * taps, so onClick and OnBannerClick are the single entry points for user actions on this screen.
 */
public class MainMainPageTwoFragment extends BaseFragment implements View.OnClickListener, OnBannerListener {
    public static final int INT_SCHOOL_SUBJECT = 0; //年级学科信息
    public static final int INT_EXIT_APP = 10;



    /**
     * What-codes for the reservation unread-count request; only the success code changes the UI,
     * through setunreadnuminfos.
     */
    private static final int INT_READUNNUM_SUCCESS=908;
    private static final int INT_READUNNUM_FAULT=909;

    private static final int INT_ENABLECHECK_SUCCESS=902;
    private static final int INT_ENABLECHECK_FAULT=903;

    /**
     * What-codes for the message-count request; both change the message icon in mHandler, and the
     * fault code always restores the plain icon.
     */
    private static final int INT_MESSAGE_SUCCESS=106;
    private static final int INT_MESSAGE_FAULT=107;


    /**
     * What-codes for the banner request; the fault code also clears bannerInfoNewBean so the next
     * onResume fetches the banner again.
     */
    private static final int INT_BANNER_SUCCESS=111;
    private static final int INT_BANNER_FAULT=211;


    /**
     * What-codes for the daily recommendation request; both dismiss the progress dialog and only
     * success refreshes the adapter.
     */
    private static final int INT_TYPEONE_SUCCESS=11;
    private static final int INT_TYPEONE_FAULT=12;


    /**
     * What-codes for the request with compositionType "1", whose reply lands in zhongkaoYatiBean.
     */
    private static final int INT_YATI_SUCCESS = 904;
    private static final int INT_YATI_FAULT = 905;
    /**
     * What-codes for the request with any other compositionType, whose reply lands in
     * gaokaoYatiBean; mHandler treats them the same as the two codes above.
     */
    private static final int INT_YATI_GAO_SUCCESS = 906;
    private static final int INT_YATI_GAO_FAULT = 907;



    private static final int INT_STUDENT_SUCCESS = 113;  //处理个人信息
    private static final int INT_STUDENT_FAULT = 114;  //处理个人信息
    /**
     * Posted when a banner, recommendation, student-info or reservation reply carries status
     * 10006; mHandler answers by restoring the ordinary membership panel.
     */
    private static final int TOKEN_LOST = 15;

    /**
     * Cached instance handed out by getinstance; once it is set, it is never replaced in this
     * class.
     */
    private static MainMainPageTwoFragment mainHomeFragment;


    private Banner banner;

    /**
     * Adapter data for the banner, rebuilt from l_banner in the same order, so a banner position
     * also indexes bannerInfoNewBean's data list.
     */
    private List<BannerDatebean> l_mynewbanner = new ArrayList<>();
    private List<String> l_urls;
    /**
     * Image-only copy of the banner reply, one entry per data item and in reply order; it is
     * cleared and refilled on each successful banner reply.
     */
    private List<BannerInfoBean.data> l_banner = new ArrayList<>();  //banner 首页广告的图像轮播图

    TextView tv_huiyuanmingcheng;
    TextView tv_vipendtime; //左侧会员名称 右侧到期时间
    ImageView img_vipmark;
    RelativeLayout relative_huiyuanquanyi;
    ScrollInterceptScrollView scrollView;


    LinearLayout linear_search;





    private LinearLayout linear_tongbuzuowen;
    private LinearLayout linear_chinese;
    private LinearLayout linear_english;
    private LinearLayout linear_sucai;


    private RecommendBean recommendBeanone;  //第1个每日推荐
    /**
     * The list the recommendation adapter was built over; geteverydaygood clears and refills this
     * same list object, and mHandler then calls notifyDataSetChanged.
     */
    private List<RecommendBean.Data> l_one = new ArrayList<>();  //每日推荐的语句
    private EveryDayGoodWordTwoNewAdapter everyDayGoodWordAdapterone;
    private RecyclerView recycler_one;
    private RecommendBean recommendBeantwo; //第二个每日推荐

    TextView tv_tozuowenanli;

    /**
     * 我的勋章
     */
    ImageView img_qiandao;
    /**
     * 系统消息
     */
    ImageView img_message;

    ImageView img_jubao;
    TextView tv_grade;
    ImageView img_kefu;
    ImageView img_wxjiaoliu;


    LinearLayout linear_meirituijian;
    LinearLayout linear_rengongpigai;  //人工批改
    LinearLayout linear_xiaodingjiangzuowen;  //小丁讲作文
    LinearLayout linear_mingshiyiduiyi;   //名师一对一


    /**
     * Written by the getstudentinfo callback and read by setstudentinfo only after
     * INT_STUDENT_SUCCESS, which is posted only when this bean is non-null with status 0.
     */
    UserJavaBean userJavaBean;


    LinearLayout linear_jiaxiaohudong; //家校互动

    RelativeLayout relative_parent;  //顶部布局


    LinearLayout linear_tifenmoban;

    LinearLayout linear_zhongwenxiezuozhidao;  //中文写作指导
    /**
     * Written by the reservation callback; setunreadnuminfos reads it only after
     * INT_READUNNUM_SUCCESS, which is posted only after a successful parse with status 0.
     */
    UnreadReservationNumJavaBean unreadReservationNumJavaBean;
    LinearLayout linear_yaoqinghaoyou;  //邀请好友

    LinearLayout linear_gaokaotianbaozhiyuan;  //高考志愿填报
    RelativeLayout relative_yati;      //押题
    LinearLayout linear_yati;
    LinearLayout linear_zhongkaoyati;  //中考
    LinearLayout linear_gaokaoyati;  //高考

    TextView tv_yati_title; //押题的大标题
    ImageView img_yati_top;  //押题的标题，高考和中考切换时切换
    LinearLayout linear_yati_more;
    TextView tv_yati_more;  //更多
    TextView tv_yati_content;  //分别切换中考和高考的内容
    ImageView img_yati_author;
    TextView tv_yati_author;
    TextView tv_yati_liunum;
    TextView tv_yati_zhong;
    TextView tv_yati_gao;
    /**
     * Filled only by replies to getyatiinfo("1"); stays null until one arrives, and
     * setyatiforuiinfos copes with that by catching the exception.
     */
    ExamCompositionBean zhongkaoYatiBean;  //中考押题信息和实体类
    /**
     * Filled by replies to getyatiinfo with any compositionType other than "1"; stays null until
     * one arrives.
     */
    ExamCompositionBean gaokaoYatiBean;  //高考押题信息和实体类
    View view_yatione;
    View view_yatitwo;
    /**
     * Selects which of the two beans setyatiforuiinfos shows and which schooltype the "more" tap
     * sends; 1 picks zhongkaoYatiBean, and any other value is treated as 2.
     */
    int yatitype = 1;  //1为中考 2为高考
    TextView tv_yuyuenureadmessagenum;  //预约的未读消息的数量


    /**
     * 获取页面实例
     */
    public static BaseFragment getinstance(){
        // Lazily creates the fragment on the first call; every later call returns that same
        // object, so its fields, beans and grade list survive while the instance is reused.
        if(mainHomeFragment==null){
            mainHomeFragment=new MainMainPageTwoFragment();
        }
        return mainHomeFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.home_main_mainpage_two;
    }



    @Override
    protected void initViews() {
        // Every view used later is looked up here; the click setup, the sizing helpers and
        // mHandler all dereference these fields, so a view missing from the layout fails in those
        // methods rather than here.
        linear_chinese = findViewById(R.id.linear_chinese);
        linear_english = findViewById(R.id.linear_english);
        linear_gaokaotianbaozhiyuan = findViewById(R.id.linear_gaokaotianbaozhiyuan);
        relative_yati = findViewById(R.id.relative_yati);
        scrollView = (ScrollInterceptScrollView)findViewById(R.id.scrollView);
        banner = findViewById(R.id.banner);
        linear_tongbuzuowen = findViewById(R.id.linear_tongbuzuowen); //同步作文批改
        tv_grade = findViewById(R.id.tv_grade);
        linear_search = findViewById(R.id.linear_search);
        tv_tozuowenanli = findViewById(R.id.tv_tozuowenanli);
        img_qiandao = findViewById(R.id.img_qiandao);
        img_message = findViewById(R.id.img_message);
        linear_meirituijian = findViewById(R.id.linear_meirituijian);//每日推荐更多
        recycler_one = (RecyclerView) findViewById(R.id.recycler_one);
        img_kefu = findViewById(R.id.img_kefu);
        img_wxjiaoliu = findViewById(R.id.img_wxjiaoliu);
        img_jubao = findViewById(R.id.img_jubao);


        relative_huiyuanquanyi = findViewById(R.id.relative_huiyuanquanyi);
        linear_yaoqinghaoyou = findViewById(R.id.linear_yaoqinghaoyou);

        linear_zhongwenxiezuozhidao = findViewById(R.id.linear_zhongwenxiezuozhidao);
        linear_xiaodingjiangzuowen = findViewById(R.id.linear_xiaodingjiangzuowen);
        linear_sucai = findViewById(R.id.linear_sucai);


        relative_parent = findViewById(R.id.relative_parent);
        img_vipmark = findViewById(R.id.img_vipmark);
        tv_vipendtime = findViewById(R.id.tv_vipendtime);
        tv_huiyuanmingcheng = findViewById(R.id.tv_huiyuanmingcheng);
        linear_tifenmoban = findViewById(R.id.linear_tifenmoban);
        linear_rengongpigai = findViewById(R.id.linear_rengongpigai);
        linear_jiaxiaohudong = findViewById(R.id.linear_jiaxiaohudong);
        linear_mingshiyiduiyi = findViewById(R.id.linear_mingshiyiduiyi);


        linear_yati = findViewById(R.id.linear_yati);
        img_yati_top = findViewById(R.id.img_yati_top);
        linear_zhongkaoyati = findViewById(R.id.linear_zhongkaoyati);
        linear_gaokaoyati = findViewById(R.id.linear_gaokaoyati);
        tv_yati_title = findViewById(R.id.tv_yati_title);
        linear_yati_more = findViewById(R.id.linear_yati_more);
        tv_yati_more = findViewById(R.id.tv_yati_more);
        tv_yati_content = findViewById(R.id.tv_yati_content);
        img_yati_author = findViewById(R.id.img_yati_author);
        tv_yati_author = findViewById(R.id.tv_yati_author);
        tv_yati_liunum = findViewById(R.id.tv_yati_liunum);
        tv_yati_zhong = findViewById(R.id.tv_yati_zhong);
        tv_yati_gao = findViewById(R.id.tv_yati_gao);
        view_yatione = findViewById(R.id.view_yatione);
        view_yatitwo = findViewById(R.id.view_yatitwo);
        tv_yuyuenureadmessagenum = findViewById(R.id.tv_yuyuenureadmessagenum);

        // Both sizing helpers run right after the lookups because they need relative_parent,
        // linear_gaokaotianbaozhiyuan and relative_yati to be set.
        setparentjushang();
        setyatiyuanchuanuiinfo();
    }

    private void initclick() {
        // Only views registered here ever reach onClick; a new clickable view needs both a line
        // here and a case in the onClick switch.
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
        linear_tifenmoban.setOnClickListener(this);  //提分模板
        linear_rengongpigai.setOnClickListener(this);  //人工批改
        linear_xiaodingjiangzuowen.setOnClickListener(this);  //小丁讲作文
        linear_jiaxiaohudong.setOnClickListener(this);  //家校互动
        linear_mingshiyiduiyi.setOnClickListener(this);   //名师一对一
        linear_yati_more.setOnClickListener(this);  //押题中的更多
        tv_yati_more.setOnClickListener(this);
        linear_zhongkaoyati.setOnClickListener(this); //中、高考切换
        linear_gaokaoyati.setOnClickListener(this);
    }

    @Override
    protected void setdata() {

        // setuiinfo and initclick rely on the views from initViews, and initadapter must come
        // before geteverydaygood so that everyDayGoodWordAdapterone exists when mHandler handles
        // INT_TYPEONE_SUCCESS. The two getyatiinfo calls fire at once and may answer in either
        // order; each writes its own bean.
        setuiinfo();
        initclick();
        initadapter();
        geteverydaygood();  //首页每日推荐
        initgradeinfo();
        getyatiinfo("1");
        getyatiinfo("2");
    }

    /**
     * 年级的初始化
     */
    List<ManyGradeBean> l_grade = new ArrayList<>();
    /**
     * Starts as the third grade label and is replaced by the stored grade in initgradeinfo and by
     * the dialog choice in onClick; it is what SendhomeEvent carries.
     */
    String defaultgrade = "三年级";
    private void initgradeinfo() {
        // The list is rebuilt from scratch on each call, holding twelve grades with ids "0" to
        // "11" in order, all unselected until the matching pass below.
        l_grade = new ArrayList<>();
        l_grade.add(new ManyGradeBean("一年级",false,"0"));
        l_grade.add(new ManyGradeBean("二年级",false,"1"));
        l_grade.add(new ManyGradeBean("三年级",false,"2"));
        l_grade.add(new ManyGradeBean("四年级",false,"3"));
        l_grade.add(new ManyGradeBean("五年级",false,"4"));
        l_grade.add(new ManyGradeBean("六年级",false,"5"));
        l_grade.add(new ManyGradeBean("七年级",false,"6"));
        l_grade.add(new ManyGradeBean("八年级",false,"7"));
        l_grade.add(new ManyGradeBean("九年级",false,"8"));
        l_grade.add(new ManyGradeBean("高一",false,"9"));
        l_grade.add(new ManyGradeBean("高二",false,"10"));
        l_grade.add(new ManyGradeBean("高三",false,"11"));
        // A missing or empty stored grade falls back to the third grade label, and the result is
        // written back, so after this call the stored grade is never empty.
        defaultgrade = PreferenceHelper.getInstance(getActivity()).getAllgrade();
        if(TextUtils.isEmpty(defaultgrade)){
            defaultgrade = "三年级";
        }
        PreferenceHelper.getInstance(getActivity()).setAllgrade(defaultgrade);
        if(!TextUtils.isEmpty(defaultgrade)){
            // Marks the entry whose name equals the stored grade, ignoring case, and shows it in
            // tv_grade. If the stored name matches none of the twelve, nothing is selected and
            // tv_grade keeps its layout text.
            for(int i=0;i<l_grade.size();i++){
                if(defaultgrade.equalsIgnoreCase(l_grade.get(i).getGradename())){
                    l_grade.get(i).setIsselected(true);
                    tv_grade.setText(l_grade.get(i).getGradename());
                }else{
                    l_grade.get(i).setIsselected(false);
                }
            }
        }

    }





    private void initadapter() {
        // A horizontal layout manager makes recycler_one scroll the recommendations sideways as
        // one row.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        recycler_one.setLayoutManager(linearLayoutManager);
        everyDayGoodWordAdapterone=new EveryDayGoodWordTwoNewAdapter(getActivity(),l_one);  //每日推荐
        everyDayGoodWordAdapterone.setIsshouye(true);
        // The item callback only logs the tapped position; taps on recommendation items open
        // nothing from here.
        everyDayGoodWordAdapterone.setMessageCallBack(new EveryDayGoodWordTwoNewAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                LogUtils.d("每日推荐="+position);

            }
        });
        recycler_one.setAdapter(everyDayGoodWordAdapterone);

    }
    /**
     * 布局上面的影响吧宽高调整一下
     */
    private void setuiinfo(){
        // Banner width is four ninths of the screen and height seven eighths of that, with integer
        // division before the multiply. For a 1080 px screen: 1080*4/9 = 480, then 480/8*7 = 60*7
        // = 420. For 1000 px: 4000/9 = 444, 444/8 = 55, 55*7 = 385.
        int s_w = ScreenUtil.getScreenWidth(getActivity())*4/9;
        int b_h = s_w/8*7;
        LogUtils.d("s_w==="+s_w+"    b_h==="+b_h);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
        lp.width = s_w;
        lp.height = b_h;
        banner.setLayoutParams(lp);

        // Each of the two side tiles gets the banner width and half the banner height less 3 dp,
        // so the pair stacks beside the banner with a small gap. With b_h 420 and dp2px(3)
        // returning 9, each tile is 480 by 201.
        LinearLayout.LayoutParams lp_add = (LinearLayout.LayoutParams) linear_jiaxiaohudong.getLayoutParams();
        lp_add.width = s_w;
        lp_add.height = b_h/2 - UIUtils.dp2px(3);
        linear_jiaxiaohudong.setLayoutParams(lp_add);
        // Both tiles are given the same LayoutParams object, so any later change to its fields
        // resizes both.
        linear_mingshiyiduiyi.setLayoutParams(lp_add);
    }


    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        Bundle bundle;
        // The token is read once per tap; an empty token is treated as logged out by every branch
        // that checks it.
        String existone = PreferenceHelper.getInstance(getActivity()).getToken();
        int[] location = new int[2];
        // Only the grade dialog uses this position: the view's top in window coordinates plus 20
        // px. A tv_grade at y = 150 places the dialog at 170.
        v.getLocationInWindow(location); //获取在当前窗口内的绝对坐标，也可以用getLocationOnScreen(location)获取在整个屏幕内的绝对坐标,这个值在图片的左上角
        System.out.println("----->LocationInWindow"+location[0]+"-->y"+location[1]);
        int l_y =location[1]+20;

        switch (v.getId()){

            // Picking a grade marks the entry whose name equals the choice exactly, stores the
            // choice, shows it and posts SendhomeEvent with defaultgrade. defaultgrade changes
            // only when the name matches an entry, so a non-matching name would be stored and
            // shown while the event carries the previous grade.
            case R.id.tv_grade:
                UApp.getInstance().onMainTab1("年级");
                SourceGradeDialog sourceGradeDialog = new SourceGradeDialog(getActivity(),l_grade,l_y,new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String name) {
                        for(int i=0;i<l_grade.size();i++){
                            if(l_grade.get(i).getGradename().equals(name)){
                                l_grade.get(i).setIsselected(true);
                                defaultgrade=l_grade.get(i).getGradename();
                            }else{
                                l_grade.get(i).setIsselected(false);
                            }
                        }
                        tv_grade.setText(name);
                        PreferenceHelper.getInstance(getActivity()).setAllgrade(name);
                        EventBus.getDefault().post(new SendhomeEvent(defaultgrade));
                    }

                    @Override
                    public void dismissdialog() {

                    }
                });
                sourceGradeDialog.show();

                break;

            // This branch and the search branch below open the same screen when the user is logged
            // in.
            case R.id.tv_tozuowenanli:
                if(TextUtils.isEmpty(existone)){
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }else{
                    startActivity(new Intent(getActivity(), TuijianfanweiNewActivty.class));
                }

                break;

            case R.id.linear_search:  //搜索
                UApp.getInstance().onMainTab1("搜索");  //搜索
                if(TextUtils.isEmpty(existone)){
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }else{

                    startActivity(new Intent(getActivity(), TuijianfanweiNewActivty.class));
                }

                break;
            // When logged out this branch returns right after opening LoginActivty; otherwise it
            // opens the writing screen with an empty "zuowenid" extra. The English and sync
            // branches below follow the same pattern.
            case R.id.linear_chinese:  //ai批改
                UApp.getInstance().onMainTab1("AI批改");
                if(TextUtils.isEmpty(existone)){
                    intent.setClass(getActivity(), LoginActivty.class);
                    startActivity(intent);
                    return;
                }
                intent=new Intent();
                intent.setClass(getActivity(), CewenwangxiezuowenActivty.class);
                bundle = new Bundle();
                bundle.putString("zuowenid", "");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.linear_english:  //智能英语作文
                UApp.getInstance().onMainTab1("英文作文批改");
                if(TextUtils.isEmpty(existone)){
                    intent.setClass(getActivity(), LoginActivty.class);
                    startActivity(intent);
                    return;
                }
                intent=new Intent();
                intent.setClass(getActivity(), EnglishxiezuowenNewActivty.class);
                bundle = new Bundle();
                bundle.putString("zuowenid", "");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.linear_tongbuzuowen:  //同步作文批改
                UApp.getInstance().onMainTab1("同步作文批改");
                if(TextUtils.isEmpty(existone)){
                    intent.setClass(getActivity(), LoginActivty.class);
                    startActivity(intent);
                    return;
                }
                intent=new Intent();
                intent.setClass(getActivity(), CewenwangxiezuowenTongbuActivty.class);
                bundle = new Bundle();
                bundle.putString("zuowenid", "");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.linear_sucai:
                UApp.getInstance().onMainTab1("素材检索");
                if(TextUtils.isEmpty(existone)){
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }else{
                    startActivity(new Intent(getActivity(),SucaijiansuoActivty.class));
                }

                break;


            case R.id.img_qiandao:
                UApp.getInstance().onMainTab1("签到");
                if(TextUtils.isEmpty(existone)){
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }else{
                    startActivity(new Intent(getActivity(),MymedalNewActivty.class));
                }

                break;
            case R.id.img_message:
                UApp.getInstance().onMainTab1("系统消息");
                if(TextUtils.isEmpty(existone)){
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }else{
                    startActivity(new Intent(getActivity(), MessageActivty.class));
                }


                break;

            // Opens its screen without a token check, as do the customer-service, group and report
            // branches below.
            case R.id.linear_meirituijian:  //每日推荐更多
                UApp.getInstance().onMainTab1("语句赏析-更多");
                intent=new Intent();
                intent.setClass(getActivity(), CijushangxiNewActivty.class);
                startActivity(intent);

                break;

            case R.id.img_kefu:
                // Needs no token; towxkefu decides by the installed WeChat app alone.
                towxkefu();

                break;
            case R.id.img_wxjiaoliu:
                UApp.getInstance().onMainTab1("微信交流群");
                intent.setClass(getActivity(), WxQunActivty.class);
                startActivity(intent);
                break;
            case R.id.img_jubao:
                alterjubaodialog();
                break;
            case R.id.relative_huiyuanquanyi:  //会员
                UApp.getInstance().onMainTab1("会员");
                if(TextUtils.isEmpty(existone)){
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }else{
                    startActivity(new Intent(getActivity(),MemberBenefitsActivty.class));
                }

                break;


            case R.id.linear_yaoqinghaoyou:
                UApp.getInstance().onMainTab1("邀请好友");
                if(TextUtils.isEmpty(existone)){
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }else{
                    startActivity(new Intent(getActivity(),MyYaoqingmaActivty.class));
                }
                break;

            case R.id.linear_zhongwenxiezuozhidao: //写作指导
                UApp.getInstance().onMainTab1("写作指导");
                if(TextUtils.isEmpty(existone)){
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }else{
                    startActivity(new Intent(getActivity(),ChineseWritingInstructionActivty.class));
                }
                break;

            case R.id.linear_gaokaotianbaozhiyuan:  //高考志愿填报
                UApp.getInstance().onMainTab1("志愿填报");
                if(TextUtils.isEmpty(existone)){
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }else{
                    intent.setClass(getActivity(), GaokaozhiyuantianbaoActivty.class);
                    startActivity(intent);
                }
                break;
            case R.id.linear_tifenmoban:  //提分模板
                UApp.getInstance().onMainTab1("提分模板");
                if(TextUtils.isEmpty(existone)){
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }else{
                    startActivity(new Intent(getActivity(),TifenmobanActivty.class));
                }
                break;

            case R.id.linear_rengongpigai:  //人工批改
                UApp.getInstance().onMainTab1("人工批改");
                if(TextUtils.isEmpty(existone)){
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }else{
                    intent=new Intent(getActivity(),ZhenrenpigaiActivty.class);
                    bundle = new Bundle();
                    bundle.putString("zuowenid", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
            case R.id.linear_xiaodingjiangzuowen:  //小丁讲作文
                UApp.getInstance().onMainTab1("小叮讲作文");
                if(TextUtils.isEmpty(existone)){
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }else{
                    startActivity(new Intent(getActivity(), XDjiangzuowenActivty.class));
                }
                break;
            case R.id.linear_jiaxiaohudong:    //家校互动
                UApp.getInstance().onMainTab1("家校互动");
                if(TextUtils.isEmpty(existone)){
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }else{
                    startActivity(new Intent(getActivity(), StudyTeamActivty.class));
                }

                break;
            case R.id.linear_mingshiyiduiyi:  //名师一对一
                UApp.getInstance().onMainTab1("名师一对一");
                if(TextUtils.isEmpty(existone)){
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }else{
                    startActivity(new Intent(getActivity(), TeacherStudentSpaceActivty.class)); //老师学生空间
                }

                break;

            // Switching only changes yatitype and redraws from the bean already loaded; no new
            // request is made, so a type whose reply has not arrived shows the previous text.
            case R.id.linear_zhongkaoyati:  //中考押题
                UApp.getInstance().onMainTab1("中考押题");
                yatitype = 1;
                setyatidesinfo();
                break;
            case R.id.linear_gaokaoyati:
                UApp.getInstance().onMainTab1("高考押题");
                yatitype = 2;
                setyatidesinfo();
                break;
            // Both "more" views share this branch. When logged in, schooltype is "1" if yatitype
            // is 1 and "2" for any other value.
            case R.id.linear_yati_more:
            case R.id.tv_yati_more:
                if(TextUtils.isEmpty(existone)){
                    intent.setClass(getActivity(), LoginActivty.class);
                    startActivity(intent);
                    return;
                }else{
                    if(yatitype == 1){
                        UApp.getInstance().onMainTab1("中考押题-更多");
                        intent = new Intent();
                        intent.setClass(getActivity(), SchoolPredictExamActivty.class);
                        bundle = new Bundle();
                        bundle.putString("schooltype",""+1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
                        UApp.getInstance().onMainTab1("高考押题-更多");
                        intent = new Intent();
                        intent.setClass(getActivity(), SchoolPredictExamActivty.class);
                        bundle = new Bundle();
                        bundle.putString("schooltype",""+2);  //1 中考  2高考
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                }
                break;

            default:
                break;
        }
    }

    /**
     * 举报弹窗
     */
    private void alterjubaodialog() {
        // Shows the report dialog with a fixed string argument; both callbacks are empty, so
        // dismissing the dialog or its gohome action changes nothing on this screen.
        JubaoDialog jubaoDialog = new JubaoDialog(getActivity(),"0000-0000000", new JubaoDialog.MydialogCallBase() {
            @Override
            public void dismiss() {

            }

            @Override
            public void gohome(String str) {

            }
        });
        jubaoDialog.show();
    }






    @Override
    public void OnBannerClick(Object data, int position) {
        LogUtils.d("bannerposition==="+position);
        // The label sent to UApp comes from UAppConst mapped by the banner position alone, not by
        // the banner's action.
        UApp.getInstance().onMainTab1(UAppConst.mapValueTab1Banner(position));
        Intent intent=new Intent();
        Bundle mybanner;
        // Login is judged by the stored token here too: an empty token means iflogin is false, and
        // most actions then open LoginActivty.
        String s = PreferenceHelper.getInstance(getActivity()).getToken();
        boolean iflogin;
        if(TextUtils.isEmpty(s)){
            iflogin=false;
        }else{
            iflogin=true;
        }
        // The position indexes bannerInfoNewBean's data directly; this works because setadvbanner
        // built the adapter from l_banner, which copies that list in the same order.
        BannerInfoNewBean.Data data1 = bannerInfoNewBean.getData().get(position);

        int actionType = 0;
        int actionPage = 0;
        // actionType is read before actionPage is parsed, so a non-numeric actionPage, such as a
        // URL, throws only after actionType is set; actionPage then stays 0. Parsing also
        // normalises the page: "07" becomes 7, so s_action is "7".
        try{
            actionType = data1.getActionType();
            actionPage = Integer.parseInt(data1.getActionPage());
        }catch(Exception e){
            LogUtils.d("转化异常"+e.toString());
        }
        String s_action = actionPage+"";

        // Type 1 dispatches on the page number from "1" to "17". Pages 1 and 4 open without a
        // login check, 12 goes to customer service, and 13, 14 and any other number, including 0
        // from a failed parse, open MessageActivty with actionParam when logged in.
        if(actionType == 1){
            if(s_action.equalsIgnoreCase("1")){  //分享
                intent = new Intent();
                intent.setClass(getActivity(), ShareDesActivty.class);
                mybanner = new Bundle();
                mybanner.putString("banner",data1.getActionParam());
                intent.putExtras(mybanner);
                startActivity(intent);
            }else if(s_action.equalsIgnoreCase("2")){  //作文批改

                if(iflogin){
                    intent.setClass(getActivity(),CewenwangxiezuowenActivty.class);
                    mybanner=new Bundle();
                    mybanner.putString("banner",data1.getActionParam());
                    intent.putExtras(mybanner);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }
            }else if(s_action.equalsIgnoreCase("3")){  //英语作文批改
                if(iflogin){
                    intent.setClass(getActivity(),EnglishxiezuowenNewActivty.class);
                    mybanner=new Bundle();
                    mybanner.putString("banner",data1.getActionParam());
                    intent.putExtras(mybanner);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }
            }else if(s_action.equalsIgnoreCase("4")){
                intent.setClass(getActivity(),MainOnlineNewActivty.class);
                mybanner=new Bundle();
                mybanner.putString("banner",data1.getActionParam());
                intent.putExtras(mybanner);
                startActivity(intent);
            }else if(s_action.equalsIgnoreCase("5")){
                if(iflogin){
                    intent.setClass(getActivity(),PayDetailSecondActivty.class);
                    mybanner=new Bundle();
                    mybanner.putString("banner",data1.getActionParam());
                    intent.putExtras(mybanner);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }
            }else if(s_action.equalsIgnoreCase("6")){   //兑换码
                if(iflogin){
                    intent.setClass(getActivity(),DuihuanmaActivty.class);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }
            }else if(s_action.equalsIgnoreCase("7")){   //网页
                if(iflogin){
                    intent.setClass(getActivity(),MyBannerWebviewActivty.class);
                    mybanner = new Bundle();
                    mybanner.putString("banner",data1.getActionParam());
                    intent.putExtras(mybanner);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }
            }else if(s_action.equalsIgnoreCase("8")){     //推荐练习
                if(iflogin){
                    startActivity(new Intent(getActivity(),TuijianlianxiActivty.class));
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }

            }else if(s_action.equalsIgnoreCase("9")){     //作文统计
                if(iflogin){
                    intent=new Intent();
                    intent.setClass(getActivity(), ZuowenTongjiActivty.class);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }
            }else if(s_action.equalsIgnoreCase("10")){ //我的勋章
                if(iflogin){
                    startActivity(new Intent(getActivity(), MymedalNewActivty.class));
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }
            }else if(s_action.equalsIgnoreCase("11")){ //我的邀请码
                if(iflogin){
                    intent=new Intent();
                    intent.setClass(getActivity(), MyYaoqingmaActivty.class);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }
            }else if(s_action.equalsIgnoreCase("12")){   //微信在线客服
                towxkefu();
            }else if(s_action.equalsIgnoreCase("13")){    //系统消息
                if(iflogin){
                    intent.setClass(getActivity(),MessageActivty.class);
                    mybanner=new Bundle();
                    mybanner.putString("banner",data1.getActionParam());
                    intent.putExtras(mybanner);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }
            }else if(s_action.equalsIgnoreCase("14")){    //系统消息
                if(iflogin){
                    intent.setClass(getActivity(),MessageActivty.class);
                    mybanner=new Bundle();
                    mybanner.putString("banner",data1.getActionParam());
                    intent.putExtras(mybanner);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }
            }else if(s_action.equalsIgnoreCase("15")){   //徽章功能
                if(iflogin){
                    intent.setClass(getActivity(),BadgeActivty.class);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }
            }else if(s_action.equalsIgnoreCase("16")){      //优惠券
                if(iflogin){
                    intent.setClass(getActivity(),MycouponActivty.class);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }

            }else if(s_action.equalsIgnoreCase("17")){      //叮叮作文卡
                if(iflogin){
                    intent.setClass(getActivity(),DingdingzuowenkaActivty.class);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }

            }else{

                if(iflogin){
                    intent.setClass(getActivity(),MessageActivty.class);
                    mybanner=new Bundle();
                    mybanner.putString("banner",data1.getActionParam());
                    intent.putExtras(mybanner);
                    startActivity(intent);
                }else{
                    startActivity(new Intent(getActivity(),LoginActivty.class));
                }
            }




        }else if(actionType == 2){   //跳转到浏览器
            try{
                intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(data1.getActionPage()));
                startActivity(intent);

            }catch(Exception e){
                LogUtils.d(e.toString());
            }

        }else{

            // Any action type other than 1 or 2, including 0 when reading the type failed, falls
            // back to the message screen when logged in.
            if(iflogin){
                intent.setClass(getActivity(),MessageActivty.class);
                mybanner=new Bundle();
                mybanner.putString("banner",data1.getActionParam());
                intent.putExtras(mybanner);
                startActivity(intent);
            }else{
                startActivity(new Intent(getActivity(),LoginActivty.class));
            }
        }






    }


    /**
     * 首页布局上方的广告信息
     */
    private BannerInfoNewBean bannerInfoNewBean;
    /**
     * Status 0 with data copies each item's image into l_banner with an empty url and posts
     * success. Status 0 with null data, any other status except 10006, a failed request, or a
     * parse error, including a null bean, posts INT_BANNER_FAULT, which later resets
     * bannerInfoNewBean.
     */
    private void getbannerinfo() {
        OkHttptool.getsharebannerinfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String responseData) {
                Log.d("onSuccess", "banner信息====" + responseData);
                Gson gson = new Gson();
                try {
                    bannerInfoNewBean = gson.fromJson(responseData,BannerInfoNewBean.class);
                    if(bannerInfoNewBean.getStatus()==0){
                        // Clearing comes before the null-data check, so a reply without data still
                        // leaves l_banner empty.
                        l_banner.clear();  //先进行清除
                        if(bannerInfoNewBean.getData()==null){
                            mHandler.sendEmptyMessage(INT_BANNER_FAULT); //接口返回无数据
                            return;
                        }
                        for(int i=0;i<bannerInfoNewBean.getData().size();i++){
                            // The url slot is always empty here; banner taps are routed from
                            // bannerInfoNewBean in OnBannerClick, not from this url.
                            l_banner.add(new BannerInfoBean.data(bannerInfoNewBean.getData().get(i).getBanner(),""));
                        }
                        mHandler.sendEmptyMessage(INT_BANNER_SUCCESS); //接口返回有数据
                    }else if(bannerInfoNewBean.getStatus()==10006){
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    }else{
                        mHandler.sendEmptyMessage(INT_BANNER_FAULT); //接口有返回值
                    }

                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_BANNER_FAULT);  //接口返回异常
                }
            }

            @Override
            public void onFailed() {
                Log.d("onSuccess", "banner信息获取失败");
                mHandler.sendEmptyMessage(INT_BANNER_FAULT);  //接口请求失败
            }
        });
    }

    /**
     * 设置轮播广告
     */
    private void setadvbanner(){

        // l_urls and l_mynewbanner are both rebuilt on every call.
        l_urls = new ArrayList<>();
        l_mynewbanner.clear();
        for(int i=0;i<l_banner.size();i++){
            l_urls.add(l_banner.get(i).getImg());
            Log.d("l_urls","l_urls==="+l_urls.get(i));
            l_mynewbanner.add(new BannerDatebean(l_banner.get(i).getUrl(),l_banner.get(i).getImg()));
        }
        // A new adapter is set on each call and the view starts on item 1 without animation. The
        // fragment is registered as the banner's lifecycle observer and as its tap listener, which
        // sends taps to OnBannerClick.
        MyBannerAdapter mybannerAdapter = new MyBannerAdapter(l_mynewbanner);
        banner.setAdapter(mybannerAdapter)
                .setCurrentItem(1,false)
                .addBannerLifecycleObserver(this) //添加生命周期观察者
                .setBannerRound(BannerUtils.dp2px(10)) //边框
                .addPageTransformer(new RotateYTransformer()) //动画
                .setIndicator(new CircleIndicator(getActivity()))
                .setOnBannerListener(this);
    }

    /**
     * 每日推荐
     */
    private void geteverydaygood(){
        // Requests recommendations with the type argument "1". Status 0 replaces l_one's contents
        // and posts success; 10006 posts TOKEN_LOST; any other status, or a null bean, posts
        // nothing, so a progress dialog would stay until another message dismisses it.
        OkHttptool.geteverydayrecommend(PreferenceHelper.getInstance(getActivity()).getToken(), "1", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String responseData) {
                Log.d("onSuccess", "每日推荐名人名句====" + responseData);
                Gson gson = new Gson();
                try {
                    recommendBeanone = gson.fromJson(responseData, RecommendBean.class);
                    if(recommendBeanone!=null){
                        if(recommendBeanone.getStatus()==0){
                            l_one.clear();
                            l_one.addAll(recommendBeanone.getData());
                            mHandler.sendEmptyMessage(INT_TYPEONE_SUCCESS);
                        }else if(recommendBeanone.getStatus()==10006){
                            mHandler.sendEmptyMessage(TOKEN_LOST);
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


    @Override
    public void onResume() {
        super.onResume();


        LogUtils.d("MainMainPageTwoFragmentonResume");
        UApp.getInstance().onMainPageStart(1);
        checkmessagenum();
        getstudentinfo();
        if(!TextUtils.isEmpty(PreferenceHelper.getInstance(getActivity()).getToken())){
            getdataforreservationunnumdes();
        }

        // A loaded banner is kept across resumes; only a fault, which nulls bannerInfoNewBean, or
        // a banner never yet loaded triggers a new request.
        if(bannerInfoNewBean == null){
            getbannerinfo();
        }

    }

    /**
     * 控件被销毁时调用
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, SendhomeEvent posts no longer reach onMessageEvent in this fragment.
        EventBus.getDefault().unregister(this);
    }
    private void towxkefu(){
        // Stops with a toast when WeChat is not installed. Otherwise the customer-service request
        // is sent only when the installed app reports a supported API level at or above the fixed
        // threshold below; a lower level shows a toast instead.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);
        if (!api.isWXAppInstalled()) {
            ToastUtils.toast(getActivity(),"请下载微信");
            return;
        }
        int wxSdkVersion = api.getWXAppSupportAPI();
        if (wxSdkVersion >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID";
            api.sendReq(req);
        } else {
            ToastUtils.toast(getActivity(),"微信版本过低，不支持此功能");
        }
    }

    JavaCallBean messagenumbean;
    /**
     * Parses the unread message count with the stored token. A null bean, a non-zero status, a
     * parse error or a failed request all post INT_MESSAGE_FAULT; this request has no 10006 check,
     * so it never posts TOKEN_LOST. The progress dialog is dismissed on both the success and
     * failure paths.
     */
    public void checkmessagenum(){
        OkHttptool.getmessagenum(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String responseData) {
                dismissProgressDialog();
                Gson gson = new GsonBuilder().create();
                LogUtils.d("消息数量返回==="+responseData);
                try {

                    messagenumbean = gson.fromJson(responseData, JavaCallBean.class);
                    if(messagenumbean==null){
                        mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                        return;
                    }
                    if(messagenumbean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_MESSAGE_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                    }

                } catch (Exception e) {
                    LogUtils.d("异常"+e.toString());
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
     * Every request callback ends by posting a what-code here, and all view changes for replies
     * happen in this switch. The Handler is built at field initialization with no Looper argument,
     * so it runs on the looper of the thread that constructs the fragment.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_READUNNUM_SUCCESS:
                    setunreadnuminfos();
                    break;
                case INT_READUNNUM_FAULT:
                    break;

                case INT_ENABLECHECK_SUCCESS:
                    break;
                case INT_ENABLECHECK_FAULT:
                    break;

                case INT_MESSAGE_SUCCESS:

                    // The data string is parsed as an int: "3" shows the dot icon, while "0", a
                    // negative number, an empty string or "abc" shows the plain icon.
                    if(!TextUtils.isEmpty(messagenumbean.getData())){
                        try{
                            int mynum = Integer.parseInt(messagenumbean.getData());
                            if(mynum>0){
                                img_message.setImageResource(R.drawable.icon_maintwo_message_dian);
                            }else{
                                img_message.setImageResource(R.drawable.icon_maintwo_message);
                            }
                        }catch(Exception e){
                            LogUtils.d(e.toString());
                            img_message.setImageResource(R.drawable.icon_maintwo_message);
                        }
                    }else{
                        img_message.setImageResource(R.drawable.icon_maintwo_message);
                    }
                    break;

                case INT_MESSAGE_FAULT:
                    img_message.setImageResource(R.drawable.icon_maintwo_message);
                    break;
                // Either reply redraws only the type selected in yatitype, so a reply for the
                // other type is stored in its bean but shown only after the user switches.
                case INT_YATI_SUCCESS:
                case INT_YATI_GAO_SUCCESS:
                    setyatiforuiinfos();

                    break;
                // A failed reply leaves the panel as it is, keeping the layout text or the last
                // record shown.
                case INT_YATI_FAULT:
                case INT_YATI_GAO_FAULT:

                    break;
                case INT_TYPEONE_SUCCESS: //每日推荐
                    dismissProgressDialog();
                    // Works because geteverydaygood refilled l_one, the list this adapter was
                    // built over, before posting this code.
                    everyDayGoodWordAdapterone.notifyDataSetChanged();

                    break;
                case INT_BANNER_SUCCESS:  //广告信息
                    try{
                        // Any exception from building the banner is logged and dropped;
                        // bannerInfoNewBean stays set, so onResume will not retry the request.
                        setadvbanner();
                    }catch(Exception e){
                        LogUtils.d(e.toString());
                    }
                    break;
                case INT_BANNER_FAULT:
                    ToastUtils.toast(getActivity(),"获取广告信息失败");
                    // Clearing the bean makes the next onResume call getbannerinfo again.
                    bannerInfoNewBean = null; //设置成空，然后可以重新获取广告
                    break;
                case TOKEN_LOST:
                    dismissProgressDialog();
                    // A lost token drops the membership panel back to the ordinary look without
                    // changing the stored token.
                    setnologin();
                    break;
                case INT_TYPEONE_FAULT:
                    dismissProgressDialog();
                    break;


                case INT_STUDENT_FAULT:

                    break;
                case INT_STUDENT_SUCCESS:
                    setstudentinfo();
                    break;

                default:
                    break;
            }

        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d("hidden=="+hidden);
        if(hidden){

            UApp.getInstance().onMainPageEnd(1);
        }else{
            UApp.getInstance().onMainPageStart(1);
            checkmessagenum();


            if(!TextUtils.isEmpty(PreferenceHelper.getInstance(getActivity()).getToken())){
                getdataforreservationunnumdes();

            }
        }
        super.onHiddenChanged(hidden);
    }


    private void setparentjushang(){
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        // The top layout is pushed down by the status bar height, from getStatusBarHeight, so its
        // content sits below the status bar.
        int margin_top = getStatusBarHeight();
        lp.setMargins(0,margin_top,0,0);
        relative_parent.setLayoutParams(lp);
        LogUtils.d("top====="+margin_top);
    }

    /**
     * 志愿填报和押题区域的尺寸
     */
    private void setyatiyuanchuanuiinfo(){
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) linear_gaokaotianbaozhiyuan.getLayoutParams();
        // The panel spans the screen less 54 dp, with height 63/320 of that width. For 1080 px
        // with dp2px(54) returning 162: 918 wide and 918*63/320 = 180, truncated from 180.7.
        int s_w = ScreenUtil.getScreenWidth(getActivity()) - UIUtils.dp2px(54);
        int s_h = s_w*63/320;
        lp.width = s_w;
        lp.height = s_h;
        linear_gaokaotianbaozhiyuan.setLayoutParams(lp);

        LinearLayout.LayoutParams lp_yati = (LinearLayout.LayoutParams) relative_yati.getLayoutParams();
        // The panel is 307/360 of the screen width wide and 100/360 of it tall; on 1080 px that is
        // 921 by 300.
        int screenwidth = ScreenUtil.getScreenWidth(getActivity());
        lp_yati.width = screenwidth*307/360;
        lp_yati.height = screenwidth*100/360;
        relative_yati.setLayoutParams(lp_yati);
    }





    //个人信息接口
    private void getstudentinfo(){
        // Runs even with an empty token. Status 0 posts success, 10006 posts TOKEN_LOST, and any
        // other status, a parse error or a failed request posts INT_STUDENT_FAULT, which changes
        // nothing; a null bean posts nothing.
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String responseData) {
                Log.d("个人中心onSuccess", "onSuccess====" + responseData);
                Gson gson = new Gson();
                try {
                    userJavaBean = gson.fromJson(responseData, UserJavaBean.class);
                    if(userJavaBean!=null){
                        if(userJavaBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        }else if(userJavaBean.getStatus()==10006){
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        }else{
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
     * 设置学生的基本信息
     */
    private void setstudentinfo() {

        UserJavaBean.Data userdata = userJavaBean.getData();
        // Only VipLevel "2" gets the gold styling with the formatted end date. A VIP with a null
        // end time leaves the panel exactly as it was, and every other level gets the ordinary
        // look through setnologin.
        if(userdata.getVipLevel().equalsIgnoreCase("2")){       //vip
            if(userdata.getVipExpiryEndTime()==null){

            }else{
                String s_timetwo = DateUtils.dateToString(userdata.getVipExpiryEndTime(),DateUtils.DATE_FORMAT_CHINESE);
                tv_huiyuanmingcheng.setText("星海会员");
                tv_vipendtime.setText(s_timetwo+"到期");
                img_vipmark.setImageResource(R.drawable.icon_maintwo_hjhy);
                relative_huiyuanquanyi.setBackgroundResource(R.drawable.bg_yellow_jianbian_eight);
                tv_huiyuanmingcheng.setTextColor(Color.parseColor("#FFAE6002"));
                tv_vipendtime.setTextColor(Color.parseColor("#FFC58616"));
            }
        }else{   //普通会员
            setnologin();
        }

    }
    /**
     * 未登录的时候显示普通的状态
     */
    private void setnologin() {
        // Shared reset for the ordinary membership look; used for non-VIP users, for TOKEN_LOST
        // and for the logout event.
        tv_huiyuanmingcheng.setText("普通会员");
        tv_vipendtime.setText("开通会员解锁特权");
        img_vipmark.setImageResource(R.drawable.icon_maintwo_pthy);
        relative_huiyuanquanyi.setBackgroundResource(R.drawable.bg_putonghuiyuan);
        tv_huiyuanmingcheng.setTextColor(Color.parseColor("#FF6F49FA"));
        tv_vipendtime.setTextColor(Color.parseColor("#FF724CFA"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void onMessageEvent(SendhomeEvent event){
        LogUtils.d("onMessageEvent"+event.getMessage());
        if(event.getMessage().equalsIgnoreCase("exitlogin")){
            LogUtils.d("退出登录");
            setnologin();
        }else if(event.getMessage().equalsIgnoreCase("upunreadnumforreservation")){  //阅读预约的信息
        }


    }

    /**
     * 押题
     */
    private void setyatidesinfo(){

        // Highlights the selected tab by size, colour and underline view and swaps the background
        // and top image. Only the type 1 branch blanks the title first; the type 2 branch leaves
        // the old title for setyatiforuiinfos to overwrite if a record exists.
        if(yatitype == 1){
            linear_yati.setBackgroundResource(R.drawable.bg_green_d7f9d2_eight);
            img_yati_top.setImageResource(R.drawable.bg_yati_zhongkao_top);
            tv_yati_zhong.setTextSize(16);
            tv_yati_zhong.setTextColor(Color.parseColor("#FF333333"));
            tv_yati_gao.setTextSize(14);
            tv_yati_gao.setTextColor(Color.parseColor("#FF666666"));
            view_yatione.setVisibility(View.VISIBLE);
            view_yatitwo.setVisibility(View.INVISIBLE);
            tv_yati_title.setText("");

        }else{
            linear_yati.setBackgroundResource(R.drawable.bg_blue_d9eafe_eight);
            img_yati_top.setImageResource(R.drawable.bg_yati_gaokao_top);
            tv_yati_zhong.setTextSize(14);
            tv_yati_zhong.setTextColor(Color.parseColor("#FF666666"));
            tv_yati_gao.setTextSize(16);
            tv_yati_gao.setTextColor(Color.parseColor("#FF333333"));

            view_yatione.setVisibility(View.INVISIBLE);
            view_yatitwo.setVisibility(View.VISIBLE);
        }
        // Refills the text from the bean for the newly selected type.
        setyatiforuiinfos();
    }

    private void setyatiforuiinfos(){
        // Takes the first record of the selected type's bean. A null bean, missing data or an
        // empty records list throws, is logged, and leaves records null, so the text views keep
        // whatever they showed before. Both branches set the same author image.
        ExamCompositionBean.Data.Records records = null;
        if(yatitype == 1){
            try{
                records = zhongkaoYatiBean.getData().getRecords().get(0);
            }catch(Exception e){
                LogUtils.d(e.toString());
            }
            img_yati_author.setImageResource(R.drawable.icon_yati_author_purplehead);
        }else{
            try{
                records = gaokaoYatiBean.getData().getRecords().get(0);
            }catch(Exception e){
                LogUtils.d(e.toString());
            }

            img_yati_author.setImageResource(R.drawable.icon_yati_author_purplehead);
        }
        if(records!=null){
            tv_yati_title.setText(records.getConception());
            tv_yati_content.setText(records.getRhyme());
            tv_yati_author.setText(records.getAuthor());
            // The view count is turned into text by string concatenation, so setText gets the
            // number's decimal form.
            tv_yati_liunum.setText(""+records.getViewNum());
        }



    }


    //compositionType: 1=中考，2=高考
    private void getyatiinfo(final String compositionType){

        // The request always asks for page "1" with an empty authorType and a fixed "1" as its
        // last argument; only compositionType varies between the two calls from setdata.
        String authorType = "";
        final String page = "1";//页码:默认第1页
        OkHttptool.getexamcompositioninfo(PreferenceHelper.getInstance(getActivity()).getToken(),authorType,compositionType,page,"1", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String responseData) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("押题作文列表=====",responseData);
                // Exactly "1", ignoring case, stores into zhongkaoYatiBean; any other
                // compositionType stores into gaokaoYatiBean. A status other than 0, or a parse
                // error, including a null bean, posts the matching fault code.
                if(compositionType.equalsIgnoreCase("1")){ //中考
                    try {

                        zhongkaoYatiBean = gson.fromJson(responseData, ExamCompositionBean.class);
                        if(zhongkaoYatiBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_YATI_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_YATI_FAULT);
                        }
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                        mHandler.sendEmptyMessage(INT_YATI_FAULT);
                    }
                }else{ //高考
                    try {

                        gaokaoYatiBean = gson.fromJson(responseData, ExamCompositionBean.class);
                        if(gaokaoYatiBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_YATI_GAO_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_YATI_GAO_FAULT);
                        }
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                        mHandler.sendEmptyMessage(INT_YATI_GAO_FAULT);
                    }
                }

            }

            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                // A failed request posts INT_YATI_FAULT for either type; since both fault codes
                // share an empty branch in mHandler, the outcome is the same.
                mHandler.sendEmptyMessage(INT_YATI_FAULT);
            }
        });
    }



    //预约未读消息，
    private void getdataforreservationunnumdes(){

        // The unread count is measured from the last reservation exit time stored in the local
        // chat database for this student id.
        String s_token = PreferenceHelper.getInstance(getActivity()).getToken();
        String s_userid = PreferenceHelper.getInstance(getActivity()).getStuid();
        Long l_readtime = (long)0;
        // A missing row or any database error is logged and leaves the time at 0.
        try{
            l_readtime = ChatUserDataBase.getDatabase(getActivity()).chatUserBeanDao().loadchatuser(s_userid).getReservationexittime();

        }catch(Exception e){
            LogUtils.d(e.toString());
        }
        // With no stored time, the window starts seven days back: 1000*60*60*24*7 = 604,800,000
        // ms, which fits in an int, so the product does not overflow before it is subtracted from
        // the long clock value.
        if(l_readtime<=0){
            l_readtime = System.currentTimeMillis() - 1000*60*60*24*7;
        }


        LogUtils.d("MainMainPageTwoFragment 愉悦的未读消息的time==="+l_readtime);
        // The start time is sent as a decimal string of epoch milliseconds. Status 0 posts
        // success, 10006 posts TOKEN_LOST, and anything else, including a parse error, posts the
        // fault code, which changes nothing.
        OkHttptool.getreservationunreadnuminfo(s_token, l_readtime+"", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String responseData) {
                Log.d("获取预约的未读消息", "onSuccess====" + responseData);
                Gson gson = new Gson();
                try {
                    unreadReservationNumJavaBean = gson.fromJson(responseData, UnreadReservationNumJavaBean.class);
                    if(unreadReservationNumJavaBean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_READUNNUM_SUCCESS);
                    }else if(unreadReservationNumJavaBean.getStatus()==10006){
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    }else{
                        mHandler.sendEmptyMessage(INT_READUNNUM_FAULT);
                    }
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_READUNNUM_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_READUNNUM_FAULT);
            }
        });
    }

    private void setunreadnuminfos(){
        // A positive count shows the marker; zero or a negative count hides it with INVISIBLE, so
        // the marker keeps its space in the layout.
        if(unreadReservationNumJavaBean.getData()>0){
            tv_yuyuenureadmessagenum.setVisibility(View.VISIBLE);
        }else{
            tv_yuyuenureadmessagenum.setVisibility(View.INVISIBLE);
        }

    }


}
