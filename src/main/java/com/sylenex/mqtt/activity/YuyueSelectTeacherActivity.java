/*
 * Lets the user pick one teacher from a list loaded from the server and returns that pick to the
 * caller. initViews reads any earlier choice from the "teacheraccount" extra and sets up the list,
 * and setDate then requests the list with the stored token. The network callback parses the JSON
 * and posts a success or fault code to mHandler, which fills the list and marks the earlier choice
 * on success, or shows a toast on fault. Tapping a row marks only that row and at once finishes
 * with RESULT_OK and the chosen teacher under "teacheraccount".
 */
package com.sylenex.mqtt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.adapter.YuyueTeacherAdapter;
import com.sylenex.mqtt.stbean.SpaceGroupCreateBean;
import com.sylenex.mqtt.stbean.TeacherSelectBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;

import java.util.ArrayList;
import java.util.List;

//选择老师的页面
public class YuyueSelectTeacherActivity extends BaseActivity implements View.OnClickListener {

    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private YuyueTeacherAdapter yuyueTeacherAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List <TeacherSelectBean.Data> l_teachers = new ArrayList<>();
    private TeacherSelectBean teacherSelectBean;
    TeacherSelectBean.Data seleteteacher;
    SpaceGroupCreateBean defaultgroupbean;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_yuyue_selectteacher;
    }

    @Override
    protected void setDate() {
        setBackShow(true);
        setHeadTitle("选择讲课老师");

        initclick();

        getnotifyinfo();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFFFFFFF"));
        getdatafromintent();
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        yuyueTeacherAdapter = new YuyueTeacherAdapter(this, l_teachers);
        yuyueTeacherAdapter.setMessageCallBack(new YuyueTeacherAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                // Clearing every flag first keeps at most one teacher selected, which
                // getcreategroupchatinfo relies on when it picks the selected entry.
                for (int i = 0; i < l_teachers.size(); i++) {
                    l_teachers.get(i).setIsselected(false);
                }
                l_teachers.get(firstposition).setIsselected(true);
                yuyueTeacherAdapter.notifyDataSetChanged();
                getcreategroupchatinfo();
            }
        });
        mRecyclerView.setAdapter(yuyueTeacherAdapter);
    }

    private void getdatafromintent() {
        try {
            // Any failure, including an intent without extras, leaves seleteteacher null, and then
            // no row is preselected.
            seleteteacher = (TeacherSelectBean.Data) getIntent().getExtras().getParcelable("teacheraccount");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    private void setadapters() {
        l_teachers.clear();
        if (teacherSelectBean.getData() != null) {
            l_teachers.addAll(teacherSelectBean.getData());
        }
        if (seleteteacher != null) {
            for (int i = 0; i < l_teachers.size(); i++) {
                // The id match ignores case and stops at the first hit, so at most one row is
                // preselected.
                if (l_teachers.get(i).getAppUserId().equalsIgnoreCase(seleteteacher.getAppUserId())) {
                    l_teachers.get(i).setIsselected(true);
                    break;
                }
            }
        }
        yuyueTeacherAdapter.notifyDataSetChanged();
    }

    private void initclick() {


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");
        // The callbacks only post message codes; all list and dialog changes happen in mHandler.
        OkHttptool.getfamousteachers(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("授课老师列表====", result);
                try {
                    // If parsing throws, teacherSelectBean keeps its previous value, null on the
                    // first load, so the fault toast falls back to the default text.
                    teacherSelectBean = gson.fromJson(result, TeacherSelectBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;
                }
                if (teacherSelectBean != null) {
                    // Only status 0 counts as success; any other status makes the toast show the
                    // server's msg when it is non-empty.
                    if (teacherSelectBean.getStatus() == 0) {

                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);

                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

    /**
     * Created with the no-argument constructor while the activity is constructed, so it handles
     * messages on that thread's looper, which is where setadapters changes the list and the
     * adapter.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    setadapters();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    String content = "没有更多数据！";
                    if (teacherSelectBean != null && !TextUtils.isEmpty(teacherSelectBean.getMsg())) {
                        content = teacherSelectBean.getMsg();
                    }
                    ToastUtils.toast(YuyueSelectTeacherActivity.this, content);
                    break;
            }
        }
    };
    private void getcreategroupchatinfo() {
        TeacherSelectBean.Data currentdata = new TeacherSelectBean.Data();
        // Keeps the last selected entry; if no entry is selected, the new empty Data object is
        // returned instead.
        for (int i = 0; i < l_teachers.size(); i++) {
            if (l_teachers.get(i).isIsselected()) {
                currentdata = l_teachers.get(i);
            }
        }
        Intent intent=new Intent();
        intent.setClass(YuyueSelectTeacherActivity.this, YuyuejiangkeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("teacheraccount", currentdata);
        intent.putExtras(bundle);
        // finish() follows at once, so a single tap both selects and closes, with no separate
        // confirm step.
        setResult(RESULT_OK,intent);
        finish();
    }
}
