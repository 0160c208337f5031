/*
 * Shows the user's badge centre: it fetches the badge groups and the user's own badges from the
 * server, lets the user claim badges one at a time or all at once, and lets them choose which
 * owned badges appear in the two display slots. Each request method posts a JSON callback that
 * Gson parses into a field, then sends a message code to mHandler. mHandler updates the views and,
 * after a claim or a display change succeeds, fetches the affected lists again. The request
 * results (badgeBean, badgeOwnBean, javaCallBean, showbean) are fields shared between the
 * callbacks, the handler and the click code.
 */
package com.sylenex.nhstudent.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.BadageAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.BadgeBean;
import com.sylenex.nhstudent.bean.BadgeOwnBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.utils.BadgeItemDialog;
import com.sylenex.nhstudent.utils.BadgeSelectDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * 徽章中心
 */
public class BadgeActivty extends BaseSecondActivity implements View.OnClickListener {
    private ImageView imageView, img_back;
    RelativeLayout relative_onekeyget, relative_parent,relativt_person_center;//一键领取

    ImageView img_xiaodian, img_badge_one, img_badge_two, img_setting;
    TextView tv_badge_allnum, tv_integral_allnum;
    private RecyclerView recycler;
    /**
     * The adapter receives this list at creation. A successful fetch replaces the field with the
     * server's list and hands it to the adapter through setDatas. The click callback reads the
     * field at click time, so it indexes the most recently fetched list.
     */
    private List<BadgeBean.Data.AllBadgeList> l_nadge = new ArrayList<>();
    BadageAdapter badageAdapter;
    BadgeBean badgeBean;
    /**
     * javaCallBean keeps the last parsed claim response and showbean the last parsed
     * display-setting response. Each is replaced only when a response body is parsed, and the
     * handler reads its msg to build the failure toast.
     */
    JavaCallBean javaCallBean,showbean;
    /**
     * Message codes for mHandler. Every code must stay distinct, because each one picks exactly
     * one branch in handleMessage.
     */
    private final static int TOKEN_LOST = 15;
    private final static int INT_BADGE_SUCCESS = 25;
    private final static int INT_BADGE_FAULT = 26;

    private final static int INT_BADGE_GET_SUCCESS = 27;
    private final static int INT_BADGE_GET_FAULT = 28;
    private final static int INT_BADGE_SHOW_SUCCESS = 29;
    private final static int INT_BADGE_SHOW_FAULT = 30;
    private final static int INT_BADGE_MYSHOW_SUCCESS = 31;//展示我的勋章返回
    private final static int INT_BADGE_MYSHOW_FAULT = 32;

    BadgeItemDialog badgeItemDialog;
    BadgeSelectDialog badgeSelectDialog;
    /**
     * Set by getmyshowlist. Until it holds data, the three display-slot clicks do nothing.
     */
    BadgeOwnBean badgeOwnBean;

    @Override
    protected void setDate() {
        initclick();
        initrecycler();
        getchinesexiaofeiinfo();
        getmyshowlist();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_badge;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(BadgeActivty.this, findViewById(R.id.constraintLayout));
        imageView = (ImageView) findViewById(R.id.imageView);
        img_back =  (ImageView) findViewById(R.id.img_back);
        relative_onekeyget= (RelativeLayout) findViewById(R.id.relative_onekeyget);
        img_xiaodian= (ImageView) findViewById(R.id.img_xiaodian);
        img_badge_one= (ImageView) findViewById(R.id.img_badge_one);
        img_badge_two= (ImageView) findViewById(R.id.img_badge_two);
        img_setting= (ImageView) findViewById(R.id.img_setting);
        tv_badge_allnum= (TextView) findViewById(R.id.tv_badge_allnum);
        tv_integral_allnum= (TextView) findViewById(R.id.tv_integral_allnum);
        recycler= (RecyclerView) findViewById(R.id.recycler);
        relative_parent= (RelativeLayout) findViewById(R.id.relative_parent);
        relativt_person_center= (RelativeLayout) findViewById(R.id.relativt_person_center);

    }

    /**
     * The adapter calls back with a group position and an item position inside that group's badge
     * list, and both are used to find the tapped badge in l_nadge.
     */
    private void initrecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(layoutManager);
        badageAdapter = new BadageAdapter(this, l_nadge, new BadageAdapter.BadgeCallBack() {
            @Override
            public void setcallbackimg(int position, int itemposition) {
                LogUtils.d("点击图片");
                BadgeBean.Data.AllBadgeList.BadgeList badgeList = l_nadge.get(position).getBadgeList().get(itemposition);
                // A status of 1 sends the claim request for that badge's id. Any other status only
                // opens the detail dialog and sends no request.
                if(badgeList.getStatus()==1){//已经获取过可直接领取

                    getbadgeformy(badgeList.getId());
                }else{
                    // The dialog receives the group's count together with the badge, and its look
                    // callback is empty, so closing or confirming it changes nothing on this
                    // screen.
                    int count = l_nadge.get(position).getCount();
                    badgeItemDialog = new BadgeItemDialog(BadgeActivty.this, count, badgeList, new BadgeItemDialog.UpdataCallback() {
                        @Override
                        public void look() {
                        }
                    });
                    badgeItemDialog.show();
                }

            }
        });
        recycler.setAdapter(badageAdapter);
    }


    /**
     * Requires badgeBean to hold data, which the INT_BADGE_SUCCESS branch guarantees because it is
     * sent only after a status-0 parse. Prefixing the value with "" gives setText a String instead
     * of an int that could be read as a resource id.
     */
    private void setuiinfo() {
        tv_badge_allnum.setText("" + badgeBean.getData().getBadgeCount());
        tv_integral_allnum.setText("" + badgeBean.getData().getTotalAward());
        // Only an unclaimed status of exactly 1 shows the dot. A value of 0, or any other value,
        // hides it with GONE.
        if(badgeBean.getData().getUnGetBadgeStatus()==1){//有未领取的勋章
            img_xiaodian.setVisibility(View.VISIBLE);
        }else{
            img_xiaodian.setVisibility(View.GONE);
        }
    }

    private void initclick() {
        img_back.setOnClickListener(this);
        relative_onekeyget.setOnClickListener(this);
        img_setting.setOnClickListener(this);
        img_badge_one.setOnClickListener(this);
        img_badge_two.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_badge_one:
                // The list of owned badges may not have arrived yet, or its parse may have given
                // no data, so the click is ignored in that case.
                if (badgeOwnBean == null || badgeOwnBean.getData() == null) break;
                badgeSelectDialog = new BadgeSelectDialog(this, badgeOwnBean.getData(), new com.sylenex.nhstudent.utils.BadgeSelectDialog.UpdataCallback() {
                    @Override

                    public void look(List<Integer> l_id) {
                        setbadgeshow(l_id);
                    }
                });
                badgeSelectDialog.show();
                break;
            case R.id.img_badge_two:
                if (badgeOwnBean == null || badgeOwnBean.getData() == null) break;
                badgeSelectDialog = new BadgeSelectDialog(this, badgeOwnBean.getData(), new com.sylenex.nhstudent.utils.BadgeSelectDialog.UpdataCallback() {
                    @Override

                    public void look(List<Integer> l_id) {
                        setbadgeshow(l_id);
                    }
                });
                badgeSelectDialog.show();
                break;
                case R.id.img_setting:
                if (badgeOwnBean == null || badgeOwnBean.getData() == null) break;

                badgeSelectDialog = new BadgeSelectDialog(this, badgeOwnBean.getData(), new BadgeSelectDialog.UpdataCallback() {
                    @Override

                    public void look(List<Integer> l_id) {
                        setbadgeshow(l_id);
                    }
                });
                badgeSelectDialog.show();
                break;
            case R.id.relative_onekeyget:
              // Claiming all at once needs the badge list to be loaded. A status of 0 only shows a
              // toast, while any other value sends getbadgeformy with an empty id instead of a
              // single badge id.
              if(badgeBean == null || badgeBean.getData() == null) break;
              if(badgeBean.getData().getUnGetBadgeStatus()==0){
                  ToastUtils.toast(BadgeActivty.this,"无可领取徽章！");
               return;
              }
                getbadgeformy("");
                break;



        }

    }

    /**
     * 获取勋章列表
     *
     */
    private void getchinesexiaofeiinfo() {
        // The response is handled in three ways: status 0 stores the new group list and then posts
        // success, status 10006 posts TOKEN_LOST, and any other status or a network failure posts
        // INT_BADGE_FAULT. l_nadge is replaced before the message is sent, so the handler passes
        // the new list to the adapter.
        OkHttptool.getbadgeinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.e("onSuccess", "我的勋章列表====" + string);
                Gson gson = new Gson();
                badgeBean = gson.fromJson(string, BadgeBean.class);

                if (badgeBean.getStatus() == 0) {
                    l_nadge = badgeBean.getData().getAllBadgeList();
                    mHandler.sendEmptyMessage(INT_BADGE_SUCCESS);

                }else if (badgeBean.getStatus() == 10006) {
                    mHandler.sendEmptyMessage(TOKEN_LOST);
                    return;
                } else {
                    mHandler.sendEmptyMessage(INT_BADGE_FAULT);

                }

            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_BADGE_FAULT);
            }


        });
    }

    /**
     * 领取徽章返回
     *
     */
    private void getbadgeformy(String badgeid) {
        // Used for a single claim with a badge id and for claim-all with an empty id. Status 0
        // posts INT_BADGE_GET_SUCCESS, and any other status or a failed request posts
        // INT_BADGE_GET_FAULT.
        OkHttptool.getbadgegetinfo(PreferenceHelper.getInstance(this).getToken(), badgeid,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.e("onSuccess", "我的勋章获取====" + string);
                Gson gson = new Gson();
                javaCallBean = gson.fromJson(string, JavaCallBean.class);

                if (javaCallBean.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_BADGE_GET_SUCCESS);

                }  else {
                    mHandler.sendEmptyMessage(INT_BADGE_GET_FAULT);

                }


            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_BADGE_GET_FAULT);
            }


        });
    }

    /**
     * Receives every result code posted by the network callbacks, and all view changes happen
     * here. Every branch except TOKEN_LOST dismisses the progress dialog first.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case TOKEN_LOST:
                    // Sent only for status 10006 from the badge-list fetch. The claim and display
                    // requests do not check for this status.
                    exitlogin();
                    break;
                    case INT_BADGE_SUCCESS:
                    dismissProgressDialog();
                    LogUtils.d("l_nadge的长度==="+l_nadge.size());
                    // The adapter receives the new list before setuiinfo reads badgeBean's totals
                    // from the same response.
                    badageAdapter.setDatas(l_nadge);
                    LogUtils.d("l_nadge的长度==="+l_nadge.size());
                    setuiinfo();
                    break;
                    case INT_BADGE_FAULT:
                    dismissProgressDialog();

                    break;
                    case INT_BADGE_GET_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(BadgeActivty.this, "徽章领取成功!");
                    // A claim can change both the group list (counts, red dot) and the set of
                    // owned badges offered in the selection dialog, so both are fetched again.
                    getchinesexiaofeiinfo();
                    getmyshowlist();
                    break;
                    case INT_BADGE_GET_FAULT:
                    dismissProgressDialog();
                    String strstring = "徽章领取失败，请稍后重试";
                    // The server's msg is used only when a parsed response exists and its msg is
                    // not empty. Otherwise the fixed retry text is shown.
                    if (javaCallBean != null) {
                        if (!TextUtils.isEmpty(javaCallBean.getMsg())) {
                            strstring = javaCallBean.getMsg();
                        }
                    }
                    ToastUtils.toast(BadgeActivty.this, strstring);
                    break;
                    case INT_BADGE_SHOW_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(BadgeActivty.this, "设置成功!");
                    // Changing which badges are displayed does not affect the group list, so only
                    // the owned-badge list is fetched again to redraw the two slots.
                    getmyshowlist();

                    break;
                    case INT_BADGE_SHOW_FAULT:
                    dismissProgressDialog();
                    String strshow = "设置失败，请稍后重试";
                    if (showbean != null) {
                        if (!TextUtils.isEmpty(showbean.getMsg())) {
                            strshow = showbean.getMsg();
                        }
                    }
                    ToastUtils.toast(BadgeActivty.this, strshow);
                    break;
                    case INT_BADGE_MYSHOW_SUCCESS:
                        dismissProgressDialog();
                    setshowuiinfo();
                    break;
                    case INT_BADGE_MYSHOW_FAULT:
                        dismissProgressDialog();
                        // The fallback text is replaced only by a non-empty msg from the last
                        // parsed owned-badge response.
                        String strmyshow = "获取失败，请稍后重试";
                    if (badgeOwnBean != null) {
                        if (!TextUtils.isEmpty(badgeOwnBean.getMsg())) {
                            strmyshow = badgeOwnBean.getMsg();
                        }
                    }
                    ToastUtils.toast(BadgeActivty.this, strmyshow);
                    break;
            }
        }
    };

    @Override
    protected void onResume() {

        super.onResume();
        LogUtils.d("onResume");

    }

    @Override
    protected void onPause() {

        super.onPause();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Clears messages still waiting in mHandler's queue, so results that were already queued
        // do not update views after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 设置外显勋章
     *
     */
    private void setbadgeshow(List<Integer> badgeid) {
        // Sends the full list of selected badge ids in one request. Status 0 posts
        // INT_BADGE_SHOW_SUCCESS, and any other status or a network failure posts
        // INT_BADGE_SHOW_FAULT.
        OkHttptool.getbadgeshow(PreferenceHelper.getInstance(this).getToken(), badgeid,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.e("onSuccess", "设置外显返回====" + string);
                Gson gson = new Gson();
                showbean = gson.fromJson(string, JavaCallBean.class);

                if (showbean.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_BADGE_SHOW_SUCCESS);


                }  else {
                    mHandler.sendEmptyMessage(INT_BADGE_SHOW_FAULT);

                }

            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_BADGE_SHOW_FAULT);
            }


        });
    }

    /**
     * 获取外显勋章
     *
     */
    private void getmyshowlist() {
        // Fills badgeOwnBean, which both the selection dialog and setshowuiinfo read. Status 0
        // posts INT_BADGE_MYSHOW_SUCCESS, and anything else posts the fault code.
        OkHttptool.getownbadgelist(PreferenceHelper.getInstance(this).getToken(),new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.e("onSuccess", "我的外显勋章====" + string);
                Gson gson = new Gson();
                badgeOwnBean = gson.fromJson(string, BadgeOwnBean.class);

                if (badgeOwnBean.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_BADGE_MYSHOW_SUCCESS);
                }  else {
                    mHandler.sendEmptyMessage(INT_BADGE_MYSHOW_FAULT);

                }

            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_BADGE_MYSHOW_FAULT);
            }


        });
    }

    /**
     * 设置显示内容
     *
     */
    private void setshowuiinfo() {

         // Keeps only badges whose isShow equals "1" (ignoring case) and keeps the server's order.
         // For example, with isShow values "0","1","1","1", slot one shows the second badge, slot
         // two shows the third, and the fourth is not shown.
         List<BadgeOwnBean.Data> l_showbadge;

        List<BadgeOwnBean.Data> data = badgeOwnBean.getData();
        l_showbadge=new ArrayList<BadgeOwnBean.Data>();
        for(int i=0;i<data.size();i++){
            if(data.get(i).getIsShow().equalsIgnoreCase("1")){
                l_showbadge.add( data.get(i));
            }
        }
        if(l_showbadge.size()>0){
            // If the image cannot be loaded, Glide shows the error drawable. If no badge is marked
            // as shown, the slot gets the default icon instead.
            Glide.with(this).load(l_showbadge.get(0).getImgUrl()).error(R.drawable.icon_jianrupanshi_no).into(img_badge_one);
        }else{
            img_badge_one.setImageResource(R.drawable.icon_badge_default);
        }

        // Slot two needs at least two shown badges. With exactly one, only slot two falls back to
        // the default icon.
        if(l_showbadge.size()>1){
            Glide.with(this).load(l_showbadge.get(1).getImgUrl()).error(R.drawable.icon_jianrupanshi_no).into(img_badge_two);
        }else{
            img_badge_two.setImageResource(R.drawable.icon_badge_default);
        }
    }

}
