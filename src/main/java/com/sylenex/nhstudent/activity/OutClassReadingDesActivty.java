/*
 * Shows one extracurricular reading item, chosen by the "outId" intent extra, with its cover
 * image, title, author, date, author intro, summary and content, plus a membership banner. The
 * detail request parses its JSON into bookExcellentDesBean in the network callback and posts a
 * code to mHandler, which fills the views from that field. A non-zero status or a failed request
 * shows a toast instead. Each resume also fetches the user's info and shows the banner unless the
 * user is a resource VIP; tapping the banner opens the member benefits screen.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.glide.CornerTransform;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.BookExcellentDesBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

public class OutClassReadingDesActivty extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAuhtor)
    TextView tvAuhtor;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivImg)
    ImageView ivImg;
    @BindView(R.id.tvAuthorIntro)
    TextView tvAuthorIntro;
    @BindView(R.id.tvOriginalTextSummarise)
    TextView tvOriginalTextSummarise;
    @BindView(R.id.tvContent)
    TextView tvContent;
    /**
     * Written in the network callback and read by setScroolviewUi only after the success message,
     * so the posted message orders the write before the read.
     */
    BookExcellentDesBean bookExcellentDesBean;
    /**
     * Stays empty when the intent carries no extras; the empty id is still sent in the detail
     * request.
     */
    String outId="";
    /**
     * Null means either no user info has loaded or the last lookup returned none; setvipui then
     * shows the banner.
     */
    VipTypeBean vipTypeBean;
    @BindView(R.id.linear_novip)
    LinearLayout linear_novip;

    public final static int INT_COPYBOOKLIST_SUCCESS = 300;//获取数据成功
    public final static int INT_COPYBOOKLIST_FAULT = 301;//获取数据失败

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_bookexcellent_des;
    }

    @Override
    protected void setDate() {
        setHeadTitle("课外读物");
        setBackShow(true);
        initclick();
        getOutCLassReadingDesInfo();

    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_fcf0dd));
        try {
            // getExtras() returns null when no extras were passed, and the resulting exception is
            // caught and logged so outId keeps its empty default.
            outId= getIntent().getExtras().getString("outId","");
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){

            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    public Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){

                // Codes 300 and 301 come from the network callback; only success fills the views,
                // and only while the screen is still there.
                case INT_COPYBOOKLIST_SUCCESS:
                    if (isDestroyed()) {
                        break;
                    }
                    LogUtils.d("获取成功");
                    setScroolviewUi();
                    break;
                case INT_COPYBOOKLIST_FAULT:
                    ToastUtils.toast(OutClassReadingDesActivty.this,"获取信息异常！");


                    break;

            }
        }
    };

    //获取指定的课外读物信息
    private void getOutCLassReadingDesInfo(){
        OkHttptool.getBookExcellentDes(PreferenceHelper.getInstance(this).getToken(), outId, new MyCallBack.CustomCallBack(){

            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("课外读物的详情 ====="+string);
                LogUtils.e("",string);

                bookExcellentDesBean=gson.fromJson(string,BookExcellentDesBean.class);
                // Only status 0 counts as success; any other status posts the fault code, which
                // shows a toast and leaves the views untouched.
                if(bookExcellentDesBean.getStatus()==0){
                    mHandler.sendEmptyMessage(INT_COPYBOOKLIST_SUCCESS);
                }else {
                    mHandler.sendEmptyMessage(INT_COPYBOOKLIST_FAULT);
                }


            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COPYBOOKLIST_FAULT);
            }
        });
    }


    private void setScroolviewUi(){
        BookExcellentDesBean.Data data =bookExcellentDesBean.getData();
        // The image gets rounded corners of 5 dp, converted to pixels for the current screen; if
        // loading fails, the default reading icon is shown.
        CornerTransform transform = new CornerTransform(this, UIUtils.dp2px(5.0F));
        transform.setExceptCorner(false, false, false, false);
        Glide.with(this).load(data.getImg())
                .error(R.drawable.icon_outclass_default)
                .transform( transform)
                .into(ivImg);

        tvTitle.setText(data.getTitle());
        // Author and publish date each get a "·" prefix before display.
        tvAuhtor.setText("·"+data.getAuthor());
        tvTime.setText("·"+data.getPublishDate());
        tvAuthorIntro.setText(data.getAuthorIntro());
        tvOriginalTextSummarise.setText(data.getOriginalTextSummarise());
        tvContent.setText(data.getContent());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is rechecked when returning from the member benefits
        // screen.
        getstudentinfo();
    }

    private void getstudentinfo(){
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.LoginCallBack(){

            @Override
            public void onSuccess(String string) {
                vipTypeBean=getVipInfos(string);
                setvipui();
            }

            @Override
            public void onFailed() {
                // A failure clears the stored info but does not call setvipui, so the banner keeps
                // whatever visibility it had.
                vipTypeBean=null;
            }
        });
    }


    private void setvipui(){
        // The network callback may not run on the main thread, so view visibility is changed via
        // runOnUiThread, and only while the screen is still there.
        OutClassReadingDesActivty.this.runOnUiThread(()->{
            if (isDestroyed()) {
                return;
            }
            if(vipTypeBean==null){
                linear_novip.setVisibility(View.VISIBLE);
            }else {
                // Only a resource VIP hides the banner; a user without that flag, or with no
                // loaded info, sees it.
                boolean isvip=vipTypeBean.isResourceVip();
                if(isvip){
                    linear_novip.setVisibility(View.GONE);
                }else {
                    linear_novip.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void initclick(){
        linear_novip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OutClassReadingDesActivty.this,MemberBenefitsActivty.class));
            }
        });

    }


}
