/*
 * Lets a student change only their grade: it loads the current grade from the server, shows it,
 * and offers a picker over a fixed list of grade names. getstudentinfo's callback reports through
 * mHandler, whose success case shows the current grade and fills l_g via setuserinfo.
 * updatamyadvice requires both a grade and a reason, then sends the grade with applygradeinfonew.
 * mHandler then shows a toast and, on success, closes the screen.
 */
package com.sylenex.nhstudent.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.AlterGradeInfoBean;
import com.sylenex.nhstudent.bean.ApplyGradeBean;
import com.sylenex.nhstudent.bean.SchoolBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class GradeApplyNewActivty extends BaseActivity implements View.OnClickListener {

    private TextView tv_school_grade;
    private ImageView img_school_grade;
    EditText edit_applyreason;
    private Button btn_updata;

    /**
     * Parsed load response; only its code and the grade inside its data are used here.
     */
    AlterGradeInfoBean alterGradeInfoBean;
    /**
     * Same message codes as the full apply screen: 10 and 11 for loading, 1 and 0 for submitting.
     */
    public static final int INT_GET_SUCCESS = 10;
    private static final int INT_GET_FAULT = 11;

    public static final int INT_UPDATA_FAULT = 0;
    private static final int INT_UPDATA_SUCCESS = 1;
    ApplyGradeBean.ResultData resultData;
    /**
     * l_g is the grade picker's option list and stays empty until the load succeeds.
     */
    private List<SchoolBean> l_g = new ArrayList<>(), l_c = new ArrayList<>();

    /**
     * Built while the activity is constructed, so the cases below run on that thread and may
     * update views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_GET_SUCCESS:
                    // Unlike the full apply screen, this dismisses the dialog before the fields
                    // are filled.
                    dismissProgressDialog();
                    setuserinfo();
                    break;
                case INT_GET_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(GradeApplyNewActivty.this, "获取个人信息失败，请稍后重试");
                    break;

                case INT_UPDATA_SUCCESS:
                    ToastUtils.toast(GradeApplyNewActivty.this, "修改年级成功！");
                    finish();
                    break;
                case INT_UPDATA_FAULT:
                    ToastUtils.toast(GradeApplyNewActivty.this, "提交失败，请稍后重试...");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void setDate() {
        // initclick uses the views bound in initViews, so they must already be set.
        setHeadTitle("年级修改");
        initclick();
        initdata();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        tv_school_grade= findViewById(R.id.tv_school_grade);
        img_school_grade= findViewById(R.id.img_school_grade);
        edit_applyreason= findViewById(R.id.edit_applyreason);
        btn_updata= findViewById(R.id.btn_updata);
    }

    private void initclick() {
        img_school_grade.setOnClickListener(this);
        btn_updata.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        MyDialog myDialog=new MyDialog(this);
        switch (v.getId()) {
            case R.id.img_school_grade:
                // Mode 1 picker over l_g; the choice only replaces the shown grade text.
                myDialog=new MyDialog(this, 1,l_g);
                myDialog.setMydialogCallBase(new MyDialog.MydialogCallBase() {
                    @Override
                    public void callback(SchoolBean schoolBean) {
                        tv_school_grade.setText(schoolBean.getSchoolname());
                    }
                });
                myDialog.show();
                break;
            case R.id.btn_updata:
                updatamyadvice();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initdata() {
        getstudentinfo();
    }

    private void setuserinfo() {
        // Only the current grade is taken from the server; the option list below does not depend
        // on the response.
        AlterGradeInfoBean.Data stugradeinfobean = alterGradeInfoBean.getData();
        tv_school_grade.setText(stugradeinfobean.getNianji());


        // Twelve grade labels, all with id "0", appended in school order: six primary, three
        // junior and three senior.
        l_g.add(new SchoolBean("一年级", "0"));
        l_g.add(new SchoolBean("二年级", "0"));
        l_g.add(new SchoolBean("三年级", "0"));
        l_g.add(new SchoolBean("四年级", "0"));
        l_g.add(new SchoolBean("五年级", "0"));
        l_g.add(new SchoolBean("六年级", "0"));
        l_g.add(new SchoolBean("初一", "0"));
        l_g.add(new SchoolBean("初二", "0"));
        l_g.add(new SchoolBean("初三", "0"));
        l_g.add(new SchoolBean("高一", "0"));
        l_g.add(new SchoolBean("高二", "0"));
        l_g.add(new SchoolBean("高三", "0"));
    }


    /**
     * 获取个人用户信息
     */
    private void getstudentinfo() {
        // The dialog stays up until mHandler handles either load outcome.
        showProgressDialog(" 提交中...");
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.getuserstugradeinfo(PreferenceHelper.getInstance(this).getToken(), stuid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String str) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(str);
                alterGradeInfoBean = gson.fromJson(str, AlterGradeInfoBean.class);
                // Code "200" is the only success, and its message goes out via an extra post; any
                // other code or a failed request reports a fault.
                if (alterGradeInfoBean.getCode().equalsIgnoreCase("200")) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(INT_GET_SUCCESS);
                        }
                    });
                } else {
                    mHandler.sendEmptyMessage(INT_GET_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_GET_FAULT);
            }
        });
    }

    /**
     * 修改年级
     * 1.获取页面所有信息准确性
     * 2.调用接口
     */
    private void updatamyadvice() {
        // Grade is checked before reason; an empty field shows its prompt and nothing is sent.
        String nianji = tv_school_grade.getText().toString();
        String reason = edit_applyreason.getText().toString();
        if (TextUtils.isEmpty(nianji)) {
            ToastUtils.toast(GradeApplyNewActivty.this, "请填写年级");
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.toast(GradeApplyNewActivty.this, "请填写申请理由");
            return;
        }
        showProgressDialog(" 提交中...");
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        // Sends the displayed grade text, either as loaded or as picked from the fixed list.
        OkHttptool.applygradeinfonew(PreferenceHelper.getInstance(this).getToken(), stuid, nianji,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String str) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(str);
                resultData = gson.fromJson(str, ApplyGradeBean.ResultData.class);
                if (resultData.getCode().equalsIgnoreCase("200")) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(INT_UPDATA_SUCCESS);
                        }
                    });
                } else {
                    mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
                }
                // The callback dismisses the dialog here rather than leaving it to mHandler.
                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_UPDATA_FAULT);
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_grade_apply_new;
    }
}
