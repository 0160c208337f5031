/*
 * Lets a student type an essay topic, send it to a server for Chinese writing guidance, and show
 * the returned analysis, core points, paragraph plan and material ideas. Each resume fetches the
 * points balance and the VIP status. A non-VIP user with fewer than 30 points gets a balance
 * dialog instead of a request. Network callbacks either post a code to mHandler, which updates the
 * screen on the main thread, or use runOnUiThread. A loaded result can then be shared through
 * WeChat.
 */
package com.sylenex.nhstudent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.ChineseWritingInstructionBean;
import com.sylenex.nhstudent.bean.ChineseWritingInstructionDesBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.custom.ChineseWritingGuideDialog;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

public class ChineseWritingInstructionActivty extends BaseSecondActivity implements View.OnClickListener {
    TextView right_btn;
    LinearLayout linear_shili;
    LinearLayout linear_xiezuozhidao;
    EditText et_content;
    TextView tv_clear;
    TextView tv_textnum;
    LinearLayout linear_ok;
    TextView tv_timujiexi;
    TextView tv_hexinguandian;
    TextView tv_duanluofenpei;
    TextView tv_sucaicankao;
    RelativeLayout relative_parent;
    ImageView img_share;
    /**
     * Holds the last parsed guidance response. It is assigned inside the network callback before a
     * code is posted, so mHandler, setzuowenguideinfo and the share path read it afterwards.
     */
    private ChineseWritingInstructionBean chineseWritingInstructionBean;
    /**
     * These codes are the msg.what values that mHandler switches on, so each one must stay
     * distinct.
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    private static final int INT_BALANCE_FAULT = 9;
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int TOKEN_LOST = 15;
    /*积分余额*/
    int jifenyue = 0;
    /*是否是VIP 默认不是*/
    boolean isVip = false;
    /**
     * Filled by getvipinfo. setvipinfo then turns its data string into jifenyue.
     */
    private MedalBalanceInfoBean medalBalanceInfoBean;
    /**
     * Set by getstudentinfo, and null when that call fails. A null value is treated as non-VIP in
     * setvipui.
     */
    VipTypeBean vipTypeBean;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_xiezuozhidao;
    }

    @Override
    protected void setDate() {
        setHeadTitle("中文作文写作指导");
        setBackShow(true);
        initclick();
    }

    private void initclick() {
        right_btn.setOnClickListener(this);
        linear_shili.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        linear_ok.setOnClickListener(this);
        img_share.setOnClickListener(this);
        // The counter shows the length against a fixed 300 label. This watcher only updates the
        // text and does not cap the input.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing 12 characters makes the label read "12/300".
                tv_textnum.setText(s.length() + "/300");
            }
        });
    }

    @Override
    protected void initViews() {
        // The status bar becomes transparent over the content, so setparentjushang then pushes
        // relative_parent below it.
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        right_btn = findViewById(R.id.right_btn);
        linear_shili = findViewById(R.id.linear_shili);
        et_content = findViewById(R.id.et_content);
        tv_clear = findViewById(R.id.tv_clear);
        tv_textnum = findViewById(R.id.tv_textnum);
        linear_ok = findViewById(R.id.linear_ok);
        linear_xiezuozhidao = findViewById(R.id.linear_xiezuozhidao);
        tv_timujiexi = findViewById(R.id.tv_timujiexi);
        tv_hexinguandian = findViewById(R.id.tv_hexinguandian);
        tv_duanluofenpei = findViewById(R.id.tv_duanluofenpei);
        tv_sucaicankao = findViewById(R.id.tv_sucaicankao);
        img_share = findViewById(R.id.img_share);
        relative_parent = findViewById(R.id.relative_parent);
        // Must run after relative_parent is looked up, because it reads and changes that view's
        // layout params.
        setparentjushang();
    }

    private void setparentjushang() {
        // The cast requires relative_parent to sit inside a RelativeLayout. The top margin equals
        // the status bar height, so with a height of 63 px the content starts 63 px down.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams(); //取控件当前的布局参数
        int top = this.getStatusBarHeight();
        linearParams.setMargins(0, top, 0, 0);// 设置参数
        relative_parent.setLayoutParams(linearParams);
        LogUtils.d("top=====" + top);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_btn:
                Intent intent = new Intent();
                intent.setClass(this, ChineseWritingInstructionListActivty.class);
                startActivity(intent);
                break;
            case R.id.linear_shili:
                showwritingguiddialog();
                break;
            case R.id.tv_clear:
                et_content.setText("");
                break;
            case R.id.linear_ok:
                // Hides the keyboard before validating and sending, so the toast or progress
                // dialog is not hidden behind it.
                shoujianpan();
                getnotifyinfo();
                break;
            case R.id.img_share:
                sharedialog();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both calls run on every resume, so VIP status and balance are refreshed after returning
        // from another screen.
        getvipinfo();
        getstudentinfo();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /*获取作文指导解析*/
    private void getnotifyinfo() {
        String content = et_content.getText().toString();
        // Empty input is rejected before the length check. Input of fewer than 4 characters, such
        // as "abc", is also rejected.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(this, "请输入写作指导内容！");
            return;
        }
        int len = content.length();
        if (len < 4) {
            ToastUtils.toast(this, "请输入最少四个字！");
            return;
        }
        /*判断用户角色*/
        if (!isVip) {
            if (jifenyue < 30) {
                alterbalancesdialog();
                return;
            }
        }
        // Hides the previous result and the share button while the new request runs.
        // setzuowenguideinfo makes them visible again on success.
        linear_xiezuozhidao.setVisibility(View.GONE);
        img_share.setVisibility(View.GONE);
        showProgressDialog(" 信息获取中...");
        OkHttptool.getzuowenzhidaoinfo(PreferenceHelper.getInstance(this).getToken(), content, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("中文作文指导====" + string);
                try {
                    chineseWritingInstructionBean = gson.fromJson(string, ChineseWritingInstructionBean.class);
                    if (chineseWritingInstructionBean!=null){
                        // A null parse, a non-zero status or any parse exception all lead to
                        // INT_NOTIFY_FAULT. Only status 0 counts as success.
                        if (chineseWritingInstructionBean.getStatus()==0){
                            // The Handler was created on the main thread, so posting here moves
                            // the UI updates off the callback's thread.
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        }else {
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    }else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }

                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /*显示写作指导示例*/
    private void showwritingguiddialog() {
        // A fixed sample topic and its guidance, built locally and shown in the dialog. The
        // dialog's callback is left empty.
        ChineseWritingInstructionDesBean bean = new ChineseWritingInstructionDesBean();
        bean.setRequirement("作文题目:我心爱的宝贝\n" + "提示：你心爱的宝贝是什么?是小闹钟、文具盒、书籍,还是小猫、小狗、小金鱼或是你培养的一种植物等等。\n" + "要求：选一个“宝贝”来写,要写清楚宝贝的特点,表达你喜爱的心情。字数350以上。");
        bean.setAnalysis("这是一篇命题作文。这便要求学生写出较为创新的作品，方可脱颖而出。第一，立意要新，选出较为新颖的写作角度，作品会更有价值，更有思想。第二，选材要新，过于陈旧，缺少时代气息的材料忌用。这样，“宝贝”才会有深度，才会有生命力。");
        bean.setCorepoint("文章应侧重于所选项目的特点，以及它如何反映作者的个人风格或价值观。写信人还应该描述他们对该项目的感觉和情绪，以及它是如何影响他们的生活的。此外，这篇文章应该涉及到作者与物品之间的关系，以及为什么它对他们很重要。");
        bean.setMaterial("作为一个素材头脑风暴大师，我建议作者可以从以下几个方面入手，以寻找与众不同的“宝贝”：\n" +
                "1. 个人经历：回忆自己曾经经历过的一些特别的事情，比如一次旅行、一次考试、一次面试等等。这些经历中可能会有一些独特的物品或感受，例如一只小鸟在树枝上跳跃的场景、一朵花在阳光下绽放的美丽等等。\n" +
                "2. 特殊爱好：除了常见的物品，还可以考虑一些特殊的爱好，比如收集邮票、制作手工艺品、研究恐龙等等。这些爱好可能不太为人所知或者被人们忽略，但是它们对你来说有着特殊的意义和价值。\n" +
                "3. 文化背景：选择一个与你的兴趣爱好相关的物品，比如一本书、一张照片、一件衣服等等。这些物品可能会给你带来新的视角和思考方式，同时也能够展现出你对不同文化背景的人的理解和尊重。\n" +
                "4. 特殊环境：选择一个与你生活在一起的环境，比如家乡的小巷、公园里的花草树木、海滩上的海滩等等。这些环境可能会让你感到舒适和愉悦，同时也能够展示出你对自然的热爱和关注。\n" +
                "总之，要想找到与众不同的“宝贝”，需要有创意和想象力，同时要有开放的心态和广泛的视野。只有这样，才能写出真正独特而有趣的作品。");
        bean.setParaalloc("这篇文章应该由引言、主体段落和结论组成。介绍应提供宝贝的背景信息及其对作者的意义。主体段落应侧重于宝贝的具体特征，以及它们如何反映作者的个性或价值观。每个段落都应该使用各种修辞手段、叙事、情感和人物品质来传达作者的信息。结论部分应总结文章的主要观点，并重申为什么这个项目对作者很重要。");

        new ChineseWritingGuideDialog(this, true, bean, new ChineseWritingGuideDialog.UpdataCallback() {
            @Override
            public void updatacallback(String txt) {

            }
        }).show();
    }

    /*显示写作指导信息*/
    private void setzuowenguideinfo() {
        linear_xiezuozhidao.setVisibility(View.VISIBLE);
        img_share.setVisibility(View.VISIBLE);
        // The sections are shown even when data is null. In that case the four text views keep
        // whatever they showed before.
        ChineseWritingInstructionDesBean bean = chineseWritingInstructionBean.getData();
        if (bean != null) {
            tv_timujiexi.setText(bean.getAnalysis());
            tv_hexinguandian.setText(bean.getCorepoint());
            tv_duanluofenpei.setText(bean.getParaalloc());
            tv_sucaicankao.setText(bean.getMaterial());
        }
    }

    private void getvipinfo() {
        OkHttptool.getmedalbalance(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "邀请记录====" + string);
                Gson gson = new Gson();
                // If the parsed bean is null, no message is posted, so jifenyue keeps its old
                // value.
                medalBalanceInfoBean = gson.fromJson(string, MedalBalanceInfoBean.class);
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

    /*设置vip信息*/
    private void setvipinfo() {
        // A numeric string such as "45" sets jifenyue to 45. An empty string resets it to 0. A
        // non-numeric string is logged and leaves the previous value.
        String num = medalBalanceInfoBean.getData();
        if (!TextUtils.isEmpty(num)) {
            try {
                jifenyue = Integer.parseInt(num);
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        } else {
            jifenyue = 0;
        }
    }

    /*显示分享的对话框*/
    private void sharedialog() {
        PreferenceHelper.getInstance(this).setIsgetzuowennum(false);
        WxShareUtils wxShareUtils = new WxShareUtils(this);
        this.alterShareDialog(new ShareCallBack() {
            @Override
            public void callBack(String type) {
                LogUtils.d("type====" + type);
                // Sharing needs WeChat present, and then a second confirmation dialog. Only after
                // that is the current result read.
                if (checkweixin()) {
                    alterAnotherDialog(new AlterAnotherProjectCallBack() {
                        @Override
                        public void alterCallBack() {
                            String token = PreferenceHelper.getInstance(ChineseWritingInstructionActivty.this).getToken();
                            // The share button is made visible here only by setzuowenguideinfo,
                            // which runs after a successful response. A response without data
                            // shares nothing.
                            ChineseWritingInstructionDesBean data = chineseWritingInstructionBean.getData();
                            if (data == null) {
                                return;
                            }
                            String ti = data.getAnalysis();
                            // Uses the analysis text as the share description, and falls back to a
                            // fixed label when it is empty.
                            if (TextUtils.isEmpty(ti)) {
                                ti = "指导详情";
                            }
                            wxShareUtils.sharewxforxiezuozhidao(type, token, "南昊作文中文写作指导", ti,data.getId());
                        }
                    });
                } else {
                    ToastUtils.toast(ChineseWritingInstructionActivty.this, "请安装微信再进行分享！");
                }
            }
        });
    }

    /*收键盘*/
    private void shoujianpan() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //软件盘处于打开状态
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(et_content.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /*获取用户vip信息*/
    private void getstudentinfo() {
        // On failure vipTypeBean is cleared but setvipui is not called, so isVip and the button
        // background keep their earlier state.
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {
                vipTypeBean = getVipInfos(string);
                setvipui();
            }

            @Override
            public void onFailed() {
                vipTypeBean = null;
            }
        });
    }

    /*设置vip相关ui*/
    private void setvipui() {
        /*判断用户角色*/
        runOnUiThread(() -> {
            if (vipTypeBean==null){
                isVip = false;
                linear_ok.setBackgroundResource(R.drawable.icon_zuowenzhidao_buttom);
            }else {
                // isCorrectVip alone chooses between the free button background and the normal
                // one. It also decides whether the 30-point check in getnotifyinfo applies.
                if (vipTypeBean.isCorrectVip()) {
                    isVip = true;
                    linear_ok.setBackgroundResource(R.drawable.icon_zuowenzhidao_buttom_free);
                } else {
                    isVip = false;
                    linear_ok.setBackgroundResource(R.drawable.icon_zuowenzhidao_buttom);
                }
            }

        });
    }

    /**
     * Runs on the main thread's looper and turns network outcomes into UI updates. Each branch
     * dismisses the progress dialog first.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    setzuowenguideinfo();
                    // Refetches the balance after a successful request, so jifenyue reflects the
                    // server's current value before the next check.
                    getvipinfo();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    String message = "获取信息失败！";
                    // The server's own message is shown when the last parsed response has one.
                    // Otherwise a generic failure text appears.
                    if (chineseWritingInstructionBean != null && !TextUtils.isEmpty(chineseWritingInstructionBean.getMsg())) {
                        message = chineseWritingInstructionBean.getMsg();
                    }
                    ToastUtils.toast(ChineseWritingInstructionActivty.this, message);
                    break;
                case INT_BALANCE_SUCCESS:
                    dismissProgressDialog();
                    setvipinfo();
                    break;
                case INT_BALANCE_FAULT:
                    dismissProgressDialog();
                    break;
                case TOKEN_LOST:
                    dismissProgressDialog();
                    // TOKEN_LOST dismisses the dialog and calls exitlogin.
                    exitlogin();
                    break;

            }
        }
    };
}
