/*
 * Loads one recommended essay by the id in the launching Intent, shows its title, re-indented
 * text, tags and like and collect counts, and lets the user like, collect or open a scoring detail
 * screen. initViews reads the id and binds the views, and setDate wires the click targets and
 * starts the detail request. Each network callback parses the JSON with Gson into a field and
 * posts a message code to mHandler, which dismisses the progress dialog and updates the views. The
 * callbacks never touch views directly. The parsed detail bean is shared state: onClick reads its
 * like and collect flags to pick the request type, and the success handlers flip those flags in
 * place so the next tap sends the opposite request.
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
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.TuijianfanwenInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

public class TuijianfanweiDesActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Stays null until the first detail response parses. Its Data is then edited in place by
     * setfabulousinfo and setcollectinfo, so it always holds the current like and collect state.
     */
    private TuijianfanwenInfoBean tuijianfanwenInfoBean;
    /**
     * Holds the last parsed like response, so the failure branch of mHandler can show the server's
     * msg.
     */
    private JavaCallBean fabulouscallback;
    /**
     * Holds the last parsed collect response, used the same way as fabulouscallback.
     */
    private JavaCallBean collectcallback;

    /**
     * Essay id taken from the "fanweiid" extra, defaulting to "". It is sent with the detail, like
     * and collect requests.
     */
    private String fanweiid;
    /**
     * Raw JSON of the detail response, passed unchanged to the scoring screen as "result". It
     * stays "" until the first success callback.
     */
    private String str_result = "";

    /**
     * UI话化的组件
     */
    private TextView et_title, tv_composition_grade, et_comcontent, tv_fabulous_num, tv_collect_num;
    private Button btn_updata;
    private ImageView img_collect_status, img_fabulous_status;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_tuijianfanweides;
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        // Reads the id before any view is bound, so it is set before setDate issues the detail
        // request.
        getdatafromintent();
        et_title = (TextView) findViewById(R.id.et_title);
        et_comcontent = (TextView) findViewById(R.id.et_comcontent);
        btn_updata = (Button) findViewById(R.id.btn_updata);
        tv_composition_grade = (TextView) findViewById(R.id.tv_composition_grade);
        lin_button = (LinearLayout) findViewById(R.id.linear_button);
        lin_fabulous = (LinearLayout) findViewById(R.id.linear_fabulous);
        lin_collect = (LinearLayout) findViewById(R.id.linear_collect);
        img_fabulous_status = (ImageView) findViewById(R.id.img_fabulous_status);
        img_collect_status = (ImageView) findViewById(R.id.img_collect_status);
        tv_fabulous_num = (TextView) findViewById(R.id.tv_fabulous_num);
        tv_collect_num = (TextView) findViewById(R.id.tv_collect_num);
    }

    private LinearLayout lin_button, lin_fabulous, lin_collect;

    /**
     * The launching Intent must carry extras, because getExtras returns null when there are none
     * and the lookup below would then throw.
     */
    private void getdatafromintent() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        fanweiid = bundle.getString("fanweiid", "");
    }


    @Override
    protected void setDate() {
        setHeadTitle("作文详情");
        // Click targets are wired before the data arrives. onClick guards against the bean still
        // being null, so early taps only show a toast.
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

    /**
     * Turns the message codes posted by the network callbacks into UI work. Every case except
     * TOKEN_LOST first dismisses the progress dialog started by the matching request.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    settestinfo();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(TuijianfanweiDesActivty.this, "没有更多数据！");
                    break;
                case INT_FABULOUS_SUCCESS:
                    dismissProgressDialog();
                    setfabulousinfo();
                    break;
                case INT_FABULOUS_FAULT:
                    dismissProgressDialog();
                    // Prefers the server's msg and falls back to a fixed text when the response
                    // did not parse or carried no message.
                    String str_fabulousfault2 = (fabulouscallback != null && !TextUtils.isEmpty(fabulouscallback.getMsg())) ? fabulouscallback.getMsg() : "点赞失败！";
                    ToastUtils.toast(TuijianfanweiDesActivty.this, str_fabulousfault2);
                    break;
                case INT_COLLECT_SUCCESS:
                    dismissProgressDialog();
                    setcollectinfo();
                    break;
                case INT_COLLECT_FAULT:
                    dismissProgressDialog();
                    String str_fabulousfault3 = (collectcallback != null && !TextUtils.isEmpty(collectcallback.getMsg())) ? collectcallback.getMsg() : "收藏失败！";
                    ToastUtils.toast(TuijianfanweiDesActivty.this, str_fabulousfault3);
                    break;
                // Posted when a like or collect response has status 10006. exitlogin is inherited
                // from BaseActivity.
                case TOKEN_LOST:
                    exitlogin();
                    break;
            }
        }
    };

    /**
     * 设置推荐范围详情
     */
    private void settestinfo() {
        // Only reached through INT_NOTIFY_SUCCESS, which onSuccess posts only after checking that
        // getData() is non-null.
        TuijianfanwenInfoBean.Data data = tuijianfanwenInfoBean.getData();
        et_title.setText(data.getTitle());


        String str_fabioucontent = data.getContent();
        str_fabioucontent = str_fabioucontent.replaceAll(" ", "");
        str_fabioucontent = str_fabioucontent.replaceAll("\u00A0", "");
        str_fabioucontent = str_fabioucontent.replaceAll("\u3000", "");
        // Each line is trimmed, given an eight-space indent and ended with CRLF. "Ab\nC" becomes "
        // Ab\r\n        C\r\n".
        String[] fcstr = str_fabioucontent.split("\n");
        String str_fabioucontent2 = "";
        if (fcstr != null) {
            for (int i = 0; i < fcstr.length; i++) {
                String temp = fcstr[i].trim();
                str_fabioucontent2 = str_fabioucontent2 + "        " + temp + "\r\n";
            }

        }
        et_comcontent.setText(str_fabioucontent2);

        // Joins three fields with " | " and appends 字 to the word requirement. For example, grade
        // "3", theme "T" and requirement "400" give "3 | T | 400字".
        tv_composition_grade.setText(data.getGrade() + " | " + data.getTheme() + " | " + data.getWordRequire() + "字");
        // The scoring button row appears whenever a judge result is present, whatever its value.
        if (data.getJudgeResult() != null) {
            lin_button.setVisibility(View.VISIBLE);
        } else {
            lin_button.setVisibility(View.GONE);
        }

        tv_fabulous_num.setText(data.getLikeNum());
        tv_collect_num.setText(data.getCollectNum());

        // A null flag leaves the icon as the layout set it. Any value other than "1" shows the
        // unselected icon.
        if (data.getIsLiked() != null) {
            if (data.getIsLiked().equalsIgnoreCase("1")) {
                img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
            } else {
                img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
            }
        }

        if (data.getIsCollected() != null) {
            if (data.getIsCollected().equalsIgnoreCase("1")) {
                img_collect_status.setImageResource(R.drawable.icon_collect_selected);
            } else {
                img_collect_status.setImageResource(R.drawable.icon_collect_select);
            }
        }
    }

    /**
     * 处理点赞信息
     */
    private void setfabulousinfo() {
        TuijianfanwenInfoBean.Data data = tuijianfanwenInfoBean.getData();
        // Runs after the server accepted the request, and flips the local state to match. A null
        // isLiked counts as not liked. The request type was chosen from the same flag in onClick.
        if ("1".equalsIgnoreCase(data.getIsLiked())) {
            data.setIsLiked("0");
            // The count is stored as a string, and a null count is treated as "0". Unliking with
            // "12" stores and shows "11".
            data.setLikeNum((Integer.parseInt((data.getLikeNum() != null ? data.getLikeNum() : "0")) - 1) + "");
            tv_fabulous_num.setText(data.getLikeNum());
            img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);//未点赞
            ToastUtils.toast(this, "取消点赞成功");
        } else {
            data.setIsLiked("1");
            // Liking with "12" stores and shows "13". With a null count it stores "1".
            data.setLikeNum((Integer.parseInt((data.getLikeNum() != null ? data.getLikeNum() : "0")) + 1) + "");
            tv_fabulous_num.setText(data.getLikeNum());
            img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);//点赞
            ToastUtils.toast(this, "点赞成功");
        }
    }

    /**
     * 处理收藏信息
     */
    private void setcollectinfo() {
        TuijianfanwenInfoBean.Data data = tuijianfanwenInfoBean.getData();
        // Same pattern as setfabulousinfo: a null isCollected counts as not collected, and a null
        // count counts as "0".
        if ("1".equalsIgnoreCase(data.getIsCollected())) {
            data.setIsCollected("0");
            // Uncollecting with "5" stores and shows "4".
            data.setCollectNum((Integer.parseInt((data.getCollectNum() != null ? data.getCollectNum() : "0")) - 1) + "");
            tv_collect_num.setText(data.getCollectNum());
            img_collect_status.setImageResource(R.drawable.icon_collect_select);//未收藏
            ToastUtils.toast(this, "取消收藏成功");
        } else {
            data.setIsCollected("1");
            // Collecting with "5" stores and shows "6". With a null count it stores "1".
            data.setCollectNum((Integer.parseInt((data.getCollectNum() != null ? data.getCollectNum() : "0")) + 1) + "");
            tv_collect_num.setText(data.getCollectNum());
            img_collect_status.setImageResource(R.drawable.icon_collect_selected);//收藏
            ToastUtils.toast(this, "收藏成功");
        }
    }

    /**
     * All three targets share this activity as their listener, and onClick tells them apart by
     * view id.
     */
    private void initclick() {
        btn_updata.setOnClickListener(this);
        lin_fabulous.setOnClickListener(this);
        lin_collect.setOnClickListener(this);
    }

    /**
     * Scoring needs a parsed bean with status 0. A like or collect tap needs a parsed bean with
     * non-null Data before any request is sent.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_updata:
                Intent intent = new Intent();
                intent.setClass(TuijianfanweiDesActivty.this, TuijianfanweiPingfenDesActivty.class);
                if (tuijianfanwenInfoBean != null && tuijianfanwenInfoBean.getStatus() == 0) {
                    TuijianfanwenInfoBean.Data data = tuijianfanwenInfoBean.getData();
                    Bundle bundle = new Bundle();
                    // Sends the whole raw detail JSON along with the single fields, so the next
                    // screen can read whatever else it needs.
                    bundle.putString("result", str_result);
                    bundle.putString("title", data.getTitle());
                    bundle.putString("grade", data.getGrade());
                    bundle.putString("type", data.getTheme());
                    // Passes the content as it came from the server, without the space removal and
                    // re-indenting done for display.
                    bundle.putString("content", data.getContent());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.toast(TuijianfanweiDesActivty.this, "数据异常，请稍后重试");
                }
                break;
            case R.id.linear_fabulous:
                if (tuijianfanwenInfoBean == null || tuijianfanwenInfoBean.getData() == null) {
                    ToastUtils.toast(TuijianfanweiDesActivty.this, "数据异常，请稍后重试");
                    break;
                }
                //查看该项是否点过赞
                String zan_type = "-1";//取消点赞
                TuijianfanwenInfoBean.Data data = tuijianfanwenInfoBean.getData();
                // "1" asks to like and "-1" asks to unlike. A null flag counts as not liked, which
                // matches the check in setfabulousinfo, so the request and the local flip agree.
                if (!"1".equalsIgnoreCase(data.getIsLiked())) {
                    zan_type = "1";
                }
                fabulous(zan_type);
                break;
            case R.id.linear_collect:
                if (tuijianfanwenInfoBean == null || tuijianfanwenInfoBean.getData() == null) {
                    ToastUtils.toast(TuijianfanweiDesActivty.this, "数据异常，请稍后重试");
                    break;
                }
                //查看该项是否已收藏
                String collect_type = "-1";//取消收藏
                TuijianfanwenInfoBean.Data data2 = tuijianfanwenInfoBean.getData();
                // "1" collects and "-1" uncollects, with a null flag counting as not collected, as
                // in setcollectinfo.
                if (!"1".equalsIgnoreCase(data2.getIsCollected())) {
                    collect_type = "1";
                }

                collect(collect_type);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Unlike fabulous and collect, this sends the request even when the stored token is empty.
     */
    private void getdatafortuijianfanweides() {
        showProgressDialog(" 信息获取中...");
        String str_token = PreferenceHelper.getInstance(TuijianfanweiDesActivty.this).getToken();
        OkHttptool.gettuijianfanweides(str_token, fanweiid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String str) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("fanwendes", str);
                // The raw text and the bean are stored before the status is checked, so the bean
                // can be non-null with a non-zero status. The scoring button checks that status
                // again.
                str_result = str;
                tuijianfanwenInfoBean = gson.fromJson(str, TuijianfanwenInfoBean.class);
                if (tuijianfanwenInfoBean != null) {
                    // Status 0 with Data present gives success. A non-zero status, null Data or a
                    // failed parse all give the same "no more data" toast.
                    if (tuijianfanwenInfoBean.getStatus() == 0) {
                        if (tuijianfanwenInfoBean.getData() != null) {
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
                // A transport failure is reported through the same message as a bad response.
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

    /**
     * 点赞
     */
    private void fabulous(String is_agree) {
        // With no stored token, the login screen opens and nothing is sent. No progress dialog is
        // shown, so no dismiss is needed.
        String str_token = PreferenceHelper.getInstance(TuijianfanweiDesActivty.this).getToken();
        if (TextUtils.isEmpty(str_token)) {
            Intent intent = new Intent(TuijianfanweiDesActivty.this, LoginActivty.class);
            startActivity(intent);
            return;
        }

        showProgressDialog(" 处理中...");
        OkHttptool.getfabulousinfo(str_token, fanweiid, is_agree, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String str) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("点赞", str);
                fabulouscallback = gson.fromJson(str, JavaCallBean.class);
                if (fabulouscallback != null) {
                    // Status 0 means the toggle was accepted, and 10006 triggers exitlogin. Any
                    // other status, a failed parse or a transport failure shows the failure toast.
                    // On failure the local like state is left as it was.
                    if (fabulouscallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_FABULOUS_SUCCESS);
                    } else if (fabulouscallback.getStatus() == 10006) {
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
                mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
            }
        });
    }

    /**
     * 收藏
     */
    private void collect(String is_agree) {
        // Same token gate as fabulous. Without a token the login screen opens and nothing is sent.
        String str_token = PreferenceHelper.getInstance(TuijianfanweiDesActivty.this).getToken();
        if (TextUtils.isEmpty(str_token)) {
            Intent intent = new Intent(TuijianfanweiDesActivty.this, LoginActivty.class);
            startActivity(intent);
            return;
        }
        showProgressDialog(" 收藏中...");
        OkHttptool.getcollectinfo(str_token, fanweiid, is_agree, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String str) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("收藏", str);
                collectcallback = gson.fromJson(str, JavaCallBean.class);
                if (collectcallback != null) {
                    // Same status mapping as the like request: 0 succeeds, 10006 ends the session,
                    // and anything else shows the collect failure toast.
                    if (collectcallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);
                    } else if (collectcallback.getStatus() == 10006) {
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
                mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
            }
        });
    }

    public String remove(String str, char strKey) {
        StringBuffer buffer = new StringBuffer();
        return buffer.toString();
    }

    /**
     * Message codes for mHandler. Each value is distinct, so the switch sends each callback
     * outcome to exactly one case.
     */
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_FABULOUS_FAULT = 3;
    public static final int INT_FABULOUS_SUCCESS = 2;
    private static final int INT_COLLECT_FAULT = 5;
    public static final int INT_COLLECT_SUCCESS = 4;
    /**
     * Kept apart from the paired success and fault codes. It is posted by both the like and the
     * collect callbacks.
     */
    private static final int TOKEN_LOST = 15;
}
