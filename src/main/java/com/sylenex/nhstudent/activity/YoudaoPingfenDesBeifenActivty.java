/*
 * Shows a scoring report for one essay. The parsed result comes from the launching Intent's
 * "result" JSON, or, when that is empty, from a fetch by essay id. The report fills header views,
 * records the correction in a local per-essay table that drives score dialogs, and builds a
 * three-page pager: original text with errors and good words, overall comment, and error analysis.
 * Network callbacks for the report, collect status and public status only post message codes to
 * mHandler, which does the view work. setDate uses the views and cewendata that initViews sets up,
 * so initViews must run first.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.adapter.YoudaoSimpleAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CallBackBean;
import com.sylenex.nhstudent.bean.CewenwangSimpleBean;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.ErrorList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.TuijianlianxiCollectStutusBean;
import com.sylenex.nhstudent.bean.YdcorrectedContentBean;
import com.sylenex.nhstudent.bean.YddetailedEvaluationBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.bean.ZuowenBean;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.fragment.YD_PingjiayuFragment;
import com.sylenex.nhstudent.fragment.YD_YJDPFragment;
import com.sylenex.nhstudent.fragment.YD_cuowufenxiFragment;
import com.sylenex.nhstudent.room.ZuowenDataBase;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyShareDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.SortUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.ZuowenScoreDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab headers, underline views and pager pages share the indices 0, 1 and 2, and setstatus keeps
 * them in step. The collect and public controls apply only when practiceId is non-empty.
 */
public class YoudaoPingfenDesBeifenActivty extends BaseActivity implements View.OnClickListener{
    /**
     * Raw report JSON from the "result" extra. When it is empty, cewendata stays null and setDate
     * fetches the report instead.
     */
    private String result ="";
    /**
     * Starts as the "zuowenid" extra and is replaced by the parsed data id when that id is
     * non-empty. It is used for the fetch, the continue-correcting screen and both share paths.
     */
    private String zuowenid ="";
    /**
     * initViews overwrites this with the "content_num" extra, or with "" when the extra is absent.
     * The "0" default therefore never reaches the word-count text.
     */
    private String content_num="0";
    /**
     * Together with practiceId, this decides whether the continue button and public toggle are
     * shown or hidden, and whether the collect status is fetched.
     */
    private boolean ismine=true;//是否是我的作文
    /**
     * A non-empty value marks a practice essay. Only then does setbaseui set the public icon, and
     * only then can the collect and public requests be made.
     */
    private String practiceId="";//练习编号
    private LinearLayout linear_xuanze,linear_tiankong,linear_zhuguanti,linear_tifendian,linear_tuijianlianxi,
            linear_public;
    private TextView tv_title,tv_grade,tv_score,tv_zuowentype,tv_yuanwendianping,tv_tishengjianyi,
            tv_tuozhanxuexi,tv_zishu,right_btn;
    private ImageView img_collect,img_share,img_public;
    View view_one,view_two,  view_three  ;
    /**
     * Static so that the static setChildObjectForPosition can reach it. It holds the pager of
     * whichever instance last ran initViews.
     */
    static MyViewPagerOld viewpager_wrong;
    /**
     * Judge result from the parsed report. It is non-null right after initViews only when the
     * Intent carried the result.
     */
    private YoudaoPingfenBean.Data.JudgeResult cewendata;
    /**
     * Message codes posted to mHandler, one success or failure code per request. They must stay
     * distinct from each other and from the 11 and 12 codes below.
     */
    private static final int INT_COLLECT_FAULT = 3;
    public static final int INT_COLLECT_SUCCESS = 2;
    private static final int INT_COLLECT_SET_FAULT = 5;
    public static final int INT_COLLECT_SET_SUCCESS = 4;
    public static final int INT_PUBILC_SET_SUCCESS = 6;
    private static final int INT_PUBLIC_SET_FAULT = 7;
    MyFragmentPagerAdapter  myFragmentPagerAdapter;
    private RecyclerView recycler_simple;
    private YoudaoSimpleAdapter simpleAdapter;
    /**
     * getData() is 0 for not collected and 1 for collected, as read by setcollectstatus and
     * setcollectinfo. It is assigned only by getcollectstatus.
     */
    private TuijianlianxiCollectStutusBean tuijianlianxiCollectStutusBean;//收藏状态
    private CallBackBean callBackBean;//设置收藏状态或者公开状态的回调
    /**
     * setpublicinfo sends this value as it stands. After a successful request the handler swaps it
     * between "0" and "1" together with the icon. setbaseui sets it to "0" when the server's
     * practiceShow is "1".
     */
    private String status_public ="1";//公开状态;1表示私有(首次进入默认为私有)，0表示公有
    /**
     * Records the tab index last chosen by setstatus. It starts at -1 before any tab has been
     * selected.
     */
    static int int_default_position=-1;
    private List<CewenwangSimpleBean> l_mysimple=new ArrayList<>();
    private YoudaoPingfenBean youdaoPingfenBean;
    /**
     * Message codes for the report fetch started by getpingfendata.
     */
    private static final int INT_LIQI_BASE_SUCCESS =11;
    public  static final int INT_LIQI_BASE_FAULT =12;

    @Override
    protected void setDate() {
        setdefaultinfos();
        initclick();
        if(cewendata != null ){
            setpingfendes();
            setfragmentlist();//设置滑动界面的内容

        }else{
            getpingfendata();
        }
    }
    /**
     * There are three cases. A practice essay of the user's own gets the continue button and the
     * public toggle. A practice essay of someone else hides both plus the collect icon, then
     * requests the collect status. A non-practice essay gets the continue button with collect and
     * public hidden.
     */
    private void setdefaultinfos(){
        //首次进入默认情况，收藏不可见，公开可见
        if(!TextUtils.isEmpty(practiceId)){
            setHeadTitle("学生作文提升报告");
            if(ismine){
                setRightData("继续批改");
                img_collect.setVisibility(View.GONE);
                linear_public.setVisibility(View.VISIBLE);
            }else{
                right_btn.setVisibility(View.GONE);
                img_collect.setVisibility(View.GONE);
                linear_public.setVisibility(View.GONE);
                // The result arrives asynchronously as INT_COLLECT_SUCCESS or INT_COLLECT_FAULT.
                // On success the handler only changes the collect icon's image.
                getcollectstatus();
            }
        } else{//首次进入默认情况，收藏不可见，公开不可见
            setHeadTitle("学生作文提升报告");
            setRightData("继续批改");
            img_collect.setVisibility(View.GONE);
            linear_public.setVisibility(View.GONE);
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
     * Fills the title, grade, theme, score and word count from youdaoPingfenBean, so it must not
     * run before the bean is set. For example, content_num "520" displays as "520字".
     */
    private void setbaseui(){
        tv_score.setText(""+cewendata.getResult().getScoreCollection().getScore());
        tv_title.setText(youdaoPingfenBean.getData().getTitle());
        tv_grade.setText(youdaoPingfenBean.getData().getGradeName());
        tv_zuowentype.setText(youdaoPingfenBean.getData().getThemeName());
        tv_zishu.setText(content_num+"字");

        youdaoPingfenBean.getData().getGradeName();
        // The public icon is set only for practice essays. A failure here, such as a null
        // practiceShow, is logged and leaves status_public and the icon as they were.
        try{
            if(!TextUtils.isEmpty(practiceId)){
                // practiceShow "1" gives the selected icon and status_public "0". Any other value
                // gives the unselected icon and "1".
                if(youdaoPingfenBean.getData().getPracticeShow().equalsIgnoreCase("1")){//1表示公开
                    img_public.setImageResource(R.drawable.icon_tuijianlianxiti_ispublic_selected);
                    status_public="0";
                }else{
                    img_public.setImageResource(R.drawable.icon_tuijianlianxiti_ispublic_select);
                    status_public="1";
                }
            }
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
    }
    @Override
    protected void initViews() {
        setBackShow(true);
        // Extras are dereferenced without a check, so the launching Intent must carry a Bundle.
        Bundle extras = getIntent().getExtras();
        result = extras.getString("result", "");
        LogUtils.d("传递过来的惠特米勒数据==="+ result);
        zuowenid = extras.getString("zuowenid", "");
        content_num = extras.getString("content_num", "");
        try{
            ismine = extras.getBoolean("ismine", true);
            practiceId = extras.getString("practiceId", "");
        }catch(Exception e){
            LogUtils.d(e.toString());
        }
        // Parsing happens only for a non-empty result. The essay id from the data takes precedence
        // over the "zuowenid" extra.
        if(!TextUtils.isEmpty(result)){
            Gson gson=new Gson();
            youdaoPingfenBean= gson.fromJson(result, YoudaoPingfenBean.class);
            cewendata = youdaoPingfenBean.getData().getJudgeResult();
            LogUtils.d("zuowenid==" + youdaoPingfenBean.getData().getId() );
            if(!TextUtils.isEmpty(youdaoPingfenBean.getData().getId())){
                zuowenid = youdaoPingfenBean.getData().getId();
            }
            // This runs before any view is looked up, which works because it touches only the
            // bean, preferences and local database. It runs only on the Intent path, not after a
            // network fetch.
            setscoredialog();
        }
            //学生基本信息控件
        tv_title =findViewById(R.id.tv_title);
        tv_zuowentype =findViewById(R.id.tv_zuowentype);
        tv_grade =findViewById(R.id.tv_grade);
        tv_score =findViewById(R.id.tv_score);
        tv_yuanwendianping =findViewById(R.id.tv_yuanwendianping);
        tv_tishengjianyi =findViewById(R.id.tv_tishengjianyi);
        tv_tuozhanxuexi =findViewById(R.id.tv_tuozhanxuexi);
        //下标线
        view_one =findViewById(R.id.view_one);
        view_two =findViewById(R.id.view_two);
        view_three =findViewById(R.id.view_three);
        viewpager_wrong = (MyViewPagerOld) findViewById(R.id.viewpager_wrong);
        linear_xuanze =findViewById(R.id.linear_xuanze);
        linear_tiankong =findViewById(R.id.linear_tiankong);
        linear_zhuguanti =findViewById(R.id.linear_zhuguanti);
        linear_tifendian =findViewById(R.id.linear_tifendian);
        tv_zishu =findViewById(R.id.tv_zishu);
        right_btn =findViewById(R.id.right_btn);
        img_collect =findViewById(R.id.img_collect);
        linear_tuijianlianxi =findViewById(R.id.linear_tuijianlianxi);
        linear_public =findViewById(R.id.linear_public);
        img_public =findViewById(R.id.img_public);
        img_share =findViewById(R.id.img_share);
        recycler_simple =findViewById(R.id.recycler_simple);
        // initsimpleview has an empty body, so recycler_simple and simpleAdapter stay
        // unconfigured.
        initsimpleview();
    }
    /**
     * Builds the pages in a fixed order that must match setstatus and the tab clicks: 0 is the
     * original text review, 1 the overall comment, 2 the error analysis. The error list is built
     * once and passed to both pages 0 and 2.
     */
    private void setfragmentlist(){
        //声明一个Fragment集合，用来管理fragment
        List<Fragment> list = new ArrayList();

        //0  原文点评
        List<ErrorList> l_errorList=seterrorlistinfo(geterrorlistinfo(cewendata.getResult().getCorrectedContent()));
        YD_YJDPFragment yueduFragment = new YD_YJDPFragment();
        Bundle bundle=new Bundle();
        // The original text is split on "\n", and each line counts as one paragraph.
        // getgoodwordslist and geterrorlistinfo use the same split, so their paragraph numbers
        // line up.
        String content= cewendata.getResult().getOrgContent();
        List<ContentList> l_contentlist=getcontentlist(content.split("\n"));//原文内容
        // The paragraph-comment argument is always an empty list.
        List<Parcelable> l_duanping= new ArrayList<>();//段落评语(空)
        List<GoodwordsList> l_goodwords=getgoodwordslist(content);//好词
        // These casts hold because getcontentlist, getgoodwordslist and seterrorlistinfo each
        // build an ArrayList.
        bundle.putParcelableArrayList("content",(ArrayList<? extends Parcelable>)l_contentlist);
        bundle.putParcelableArrayList("duanping",(ArrayList<? extends Parcelable>) l_duanping);
        bundle.putParcelableArrayList("good",(ArrayList<? extends Parcelable>)l_goodwords);

        bundle.putParcelableArrayList("errorlist",(ArrayList<? extends Parcelable>)l_errorList);
        bundle.putString("title",youdaoPingfenBean.getData().getTitle());//标题
        yueduFragment.setArguments(bundle);
        //在ArrayList集合中添加Fragment对象
        list.add(yueduFragment);

        //  1   评价语
        YD_PingjiayuFragment gaojianFragment = new YD_PingjiayuFragment();
        Bundle bundle_one=new Bundle();
        bundle_one.putString("pingjia",this.cewendata.getResult().getCommentCollection().getComment());
        gaojianFragment.setArguments(bundle_one);
        //在ArrayList集合中添加Fragment对象
        list.add(gaojianFragment);

        //  2   错误分析
        YD_cuowufenxiFragment xiezuoFragment = new YD_cuowufenxiFragment();
        Bundle bundle_two=new Bundle();
        bundle_two.putParcelableArrayList("errorlist",l_errorList==null?new ArrayList<ErrorList>():(ArrayList<? extends Parcelable>) l_errorList);
        xiezuoFragment.setArguments(bundle_two);
        //在ArrayList集合中添加Fragment对象
        list.add(xiezuoFragment);
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        //设置ViewPager的最大缓存的页面个数
        viewpager_wrong.setOffscreenPageLimit(2);
        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                viewpager_wrong.resetHeight(position);//当前选择到哪个fragment则设置所在的fragment的高度为当前界面的高度
                // setstatus moves the underline and title colours to the page that was swiped to,
                // so swipes and header taps show the same state.
                setstatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 获取可动态更改高度的fragment
     */
    public static void setChildObjectForPosition(View view, int poistion) {
        // Hands a page's view and its index to the pager. Through the static field, this reaches
        // only the pager of the instance that last ran initViews, and it needs initViews to have
        // run already.
        viewpager_wrong.setObjectForPosition(view, poistion);
    }

    /**
     * Registers this activity for all interactive views. onClick then dispatches on the view id.
     */
    private void initclick(){
        linear_xuanze.setOnClickListener(this);
        linear_tiankong.setOnClickListener(this);
        linear_zhuguanti.setOnClickListener(this);
        right_btn.setOnClickListener(this);
        img_share.setOnClickListener(this);
        linear_public.setOnClickListener(this);
        img_collect.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        // The tab containers map to pages as follows: linear_xuanze to 0, linear_tiankong to 1,
        // linear_zhuguanti to 2.
        switch (view.getId()) {
            case R.id.img_collect:
                setcollectstatus();
                break;
            case R.id.img_share:
                sharedialog();
                break;
            case R.id.linear_public:
                setpublicinfo();
                break;
            case R.id.linear_tiankong:
                setstatus(1);
                break;
            case R.id.linear_xuanze:
                setstatus(0);
                break;
            case R.id.linear_zhuguanti:
                setstatus(2);
                break;
            case R.id.right_btn:
                // The bean is null while a fetch has not yet produced data. In that case the tap
                // does nothing.
                if (youdaoPingfenBean == null || youdaoPingfenBean.getData() == null) {
                    break;
                }
                // Opens the writing screen with the essay id, practice id, grade and theme.
                // finish() then removes this report from the back stack.
                Intent intent = new Intent();
                intent.setClass(YoudaoPingfenDesBeifenActivty.this, CewenwangxiezuowenActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("zuowenid",  zuowenid );
                bundle.putString("practiceId",practiceId);
                bundle.putString("lianxigrade", youdaoPingfenBean.getData().getGradeName() );
                bundle.putString("lianxitheme", youdaoPingfenBean.getData().getThemeName() );
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }



    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zuowen_youdao_des;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    /**
     * Each case shows one underline, selects the pager page and gives that tab's title the
     * highlight colour. All three title sizes stay at 16 dip. Any value other than 0, 1 or 2
     * changes nothing.
     */
    public void setstatus(int status) {//0表示原文点评，1表示评价语，2表示错误分析
        if (status == 0) {
            int_default_position = 0;
            view_one.setVisibility(View.VISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(0);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (status == 1) {
            int_default_position = 1;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(1);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (status == 2) {
            int_default_position = 2;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.VISIBLE);
            viewpager_wrong.setCurrentItem(2);
            tv_yuanwendianping.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tishengjianyi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_tuozhanxuexi.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
        }
    }


    private void getpingfendata() {
        // The progress dialog stays up until the handler gets INT_LIQI_BASE_SUCCESS or
        // INT_LIQI_BASE_FAULT. Every outcome dismisses it.
        showProgressDialog(" 数据更新中...");
        OkHttptool.getchineseassessresult(PreferenceHelper.getInstance(this).getToken(), zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("测文网批改详情的返回数据===" + string);
                LogUtils.e("测文网=",string);
                Gson gson = new Gson();
                youdaoPingfenBean = gson.fromJson(string, YoudaoPingfenBean.class);
                // Status 0 marks a valid response. cewendata is assigned before the message is
                // posted because the handler's rendering reads it.
                if(youdaoPingfenBean !=null &&youdaoPingfenBean.getStatus() == 0 ){
                    cewendata = youdaoPingfenBean.getData().getJudgeResult();
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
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
     * Created during construction, so it is tied to the looper of the thread that creates the
     * activity. Callbacks post codes here, and every case dismisses the progress dialog before
     * doing anything else.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_COLLECT_SUCCESS:
                    dismissProgressDialog();
                    setcollectinfo();
                    break;
                case INT_COLLECT_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_COLLECT_SET_SUCCESS:
                    dismissProgressDialog();
                    // After a successful toggle the local state flips between 0 and 1 without
                    // refetching. For example, 0 becomes 1 with the "collected" toast, and
                    // setcollectinfo then shows the selected icon.
                    if(tuijianlianxiCollectStutusBean.getData()==0){
                        tuijianlianxiCollectStutusBean.setData(1);
                        ToastUtils.toast(YoudaoPingfenDesBeifenActivty.this,"收藏成功");
                    }else{
                        tuijianlianxiCollectStutusBean.setData(0);
                        ToastUtils.toast(YoudaoPingfenDesBeifenActivty.this,"取消收藏成功");
                    }
                    setcollectinfo();
                    break;
                case INT_COLLECT_SET_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_PUBILC_SET_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(YoudaoPingfenDesBeifenActivty.this,"设置成功");
                    // Swaps the public value that was just sent. For example, after sending "1"
                    // the value becomes "0" and the icon switches to selected, so the next tap
                    // sends "0".
                    if(status_public.equalsIgnoreCase("0")){//1表示私有(首次进入默认为私有)，0表示公有
                        img_public.setImageResource(R.drawable.icon_tuijianlianxiti_ispublic_select);
                        status_public ="1";
                    }else{//1表示私有(首次进入默认为私有)，0表示公有
                        img_public.setImageResource(R.drawable.icon_tuijianlianxiti_ispublic_selected);
                        status_public ="0";
                    }
                    break;
                case INT_PUBLIC_SET_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    // This is the same rendering sequence that setDate runs when the result came
                    // in the Intent.
                    setpingfendes();
                    setfragmentlist();//设置滑动界面的内容
                    break;
                default:
                    break;
            }

        }
    };


    /**
     * 获取收藏状态
     */
    private void getcollectstatus() {
        // A parse exception, a non-zero status or a request failure each post INT_COLLECT_FAULT.
        // The stored bean may still hold whatever Gson produced.
        OkHttptool.gettuijianlianxicollectstatus(PreferenceHelper.getInstance(this).getToken(), practiceId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取收藏状态信息====" + string);
                try {
                    tuijianlianxiCollectStutusBean = gson.fromJson(string, TuijianlianxiCollectStutusBean.class);
                    if (tuijianlianxiCollectStutusBean != null && tuijianlianxiCollectStutusBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
            }
        });
    }

    /**
     * 设置收藏状态
     */
    private void setcollectstatus() {
        // Reads tuijianlianxiCollectStutusBean, so getcollectstatus must have succeeded first. A
        // data value of 0 sends "1" to collect, and any other value sends "-1" to cancel.
        showProgressDialog("收藏中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        String status = "1";//"1表示收藏，-1表示取消收藏"
        if (tuijianlianxiCollectStutusBean.getData() == 0) {
            status = "1";
        } else {
            status = "-1";
        }
        OkHttptool.settuijianlianxicollectstatus(token, practiceId, status, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("设置收藏状态信息====" + string);
                try {
                    callBackBean = gson.fromJson(string, CallBackBean.class);
                    if (callBackBean != null && callBackBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_COLLECT_SET_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_COLLECT_SET_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_COLLECT_SET_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COLLECT_SET_FAULT);
            }


        });

    }

    /**
     * 设置公开状态
     */
    private void setpublicinfo() {
        showProgressDialog("公开中...");
        // Sends the current status_public without changing it. The handler swaps it only after the
        // server reports status 0.
        OkHttptool.settuijianlianxipublicstatus(PreferenceHelper.getInstance(this).getToken(), practiceId, status_public, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("设置公开状态信息====" + string);
                try {
                    callBackBean = gson.fromJson(string, CallBackBean.class);
                    if (callBackBean != null && callBackBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_PUBILC_SET_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_PUBLIC_SET_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_PUBLIC_SET_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PUBLIC_SET_FAULT);
            }
        });

    }

    /**
     * 设置收藏的状态并显示
     */
    private void setcollectinfo() {
        // Only a data value of 1 gives the selected icon. Any other value, including 0, gives the
        // unselected one.
        if (tuijianlianxiCollectStutusBean.getData() == 1) {
            img_collect.setImageResource(R.drawable.icon_collect_selected);
        } else {
            img_collect.setImageResource(R.drawable.icon_collect_select);
        }
    }

    /**
     * Looks up the local record by serial number. On the Intent path setscoredialog has already
     * counted the current correction. For example, a stored pnum of 5 hides the continue button.
     */
    private void setpingfendes() {
        setbaseui();
        String name =youdaoPingfenBean.getData().getSerialNo();
        ZuowenDataBase database = ZuowenDataBase.getDatabase(this);
        ZuowenBean zuowenBean = database.zuowenDataBeanDao().loadzuowenno(name);//name唯一的
        if (zuowenBean != null && zuowenBean.getPnum()>=5) {
            //批改次数达到5次，"继续批改"按钮不显示
            right_btn.setVisibility(View.GONE);
        } else if (ismine || TextUtils.isEmpty(practiceId)) {
            //"继续批改"按钮显示
            right_btn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 分享功能
     */
    private void sharedialog() {
        // The share dialog returns a file path. If the share app is present, the path is shared
        // along with the token and the essay id. Otherwise a toast asks the user to install it.
        PreferenceHelper.getInstance(this).setIsgetzuowennum(false);//设置是否已经获得规定分数作文次数
        WxShareUtils wxShareUtils = new WxShareUtils(this);
        MyShareDialog shareDialog = new MyShareDialog(this, new MyShareDialog.MydialogCallBase() {
            @Override
            public void callback(String usbFile) {
                if (wxShareUtils.checkweixin()) {
                    String token = PreferenceHelper.getInstance(YoudaoPingfenDesBeifenActivty.this).getToken();
                    wxShareUtils.sharewxwebviewYD(usbFile, token, zuowenid);
                } else {
                    ToastUtils.toast(YoudaoPingfenDesBeifenActivty.this, "请安装微信再进行分享！");
                }
            }
        });
        shareDialog.show();
    }

    /**
     * 解析错误信息
     * @return
     */
    private List<ErrorList> geterrorlistinfo(List<YdcorrectedContentBean> l_e) {
        List<ErrorList> l_error=new ArrayList<>();
        //原稿内容
        String[] split = cewendata.getResult().getOrgContent().split("\n");
        for(int i=0;i<l_e.size();i++){
            YdcorrectedContentBean ydcorrectedContentBean = l_e.get(i);
            ErrorList errorList=new ErrorList();

//            当错误类型为spell时表示拼写错误；当错误类型为space时表示空格错误；当错误类型为punct表示标点错误；当错误类型为grammar时表示语法错误
            String answerstr = "";//修改建议的整个

            String typestr = "";//	错误类型--拼写(spell)、空格(space)、标点(punct)、语法(grammar)
            errorList.setGet_sentence(ydcorrectedContentBean.getOrgSent());//错误句子--原始句子
            List<YdcorrectedContentBean.ErrorInfos> errorInfos = ydcorrectedContentBean.getErrorInfos();
            // If an exception occurs, such as a null chunk list or error type, the remaining
            // chunks are skipped. The text joined so far is kept and the entry is still added.
            try {
                for (int kk = 0; kk < errorInfos.size(); kk++) {
                    YdcorrectedContentBean.ErrorInfos errorInfos1 = errorInfos.get(kk);//	错误块信息
                    String errorType = errorInfos1.getErrorType();//错误类型--拼写(spell)、空格(space)、标点(punct)、语法(grammar)
                    String orgChunk = errorInfos1.getOrgChunk();//原始块
                    String corChunk = errorInfos1.getCorChunk();//修改块
                    int orgChunkStart = errorInfos1.getOrgChunkStart();//原始块开始位置
                    String answeronestr = "";//修改建议----------拼接前的单个修改建议
                    //修改建议存入：原始块为空时添加，修改块为空时删除，否则修改
                    if(TextUtils.isEmpty(orgChunk)){
                        answeronestr =  "建议在第"+(orgChunkStart +1)+"字添加"+"\""+corChunk+"\"";
                    }else if(TextUtils.isEmpty(corChunk)){
                        answeronestr =  "建议将第"+(orgChunkStart +1)+"字"+"\""+orgChunk+"\""+"删除";
                    }else{
                        answeronestr =  "建议将"+"\""+orgChunk+"\""+"修改为"+"\""+corChunk+"\"";
                    }
                    if(!TextUtils.isEmpty(answerstr)){
                        answerstr=answerstr+";"+answeronestr;
                    }else{
                        answerstr=answeronestr;
                    }

                    //错误类型存入
                    String typeone = "";
                    // An unknown type leaves typeone empty. After a non-empty typestr this still
                    // adds a trailing ";", so "spell" followed by an unknown type yields "拼写错误;".
                    if(errorType.equalsIgnoreCase("spell")){
                        typeone="拼写错误";
                    }
                    if(errorType.equalsIgnoreCase("space")){
                        typeone="空格错误";
                    }
                    if(errorType.equalsIgnoreCase("punct")){
                        typeone="标点错误";
                    }
                    if(errorType.equalsIgnoreCase("grammar")){
                        typeone="语法错误";
                    }
                    if(!TextUtils.isEmpty(typestr)){
                        typestr=typestr+";"+typeone;
                    }else{
                        typestr=typeone;
                    }
                }
            } catch (Exception e) {
                LogUtils.d("e"+e.toString());
            }
            errorList.setGet_Type(typestr);//错误类型--拼写(spell)、空格(space)、标点(punct)、语法(grammar)
            errorList.setGet_answer(answerstr);
            int paragraph =0;//错误句子所在段落,未找到为0
            String sentencein="";
            // Takes the first paragraph that contains the sentence. If none does, paragraph and j
            // both stay 0 and the location reads "第0段中的第0句".
            for(int ii=0;ii<split.length;ii++){
                String sz_data=split[ii];
                if(sz_data.contains(ydcorrectedContentBean.getOrgSent())){
                    paragraph=ii+1;
                    sentencein=sz_data;
                    break;
                }
            }
            int j=0;//   错误句子在段落中是第几句
            if(!TextUtils.isEmpty(sentencein)){
                //错误句子之前的内容
                sentencein=sentencein.substring(0,sentencein.indexOf(ydcorrectedContentBean.getOrgSent()));

                // Counts the terminators before the sentence and adds 1. For example, the prefix
                // "甲。乙！" gives 1 + 1 + 1 = 3, so the sentence is the third. "……" counts once per
                // pair, and a lone "…" is not counted.
                j = countStr(sentencein,"？")+countStr(sentencein,"！")+countStr(sentencein,"。")
                        + countStr(sentencein,"；")
                        + countStr(sentencein,"……")
                        +1;//第几句
            }
            // seterrorlistinfo parses the paragraph number back out of this exact "第…段" wording,
            // so the format must stay in step with it.
            errorList.setGet_location(("第"+paragraph+"段中的第"+ (j )+"句"));

            l_error.add(errorList);
        }
        return l_error;
    }

    private void setscoredialog() {
        // This local zuowenid holds the serial number, not the field, and it keys the local
        // database record. The score must be a numeric string, since parseFloat throws otherwise.
        String zuowenid =youdaoPingfenBean.getData().getSerialNo();
        String score = youdaoPingfenBean.getData().getJudgeResult().getResult().getScoreCollection().getScore();

        float f_score =Float.parseFloat(score);

        /*
        60-80分每日首次批改弹出分享dialog
        80分及以上且首次达到时弹出满分优秀作文dialog
         */
        if (f_score >= 60 && f_score < 80) {
            //每日首次进行
            String scoredialoginfo = PreferenceHelper.getInstance(this).getScoreDialoginfo();
            String today = DateUtils.getCurrentDate();
            LogUtils.d("strtoday===" + scoredialoginfo);
            LogUtils.d("today===" + today);
            if (!scoredialoginfo.equalsIgnoreCase(today)) {
                //不等于的情况下
                sharezuowendialog("2");
                PreferenceHelper.getInstance(this).setScoreDialoginfo(today);
            }

        }
        ZuowenDataBase db = ZuowenDataBase.getDatabase(YoudaoPingfenDesBeifenActivty.this);
        ZuowenBean zuowenBean = db.zuowenDataBeanDao().loadzuowenno(zuowenid);
        // Every record is loaded only to log how many there are.
        List<ZuowenBean> l_z = db.zuowenDataBeanDao().loadAllzuowendatas();
        LogUtils.d("l_z的长度===" + l_z.size());
        //如果数据库中没有该作文
        if (zuowenBean == null) {
            if (f_score >= 80) {
                db.zuowenDataBeanDao().insertzuowendatabean(new ZuowenBean(zuowenid, score, 1, true));
                sharezuowendialog("1");//满分优秀作文dialog
            } else {
                db.zuowenDataBeanDao().insertzuowendatabean(new ZuowenBean(zuowenid, score, 1, false));
            }
        } else {
            //获取历史最高分
            String maxscore = zuowenBean.getMaxscore();
            // pnum counts every correction and maxscore keeps the highest score. Dialog "1"
            // appears only the first time the maximum reaches 80. For example, a max of 78
            // followed by 85 shows the dialog and sets the flag, and a later 90 shows nothing.
            zuowenBean.setPnum(zuowenBean.getPnum() + 1);
            if (f_score > Float.parseFloat(maxscore)) {
                zuowenBean.setMaxscore(score);
            } else {
                zuowenBean.setMaxscore(maxscore);
            }
            float zscore = Float.parseFloat(zuowenBean.getMaxscore());
            if (!zuowenBean.isIsovertake()) {
                if (zscore >= 80) {
                    sharezuowendialog("1");//满分优秀作文dialog
                    zuowenBean.setIsovertake(true);
                }
            }
            // The same insert call writes the updated record back under the serial number.
            db.zuowenDataBeanDao().insertzuowendatabean(zuowenBean);
        }
    }

    /**
     * 分享作文数据dialog
     * 分数>=80为满分优秀作文，bitmaptype=1;
     * 60=<分数<80，每天首次批改出现分享dialog，bitmaptype=2
     */
    private void sharezuowendialog(String bitmaptype) {
        //		1：满分优秀作文   2：每天首次批改
        PreferenceHelper.getInstance(this).setIsgetzuowennum(false);//设置是否已经获得规定分数作文次数
        WxShareUtils wxShareUtils = new WxShareUtils(this);
        ZuowenScoreDialog shareDialog = new ZuowenScoreDialog(this, bitmaptype, new ZuowenScoreDialog.MydialogCallBase() {
            @Override
            public void callback(String usbFile) {
                if (wxShareUtils.checkweixin()) {
                    String token = PreferenceHelper.getInstance(YoudaoPingfenDesBeifenActivty.this).getToken();
                    wxShareUtils.sharewxwebviewYD(usbFile, token, zuowenid);
                } else {
                    ToastUtils.toast(YoudaoPingfenDesBeifenActivty.this, "请安装微信再进行分享！");
                }
            }
        });
        shareDialog.show();
    }


    /**
     * Copies the paragraph number out of the location text, between its first "第" and first "段".
     * For example, "第3段中的第2句" gives "3". The list is then passed to SortUtils.getpaixuinfo before
     * it is returned.
     */
    private List<ErrorList> seterrorlistinfo(List<ErrorList> l_error) {
        List<ErrorList> l_new =new ArrayList<>();
        //此时l_error为按错误句子排序，现需要按所在位置排序,且加上对应的段落
        for(int i=0;i<l_error.size();i++){
            ErrorList errorList = l_error.get(i);
            String get_location = errorList.getGet_location();//	错误位置
            int start_a = get_location.indexOf("第");
            int end_a = get_location.indexOf("段");
            errorList.setGet_paragraph(get_location.substring((start_a+1),end_a));
            l_new.add(errorList);
        }

        SortUtils.getpaixuinfo(l_new);
        return l_new;
    }
    /**
     * 统计字符在字符串中出现的次数
     * @param str1  --字符串
     * @param str2  --字符
     * @return
     */
    public static int countStr(String str1, String str2) {
        int counter = 0;
        if (str1.indexOf(str2) == -1) {
            return 0;
        } else if (str1.indexOf(str2) != -1) {
            counter++;
            counter += countStr(str1.substring(str1.indexOf(str2) + str2.length()), str2);
            return counter;
        }
        return counter;
    }
    /**
     * 原文点评句子
     * @return
     */
    private List<ContentList> getcontentlist(String[]  sz_content) {
        List<ContentList> l_c=new ArrayList<>();
        for(int i=0;i<sz_content.length;i++){
            String sz_data =sz_content[i];
            ContentList contentList=new ContentList();
            contentList.setCxb(""+(i+1));
            contentList.setCcontent(sz_data);
            l_c.add(contentList);
        }
        return l_c;
    }


    /**
     * 好词
     * @return
     */
    private List<GoodwordsList> getgoodwordslist(String content) {
        String[]  sz_content =content.split("\n");
        List<GoodwordsList> l_g=new ArrayList<>();
        List<YddetailedEvaluationBean.SentenceEvaluation> sentenceEvaluation = cewendata.getResult().getDetailedEvaluation().getSentenceEvaluation();
        for(int i=0;i<sentenceEvaluation.size();i++){
            GoodwordsList goodwordsList=new GoodwordsList();
            YddetailedEvaluationBean.SentenceEvaluation sentenceEvaluation1 = sentenceEvaluation.get(i);
            int start = sentenceEvaluation1.getStart();
            int end = sentenceEvaluation1.getEnd();
            String str = content.substring(start, end );
            goodwordsList.setGcontent(str);

            int last_i=0;//所在段落,未找到为0
            String lastsentence ="";
            for (int m = 0; m < sz_content.length; m++) {
                String sz_data = sz_content[m];
                if (sz_data.contains(str)) {
                    last_i=m+1;//段落
                    lastsentence =sz_data;
                    break;
                }
            }
            // The index is taken in the paragraph with spaces removed, and it is -1 when the text
            // was found in no paragraph. setIndex records the 1-based order of the good word.
            int startindex = lastsentence.replaceAll(" ","").indexOf((str));
            goodwordsList.setGparagraph(""+last_i);
            goodwordsList.setStartindex(startindex);
            goodwordsList.setIndex(i+1);
            l_g.add(goodwordsList);
        }
        return l_g;
    }

    private void initsimpleview() {
    }

}
