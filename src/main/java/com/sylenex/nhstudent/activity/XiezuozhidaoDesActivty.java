/*
 * Shows one writing-guide record passed in through the launching intent: the parcel under "des"
 * fills the requirement box, four guide text views and a character counter. Clicks either open a
 * dialog built from a hard-coded sample record, clear the requirement text, or start a share flow.
 * Sharing goes through a type-selection dialog, a WeChat-installed check and a second dialog
 * before WxShareUtils receives the stored token, the record's analysis as description and its id.
 * setDate depends on initViews having run first, because it reads the views and the bean assigned
 * there.
 */
package com.sylenex.nhstudent.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.ChineseWritingInstructionDesBean;
import com.sylenex.nhstudent.custom.ChineseWritingGuideDialog;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;

public class XiezuozhidaoDesActivty extends BaseSecondActivity implements View.OnClickListener {
    /**
     * 成功通知
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    /**
     * 失败通知
     */
    private static final int INT_NOTIFY_FAULT = 1;
    LinearLayout linear_shili;
    TextView et_content,tv_clear,tv_textnum;
    LinearLayout linear_xiezuozhidao;
    TextView tv_timujiexi,tv_hexinguandian,tv_duanluofenpei,tv_sucaicankao;
    ImageView img_share;
    private ChineseWritingInstructionDesBean bean;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_xiezuozhidao_des;
    }

    @Override
    protected void setDate() {
        setHeadTitle("中文作文写作指导");
        setBackShow(true);
        setzuowenguideinfo();
        initclick();
    }

    private void initclick() {
        linear_shili.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        img_share.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        // Makes the status bar transparent over the view with id constraintLayout.
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        // The bean is read before any view lookup; its position among these calls does not matter
        // because nothing here uses it yet.
        getdatefromintent();
        linear_shili = findViewById(R.id.linear_shili);
        et_content = findViewById(R.id.et_content);
        tv_clear = findViewById(R.id.tv_clear);
        tv_textnum = findViewById(R.id.tv_textnum);
        linear_xiezuozhidao = findViewById(R.id.linear_xiezuozhidao);
        tv_timujiexi = findViewById(R.id.tv_timujiexi);
        tv_hexinguandian = findViewById(R.id.tv_hexinguandian);
        tv_duanluofenpei = findViewById(R.id.tv_duanluofenpei);
        tv_sucaicankao = findViewById(R.id.tv_sucaicankao);
        img_share = findViewById(R.id.img_share);
    }

    private void getdatefromintent() {
        // Requires the intent to carry extras, or getExtras() returns null and this call throws. A
        // missing "des" entry just leaves bean null, and setzuowenguideinfo then skips filling the
        // views.
        bean = getIntent().getExtras().getParcelable("des");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.linear_shili:
                showwritingguiddialog();
                break;
            case R.id.tv_clear:
                // Only the requirement text is emptied; tv_textnum keeps whatever count it last
                // showed.
                et_content.setText("");
                break;
            case R.id.img_share:
                sharedialog();
                break;
        }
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
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 展示写作指导示例
     */
    private void showwritingguiddialog() {
        // This local bean shadows the field, so the sample content never replaces the record
        // received from the intent.
        ChineseWritingInstructionDesBean bean = new ChineseWritingInstructionDesBean();
        bean.setRequirement("作文题目:我心爱的宝贝\n" +
                "提示：你心爱的宝贝是什么?是小闹钟、文具盒、书籍,还是小猫、小狗、小金鱼或是你培养的一种植物等等。\n" +
                "要求：选一个“宝贝”来写,要写清楚宝贝的特点,表达你喜爱的心情。字数350以上。");
        bean.setAnalysis("这是一篇命题作文。这便要求学生写出较为创新的作品，方可脱颖而出。第一，立意要新，选出较为新颖的写作角度，作品会更有价值，更有思想。第二，选材要新，过于陈旧，缺少时代气息的材料忌用。这样，“宝贝”才会有深度，才会有生命力。");
        bean.setCorepoint("文章应侧重于所选项目的特点，以及它如何反映作者的个人风格或价值观。写信人还应该描述他们对该项目的感觉和情绪，以及它是如何影响他们的生活的。此外，这篇文章应该涉及到作者与物品之间的关系，以及为什么它对他们很重要。");
        bean.setMaterial("作为一个素材头脑风暴大师，我建议作者可以从以下几个方面入手，以寻找与众不同的“宝贝”：,\n" +
                "1. 个人经历：回忆自己曾经经历过的一些特别的事情，比如一次旅行、一次考试、一次面试等等。这些经历中可能会有一些独特的物品或感受，例如一只小鸟在树枝上跳跃的场景、一朵花在阳光下绽放的美丽等等。,\n" +
                "2. 特殊爱好：除了常见的物品，还可以考虑一些特殊的爱好，比如收集邮票、制作手工艺品、研究恐龙等等。这些爱好可能不太为人所知或者被人们忽略，但是它们对你来说有着特殊的意义和价值。,\n" +
                "3. 文化背景：选择一个与你的兴趣爱好相关的物品，比如一本书、一张照片、一件衣服等等。这些物品可能会给你带来新的视角和思考方式，同时也能够展现出你对不同文化背景的人的理解和尊重。,\n" +
                "4. 特殊环境：选择一个与你生活在一起的环境，比如家乡的小巷、公园里的花草树木、海滩上的海滩等等。这些环境可能会让你感到舒适和愉悦，同时也能够展示出你对自然的热爱和关注。,\n" +
                "总之，要想找到与众不同的“宝贝”，需要有创意和想象力，同时要有开放的心态和广泛的视野。只有这样，才能写出真正独特而有趣的作品。");
        bean.setParaalloc("这篇文章应该由引言、主体段落和结论组成。介绍应提供宝贝的背景信息及其对作者的意义。主体段落应侧重于宝贝的具体特征，以及它们如何反映作者的个性或价值观。每个段落都应该使用各种修辞手段、叙事、情感和人物品质来传达作者的信息。结论部分应总结文章的主要观点，并重申为什么这个项目对作者很重要。");

        // The callback body is empty, so any content the dialog passes back is dropped.
        new ChineseWritingGuideDialog(this, true, bean, new ChineseWritingGuideDialog.UpdataCallback() {
            @Override
            public void updatacallback(String content) {}
        }).show();
    }



    /**
     * 展示写作指导内容
     */
    private void setzuowenguideinfo() {

        // The container is made visible even when bean is null, so the section then appears with
        // the layout's default texts.
        linear_xiezuozhidao.setVisibility(View.VISIBLE);
        if (bean != null) {
            et_content.setText(bean.getRequirement());
            tv_timujiexi.setText(bean.getAnalysis());
            tv_hexinguandian.setText(bean.getCorepoint());
            tv_duanluofenpei.setText(bean.getParaalloc());
            tv_sucaicankao.setText(bean.getMaterial());
            // Shows the requirement's length in UTF-16 chars against a fixed 300; for example, a
            // 120-char requirement gives "120/300".
            tv_textnum.setText(bean.getRequirement().length() + "/" + 300);
        }
    }


    private void sharedialog() {
        // Resets this preference flag to false each time the share flow starts, before the user
        // picks anything.
        PreferenceHelper.getInstance(this).setIsgetzuowennum(false);

        // Created up front so the nested callbacks can capture it; it is built even if the share
        // is later abandoned.
        WxShareUtils wxShareUtils = new WxShareUtils(XiezuozhidaoDesActivty.this);
        alterShareDialog(new ShareCallBack() {
            @Override
            public void callBack(String type) {
                LogUtils.d("type====" + type);
                // Only when this check passes is the second dialog shown; otherwise the user just
                // gets a toast and nothing is shared.
                if(checkweixin()){
                    alterAnotherDialog(new AlterAnotherProjectCallBack() {
                        @Override
                        public void alterCallBack() {
                            // The token is read when the final callback fires, not when sharing
                            // starts, so it reflects the value stored at that moment.
                            String access_token = PreferenceHelper.getInstance(XiezuozhidaoDesActivty.this).getToken();
                            String description = bean.getAnalysis();
                            // Falls back to a fixed description when the analysis is null or
                            // empty, so the share never gets a blank description.
                            if(TextUtils.isEmpty(description)){description = "指导详情";}
                            wxShareUtils.sharewxforxiezuozhidao(type, access_token, "星桥作文中文写作指导", description, bean.getId());
                        }
                    });
                }else{
                    ToastUtils.toast(XiezuozhidaoDesActivty.this, "请安装微信再进行分享！");
                }
            }
        });
    }

    /**
     * Built during activity construction without an explicit Looper, so it binds to the Looper of
     * the constructing thread. Both message codes dismiss the progress dialog; only the failure
     * code also shows a toast.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(XiezuozhidaoDesActivty.this, "没有更多数据！");
                    break;
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    break;
            }
        }
    };


}
