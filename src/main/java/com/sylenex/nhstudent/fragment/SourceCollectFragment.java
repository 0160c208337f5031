/*
 * Shows the user's collected items as a paged list, with a category filter, a keyword search,
 * pull-to-refresh and load-more, and lets each row be liked or collected, or have either removed.
 * getwronghomework fetches one page using the shared page, type and keyword fields. On the
 * handler's thread it either replaces or extends l_h, the list the adapter displays. Row taps go
 * through the adapter callbacks, which record defaultposition and dispatch by item type (2 to 6)
 * to a matching pair of like and collect request methods. Each network result becomes a message on
 * mHandler, and after a successful toggle setcollectinfo patches the row at defaultposition.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.SourceTermsDesActivty;
import com.sylenex.nhstudent.activity.SourceZuowenDesActivty;
import com.sylenex.nhstudent.adapter.SourceCollectAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.SourceCollectInfoBean;
import com.sylenex.nhstudent.custom.SourceGradeDialog;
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

public class SourceCollectFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private SourceCollectAdapter modelTextCollectAdapter;
    private ImageView img_grade_down;
    private EditText ed_search;
    private TextView tv_searchtest,tv_grade;
    private LinearLayout linear_shaixuan,linear_nulldata;
    /**
     * Rows shown by the adapter. On page 1, getwronghomework swaps this reference for the
     * response's list. The adapter callbacks read the field on every tap rather than a captured
     * copy, so they index whichever list is current.
     */
    private List<SourceCollectInfoBean.DataBean> l_h = new ArrayList<>();
    /**
     * Last parsed list response; it is set and read only inside the list request's success
     * callback.
     */
    private SourceCollectInfoBean modelTextCollectInfoBean;
    private SmartRefreshLayout refreshLayout;


    private static final int TOKEN_LOST = 0x0f;//登录过期
    public static final int INT_WRONG_FAULT = 0x00;//获取列表失败
    private static final int INT_WRONG_SUCCESS = 0x01;//获取列表成功
    /**
     * Handled in mHandler, where success only logs and fault does nothing; no method in this class
     * sends either code.
     */
    private static final int INT_SAY_NUM_FAULT = 0x03;
    private static final int INT_SAY_NUM_SUCCESS = 0x02;
    private static final int INT_FABULOUS_FAULT = 0x05;//点赞失败
    public static final int INT_FABULOUS_SUCCESS = 0x04;//点赞成功
    public static final int INT_COLLECT_SUCCESS = 0x06;//收藏成功
    private static final int INT_COLLECT_FAULT = 0x07;//收藏失败

    /**
     * Last parsed like and collect replies. They are kept so the fault branches in mHandler can
     * show the server's message, and each is overwritten by whichever request of its kind answers
     * last.
     */
    private JavaCallBean fabulouscallback,collectcallback;


    /**
     * 1-based page for the next list request. Refresh, search, filter change and onResume reset it
     * to 1, load-more raises it, and only onFailed lowers it again.
     */
    int page = 1;
    /**
     * Category id sent with the list request. An empty value sends no category, and the filter
     * dialog sets it that way when the entry with id "0" is chosen.
     */
    String type = "";
    /**
     * Search text. getwronghomework reads it again from ed_search on every request, so refresh and
     * load-more also use whatever is typed at that moment.
     */
    String keyword = "";
    /**
     * Row of the latest like or collect tap, and -1 before any tap. setcollectinfo patches the row
     * at this index when a success message arrives, so it points at the row tapped last.
     */
    private int defaultposition = -1;

    /**
     * Filter choices built in setdata. The dialog receives this same list, and the dialog callback
     * rewrites the selection flags so the one entry matching the chosen name stays selected.
     */
    List<ManyGradeBean> l_grade = new ArrayList<ManyGradeBean>();

    /**
     * Moves results from network callbacks onto the thread whose Looper this no-argument Handler
     * captured when the fragment was built, where views can be changed; msg.what picks the branch.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case TOKEN_LOST:
                    // Unlike the list, like and collect branches, this one does not call
                    // dismissProgressDialog; it only hands off to exitlogin.
                    exitlogin();
                    break;
                case INT_WRONG_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_WRONG_SUCCESS:
                    dismissProgressDialog();
                    LogUtils.d("l_h的的长度===" + l_h.size());
                    // Reads page when the message is handled, not the page the response was for.
                    // The empty view appears only for an empty first page, so an empty load-more
                    // keeps the existing rows on screen.
                    if (page == 1 && l_h.size() < 1) {
                        linear_nulldata.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        linear_nulldata.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    // Redraws after the posted Runnable has already handed the adapter the new
                    // list through setdata.
                    modelTextCollectAdapter.notifyDataSetChanged();
                    break;
                case INT_FABULOUS_FAULT:
                    dismissProgressDialog();
                    // Uses the server's message from the parsed reply, and falls back to a fixed
                    // text when there was no reply or its message is empty.
                    String sb1 = "";
                    if (fabulouscallback != null && !TextUtils.isEmpty(fabulouscallback.getMsg())){
                        sb1= fabulouscallback.getMsg();
                    }else {
                        sb1 = "点赞失败！";
                    }
                    ToastUtils.toast(getActivity(), sb1);
                    break;
                case INT_FABULOUS_SUCCESS:
                    dismissProgressDialog();
                    // Argument 0 selects the like branch of setcollectinfo; the collect success
                    // case below passes 1.
                    setcollectinfo(0);
                    break;
                case INT_COLLECT_FAULT:
                    dismissProgressDialog();
                    String sb2 = "";
                    if (collectcallback != null && !TextUtils.isEmpty(collectcallback.getMsg())){
                        sb2= collectcallback.getMsg();
                    }else {
                        sb2 = "收藏失败！";
                    }
                    ToastUtils.toast(getActivity(), sb2);
                    break;
                case INT_COLLECT_SUCCESS:
                    dismissProgressDialog();
                    setcollectinfo(1);
                    break;
                case INT_SAY_NUM_SUCCESS:
                    LogUtils.d("添加成功");
                    break;
                case INT_SAY_NUM_FAULT:
                    break;
            }
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_source_collect;
    }

    @Override
    protected void initViews() {
        linear_shaixuan = (LinearLayout) findViewById(R.id.linear_shaixuan);//筛选
        tv_grade = (TextView) findViewById(R.id.tv_grade);//分类选择文本显示
        img_grade_down = (ImageView) findViewById(R.id.img_grade_down);//下拉图标
        ed_search = (EditText) findViewById(R.id.ed_search);//搜索输入框
        tv_searchtest = (TextView) findViewById(R.id.tv_searchtest);//点击查询
        linear_nulldata = (LinearLayout) findViewById(R.id.linear_nulldata);//无数据时显示
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);//刷新，加载更多
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        // Header and footer only set how refresh and load-more look; the listeners that load data
        // are attached in initupdataadapter.
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Binds the adapter to l_h and supplies the row callbacks. Each callback looks up its row
        // in l_h by the adapter position it receives.
        modelTextCollectAdapter = new SourceCollectAdapter(getActivity(),l_h,
                new SourceCollectAdapter.WebviewCallBack() {
                    @Override
                    public void call(int position) {
                        SourceCollectInfoBean.DataBean dataBean = l_h.get(position);
                        int type = dataBean.getType();
                        // Only types 2 and 5 open a detail screen, each passing the row id as a
                        // string under the "fanweiid" key. Types 3, 4, 6 and any other value do
                        // nothing on tap.
                        if (type == 2){//优质作文
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), SourceZuowenDesActivty.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("fanweiid","" + dataBean.getId());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }else if (type == 3){//名人名言

                        }else if (type == 4){//优美句子


                        }else if (type == 5){//成语词语
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), SourceTermsDesActivty.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("fanweiid","" + dataBean.getId());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }else if (type == 6){//优质段落

                        }
                    }

                    @Override
                    public void dianzan(int position) {
                        int type = l_h.get(position).getType();
                        // Stored before the request is sent, so the success handler knows which
                        // row to patch.
                        defaultposition = position;
                          String status = "";
                        String isDianzan = l_h.get(position).getIsLiked() + "";
                        String fanweiid = l_h.get(position).getId() + "";///收藏范围id

                        // Requests the opposite of the current state: a liked row (isLiked 1)
                        // sends "-1", anything else sends "1". Because the value is compared as a
                        // string, any value other than 1, including 0, counts as not liked.
                        if (isDianzan.equalsIgnoreCase("1")){
                            status = "-1";
                        }else {
                            status = "1";
                        }
                        // Each type has its own like endpoint. A type outside 2 to 6 sends no
                        // request and opens no progress dialog.
                        if (type == 2){//优质作文
                            fabulous(fanweiid,status);
                        }else if (type == 3){//名人名言
                            fabulousmingren(fanweiid,status);
                        }else if (type == 4){//优美句子
                            fabulousmeiju(fanweiid,status);
                        }else if (type == 5){//成语词语
                            fabulousciyu(fanweiid,status);
                        }else if (type == 6){//优质段落
                            fabulousmeiduan(fanweiid,status);
                        }
                    }

                    @Override
                    public void shoucang(int position) {
                        int type = l_h.get(position).getType();
                        defaultposition = position;
                        String status = "";
                        String isCollection = l_h.get(position).getIsCollected() + "";
                        String fanweiid = l_h.get(position).getId() + "";///收藏范围id

                        // Same toggle rule as likes: isCollected 1 sends "-1", any other value
                        // sends "1".
                        if (isCollection.equalsIgnoreCase("1")){
                            status = "-1";
                        }else {
                            status = "1";
                        }
                        if (type == 2){//优质作文
                            collect(fanweiid,status);
                        }else if (type == 3){//名人名言
                            collectmingren(fanweiid,status);
                        }else if (type == 4){//优美句子
                            collectmeiju(fanweiid,status);
                        }else if (type == 5){//成语词语
                            collectciyu(fanweiid,status);
                        }else if (type == 6){//优质段落
                            collectmeiduan(fanweiid,status);
                        }
                    }
                });
        mRecyclerView.setAdapter(modelTextCollectAdapter);
        // Attaches the refresh and load-more listeners once the adapter is in place, since both
        // end up updating it.
        initupdataadapter();
    }

    @Override
    protected void setdata() {
        // The third argument is the category id. "0" is the catch-all entry, which the dialog
        // callback turns into an empty type. The other ids match the item types used by the row
        // callbacks, with 6 listed before 5.
        l_grade.add(new ManyGradeBean("全部", true,"0"));
        l_grade.add(new ManyGradeBean("优质作文", false,"2"));
        l_grade.add(new ManyGradeBean("名人名言", false,"3"));
        l_grade.add(new ManyGradeBean("优美句子", false,"4"));
        l_grade.add(new ManyGradeBean("优质段落", false,"6"));
        l_grade.add(new ManyGradeBean("词语", false,"5"));
        //筛选
        linear_shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent();
                int[] location = new int[2];
                // Window coordinates of the tapped filter row; its y plus 20 is passed to the
                // dialog as the position value.
                v.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                System.out.println( "----->LocationInWindow" +location[0] + "-->y" + location[1] );
                int value = location[1]+20;
                SourceGradeDialog dialog = new SourceGradeDialog(getActivity(), l_grade,value, new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String content) {
                        // Matches by display name, marks that entry selected and clears the rest,
                        // and copies its id into type. Id "0" becomes an empty type, so the
                        // request carries no category.
                        for (int i = 0;i < l_grade.size();i++){
                            if (l_grade.get(i).getGradename().equals(content)) {
                                l_grade.get(i).setIsselected(true);
                                type = l_grade.get(i).getGradeid() + "";
                                if (type.equalsIgnoreCase("0")){
                                    type = "";
                                }
                            } else {
                                l_grade.get(i).setIsselected(false);
                            }
                        }
                        tv_grade.setText(content);
                        // A new filter restarts at page 1 so the answer replaces the list instead
                        // of being appended to it.
                        page = 1;
                        getwronghomework();
                    }

                    @Override
                    public void dismissdialog() {
                        img_grade_down.setImageResource(R.drawable.icon_source_down);
                    }
                });
                // The arrow flips up while the dialog is open; dismissdialog flips it back.
                img_grade_down.setImageResource(R.drawable.icon_source_up);
                dialog.show();

            }
        });

        //查询
        tv_searchtest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getwronghomework reads and trims the field again, so this value is replaced
                // before the request goes out.
                keyword = ed_search.getText().toString();
                page = 1;
                // Of the ways that trigger a list load, only search shows a progress dialog;
                // INT_WRONG_SUCCESS and INT_WRONG_FAULT both dismiss it.
                showProgressDialog("搜索中...");
                getwronghomework();
            }
        });
    }
    /**
     * Requests one page of collected items for the current type and keyword and reports through
     * mHandler. With status 0, the rows reach l_h through a Runnable posted to mHandler, so the
     * list only changes on the handler's thread. A null parse or a non-zero status sends
     * INT_WRONG_FAULT and leaves l_h unchanged.
     */
    private void getwronghomework() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        keyword = ed_search.getText().toString().trim();
        if (TextUtils.isEmpty(keyword))keyword = "";
        // Captured so the callback chooses replace or append by the page this request asked for,
        // even if page changes before the answer. Example: refresh sets page to 1, then load-more
        // raises it to 2; the answer for page 1 still replaces the list.
        final int requestPage = page;
        OkHttptool.getcollectforsourcelist(token, "" + requestPage, type, keyword,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的素材列表=====" + response);
                List<SourceCollectInfoBean.DataBean> temp_data = new ArrayList<>();
                // Gson returns null for an empty body, which leads to INT_WRONG_FAULT; malformed
                // JSON makes fromJson throw instead of reaching either branch.
                modelTextCollectInfoBean = gson.fromJson(response, SourceCollectInfoBean.class);
                if (modelTextCollectInfoBean == null){
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                }else {
                    if (modelTextCollectInfoBean.getStatus() == 0) {
                        temp_data = modelTextCollectInfoBean.getData();
                        // A missing or empty data array becomes an empty list. On page 1 that
                        // clears the rows and shows the empty view; on later pages it adds
                        // nothing.
                        if (temp_data == null || temp_data.size() < 1){
                            temp_data = new ArrayList<>();
                        }
                        final List<SourceCollectInfoBean.DataBean> finalTemp_data = temp_data;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (requestPage == 1) {//刷新
                                    Log.d("initData", "刷新数据===" + l_h.size());
                                    // Page 1 adopts the response's list itself as l_h, so later
                                    // appends grow that same list object.
                                    l_h = finalTemp_data;
                                    modelTextCollectAdapter.setdata(l_h);
                                } else {
                                    //加载更多数据
                                    l_h.addAll(finalTemp_data);
                                    modelTextCollectAdapter.setdata(l_h);
                                    Log.d("initData", "加载更多数据===" + l_h.size());
                                    // Clears only the temporary list; addAll has already copied
                                    // its elements into l_h.
                                    finalTemp_data.clear();
                                }
                                mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
                            }
                        });
                    } else {
                        mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                // Undoes the load-more increase so the next load-more asks for the same page
                // again. Example: page 2 is shown, load-more raises page to 3, the request fails,
                // page drops back to 2, and the next pull requests 3 again. A failed page 1 stays
                // at 1.
                if (page > 1) {
                    page--;
                }
                mHandler.sendEmptyMessage(INT_WRONG_FAULT);
            }
        });
    }
    /**
     * Turns on both gestures and maps them onto the paging fields: load-more asks for the next
     * page and refresh goes back to page 1, both through getwronghomework.
     */
    private void initupdataadapter() {

        refreshLayout.setEnableLoadMore(true);//启用加载更多
        refreshLayout.setEnableRefresh(true);

        // 需要上拉加载更多，就要执行这里。
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // The page number goes up before the request. onFailed steps it back if the request
                // fails.
                page++;
                getwronghomework();
                // Called right after the request is sent, not when it answers, so the footer
                // closes before the new rows arrive; the refresh listener below does the same with
                // its header.
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Page 1 makes the answer replace l_h, so rows removed by uncollecting stay gone
                // and new collections appear.
                page = 1;
                getwronghomework();
                refreshlayout.finishRefresh(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes, so the response replaces the list.
        page = 1;
        getwronghomework();
    }


    /**
     * Sends a like or an unlike for a type 2 row, with status "1" or "-1" as chosen in dianzan.
     * Reply status 0 leads to INT_FABULOUS_SUCCESS and 10006 to TOKEN_LOST. Any other status, a
     * null parse or a failed request leads to INT_FABULOUS_FAULT. The parsed reply stays in
     * fabulouscallback for the fault toast.
     */
    private void fabulous(String fanweiid,String status) {
        showProgressDialog(" 处理中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getsourcefabulousinfo(token,fanweiid,status,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("点赞", response);
                fabulouscallback = gson.fromJson(response, JavaCallBean.class);
                if (fabulouscallback != null) {
                    if (fabulouscallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_FABULOUS_SUCCESS);//成功
                    } else if (fabulouscallback.getStatus() == 10006) {
                        // Only status 0 counts as success; 10006 is routed to the TOKEN_LOST
                        // branch and its exitlogin call.
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
            }
        });
    }
    /**
     * Collect counterpart of fabulous for a type 2 row, with the same status routing but through
     * collectcallback and the INT_COLLECT codes. A successful "-1" ends with the row removed from
     * the list by setcollectinfo.
     */
    private void collect(String fanweiid,String status) {
        showProgressDialog(" 收藏中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getsourcecollectinfo(token,fanweiid,status,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("收藏", response);
                collectcallback = gson.fromJson(response, JavaCallBean.class);
                if (collectcallback != null) {
                    if (collectcallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);//成功
                    } else if (collectcallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
            }
        });
    }

    /**
     * 点赞、收藏设置状态
     * @param dianzanstatus 0--点赞，1---收藏
     */
    private void setcollectinfo(int dianzanstatus){
        // Runs only after a success message, so the row's flag still holds its state from before
        // the request and decides which way to flip. It indexes l_h with defaultposition, so it
        // needs a tap to have set that field first.
        SourceCollectInfoBean.DataBean dataBean = l_h.get(defaultposition);
        if (dianzanstatus == 0) {
            String isDianzan = dataBean.getIsLiked() + "";
            if (isDianzan.equalsIgnoreCase("1")) {//取消点赞

                dataBean.setIsLiked(0);
                // Example: a liked row with likeNum 5 becomes isLiked 0 with likeNum 4; the other
                // branch would take 5 to 6.
                dataBean.setLikeNum(dataBean.getLikeNum()-1);
                ToastUtils.toast(getActivity(), "取消点赞成功");
            } else {//点赞

                dataBean.setIsLiked(1);
                dataBean.setLikeNum(dataBean.getLikeNum()+1);
                ToastUtils.toast(getActivity(), "点赞成功");
            }
        } else {
            String isCollection = dataBean.getIsCollected() + "";
            if (isCollection.equalsIgnoreCase("1")) {//取消收藏

                dataBean.setIsCollected(0);
                dataBean.setCollectNum(dataBean.getCollectNum()-1);
                ToastUtils.toast(getActivity(), "取消收藏成功");
                // The uncollected row leaves the list, which is why its flag and count are updated
                // just before removal. Later rows shift up by one index.
                l_h.remove(defaultposition);
                modelTextCollectAdapter.setdata(l_h);
            } else {//收藏

                // Only the flag and count change here; the row is already in the list, so nothing
                // is inserted.
                dataBean.setIsCollected(1);
                dataBean.setCollectNum(dataBean.getCollectNum()+1);
                ToastUtils.toast(getActivity(), "收藏成功");

            }
        }
        // Redraws every row, which also shows the removal above.
        modelTextCollectAdapter.notifyDataSetChanged();
    }


    //名人名言
    private void fabulousmingren(String fanweiid,String status) {
        // Same reply handling as fabulous, against the like endpoint used for type 3 rows. Sharing
        // fabulouscallback and the INT_FABULOUS codes means its outcome is shown exactly like the
        // other types.
        showProgressDialog(" 处理中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getsourcefamousfabulousinfo(token,fanweiid,status,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("点赞", response);
                fabulouscallback = gson.fromJson(response, JavaCallBean.class);
                if (fabulouscallback != null) {
                    if (fabulouscallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_FABULOUS_SUCCESS);//成功
                    } else if (fabulouscallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
            }
        });
    }
    /**
     * Collect toggle for type 3 rows, routed through collectcallback and the INT_COLLECT codes
     * like collect.
     */
    private void collectmingren(String fanweiid,String status) {
        showProgressDialog(" 收藏中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getsourcefamouscollectinfo(token,fanweiid,status,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("收藏", response);
                collectcallback = gson.fromJson(response, JavaCallBean.class);
                if (collectcallback != null) {
                    if (collectcallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);//成功
                    } else if (collectcallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
            }
        });
    }
    //优美句子
    private void fabulousmeiju(String fanweiid,String status) {
        // Like toggle for type 4 rows. Status 0 patches defaultposition through setcollectinfo(0),
        // and 10006 goes to TOKEN_LOST.
        showProgressDialog(" 处理中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getsourcebeautifulsentencesfabulousinfo(token,fanweiid,status,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("点赞", response);
                fabulouscallback = gson.fromJson(response, JavaCallBean.class);
                if (fabulouscallback != null) {
                    if (fabulouscallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_FABULOUS_SUCCESS);//成功
                    } else if (fabulouscallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
            }
        });
    }
    /**
     * Collect toggle for type 4 rows, with the same routing; a failed request shows the fixed
     * fallback text because collectcallback keeps its earlier value or stays null.
     */
    private void collectmeiju(String fanweiid,String status) {
        showProgressDialog(" 收藏中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getsourcebeautifulsentencescollectinfo(token,fanweiid,status,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("收藏", response);
                collectcallback = gson.fromJson(response, JavaCallBean.class);
                if (collectcallback != null) {
                    if (collectcallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);//成功
                    } else if (collectcallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
            }
        });
    }
    //优美段落
    private void fabulousmeiduan(String fanweiid,String status) {
        // Like toggle for type 6 rows, with the same success, token and fault routing as the other
        // like methods.
        showProgressDialog(" 处理中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getsourcebeautifulparagraphfabulousinfo(token,fanweiid,status,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("点赞", response);
                fabulouscallback = gson.fromJson(response, JavaCallBean.class);
                if (fabulouscallback != null) {
                    if (fabulouscallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_FABULOUS_SUCCESS);//成功
                    } else if (fabulouscallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
            }
        });
    }
    /**
     * Collect toggle for type 6 rows, sharing collectcallback with the other collect methods.
     */
    private void collectmeiduan(String fanweiid,String status) {
        showProgressDialog(" 收藏中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getsourcebeautifulparagraphcollectinfo(token,fanweiid,status,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("收藏", response);
                collectcallback = gson.fromJson(response, JavaCallBean.class);
                if (collectcallback != null) {
                    if (collectcallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);//成功
                    } else if (collectcallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
            }
        });
    }
    //词语
    private void fabulousciyu(String fanweiid,String status) {
        // Like toggle for type 5 rows. The progress dialog opened here is closed by the success
        // and fault branches of mHandler; the TOKEN_LOST branch only calls exitlogin.
        showProgressDialog(" 处理中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getsourcetermsfabulousinfo(token,fanweiid,status,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("点赞", response);
                fabulouscallback = gson.fromJson(response, JavaCallBean.class);
                if (fabulouscallback != null) {
                    if (fabulouscallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_FABULOUS_SUCCESS);//成功
                    } else if (fabulouscallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);//失败
            }
        });
    }
    /**
     * Collect toggle for type 5 rows. As in every collect method, a successful "-1" reply leads to
     * setcollectinfo removing the row at defaultposition.
     */
    private void collectciyu(String fanweiid,String status) {
        showProgressDialog(" 收藏中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getsourtermscollectinfo(token,fanweiid,status,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("收藏", response);
                collectcallback = gson.fromJson(response, JavaCallBean.class);
                if (collectcallback != null) {
                    if (collectcallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);//成功
                    } else if (collectcallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COLLECT_FAULT);//失败
            }
        });
    }
}
