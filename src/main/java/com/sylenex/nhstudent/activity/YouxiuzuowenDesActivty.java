/*
 * Shows one composition's detail screen. It reads a record id from the launching intent, requests
 * that record, and on success fills in the title, the re-indented body, a grade line and the like
 * and collect counts. Each network callback only parses the JSON reply and posts one message code
 * to mHandler. mHandler then dismisses the dialog and updates the views, and status 10006 from any
 * of the three requests leads to exitlogin. Like and collect change the local flag and count only
 * after a status-0 reply. The bottom button opens one of four detail screens, chosen by the
 * record's correction channel.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.YouxiuzuowenresultInfoBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.List;

public class YouxiuzuowenDesActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Raw JSON of the latest detail reply, stored before it is parsed.
     */
    public String str_result = "";
    /**
     * Message codes posted to mHandler. Each reply to the detail, like or collect request posts
     * exactly one of them. This value stays clear of the 0 to 5 range used by the others.
     */
    private static final int TOKEN_LOST = 15;
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    /**
     * 点赞成功
     */
    public static final int INT_FABULOUS_SUCCESS = 2;
    /**
     * 点赞失败
     */
    private static final int INT_FABULOUS_FAULT = 3;
    /**
     * 收藏成功
     */
    public static final int INT_COLLECT_SUCCESS = 4;
    /**
     * 收藏失败
     */
    private static final int INT_COLLECT_FAULT = 5;
    private TextView tv_composition_grade, et_title, et_comcontent;
    private Button btn_updata;
    /**
     * Record id taken from the "fanweiid" extra. The detail, like and collect requests all send
     * it.
     */
    private String fanweiid;
    /**
     * Null until the detail request succeeds; every click handler reads it. Like and collect
     * ignore taps until it loads; the other handlers would dereference null.
     */
    private YouxiuzuowenresultInfoBean zhongkaoanliresultInfoBean;
    /**
     * Last parsed like reply. The like-failure branch shows its msg, or a fixed text when this is
     * null or its msg is empty.
     */
    private JavaCallBean fabulouscallback;
    /**
     * Last parsed collect reply, read the same way by the collect-failure branch.
     */
    private JavaCallBean collectcallback;
    private ImageView img_fabulous_status, img_collect_status;
    private TextView tv_fabulous_num, tv_collect_num;
    private LinearLayout linear_button, linear_fabulous, linear_collect;
    private TextView right_btn;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_youxiuzuowen_des;
    }

    @Override
    protected void setDate() {
        setHeadTitle("作文详情");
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
//        设置状态栏及其颜色
        StatusBarUtil.setColorNoTranslucent(this, this.getResources().getColor(R.color.color_4481ff));
        setBackShow(true);
        // Needs an extras bundle on the launching intent. If the "fanweiid" key is absent, the id
        // is an empty string and is still sent to the server.
        getdatafromintent();
        right_btn = findViewById(R.id.right_btn);
        et_title = findViewById(R.id.et_title);
        et_comcontent = findViewById(R.id.et_comcontent);
        btn_updata = findViewById(R.id.btn_updata);
        tv_composition_grade = findViewById(R.id.tv_composition_grade);
        linear_button = findViewById(R.id.linear_button);
        linear_fabulous = findViewById(R.id.linear_fabulous);
        linear_collect = findViewById(R.id.linear_collect);
        img_fabulous_status = findViewById(R.id.img_fabulous_status);
        img_collect_status = findViewById(R.id.img_collect_status);
        tv_fabulous_num = findViewById(R.id.tv_fabulous_num);
        tv_collect_num = findViewById(R.id.tv_collect_num);
    }

    private void getdatafromintent() {
        fanweiid = getIntent().getExtras().getString("fanweiid", "");
    }

    /**
     * Reached only from INT_NOTIFY_SUCCESS, which is posted only when the reply had status 0 and
     * non-null data.
     */
    private void settestinfo() {
        YouxiuzuowenresultInfoBean.Data data = zhongkaoanliresultInfoBean.getData();
        et_title.setText(data.getTitle());
        String str = data.getContent();
        String str_content = "";
        // Strips every space, then splits the body on newlines and rebuilds it with an eight-space
        // indent and a trailing newline per line. Example: "ab c\nd" becomes "        abc\n
        // d\n". Trailing empty lines are dropped by split.
        String[] strtmp = str.replaceAll(" ", "").split("\n");
        for (String tmp : strtmp
        ) {
            str_content = str_content + "        " + tmp + "\n";
        }
        et_comcontent.setText(str_content);
        // Builds one summary line such as "G | T | 600字" from the grade, theme name and word
        // requirement.
        tv_composition_grade.setText(data.getGrade() + " | " + data.getThemeName() + " | " + data.getWordRequire() + "字");
        // The button bar that opens the correction details appears only when the record has raw
        // correction data.
        if (data.getResRawData() != null) {
            linear_button.setVisibility(View.VISIBLE);
        } else {
            linear_button.setVisibility(View.GONE);
        }
        tv_fabulous_num.setText(data.getLikeNum());
        tv_collect_num.setText(data.getCollectNum());
        // When hasLike is null, the icon keeps its layout default, and the like click handler also
        // ignores taps.
        if (data.getHasLike() != null) {
            if (data.getHasLike().equalsIgnoreCase("1")) {
                img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
            } else {
                img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
            }
        }
        if (data.getHasCollect() != null) {
            if (data.getHasCollect().equalsIgnoreCase("1")) {
                img_collect_status.setImageResource(R.drawable.icon_collect_selected);
            } else {
                img_collect_status.setImageResource(R.drawable.icon_collect_select);
            }
        }
        // The header button shows only when imgUrl is set and the image list is non-empty.
        // INVISIBLE keeps its space in the title bar.
        if (data.getImgUrl() != null) {
            if (data.getImgUrlList().size() > 0) {
                right_btn.setVisibility(View.VISIBLE);
            } else {
                right_btn.setVisibility(View.INVISIBLE);
            }
        } else {
            right_btn.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs only after the server accepts the toggle. It flips hasLike and moves likeNum by one in
     * the same direction, so "0" with "12" becomes "1" with "13". likeNum must parse as an
     * integer.
     */
    private void setfabulousinfo() {
        YouxiuzuowenresultInfoBean.Data data = zhongkaoanliresultInfoBean.getData();
        if (data.getHasLike().equalsIgnoreCase("1")) {
            data.setHasLike("0");
            data.setLikeNum(Integer.parseInt(data.getLikeNum()) - 1 + "");
            tv_fabulous_num.setText(data.getLikeNum());
            img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
            ToastUtils.toast(this, "取消点赞成功");
        } else {
            data.setHasLike("1");
            data.setLikeNum(Integer.parseInt(data.getLikeNum()) + 1 + "");
            tv_fabulous_num.setText(data.getLikeNum());
            img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
            ToastUtils.toast(this, "点赞成功");
        }

    }

    /**
     * Same toggle for collect: hasCollect flips, and collectNum rises or falls by one to match.
     */
    private void setcollectinfo() {
        YouxiuzuowenresultInfoBean.Data data = zhongkaoanliresultInfoBean.getData();
        if (data.getHasCollect().equalsIgnoreCase("1")) {
            data.setHasCollect("0");
            data.setCollectNum(Integer.parseInt(data.getCollectNum()) - 1 + "");
            tv_collect_num.setText(data.getCollectNum());
            img_collect_status.setImageResource(R.drawable.icon_collect_select);
            ToastUtils.toast(this, "取消收藏成功");

        } else {
            data.setHasCollect("1");
            data.setCollectNum(Integer.parseInt(data.getCollectNum()) + 1 + "");
            tv_collect_num.setText(data.getCollectNum());
            img_collect_status.setImageResource(R.drawable.icon_collect_selected);
            ToastUtils.toast(this, "收藏成功");
        }
    }

    private void initclick() {
        btn_updata.setOnClickListener(this);
        linear_fabulous.setOnClickListener(this);
        linear_collect.setOnClickListener(this);
        // The header button's label is set here, not in the layout.
        right_btn.setText("查看原图");
        right_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_updata: {
                // Needs the detail record to have loaded. Unlike the like and collect branches,
                // this branch has no guard.
                YouxiuzuowenresultInfoBean.Data data = zhongkaoanliresultInfoBean.getData();
                String mStudentId = data.getUserId();
                boolean ismine = false;
                String SID = PreferenceHelper.getInstance(this).getStuid();
                // The record counts as the viewer's own when the stored student id equals its
                // userId, ignoring case. The target screen gets this as "ismine".
                if (SID.equalsIgnoreCase(mStudentId)) {
                    ismine = true;
                } else {
                    ismine = false;
                }
                Intent intent = new Intent();
                String mChannel = data.getCorrectChannel();
                // Routes by correction channel. "4" or "9" open YoudaoPingfenDesActivty with title
                // and word count. "2" opens CewenwangDesActivty with grade. "5", "6" or "7" open
                // ZhenrenpigaiDesActivty. "8" or "10" open YoudaoPingfenDesYTJActivty. Any other
                // value starts nothing.
                if (mChannel.equalsIgnoreCase("4") || mChannel.equalsIgnoreCase("9")) {
                    intent.setClass(this, YoudaoPingfenDesActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", data.getAssessId());
                    bundle.putString("titlename", data.getTitle());
                    bundle.putString("content_num", data.getWordCount());
                    bundle.putString("status", data.getStatus());
                    bundle.putString("bujixu", "no");
                    bundle.putString("channel", mChannel);
                    bundle.putBoolean("ismine", ismine);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (mChannel.equalsIgnoreCase("2")) {
                    intent.setClass(this, CewenwangDesActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", data.getAssessId());
                    bundle.putString("status", data.getStatus());
                    bundle.putString("bujixu", "no");
                    bundle.putString("grade", data.getGrade());
                    bundle.putBoolean("ismine", ismine);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (mChannel.equalsIgnoreCase("5") || mChannel.equalsIgnoreCase("6") || mChannel.equalsIgnoreCase("7")
                ) {
                    intent.setClass(this, ZhenrenpigaiDesActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", data.getAssessId());
                    bundle.putString("status", data.getStatus());
                    bundle.putString("bujixu", "no");
                    bundle.putBoolean("ismine", ismine);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (mChannel.equalsIgnoreCase("8") || mChannel.equalsIgnoreCase("10")) {
                    intent.setClass(this, YoudaoPingfenDesYTJActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", data.getAssessId());
                    bundle.putString("titlename", data.getTitle());
                    bundle.putString("content_num", data.getWordCount());
                    bundle.putBoolean("ismine", ismine);
                    // This route sends a fixed status of "1" instead of the record's own status.
                    bundle.putString("status", "1");
                    bundle.putString("bujixu", "no");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            }
            case R.id.linear_fabulous: {
                // Taps are ignored until the detail record has loaded.
                if (zhongkaoanliresultInfoBean == null || zhongkaoanliresultInfoBean.getData() == null) {
                    return;
                }
                String str_fabulous = zhongkaoanliresultInfoBean.getData().getHasLike();
                if (str_fabulous == null) {
                    return;
                }
                // Sends "-1" to undo an existing like and "1" to add one. The icon and count
                // change only when the reply succeeds.
                fabulous(str_fabulous.equalsIgnoreCase("1") ? "-1" : "1");
                break;
            }
            case R.id.linear_collect: {
                if (zhongkaoanliresultInfoBean == null || zhongkaoanliresultInfoBean.getData() == null) {
                    return;
                }
                String str_collect = zhongkaoanliresultInfoBean.getData().getHasCollect();
                if (str_collect == null) {
                    return;
                }
                // Same rule as like: "-1" removes the collect, "1" adds it.
                collect(str_collect.equalsIgnoreCase("1") ? "-1" : "1");
                break;
            }
            case R.id.right_btn: {
                LogUtils.d("查看原图");
                // Copies the image URL list into an array, the form PicLookUtils takes.
                List<String> piclist = zhongkaoanliresultInfoBean.getData().getImgUrlList();
                String[] strpiclist = new String[piclist.size()];
                for (int i = 0; i < piclist.size(); i++) {
                    strpiclist[i] = piclist.get(i);
                }
                PicLookUtils.showonepiclistforadapter(this, strpiclist);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every view update and dialog dismissal for the three requests runs here, so the callbacks
     * never touch views directly.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                // This branch does not dismiss the progress dialog, unlike every other branch.
                case TOKEN_LOST: {
                    exitlogin();
                    break;
                }
                case INT_NOTIFY_SUCCESS: {
                    dismissProgressDialog();
                    settestinfo();
                    break;
                }
                // One toast covers every detail failure: status 0 without data, any other status
                // apart from 10006, a null parse and a network failure.
                case INT_NOTIFY_FAULT: {
                    dismissProgressDialog();
                    ToastUtils.toast(YouxiuzuowenDesActivty.this, "没有更多数据！");
                    break;
                }
                case INT_FABULOUS_SUCCESS: {
                    dismissProgressDialog();
                    // Flips the like state only after the server confirmed the request.
                    setfabulousinfo();
                    break;
                }
                case INT_FABULOUS_FAULT: {
                    dismissProgressDialog();
                    String msg_tmpp;
                    if (fabulouscallback == null || TextUtils.isEmpty(fabulouscallback.getMsg())) {
                        msg_tmpp = "点赞失败！";
                    } else {
                        msg_tmpp = fabulouscallback.getMsg();
                    }
                    ToastUtils.toast(YouxiuzuowenDesActivty.this, msg_tmpp);
                    break;
                }
                case INT_COLLECT_SUCCESS: {
                    dismissProgressDialog();
                    setcollectinfo();
                    break;
                }
                case INT_COLLECT_FAULT: {
                    dismissProgressDialog();
                    String msg_tmpp;
                    if (collectcallback == null || TextUtils.isEmpty(collectcallback.getMsg())) {
                        msg_tmpp = "收藏失败！";
                    } else {
                        msg_tmpp = collectcallback.getMsg();
                    }
                    ToastUtils.toast(YouxiuzuowenDesActivty.this, msg_tmpp);
                    break;
                }
            }
        }
    };

    /**
     * Shows a progress dialog, then starts the request. Every outcome except TOKEN_LOST posts a
     * message whose branch dismisses the dialog.
     */
    private void getdatafortuijianfanweides() {
        String token = PreferenceHelper.getInstance(YouxiuzuowenDesActivty.this).getToken();
        showProgressDialog(" 信息获取中...");
        OkHttptool.getyouxiuzuoweicontent(token, fanweiid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("投稿内容详情", data);
                str_result = data;
                // Stored in the shared field before it is checked, so the click handlers see
                // whatever this parse returns.
                zhongkaoanliresultInfoBean = gson.fromJson(data, YouxiuzuowenresultInfoBean.class);
                if (zhongkaoanliresultInfoBean != null) {
                    // Status 0 with data posts success. Status 0 without data posts fault. 10006
                    // posts TOKEN_LOST, and any other status posts fault.
                    if (zhongkaoanliresultInfoBean.getStatus() == 0) {
                        if (zhongkaoanliresultInfoBean.getData() != null) {
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    } else {
                        if (zhongkaoanliresultInfoBean.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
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
     * Without a saved token, it opens the login screen and sends no request, so no dialog is
     * shown.
     */
    private void fabulous(String str_fabulous) {
        String token = PreferenceHelper.getInstance(YouxiuzuowenDesActivty.this).getToken();
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivty.class));
            return;
        }
        showProgressDialog(" 处理中...");
        // str_fabulous is "1" or "-1", as chosen by onClick from the current like flag.
        OkHttptool.gettougaolikeinfo(token, fanweiid, str_fabulous, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("点赞", data);
                fabulouscallback = gson.fromJson(data, JavaCallBean.class);
                if (fabulouscallback != null) {
                    // Only status 0 leads to setfabulousinfo. 10006 logs out, and anything else
                    // shows the reply's msg or a fixed text.
                    if (fabulouscallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_FABULOUS_SUCCESS);
                    } else {
                        if (fabulouscallback.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
                        }
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
            }
        });
    }

    /**
     * Same flow as fabulous, for the collect toggle. A missing token opens the login screen
     * instead.
     */
    private void collect(String str_collect) {
        String token = PreferenceHelper.getInstance(YouxiuzuowenDesActivty.this).getToken();
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivty.class));
            return;
        }
        showProgressDialog(" 收藏中...");
        OkHttptool.gettougaocollectinfo(token, fanweiid, str_collect, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("收藏", data);
                collectcallback = gson.fromJson(data, JavaCallBean.class);
                if (collectcallback != null) {
                    // Status 0 toggles the local collect state, 10006 logs out, and any other
                    // status shows the failure toast.
                    if (collectcallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);
                    } else {
                        if (collectcallback.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                        }
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
            }
        });
    }
}
