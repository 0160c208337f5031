/*
 * Shows one homework notification, received in the launching intent's extras, and then reports
 * that notification as read to the server. setDate loads the bean and fills the three text views.
 * It then sends the notification id together with the stored token and student id. A progress
 * dialog stays up until the network callback posts a message to mHandler, which dismisses it on
 * success or failure alike.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.MessageNewBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class MessageDesActivty extends BaseActivity implements View.OnClickListener {
    private TextView tv_title,tv_des,tv_starttime;
    private MessageNewBean.Data data;
    private List<String> l_readednotify = new ArrayList<>();
    /**
     * Created without an explicit Looper, so it runs on the thread that built the activity;
     * network callbacks post here instead of touching the dialog themselves.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_READED_SUCCESS:
                    dismissProgressDialog();
                    break;
                case INT_READED_FAULT:
                    dismissProgressDialog();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_message_des;
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_des = (TextView) findViewById(R.id.tv_des);
        tv_starttime = (TextView) findViewById(R.id.tv_starttime);

    }

    @Override
    protected void setDate() {
        setHeadTitle("消息详情");
        initclick();
        // Must run before setviewdata, which dereferences data; a missing "noty" extra leaves data
        // null and setviewdata then throws.
        getdatafromintent();
        setviewdata();
    }

    private void setviewdata() {
        tv_title.setText("发布作业通知");
        tv_starttime.setText(data.getTime());
        tv_des.setText("    "+data.getTeacherName()+"老师，刚刚发布了名称："+data.getAssName()+"科目："+data.getSubject()+"的作业，截至提交日期："+data.getEndTime());

        // The list is a field, so each setviewdata call appends the id again; after a single call
        // it holds one id and the array below is ["<that id>"].
        l_readednotify.add(data.getNotifyId());

        // The request API takes a String array, so the list is copied element by element.
        String[] notifyIds = new String[l_readednotify.size()];

        for (int i = 0; i < l_readednotify.size(); i++) {
            notifyIds[i] = l_readednotify.get(i);
        }
        readedenotiy(notifyIds);
    }

    private void getdatafromintent() {
        Bundle bundle = getIntent().getExtras();
        data = bundle.getParcelable("noty");
    }

    private void initclick() {
    }

    @Override
    public void onClick(View view) {
        Intent intent =new Intent();

        switch (view.getId()) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * What values share between success and failure decides which handler branch runs; both
     * currently only dismiss the dialog.
     */
    public static final int INT_READED_SUCCESS = 4 ;
    private static final int INT_READED_FAULT = 5 ;

    private void readedenotiy(String[] notifyIds) {
        // Shown before the request and hidden only by mHandler.
        showProgressDialog(" 读取中...");
        String stuid = PreferenceHelper.getInstance(this).getStuid();
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.ReadedNotifayinfos(token,stuid,notifyIds, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("读取通知内容===="+response);
                // The reply body is only logged; any response reaching onSuccess counts as read.
                mHandler.sendEmptyMessage(INT_READED_SUCCESS);
            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_READED_FAULT);
            }
        });
    }
}
