/*
 * Lists the PDF files available for one title and subject, both taken from the fragment arguments,
 * with pull-to-refresh and load-more, and opens PdfviewForBase64Activty for a tapped row.
 * initViews reads the arguments and builds the refresh layout and the adapter, and setdata then
 * fires the first request. getonepdf parses the reply inside the network callback and only posts a
 * message. mHandler then closes the progress dialog and, on success, swaps the adapter's list.
 * Refresh and load-more both rerun the same request after adjusting the page counter.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.PdfviewForBase64Activty;
import com.sylenex.nhstudent.adapter.PdfListNewPlusAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.PdfDownLoadBean;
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

//展示出来可下载的pdf
public class PdflineFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    /**
     * Rows currently shown. setadapterdata replaces this list with each successful reply's list,
     * and the row callback reads the field, so a tapped position refers to the latest list.
     */
    private List<PdfListInfoBean.Data> l_p;
    private PdfListNewPlusAdapter pdfListAdapter;
    private SmartRefreshLayout refreshLayout;

    int page = 1;//加载到第几页
    int rows = 10;//每一页加载的条数
    String str_subject = "";
    String title = "";
    /**
     * Overwritten from MainHomeFragment.getDefault_status() at the start of each request.
     */
    int status = 1;

    public PdflineFragment() {
    }

    public PdflineFragment(Fragment fragment) {

    }

    private PdfListInfoBean pdfListInfoBean;
    private int loadstatus = 0;
    private static final int INT_GETPDF_FAIULT = 3;
    public static final int INT_GETPDF_SUCCESS = 2;
    /**
     * Created at field initialisation, so adapter updates run on the thread that constructed the
     * fragment rather than inside the network callback.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A failure only closes the dialog, so the list keeps whatever it showed before.
                case INT_GETPDF_FAIULT:
                    dismissProgressDialog();
                    break;
                case INT_GETPDF_SUCCESS:
                    dismissProgressDialog();
                    setadapterdata();
                    break;
            }
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.home_fragment_pdfinfo;
    }

    @Override
    protected void initViews() {
        // Both fall back to an empty string when the argument is missing. They are reused for
        // every request and passed on to the viewer.
        title = getArguments().getString("title", "");
        str_subject = getArguments().getString("subject", "");
        LogUtils.d("传递过来的数据===" + title);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        l_p = new ArrayList<>();
        pdfListAdapter = new PdfListNewPlusAdapter(getActivity(), l_p, new PdfListNewPlusAdapter.GoodsCallBack() {
            @Override
            public void setcallbackimg(int pos) {
                // Sends the row's file URL as "download" and its file name as "downloadname",
                // together with this fragment's subject and title.
                final String URL = l_p.get(pos).getFileUrl();
                final String name = l_p.get(pos).getFileName();
                LogUtils.d("downloadurl===" + URL);
                Intent intent = new Intent();
                intent.setClass(getActivity(), PdfviewForBase64Activty.class);
                String str = URL;
                intent.putExtra("download", str);
                intent.putExtra("downloadname", name);
                intent.putExtra("subject", str_subject);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(pdfListAdapter);
        initupdataadapter();
    }

    @Override
    protected void setdata() {
        getonepdf(title, str_subject);
    }


    /**
     * Takes the list from the last parsed reply, which getonepdf stores in pdfListInfoBean before
     * it posts the success message.
     */
    private void setadapterdata() {
        l_p = new ArrayList<>();
        l_p = pdfListInfoBean.getData();
        pdfListAdapter.setDatas(l_p);
    }


    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");
                // The page counter goes up by one and the same title and subject are requested
                // again. The footer is closed right after the request starts, not when its reply
                // arrives.
                page++;
                getonepdf(title, str_subject);
                refreshlayout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // A refresh resets the counter to page 1 before requesting.
                page = 1;
                getonepdf(title, str_subject);
                refreshlayout.finishRefresh(true);
            }
        });
    }

    /**
     * Sends the token with the title and subject. A reply that fails to parse, or whose code is
     * not 200, posts the failure message. Only code 200 posts the success message, which leads
     * setadapterdata to read pdfListInfoBean.
     */
    private void getonepdf(String docname, String category) {
        status = MainHomeFragment.getDefault_status();
        PreferenceHelper.getInstance(getActivity()).getStuid();
        OkHttptool.getpdfinfosfordown(PreferenceHelper.getInstance(getActivity()).getToken(), docname, category, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的 pdf 列表信息====" + data);
                try {
                    pdfListInfoBean = gson.fromJson(data, PdfListInfoBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_GETPDF_FAIULT);
                    return;
                }
                if (pdfListInfoBean.getCode() == 200) {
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

    //下载pdf
    private void downloadpdf(String downloadurl) {
        // Calls OkHttptool.getpdfinfoBase64 with the token and the given URL. On success it parses
        // the reply into PdfDownLoadBean and reads its nested data string. A failed request posts
        // the same failure message as the list request, which only closes the dialog.
        status = MainHomeFragment.getDefault_status();
        PreferenceHelper.getInstance(getActivity()).getStuid();
        OkHttptool.getpdfinfoBase64(PreferenceHelper.getInstance(getActivity()).getToken(), downloadurl, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的 pdf 下载的信息====" + data);
                PdfDownLoadBean pdfdownloadbean = gson.fromJson(data, PdfDownLoadBean.class);
                String showBase64 = pdfdownloadbean.getData().getData();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_GETPDF_FAIULT);
            }
        });
    }

}
