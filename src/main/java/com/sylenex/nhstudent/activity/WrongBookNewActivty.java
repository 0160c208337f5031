/*
 * Shows a list of wrong-question entries in a RecyclerView backed by HomeworkWrongAdapter.
 * initViews attaches the adapter, adds one locally built entry, then requests the wrong-question
 * subject list with the stored token. The response is parsed and reported to mHandler as
 * INT_CUOTI_SUCCESS or INT_CUOTI_FAULT. Neither handler branch touches the list, so l_h holds only
 * the local entry.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.HomeworkWrongAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CuotiSubjectListBean;
import com.sylenex.nhstudent.bean.ITypeBean;
import com.sylenex.nhstudent.bean.WrongBookBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.viewholder.BaseViewHolder;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class WrongBookNewActivty extends BaseActivity {

    private RecyclerView recyclerview;
    private HomeworkWrongAdapter homeworkWrongAdapter;
    /**
     * Passed to the adapter in initadapter and then given its single entry.
     */
    private List<WrongBookBean.data> l_h=new ArrayList<>();
    private List<CuotiSubjectListBean.Data> l_c;
    private CuotiSubjectListBean cuotiSubjectListBean;
    /**
     * Success means the body parsed and carried code 200; fault covers every other outcome.
     */
    public static final int INT_CUOTI_SUCCESS = 0x00;
    public static final int INT_CUOTI_FAULT=0x01;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_wrongbook_new;
    }


    @Override
    protected void setDate() {
       setHeadTitle("纠错本");
    }

    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_CUOTI_SUCCESS:

                    break;
                case INT_CUOTI_FAULT:

                    break;

            }
        }
    };

    @Override
    protected void initViews() {
       setBackShow(true);
        recyclerview=findViewById(R.id.recyclerview);
        initadapter();
        getwrongdatalist();
    }

    private void initadapter(){
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        homeworkWrongAdapter=new HomeworkWrongAdapter(this,l_h,new BaseViewHolder.OnItemClickCallBack() {
            @Override
            public void onItemClick(ITypeBean data) {
                // Every item opens HomeworkWrongDesActivty with no extras; the clicked item is not
                // passed on.
                Intent intent=new Intent(WrongBookNewActivty.this,HomeworkWrongDesActivty.class);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(ITypeBean data) {

            }
        });
        recyclerview.setAdapter(homeworkWrongAdapter);
        // The loop body runs once, for i = 0, so exactly one entry with 9 and "语文" is added.
        for (int i=0;i<1;i++){
            WrongBookBean.data data=new WrongBookBean.data(9,"语文");
            l_h.add(data);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getwrongdatalist(){
        OkHttptool.getcuotilist(PreferenceHelper.getInstance(getApplicationContext()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("获取错题科目列表成功==="+response);
                Gson gson=new Gson();
                // A body Gson cannot parse becomes null, so it falls through to the fault message
                // instead of throwing.
                try {
                    cuotiSubjectListBean=gson.fromJson(response,CuotiSubjectListBean.class);
                } catch (JsonParseException e) {
                    cuotiSubjectListBean=null;
                }
                // Success needs both a parsed object and a code of 200; a parsed body with any
                // other code counts as a fault.
                if (cuotiSubjectListBean!=null&&cuotiSubjectListBean.getCode()==200){
                    mHandler.sendEmptyMessage(INT_CUOTI_SUCCESS);
                }else{
                    mHandler.sendEmptyMessage(INT_CUOTI_FAULT);
                }

            }

            @Override
            public void onFailed() {
                LogUtils.d("获取推题的数据错误===");
                // A network failure sends the same fault message as an unusable body.
                mHandler.sendEmptyMessage(INT_CUOTI_FAULT);
            }
        });
    }
}
