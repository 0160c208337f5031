/*
 * Lists the user's English corrections page by page, with pull-to-refresh and load-more.
 * getnotifyinfo asks for the page held in the page field: page 1 replaces l_pigailist, later pages
 * are appended, and a handler message on the main thread then chooses between the list and the
 * empty view and hands the list to the adapter. onResume starts again from page 1 every time the
 * screen returns to the front, so rows changed in the writing or detail screens show their new
 * state. Status 10006 leads to tologin instead of an error toast.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YingYuPiGai.EnglishxiezuowenNewActivty;
import com.sylenex.nhstudent.adapter.EnglishHomeAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ChinesePigaiInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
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

/**
 * English counterpart of ZhongwenzuowenListActivty: the user's English corrections, one row per
 * title, paged; a row opens its history (EnglishzuowenPigaiDesActivty), the photo icon and the
 * "write" text open English writing.
 */
public class EnglishzuowenListActivty extends BaseActivity implements View.OnClickListener {
    ImageView img_back;
    TextView tv_xiezuowen;
    private LinearLayout linear_nulldata;
    private ImageView img_paizhao;

    /**
     * Page 1 replaces this list with a new object, so the adapter must get it again through
     * setdata. The row callback reads the field, so a position always refers to the list that is
     * shown.
     */
    private List<ChinesePigaiInfoBean.Data> l_pigailist = new ArrayList<>();
    private EnglishHomeAdapter englishListAdapter;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Counts from 1; load-more raises it before its request, so a list at page 3 asks for page 4
     * and appends the rows.
     */
    int page = 1;
    /**
     * The last parsed answer; the fault case reads its message for the toast.
     */
    private ChinesePigaiInfoBean chinesePigaiInfoBean;

    @Override
    protected void setDate() {
        // Only the click listeners are set here; loading is left to onResume, which runs every
        // time the screen is shown.
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.bg_zuowen_head));
        initclick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getnotifyinfo();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_english_zuowen_list_new;
    }

    @Override
    protected void initViews() {
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_xiezuowen = (TextView) findViewById(R.id.tv_xiezuowen);
        linear_nulldata = (LinearLayout) findViewById(R.id.linear_nulldata);
        img_paizhao = (ImageView) findViewById(R.id.img_paizhao);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        englishListAdapter = new EnglishHomeAdapter(this, l_pigailist);
        englishListAdapter.setMessageCallBack(new EnglishHomeAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                Intent intent = new Intent();
                intent.setClass(EnglishzuowenListActivty.this, EnglishzuowenPigaiDesActivty.class);
                Bundle bundle = new Bundle();
                // The row's id goes to the detail screen as "titleId".
                bundle.putString("titleId", l_pigailist.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(englishListAdapter);
        initupdataadapter();
    }

    private void initclick() {
        tv_xiezuowen.setOnClickListener(this);
        img_back.setOnClickListener(this);
        img_paizhao.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_paizhao:
            // The photo icon and the write text open the same screen with the same extras.
            case R.id.tv_xiezuowen:
                Intent intent = new Intent();
                intent.setClass(EnglishzuowenListActivty.this, EnglishxiezuowenNewActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("zuowenid", "");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void initupdataadapter() {
        // Both gestures go through getnotifyinfo and differ only in how they set page.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                page++;
                getnotifyinfo();
                // The footer is closed at once, before the answer arrives; the progress dialog
                // covers the wait.
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Going back to page 1 makes the answer replace the list instead of adding to it.
                page = 1;
                getnotifyinfo();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Message codes for mHandler; TOKEN_LOST only needs to differ from 0 and 1.
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_NOTIFY_FAULT = 1;
    private static final int TOKEN_LOST = 0x0f;

    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // The empty view appears only when the whole list is empty, for example when
                    // page 1 returns no rows; an empty later page leaves the rows shown.
                    if (l_pigailist.size() > 0) {
                        linear_nulldata.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        linear_nulldata.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    englishListAdapter.setdata(l_pigailist);
                    englishListAdapter.notifyDataSetChanged();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    // Without a server message no toast is shown, and only the dialog is closed.
                    if (chinesePigaiInfoBean != null && !TextUtils.isEmpty(chinesePigaiInfoBean.getMsg())) {
                        ToastUtils.toast(EnglishzuowenListActivty.this, chinesePigaiInfoBean.getMsg());
                    }
                    break;
                case TOKEN_LOST:
                    dismissProgressDialog();
                    tologin();
                    break;
                default:
                    break;
            }
        }
    };

    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");
        OkHttptool.getEnglishPangpingList(PreferenceHelper.getInstance(EnglishzuowenListActivty.this).getToken(), page, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(final String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("英语获取列表信息====" + string);
                try {
                    // An unparsable body gives null and goes to the fault message.
                    chinesePigaiInfoBean = gson.fromJson(string, ChinesePigaiInfoBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    chinesePigaiInfoBean = null;
                }
                if (chinesePigaiInfoBean != null && chinesePigaiInfoBean.getStatus() == 0) {
                    List<ChinesePigaiInfoBean.Data> data = chinesePigaiInfoBean.getData();
                    // A null data is treated as an empty page: on page 1 it empties the list, and
                    // on later pages it adds nothing.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    if (page == 1) {
                        l_pigailist = data;
                    } else {
                        l_pigailist.addAll(data);
                    }
                    mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                } else if (chinesePigaiInfoBean != null && chinesePigaiInfoBean.getStatus() == 10006) {
                    mHandler.sendEmptyMessage(TOKEN_LOST);
                } else {
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                // A failed request leaves the list and page as they are.
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }
}
