/*
 * Shows a screen with two horizontally scrolling rows of popular questions and a vertical list of
 * question types, each filled from its own network request started in setDate. Each request
 * callback parses the JSON reply with Gson into a bean field, then sends a message code to
 * mHandler. mHandler dismisses the progress dialog and either refills the shared list fields and
 * notifies their adapters, or shows a toast. The popular list is split into two halves for the two
 * rows, after which a Runnable on a second Handler scrolls both rows every 30 ms until onDestroy
 * removes it.
 */
package com.sylenex.nhstudent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.CollegeQuestionCardAdapter;
import com.sylenex.nhstudent.adapter.CollegeQuestionHotAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.CollegeQuestionHotBean;
import com.sylenex.nhstudent.bean.CollegeQuestionTypeBean;
import com.sylenex.nhstudent.utils.ListSplitter;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class GaokaozhiyuantianbaoActivty extends BaseSecondActivity implements View.OnClickListener {


    /**
     * Assigned in initViews; initrecyclerview and initclick dereference these views, so they must
     * be found before either runs.
     */
    RelativeLayout relative_search;
    AutoCompleteTextView autocompleteTv;
    RecyclerView recyclerview_hot;
    RecyclerView recyclerview;
    LinearLayout relative_parent;
    RecyclerView recyclerview_hot_two;



    /**
     * Sent as the "keyword" extra when the search area is tapped; it starts out empty.
     */
    String keyword="";

    //热门问题数据
    List<CollegeQuestionHotBean.Data> l_hot=new ArrayList<>();
    //问题列表数据
    List<CollegeQuestionTypeBean.Data> l_card=new ArrayList<>();
    //热门问题recycler2的数据
    List<CollegeQuestionHotBean.Data> l_hot_two=new ArrayList<>();
    /**
     * The lists given to these adapters are refilled in place with clear and addAll, then the
     * matching adapter is notified, rather than being replaced with new list objects.
     */
    CollegeQuestionHotAdapter collegeQuestionHotAdapter;
    CollegeQuestionCardAdapter cardAdapter;
    //热门问题2的adapter
    CollegeQuestionHotAdapter HottwoAdapter;

    //问题类型请求
    public final static  int INT_QUESTIONLIST_SUCCESS=0;
    private final  static int INT_QUESTIONLIST_FAULT=1;
    /**
     * Written in the request callback before the message is sent, and read afterwards in mHandler;
     * after a parse exception it keeps its previous value, possibly null.
     */
    CollegeQuestionTypeBean collegeQuestionBean;
    //热门问题请求
    public final static  int INT_QUESTIONLISTHOT_SUCCESS=2;
    private final  static int INT_QUESTIONLISTHOT_FAULT=3;
    CollegeQuestionHotBean collegeQuestionHotBean;


    /**
     * Built with the no-argument constructor while the activity is created, so messages sent from
     * the network callbacks are handled on the main thread, where views may be updated.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {


                //问题类型请求成功
                case INT_QUESTIONLIST_SUCCESS:
                    dismissProgressDialog();
                    setvideodefault();
                    break;
                //问题列表请求失败
                case INT_QUESTIONLIST_FAULT:
                    dismissProgressDialog();
                    // The server's msg replaces the fallback text only when a bean exists and its
                    // msg is non-empty.
                    String defaultmsg="没有更多数据！";
                    if(null!=collegeQuestionBean&&!TextUtils.isEmpty(collegeQuestionBean.getMsg())){
                        defaultmsg=collegeQuestionBean.getMsg();
                    }
                    ToastUtils.toast(GaokaozhiyuantianbaoActivty.this,defaultmsg);
                    break;
                //热门问题请求成功
                case INT_QUESTIONLISTHOT_SUCCESS:
                    dismissProgressDialog();
                     // Fills both rows and then starts auto-scrolling.
                     setdoublehotinfolist();

                    break;
                //热门问题请求失败
                case INT_QUESTIONLISTHOT_FAULT:
                    dismissProgressDialog();

                    String defaultmsghot="热门问题获取失败！";
                    if(null!=collegeQuestionHotBean&&!TextUtils.isEmpty(collegeQuestionHotBean.getMsg())){
                        defaultmsghot=collegeQuestionHotBean.getMsg();
                    }
                    ToastUtils.toast(GaokaozhiyuantianbaoActivty.this,defaultmsghot);
                    break;

                default:
                    break;
            }
        }
    };



    @Override
    protected void initViews() {
        // Makes the status bar transparent over the view with id constraintLayout;
        // setparentjushang then adds a top margin so the content is not covered.
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        relative_parent=findViewById(R.id.relative_parent);
        // Must follow the findViewById above, since it reads relative_parent's layout params.
        setparentjushang();
        relative_search=findViewById(R.id.relative_search);
        autocompleteTv=findViewById(R.id.autocompleteTv);
        recyclerview_hot=findViewById(R.id.recyclerview_hot);
        recyclerview_hot_two=findViewById(R.id.recyclerview_hot_two);
        recyclerview=findViewById(R.id.recyclerview);
        initrecyclerview();
    }

    /**
     * Sets up two horizontal rows that use the same adapter class and a vertical list of types.
     * Each click callback reads the tapped item from its list by position at click time, so it
     * sees whatever the list holds after the latest refill.
     */
    private void initrecyclerview(){
        recyclerview_hot.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        collegeQuestionHotAdapter = new CollegeQuestionHotAdapter(this, l_hot, new CollegeQuestionHotAdapter.CustomCallBack() {
            @Override
            public void callback(int position) {
                LogUtils.d("position==="+position);
                // Opens the detail screen with the item's id, type and question text, plus a fixed
                // literal as collegeName.
                Intent intent=new Intent(GaokaozhiyuantianbaoActivty.this, CollegeQuesstionDesActivty.class);
                Bundle bundle=new Bundle();
                bundle.putString("questionId",l_hot.get(position).getId());
                bundle.putString("questionType",l_hot.get(position).getQuestionType());
                bundle.putString("questionAndAnswer",l_hot.get(position).getQuestion());
                bundle.putString("collegeName","示例老师");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recyclerview_hot.setAdapter(collegeQuestionHotAdapter);
        recyclerview_hot_two.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        HottwoAdapter = new CollegeQuestionHotAdapter(this, l_hot_two, new CollegeQuestionHotAdapter.CustomCallBack() {
            @Override
            public void callback(int position) {
                LogUtils.d("position===" + position);
                Intent intent = new Intent(GaokaozhiyuantianbaoActivty.this, CollegeQuesstionDesActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("questionId", l_hot_two.get(position).getId());
                bundle.putString("questionType", l_hot_two.get(position).getQuestionType());
                bundle.putString("questionAndAnswer", l_hot_two.get(position).getQuestion());
                bundle.putString("collegeName", "示例老师");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recyclerview_hot_two.setAdapter(HottwoAdapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        cardAdapter = new CollegeQuestionCardAdapter(this, l_card, new CollegeQuestionCardAdapter.CustomCallBack() {
            @Override
            public void callback(int position) {
                // A type card passes only its name, as the "type" extra.
                Intent intent=new Intent(GaokaozhiyuantianbaoActivty.this,GaokaoQuestionForCardActivty.class);
                Bundle bundle=new Bundle();
                bundle.putString("type",l_card.get(position).getName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(cardAdapter);
    }

    @Override
    protected void setDate() {
        setHeadTitle("高考志愿填报");
        setBackShow(true);
        initclick();
        // Both requests start together. Only getquestionlist shows the progress dialog, but every
        // handler case dismisses it, so whichever reply is handled first closes it.
        getquestionlist();
        getquestionhot();



    }
    private void initclick(){
        relative_search.setOnClickListener(this);
        autocompleteTv.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Both the search container and the text field open the same search screen with the same
        // keyword.
        switch (v.getId()){
            case R.id.relative_search:
                Intent intent=new Intent(this,GaokaoQuestionActivty.class);
                Bundle bundle=new Bundle();
                bundle.putString("keyword",keyword);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.autocompleteTv:
                Intent intent1=new Intent(this,GaokaoQuestionActivty.class);
                Bundle bundle1=new Bundle();
                bundle1.putString("keyword",keyword);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;


        }
    }






    @Override
    protected int getContentViewResId() {
        return R.layout.activity_gaokaozhiyuantianbao;
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the request code; no result is read here.
        LogUtils.d("requestCode==" + requestCode);
    }




    /*
     *
     * 获取状态栏高度
     * 设置为顶部边距
     */
    private void setparentjushang() {
        // Sets a top margin equal to getStatusBarHeight(); for example, a 72 px status bar gives
        // margins (0, 72, 0, 0). The cast requires the parent of relative_parent to be a
        // RelativeLayout, otherwise a ClassCastException is thrown.
        int top=0;
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)relative_parent.getLayoutParams();
        top =getStatusBarHeight();
        layoutParams.setMargins(0,top,0,0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("top====="+top);

    }

    /*
     * 获取问题类型--》不带问题
     * */
    private void getquestionlist(){
        // The dialog stays up until mHandler handles one of the message codes.
        showProgressDialog(" 获取中...");
        OkHttptool.getgaokaozhiyuanrukoutype(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson=new GsonBuilder().create();
                LogUtils.e("根据类型返回问题列表====",response);
                try{
                    // A status of 0 counts as success. Any other status, a null bean (Gson returns
                    // null for empty input) or a parse exception sends the fault code instead.
                    collegeQuestionBean=gson.fromJson(response, com.sylenex.nhstudent.bean.CollegeQuestionTypeBean.class);
                    if(null!=collegeQuestionBean){
                        if(collegeQuestionBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_QUESTIONLIST_SUCCESS);
                        }else {
                            mHandler.sendEmptyMessage(INT_QUESTIONLIST_FAULT);
                        }
                    }else {
                        mHandler.sendEmptyMessage(INT_QUESTIONLIST_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_QUESTIONLIST_FAULT);
                }
            }

            @Override
            public void onFailed() {
                // Transport failure takes the same path as a bad reply; the toast then uses the
                // older bean's msg if one is still held.
                mHandler.sendEmptyMessage(INT_QUESTIONLIST_FAULT);
            }
        });
    }
    /*
     * 数据填充
     * */
    private void setvideodefault(){
      // Runs only after a status-0 reply; getData() must be non-null, since addAll throws on null.
      l_card.clear();
      l_card.addAll(collegeQuestionBean.getData());
      cardAdapter.notifyDataSetChanged();
    }


    /*
     * 获取热门问题列表
     * */
    private void getquestionhot(){
        // Shows no progress dialog of its own; its handler cases still dismiss the one from
        // getquestionlist.
        OkHttptool.getgaokaozhiyuantianbaoquestionhot(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson=new GsonBuilder().create();
                LogUtils.e("热门问题查询====",response);
                try{
                    collegeQuestionHotBean=gson.fromJson(response, CollegeQuestionHotBean.class);
                    if(null!=collegeQuestionHotBean){
                        if(collegeQuestionHotBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_QUESTIONLISTHOT_SUCCESS);
                        }else {
                            mHandler.sendEmptyMessage(INT_QUESTIONLISTHOT_FAULT);
                        }
                    }else {
                        mHandler.sendEmptyMessage(INT_QUESTIONLISTHOT_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_QUESTIONLISTHOT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_QUESTIONLISTHOT_FAULT);
            }
        });
    }


    /*
     *
     *
     * 设置热门问题的两列
     * */
    private void setdoublehotinfolist() {
        // halves[0] fills the first row and halves[1] the second. Any exception, for example from
        // null data, is only logged, and autoScroll still runs after the catch.
        try {
            // Split the data list into two halves
            List<CollegeQuestionHotBean.Data>[] halves = ListSplitter.splitListEvenly(collegeQuestionHotBean.getData());

            // Print the halves
            System.out.println("First Half: " + halves[0]);
            System.out.println("Second Half: " + halves[1]);
            l_hot.clear();
            l_hot.addAll(halves[0]);
            l_hot_two.clear();
            l_hot_two.addAll(halves[1]);
            collegeQuestionHotAdapter.notifyDataSetChanged();
            HottwoAdapter.notifyDataSetChanged();
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

        autoScroll();
    }

    // 自定义滚动速度
    final int scrollSpeed = 3;

    // 自定义滚动速度
    final int fastScrollSpeed = 3;  // 向左或向右滚动时的速度

    // 创建Handler和Runnable
    final Handler handler = new Handler();
    /**
     * On each tick, every row moves according to its own direction flag, and then the Runnable
     * reposts itself 30 ms later. With fastScrollSpeed 3 that is about 100 px per second. It keeps
     * running until onDestroy removes it. The flags are fields of this Runnable, so they persist
     * between ticks.
     */
    final Runnable runnable = new Runnable() {
        private boolean isScrollingRight = true;  // 当前滚动方向，初始为向右
        private boolean isScrollingRight_TWO= true;  // 当前滚动方向，初始为向右
        @Override
        public void run() {
            // 获取recyclerview_hot当前的水平偏移量
            int currentScrollX = recyclerview_hot.computeHorizontalScrollOffset();
            // The farthest offset a row can reach; for example, 1500 px of content in a 1000 px
            // wide view gives 500. If the content fits in the view, this value is 0 or negative.
            int maxScrollX = recyclerview_hot.computeHorizontalScrollRange() - recyclerview_hot.getWidth();

            int scrollAmount = 0;

            // 向右滑动，直到底部再向左滑动
            if (isScrollingRight) {
                // Clamps the last step to the right. At offset 498 with a maximum of 500, 498 + 3
                // >= 500, so the row moves 2 px and switches to leftward.
                if (currentScrollX + fastScrollSpeed >= maxScrollX) {
                    isScrollingRight = false;  // 达到底部，改为向左
                    scrollAmount = maxScrollX - currentScrollX;
                } else {
                    scrollAmount = fastScrollSpeed;  // 向右滑动
                }
            } else {
                // 向左滑动，直到顶部再向右滑动
                if (currentScrollX <= 0) {
                    isScrollingRight = true;  // 达到顶部，改为向右
                }
                scrollAmount = -fastScrollSpeed;  // 向左滑动

                // 滚动到顶部
                recyclerview_hot.scrollToPosition(0); // 向左滑动到顶部
            }

            // 执行滚动
            recyclerview_hot.scrollBy(scrollAmount, 0);

            // 获取recyclerview_hot_two当前的水平偏移量
            currentScrollX = recyclerview_hot_two.computeHorizontalScrollOffset();
            maxScrollX = recyclerview_hot_two.computeHorizontalScrollRange() - recyclerview_hot_two.getWidth();
            scrollAmount = 0;

            // 向右滑动，直到底部再向左滑动
            if (isScrollingRight_TWO) {
                if (currentScrollX + fastScrollSpeed >= maxScrollX) {
                    isScrollingRight_TWO = false;  // 达到底部，改为向左
                    scrollAmount = maxScrollX - currentScrollX;
                } else {
                    scrollAmount = fastScrollSpeed;  // 向右滑动
                }
            } else {
                // 向左滑动，直到顶部再向右滑动
                if (currentScrollX <= 0) {
                    isScrollingRight_TWO = true;  // 达到顶部，改为向右
                }
                scrollAmount = -fastScrollSpeed;  // 向左滑动
                // 滚动到顶部
                recyclerview_hot_two.scrollToPosition(0); // 向左滑动到顶部
            }

            // 执行滚动
            recyclerview_hot_two.scrollBy(scrollAmount, 0);


            // 每隔30ms执行一次
            handler.postDelayed(this, 30);  // 每隔30毫秒执行一次
        }
    };

    // 启动自动滚动
    private void autoScroll() {
        // Posts the first tick right away; each tick then schedules the next one.
        handler.post(runnable);  // 启动自动滚动
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the 30 ms chain so no further ticks touch the rows after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);  // 销毁定时器
    }



}
