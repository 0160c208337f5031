/*
 * Shows a paged, filterable list of term entries from the server and lets the user open an entry's
 * detail page, open a filter screen, and like or collect each entry. Network callbacks parse the
 * JSON with Gson and report the outcome to mHandler as message codes, and list changes are applied
 * in Runnables posted to that same handler. The shared list l_h, the page number and the filter
 * strings tie the steps together. Refresh, resume and a new filter reset the page to 1 and replace
 * the list, while load-more increments the page and appends to it. Like and collect taps record
 * the row in defaultposition, and that row's flag and count change only after the server confirms.
 */
package com.sylenex.nhstudent.fragment;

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
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.SourceSearchActivty;
import com.sylenex.nhstudent.activity.SourceTermsDesActivty;
import com.sylenex.nhstudent.adapter.SourceTermsAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.SourceTermsInfoBean;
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

public class Source_TermsFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private SourceTermsAdapter sourceTermsAdapter;
    /**
     * Codes sent to mHandler by the network callbacks. The 错题 pair reports the list fetch, the 点赞
     * and 收藏 pairs report like and collect toggles, and the +1 pair only logs or does nothing.
     */
    public static final int INT_WRONG_FAULT = 0;//错题 失败
    private static final int INT_WRONG_SUCCESS = 1;//错题 成功
    private static final int INT_SAY_NUM_SUCCESS = 2;//+1 成功
    private static final int INT_SAY_NUM_FAULT = 3;//+1 失败
    public static final int INT_FABULOUS_SUCCESS = 4;//点赞 成功
    private static final int INT_FABULOUS_FAULT = 5;//点赞 失败
    public static final int INT_COLLECT_SUCCESS = 6;//收藏 成功
    private static final int INT_COLLECT_FAULT = 7;//收藏 失败
    /**
     * Last parsed like and collect responses, kept as fields so the failure branches in
     * handleMessage can show the server's msg.
     */
    private JavaCallBean fabulouscallback;
    private JavaCallBean collectcallback;
    private SmartRefreshLayout refreshLayout;
    /**
     * Rows shown by the adapter. A page-1 result replaces this reference with the response list,
     * and later pages append to it, so code must read the field each time rather than keep its own
     * copy.
     */
    private List<SourceTermsInfoBean.DataBean> l_h = new ArrayList<>();
    private static final int TOKEN_LOST = 15;// token丢失
    private LinearLayout linear_screen;
    private TextView tv_screen,tv_grade,tv_category;
    private ImageView img_screen;
    private SourceTermsInfoBean sourceFamousInfoBean;
    /**
     * 1-based page number sent to the server. Refresh, resume and a filter result set it to 1, and
     * load-more increments it.
     */
    int page = 1;
    int rows = 5;
    /**
     * Filter values sent with each list request. They start empty and are overwritten from the
     * filter screen's result in onActivityResult.
     */
    String keyword = "";
    String categoryId = "";
    String gradeId = "";
    String themeId = "";
    String categoryname = "";
    String gradename = "";
    String themename = "";
    /**
     * Row index of the last like or collect tap, which setcollectinfo reads once the server
     * confirms. It stays -1 until a row is tapped.
     */
    private int defaultposition = -1;
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_source_terms;
    }

    @Override
    protected void initViews() {
        tv_grade = findViewById(R.id.tv_grade);
        tv_category = findViewById(R.id.tv_category);
        linear_screen = findViewById(R.id.linear_screen);
        tv_screen = findViewById(R.id.tv_screen);
        img_screen = findViewById(R.id.img_screen);
        refreshLayout =  findViewById(R.id.refreshLayout);
        mRecyclerView =  findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        //设置 Footer 为 球脉冲 样式
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built on the current l_h. Because a fetch may swap in a new list object,
        // each fetch also hands the new list to the adapter through setdata.
        sourceTermsAdapter = new SourceTermsAdapter(getActivity(), l_h,new SourceTermsAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SourceTermsDesActivty.class);
                Bundle bun =new Bundle();
                bun.putString("fanweiid",""+l_h.get(position).getId());
                intent.putExtras(bun);
                startActivity(intent);
            }

            @Override
            public void dianzan(int position) {
                // The success message carries no row, so the tapped position is stored here for
                // setcollectinfo to use later.
                defaultposition = position;
                String  isLiked  = ""+l_h.get(position).getIsLiked();
                String fanweiid = ""+l_h.get(position).getId();
                String status = "";
                // Status -1 asks the server to remove an existing like and 1 asks it to add one.
                // For example, isLiked 1 sends -1 and isLiked 0 sends 1. The value is turned into
                // a string first, so a numeric 1 also matches.
                if(isLiked.equalsIgnoreCase("1")){
                    status = "-1";
                }else{
                    status = "1";
                }
                fabulous(fanweiid, status);
            }
            @Override
            public void shoucang(int position) {
                defaultposition = position;
                String  isCollected  = ""+l_h.get(position).getIsCollected();
                String fanweiid = ""+l_h.get(position).getId();
                String status = "";
                // Same toggle rule as for likes: a row already collected sends -1, and any other
                // value sends 1.
                if(isCollected.equalsIgnoreCase("1")){
                    status = "-1";
                }else{
                    status = "1";
                }
                collect(fanweiid, status);
            }
        });
        mRecyclerView.setAdapter(sourceTermsAdapter);

        initupdataadapter();
    }
    @Override
    protected  void setdata(){
        initclick();
    }

    private void initclick(){
        linear_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SourceSearchActivty.class);
                Bundle bun = new Bundle();
                // The current keyword, category and grade are passed so the search screen can
                // start from them, while themeId is always sent empty. Request code 5000 is the
                // code onActivityResult checks for.
                bun.putString("type","5");
                bun.putString("keyword",keyword);
                bun.putString("categoryId",categoryId);
                bun.putString("gradeId",gradeId);
                bun.putString("themeId","");
                intent.putExtras(bun);
                startActivityForResult(intent,5000);
            }
        });
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates the
     * fragment. When that is the main thread, messages sent here from the network callbacks run
     * where views may be touched.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_FAULT://错题 失败
                    dismissProgressDialog();
                    break;
                case INT_WRONG_SUCCESS://错题 成功
                    dismissProgressDialog();
                    LogUtils.d("l_h的的长度==="+l_h.size());
                    sourceTermsAdapter.notifyDataSetChanged();
                    // Only a first-page result jumps back to the top; appended pages keep the
                    // current scroll position.
                    if(l_h.size()>0 && page == 1){
                        mRecyclerView.getLayoutManager().scrollToPosition(0);
                    }
                    break;
                case INT_SAY_NUM_SUCCESS://+1 成功
                    LogUtils.d("添加成功");
                    break;
                case INT_SAY_NUM_FAULT://+1 失败
                    break;
                case INT_FABULOUS_SUCCESS://点赞 成功
                    dismissProgressDialog();
                    // Argument 0 selects the like branch of setcollectinfo and 1 selects the
                    // collect branch.
                    setcollectinfo(0);
                    break;
                case INT_FABULOUS_FAULT://点赞 失败
                    dismissProgressDialog();
                    String msg_fav = "点赞失败！";
                    // The server's msg is shown when the response parsed and its msg is non-empty;
                    // otherwise the fixed text is used.
                    if(fabulouscallback!=null && !TextUtils.isEmpty(fabulouscallback.getMsg())){
                        msg_fav = fabulouscallback.getMsg();
                    }
                    ToastUtils.toast(getActivity(),msg_fav);
                    break;
                case INT_COLLECT_SUCCESS://收藏 成功
                    dismissProgressDialog();
                    setcollectinfo(1);
                    break;
                case INT_COLLECT_FAULT://收藏 失败
                    dismissProgressDialog();
                    String msg_col = "收藏失败！";
                    if(collectcallback!=null && !TextUtils.isEmpty(collectcallback.getMsg())){
                        msg_col = collectcallback.getMsg();
                    }
                    ToastUtils.toast(getActivity(),msg_col);
                    break;
                case TOKEN_LOST:// token丢失
                    // Every request routes server status 10006 here.
                    exitlogin();
                    break;
                default:break;
            }
        }
    };

    private void getwronghomework(){
        // Snapshot of page taken before the async call, so a refresh or load-more during the
        // request does not change whether this response replaces the list or is appended to it.
        final int requestPage = page;
        OkHttptool.getsourcetermslist(PreferenceHelper.getInstance(getActivity()).getToken(), "" + requestPage, keyword, gradeId, categoryId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的词语列表====="+string);
                List<SourceTermsInfoBean.DataBean> temp_data = new ArrayList<>();
                sourceFamousInfoBean = gson.fromJson(string, SourceTermsInfoBean.class);
                if(sourceFamousInfoBean==null){
                    mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                }else{
                    // Status 0 means success and 10006 a lost token; any other status counts as a
                    // failed fetch.
                    if(sourceFamousInfoBean.getStatus() == 0){
                        List<SourceTermsInfoBean.DataBean> data = sourceFamousInfoBean.getData();
                        final List<SourceTermsInfoBean.DataBean> finalTemp_data;
                        // A null or empty data list becomes a fresh empty list. On page 1 this
                        // clears the rows, and on later pages it appends nothing.
                        if(data == null || data.size()<1){
                            finalTemp_data = new ArrayList<>();
                        }else{
                            finalTemp_data = data;
                        }
                        // The list is changed in a Runnable posted to mHandler, so it is modified
                        // on the handler's thread, where the adapter also reads it. The success
                        // message is queued from inside the Runnable, so notifyDataSetChanged runs
                        // after the change.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (requestPage == 1) {
                                    Log.d("initData","刷新数据==="+l_h.size());
                                    // On page 1 the response list itself becomes the backing list,
                                    // replacing the old rows entirely.
                                    l_h = finalTemp_data;
                                    sourceTermsAdapter.setdata(l_h);
                                } else {
                                    l_h.addAll(finalTemp_data);
                                    sourceTermsAdapter.setdata(l_h);
                                    Log.d("initData","加载更多数据==="+l_h.size());
                                    // The elements are already copied into l_h, so clearing the
                                    // response list leaves the shown rows unchanged.
                                    finalTemp_data.clear();
                                }
                                mHandler.sendEmptyMessage(INT_WRONG_SUCCESS);
                            }
                        });
                    }else if(sourceFamousInfoBean.getStatus() == 10006){
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    }else{
                        mHandler.sendEmptyMessage(INT_WRONG_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                Log.d("onfailed","请求失败。。。。");
                mHandler.sendEmptyMessage(INT_WRONG_FAULT);
            }
        });
    }

    private void initupdataadapter(){
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");
                // The page is advanced before fetching. The footer is finished immediately, not
                // when the response arrives, so its spinner does not reflect request progress.
                page++;
                getwronghomework();
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                // A pull-to-refresh restarts at page 1 so the response replaces the list; the
                // header is likewise finished without waiting for the response.
                page = 1;
                getwronghomework();
                refreshLayout.finishRefresh(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The current filters are reloaded every time the fragment resumes, starting from page 1.
        page = 1;
        getwronghomework();
    }
    /**
     * Shows a progress dialog and sends a like toggle for one entry. The result comes back to
     * mHandler as a success, failure or token-lost code, and the success and failure branches
     * dismiss the dialog.
     */
    private void fabulous(String fanweiid,String status){
        showProgressDialog(" 处理中...");
        OkHttptool.getsourcetermsfabulousinfo(PreferenceHelper.getInstance(getActivity()).getToken(), fanweiid, status, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson =new GsonBuilder().create();
                LogUtils.e("点赞",string);
                // A response that parses to null is treated like a non-zero status and reported as
                // a failure.
                fabulouscallback = gson.fromJson(string, JavaCallBean.class);
                if(fabulouscallback!=null){
                    if(fabulouscallback.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_FABULOUS_SUCCESS);
                    }else if(fabulouscallback.getStatus()==10006){
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    }else{
                        mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
                    }
                }else{
                    mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
            }
        });
    }
    /**
     * Same flow as fabulous, for collecting: it shows a progress dialog, sends the collect request
     * and reports the outcome through mHandler.
     */
    private void collect(String fanweiid,String status){
        showProgressDialog(" 收藏中...");
        OkHttptool.getsourtermscollectinfo(PreferenceHelper.getInstance(getActivity()).getToken(), fanweiid, status, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson =new GsonBuilder().create();
                LogUtils.e("收藏",string);
                collectcallback = gson.fromJson(string, JavaCallBean.class);
                if(collectcallback!=null){
                    if(collectcallback.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);
                    }else if(collectcallback.getStatus()==10006){
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    }else{
                        mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                    }
                }else{
                    mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
            }
        });
    }
    /**
     * Applies a confirmed toggle to the row at defaultposition by flipping its flag and moving its
     * count by one. For example, a liked row with likeNum 7 becomes unliked with 6, and an unliked
     * row with 7 becomes liked with 8. The row is read from l_h when the message is handled, not
     * when the tap happened.
     */
    private void setcollectinfo(int type){
        SourceTermsInfoBean.DataBean dataBean = l_h.get(defaultposition);
        if(type==0){//点赞
            String  isLiked  = ""+dataBean.getIsLiked();
            if(isLiked.equalsIgnoreCase("1")){//1点赞 0未点赞
                dataBean.setIsLiked(0);
                dataBean.setLikeNum(dataBean.getLikeNum()-1);
                ToastUtils.toast(getActivity(),"取消点赞成功");
            }else{
                dataBean.setIsLiked(1);
                dataBean.setLikeNum(dataBean.getLikeNum()+1);
                ToastUtils.toast(getActivity(),"点赞成功");
            }
        }else{//收藏
            String  isCollected  = ""+dataBean.getIsCollected();
            if(isCollected.equalsIgnoreCase("1")){//1收藏 0未收藏
                dataBean.setIsCollected(0);
                dataBean.setCollectNum(dataBean.getCollectNum()-1);
                ToastUtils.toast(getActivity(),"取消收藏成功");
            }else{
                dataBean.setIsCollected(1);
                dataBean.setCollectNum(dataBean.getCollectNum()+1);
                ToastUtils.toast(getActivity(),"收藏成功");
            }
        }
        // The adapter is redrawn so the new flag and count appear immediately, without reloading
        // the page.
        sourceTermsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            if(requestCode ==5000){
                Bundle bundle = data.getExtras();
                keyword =  bundle.getString("keyword","");
                categoryId =  bundle.getString("categoryId","");
                gradeId =  bundle.getString("gradeId","");
                themeId =  bundle.getString("themeId","");
                categoryname =  bundle.getString("categoryname","");
                gradename =  bundle.getString("gradename","");
                themename =  bundle.getString("themename","");
            }

            LogUtils.d("传递的数据===="+keyword +"" +
                    " \n  "+categoryId+"  \n " +gradeId+"  \n " +themeId);
            // The grade and category names from the filter screen are shown as labels.
            tv_grade.setText(gradename);
            tv_category.setText(categoryname);
            // The 不限 texts mean no restriction, so those labels are shown in grey and any chosen
            // value in dark text.
            if(gradename.equalsIgnoreCase("不限年级")){
                tv_grade.setTextColor(getResources().getColor(R.color.color_999999));
            }else{
                tv_grade.setTextColor(getResources().getColor(R.color.color_333333));
            }
            if(categoryname.equalsIgnoreCase("不限类别")){
                tv_category.setTextColor(getResources().getColor(R.color.color_999999));
            }else{
                tv_category.setTextColor(getResources().getColor(R.color.color_333333));
            }

            // The filter button uses its plain look only when theme, category and grade are all
            // unrestricted; any real filter switches it to the highlighted background, text colour
            // and icon.
            if(themename.equalsIgnoreCase("不限文体")
                    && categoryname.equalsIgnoreCase("不限类别")
                    && gradename.equalsIgnoreCase("不限年级")){
                linear_screen.setBackgroundResource(R.drawable.bg_source_saixuan_select);
                tv_screen.setTextColor(getResources().getColor(R.color.color_333333));
                img_screen.setImageResource(R.drawable.icon_source_saixuan_select);
            }else{
                linear_screen.setBackgroundResource(R.drawable.bg_source_saixuan_selected);
                tv_screen.setTextColor(getResources().getColor(R.color.color_26e3a2));
                img_screen.setImageResource(R.drawable.icon_source_saixuan_selected);
            }
            // A changed filter restarts at page 1 so the filtered result replaces the old rows
            // instead of being appended.
            page = 1;
            getwronghomework();
        }
    }
}
