/*
 * Reads one custom tag of one to five characters and returns it to the activity that started it.
 * AddMarkActivty launches it for a result. On the add button, the text is validated, put in the
 * "note" extra and returned with result code INT_RESULT before the screen finishes. gethomework
 * repeats the homework request pattern with mHandler, as in the other two activities.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.NetBackHomeworkBean;
import com.sylenex.nhstudent.fragment.MainHomeFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;

/**
 * 添加标签
 */
public class AddmarknoteActivty extends BaseActivity implements View.OnClickListener {
    /**
     * A custom result code rather than RESULT_OK; AddMarkActivty accepts the result only because
     * its own INT_RESULT has this same value.
     */
    private static final  int INT_RESULT=0x6d;
    private static final int INT_UPDATA=1;
    /**
     * Message code sent on a failed homework request; handleMessage has no case for it.
     */
    public static final int INT_SCHOOL_SUBJECT=0;

    TextView right_btn;
    EditText edit_note;


    @Override
    protected void setDate() {
        setHeadTitle("自定义标签");
        initclick();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_addmarknote;
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        right_btn=(TextView) findViewById(R.id.right_btn);
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setText("添加");
        edit_note=(EditText) findViewById(R.id.edit_note);
    }

    private void initclick(){
       right_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent =new Intent();
        switch (view.getId()){
            case R.id.right_btn:
                String note=edit_note.getText().toString();
                // Empty and too-long input get the same toast; e.g. a two-character tag passes and
                // a six-character one is rejected. length() counts UTF-16 units, so each common
                // CJK character counts as one.
                if (TextUtils.isEmpty(note)) {
                    ToastUtils.toast(this,"请输入一到五个字的标签");
                }else {
                    if (note.length()>0&&note.length()<=5){
                        // The intent is handed back through setResult, not started, so the class
                        // set on it does not launch AddMarkActivty; only the extra matters to the
                        // caller.
                        intent.setClass(AddmarknoteActivty.this,AddMarkActivty.class);
                        intent.putExtra("note",note);
                        setResult(INT_RESULT,intent);
                        finish();
                    }else {
                        ToastUtils.toast(this,"请输入一到五个字的标签");
                    }

                }
                break;
            // Finishing here sets no result, so AddMarkActivty's result-code check fails and its
            // tag list stays unchanged.
            case R.id.linear_to_login:
                finish();
                break;
        }
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bound to the looper of the thread that builds the activity; only INT_UPDATA is matched, and
     * that case does nothing.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_UPDATA:
                    break;
            }
        }
    };

    private  void gethomework(){
        int iindex= MainHomeFragment.getDefault_status();
        showProgressDialog(" 信息获取中...");
        String str_userid= PreferenceHelper.getInstance(this).getStuid();

        // Same request as in AddMarkActivty: default status, stored id and token, and three empty
        // filters; the progress dialog is dismissed in both callbacks.
        OkHttptool.getSchoolHomework(PreferenceHelper.getInstance(this).getToken(),str_userid,""+iindex,"","","", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                NetBackHomeworkBean net_bean;
                NetBackHomeworkBean.data object_data;
                ArrayList<NetBackHomeworkBean.data.datas> l_object_data;
                Gson gson = new GsonBuilder().create();
                LogUtils.d(result);
                l_object_data=new ArrayList<>();
                net_bean=gson.fromJson(result,NetBackHomeworkBean.class);
                object_data=net_bean.getData();
                l_object_data=object_data.getData();
                for (NetBackHomeworkBean.data.datas s:l_object_data){
                    Log.d("str_subject", "s===" + s.getDescribes());
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(INT_UPDATA);
                    }
                });
                dismissProgressDialog();
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SCHOOL_SUBJECT);
                dismissProgressDialog();
            }});
    }
}
