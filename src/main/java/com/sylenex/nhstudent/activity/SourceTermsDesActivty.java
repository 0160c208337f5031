/*
 * Shows the detail of one item whose id comes from the launching intent, and lets the user toggle
 * a like and a collect mark on it. initViews reads the id and binds the views, and setDate then
 * wires the two click targets and starts the detail request, so initViews must run first. Each
 * OkHttptool callback parses its JSON with Gson into a field and posts a message code to mHandler,
 * which dismisses the progress dialog and updates the views. sourceZuowenDesInfoBean is the only
 * copy of the item's state. After a toggle is confirmed it is edited in place rather than fetched
 * again.
 */
package com.sylenex.nhstudent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.SourceTermsDesInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

public class SourceTermsDesActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes that the network callbacks post to mHandler. Each request has one code for a
     * server-confirmed result and one for a failure, and TOKEN_LOST is shared by the like and
     * collect requests.
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_FABULOUS_SUCCESS = 2;
    private static final int INT_FABULOUS_FAULT = 3;
    public static final int INT_COLLECT_SUCCESS = 4;
    private static final int INT_COLLECT_FAULT = 5;
    private static final int TOKEN_LOST = 15;

    /**
     * Holds the raw body of the last detail response and is only written, never read back.
     */
    private String str_result = "";
    /**
     * Item id read from the "fanweiid" extra, or "" when that key is absent. It is sent with the
     * detail, like and collect requests.
     */
    private String fanweiid;

    /**
     * Stays null until a detail response parses, and onClick ignores taps until it is set. The
     * toggle handlers change its flags, so the next tap sends the opposite status.
     */
    private SourceTermsDesInfoBean sourceZuowenDesInfoBean;
    /**
     * The last parsed like and collect responses, kept so their fault branches can show the
     * server's own msg text.
     */
    private JavaCallBean fabulouscallback,collectcallback;

    private TextView tv_title,tv_pigai_num,tv_fabulous_num,tv_collect_num;
    private ImageView img_fabulous_status, img_collect_status;
    private RecyclerView recycler_keywords;
    private LinearLayout linear_fabulous,linear_collect,linear_button;
    private TextView tv_jieshi_des,tv_liju_des;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. Callbacks may run on other threads, but every view update happens here.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    settestinfo();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(SourceTermsDesActivty.this, "没有更多数据！");
                    break;
                case INT_FABULOUS_SUCCESS:
                    dismissProgressDialog();
                    setfabulousinfo();
                    break;
                // The default text is used when no response was parsed or the server's msg is
                // empty.
                case INT_FABULOUS_FAULT:
                    dismissProgressDialog();
                    String str_msg = "点赞失败！";
                    if (fabulouscallback != null &&  !TextUtils.isEmpty(fabulouscallback.getMsg())) {
                        str_msg = fabulouscallback.getMsg();
                    }
                    ToastUtils.toast(SourceTermsDesActivty.this, str_msg);
                    break;
                case INT_COLLECT_SUCCESS:
                    dismissProgressDialog();
                    setcollectinfo();
                    break;
                case INT_COLLECT_FAULT:
                    dismissProgressDialog();
                    String str_msg1 = "收藏失败！";
                    if (collectcallback != null && !TextUtils.isEmpty(collectcallback.getMsg())) {
                        str_msg1 = collectcallback.getMsg();
                    }
                    ToastUtils.toast(SourceTermsDesActivty.this,str_msg1);
                    break;
                // Posted only when a like or collect response carries status 10006.
                case TOKEN_LOST:
                    exitlogin();
                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_source_terms_des;
    }

    @Override
    protected void setDate() {
        setHeadTitle("作文详情");
        // initclick reads linear_fabulous and linear_collect, which are assigned in initViews, so
        // it depends on initViews having run.
        initclick();
        getdatafortuijianfanweides();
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
    protected void initViews() {
        setBackShow(true);
        getdatafromintent();
        tv_title = ((TextView) findViewById(R.id.tv_title));
        tv_pigai_num = ((TextView) findViewById(R.id.tv_pigai_num));
        linear_button = ((LinearLayout) findViewById(R.id.linear_button));
        linear_fabulous = ((LinearLayout) findViewById(R.id.linear_fabulous));
        linear_collect = ((LinearLayout) findViewById(R.id.linear_collect));
        img_fabulous_status = ((ImageView) findViewById(R.id.img_fabulous_status));
        img_collect_status = ((ImageView) findViewById(R.id.img_collect_status));
        tv_fabulous_num = ((TextView) findViewById(R.id.tv_fabulous_num));
        tv_collect_num = ((TextView) findViewById(R.id.tv_collect_num));
        recycler_keywords = ((RecyclerView) findViewById(R.id.recycler_keywords));
        tv_jieshi_des = ((TextView) findViewById(R.id.tv_jieshi_des));
        tv_liju_des = ((TextView) findViewById(R.id.tv_liju_des));
    }


    /**
     * Must run before the fetch in setDate, because the request sends fanweiid.
     */
    private void getdatafromintent() {
        Bundle bundle = getIntent().getExtras();
        fanweiid = bundle.getString("fanweiid", "");
    }

    /**
     * Runs only after the detail request returns status 0 with non-null data. Empty text fields
     * are set to "" explicitly, not left with their layout text.
     */
    private void settestinfo() {
        SourceTermsDesInfoBean.DataBean dataBean = sourceZuowenDesInfoBean.getData();
        tv_title.setText(dataBean.getContent());
        tv_fabulous_num.setText("" + dataBean.getLikeNum());
        tv_collect_num.setText("" + dataBean.getCollectNum());
        if(!TextUtils.isEmpty(dataBean.getGradeName())){
            tv_pigai_num.setText(dataBean.getGradeName());
        }else{
            tv_pigai_num.setText("");
        }
        if(!TextUtils.isEmpty(dataBean.getIntro())){
            tv_jieshi_des.setText(dataBean.getIntro());
        }else{
            tv_jieshi_des.setText("");
        }
        if(!TextUtils.isEmpty(dataBean.getExample())){
            tv_liju_des.setText(dataBean.getExample());
        }else{
            tv_liju_des.setText("");
        }
        // A null flag leaves the icon as the layout draws it. A value of 1 selects the icon, and
        // any other value shows it unselected.
        if(dataBean.getIsLiked()!=null) {
            if (dataBean.getIsLiked() == 1) {
                img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
            } else {
                img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
            }
        }
        if(dataBean.getIsCollected()!=null) {
            if (dataBean.getIsCollected() == 1) {
                img_collect_status.setImageResource(R.drawable.icon_collect_selected);
            } else {
                img_collect_status.setImageResource(R.drawable.icon_collect_select);
            }
        }
    }

    /**
     * Runs only after the server accepts the like request, and flips the local state instead of
     * reloading. For example, isLiked 1 and likeNum 5 become 0 and 4 with the unselected icon. The
     * flag is compared as a string, so null reads as "null" and takes the like branch.
     */
    private void setfabulousinfo(){
        SourceTermsDesInfoBean.DataBean dataBean = sourceZuowenDesInfoBean.getData();
        if (("" + dataBean.getIsLiked()).equalsIgnoreCase("1")) {
            dataBean.setIsLiked(0);
            dataBean.setLikeNum(dataBean.getLikeNum() - 1);
            img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
            ToastUtils.toast(this, "取消点赞成功");
        } else {
            dataBean.setIsLiked(1);
            dataBean.setLikeNum(dataBean.getLikeNum() + 1);
            img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
            ToastUtils.toast(this, "点赞成功");
        }
        tv_fabulous_num.setText("" + dataBean.getLikeNum());
    }

    /**
     * Mirrors setfabulousinfo for the collect flag. For example, isCollected 0 or null with
     * collectNum 2 becomes 1 and 3 with the selected icon.
     */
    private void setcollectinfo() {
        SourceTermsDesInfoBean.DataBean dataBean = sourceZuowenDesInfoBean.getData();
        if (("" + dataBean.getIsCollected()).equalsIgnoreCase("1")) {
            dataBean.setIsCollected(0);
            dataBean.setCollectNum(dataBean.getCollectNum() - 1);
            img_collect_status.setImageResource(R.drawable.icon_collect_select);
            ToastUtils.toast(this, "取消收藏成功");
        } else {
            dataBean.setIsCollected(1);
            dataBean.setCollectNum(dataBean.getCollectNum() + 1);
            img_collect_status.setImageResource(R.drawable.icon_collect_selected);
            ToastUtils.toast(this, "收藏成功");
        }
        tv_collect_num.setText("" + dataBean.getCollectNum());
    }

    private void initclick() {
        linear_fabulous.setOnClickListener(this);
        linear_collect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until the detail has loaded, because the requested status depends on
        // the current flags.
        if (sourceZuowenDesInfoBean == null || sourceZuowenDesInfoBean.getData() == null) {
            return;
        }
        // Sends "-1" to undo when the flag is 1, and "1" otherwise, which includes null. The local
        // state is not changed here; it changes only once the server confirms.
        switch (v.getId()) {
            case R.id.linear_fabulous:
                // This initial value is always replaced by one of the branches below.
                String str_status = "-1";
                if (("" + sourceZuowenDesInfoBean.getData().getIsLiked()).equalsIgnoreCase("1")) {
                    str_status = "-1";
                } else {
                    str_status = "1";
                }
                fabulous(str_status);
                break;
            case R.id.linear_collect:
                String str_status1 = "-1";
                if (("" + sourceZuowenDesInfoBean.getData().getIsCollected()).equalsIgnoreCase("1")) {
                    str_status1 = "-1";
                } else {
                    str_status1 = "1";
                }
                collect(str_status1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The progress dialog shown here is dismissed by mHandler for either outcome. A success needs
     * a parsed body with status 0 and non-null data, and every other case posts INT_NOTIFY_FAULT.
     */
    private void getdatafortuijianfanweides() {
        showProgressDialog(" 信息获取中...");
        OkHttptool.getsourcetermsdes(PreferenceHelper.getInstance(this).getToken()
                , fanweiid, new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.e("fanwendes", string);
                        str_result = string;
                        // Gson returns null for an empty body, which the null check below sends to
                        // the fault branch.
                        sourceZuowenDesInfoBean = gson.fromJson(str_result, SourceTermsDesInfoBean.class);
                        if (sourceZuowenDesInfoBean != null) {
                            if (sourceZuowenDesInfoBean.getStatus() == 0) {
                                if (sourceZuowenDesInfoBean.getData() != null) {
                                    mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                                } else {
                                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                                }
                            } else {
                                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                            }
                        } else {
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                });
    }

    /**
     * Sends the item id with "1" or "-1" from onClick. Status 0 applies the toggle, 10006 forces a
     * logout through exitlogin, and any other status, an unparsed body or a network failure posts
     * INT_FABULOUS_FAULT.
     */
    private void fabulous(String str_status) {
        showProgressDialog(" 处理中...");
        OkHttptool.getsourcetermsfabulousinfo(PreferenceHelper.getInstance(this).getToken()
                , fanweiid, str_status, new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.e("点赞", string);
                        // Kept in the field, not a local, so the fault branch in mHandler can read
                        // its msg.
                        fabulouscallback = gson.fromJson(string, JavaCallBean.class);
                        if (fabulouscallback != null) {
                            if (fabulouscallback.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_FABULOUS_SUCCESS);
                            }else  if (fabulouscallback.getStatus() == 10006) {
                                mHandler.sendEmptyMessage(TOKEN_LOST);
                            } else {
                                mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
                            }
                        } else {
                            mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        // A network failure posts the same code as a rejected request, so the
                        // toast shows fabulouscallback's msg if a parsed one is held, otherwise
                        // the default text.
                        mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
                    }
                });
    }

    /**
     * Works like fabulous but for the collect flag, with the same three outcomes for status 0,
     * 10006 and anything else.
     */
    private void collect(String str_status) {
        showProgressDialog(" 收藏中...");

        OkHttptool.getsourtermscollectinfo(PreferenceHelper.getInstance(this).getToken()
                , fanweiid, str_status, new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String string) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.e("收藏", string);
                        // Stored in the field for the same reason as fabulouscallback:
                        // INT_COLLECT_FAULT reads its msg.
                        collectcallback = gson.fromJson(string, JavaCallBean.class);
                        if (collectcallback != null) {
                            if (collectcallback.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);
                            }else  if (collectcallback.getStatus() == 10006) {
                                mHandler.sendEmptyMessage(TOKEN_LOST);
                            } else {
                                mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                            }
                        } else {
                            mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                        }
                    }

                    @Override
                    public void onFailed() {
                        // As with fabulous, a network failure and a rejected request lead to the
                        // same toast.
                        mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                    }
                });
    }


}
