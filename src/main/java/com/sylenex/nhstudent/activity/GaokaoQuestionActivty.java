/*
 * Runs a search screen for college-application questions: a keyword typed into a suggestion box
 * (or passed in the intent as "keyword") fetches suggestion tips and pages of matching questions.
 * Typing requests tips, while picking a tip, tapping search, pulling to refresh or loading more
 * requests a question page. Both network callbacks only parse JSON and post a message code to
 * mHandler, which then updates the lists, views and progress dialog. Shared state is keyword,
 * fromPage and the last parsed beans, so every request reads whatever keyword and page were set
 * just before it.
 */
package com.sylenex.nhstudent.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.CollegeQuestionSingAdapter;
import com.sylenex.nhstudent.adapter.CustomStringListAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CollegeQuestionOneBean;
import com.sylenex.nhstudent.bean.CollegeSearchTipBean;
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
 * 高考志愿填报搜索问题
 */

public class GaokaoQuestionActivty extends BaseActivity implements View.OnClickListener {
    // 问题搜索结果
    CollegeQuestionOneBean collegeQuestionBean;

    // 清除关键词
    ImageView img_del;
    // 刷新
    private SmartRefreshLayout refreshLayout;
    // 搜索框
    AutoCompleteTextView autocompleteTv;
    /**
     * Feeds the dropdown of the search box; it is built over l_tips, so refilling that list and
     * notifying is how new tips appear.
     */
    CustomStringListAdapter customStringListAdapter;

    // 搜索
    ImageView img_search;
    // 搜索提示信息
    CollegeSearchTipBean collegeSearchTipBean;
    /**
     * Same list object the tip adapter was given; only settipinfo replaces its contents.
     */
    List<String> l_tips = new ArrayList<>();

    // 问题列表
    RecyclerView recyclerview;
    // 没有数据
    LinearLayout linear_nulldata;

    /**
     * One-based page index sent with each question request; 1 means the result replaces the list,
     * anything higher appends.
     */
    int fromPage = 1;
    /**
     * Page size sent to the server with every question request.
     */
    int size = 15;
    // 问题列表
    CollegeQuestionSingAdapter collegeQuestionSingAdapter;
    /**
     * Backing list of the question adapter; item clicks index into this same list, so positions
     * stay in step with what is shown.
     */
    List<CollegeQuestionOneBean.Data.DocBean> l_question = new ArrayList<>();

    // 搜索关键词
    String keyword = "";

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_gaokaoquestion;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#ffeff9fb"));

        try {
            Bundle extras = getIntent().getExtras();
            // If the activity was started without extras, getExtras() is null, the call throws,
            // and the catch leaves keyword as the empty string.
            keyword = extras.getString("keyword", "");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }


        img_del = findViewById(R.id.img_del);
        refreshLayout = findViewById(R.id.refreshLayout);
        autocompleteTv = findViewById(R.id.autocompleteTv);
        img_search = findViewById(R.id.img_search);
        recyclerview = findViewById(R.id.recyclerview);
        linear_nulldata = findViewById(R.id.linear_nulldata);

        initrecyclerview();

        autocompleteTv.setText(keyword);
    }

    private void initrecyclerview() {
        customStringListAdapter = new CustomStringListAdapter(this, R.layout.item_customstringlist, l_tips);
        autocompleteTv.setAdapter(customStringListAdapter);
        // The box takes focus and the keyboard is asked for; flag 1 is
        // InputMethodManager.SHOW_IMPLICIT.
        autocompleteTv.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(autocompleteTv, 1);

        //需要调用这个设置拖拽有效
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));


        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Clicking a question opens the detail screen with four fields from the item at that
        // position.
        collegeQuestionSingAdapter = new CollegeQuestionSingAdapter(this, l_question, position -> {
            LogUtils.d("position==" + position);
            Intent intent = new Intent(GaokaoQuestionActivty.this, CollegeQuesstionDesActivty.class);
            Bundle bundle = new Bundle();
            bundle.putString("questionId", l_question.get(position).getQuestionId());
            bundle.putString("questionType", l_question.get(position).getQuestionType());
            bundle.putString("questionAndAnswer", l_question.get(position).getQuestionAndAnswer());
            bundle.putString("collegeName", l_question.get(position).getCollegeName());

            intent.putExtras(bundle);
            startActivity(intent);
        });
        recyclerview.setAdapter(collegeQuestionSingAdapter);

        // Load-more and refresh listeners are set up only after the adapter is attached.
        initupdataadapter();
    }

    @Override
    protected void setDate() {
        setHeadTitle("高考志愿填报");
        setBackShow(true);
        initclick();

        // An empty keyword skips the first load, leaving the list and empty-state views as the
        // layout defines them.
        if (!TextUtils.isEmpty(keyword)) {
            getquestionlist();
        }
    }

    private void initclick() {
        img_del.setOnClickListener(this);
        img_search.setOnClickListener(this);

        autocompleteTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String str = (String) parent.getItemAtPosition(position);
                autocompleteTv.setText(str);
                keyword = str;

                // Resetting to page 1 makes setvideodefault replace the list instead of appending
                // to results of a previous keyword.
                fromPage = 1;
                getquestionlist();
            }
        });

        autocompleteTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keyword follows every edit, so a later refresh or load-more searches the current
                // text even if search was never tapped.
                keyword = s.toString();
                if (!TextUtils.isEmpty(keyword)) {
                    img_del.setVisibility(View.VISIBLE);
                } else {
                    img_del.setVisibility(View.INVISIBLE);
                }

                // Each non-empty change sends its own tip request; clearing the box sends none and
                // keeps the previous tips.
                if (!TextUtils.isEmpty(keyword)) {
                    customStringListAdapter.setKeyworkd(keyword);
                    getsearchtip();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_del:
                // setText("") also fires onTextChanged, which hides the clear icon.
                keyword = "";
                autocompleteTv.setText("");
                break;
            case R.id.img_search:
                // Rereads the box so the toast shows when it is empty, and no request is made in
                // that case.
                keyword = autocompleteTv.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.toast(this, "请输入内容进行查询");
                    return;
                }
                fromPage = 1;
                getquestionlist();
                break;
        }
    }

    /**
     * 更新adapter
     */
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // The page is advanced before the request, so for example after the first page of
                // 15, load-more asks for page 2 and appends.
                fromPage++;
                getquestionlist();
                // The footer closes right away instead of waiting for the response; the progress
                // dialog from getquestionlist covers the wait.
                refreshLayout.finishLoadMore(true);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Refresh starts again from page 1, so the fetched page replaces the list.
                fromPage = 1;
                getquestionlist();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only logs the request code; this screen starts its detail page with startActivity, so no
     * result is handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("requestCode==" + requestCode);
    }

    /**
     * 问题列表
     */
    private void getquestionlist() {
        // Returning before showProgressDialog means no dialog is left open when there is nothing
        // to search, such as a refresh with an empty box.
        if (TextUtils.isEmpty(keyword)) {

            return;
        }

        showProgressDialog(" 获取中...");
        OkHttptool.getgaokaozhiyuantianbaoquestionsearch(PreferenceHelper.getInstance(this).getToken(), keyword, fromPage, size, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("模糊搜索====", string);
                try {
                    // A status of 0 counts as success; any other status, a null parse or a parse
                    // exception all go to the fault message.
                    collegeQuestionBean = gson.fromJson(string, CollegeQuestionOneBean.class);
                    if (collegeQuestionBean != null) {
                        if (collegeQuestionBean.getStatus() == 0) {
                            // The callback does no view work itself; the handler does, on the
                            // thread that created it.
                            mHandler.sendEmptyMessage(INT_QUESTIONLIST_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_QUESTIONLIST_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_QUESTIONLIST_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_QUESTIONLIST_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_QUESTIONLIST_FAULT);
            }
        });
    }

    /**
     * The four codes 0, 1, 4 and 5 are distinct, so one handler can tell question results from tip
     * results.
     */
    public static final int INT_QUESTIONLIST_SUCCESS = 0;
    private static final int INT_QUESTIONLIST_FAULT = 1;

    /**
     * Applies the parsed page: page 1 clears and refills, later pages add to the end, then
     * whichever of list or empty-state view fits the new size is shown.
     */
    private void setvideodefault() {
        if (fromPage == 1) {
            l_question.clear();
            l_question.addAll(collegeQuestionBean.getData().getQuestion());
        } else {
            l_question.addAll(collegeQuestionBean.getData().getQuestion());
        }

        collegeQuestionSingAdapter.notifyDataSetChanged();

        // With zero questions after a page-1 load, the empty-state layout replaces the list;
        // appending a page keeps earlier items visible.
        if (l_question.size() > 0) {
            recyclerview.setVisibility(View.VISIBLE);
            linear_nulldata.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.GONE);
            linear_nulldata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 搜索提示
     */
    private void getsearchtip() {
        // Tip requests show no progress dialog, and a failure is silently ignored by the handler.
        OkHttptool.getgaokaozhiyuantianbaoquestionsearchTip(PreferenceHelper.getInstance(this).getToken(), keyword, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("搜索提示====", string);

                try {
                    collegeSearchTipBean = gson.fromJson(string, CollegeSearchTipBean.class);
                    if (collegeSearchTipBean != null) {
                        if (collegeSearchTipBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_SEARCHTIP_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_SEARCHTIP_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_SEARCHTIP_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_SEARCHTIP_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SEARCHTIP_FAULT);
            }
        });
    }

    public static final int INT_SEARCHTIP_SUCCESS = 4;
    private static final int INT_SEARCHTIP_FAULT = 5;

    /**
     * Replaces all tips with the latest response, so the dropdown shows only suggestions for the
     * text of the most recent reply.
     */
    private void settipinfo() {
        l_tips.clear();
        l_tips.addAll(collegeSearchTipBean.getData());
        customStringListAdapter.notifyDataSetChanged();
    }

    /**
     * Created with the no-argument constructor, this Handler is bound to the looper of the thread
     * that builds the activity, and all list and view updates run through it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_SEARCHTIP_SUCCESS:
                    settipinfo();
                    break;
                case INT_SEARCHTIP_FAULT:
                    break;
                case INT_QUESTIONLIST_SUCCESS:
                    // Both question outcomes close the dialog opened in getquestionlist.
                    dismissProgressDialog();
                    setvideodefault();
                    break;
                case INT_QUESTIONLIST_FAULT:
                    dismissProgressDialog();
                    // The toast uses the server's msg when the last assigned bean has one, such as
                    // a non-zero status reply, and otherwise the default "no more data" text.
                    String hint = "没有更多数据！";
                    if (null != collegeQuestionBean && !TextUtils.isEmpty(collegeQuestionBean.getMsg())) {
                        hint = collegeQuestionBean.getMsg();
                    }
                    ToastUtils.toast(GaokaoQuestionActivty.this, hint);
                    break;
            }
        }
    };
}
