/*
 * Shows up to five sample essays for the student's grade in a list, fetched from the server when
 * the fragment resumes and whenever a SendhomeEvent arrives. initViews reads the saved grade,
 * registers with EventBus, builds the list and its click handling, and asks the host pager to
 * reset its height once the list has been laid out. getnotifyinfo sends the request, and its
 * callback parses the JSON and posts a message code to mHandler. The handler then flattens, trims
 * and shows the list, or logs the user out. setviewpagerinfo supplies the pager whose height is
 * reset.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.TuijianfanweiDesActivty;
import com.sylenex.nhstudent.activity.TuijianfanweiNewActivty;
import com.sylenex.nhstudent.adapter.HomeAnliSecondAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.EveryDayRecommendMoreBean;
import com.sylenex.nhstudent.bean.RecommendBean;
import com.sylenex.nhstudent.bean.SendhomeEvent;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.umeng.UApp;
import com.sylenex.nhstudent.umeng.UAppConst;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//现有作文案例界面
public class ZuowenanliSecondFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout linear_nulldata;
    private RecyclerView mRecyclerView;

    /**
     * Message codes posted from the network callback to mHandler; only their being distinct
     * matters to the switch there.
     */
    private static final int INT_TYPETWO_SUCCESS = 0x000d; //获取到后台数据成功
    private static final int INT_TYPETWO_FAULT = 0x000e; //获取到后台数据失败
    private static final int TOKEN_LOST = 0x000f;       //token丢失，退出重新登录查看

    /**
     * Last parsed response; its data groups go into l_message, and each group's nested list is
     * flattened into l_two.
     */
    private EveryDayRecommendMoreBean everydayBean;
    private List<EveryDayRecommendMoreBean.Data> l_message = new ArrayList<>();
    private HomeAnliSecondAdapter everyDayGoodWordAdaptertwo; //现有作文案例adapter
    /**
     * Backing list of the adapter; it is cleared and refilled in place rather than reassigned,
     * because the adapter was built with this exact list object.
     */
    List<RecommendBean.Data> l_two = new ArrayList<>();
    /**
     * Grade sent as the filter of the request; replaced by the saved grade in initViews when that
     * is non-empty, and again on each SendhomeEvent.
     */
    public String defaultgrade = "初一";

    //分页参数
    int page = 1;
    int size = 10;
    TextView tv_more;
    MyViewPagerOld viewpager_wrong;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_zuowenanli_second;
    }

    @Override
    protected void initViews() {
        //取出年级数据
        String gradeAnli= PreferenceHelper.getInstance(getActivity()).getGradeAnli();
        // An empty or missing saved grade keeps the default.
        if(!TextUtils.isEmpty(gradeAnli)){
            defaultgrade=gradeAnli;
        }

        //注册
        EventBus.getDefault().register(this);

        tv_more=findViewById(R.id.tv_more);

        // Registers this fragment's root view with the pager as position 0; skipped when no pager
        // was handed in through setviewpagerinfo.
        if(viewpager_wrong!=null){
            viewpager_wrong.setObjectForPosition(mRootView,0);
        }

        linear_nulldata = findViewById(R.id.linear_nulldata);
        mRecyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager linear = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(linear);
        everyDayGoodWordAdaptertwo = new HomeAnliSecondAdapter(getActivity(), l_two);
        everyDayGoodWordAdaptertwo.setMessageCallBack(new HomeAnliSecondAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                // Records the clicked position through UApp, then opens the detail screen with the
                // clicked item's id under the key "fanweiid".
                UApp.getInstance().onMainTab2(UAppConst.mapValueSampleEssayItem(position));
                LogUtils.d("每日推荐练习="+position);
                Intent intent=new Intent();
                intent.setClass(getActivity(), TuijianfanweiDesActivty.class);
                Bundle bundle=new Bundle();
                // The position indexes l_two, the same list the adapter displays.
                bundle.putString("fanweiid",l_two.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(everyDayGoodWordAdaptertwo);


        //什么时机去调整父布局高度
        ViewTreeObserver viewTreeObserver = mRecyclerView.getViewTreeObserver();
        // The listener fires on every layout pass; it does nothing until the list has a positive
        // height, which happens only after data has been bound and laid out.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LogUtils.d("测量高度中...");
                int measuredHeight = mRecyclerView.getHeight();
                if (measuredHeight > 0) {

                    //取消视图树的观察者
                    ViewTreeObserver viewTreeObserver = mRecyclerView.getViewTreeObserver();
                    // Removing itself keeps later layout passes from resetting the pager again;
                    // resetHeight(0) then sizes the pager for position 0.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);

                    //重置ViewPager高度
                    LogUtils.d("案例的高度==="+measuredHeight);
                    LogUtils.d("viewpager_wrong.getHeight()==="+viewpager_wrong.getHeight());
                    viewpager_wrong.resetHeight(0);
                    LogUtils.d("viewpager_wrong.getMeasuredHeight()==="+viewpager_wrong.getMeasuredHeight());
                }

            }
        });

    }

    @Override
    protected void setdata() {
        initclick();
    }
    private void initclick() {
        tv_more.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // The token is read on each click; an empty token means no login, so the user is sent to
        // the login screen instead of the more page.
        String token=PreferenceHelper.getInstance(getActivity()).getToken();
        switch (v.getId()){


            case R.id.tv_more:
                if(TextUtils.isEmpty(token)){
                    startActivity(new Intent(getActivity(), LoginActivty.class));
                }else {
                    //进入到更多页面
                    startActivity(new Intent(getActivity(), TuijianfanweiNewActivty.class));
                }
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        // Each resume reloads the list on a new thread after a one-second sleep; the request's
        // callback reaches the views only through mHandler, and an interrupt during the sleep is
        // rethrown as a RuntimeException.
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    sleep(1000);
                    getnotifyinfo();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }.start();

    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //注销
        EventBus.getDefault().unregister(this);
    }




    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * fragment, and all view updates below run there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 获取作文案例列表成功
                case INT_TYPETWO_SUCCESS:
                    dismissProgressDialog();
                    //这里是先清理掉
                    l_two.clear();
                    // Each group's nested list is appended in order; for example, groups of 3 and
                    // 4 items give 7 entries in l_two before trimming.
                    if (l_message != null && l_message.size() > 0) {
                        for (int i = 0; i < l_message.size(); i++) {
                            EveryDayRecommendMoreBean.Data data = l_message.get(i);
                            List<RecommendBean.Data> list = data.getList();
                            for (int j = 0; j < list.size(); j++) {
                                l_two.add(list.get(j));
                            }
                        }
                    }

                    //最多只取5条记录
                    if(l_two.size()>5){
                        int count=l_two.size();
                        // Removes from the end: with count 7, indices 6 and then 5 are removed,
                        // leaving items 0 to 4, the first five in server order.
                        for (int i = count; i >5; i--) {
                            l_two.remove(i-1);
                        }
                    }

                    LogUtils.d("changdu=" + l_two.size());

                    // The adapter is refreshed before the visibility switch so the list already
                    // holds the new rows when it is shown.
                    everyDayGoodWordAdaptertwo.notifyDataSetChanged();
                    LogUtils.d("changdu=" + l_two.size());

                    // An empty result hides the list and shows the no-data layout instead.
                    if (l_two.size() > 0) {
                        mRecyclerView.setVisibility(View.VISIBLE);
                        linear_nulldata.setVisibility(View.GONE);
                    } else {
                        mRecyclerView.setVisibility(View.GONE);
                        linear_nulldata.setVisibility(View.VISIBLE);
                    }
                    break;
                // 获取失败
                case INT_TYPETWO_FAULT:
                    dismissProgressDialog();
                    break;
                // Posted when the server answers with status 10006.
                case TOKEN_LOST:
                    //退出登录
                    exitlogin();
                    break;
            }
        }
    };

    private void getnotifyinfo(){

        // Any grade containing "七年级", "八年级" or "九年级" is rewritten to "初一", "初二" or "初三". For
        // example, "八年级上" becomes "初二". Other values are sent unchanged.
        if(defaultgrade.contains("七年级")){
            defaultgrade="初一";
        }else if(defaultgrade.contains("八年级")){
            defaultgrade="初二";
        }else if(defaultgrade.contains("九年级")){
            defaultgrade="初三";
        }

        // Arguments are the saved token, the page as a string, the grade, the fixed value "desc"
        // and two empty strings.
        OkHttptool.articlelist(PreferenceHelper.getInstance(getActivity()).getToken(),page+"",defaultgrade,"desc","","",new MyCallBack.CustomCallBack(){
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("作文案例获取列表信息===="+result);
                try {

                    everydayBean = gson.fromJson(result, EveryDayRecommendMoreBean.class);
                    if (everydayBean != null) {
                        // Status 0 counts as success and 10006 as token loss; any other status or
                        // a null parse result counts as failure. l_message is assigned before the
                        // message is sent, so the handler reads the new data.
                        if (everydayBean.getStatus() == 0) {
                            l_message = everydayBean.getData();
                            mHandler.sendEmptyMessage(INT_TYPETWO_SUCCESS);
                        } else if(everydayBean.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            mHandler.sendEmptyMessage(INT_TYPETWO_FAULT);
                        }
                    }else {
                        mHandler.sendEmptyMessage(INT_TYPETWO_FAULT);
                    }
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_TYPETWO_FAULT);
                }
            }

            @Override
            public void onFailed() {
                // A transport failure leaves l_two and the views as they were and only dismisses
                // the progress dialog.
                mHandler.sendEmptyMessage(INT_TYPETWO_FAULT);
            }
        });
    }



    //收到事件后按当前年级重新拉取列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendhomeEvent event) {
        LogUtils.d("onMessageEvent" + event.getMessage());

        //拉取接口
        page = 1;
        defaultgrade=PreferenceHelper.getInstance(getActivity()).getGradeAnli();
        getnotifyinfo();
    }

    /**
     * Must be called before initViews runs for the pager to be registered and resized there.
     */
    public void setviewpagerinfo(MyViewPagerOld viewpager_wrong){
        this.viewpager_wrong=viewpager_wrong;
    }
}
