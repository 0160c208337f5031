/*
 * Drives an invitation screen: it shows the user's invite code, a five-slot strip of invited
 * friends, and two invitation rankings (this month and cumulative), and it offers copy, history
 * and WeChat share actions. setDate wires the click and scroll listeners and then fires four
 * network requests. Each request callback parses JSON with Gson, stores the result in activity
 * fields, and posts a message code to mHandler. The handler then pushes the stored lists into the
 * adapters and labels on the handler's thread. Field state is shared between the callbacks and the
 * handler, so a handler case reads whatever the latest callback assigned.
 */
package com.sylenex.nhstudent.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.InvitationRankAdapter;
import com.sylenex.nhstudent.adapter.MyfriendAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.InvitationBean;
import com.sylenex.nhstudent.bean.MyFriendInfoBean;
import com.sylenex.nhstudent.bean.MyYaoqingHistoryInfoBean;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyShareDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.YaoqingHistoryDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The progress dialog shown by getmyfriend is dismissed by whichever handler case runs first,
 * because every case calls dismissProgressDialog regardless of which request it belongs to.
 */
public class BeifenMyYaoqingmaActivty extends BaseActivity implements View.OnClickListener {
    private ScrollInterceptScrollView ScrollView;
    private RecyclerView recycler_month, recycler_all;
    private ImageView img_back, img_back_xiding;
    private TextView tv_copy, tv_yaoqing_xiding, tv_yaoqingma_mine, tv_yaoqing_benyue, tv_yaoqing_all;
    private TextView tv_myyaoqingma, tv_xunzhang_jianglinum;
    private RelativeLayout relative_title, relative_newtitle;
    private ImageView img_yaoqing, img_myhead;
    private MyfriendAdapter myfriendadapter;
    /**
     * Passed as strings to the history request: page 1 with a 10000-row limit fetches the whole
     * invite history in one call.
     */
    int page_yaoqing = 1;
    int row_yaoqing = 10000;
    private RecyclerView recycler_myfriend;
    private InvitationRankAdapter ontmonthRankAdapter, allmonthRankAdapter;
    private IWXAPI api;
    private TextView tv_myrank, tv_myname, tv_mine_num;
    TextView tv_memal_num;
    private LinearLayout linear_myselfinfo, linear_type;
    private MyFriendInfoBean myFriendInfoBean;
    private InvitationBean invitationBean;
    private TextView tv_yaoqing_history;
    private YaoqingHistoryDialog yaoqingHistoryDialog;
    private MyYaoqingHistoryInfoBean myYaoqingHistoryInfoBean;

    /**
     * Own-rank entries from the month and cumulative ranking responses; the tab clicks feed one of
     * them to setmyselfrank, and a null entry hides the own-rank row.
     */
    InvitationBean.Data.OneDate onemonth, allmonth;
    private List<MyFriendInfoBean.Data.Date> l_friend = new ArrayList<MyFriendInfoBean.Data.Date>();
    private List<MyYaoqingHistoryInfoBean.Data> l_yaoqing = new ArrayList<MyYaoqingHistoryInfoBean.Data>();
    private List<InvitationBean.Data.OneDate> l_month = new ArrayList<InvitationBean.Data.OneDate>();
    private List<InvitationBean.Data.OneDate> l_allmonth = new ArrayList<InvitationBean.Data.OneDate>();
    /**
     * Message codes routed by mHandler; the values only need to be distinct. INT_INVATION_FAULT is
     * shared by both ranking requests.
     */
    public static final int INT_FRIEND_FAULT = 0;
    private static final int INT_FRIEND_SUCCESS = 1;
    public static final int INT_YAOQING_HISTORY_FAULT = 6;
    private static final int INT_YAOQING_HISTORY_SUCCESS = 7;
    public static final int INT_INVATION_SUCCESS = 8;
    private static final int INT_INVATION_FAULT = 9;
    public static final int INT_INVATION_ALL_SUCCESS = 10;
    /**
     * Set in onDestroy so that messages posted by network callbacks that arrive after teardown are
     * ignored instead of touching released views.
     */
    private boolean destroyed;

    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity, so the UI
     * updates in handleMessage run there even when callbacks post from elsewhere.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // removeCallbacksAndMessages only clears messages already queued; this check covers
            // ones sent later.
            if (destroyed) {
                return;
            }
            switch (msg.what) {

                // This case only hides the progress dialog.
                // Nothing is shown to the user.
                case INT_FRIEND_FAULT:
                    dismissProgressDialog();
                    if (myFriendInfoBean != null) {
                        TextUtils.isEmpty(myFriendInfoBean.getMsg());
                    }
                    break;
                // Normalises the friend list to exactly five entries so the five-column grid
                // always shows one full row.
                case INT_FRIEND_SUCCESS:
                    dismissProgressDialog();
                    if (l_friend != null) {
                        LogUtils.d("l_friend===" + l_friend);
                        // The original size is captured first because the padding loop grows the
                        // list while its bound is computed from this value.
                        int length = l_friend.size();
                        // Example: 3 friends gives length 3, so 5 - 3 = 2 blank entries with empty
                        // strings are appended, for 5 in total.
                        if (l_friend.size() < 5) {
                            for (int i = 0; i < (5 - length); i++) {
                                l_friend.add(new MyFriendInfoBean.Data.Date("", "", ""));
                            }
                        } else {
                            // 只保留前5位好友
                            for (int i = l_friend.size(); i > 5; i--) {
                                // Trims from the end: with 8 friends, i = 8, 7, 6 removes indexes
                                // 7, 6 and 5, and the loop stops at i = 5, leaving the first five.
                                l_friend.remove(i - 1);
                            }
                        }
                    } else {
                        // A null inviteList from the response still yields five blank slots.
                        l_friend = new ArrayList<MyFriendInfoBean.Data.Date>();
                        for (int i = 0; i < (5); i++) {
                            l_friend.add(new MyFriendInfoBean.Data.Date("", "", ""));
                        }
                    }
                    // The adapter gets the list object that was just padded or trimmed, because
                    // l_friend was reassigned by the callback and no longer matches the list given
                    // at construction.
                    myfriendadapter.setdata(l_friend);
                    myfriendadapter.notifyDataSetChanged();
                    // Safe to dereference myFriendInfoBean here only because this message is sent
                    // solely after a non-null bean with status 0.
                    setfrienddesinfo();
                    break;
                case INT_YAOQING_HISTORY_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_YAOQING_HISTORY_SUCCESS:
                    dismissProgressDialog();
                    if (l_yaoqing != null) {
                        LogUtils.d("邀请列表数据" + l_yaoqing.size());
                    } else {
                        LogUtils.d("邀请列表数据为空");
                    }
                    break;
                case INT_INVATION_SUCCESS:
                    dismissProgressDialog();
                    // setdata hands the adapter the list that the month callback assigned to
                    // l_month.
                    ontmonthRankAdapter.setdata(l_month);
                    // The own-rank row starts on the month view, so it is filled from the month
                    // entry when that response arrives.
                    setmyselfrank(onemonth);
                    break;
                case INT_INVATION_FAULT:
                    dismissProgressDialog();
                    break;
                // The cumulative own-rank entry is only stored here; it reaches the screen when
                // the cumulative tab is clicked.
                case INT_INVATION_ALL_SUCCESS:
                    dismissProgressDialog();
                    allmonthRankAdapter.setdata(l_allmonth);
                    break;


            }
        }
    };

    /**
     * Supplies the layout that the base activity inflates before initViews runs.
     */
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_my_yaoqingma_new;
    }

    /**
     * Binds every view by id, then builds the adapters; initadapter needs the recycler views
     * looked up above to be non-null.
     */
    @Override
    protected void initViews() {
        ScrollView = findViewById(R.id.ScrollView);
        relative_title = findViewById(R.id.relative_title);
        relative_newtitle = findViewById(R.id.relative_newtitle);
        img_back_xiding = findViewById(R.id.img_back_xiding);
        tv_yaoqing_xiding = findViewById(R.id.tv_yaoqing_xiding);
        img_back = findViewById(R.id.img_back);
        tv_yaoqingma_mine = findViewById(R.id.tv_yaoqingma_mine);
        tv_copy = findViewById(R.id.tv_copy);
        tv_yaoqing_history = findViewById(R.id.tv_yaoqing_history);
        img_yaoqing = findViewById(R.id.img_yaoqing);
        recycler_myfriend = findViewById(R.id.recycler_myfriend);
        tv_myyaoqingma = findViewById(R.id.tv_myyaoqingma);
        tv_xunzhang_jianglinum = findViewById(R.id.tv_xunzhang_jianglinum);


        linear_myselfinfo = findViewById(R.id.linear_myselfinfo);
        tv_myrank = findViewById(R.id.tv_myrank);
        img_myhead = findViewById(R.id.img_myhead);
        tv_myname = findViewById(R.id.tv_myname);
        tv_mine_num = findViewById(R.id.tv_mine_num);


        recycler_month = findViewById(R.id.recycler_month);
        recycler_all = findViewById(R.id.recycler_all);
        linear_type = findViewById(R.id.linear_type);
        tv_yaoqing_benyue = findViewById(R.id.tv_yaoqing_benyue);
        tv_yaoqing_all = findViewById(R.id.tv_yaoqing_all);
        tv_memal_num = findViewById(R.id.tv_memal_num);

        initadapter();
    }

    /**
     * Creates the three adapters over the initially empty field lists; later data arrives through
     * setdata calls from the handler.
     */
    private void initadapter() {
        //我的好友
        recycler_myfriend.setLayoutManager(new GridLayoutManager(this, 5));
        // The item click callbacks registered below do nothing.
        myfriendadapter = new MyfriendAdapter(this, l_friend);
        myfriendadapter.setMessageCallBack(new MyfriendAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {

            }
        });
        recycler_myfriend.setAdapter(myfriendadapter);


        //月排行榜
        recycler_month.setLayoutManager(new LinearLayoutManager(this));
        // The month and cumulative rankings use two separate instances of the same adapter type,
        // each owning its own list.
        ontmonthRankAdapter = new InvitationRankAdapter(this, l_month);
        ontmonthRankAdapter.setMessageCallBack(new InvitationRankAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
            }
        });
        recycler_month.setAdapter(ontmonthRankAdapter);


        //总排行榜
        recycler_all.setLayoutManager(new LinearLayoutManager(this));
        allmonthRankAdapter = new InvitationRankAdapter(this, l_allmonth);
        allmonthRankAdapter.setMessageCallBack(new InvitationRankAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {

            }
        });
        recycler_all.setAdapter(allmonthRankAdapter);

    }

    /**
     * Fills the invite code label and the reward text from the friend response; tv_copy later
     * reads the code back from this label.
     */
    private void setfrienddesinfo() {
        tv_yaoqingma_mine.setText(myFriendInfoBean.getData().getInviteCode());
        tv_xunzhang_jianglinum.setText("邀请1位好友注册获" + myFriendInfoBean.getData().getMedalAward() + "个积分");
    }

    /**
     * Runs after initViews, so listeners and requests operate on views that are already bound.
     */
    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_23be87));

        initclick();

        // Only this request shows the progress dialog; the other three run without one.
        getmyfriend();

        getyaoqinghistoryinfo();

        // The argument selects the ranking: "1" is this month and "0" is cumulative, matching the
        // branch in getthisMonthinfo.
        getthisMonthinfo("1");

        getthisMonthinfo("0");
    }

    /**
     * Attaches this activity as the click listener for all nine interactive views, so onClick
     * dispatches on the view id.
     */
    private void initclick() {
        img_back_xiding.setOnClickListener(this);
        tv_yaoqing_xiding.setOnClickListener(this);
        img_back.setOnClickListener(this);
        tv_copy.setOnClickListener(this);
        tv_yaoqing_history.setOnClickListener(this);
        img_yaoqing.setOnClickListener(this);
        tv_myyaoqingma.setOnClickListener(this);
        tv_yaoqing_benyue.setOnClickListener(this);
        tv_yaoqing_all.setOnClickListener(this);

        //监听吸顶
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // View.setOnScrollChangeListener exists only from API 23, so older devices never show
            // the sticky title bar.
            ScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Reads the original title's on-screen y position after each scroll step and
                    // toggles the sticky copy from it.
                    int[] location = new int[2];
                    relative_title.getLocationInWindow(location);
                    // Example with a 120 px title: a top of 100 shows the sticky bar, a top of 200
                    // hides it, and a top of -120 makes the sum 0, so the third check hides it
                    // again.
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


    /**
     * Handles the back, fill-code, copy, history, share and tab-switch actions; the two tab cases
     * keep the list, label and own-rank row in step.
     */
    @Override
    public void onClick(View view) {
        // The intent is only used by the two cases that open the fill-in-code screen.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_yaoqing_xiding:       //填写邀请码页面
                intent.setClass(this, WriteYaoqingmaActivty.class);
                startActivity(intent);
                break;
            case R.id.img_back_xiding:
                finish();
                break;
            case R.id.tv_copy:  //邀请码
                // Copies whatever the label shows, so nothing is copied until the friend response
                // has set the code.
                String yaoqingcode = tv_yaoqingma_mine.getText().toString();
                if (!TextUtils.isEmpty(yaoqingcode)) {
                    copyContentToClipboard(yaoqingcode);
                    ToastUtils.toast(this, "已复制到粘贴板");
                } else {
                    ToastUtils.toast(this, "暂无邀请码");
                }
                break;
            case R.id.tv_yaoqing_history:
                // The dialog receives the history bean stored at click time, which stays null
                // until a history response has parsed.
                yaoqingHistoryDialog = new YaoqingHistoryDialog(this, myYaoqingHistoryInfoBean, new YaoqingHistoryDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(int type) {
                    }

                });
                yaoqingHistoryDialog.show();
                break;
            case R.id.img_yaoqing:
                PreferenceHelper.getInstance(this).setIsgetzuowennum(false);  //邀请时重置标志位
                sharedialog();  //微信分享
                break;
            case R.id.tv_myyaoqingma:      //填写邀请码按钮
                intent.setClass(this, WriteYaoqingmaActivty.class);
                startActivity(intent);
                break;
            case R.id.tv_yaoqing_benyue:
                // Swapping tabs changes the background, text colours, visible list and label
                // together; setmyselfrank hides the own-rank row if that ranking has not loaded.
                linear_type.setBackgroundResource(R.drawable.bg_yaoqing_tye_month);
                tv_yaoqing_benyue.setTextColor(Color.parseColor("#FF222222"));
                tv_yaoqing_all.setTextColor(Color.parseColor("#FF666666"));
                recycler_month.setVisibility(View.VISIBLE);
                recycler_all.setVisibility(View.GONE);
                tv_memal_num.setText("本月邀请");
                setmyselfrank(onemonth);
                break;
            case R.id.tv_yaoqing_all:
                linear_type.setBackgroundResource(R.drawable.bg_yaoqing_tye_all);
                tv_yaoqing_benyue.setTextColor(Color.parseColor("#FF666666"));
                tv_yaoqing_all.setTextColor(Color.parseColor("#FF222222"));
                recycler_month.setVisibility(View.GONE);
                recycler_all.setVisibility(View.VISIBLE);
                tv_memal_num.setText("累计邀请");
                setmyselfrank(allmonth);
                break;
        }
    }

    /**
     * The flag is set and pending messages are removed before the base teardown, so no queued
     * update runs against destroyed views.
     */
    @Override
    protected void onDestroy() {
        destroyed = true;
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /***
     * 获取我的好友
     */
    private void getmyfriend() {
        // Requests the friend strip and invite info with the stored token and posts either the
        // success or the fault code.
        showProgressDialog("加载中...");
        OkHttptool.getfriendinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "我的邀请码返回====" + result);
                Gson gson = new Gson();
                // A null bean, a non-zero status and a transport failure all end in
                // INT_FRIEND_FAULT, which only dismisses the dialog.
                myFriendInfoBean = gson.fromJson(result, MyFriendInfoBean.class);
                if (myFriendInfoBean != null) {
                    if (myFriendInfoBean.getStatus() == 0) {
                        // The list reference is replaced rather than copied; the handler pads or
                        // trims this new list in place.
                        l_friend = myFriendInfoBean.getData().getInviteList();
                        mHandler.sendEmptyMessage(INT_FRIEND_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_FRIEND_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_FRIEND_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_FRIEND_FAULT);
            }
        });
    }


    /***
     * 获取邀请记录
     */
    private void getyaoqinghistoryinfo() {
        // Loads the full invite history; a null parsed bean posts no message at all.
        OkHttptool.getyaoqinghistoryinfo(PreferenceHelper.getInstance(this).getToken(), page_yaoqing + "", row_yaoqing + "", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "邀请记录====" + result);
                Gson gson = new Gson();
                myYaoqingHistoryInfoBean = gson.fromJson(result, MyYaoqingHistoryInfoBean.class);
                // On status 0 both the bean, which the history dialog uses, and the list, which is
                // only logged, are stored.
                if (myYaoqingHistoryInfoBean != null) {
                    if (myYaoqingHistoryInfoBean.getStatus() == 0) {
                        l_yaoqing = myYaoqingHistoryInfoBean.getData();
                        mHandler.sendEmptyMessage(INT_YAOQING_HISTORY_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_YAOQING_HISTORY_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_YAOQING_HISTORY_FAULT);
            }
        });
    }


    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "Label", replacing the
     * current primary clip.
     */
    public void copyContentToClipboard(String content) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", content);
        clipboardManager.setPrimaryClip(clipData);
    }


    /**
     * The dialog reports the chosen target as a type string, which is passed unchanged to sharewx
     * after the WeChat check.
     */
    private void sharedialog() {
        new MyShareDialog(BeifenMyYaoqingmaActivty.this, new MyShareDialog.MydialogCallBase() {
            @Override
            public void callback(String type) {
                if (checkweixin()) {  //如果安装了微信
                    sharewx(type);
                } else {
                    ToastUtils.toast(BeifenMyYaoqingmaActivty.this, "请安装微信再进行分享！");
                }
            }
        }).show();
    }

    /***
     * 检查用户是否安装微信
     * @return 是否安装了微信
     */

    protected boolean checkweixin() {
        final PackageManager packageManager = this.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        // Scans every installed package and returns true on the first exact name match; a null
        // list or no match gives false.
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm"))
                    return true;
            }
        }
        return false;
    }

    /***
     * 微信分享
     * @param shareway 分享方式
     */

    private void sharewx(final String shareway) {
        // The user id is read on the calling thread before the worker thread starts, and both it
        // and the invite code go into the shared page URL.
        final String userid = PreferenceHelper.getInstance(this).getStuid();
        MobclickAgent.onEvent(this, "sharesoft_id", "sharesoft_event");
        // A new API object is created for each share and stored in the field that the worker
        // thread uses.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // Building the message decodes and compresses a bitmap, so it runs on a new thread; any
        // exception inside it is only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    String invitecode = "";
                    // If the friend data has not loaded, the call throws and the code stays an
                    // empty string, so the URL carries an empty code parameter.
                    try {
                        invitecode = myFriendInfoBean.getData().getInviteCode();
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }
                    webpageObject.webpageUrl = "https://invite.example/#/ZuoWenCeWenInvitation?code=" + invitecode + "&userId=" + userid;

                    WXMediaMessage msg = new WXMediaMessage(webpageObject);
                    msg.title = "星光写作APP--作文批改";
                    msg.description = "我正在使用星光写作平台推出的“星光写作”APP，进行在线作文批改，快来和我一起体验吧！";
                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo_share);
                    // The thumbnail is the bundled share logo, converted to bytes by the project's
                    // bitmap helper.
                    byte[] bytes = BitmapUtils.bmpToByteArray(thumb, 10);
                    msg.thumbData = bytes;

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds serves as the transaction id that tags this
                    // request.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // Type "0" (case-insensitive) shares to the timeline; any other value goes to
                    // a single chat.
                    if (shareway.equalsIgnoreCase("0")) {  //朋友圈
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }

                    api.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /***
     * 获取本月或累计的邀请排行
     */
    private void getthisMonthinfo(final String onthmonth) {
        // Fetches one ranking and routes it by the argument: "1" stores the month entry and list,
        // and any other value stores the cumulative ones.
        OkHttptool.getinvitationinfo(PreferenceHelper.getInstance(this).getToken(), onthmonth, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                invitationBean = gson.fromJson(result, InvitationBean.class);
                if (invitationBean != null) {
                    if (invitationBean.getStatus() == 0) {
                        // Because the month and cumulative calls run in parallel, each branch
                        // writes only its own fields; invitationBean itself is overwritten by
                        // whichever response lands last.
                        if (onthmonth.equalsIgnoreCase("1")) {
                            Log.d("onSuccess", "本月====" + result);
                            onemonth = invitationBean.getData().getOwn();
                            l_month = invitationBean.getData().getList();
                            mHandler.sendEmptyMessage(INT_INVATION_SUCCESS);
                        } else {
                            Log.d("onSuccess", "所有的====" + result);
                            allmonth = invitationBean.getData().getOwn();
                            l_allmonth = invitationBean.getData().getList();
                            mHandler.sendEmptyMessage(INT_INVATION_ALL_SUCCESS);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_INVATION_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_INVATION_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_INVATION_FAULT);
            }
        });
    }


    /**
     * A null entry hides the own-rank row; otherwise it shows the rank, the avatar, the nickname
     * and the count followed by a people suffix.
     */
    private void setmyselfrank(InvitationBean.Data.OneDate info) {
        if (info != null) {
            linear_myselfinfo.setVisibility(View.VISIBLE);
            tv_myrank.setText(info.getRank());
            // The avatar is cropped to a circle, and the same default head image is used while
            // loading, on error and when the URL is null.
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(this).load(info.getAvatar())
                    .error(R.drawable.img_person_head)
                    .placeholder(R.drawable.img_person_head)
                    .fallback(R.drawable.img_person_head)
                    .apply(options)
                    .into(img_myhead);
            tv_myname.setText(info.getNickName());
            tv_mine_num.setText(info.getNum() + "人");
        } else {
            linear_myselfinfo.setVisibility(View.GONE);
        }
    }
}
