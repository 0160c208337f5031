/*
 * Lets a certified teacher view and change a teaching fee. setDate attaches the click listeners
 * and then fetches the teacher's record with the stored token. Each network reply is parsed from
 * JSON into a bean field and turned into a message code for mHandler, which updates the screen. On
 * success the fee field is filled from the record. The minus and plus buttons step the field by
 * 10. OK checks the text and sends the new fee with the record's id; the reply either updates the
 * cached fee or shows the server's message.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.stbean.RequesFamousTeacherSetBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.MingshiRenzhengDesBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

/**
 * @description : 认证设置
 */

public class MingshiRenzhengSettingActivty extends BaseActivity implements View.OnClickListener{

    /**
     * Tapping this row opens FamousteachercertificationActivity.
     */
    LinearLayout linear_renzhengresult;
    TextView tv_minus;
    EditText et_num;

    TextView tv_plus;
    TextView tv_ok;
    /**
     * Parsed reply of the last fee update; the failure case in mHandler reads its msg for the
     * toast, so it is assigned before the message is posted.
     */
    JavaCallBean costbean;
    /**
     * The fetched record, null until a fetch reply parses. Its data supplies both the saved fee
     * that the same-amount check compares against and the id sent with an update.
     */
    MingshiRenzhengDesBean mingshiRenzhengDesBean;

    /**
     * These what-codes all go to the same mHandler, so the four values must stay distinct.
     */
    public static final int INT_TEAHERONCE_SUCCESS=208;//拉取成功
    private static final int INT_TEAHERONCE_FAULT=209;//拉取失败

    public static final int INT_COST_SUCCESS=211;//设置价格成功
    private static final int INT_COST_FAULT=210;//设置价格失败

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_mingshirenzhengsetting;
    }

    @Override
    protected void setDate() {
        setHeadTitle("认证设置");
        initclick();
        // The fetch is started after the listeners are attached, so tapping OK before the record
        // arrives reaches getsetcostinfo while mingshiRenzhengDesBean may still be null; it then
        // sends nothing.
        getonceteacherinfo();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFFFFFFF"));
        linear_renzhengresult=findViewById(R.id.linear_renzhengresult);
        tv_minus=findViewById(R.id.tv_minus);
        et_num=findViewById(R.id.et_num);
        tv_plus=findViewById(R.id.tv_plus);
        tv_ok=findViewById(R.id.tv_ok);
    }

    private void initclick(){
        linear_renzhengresult.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        tv_minus.setOnClickListener(this);
        tv_plus.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the certification-row case uses this intent.
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.linear_renzhengresult:
                intent.setClass(this, FamousteachercertificationActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_minus:
                // An empty field or one that is not a whole number, such as "12.5", shows the
                // "set the fee" prompt.
                try {
                    String snum=et_num.getText().toString();
                    // Worked case: "25" becomes 15; "5" would give -5, so a toast is shown and the
                    // field keeps "5".
                    int minusnum=Integer.parseInt(snum)-10;
                    if(minusnum<0){
                        ToastUtils.toast(this,"不能小于0");
                        return;
                    }
                    et_num.setText(""+minusnum);
                } catch (NumberFormatException ex) {
                    ToastUtils.toast(this,"请设置收费标准");
                }
                break;
            case R.id.tv_plus:
                try {
                    String s1=et_num.getText().toString();
                    // Worked case: "25" becomes 35.
                    int plusnum=Integer.parseInt(s1);
                    plusnum=plusnum+10;
                    et_num.setText(""+plusnum);
                } catch (NumberFormatException ex) {
                    ToastUtils.toast(this,"请设置收费标准");
                }
                break;
            case R.id.tv_ok:
                getsetcostinfo();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * @description : 获取认证信息
     */
    private void getonceteacherinfo(){
        String token= PreferenceHelper.getInstance(this).getToken();
        OkHttptool.mingshirenzhengonce(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("获取名师认证信息====",response);
                try {
                    // The field keeps the parsed bean even when status is nonzero; getsetcostinfo
                    // checks only that its data is present, not the status.
                    mingshiRenzhengDesBean=gson.fromJson(response,MingshiRenzhengDesBean.class);
                    if(mingshiRenzhengDesBean!=null){
                        if(mingshiRenzhengDesBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_TEAHERONCE_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_TEAHERONCE_FAULT);
                        }
                    }else{
                        mHandler.sendEmptyMessage(INT_TEAHERONCE_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_TEAHERONCE_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TEAHERONCE_FAULT);
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs the UI updates on that thread rather than in the network callbacks.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_TEAHERONCE_SUCCESS:{
                    setmingshidesui();
                    break;
                }
                // A failed fetch changes nothing on screen and shows no message; the fee field
                // keeps its layout text.
                case INT_TEAHERONCE_FAULT: {
                    break;
                }
                case INT_COST_SUCCESS: {
                    dismissProgressDialog();
                    LogUtils.d("设置成功");
                    // Storing the field's text as the cached fee makes a second OK with the same
                    // text hit the same-amount toast instead of sending again.
                    mingshiRenzhengDesBean.getData().setTeachingCost(et_num.getText().toString());
                    ToastUtils.toast(MingshiRenzhengSettingActivty.this,"设置成功");
                    break;
                }
                case INT_COST_FAULT: {
                    dismissProgressDialog();
                    // The server's message is preferred; the generic retry text is used when
                    // costbean is null or its msg is empty.
                    String msg2 = "";
                    if(costbean!=null && !TextUtils.isEmpty(costbean.getMsg())){
                        msg2=costbean.getMsg();
                    }else{
                        msg2="设置失败，请重试";
                    }
                    ToastUtils.toast(MingshiRenzhengSettingActivty.this,msg2);
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void setmingshidesui() {
        MingshiRenzhengDesBean.Data data=mingshiRenzhengDesBean.getData();
        // Without data the field keeps its layout text, and getsetcostinfo will ignore OK taps.
        if(data==null){
            return;
        }

        et_num.setText(data.getTeachingCost());
    }

    private void getsetcostinfo(){
        // Both the same-amount check and the record id need the fetched record: until it has
        // arrived, or after the fetch failed, the tap is ignored.
        if(mingshiRenzhengDesBean==null || mingshiRenzhengDesBean.getData()==null){
            return;
        }
        String cost=et_num.getText().toString();
        // The comparison is textual, ignoring case, not numeric: with a saved fee of "100", the
        // text "100.0" counts as a change and is sent.
        if(cost.equalsIgnoreCase(mingshiRenzhengDesBean.getData().getTeachingCost())){
            ToastUtils.toast(this,"输入的金额相同！请重新设置");
            return;
        }
        // Empty or non-numeric text shows the "set the fee" prompt, as the minus and plus buttons
        // do; zero is rejected together with negatives.
        try {
            // Worked case: "0.5" passes, "0" and "-3" are rejected.
            if(Float.parseFloat(cost)<=0){
                ToastUtils.toast(this,"输入的金额不能小于0！请重新设置");
                return;
            }
        } catch (NumberFormatException ex) {
            ToastUtils.toast(this,"请设置收费标准");
            return;
        }
        // Both cost outcomes in mHandler dismiss this dialog.
        showProgressDialog("设置中...");
        String token= PreferenceHelper.getInstance(this).getToken();
        RequesFamousTeacherSetBean headsetbean=new RequesFamousTeacherSetBean();
        headsetbean.setTeachingCost(cost);
        // The id comes from the fetched record, which is why a missing record blocks the request.
        headsetbean.setId(mingshiRenzhengDesBean.getData().getId());

        OkHttptool.getfamousteacherset(token, headsetbean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("获取名师认证信息====",response);
                try {
                    // Same rule as the fetch: status 0 is success; a null bean, another status or
                    // a parse exception is treated as a failure.
                    costbean=gson.fromJson(response,JavaCallBean.class);
                    if(costbean!=null){
                        if(costbean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_COST_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_COST_FAULT);
                        }
                    }else{
                        mHandler.sendEmptyMessage(INT_COST_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_COST_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COST_FAULT);
            }
        });
    }



}
