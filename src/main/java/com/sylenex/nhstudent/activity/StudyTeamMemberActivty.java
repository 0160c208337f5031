/*
 * Shows the members of one team in a paged, pull-to-refresh list and lets the user change a
 * member's role or remove a member. initViews reads the team id, role id and name from the
 * launching intent and wires the adapter's row callbacks. onResume, pull-to-refresh and load-more
 * all call getnotifyinfo, which fetches one page and either replaces or extends l_message. Network
 * callbacks never touch views: they post a message code to mHandler, which edits the list and the
 * adapter. Role change and removal each pass through a confirmation dialog and then a request, and
 * both rely on defaultposition, set when the row action was tapped, to know which row to update
 * when the reply arrives.
 */
package com.sylenex.nhstudent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.StudyTeammemberAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.MyTeammemberInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.SortUtils;
import com.sylenex.nhstudent.utils.TeamRoleChangeDialog;
import com.sylenex.nhstudent.utils.TeamRoleTiDialog;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StudyTeamMemberActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Message codes posted to mHandler, one success and one fault code per request; the handler's
     * switch picks the UI update by these values, so they must stay distinct.
     */
    public static final  int INT_YAOQING_HISTORY_FAULT = 6;
    private static final int INT_YAOQING_HISTORY_SUCCESS = 7;
    public static final  int INT_UPDATE_USER_SUCCESS=8;
    private static final int INT_UPDATE_USER_FAULT=9;
    public static final  int INT_TI_USER_SUCCESS=10;
    private static final int INT_TI_USER_FAULT=11;



    /**
     * Page number sent with the member request: 1 makes the reply replace the list, higher values
     * make it append; rows is the page size sent alongside.
     */
    int page = 1;
    int rows = 10;
    private String gradeName;
    private String teamId;
    /**
     * Role of the current user in this team, taken from the intent and handed to the adapter.
     */
    private String roleid;
    private String timename;
    /**
     * Last parsed reply of a role-change or removal request, shared by both; the fault branches
     * read its message text.
     */
    private JavaCallBean javaCallBean;



    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;

    private StudyTeammemberAdapter fanwenMoreAdapter;

    /**
     * Backing list for the adapter; getnotifyinfo replaces it on page 1 and appends to it on later
     * pages, and removals and role changes edit it in place.
     */
    private List<MyTeammemberInfoBean.Data> l_message = new ArrayList<>();

    private MyTeammemberInfoBean myYaoqingHistoryInfoBean;
    /**
     * Search text sent with every member request; it is never reassigned, so the empty string is
     * always sent.
     */
    private  String  defaultsearch="";
    /**
     * Row index of the member whose role change or removal is pending; the handler reads it only
     * when the reply arrives, so a newer tap in between changes which row gets updated.
     */
    private  int  defaultposition=0;

    @Override
    protected void setDate() {
        setHeadTitle(timename+"作文群");
        setBackShow(true);
        initclick();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFFFFFFF"));
        // Has to run before the adapter is built below, since the adapter receives roleid read
        // here.
        getdatefromintent();
        refreshLayout=(SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView=(RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        //指定为竖直布局
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter is given the same l_message list the activity edits.
        fanwenMoreAdapter=new StudyTeammemberAdapter(this,roleid,l_message);

        fanwenMoreAdapter.setMessageCallBack(new StudyTeammemberAdapter.MessageCallBack() {
            @Override
            public void changerole(int position) {
                LogUtils.d("转移至为");

                // The row is remembered for the success handler, and its current role is passed as
                // a string so alterleader can pick the opposite role.
                defaultposition=position;
                   //转让
                   String  userid=l_message.get(position).getId();
                   String roleid=l_message.get(position).getRoleId()+"";
                   alterdissolution(roleid,userid);


            }

            @Override
            public void ti(int position) {
                LogUtils.d("踢人");
                 // Stored so the INT_TI_USER_SUCCESS case can remove this row from l_message.
                 defaultposition=position;
                 String  userid=l_message.get(position).getId();
                 tirendialog(userid);



            }
        });
        mRecyclerView.setAdapter(fanwenMoreAdapter);

        initupdataadapter();

    }

    private void getdatefromintent() {
        Bundle extras = getIntent().getExtras();
        // Each missing extra becomes the empty string, and that value is still sent in later
        // requests.
        teamId = extras.getString("teamId", "");
        gradeName = extras.getString("gradeName", "");
        roleid= extras.getString("roleid", "");
        timename= extras.getString("timename", "");
    }

    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");
                // The page is advanced before fetching so the reply appends; finishLoadMore runs
                // at once, so the footer closes without waiting for the reply.
                page = page + 1;
                getnotifyinfo();
                refreshlayout.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                // Going back to page 1 makes the reply replace the whole list instead of
                // appending.
                page=1;

                getnotifyinfo();
                refreshlayout.finishRefresh(true);
            }
        });
    }


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_study_team_member;
    }






    private void initclick() {
    }


    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The list is reloaded from page 1 every time the screen returns to the foreground.
        page=1;
        getnotifyinfo();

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
     * Built with the activity, so handleMessage runs on the thread that created it; every network
     * callback posts a code here instead of changing views itself.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_YAOQING_HISTORY_FAULT:
                    dismissProgressDialog();

                    ToastUtils.toast(StudyTeamMemberActivty.this, "没有更多数据！");
                    break;
                case INT_YAOQING_HISTORY_SUCCESS:
                    dismissProgressDialog();

                    try {
                        // The list goes through SortUtils.getteammember before display; an
                        // exception from it is only logged and the list is still shown.
                        SortUtils.getteammember(l_message);
                    } catch (Exception e) {
                        LogUtils.d(e.toString());
                    }
                    fanwenMoreAdapter.setdata(l_message);
                    break;
                case INT_UPDATE_USER_SUCCESS:
                    dismissProgressDialog();
                    // Flips the stored role the same way alterleader chose it, 2 becomes 3 and any
                    // other value becomes 2, so the row matches the server without a reload.
                    if(l_message.get(defaultposition).getRoleId()==2){
                        l_message.get(defaultposition).setRoleId(3);
                    }else {
                        l_message.get(defaultposition).setRoleId(2);
                    }
                    fanwenMoreAdapter.notifyDataSetChanged();
                    break;
                case INT_UPDATE_USER_FAULT:
                    dismissProgressDialog();
                    String strdata="没有更多数据！";
                    // Shows the server's message when a reply was parsed and carries one, else a
                    // fixed default text; after a network failure javaCallBean can still hold an
                    // earlier reply's message.
                    if(javaCallBean!=null&&!TextUtils.isEmpty(javaCallBean.getMsg())){
                        strdata=javaCallBean.getMsg();
                    }
                    ToastUtils.toast(StudyTeamMemberActivty.this, strdata);
                    break;
                case INT_TI_USER_SUCCESS:
                    dismissProgressDialog();
                    // Removes the row captured when removal was tapped; setdata then gives the
                    // shortened list to the adapter.
                    l_message.remove(defaultposition);
                    fanwenMoreAdapter.setdata(l_message);
                    ToastUtils.toast(StudyTeamMemberActivty.this, "操作成功");
                    break;
                case INT_TI_USER_FAULT:
                    dismissProgressDialog();
                    String strdata1="没有更多数据！";
                    if(javaCallBean!=null&&!TextUtils.isEmpty(javaCallBean.getMsg())){
                        strdata1=javaCallBean.getMsg();
                    }
                    ToastUtils.toast(StudyTeamMemberActivty.this, strdata1);
                    break;

                default:
                    break;
            }
        }
    };







    private void getnotifyinfo() {
        // Sends the stored token, team id, search text, and page and rows as strings, for example
        // "2" and "10" on the first load-more.
        OkHttptool.getteammemberinfo(PreferenceHelper.getInstance(this).getToken(), teamId,defaultsearch, page+"", rows+"", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String d) {
                Log.d("onSuccess", "邀请记录====" + d);
                Gson gson = new Gson();
                myYaoqingHistoryInfoBean = gson.fromJson(d, MyTeammemberInfoBean.class);
                if (myYaoqingHistoryInfoBean != null) {
                    // Status 0 marks success and any other status posts the fault code; a null
                    // parse result posts nothing.
                    if (myYaoqingHistoryInfoBean.getStatus() == 0) {
                        //刷新列表
                        if (page == 1) {
                            // Page 1 swaps in the server's list object, which reaches the adapter
                            // through setdata in the handler; later pages append to the current
                            // list.
                            l_message = myYaoqingHistoryInfoBean.getData();
                        } else {
                            l_message.addAll(myYaoqingHistoryInfoBean.getData());
                        }
                        mHandler.sendEmptyMessage(INT_YAOQING_HISTORY_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_YAOQING_HISTORY_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_YAOQING_HISTORY_FAULT);
            }
        });
    }

    private void alterleader(String id,String userid) {
        // 角色在 2 和 3 之间切换
        String roleId="3";
        // Example: a member with role "2" is sent "3", and one with "3" or any other value is sent
        // "2"; the initial "3" is always overwritten.
        if(id.equalsIgnoreCase("2")){
            roleId="3";
        }else {
            roleId="2";
        }
        // The reply is parsed into the shared javaCallBean; a success code leads the handler to
        // flip the role of the row at defaultposition.
        OkHttptool.updaterole(PreferenceHelper.getInstance(this).getToken(), teamId, userid, roleId+"", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String d) {
                Log.d("onSuccess", "更换组长====" + d);
                Gson gson = new Gson();
                javaCallBean = gson.fromJson(d, JavaCallBean.class);
                if (javaCallBean != null) {
                    if (javaCallBean.getStatus() == 0) {
                        //刷新列表
                        mHandler.sendEmptyMessage(INT_UPDATE_USER_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_UPDATE_USER_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_UPDATE_USER_FAULT);

            }
        });

    }




    private void alterdissolution(String id,String userid) {
        // alterleader runs only when the dialog invokes updatacallback; the current role id is
        // passed to the dialog too.
        new TeamRoleChangeDialog(this, id ,new TeamRoleChangeDialog.UpdataCallback() {
            @Override
            public void updatacallback() {
                alterleader(id,userid);
            }
        }).show();
    }


    private void tireninfo(String id) {
        // The progress dialog opened here is closed by whichever handler case the reply posts.
        showProgressDialog("进行中...");
        OkHttptool.teamtiren(PreferenceHelper.getInstance(this).getToken(), teamId, id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String d) {
                Log.d("onSuccess", "更换组长====" + d);
                Gson gson = new Gson();
                javaCallBean = gson.fromJson(d, JavaCallBean.class);
                if (javaCallBean != null) {
                    if (javaCallBean.getStatus() == 0) {
                        //刷新列表
                        mHandler.sendEmptyMessage(INT_TI_USER_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_TI_USER_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TI_USER_FAULT);

            }
        });

    }

    private void tirendialog(String id) {
        // tireninfo, and so the removal request, runs only when the dialog invokes updatacallback.
        new TeamRoleTiDialog(this, new TeamRoleTiDialog.UpdataCallback() {
            @Override
            public void updatacallback() {

                tireninfo(id);

            }
        }).show();

    }
}
