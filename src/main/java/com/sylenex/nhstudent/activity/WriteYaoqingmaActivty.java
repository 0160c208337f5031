/*
 * Loads whether the user already has a bound code and lets them submit one by tapping the OK
 * image. Both requests send the stored token, show a progress dialog and, in their callbacks,
 * parse the JSON with Gson into a field and post a message id to mHandler. handleMessage then
 * dismisses the dialog and changes the views, so all view updates happen on the thread that
 * created the handler. setDate wires the click listener on views that initViews assigns, so it
 * relies on initViews having run first.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.YaoqingStatusInfoBean;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

/**
 * 填写邀请码
 */
public class WriteYaoqingmaActivty extends BaseActivity implements View.OnClickListener{
    private ImageView img_bindstatus;//绑定状态
    private TextView tv_code_status;//邀请码状态
    private TextView tv_jiangliinfo;//奖励信息
    private EditText et_yaoqingma;//邀请码
    private ImageView img_ok;//ok按钮
    /**
     * Read-only copy of the code, shown instead of et_yaoqingma once the state says the code is
     * bound.
     */
    private TextView tv_yaoqingma;
    //数据
    private String code="";
    /**
     * Set by the status callback and read by setbindsdesinfo, which runs only after a response
     * with status 0.
     */
    private YaoqingStatusInfoBean yaoqingStatusInfoBean;
    /**
     * Result of the latest submit; the fault branch reads its message, and it keeps the previous
     * value when onFailed fires.
     */
    private JavaCallBean javaCallBean;


    @Override
    protected void setDate() {
        setHeadTitle("填写邀请码");
        initclick();
        getbindstatusinfo();

    }

    @Override
    protected void initViews() {
        setBackShow(true);
        img_bindstatus=findViewById(R.id.img_bindstatus);
        tv_code_status=findViewById(R.id.tv_code_status);
        tv_jiangliinfo=findViewById(R.id.tv_jiangliinfo);
        et_yaoqingma=findViewById(R.id.et_yaoqingma);
        img_ok=findViewById(R.id.img_ok);
        tv_yaoqingma=findViewById(R.id.tv_yaoqingma);
    }

    /*设置邀请码信息*/
    private void setbindsdesinfo(){
        YaoqingStatusInfoBean.Data data=yaoqingStatusInfoBean.getData();
        String state=data.getState();
        tv_jiangliinfo.setText("邀请人将获得"+ data.getAward()+"个积分的一次性奖励");
        // State "1" hides the edit box and OK image and shows the code as plain text; any other
        // value, including null, takes the editable branch.
        if("1".equalsIgnoreCase(state)){//已绑定
            img_bindstatus.setImageResource(R.drawable.icon_writeyaoqingma_bindok);
            tv_code_status.setText("您已成功绑定邀请码");
            et_yaoqingma.setText(data.getCode());
            tv_yaoqingma.setText(data.getCode());
            img_ok.setVisibility(View.GONE);
            et_yaoqingma.setVisibility(View.GONE);
            tv_yaoqingma.setVisibility(View.VISIBLE);
        }else{
            img_bindstatus.setImageResource(R.drawable.icon_writeyaoqingma_phone);
            tv_code_status.setText("请输入邀请码");
            // Both views get the server code in either branch, so whichever one is visible shows
            // the same value.
            et_yaoqingma.setText(data.getCode());
            tv_yaoqingma.setText(data.getCode());
            img_ok.setVisibility(View.VISIBLE);
            et_yaoqingma.setVisibility(View.VISIBLE);
            tv_yaoqingma.setVisibility(View.GONE);
        }

    }

    private void initclick() {
        img_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch(v.getId()){
            case R.id.img_ok:
                writecodeinfo();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /*绑定邀请码*/
    private void writecodeinfo(){
         code=et_yaoqingma.getText().toString();
        // A code made only of spaces is not empty here and is sent as typed.
        if(TextUtils.isEmpty(code)){
            ToastUtils.toast(this,"请输入邀请码进行绑定");
            return;
        }
        showProgressDialog("加载中...");
        // The callback does not touch views; it only posts ids, and mHandler applies the result.
        OkHttptool.writecode(PreferenceHelper.getInstance(this).getToken(),code,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String m) {
                Log.d("onSuccess", "积分返回数据====" + m);
                Gson gson = new Gson();
                javaCallBean = gson.fromJson(m, JavaCallBean.class);
                // Status 0 counts as bound; any other status, like a failed request, shows a toast
                // whose text comes from javaCallBean.
                if (javaCallBean.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_YAOQING_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_YAOQING_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_YAOQING_FAULT);
            }
        });
    }
    // 获取邀请码绑定状态
    private void getbindstatusinfo(){
        showProgressDialog("加载中...");
        OkHttptool.getbindstutus(PreferenceHelper.getInstance(this).getToken(),new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String m) {
                Log.d("onSuccess", "邀请码绑定状态====" + m);
                Gson gson = new Gson();
                yaoqingStatusInfoBean = gson.fromJson(m, YaoqingStatusInfoBean.class);
                // Status 0 leads to setbindsdesinfo; any other status only closes the dialog,
                // leaving the layout's default views.
                if (yaoqingStatusInfoBean.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_YAOQINGSTATUS_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_YAOQINGSTATUS_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_YAOQINGSTATUS_FAULT);
            }
        });


    }
    /**
     * Message ids 0 to 3, one for each outcome of the two requests; each must stay distinct for
     * the switch below.
     */
    private static final int INT_YAOQINGSTATUS_SUCCESS=1;//获取绑定状态成功
    public static  final int INT_YAOQINGSTATUS_FAULT=0;//获取绑定状态失败
    public static  final int INT_YAOQING_SUCCESS=2;//邀请码成功
    private static final int INT_YAOQING_FAULT=3;//邀请码失败
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_YAOQINGSTATUS_SUCCESS:
                    dismissProgressDialog();
                    setbindsdesinfo();
                    break;
                case INT_YAOQING_SUCCESS:
                    dismissProgressDialog();
                    // On success the views are updated from the typed code rather than by fetching
                    // the status again.
                    img_bindstatus.setImageResource(R.drawable.icon_writeyaoqingma_bindok);
                    tv_code_status.setText("您已成功绑定邀请码");
                    et_yaoqingma.setText(code);
                    img_ok.setVisibility(View.GONE);
                    break;
                case INT_YAOQING_FAULT:
                    dismissProgressDialog();
                    // Toast text: the server message if it is non-empty, else the fixed
                    // invalid-code text. For example, a status-1 reply with msg "x" shows "x";
                    // onFailed before any parse leaves javaCallBean null and shows the default.
                    String info=" ";
                    if (javaCallBean != null) {
                        if(!TextUtils.isEmpty(javaCallBean.getMsg())){
                            info=javaCallBean.getMsg();
                        }else{
                            info="邀请码无效";
                        }
                    } else {
                        info="邀请码无效";
                    }
                    ToastUtils.toast(WriteYaoqingmaActivty.this, info);
                    break;
                case INT_YAOQINGSTATUS_FAULT:
                    dismissProgressDialog();
                    break;
            }

        }
    };


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_write_yaoqingma;
    }
}
