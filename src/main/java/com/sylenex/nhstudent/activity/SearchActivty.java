/*
 * Runs a live keyword search over resource files and shows the results in a pull-to-refresh list.
 * Each non-empty text change stores the keyword and calls getonepdf, which sends the token, the
 * screen title with "/全部" appended, and the keyword. The callback parses the reply into
 * pdfListInfoBean and posts a message to mHandler. On success, setadapterdata repoints l_p to the
 * new list and gives it to the adapter. Tapping a row opens PdfviewForBase64Activty for that file,
 * and refresh and load-more repeat the current search.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PdfListNewPlusAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.PdfListInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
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

/*
* 搜索界面
* */
public class SearchActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes handled by mHandler; the success code is public and the failure code is
     * private, and both dismiss the progress dialog.
     */
    public static final int INT_GETPDF_SUCCESS = 2;
    private static final int INT_GETPDF_FAIULT = 3;

    private SearchView searchview;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    private PdfListNewPlusAdapter pdfListAdapter;
    /* 设置返回来的数据 */
    private PdfListInfoBean pdfListInfoBean;
    /**
     * Created as an ArrayList in initupdataadapter, then repointed to the list from each
     * successful response.
     */
    private List<PdfListInfoBean.Data> l_p;//l_p,这个是装着数据的容器集合
    /**
     * Paging counters: refresh resets page to 1 and each load-more adds one, so two load-mores
     * after a refresh give 3.
     */
    int page = 1;
    int rows = 5;
    //当前的搜索关键字
    String str_search = "";
    /**
     * Read from the intent in initViews; getonepdf sends it with "/全部" appended, so a title T is
     * sent as "T/全部".
     */
    String title="";

    @Override
    protected void setDate() {
        setHeadTitle("资料查询");
        // Listeners are attached here, after initViews has found the search view and created the
        // adapter.
        initclick();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        title=getIntent().getStringExtra("title");
        searchview= (SearchView) findViewById(R.id.searchview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        initupdataadapter();
    }


    private void initclick() {
        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView itself, since searching
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Every non-empty edit records the keyword and sends a request, so typing three
                // letters sends three requests. Clearing the text only hides the list and keeps
                // the old results and keyword.
                if(!TextUtils.isEmpty(newText)){
                    mRecyclerView.setVisibility(View.VISIBLE);
                    str_search = newText;
                    getonepdf(title, str_search);
                }else{
                    mRecyclerView.setVisibility(View.GONE);
                }
                return false;
            }
            });

        searchview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the view expands it into an editable field.
                searchview.setIconified(false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_search;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Success replaces the list contents, while failure leaves the current list as it is.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_GETPDF_SUCCESS:
                    dismissProgressDialog();
                    setadapterdata();
                    break;
                case INT_GETPDF_FAIULT:
                    dismissProgressDialog();

                    break;
            }
        }
    };


    /**
     * Sets up the refresh header and footer, the list layout, and the adapter, which is given l_p
     * and a row-click callback.
     */
    private void initupdataadapter() {
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // l_p 是装着数据的容器集合

        l_p = new ArrayList<>();
        // The cast holds because l_p was just created as an ArrayList.
        pdfListAdapter = new PdfListNewPlusAdapter(SearchActivty.this, (ArrayList<PdfListInfoBean.Data>) l_p, new PdfListNewPlusAdapter.GoodsCallBack() {
            @Override
            public void setcallbackimg(int position) {
                // Reads the field l_p at click time, so after setadapterdata repoints it, position
                // indexes the latest response's list.
                String downloadurl = l_p.get(position).getFileUrl();
                String downloadname = l_p.get(position).getFileName();
                LogUtils.d("downloadurl===" + downloadurl);
                Intent intent =new Intent();
                intent.setClass(SearchActivty.this, PdfviewForBase64Activty.class);
                // The viewer gets the file's URL and name, plus the current keyword as "subject"
                // and the screen title.
                intent.putExtra("download",downloadurl);
                intent.putExtra("downloadname",downloadname);
                intent.putExtra("subject",str_search);
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(pdfListAdapter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // Adds one to page and repeats the current keyword's search; the footer is closed
                // at once rather than when the response arrives.
                page++;
                getonepdf(title, str_search);
                refreshLayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Resets paging to the first page and repeats the current search; like load-more,
                // the header closes without waiting for the response.
                page = 1;
                getonepdf(title, str_search);
                refreshLayout.finishRefresh(true);
            }
        });
    }

    /**
     * Sends the search with the stored token, the title path and the keyword. Each callback
     * outcome becomes one message to mHandler, and a null parse or any code other than 200 counts
     * as failure.
     */
    private void getonepdf(String str_id, String str_search) {
        PreferenceHelper.getInstance(this).getStuid();
        OkHttptool.getsearchinfo(PreferenceHelper.getInstance(this).getToken(),str_id+"/全部", str_search, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(final String str_json) {
                 /* 这里走过来就是成功过了 */

                Gson mGson = new GsonBuilder().create();
                LogUtils.d("获取的 pdf 列表信息====" +str_json);
                pdfListInfoBean = mGson.fromJson(str_json, PdfListInfoBean.class);
                if (pdfListInfoBean == null) {
                    mHandler.sendEmptyMessage(INT_GETPDF_FAIULT);
                    return;
                }

                int int_code_now = pdfListInfoBean.getCode();

                if (int_code_now == 200) {
                    mHandler.sendEmptyMessage(INT_GETPDF_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_GETPDF_FAIULT);
                }
            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_GETPDF_FAIULT);
            }
        });

    }

    /**
     * Replaces l_p with the response's data list and hands that list to the adapter, so the
     * adapter and the row-click callback index the same list.
     */
    private void setadapterdata() {
        l_p=new ArrayList<>();
        l_p = pdfListInfoBean.getData();
        LogUtils.d("l_p的长度====" + l_p.size());
        pdfListAdapter.setDatas(l_p);
        LogUtils.d("l_p的长度====" + l_p.size());
    }
}
