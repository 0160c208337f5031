/*
 * Shows the outcome of the user's teacher verification. The stored token is used to fetch the
 * identity record, which is parsed into identityBean. A main-thread handler then fills the result
 * header according to the status string: "1" approved, "0" pending, anything else rejected. After
 * that it shows the phase, subject, experience, organisation and certificate image. identityBean
 * is shared between the network callback, the handler and the certificate tap. The two buttons
 * each open another screen and close this one.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.IdentityBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

public class TeacherAuthenticationResultActivty extends BaseActivity implements View.OnClickListener {
    private Button btn_agree,btn_writeother;
    ImageView img_renzhengresult,img_pingzheng;
    TextView tv_renzhengresult,tv_renzhengdes,tv_grade,tv_theme,tv_year,tv_jigou;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teacherauthenticationresult;
    }

    @Override
    protected void setDate() {
        // initclick needs the views from initViews; the request is started last, and its reply
        // fills those same views.
        setHeadTitle("认证结果");
        initclick();
        getindentityinfos();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        img_renzhengresult=(ImageView)findViewById(R.id.img_renzhengresult);
        tv_renzhengresult=(TextView)findViewById(R.id.tv_renzhengresult);
        tv_renzhengdes=(TextView)findViewById(R.id.tv_renzhengdes);
        tv_grade=(TextView)findViewById(R.id.tv_grade);
        tv_theme=(TextView)findViewById(R.id.tv_theme);
        tv_year=(TextView)findViewById(R.id.tv_year);
        tv_jigou=(TextView)findViewById(R.id.tv_jigou);
        img_pingzheng=(ImageView)findViewById(R.id.img_pingzheng);

        btn_agree=(Button)findViewById(R.id.btn_agree);
        btn_writeother=(Button)findViewById(R.id.btn_writeother);
    }

    private void initclick(){
        btn_agree.setOnClickListener(this);
        btn_writeother.setOnClickListener(this);
        img_pingzheng.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // One Intent is reused for whichever case runs; only the button cases set a target.
        Intent rintent=new Intent();
        switch (view.getId()) {
            case R.id.btn_agree:
                rintent.setClass(TeacherAuthenticationResultActivty.this, MainOnlineNewActivty.class);
                startActivity(rintent);
                // Finishing means Back from the next screen does not return to this result page;
                // the resubmit path does the same.
                finish();
                break;
            case R.id.btn_writeother:
                rintent.setClass(TeacherAuthenticationResultActivty.this, TeacherauthenticationActivity.class);
                startActivity(rintent);
                finish();
                break;
            case R.id.img_pingzheng:
                // identityBean is only set after a request returns: a tap before that, or after a
                // failed request, has no certificate to show.
                if (identityBean == null || identityBean.getData() == null) {
                    break;
                }
                PicLookUtils.showonepiclistforadapter(TeacherAuthenticationResultActivty.this, new String[]{identityBean.getData().getTeacherCertification()});
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    IdentityBean identityBean;
    /**
     * Message codes posted from the network callback to mHandler.
     */
    public final static int INT_IDENTITY_SUCCESS = 400;
    private final static int INT_IDENTITY_FAULT = 401;

    /**
     * Posts results to the main thread. On failure the dialog is dismissed but the fields stay at
     * their layout defaults. An answer that comes after the screen is gone is dropped.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case INT_IDENTITY_SUCCESS:
                    dismissProgressDialog();
                    setmyrenzheninfo();
                    break;
                case INT_IDENTITY_FAULT:
                    dismissProgressDialog();
                    break;
            }
        }
    };

    private void getindentityinfos(){
        OkHttptool.getuseridentity(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "用户的认证信息====" +string );
                Gson gson = new Gson();
                try {
                    // A status of 0 leads to filling the views. A nonzero status or an exception
                    // only dismisses the dialog, but identityBean may still hold the parsed
                    // object.
                    identityBean = gson.fromJson(string, IdentityBean.class);
                    if (identityBean != null) {
                        if (identityBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_IDENTITY_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_IDENTITY_FAULT);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_IDENTITY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_IDENTITY_FAULT);
            }
        });
    }

    /**
     * Assumes getData() and its status are present on a successful reply. An approved record shows
     * its creation time, formatted by DateUtils, as the effective time. A pending record hides the
     * description while keeping its space and removes the resubmit button. Any other status shows
     * the reject reason.
     */
    private void setmyrenzheninfo(){
        if(identityBean.getData().getStatus().equalsIgnoreCase("1")){
            img_renzhengresult.setImageResource(R.drawable.icon_jiaoshirenzhengresult_chenggong);
            tv_renzhengresult.setText("恭喜您认证成功");
            String timmstr= DateUtils.dateToDateTime(identityBean.getData().getCreateTime());
            tv_renzhengdes.setText("生效时间："+timmstr);
        }else if(identityBean.getData().getStatus().equalsIgnoreCase("0")){
            img_renzhengresult.setImageResource(R.drawable.icon_jiaoshirenzhengresult_chenggong);
            tv_renzhengresult.setText("待审核中");
            tv_renzhengdes.setVisibility(View.INVISIBLE);
            btn_writeother.setVisibility(View.GONE);
        }else{
            img_renzhengresult.setImageResource(R.drawable.icon_jiaoshirenzhengresult_shibai);
            tv_renzhengresult.setText("认证失败");
            tv_renzhengdes.setText("失败原因："+identityBean.getData().getRejectReason());
        }
        // The common fields are filled whatever the status, so pending and rejected records also
        // show what was submitted.
        tv_grade.setText(identityBean.getData().getTeacherPhase());
        tv_theme.setText(identityBean.getData().getTeacherSubject());
        tv_year.setText(identityBean.getData().getTeacherExperience());
        tv_jigou.setText(identityBean.getData().getOrgName());
        // The same certificate URL is opened full-size when img_pingzheng is tapped.
        Glide.with(this).load(identityBean.getData().getTeacherCertification()).into(img_pingzheng);
    }

}
