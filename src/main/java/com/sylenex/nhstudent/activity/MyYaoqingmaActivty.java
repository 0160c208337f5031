/*
 * Shows the signed-in user's invite code, invited friends, an invite-reward tier strip with a
 * progress bar, and this-month and all-time invite rankings, and lets the user copy the code,
 * share an invite link to WeChat and claim tier rewards. setDate fires four requests through
 * OkHttptool with the stored token; each callback parses its JSON with Gson into a field and posts
 * a code to mHandler, whose handleMessage does the view work and drops everything once destroyed
 * is set. The friend response drives setfrienddesinfo, which fills the seven code boxes and picks
 * one of two layouts from the tier config embedded in that response. A successful claim requests
 * the friend data again so the tiers redraw. The two ranking requests fill separate lists and
 * own-rank entries that the tab clicks switch between.
 */
package com.sylenex.nhstudent.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.InvitationRankAdapter;
import com.sylenex.nhstudent.adapter.MyfriendForYQAdapter;
import com.sylenex.nhstudent.adapter.YaoqingActAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.InvitationBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.MyFriendInfoBean;
import com.sylenex.nhstudent.bean.MyYaoqingHistoryInfoBean;
import com.sylenex.nhstudent.bean.YaoqinghuodongBean;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MathUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.utils.YaoqingHistoryDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邀请码
 */
public class MyYaoqingmaActivty extends BaseActivity implements View.OnClickListener {


    /**
     * View references bound once in initViews; the click wiring, the handler cases and the layout
     * switching all assume they are non-null.
     */
    private ImageView img_back;
    private ImageView img_yaoqing;
    private TextView tv_copy;
    private RecyclerView recycler_myfriend;
    private TextView tv_myyaoqingma;
    private TextView tv_xunzhang_jianglinum;
    private TextView tv_yaoqing_history;
    private LinearLayout linear_myselfinfo;
    private TextView tv_myrank;
    private ImageView img_myhead;
    private TextView tv_myname;
    private TextView tv_mine_num;
    private RecyclerView recycler_all;
    private RecyclerView recycler_month;
    private InvitationRankAdapter allmonthRankAdapter;
    private InvitationRankAdapter ontmonthRankAdapter;
    private TextView tv_yaoqing_benyue;
    private TextView tv_yaoqing_all;
    private LinearLayout linear_type_one;
    private LinearLayout linear_type_all;
    TextView tv_memal_num;
    private View view_left;
    private View view_right;
    View view_bottom_left;
    View view_bottom_right;
    RelativeLayout relative_paihang_left;
    RelativeLayout relative_paihang_right;

    /**
     * Seven single-character boxes that setmyyaoqingmachart fills, one character each, from
     * str_myyaoqingma.
     */
    private TextView tv_myyaoqingma_one, tv_myyaoqingma_two, tv_myyaoqingma_three, tv_myyaoqingma_four, tv_myyaoqingma_five, tv_myyaoqingma_six, tv_myyaoqingma_seven;
    TextView tv_yiyaoqing, tv_yijianlingqu;
    ProgressBar progress;
    LinearLayout linear_mark;
    ImageView img_mark;
    ImageView img_top;
    RelativeLayout relative_nohuodong;
    LinearLayout linear_huodonog;
    RecyclerView recycler_act;
    TextView tv_zhijiehuoqu;
    ImageView img_yaoqing_noact;

    /**
     * Latest parsed friend response. The fault toast in mHandler and sharewx both read it again
     * later, and it is replaced on every reload, including the one after a claim.
     */
    private MyFriendInfoBean myFriendInfoBean;
    /**
     * Fixed paging for the history request: page 1 with a row limit of 10000, so the history comes
     * back as one page.
     */
    int page_yaoqing = 1, row_yaoqing = 10000;
    /**
     * Friend slots for the grid. This starts as the list handed to the adapter, but getmyfriend
     * replaces the reference with the server's list, so setyaoqinghuodonginfo has to push the new
     * list back with setdata before notifying.
     */
    private List<MyFriendInfoBean.Data.Date> l_friend = new ArrayList<>();
    private MyfriendForYQAdapter myfriendadapter;
    private MyYaoqingHistoryInfoBean myYaoqingHistoryInfoBean;
    private List<MyYaoqingHistoryInfoBean.Data> l_yaoqing = new ArrayList<>();
    private YaoqingHistoryDialog yaoqingHistoryDialog;
    private InvitationBean invitationBean;
    /**
     * Ranking rows for the this-month and all-time tabs. Like l_friend, the response callbacks
     * reassign them and mHandler hands them to their adapters.
     */
    private List<InvitationBean.Data.OneDate> l_month = new ArrayList<InvitationBean.Data.OneDate>();
    private List<InvitationBean.Data.OneDate> l_allmonth = new ArrayList<InvitationBean.Data.OneDate>();
    /**
     * The user's own ranking entry for each tab. Each stays null until its request succeeds, and
     * setmyselfrank hides the own-rank row for null.
     */
    InvitationBean.Data.OneDate onemonth, allmonth;
    /**
     * Invite code from the friend response. It stays empty until that response is handled, and
     * while it is empty the copy button shows the no-code toast.
     */
    String str_myyaoqingma = "";
    /**
     * Reward tiers parsed from the config string inside the friend response; cleared and refilled
     * in place on each reload.
     */
    List<YaoqinghuodongBean.Data> l_huodong = new ArrayList<>();
    YaoqingActAdapter yaoqingActAdapter;
    /**
     * Invites counted toward the activity tiers, set from getActivityInviteNum. It is compared
     * against each tier's getNum to decide what is claimable, and it is also pushed to the tier
     * adapter.
     */
    int activitenum = 0;

    /**
     * Message codes posted to mHandler. Every value is distinct, which lets handleMessage switch
     * on them.
     */
    private static final int INT_FRIEND_SUCCESS = 1;
    public static final int INT_FRIEND_FAULT = 0;
    public static final int INT_JIFENLINGQU_FAULT = 100;
    private static final int INT_JIFENLINGQU_SUCCESS = 101;
    public static final int INT_YAOQING_HISTORY_FAULT = 6;
    private static final int INT_YAOQING_HISTORY_SUCCESS = 7;
    public static final int INT_INVATION_SUCCESS = 8;
    private static final int INT_INVATION_FAULT = 9;
    public static final int INT_INVATION_ALL_SUCCESS = 10;
    private IWXAPI api;
    /**
     * Set in onDestroy; handleMessage checks it so that a message arriving after destruction
     * touches no views.
     */
    private boolean destroyed;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_my_yaoqingmaforthreedianling;
    }

    @Override
    protected void setDate() {
        // initclick dereferences the view fields, so initViews must have bound them first. The
        // four requests that follow are independent, and their responses may arrive in any order.
        initclick();
        getmyfriend();
        getyaoqinghistoryinfo();
        // "1" requests the this-month ranking and "0" the all-time one; the callback branches on
        // this same string to choose which fields it fills.
        getthisMonthinfo("1");
        getthisMonthinfo("0");
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(MyYaoqingmaActivty.this, Color.parseColor("#FF7F4CEF"));
        img_back = findViewById(R.id.img_back);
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
        linear_type_one = findViewById(R.id.linear_type_one);
        linear_type_all = findViewById(R.id.linear_type_all);
        tv_yaoqing_benyue = findViewById(R.id.tv_yaoqing_benyue);
        tv_yaoqing_all = findViewById(R.id.tv_yaoqing_all);
        tv_memal_num = findViewById(R.id.tv_memal_num);
        view_left = findViewById(R.id.view_left);
        view_right = findViewById(R.id.view_right);
        view_bottom_left = findViewById(R.id.view_bottom_left);
        view_bottom_right = findViewById(R.id.view_bottom_right);
        relative_paihang_left = findViewById(R.id.relative_paihang_left);
        relative_paihang_right = findViewById(R.id.relative_paihang_right);
        tv_myyaoqingma_one = findViewById(R.id.tv_myyaoqingma_one);
        tv_myyaoqingma_two = findViewById(R.id.tv_myyaoqingma_two);
        tv_myyaoqingma_three = findViewById(R.id.tv_myyaoqingma_three);
        tv_myyaoqingma_four = findViewById(R.id.tv_myyaoqingma_four);
        tv_myyaoqingma_five = findViewById(R.id.tv_myyaoqingma_five);
        tv_myyaoqingma_six = findViewById(R.id.tv_myyaoqingma_six);
        tv_myyaoqingma_seven = findViewById(R.id.tv_myyaoqingma_seven);
        tv_yiyaoqing = findViewById(R.id.tv_yiyaoqing);
        tv_yijianlingqu = findViewById(R.id.tv_yijianlingqu);
        progress = findViewById(R.id.progress);
        linear_mark = findViewById(R.id.linear_mark);
        img_mark = findViewById(R.id.img_mark);
        img_top = findViewById(R.id.img_top);
        relative_nohuodong = findViewById(R.id.relative_nohuodong);
        linear_huodonog = findViewById(R.id.linear_huodonog);
        recycler_act = findViewById(R.id.recycler_act);
        tv_zhijiehuoqu = findViewById(R.id.tv_zhijiehuoqu);
        img_yaoqing_noact = findViewById(R.id.img_yaoqing_noact);

        // Adapters are built here against the still-empty lists, so every recycler view has an
        // adapter before any response arrives.
        initadapter();
    }

    private void initadapter() {
        // Five columns, matching the five friend slots that setyaoqinghuodonginfo pads or trims
        // the list to in the no-activity layout.
        recycler_myfriend.setLayoutManager(new GridLayoutManager(this, 5));
        myfriendadapter = new MyfriendForYQAdapter(this, l_friend);
        myfriendadapter.setMessageCallBack(new MyfriendForYQAdapter.MessageCallBack() {
            // An entry with an empty user name, such as a padding entry, is an open invite slot,
            // so tapping it resets the preference flag and opens the share flow. Tapping a real
            // friend does nothing.
            @Override
            public void callback(int position) {
                //根据是否注册来判断  是否分享
                if (TextUtils.isEmpty(l_friend.get(position).getUserName())) {
                    PreferenceHelper.getInstance(MyYaoqingmaActivty.this).setIsgetzuowennum(false);
                    sharedialog();
                }
            }
        });
        recycler_myfriend.setAdapter(myfriendadapter);
        recycler_month.setLayoutManager(new LinearLayoutManager(this));
        ontmonthRankAdapter = new InvitationRankAdapter(this, l_month);
        // Row taps are accepted and ignored in both ranking lists.
        ontmonthRankAdapter.setMessageCallBack(new InvitationRankAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
            }
        });
        recycler_month.setAdapter(ontmonthRankAdapter);
        recycler_all.setLayoutManager(new LinearLayoutManager(this));
        allmonthRankAdapter = new InvitationRankAdapter(this, l_allmonth);
        allmonthRankAdapter.setMessageCallBack(new InvitationRankAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
            }
        });
        recycler_all.setAdapter(allmonthRankAdapter);
        recycler_act.setLayoutManager(new GridLayoutManager(this, 4));
        // The tier adapter receives activitenum by value here; later counts reach it only through
        // setCurrentnum.
        yaoqingActAdapter = new YaoqingActAdapter(this, l_huodong, activitenum, new YaoqingActAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                // A tier is claimable when the invite count has reached its getNum and
                // getIsReceive is 0. A tier that is reached but already claimed falls through
                // silently; only an unreached tier shows the toast. With 4 invites, for example,
                // an unclaimed tier needing 3 sends a claim, and a tier needing 5 shows the toast.
                if (activitenum >= l_huodong.get(position).getNum()) {

                    if (l_huodong.get(position).getIsReceive() == 0) {
                        showProgressDialog("领取中...");
                        // Both branches send a string equal to the tier's award as the claim type.
                        if (l_huodong.get(position).getAward().equalsIgnoreCase("999999")) {
                            getyaoqingjifen("999999");
                        } else {
                            getyaoqingjifen(l_huodong.get(position).getAward());
                        }
                    }
                } else {
                    ToastUtils.toast(MyYaoqingmaActivty.this, "已经领取或者未达到满足条件！");
                }
            }

            @Override
            public void yijianlingqu() {
                // Claims every reached, unclaimed tier in one pass and sends one request per tier.
                // Each success posts INT_JIFENLINGQU_SUCCESS, which reloads the friend data, so
                // several claims cause several reloads.
                for (int i = 0; i < l_huodong.size(); i++) {
                    if (l_huodong.get(i).getNum() <= activitenum) {
                        if (l_huodong.get(i).getIsReceive() == 0) {
                            showProgressDialog("领取中...");
                            if (l_huodong.get(i).getAward().equalsIgnoreCase("999999")) {
                                getyaoqingjifen("999999");
                            } else {
                                getyaoqingjifen(l_huodong.get(i).getAward());
                            }
                        }
                    }
                }
            }
        });
        recycler_act.setAdapter(yaoqingActAdapter);
    }


    /**
     * Called on the handler's thread from INT_FRIEND_SUCCESS. Any exception, such as a null data
     * section, an invite code shorter than seven characters or an unparsable tier config, is
     * logged and stops the remaining steps. A too-short code therefore also leaves the tier
     * section as it was.
     */
    private void setfrienddesinfo() {
        try {
            str_myyaoqingma = myFriendInfoBean.getData().getInviteCode();
            setmyyaoqingmachart();
            setyaoqinghuodonginfo();
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    private void setmyyaoqingmachart() {
        // Each box takes one character at a fixed index, so the code needs at least seven
        // characters. Extra characters are not shown, and a shorter code throws
        // StringIndexOutOfBoundsException into the caller's catch.
        tv_myyaoqingma_one.setText(str_myyaoqingma.substring(0, 1));
        tv_myyaoqingma_two.setText(str_myyaoqingma.substring(1, 2));
        tv_myyaoqingma_three.setText(str_myyaoqingma.substring(2, 3));
        tv_myyaoqingma_four.setText(str_myyaoqingma.substring(3, 4));
        tv_myyaoqingma_five.setText(str_myyaoqingma.substring(4, 5));
        tv_myyaoqingma_six.setText(str_myyaoqingma.substring(5, 6));
        tv_myyaoqingma_seven.setText(str_myyaoqingma.substring(6, 7));
    }

    private void setyaoqinghuodonginfo() {
        activitenum = myFriendInfoBean.getData().getActivityInviteNum();
        SpannableString spannableString = new SpannableString("您已成功邀请" + activitenum + "个好友");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF7850FA"));
        // The prefix is six characters, so the span starts at the number and ends two characters
        // before the end, coloring the count and the 个 after it. With 12 invites the text has 11
        // characters and the span covers indices 6 to 8.
        spannableString.setSpan(colorSpan, 6, spannableString.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_yiyaoqing.setText(spannableString);

        // The tier configuration arrives as a JSON string inside the friend response and is parsed
        // a second time with Gson. Any status other than 1 selects the no-activity layout.
        String inviteConfigStr = myFriendInfoBean.getData().getInviteConfigStr();
        Gson gson1 = new Gson();
        YaoqinghuodongBean yaoqinghuodongBean = gson1.fromJson(inviteConfigStr, YaoqinghuodongBean.class);
        int status = yaoqinghuodongBean.getStatus();
        // Cleared and refilled in place, because the tier adapter was given this same list object
        // and sees the new tiers only that way.
        l_huodong.clear();
        l_huodong.addAll(yaoqinghuodongBean.getContent());
        // isalllinhao stays true only if no tier has getIsReceive 0, and that includes an empty
        // tier list.
        boolean isalllinhao = true;
        for (int i = 0; i < l_huodong.size(); i++) {
            if (l_huodong.get(i).getIsReceive() == 0) {
                isalllinhao = false;
            }
        }
        // When every tier is claimed or the status is not 1, the tier strip and its share button
        // are hidden in favor of the plain reward text, the other top image and the alternate
        // share button.
        if (isalllinhao || status != 1) {
            tv_xunzhang_jianglinum.setText("邀请1位好友注册获" + myFriendInfoBean.getData().getMedalAward() + "个积分");
            img_top.setImageResource(R.drawable.bg_yaoqingmasanling_top);
            relative_nohuodong.setVisibility(View.VISIBLE);
            linear_huodonog.setVisibility(View.GONE);

            img_yaoqing.setVisibility(View.GONE);
            tv_zhijiehuoqu.setVisibility(View.GONE);
            img_yaoqing_noact.setVisibility(View.VISIBLE);

            // In this layout the friend grid gets exactly five entries. A short list is padded
            // with empty-name entries that act as share slots, and a longer one is cut from the
            // end. Two friends, for example, get three blank entries appended; with eight friends,
            // indices 7, 6 and 5 are removed.
            if (l_friend != null) {
                LogUtils.d("l_friend===" + l_friend);
                int friendsize = l_friend.size();
                if (l_friend.size() < 5) {
                    for (int i = 0; i < 5 - friendsize; i++) {
                        l_friend.add(new MyFriendInfoBean.Data.Date("", "", ""));
                    }
                } else {
                    //只保留前5个好友
                    for (int i = l_friend.size(); i > 5; i--) {
                        // Removing from the last index down keeps the remaining indices valid
                        // while the list shrinks.
                        l_friend.remove(i - 1);
                    }
                }
            } else {
                for (int i = 0; i < 5; i++) {
                    l_friend.add(new MyFriendInfoBean.Data.Date("", "", ""));
                }
            }
            // setdata is needed because l_friend may be a different list object from the one the
            // adapter was built with.
            myfriendadapter.setdata(l_friend);
            myfriendadapter.notifyDataSetChanged();
        } else {
            tv_xunzhang_jianglinum.setText("邀好友注册，免费获取启明会员");
            relative_nohuodong.setVisibility(View.GONE);
            linear_huodonog.setVisibility(View.VISIBLE);
            img_top.setImageResource(R.drawable.bg_yaoqingmasanling_top_huodong);
            img_yaoqing.setVisibility(View.VISIBLE);
            tv_zhijiehuoqu.setVisibility(View.VISIBLE);
            img_yaoqing_noact.setVisibility(View.GONE);

            // The scan runs from the last tier down. maxpositon becomes the highest-index tier
            // that is reached and unclaimed, and the scan stops there. barwidth is the largest
            // getNum seen before stopping. With unclaimed tiers 3, 5 and 10 and 6 invites: index 2
            // sets barwidth to 10 and is not reached, index 1 is reached, so maxpositon is 1 and
            // barwidth is 10.
            int maxpositon = -1;
            //从后往前找最后一个可领取的档位，同时记录最大人数
            int barwidth = 0;
            for (int i = l_huodong.size() - 1; i > -1; i--) {
                if (barwidth < l_huodong.get(i).getNum()) {
                    barwidth = l_huodong.get(i).getNum();
                }
                if (activitenum >= l_huodong.get(i).getNum()) {
                    //已达到邀请人数 且 未领取
                    if (l_huodong.get(i).getIsReceive() == 0) {
                        maxpositon = i;
                        break;
                    }
                }
            }


            LogUtils.d("position===" + maxpositon);
            // Only the tier found above gets the one-click flag, and other tiers keep whatever
            // flag they already hold. When no tier is claimable, every flag is cleared.
            if (maxpositon > -1) {
                l_huodong.get(maxpositon).setIsshowyijian(true);
            } else {
                for (int i = 0; i < l_huodong.size(); i++) {
                    l_huodong.get(i).setIsshowyijian(false);
                }
            }

            // The current count must be pushed here, since the adapter got only the initial value
            // at construction.
            yaoqingActAdapter.setCurrentnum(activitenum);
            yaoqingActAdapter.notifyDataSetChanged();
            //进度条增加
            if (l_huodong.size() > 1) {
                // Progress is the invite count over barwidth, scaled to 0–100, and the same ratio
                // positions the marker. For example, 6 invites over barwidth 10 gives about 0.6,
                // so progress is 60. With one tier or none, the bar and the marker stay at 0.
                double num = MathUtils.div(activitenum, barwidth, 2);
                progress.setProgress((int) (num * 100));

                setimgmarkposition(num);
            } else {
                progress.setProgress(0);
                setimgmarkposition(0);
            }
        }
    }

    /**
     * Every clickable view routes to onClick; tv_yijianlingqu repeats the adapter's one-click
     * claim loop.
     */
    private void initclick() {
        img_back.setOnClickListener(this);
        tv_copy.setOnClickListener(this);
        tv_yaoqing_history.setOnClickListener(this);
        img_yaoqing.setOnClickListener(this);
        tv_myyaoqingma.setOnClickListener(this);
        linear_type_one.setOnClickListener(this);
        linear_type_all.setOnClickListener(this);
        tv_zhijiehuoqu.setOnClickListener(this);
        img_yaoqing_noact.setOnClickListener(this);
        tv_yijianlingqu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the tv_myyaoqingma case uses this intent.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_copy:
                // Copying is refused while the code is still empty, that is, before the friend
                // response has been handled.
                if (!TextUtils.isEmpty(str_myyaoqingma)) {
                    copyContentToClipboard(str_myyaoqingma);
                    ToastUtils.toast(MyYaoqingmaActivty.this, "已复制到粘贴板");
                } else {
                    ToastUtils.toast(MyYaoqingmaActivty.this, "暂无邀请码");
                }
                break;
            case R.id.tv_yaoqing_history:
                // The dialog gets whatever myYaoqingHistoryInfoBean holds at tap time: null until
                // a history response has been parsed, and the parsed bean even when its status was
                // not 0. A new dialog is built on every tap.
                yaoqingHistoryDialog = new YaoqingHistoryDialog(MyYaoqingmaActivty.this, myYaoqingHistoryInfoBean, new YaoqingHistoryDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(int postion) {

                    }
                });
                yaoqingHistoryDialog.show();
                break;
            // Both share buttons, the tier-layout one and the no-activity one, reset the same
            // preference flag before opening the share flow, just as an empty friend slot does.
            case R.id.img_yaoqing:
                //分享到 微信 还是朋友圈  分享的内容
                PreferenceHelper.getInstance(MyYaoqingmaActivty.this).setIsgetzuowennum(false);
                sharedialog();
                break;
            case R.id.img_yaoqing_noact:
                PreferenceHelper.getInstance(MyYaoqingmaActivty.this).setIsgetzuowennum(false);
                sharedialog();
                break;
            case R.id.tv_myyaoqingma:
                intent.setClass(MyYaoqingmaActivty.this, WriteYaoqingmaActivty.class);
                startActivity(intent);
                break;
            // The two tab cases mirror each other. Each swaps the indicator views, tab
            // backgrounds, text colors, visible list and label, then shows the matching own-rank
            // entry, so a change to one tab must be mirrored in the other.
            case R.id.linear_type_one:
                view_left.setVisibility(View.VISIBLE);
                view_right.setVisibility(View.GONE);
                view_bottom_left.setVisibility(View.VISIBLE);
                view_bottom_right.setVisibility(View.INVISIBLE);
                relative_paihang_left.setBackgroundResource(R.drawable.bg_white_top_eight);
                relative_paihang_right.setBackgroundResource(R.drawable.bg_purple_top_eight);
                tv_yaoqing_benyue.setTextColor(Color.parseColor("#FF222222"));
                tv_yaoqing_all.setTextColor(Color.parseColor("#FF333333"));
                recycler_month.setVisibility(View.VISIBLE);
                recycler_all.setVisibility(View.GONE);
                tv_memal_num.setText("本月邀请");
                // onemonth is still null here if the monthly request has not succeeded, and the
                // own-rank row is then hidden.
                setmyselfrank(onemonth);
                break;
            case R.id.linear_type_all:
                view_left.setVisibility(View.GONE);
                view_right.setVisibility(View.VISIBLE);
                view_bottom_left.setVisibility(View.INVISIBLE);
                view_bottom_right.setVisibility(View.VISIBLE);
                relative_paihang_left.setBackgroundResource(R.drawable.bg_purple_top_eight);
                relative_paihang_right.setBackgroundResource(R.drawable.bg_white_top_eight);

                tv_yaoqing_benyue.setTextColor(Color.parseColor("#FF333333"));
                tv_yaoqing_all.setTextColor(Color.parseColor("#FF222222"));

                recycler_month.setVisibility(View.GONE);
                recycler_all.setVisibility(View.VISIBLE);
                tv_memal_num.setText("累计邀请");
                setmyselfrank(allmonth);
                break;
            case R.id.tv_zhijiehuoqu:
                startActivity(new Intent(MyYaoqingmaActivty.this, MemberBenefitsActivty.class));
                break;
            case R.id.tv_yijianlingqu:
                // Same claim loop as the adapter's yijianlingqu callback; each matching tier sends
                // its own request.
                for (int i = 0; i < l_huodong.size(); i++) {
                    if (l_huodong.get(i).getNum() <= activitenum) {
                        if (l_huodong.get(i).getIsReceive() == 0) {
                            showProgressDialog("领取中...");
                            if (l_huodong.get(i).getAward().equalsIgnoreCase("999999")) {
                                getyaoqingjifen("999999");
                            } else {
                                getyaoqingjifen(l_huodong.get(i).getAward() + "");
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is set before the queued messages are removed, so a message posted afterwards,
        // for example by a late network callback, is ignored by handleMessage.
        destroyed = true;
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void getmyfriend() {
        // The loading dialog opened here is closed by whichever friend message arrives.
        // getmyfriend is also called again after each successful claim.
        showProgressDialog("加载中...");
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(MyYaoqingmaActivty.this);
        OkHttptool.getfriendinfo(preferenceHelper.getToken(),
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        Log.d("onSuccess", "我的邀请码返回====" + jsonStr);
                        Gson gson = new Gson();
                        // The parsed bean is kept even when its status is not 0, so that the fault
                        // toast can show its message.
                        myFriendInfoBean = gson.fromJson(jsonStr, MyFriendInfoBean.class);
                        if (myFriendInfoBean != null) {
                            if (myFriendInfoBean.getStatus() == 0) {
                                // Replaces l_friend with the server's list reference rather than
                                // copying into it; the grid only sees the new list after
                                // setyaoqinghuodonginfo calls setdata.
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

    private void getyaoqinghistoryinfo() {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(MyYaoqingmaActivty.this);
        // Sends the same token as the other requests, plus the fixed page and row values converted
        // to strings.
        OkHttptool.getyaoqinghistoryinfo(preferenceHelper.getToken(), page_yaoqing + "", row_yaoqing + "",
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        Log.d("onSuccess", "邀请记录====" + jsonStr);
                        Gson gson = new Gson();
                        myYaoqingHistoryInfoBean = gson.fromJson(jsonStr, MyYaoqingHistoryInfoBean.class);
                        // When parsing yields null, no message is posted for this request.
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
     * Created as a field, so it binds to the looper of the thread that constructs the activity and
     * runs handleMessage there. The network callbacks only post codes here, and all view updates
     * happen in this method.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (destroyed) {
                return;
            }
            switch (msg.what) {
                case INT_FRIEND_FAULT:
                    dismissProgressDialog();
                    String message = "邀请码无效";
                    // Falls back to the fixed text when the request failed outright or the
                    // response carried no message.
                    if (myFriendInfoBean != null && !TextUtils.isEmpty(myFriendInfoBean.getMsg())) {
                        message = myFriendInfoBean.getMsg();
                    }
                    ToastUtils.toast(MyYaoqingmaActivty.this, message);
                    break;
                case INT_FRIEND_SUCCESS:
                    dismissProgressDialog();
                    setfrienddesinfo();

                    break;
                case INT_YAOQING_HISTORY_FAULT:
                    dismissProgressDialog();
                    break;
                // History data is only logged here; the dialog reads the bean directly when
                // tapped.
                case INT_YAOQING_HISTORY_SUCCESS:
                    dismissProgressDialog();
                    if (l_yaoqing != null) {
                        LogUtils.d("邀请列表数据" + l_yaoqing.size());
                    } else {
                        LogUtils.d("邀请列表数据为空");
                    }
                    break;
                case INT_INVATION_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_INVATION_SUCCESS:
                    // Only the monthly success fills the own-rank row, so by default the row shows
                    // the monthly entry; the all-time entry appears only once its tab is tapped.
                    dismissProgressDialog();
                    // setdata is needed because the callback replaced l_month with a new list
                    // reference.
                    ontmonthRankAdapter.setdata(l_month);
                    setmyselfrank(onemonth);
                    break;
                case INT_INVATION_ALL_SUCCESS:
                    dismissProgressDialog();
                    allmonthRankAdapter.setdata(l_allmonth);
                    break;
                case INT_JIFENLINGQU_FAULT:
                    dismissProgressDialog();
                    String message2 = "领取失败";
                    // jifenlingqucallbean is null if the claim request failed before any response
                    // was parsed. When several claims are in flight, the toast uses whichever
                    // response was parsed last.
                    if (jifenlingqucallbean != null && !TextUtils.isEmpty(jifenlingqucallbean.getMsg())) {
                        message2 = jifenlingqucallbean.getMsg();
                    }
                    ToastUtils.toast(MyYaoqingmaActivty.this, message2);
                    break;
                case INT_JIFENLINGQU_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(MyYaoqingmaActivty.this, "领取成功");
                    // Reloading the friend data parses the tier config again, so the claimed
                    // tier's state, the one-click flag and the layout choice are all recomputed.
                    getmyfriend();
                    break;
            }
        }
    };


    //设置复制粘贴
    public void copyContentToClipboard(String copyStr) {
        //获取剪贴板管理器：
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", copyStr);
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(mClipData);
    }

    /**
     * The share dialog reports the chosen target as a type string. The send happens only after
     * checkweixin passes and a second dialog confirms; otherwise the user is asked to install
     * WeChat.
     */
    private void sharedialog() {
        ShareCallBack shareCallBack = new ShareCallBack() {
            @Override
            public void callBack(String type) {
                LogUtils.d("type====" + type);
                if (checkweixin()) {
                    alterAnotherDialog(new AlterAnotherProjectCallBack() {
                        @Override
                        public void alterCallBack() {
                            sharewx(type);
                        }
                    });
                } else {
                    ToastUtils.toast(MyYaoqingmaActivty.this, "请安装微信再进行分享！");
                }

            }
        };
        alterShareDialog(shareCallBack);
    }

    /**
     * Builds and sends a WeChat web-page share on a new thread. The link carries the invite code,
     * which is empty if it cannot be read, and the stored student id.
     */
    private void sharewx(String type) {
        String userid = PreferenceHelper.getInstance(MyYaoqingmaActivty.this).getStuid();
        // A new API object is created and stored in the field on each share.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        new Thread(new Runnable() {
            public void run() {
                try {
                    WXWebpageObject webpage = new WXWebpageObject();
                    String message = "";
                    try {
                        message = myFriendInfoBean.getData().getInviteCode();
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }
                    webpage.webpageUrl = "https://www.essay-app.example/#/ZuoWenCeWenInvitation?code=" + message + "&userId=" + userid;
                    WXMediaMessage msg = new WXMediaMessage(webpage);          //消息封装
                    msg.title = "启明作文APP--作文批改";
                    msg.description = "我正在使用启明作文平台推出的“启明作文”APP，进行在线作文批改，快来和我一起体验吧！";
                    Bitmap thumb = BitmapFactory.decodeResource(MyYaoqingmaActivty.this.getResources(), R.drawable.icon_logo_share);
                    // The thumbnail is the share logo resource, converted to bytes by
                    // BitmapUtils.bmpToByteArray.
                    msg.thumbData = BitmapUtils.bmpToByteArray(thumb, 10);       //bitmap类型的
                    SendMessageToWX.Req req = new SendMessageToWX.Req();        //分享的请求
                    // The current time in milliseconds gives each request its own transaction
                    // string.
                    req.transaction = String.valueOf(System.currentTimeMillis());                //不能少
                    req.message = msg;
                    // Type "0" shares to the timeline; any other value sends to a chat.
                    if (type.equalsIgnoreCase("0")) {
                        //分享到朋友圈
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else {
                        //发送给好友
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }

                    api.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * The ranking requests for both tabs go through this method and share the invitationBean
     * field. Each callback copies what it needs into its own tab's fields right after parsing.
     */
    private void getthisMonthinfo(String isthismounth) {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(this);
        OkHttptool.getinvitationinfo(preferenceHelper.getToken(), isthismounth,
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String jsonstr) {
                        Gson gson = new Gson();
                        invitationBean = gson.fromJson(jsonstr, InvitationBean.class);
                        if (invitationBean != null) {
                            if (invitationBean.getStatus() == 0) {
                                // The string passed in decides which tab's fields are filled; any
                                // value other than "1" counts as all-time.
                                if (isthismounth.equalsIgnoreCase("1")) {
                                    Log.d("onSuccess", "本月====" + jsonstr);
                                    onemonth = invitationBean.getData().getOwn();
                                    l_month = invitationBean.getData().getList();
                                    mHandler.sendEmptyMessage(INT_INVATION_SUCCESS);
                                } else {
                                    Log.d("onSuccess", "所有的====" + jsonstr);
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
     * The parameter shadows the onemonth field and can receive either tab's entry. A null entry
     * hides the own-rank row. Otherwise the row shows the rank, the avatar cropped to a circle,
     * the name and the count, with the default head image used while loading, on error and for a
     * null URL.
     */
    private void setmyselfrank(InvitationBean.Data.OneDate onemonth) {
        if (onemonth != null) {
            linear_myselfinfo.setVisibility(View.VISIBLE);
            tv_myrank.setText(onemonth.getRank());
            Glide.with(MyYaoqingmaActivty.this).load(onemonth.getAvatar())
                    .error(R.drawable.img_person_head)
                    .placeholder(R.drawable.img_person_head)
                    .fallback(R.drawable.img_person_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(img_myhead);
            tv_myname.setText(onemonth.getNickName());
            // The count is shown with the 人 suffix, so 12 becomes 12人.
            tv_mine_num.setText(onemonth.getNum() + "人");
        } else {
            linear_myselfinfo.setVisibility(View.GONE);
        }
    }

    /**
     * Last parsed claim response; the claim fault case reads it for its message, and each claim
     * overwrites it.
     */
    JavaCallBean jifenlingqucallbean;

    private void getyaoqingjifen(String type) {
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(MyYaoqingmaActivty.this);
        OkHttptool.getactivityreceiveawardinfos(preferenceHelper.getToken(), type
                , new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String jsonStr) {
                        Log.d("onSuccess", "邀请好友进度条 领取奖励====" + jsonStr);
                        Gson gson = new Gson();
                        try {
                            jifenlingqucallbean = gson.fromJson(jsonStr, JavaCallBean.class);
                            // A null bean or a parse error lands in the catch and is reported as a
                            // failed claim.
                            if (jifenlingqucallbean.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_JIFENLINGQU_SUCCESS);
                            } else {
                                mHandler.sendEmptyMessage(INT_JIFENLINGQU_FAULT);
                            }
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                            mHandler.sendEmptyMessage(INT_JIFENLINGQU_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_JIFENLINGQU_FAULT);

                    }
                });

    }

    //x 占linearlayout 的比例
    private void setimgmarkposition(double paras) {
        LogUtils.d("img_mark.getWidth()" + linear_mark.getWidth());
        LogUtils.d("parass" + paras);
        // paras is the invite ratio from setyaoqinghuodonginfo. The left margin is that share of
        // 92.5% of linear_mark's width, minus the pixels UIUtils.dp2px gives for 16 when the ratio
        // is positive. A 400px-wide strip at ratio 0.5, for example, gives 185 minus that offset.
        // getWidth returns 0 until linear_mark has been laid out, and the margin is then 0 or
        // negative.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_mark.getLayoutParams();
        if (paras > 0) {
            int intleft = (int) (linear_mark.getWidth() * (1 - 0.075) * paras - UIUtils.dp2px(16));
            LogUtils.d("img_mark.getWidth()  intleft  ==" + intleft);
            layoutParams.setMargins(intleft, 0, 0, 0);   // 修改 margin 属性
            img_mark.setLayoutParams(layoutParams);
        } else {
            // A ratio of 0 gives a margin of 0, which puts the marker at the strip's left edge
            // without the 16dp shift.
            int intleft = (int) (linear_mark.getWidth() * (1 - 0.075) * paras);
            LogUtils.d("img_mark.getWidth()  intleft  ==" + intleft);
            layoutParams.setMargins(intleft, 0, 0, 0);   // 修改 margin 属性
            img_mark.setLayoutParams(layoutParams);
        }
    }


}
