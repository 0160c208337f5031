/*
 * Lets a student see their grade, class and student number as loaded from the server and submit a
 * request, with a reason, to change them. getstudentinfo fetches the current record on entry, and
 * its callback reports back through mHandler. mHandler then fills the fields through setuserinfo
 * and builds the grade options l_g and class options l_c from the server's list l_data. Picking a
 * grade in a MyDialog rebuilds l_c for that grade, and picking a class chooses from l_c.
 * updatamyadvice checks the inputs and sends the request, whose outcome comes back through
 * mHandler as a toast and, on success, finish().
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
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

public class GradeApplyActivty extends BaseActivity implements View.OnClickListener {

    private TextView tv_school_grade,tv_school_class;
    EditText tv_stu_namenum;
    TextView right_btn;
    /**
     * Tapping img_school_grade or img_school_class opens a picker dialog; the text views beside
     * them only display the choice.
     */
    private ImageView img_school_grade,img_school_class,img_stu_namenum;
    EditText edit_applyreason;
    private Button btn_updata;

    /**
     * Parsed load response, written in the network callback and read by setuserinfo once
     * INT_GET_SUCCESS is handled.
     */
    AlterGradeInfoBean alterGradeInfoBean;
    /**
     * Message codes for mHandler: 10 and 11 report the load, 1 and 0 the submit. All four differ,
     * so one switch can tell the outcomes apart.
     */
    public static final int INT_GET_SUCCESS = 10;
    private static final int INT_GET_FAULT = 11;

    public static final int INT_UPDATA_FAULT = 0;
    private static final int INT_UPDATA_SUCCESS = 1;
    ApplyGradeBean.ResultData resultData;
    /**
     * Grade entries from the server, each with its own class list. setuserinfo replaces this list
     * and getclassinfo searches it; it stays empty until the load succeeds.
     */
    List<AlterGradeInfoBean.Data.data> l_data = new ArrayList<>();
    /**
     * l_g has one entry per grade in l_data order, using the index as id. l_c holds the classes of
     * the grade currently shown, each with id "0".
     */
    private List<SchoolBean> l_g = new ArrayList<>(), l_c = new ArrayList<>();

    /**
     * Created while the activity is constructed, so handleMessage runs on that thread and may
     * update views, whichever thread the network callbacks use.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_GET_SUCCESS:
                    setuserinfo();
                    dismissProgressDialog();
                    break;
                case INT_GET_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(GradeApplyActivty.this, "获取个人信息失败，请稍后重试");
                    break;

                // The screen closes only on success; a failed submit keeps the entered data so the
                // user can retry.
                case INT_UPDATA_SUCCESS:
                    ToastUtils.toast(GradeApplyActivty.this, "申请成功，请等待审核...");
                    finish();
                    break;
                case INT_UPDATA_FAULT:
                    ToastUtils.toast(GradeApplyActivty.this, "提交失败，请稍后重试...");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void setDate() {
        setHeadTitle("资料修改");
        setRightData("申请记录");
        initclick();
        initdata();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        right_btn= findViewById(R.id.right_btn);
        tv_school_grade= findViewById(R.id.tv_school_grade);
        tv_school_class= findViewById(R.id.tv_school_class);
        tv_stu_namenum= findViewById(R.id.tv_stu_namenum);
        img_school_grade= findViewById(R.id.img_school_grade);
        img_school_class= findViewById(R.id.img_school_class);
        img_stu_namenum= findViewById(R.id.img_stu_namenum);
        edit_applyreason= findViewById(R.id.edit_applyreason);
        btn_updata= findViewById(R.id.btn_updata);
    }

    private void initclick() {
        img_school_grade.setOnClickListener(this);
        img_school_class.setOnClickListener(this);
        img_stu_namenum.setOnClickListener(this);
        btn_updata.setOnClickListener(this);
        right_btn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        MyDialog myDialog=new MyDialog(this);
        switch (v.getId()) {
            case R.id.img_school_grade:
                // Mode 1 picker over l_g. Choosing a grade also resets the class to the first
                // class of that grade, which keeps the two fields consistent.
                myDialog=new MyDialog(this, 1,l_g);
                myDialog.setMydialogCallBase(new MyDialog.MydialogCallBase() {
                    @Override
                    public void callback(SchoolBean schoolBean) {
                        tv_school_grade.setText(schoolBean.getSchoolname());
                        l_c=getclassinfo(schoolBean.getSchoolname());
                        // The class is cleared if the chosen grade has no classes or is not found
                        // in l_data, because getclassinfo then returns an empty list.
                        tv_school_class.setText(l_c.isEmpty() ? "" : l_c.get(0).getSchoolname());
                    }
                });
                myDialog.show();
                break;
            case R.id.img_school_class:
                // Lists l_c as last built, that is, the classes of the grade most recently loaded
                // or picked.
                myDialog=new MyDialog(this, 2,l_c);
                myDialog.setMydialogCallBase(new MyDialog.MydialogCallBase() {
                    @Override
                    public void callback(SchoolBean schoolBean) {
                        tv_school_class.setText(schoolBean.getSchoolname());
                    }
                });
                myDialog.show();
                break;
            case R.id.btn_updata:
                updatamyadvice();
                break;
            case R.id.right_btn:
                Intent intent = new Intent();
                intent.setClass(GradeApplyActivty.this, ApplyGradeListActivty.class);
                startActivity(intent);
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
        // The server's grade list replaces l_data; the three text fields show the student's
        // current values, and the student number remains editable.
        AlterGradeInfoBean.Data stugradeinfobean = alterGradeInfoBean.getData();
        l_data = stugradeinfobean.getData();
        tv_school_grade.setText(stugradeinfobean.getNianji());
        tv_school_class.setText(stugradeinfobean.getBanji());
        tv_stu_namenum.setText(stugradeinfobean.getXuehao());

        // Each grade gets its position as id; grades [G1, G2] become (G1, "0") and (G2, "1"),
        // appended to l_g.
        if (l_data != null) {
            for (int i = 0; i < l_data.size(); i++) {
                l_g.add(new SchoolBean(l_data.get(i).getNianji(), i + ""));
            }
        }
        // Class options start as those of the student's current grade.
        l_c=getclassinfo(stugradeinfobean.getNianji());
    }

    /**
     * Builds a new class list for grade str, matching grade names case-insensitively and using
     * only the first match; it also stores that list in l_c. With l_data [{G1: [C1, C2]}, {G2:
     * [C3]}], "g1" yields beans C1 and C2, each with id "0", while an unknown grade or null l_data
     * yields an empty list.
     */
    private List<SchoolBean> getclassinfo(String str){
        l_c=new ArrayList<>();
        if (l_data == null) {
            return l_c;
        }
        for (int i = 0; i < l_data.size(); i++) {
            if (str.equalsIgnoreCase(l_data.get(i).getNianji())) {
                for (String theclass : l_data.get(i).getBanjis()) {
                    SchoolBean item = new SchoolBean(theclass, 0 + "");
                    l_c.add(item);
                }
                return l_c;
            }
        }
        return l_c;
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
                // Only code "200" counts as success. Success goes through an extra post before its
                // message is sent, while failures are sent directly.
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
     * 修改班级年级
     * 1.获取页面所有信息准确性
     * 2.调用接口
     */
    private void updatamyadvice() {
        // Fields are checked in the order grade, class, number, reason; the first empty one shows
        // its prompt and nothing is sent.
        String nianji = tv_school_grade.getText().toString();
        String banji = tv_school_class.getText().toString();
        String xuehao = tv_stu_namenum.getText().toString();
        String reason = edit_applyreason.getText().toString();
        if (TextUtils.isEmpty(nianji)) {
            ToastUtils.toast(GradeApplyActivty.this, "请填写年级");
            return;
        }
        if (TextUtils.isEmpty(banji)) {
            ToastUtils.toast(GradeApplyActivty.this, "请填写班级");
            return;
        }
        if (TextUtils.isEmpty(xuehao)) {
            ToastUtils.toast(GradeApplyActivty.this, "请填写学号");
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.toast(GradeApplyActivty.this, "请填写申请理由");
            return;
        }

        showProgressDialog(" 提交中...");
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        // Grade and class are sent as the displayed text, not as list ids.
        OkHttptool.applygradeinfo(PreferenceHelper.getInstance(this).getToken(), stuid, nianji, banji, xuehao, reason, new MyCallBack.CustomCallBack() {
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
                // Here the callback dismisses the progress dialog itself, unlike the load path,
                // where mHandler dismisses it.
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
        return R.layout.activity_grade_apply;
    }

}
