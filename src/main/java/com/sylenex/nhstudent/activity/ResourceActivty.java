/*
 * Shows a resource list in a RecyclerView inside a SmartRefreshLayout with a radar header and a
 * ball-pulse footer. Pull-to-refresh and load-more both call gethomework, which replaces the list
 * with five empty MessageBean entries and hands it to resourceAdapter. Item delete and read
 * callbacks show a toast with the position. The read-all and delete-all buttons open a
 * MessageAlterDialog whose callback only logs.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ResourceAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ITypeBean;
import com.sylenex.nhstudent.bean.MessageBean;
import com.sylenex.nhstudent.utils.MessageAlterDialog;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.viewholder.BaseViewMessageHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ResourceActivty extends BaseActivity implements View.OnClickListener {
    private TextView tv_delall,tv_readed;
    private RecyclerView mRecyclerView;
    private ResourceAdapter resourceAdapter;
    /**
     * Backing list for resourceAdapter; gethomework replaces it with a new list object on each
     * call.
     */
    private List<MessageBean.data.datas> l_h=new ArrayList<>();

    private SmartRefreshLayout refreshLayout;//具有上啦下拉弹性RecyclerView
    public static  final int INT_SCHOOL_SUBJECT =0;
    private static final int INT_UPDATA=1;
    MessageAlterDialog messageAlterDialog_read;//读消息dialog
    MessageAlterDialog messageAlterDialog_del; //清除消息dialog
    /**
     * A message whose what equals INT_UPDATA redraws the adapter; other codes are ignored.
     */
    public Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==INT_UPDATA){
                resourceAdapter.notifyDataSetChanged();
            }
        }
    };
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_resource;
    }
    @Override
    protected void setDate() {
        setHeadTitle("资源列表");
        initclick();
    }
    @Override
    protected void initViews() {
        setBackShow(true);

        tv_readed=(TextView) findViewById(R.id.tv_readed);
        tv_delall=(TextView)findViewById(R.id.tv_delall);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));//设置 Header 为 贝塞尔雷达 样式
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));//设置 Footer 为 球脉冲 样式
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Callbacks receive items as ITypeBean; onItemClick casts back to the entry type this list
        // holds.
        resourceAdapter = new ResourceAdapter(this, l_h, new BaseViewMessageHolder.OnItemClickCallBack() {
            @Override
            public void onItemClick(ITypeBean iTypeBean) {
                MessageBean.data.datas ds=(MessageBean.data.datas) iTypeBean;
            }

            @Override
            public void onItemLongClick(ITypeBean ITypeBean) {

            }

            @Override
            public void onitemDel(ITypeBean ITypeBean,int position) {
                ToastUtils.toast(ResourceActivty.this,"删除"+position);
            }

            @Override
            public void onisReaded(ITypeBean ITypeBean,int position) {
                ToastUtils.toast(ResourceActivty.this,"已读"+position);
            }
        });
        mRecyclerView.setAdapter(resourceAdapter);
        // Refresh listeners are attached only after the adapter exists, because both listeners
        // call into resourceAdapter.
        initupdataadapter();
    }
    private void initclick() {
            tv_readed.setOnClickListener(this);
            tv_delall.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        switch (v.getId()){
            // The int given to MessageAlterDialog picks the dialog kind: 2 here for delete all, 1
            // below for read all, matching the comment beside each case.
            case R.id.tv_delall:
                  //删除全部
                    messageAlterDialog_del=new MessageAlterDialog(this,2, new MessageAlterDialog.MessageCallBack() {
                        @Override
                        public void messagecallback(int operation) {
                            Log.d("messageAlterDialog_del","messageAlterDialog_del");
                        }
                    });
                    messageAlterDialog_del.show();
                break;
            case R.id.tv_readed:
                    //已读全部
                messageAlterDialog_read=new MessageAlterDialog(this,1, new MessageAlterDialog.MessageCallBack() {
                    @Override
                    public void messagecallback(int operation) {
                        Log.d("messageAlterDialog_read","messageAlterDialog_read");
                    }
                });
                messageAlterDialog_read.show();

                break;
            default: break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 刷新和加载适配器
     */
    int page=1;
    int rows=10;
    /**
     * page starts at 1, grows by one on each load-more and resets to 1 on refresh. finishLoadMore
     * and finishRefresh run right after the synchronous gethomework call, so the footer or header
     * stops at once and always reports success.
     */
    private void initupdataadapter() {
        refreshLayout.setEnableLoadMore(true);//开启加载更多功能
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");
                page++;
                gethomework();
                layout.finishLoadMore(true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                page=1;
                gethomework();
                // Refresh calls notifyDataSetChanged after gethomework, while load-more does not.
                resourceAdapter.notifyDataSetChanged();
                layout.finishRefresh(true);
            }
        });
    }
    /**
     * 获取作业列表
     */
    private void gethomework() {
        // The progress dialog is shown and dismissed within the same synchronous call.
        showProgressDialog(" 信息获取中...");
        // A new list of five entries is built on every call, whatever page holds, so load-more
        // does not append. setDatas is needed because l_h now refers to a list the adapter was not
        // constructed with.
        l_h=new ArrayList<>();
        for (int i=0;i<5;i++){
            l_h.add(new MessageBean.data.datas());
        }
        resourceAdapter.setDatas(l_h);
        dismissProgressDialog();
    }

}
