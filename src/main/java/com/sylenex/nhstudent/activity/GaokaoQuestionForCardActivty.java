/*
 * Shows a paged, searchable list of question cards for one of three categories and opens a detail
 * screen when a card is tapped. The intent's "type" label becomes the title and search hint, and
 * is mapped to a code "1", "2" or "3" that goes with every list request. initViews finds the views
 * and builds the adapters, then setDate loads the first page. Typing asks the server for
 * suggestions for the dropdown, while search, refresh and load-more fetch the list. Both network
 * callbacks only post message codes to mHandler, which reads the last parsed beans and the shared
 * keyword and fromPage to update the UI.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.CollegeQuestionSingCardAdapter;
import com.sylenex.nhstudent.adapter.CustomStringListAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.CollegeQuestionCardBean;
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
 * 高考志愿填报
 * 根据类型展示问答列表
 */
public class GaokaoQuestionForCardActivty extends BaseSecondActivity implements View.OnClickListener {
    LinearLayout relative_parent;//设置顶部状态栏
    ImageView img_top;//图片背景
    ImageView img_del;//清除
    AutoCompleteTextView autocompleteTv;//输入内容
    ImageView img_search;//搜索
    RecyclerView recyclerview;
    LinearLayout linear_nulldata;//为空状态
    /**
     * Page number, starting at 1: page 1 replaces the shown list and higher pages are appended to
     * it.
     */
    int fromPage = 1;
    /**
     * Page size sent with every list request.
     */
    int size = 15;
    /**
     * Set on every text change, so search, refresh and load-more always use the current field
     * text.
     */
    String keyword = "";   //问答关键词
    /**
     * Backing list of the dropdown adapter, refilled in place by settipinfo.
     */
    List<String> l_tips = new ArrayList<>();
    /**
     * Last parsed list response; the handler reads it after the callback has returned, and it is
     * not cleared between requests.
     */
    CollegeQuestionCardBean collegeQuestionBean;
    CollegeSearchTipBean collegeSearchTipBean;

    String headname = "";
    String type = "";//type   问答类型，1-高考填报志愿    2-高校所在地    3-高校生活
    /**
     * The card adapter is built on this same list instance, so it is only cleared and refilled,
     * never reassigned.
     */
    List<CollegeQuestionCardBean.Data> l_question = new ArrayList<>();
    CollegeQuestionSingCardAdapter collegeQuestionSingCardAdapter;
    private SmartRefreshLayout refreshLayout;
    CustomStringListAdapter customStringListAdapter;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_gaokaoquestion_card;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(this,findViewById(R.id.constraintLayout));
        try {
            // If the extras are missing, the exception is caught and logged, and type and headname
            // keep their empty defaults.
            type = getIntent().getExtras().getString("type", "");
            headname = type;

            // Matching is by substring, so a label such as "高考志愿填报" maps to "1", and any label
            // that matches none of the three also maps to "1".
            if (type.contains("志愿填报")) {
                type = "1";
            } else if (type.contains("所在地区")) {
                type = "2";
            } else if (type.contains("学校生活")) {
                type = "3";
            } else {
                type = "1";
            }
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        relative_parent = (LinearLayout) findViewById(R.id.relative_parent);
        img_top = (ImageView) findViewById(R.id.img_top);
        // Must run after relative_parent is found, because it reads that view's layout params.
        setparentjushang();//设置状态
        img_del = (ImageView) findViewById(R.id.img_del);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        autocompleteTv = (AutoCompleteTextView) findViewById(R.id.autocompleteTv);
        img_search = (ImageView) findViewById(R.id.img_search);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        linear_nulldata = (LinearLayout) findViewById(R.id.linear_nulldata);

        // Needs autocompleteTv, refreshLayout and recyclerview to be found already, so it must
        // stay after these lookups.
        initrecyclerview();

        // Picks the header image from the mapped code; an empty type from a failed extras read
        // falls to the last branch.
        if (type.equalsIgnoreCase("1")) {
            img_top.setImageResource(R.drawable.bg_gkzytbcard_top_one);

        } else if (type.equalsIgnoreCase("2")) {
            img_top.setImageResource(R.drawable.bg_gkzytbcard_top_two);
        } else if (type.equalsIgnoreCase("3")) {
            img_top.setImageResource(R.drawable.bg_gkzytbcard_top_three);
        } else {
            img_top.setImageResource(R.drawable.bg_gkzytbcard_top_one);
        }
        // Uses the original label, not the numeric code.
        autocompleteTv.setHint(headname);

    }

    /**
     * Builds the dropdown adapter over l_tips and the card adapter over l_question, sets the
     * refresh header and footer, then installs the refresh and load-more listeners.
     */
    private void initrecyclerview() {
        //设置下拉框的适配器
        customStringListAdapter = new CustomStringListAdapter(this, R.layout.item_customstringlist, l_tips);
        autocompleteTv.setAdapter(customStringListAdapter);

        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        collegeQuestionSingCardAdapter = new CollegeQuestionSingCardAdapter(this, l_question, new CollegeQuestionSingCardAdapter.CustomCallBack() {
            @Override
            public void callback(int position) {
                LogUtils.d("position==" + position);
                Intent intent = new Intent(GaokaoQuestionForCardActivty.this, CollegeQuesstionDesActivty.class);
                Bundle bundle = new Bundle();
                // position indexes l_question directly, which holds because the adapter was given
                // this same list.
                bundle.putString("questionId", l_question.get(position).getId());
                bundle.putString("questionType", l_question.get(position).getQuestionType());
                bundle.putString("questionAndAnswer", l_question.get(position).getQuestion());
                bundle.putString("collegeName", l_question.get(position).getCollegeName());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(collegeQuestionSingCardAdapter);
        initupdataadapter();
    }

    @Override
    protected void setDate()  {
        setHeadTitle(headname);
        setBackShow(true);
        initclick();
        getquestionlist();
    }

    private void initclick() {
        img_del.setOnClickListener(this);
        img_search.setOnClickListener(this);
        autocompleteTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Because of that re-trigger, the text watcher has already set keyword and sent a
                // tip request by the time the next lines run.
                String str = (String) parent.getItemAtPosition(position);
                //setText会重新触发onTextChanged，所以会重新走一遍逻辑
                autocompleteTv.setText(str);
                keyword = str;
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
                // A new keyword only fetches suggestions; the card list is reloaded only on
                // search, a dropdown pick, refresh or load-more.
                keyword = s.toString();
                if (!TextUtils.isEmpty(keyword)) {
                    img_del.setVisibility(View.VISIBLE);
                } else {
                    img_del.setVisibility(View.INVISIBLE);
                }

                // One tip request goes out per change while the text is non-empty; clearing the
                // field sends none.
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
        int id = view.getId();
        // setText("") re-triggers the watcher, which hides this button; the list keeps its old
        // cards until the next search or refresh.
        if (id == R.id.img_del) {
            keyword = "";
            autocompleteTv.setText("");
        } else if (id == R.id.img_search) {
            // Reset to page 1 so the results replace the list instead of being appended.
            fromPage=1;
            getquestionlist();
        }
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("requestCode==" + requestCode);
    }

    /**
     * Moves relative_parent down by the status bar height, because the status bar was made
     * transparent and content would otherwise sit under it. The cast requires the parent to be a
     * RelativeLayout, or it throws ClassCastException.
     */
    private void setparentjushang() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        params.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(params);
        LogUtils.d("top=====" + top);
    }

    /**
     * Message codes 0, 1, 4 and 5 are distinct, so one handler serves both requests.
     */
    public static final int INT_QUESTIONLIST_SUCCESS = 0;
    private static final int INT_QUESTIONLIST_FAULT = 1;

    private void getquestionlist() {
        // Every outcome below posts SUCCESS or FAULT, and both branches dismiss this dialog.
        showProgressDialog(" 获取中...");
        OkHttptool.getgaokaozhiyuantianbaoquestionlist(PreferenceHelper.getInstance(this).getToken(), type,keyword,fromPage,size, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("根据类型返回问题列表====", response);
                try {
                    collegeQuestionBean = gson.fromJson(response, CollegeQuestionCardBean.class);
                    if (collegeQuestionBean != null) {
                        // Only status 0 counts as success; any other status, a null parse or a
                        // parse exception posts FAULT.
                        if (collegeQuestionBean.getStatus() == 0) {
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
     * Created together with the activity, so it handles messages on the main looper, where it is
     * safe to touch views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_QUESTIONLIST_SUCCESS:
                    dismissProgressDialog();
                    setvideodefault();
                    break;
                case INT_QUESTIONLIST_FAULT:
                    dismissProgressDialog();
                    // The fallback text is used unless the response has a non-empty msg. Because
                    // the bean is not cleared, an onFailed can show the msg of an earlier
                    // response.
                    String message = "没有更多数据！";
                    if (collegeQuestionBean != null && !TextUtils.isEmpty(collegeQuestionBean.getMsg())) {
                        message = collegeQuestionBean.getMsg();
                    }
                    ToastUtils.toast(GaokaoQuestionForCardActivty.this, message);
                    break;
                case INT_SEARCHTIP_SUCCESS:
                    settipinfo();
                    break;
                case INT_SEARCHTIP_FAULT:
                    // Suggestion failures are ignored and the dropdown keeps its previous entries.
                    break;
            }
        }
    };

    /**
     * Example: page 1 returns 15 items, so the list holds 15; load-more fetches page 2 with 15
     * more, so it holds 30. The empty-state view shows only when the total is zero.
     */
    private void setvideodefault() {
        if (fromPage == 1) {
            l_question.clear();
            l_question.addAll(collegeQuestionBean.getData());
        } else {
            l_question.addAll(collegeQuestionBean.getData());
        }
        collegeQuestionSingCardAdapter.notifyDataSetChanged();
        if (l_question.size() > 0) {
            recyclerview.setVisibility(View.VISIBLE);
            linear_nulldata.setVisibility(View.GONE);
        } else {
            recyclerview.setVisibility(View.GONE);
            linear_nulldata.setVisibility(View.VISIBLE);
        }
    }

    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // The page is advanced before the request is sent. Example: fromPage 1 becomes 2
                // and page 2 is requested.
                fromPage++;
                getquestionlist();
                // Called right after the request starts, so the footer stops before the data
                // arrives, while the progress dialog covers the wait.
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Pull-to-refresh always reloads from page 1, replacing the list.
                fromPage = 1;
                getquestionlist();
                refreshlayout.finishRefresh(true);
            }
        });
    }

    public static final int INT_SEARCHTIP_SUCCESS = 4;
    private static final int INT_SEARCHTIP_FAULT = 5;

    private void getsearchtip() {
        // Returns without sending a request when the field is empty.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }

        OkHttptool.getgaokaozhiyuantianbaoquestionsearchTip(PreferenceHelper.getInstance(this).getToken(), keyword, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("搜索提示====", response);
                try {
                    collegeSearchTipBean = gson.fromJson(response, CollegeSearchTipBean.class);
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

    private void settipinfo() {
        // Replaces the suggestions with those from the last parsed tip response, then notifies the
        // adapter to redraw the dropdown.
        l_tips.clear();
        l_tips.addAll(collegeSearchTipBean.getData());
        customStringListAdapter.notifyDataSetChanged();
    }
}
