/*
 * Screen that shows weekly homework progress, a short medal list, the medal balance, a sign-in day
 * count and week and month sign-in calendars. setDate wires the click and scroll listeners, then
 * starts the homework, medal and sign-in requests. Each request callback parses the JSON reply
 * with Gson into a bean field, copies the list it needs into a field, and posts a message code to
 * mHandler, which updates adapters and views. A successful sign-in fans out into balance,
 * day-count and weekly-history requests, and weekly-history success then asks for the monthly
 * history, so the month calendar is filled only after the week list. The list fields are replaced
 * wholesale by these callbacks and then handed to the adapters through setdata.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Build;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyWeekWorkAdapter;
import com.sylenex.nhstudent.adapter.MymedalAdapter;
import com.sylenex.nhstudent.adapter.SignMonthAdapter;
import com.sylenex.nhstudent.adapter.SignWeekAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.MedalDaysBean;
import com.sylenex.nhstudent.bean.MyFriendInfoBean;
import com.sylenex.nhstudent.bean.MyMedalInfoBean;
import com.sylenex.nhstudent.bean.MyYaoqingHistoryInfoBean;
import com.sylenex.nhstudent.bean.MyweekworkInfoBean;
import com.sylenex.nhstudent.bean.SignInfoBean;
import com.sylenex.nhstudent.bean.SignTimeInfoBean;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.SignSuccessDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity implementing View.OnClickListener, so the back, calendar-toggle, "more" and leaderboard
 * views all share one onClick switch.
 */
public class MymedalNewActivty extends BaseSecondActivity implements View.OnClickListener {

    private ImageView img_back , img_back_xiding;
    private TextView tv_weekwork_compelete, tv_mymedia_more;
    private RecyclerView recyclerview_week , recyclerview_xunzhang;
    private ScrollInterceptScrollView ScrollView;
    /**
     * Pinned header that the scroll listener shows once relative_title has scrolled up to the top
     * of the window.
     */
    private LinearLayout relative_newtitle;
    private View view_hhh;
    private RelativeLayout relative_title;
    /**
     * Keeps the monthly history reply apart from signTimeInfoBean, which every history request
     * overwrites.
     */
    private SignTimeInfoBean signMonthBean;
    private TextView monthTv,tv_xunzhang_paihangbang, tv_xunzhang_paihangbang_xiding, tv_xunzhang_num, tv_days;
    /**
     * Tapping linear_open toggles layout_calendar between VISIBLE and GONE.
     */
    private LinearLayout linear_open, layout_calendar ;//显示
    //定义recyclerview
    private RecyclerView recyclerview_sign, recyclerview_sign_month;
    /**
     * Gets a top margin equal to the status bar height in setparentjushang.
     */
    LinearLayout relative_parent;//整体父布局

    @Override
    protected void setDate() {
        // Relies on every view found in initViews; the listeners are set before the requests so
        // taps work while data loads.
        initclick();
        getweekworkinfo();
        getxunzhanginfo();
        getsinginfo();
    }

    @Override
    protected void initViews() {

        // Draws the status bar transparently over constraintLayout, which is why setparentjushang
        // pushes content down by the status bar height.
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        //获取到各个控件
        ScrollView = findViewById(R.id.ScrollView);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back_xiding = (ImageView) findViewById(R.id.img_back_xiding);
        tv_weekwork_compelete = (TextView) findViewById(R.id.tv_weekwork_compelete);
        recyclerview_week = (RecyclerView) findViewById(R.id.recyclerview_week);
        recyclerview_xunzhang = (RecyclerView) findViewById(R.id.recyclerview_xunzhang);
        tv_mymedia_more = (TextView) findViewById(R.id.tv_mymedia_more);
        relative_newtitle = (LinearLayout) findViewById(R.id.relative_newtitle);
        view_hhh = findViewById(R.id.view_hhh);
        relative_title = findViewById(R.id.relative_title);
        tv_xunzhang_num = findViewById(R.id.tv_xunzhang_num);
        tv_days = findViewById(R.id.tv_days);
        recyclerview_sign = findViewById(R.id.recyclerview_sign);
        recyclerview_sign_month = findViewById(R.id.recyclerview_sign_month);
        layout_calendar = findViewById(R.id.layout_calendar);
        linear_open = findViewById(R.id.linear_open);
        monthTv = findViewById(R.id.monthTv);
        //排行榜
        tv_xunzhang_paihangbang_xiding = findViewById(R.id.tv_xunzhang_paihangbang_xiding);
        tv_xunzhang_paihangbang = findViewById(R.id.tv_xunzhang_paihangbang);
        relative_parent = findViewById(R.id.relative_parent);
        // Adapters exist before any request is sent, so every handler branch can call setdata on
        // them.
        initadapter();
        setparentjushang();
    }

    private void initadapter() {
        //作业
        recyclerview_week.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the l_week instance; responses replace l_week with a new list,
        // so the handler must pass it in again through setdata.
        weekworkadapter = new MyWeekWorkAdapter(this, l_week);
        weekworkadapter.setMessageCallBack(new MyWeekWorkAdapter.MessageCallBack() {
            @Override
            public void callback(int i) {
                try {
                    int ziciint = Integer.valueOf(l_week.get(i).getRepeatNum());
                    int rizhiint = Integer.valueOf(l_week.get(i).getFinishNum());
                    if (rizhiint >= ziciint) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(MymedalNewActivty.this, CewenwangxiezuowenActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    LogUtils.d("异常信息=" + e.toString());
                }
            }
        });
        recyclerview_week.setAdapter(weekworkadapter);
        //勋章
        recyclerview_xunzhang.setLayoutManager(new LinearLayoutManager(this));
        mymedalAdapter = new MymedalAdapter(this, l_h);
        mymedalAdapter.setMessageCallBack(new MymedalAdapter.MessageCallBack() {
            @Override
            public void callback(int i) {
            }
        });
        recyclerview_xunzhang.setAdapter(mymedalAdapter);

        //签到
        recyclerview_sign.setLayoutManager(new GridLayoutManager(this, 7));
        signWeekAdapter = new SignWeekAdapter(this, l_sign_week);
        signWeekAdapter.setMessageCallBack(new SignWeekAdapter.MessageCallBack() {
            @Override
            public void callback(int i) {
            }
        });
        recyclerview_sign.setAdapter(signWeekAdapter);
        //签到月份
        recyclerview_sign_month.setLayoutManager(new GridLayoutManager(this, 7));
        signMonthAdapter = new SignMonthAdapter(this, l_sign_month);
        signMonthAdapter.setMessageCallBack(new SignMonthAdapter.MessageCallBack() {
            @Override
            public void callback(int i) {
            }
        });
        recyclerview_sign_month.setAdapter(signMonthAdapter);


    }

    /**
     * Sums finishNum and repeatNum over all items and shows "done/total". Items with an empty
     * repeatNum are skipped. Example: items (1 of 3) and (2 of 2) give "3/5". A null list gives
     * "0/0". If a number fails to parse, the loop stops and the sums reached so far are shown.
     */
    private void setweekworkdesinfo() {
        int compelete_int = 0, take_int = 0;
        try {
            if (l_week != null) {
                if (l_week.size() > 0) {
                    for (int i = 0; i < l_week.size(); i++) {
                        MyweekworkInfoBean.Data datase = l_week.get(i);
                        if (TextUtils.isEmpty(datase.getRepeatNum())) {

                        } else {
                            //判断一下，总数是不是有值，有值的话需要计算
                            int fin_int = Integer.valueOf(datase.getFinishNum()).intValue();
                            compelete_int = compelete_int + fin_int;
                            int yong = Integer.valueOf(datase.getRepeatNum()).intValue();
                            take_int = take_int + yong;
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.d("获取每周作业数据异常" + e.toString());
        }
        tv_weekwork_compelete.setText(compelete_int + "/" + take_int);
    }

    private void initclick() {
        tv_mymedia_more.setOnClickListener(this);
        img_back.setOnClickListener(this);
        img_back_xiding.setOnClickListener(this);
        linear_open.setOnClickListener(this);
        tv_xunzhang_paihangbang.setOnClickListener(this);
        tv_xunzhang_paihangbang_xiding.setOnClickListener(this);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the pinned
        // header is never toggled.
        if (Build.VERSION.SDK_INT >= 23) {
            ScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // location[1] is the title's top y in window coordinates. With a title height
                    // of 120: y 80 shows the pinned header, y 300 hides it, and y -120 hides it
                    // because -120 + 120 == 0. The last check runs after the first, so it
                    // overrides it.
                    int[] location = new int[2];
                    relative_title.getLocationInWindow(location);
                    //获取在当前窗口内的绝对坐标，即包括了状态栏
                    if (location[1] <= relative_title.getHeight()) {
                        relative_newtitle.setVisibility(View.VISIBLE);
                    }
                    if (location[1] > relative_title.getHeight()) {
                        relative_newtitle.setVisibility(View.INVISIBLE);
                    }
                    if (location[1] + relative_title.getHeight() == 0) {
                        relative_newtitle.setVisibility(View.INVISIBLE);
                    }

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Created up front but used only by the navigation cases; both back buttons finish, and
        // both leaderboard buttons open the same screen.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_back_xiding:
                finish();
                break;
            case R.id.linear_open:
                // isopen mirrors the calendar visibility and starts false, so the first tap shows
                // the calendar.
                if (isopen) {
                    isopen = false;
                    layout_calendar.setVisibility(View.GONE);
                } else {
                    isopen = true;
                    layout_calendar.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_mymedia_more:
                intent.setClass(this, MymedalDelMoreActivty.class);
                startActivity(intent);
                break;
            case R.id.tv_xunzhang_paihangbang:
                intent.setClass(this, MedalPaihangbangActivty.class);
                startActivity(intent);
                break;
            case R.id.tv_xunzhang_paihangbang_xiding:
                intent.setClass(this, MedalPaihangbangActivty.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sent as strings to the medal request: first page, three rows.
     */
    int page = 1, row = 3;
    private MyWeekWorkAdapter weekworkadapter;
    private MyMedalInfoBean myMedalInfoBean;
    private MedalBalanceInfoBean medalBalanceInfoBean;
    private MedalDaysBean medalDaysBean;
    private List<MyFriendInfoBean.Data.Date> l_friend = new ArrayList<MyFriendInfoBean.Data.Date>();
    private List<MyweekworkInfoBean.Data> l_week = new ArrayList<MyweekworkInfoBean.Data>();
    private List<MyMedalInfoBean.Data> l_h = new ArrayList<>();
    private MyweekworkInfoBean myweekworkInfoBean;
    private MyFriendInfoBean myFriendInfoBean;
    /**
     * Message codes for mHandler. All of them differ, which the handler switch needs; TOKEN_LOST
     * is also the status value compared against the sign-in reply.
     */
    private static final int INT_WEEKWORK_SUCCESS = 3;
    public static final int INT_WEEKWORK_FAULT = 2;
    public static final int INT_MYMEDAL_FAULT = 4;
    private static final int INT_MYMEDAL_SUCCESS = 5;

    //我的积分，签到天数，签到历史信息
    private static final int TOKEN_LOST = 10006;
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int INT_BALANCE_FAULT = 9;
    public static final int INT_DAYS_SUCCESS = 10;
    private static final int INT_DAYS_FAULT = 11;
    private static final int INT_HISTYRY_FAULT = 13;
    public static final int INT_HISTYRY_SUCCESS = 12;
    //签到
    private static final int INT_SIGN_FAULT = 15;
    public static final int INT_SIGN_SUCCESS = 14;

    private List<MyYaoqingHistoryInfoBean.Data> l_yaoqing = new ArrayList<>();
    private MyYaoqingHistoryInfoBean myYaoqingHistoryInfoBean;
    private MymedalAdapter mymedalAdapter;
    private SignInfoBean signInfoBean;
    private SignTimeInfoBean signTimeInfoBean;
    //定义到周的信息
    private List<SignTimeInfoBean.Data> l_sign_week = new ArrayList<>();
    /**
     * Monthly sign-in entries after setmonthdateinfo has added the leading blanks.
     */
    private List<SignTimeInfoBean.Data> l_sign_month = new ArrayList<>();
    private SignMonthAdapter signMonthAdapter;
    private SignWeekAdapter signWeekAdapter;

    /**
     * On status 0, l_week becomes the reply's data list, which may be null; the success branch of
     * the handler checks for that.
     */
    private void getweekworkinfo() {
        OkHttptool.getweekwork(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "我的作业====" + result);
                Gson gson = new Gson();
                myweekworkInfoBean = gson.fromJson(result, MyweekworkInfoBean.class);
                // An empty body parses to null and counts as a failure.
                if (myweekworkInfoBean != null && myweekworkInfoBean.getStatus() == 0) {
                    l_week = myweekworkInfoBean.getData();
                    mHandler.sendEmptyMessage(INT_WEEKWORK_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_WEEKWORK_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WEEKWORK_FAULT);
            }
        });
    }

    /**
     * Requests page 1 with 3 rows. On status 0, l_h becomes the reply's data and the medal list is
     * refreshed through the handler.
     */
    private void getxunzhanginfo() {
        OkHttptool.getxunzhang(PreferenceHelper.getInstance(this).getToken(), "" + page, "" + row, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "我的积分列表====" + result);
                Gson gson = new Gson();
                myMedalInfoBean = gson.fromJson(result, MyMedalInfoBean.class);
                if (myMedalInfoBean != null) {
                    if (myMedalInfoBean.getStatus() == 0) {
                        l_h = myMedalInfoBean.getData();
                        mHandler.sendEmptyMessage(INT_MYMEDAL_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_MYMEDAL_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_MYMEDAL_FAULT);
            }
        });
    }

    /**
     * This handler is built on the main thread's looper, so network callbacks reach the views on
     * the UI thread by posting codes here. An answer that comes after the screen is gone is
     * dropped: no dialog on the destroyed screen and no follow-up requests.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (isDestroyed()) {
                return;
            }
            switch (message.what) {

                // Passes l_week to the adapter only when it is non-null, then redraws the list and
                // recomputes the "done/total" text from l_week.
                case INT_WEEKWORK_SUCCESS:
                    dismissProgressDialog();
                    if (l_week != null) {
                        LogUtils.d("l_week===" + l_week);
                        weekworkadapter.setdata(l_week);
                    }
                    weekworkadapter.notifyDataSetChanged();
                    setweekworkdesinfo();
                    break;
                case INT_WEEKWORK_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_MYMEDAL_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_MYMEDAL_SUCCESS:
                    dismissProgressDialog();
                    if (l_h != null) {
                        // The log label reads l_friend, but the value logged is l_h.
                        LogUtils.d("l_friend===" + l_h);
                        mymedalAdapter.setdata(l_h);
                    }
                    mymedalAdapter.notifyDataSetChanged();
                    break;
                // Only getsinginfo posts this code, when the sign-in reply's status equals
                // TOKEN_LOST; the handler then calls tologin().
                case TOKEN_LOST:
                    tologin();
                    break;
                // Reads the bean stored by getmedalbalanceinfo; a null or empty value is shown as
                // "0".
                case INT_BALANCE_SUCCESS:
                    dismissProgressDialog();
                    String medal = medalBalanceInfoBean.getData();
                    if (!TextUtils.isEmpty(medal)) {
                        tv_xunzhang_num.setText(medal);
                    } else {
                        tv_xunzhang_num.setText("0");
                    }
                    break;

                case INT_BALANCE_FAULT:
                    dismissProgressDialog();
                    break;
                // Reads the bean stored by getdays; a null or empty count is shown as "0".
                case INT_DAYS_SUCCESS:
                    dismissProgressDialog();
                    String days = medalDaysBean.getData();
                    if (!TextUtils.isEmpty(days)) {
                        tv_days.setText(days);
                    } else {
                        tv_days.setText("0");
                    }
                    break;

                case INT_DAYS_FAULT:
                    dismissProgressDialog();
                    break;
                // The week grid is filled first, and only then is the month history requested.
                // This order lets setmonthdateinfo fall back to the week list when the month reply
                // is empty.
                case INT_HISTYRY_SUCCESS:
                    dismissProgressDialog();
                    l_sign_week = signTimeInfoBean.getData();
                    signWeekAdapter.setdata(l_sign_week);
                    //还要获取一次每月的
                    getsignhistory("2");
                    break;

                case INT_HISTYRY_FAULT:
                    dismissProgressDialog();
                    break;
                // Balance, day count and week history are requested only here, so a failed or
                // token-lost sign-in leaves those views unfilled.
                case INT_SIGN_SUCCESS:
                    getmedalbalanceinfo();
                    getdays();
                    getsignhistory("1");
                    altersigneddialog();
                    break;
                case INT_SIGN_FAULT:
                    break;
                // setmonthdateinfo must run before setdata so the adapter gets the padded list and
                // the month title.
                case INT_HISTYRY_MONTH_SUCCESS:
                    l_sign_month = signMonthBean.getData();
                    setmonthdateinfo();
                    signMonthAdapter.setdata(l_sign_month);
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        //友盟页面统计
        MobclickAgent.onPageStart("mymedalactivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("mymedalactivity");
        MobclickAgent.onPause(this);
    }

    /**
     * The bean is kept in a field because the handler reads getData from it when it gets
     * INT_BALANCE_SUCCESS.
     */
    private void getmedalbalanceinfo() {
        OkHttptool.getmedalbalance(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "获取积分====" + result);
                Gson gson = new Gson();
                medalBalanceInfoBean = gson.fromJson(result, MedalBalanceInfoBean.class);
                if (medalBalanceInfoBean != null) {
                    if (medalBalanceInfoBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_BALANCE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
            }
        });
    }

    /**
     * Like the balance request: the bean stays in medalDaysBean for the handler, and a null bean,
     * nonzero status or failed call all post INT_DAYS_FAULT.
     */
    private void getdays() {
        OkHttptool.getsignindays(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "获取天数====" + result);
                Gson gson = new Gson();
                medalDaysBean = gson.fromJson(result, MedalDaysBean.class);
                if (medalDaysBean != null) {
                    if (medalDaysBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_DAYS_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_DAYS_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_DAYS_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_DAYS_FAULT);
            }
        });
    }

    public static final int INT_HISTYRY_MONTH_SUCCESS = 16;

    /**
     * type "1" posts the week code. Any other type copies the reply into signMonthBean and posts
     * the month code. Non-zero status, a null parse and failure all post INT_HISTYRY_FAULT.
     */
    private void getsignhistory(String type) {
        OkHttptool.getsigninhistory(PreferenceHelper.getInstance(this).getToken(), type, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "获取签到历史记录====" + result);
                Gson gson = new Gson();
                signTimeInfoBean = gson.fromJson(result, SignTimeInfoBean.class);
                if (signTimeInfoBean != null) {
                    if (signTimeInfoBean.getStatus() == 0) {
                        if (type.equalsIgnoreCase("1")) {
                            mHandler.sendEmptyMessage(INT_HISTYRY_SUCCESS);
                        } else {
                            // Copied so the month handler reads this reply even if
                            // signTimeInfoBean is overwritten by a later history request.
                            signMonthBean = signTimeInfoBean;
                            mHandler.sendEmptyMessage(INT_HISTYRY_MONTH_SUCCESS);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_HISTYRY_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_HISTYRY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_HISTYRY_FAULT);
            }
        });
    }

    /**
     * Status 0 posts INT_SIGN_SUCCESS, status TOKEN_LOST posts TOKEN_LOST, and any other status, a
     * null parse or a failed call posts INT_SIGN_FAULT.
     */
    private void getsinginfo() {
        OkHttptool.getsignin(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "签到信息====" + result);
                Gson gson = new Gson();
                signInfoBean = gson.fromJson(result, SignInfoBean.class);
                if (signInfoBean != null) {
                    if (signInfoBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_SIGN_SUCCESS);
                    } else if (signInfoBean.getStatus() == TOKEN_LOST) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_SIGN_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_SIGN_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SIGN_FAULT);
            }
        });
    }

    //弹窗
    private void altersigneddialog() {
        // Shows the dialog only when the sign-in reply carries a non-empty medal text. The dismiss
        // callback is empty, so closing the dialog triggers nothing else.
        String string_content = signInfoBean.getData().getMedal();
        if (TextUtils.isEmpty(string_content)) {
            return;
        }
        SignSuccessDialog mydialogbase = new SignSuccessDialog(this, string_content, new SignSuccessDialog.MydialogCallBase() {
            @Override
            public void dissminss() {
            }

        });
        mydialogbase.show();
    }


    /**
     * Builds the month grid: it falls back to the week list when the month list is empty, titles
     * the calendar from the first entry's date, and adds leading blanks.
     */
    private void setmonthdateinfo() {
        if (l_sign_month.size() < 1) {
            l_sign_month = l_sign_week;
        }
        SignTimeInfoBean.Data firstdata = l_sign_month.get(0);
        String timestamp = firstdata.getDate();
        try {
            // Splits the date on '-' and shows the first two parts as "a年b月". If the date has
            // fewer than two parts, the exception is caught and the title keeps its previous text.
            String[] strings = timestamp.split("-");
            monthTv.setText(strings[0] + "年" + strings[1] + "月");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        int xingqi = DateUtils.getWeekfromstring(timestamp);
        LogUtils.d("date===" + timestamp);
        LogUtils.d("xingqi===" + xingqi);
        //按第一天的星期在list前面补空位
        for (int i = 1; i < xingqi; i++) {
            l_sign_month.add(0, new SignTimeInfoBean.Data("", "", "", ""));
        }
    }

    private void setparentjushang() {
        //父布局下移状态栏的高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        layoutParams.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(layoutParams);

        LogUtils.d("top=====" + top);

        //同步一个修定的view---view_hhh,高度一样
        LinearLayout.LayoutParams layoutParams_view = (LinearLayout.LayoutParams) view_hhh.getLayoutParams();
        // view_hhh gets the same height as the top margin, so the pinned header is pushed below
        // the status bar by the same amount as the main content.
        layoutParams_view.height = top;
        view_hhh.setLayoutParams(layoutParams_view);

    }


    private boolean isopen = false;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_my_medal_new;
    }
}
