/*
 * Lists the subjects in which the student has wrong questions, and opens one subject's details on
 * tap. initViews attaches an adapter over the empty l_c and starts the subject-list request. The
 * callback turns the result into a handler message. The handler runs on the main thread, closes
 * the dialog and, on success, hands the new list to the adapter. A tap sends that subject's name,
 * exam ids and count to HomeworkWrongDesFourActivty.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.WrongTiSubjectListAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CuotiSubjectListBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题的科目列表
 */
public class WrongBookThreeActivty extends BaseActivity {

    private RecyclerView recyclerview;
    private WrongTiSubjectListAdapter homeworkWrongAdapter;
    /**
     * Read by the click callback at tap time, so it must be the same list the adapter is showing.
     */
    private List<CuotiSubjectListBean.Data> l_c=new ArrayList<>();
    private CuotiSubjectListBean cuotiSubjectListBean;
    public static final int INT_CUOTI_SUCCESS = 0x00;
    public static final int INT_CUOTI_FAULT=0x01;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_wrongbook_new_three;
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
                    dismissProgressDialog();
                    // A successful response with no data leaves the old list in place. Otherwise
                    // l_c is replaced first, so later taps index into the list the adapter just
                    // received.
                    if (cuotiSubjectListBean.getData()!=null){
                        l_c=cuotiSubjectListBean.getData();
                        homeworkWrongAdapter.setdata(l_c);
                    }
                    break;
                case INT_CUOTI_FAULT:
                    dismissProgressDialog();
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
        homeworkWrongAdapter=new WrongTiSubjectListAdapter(this,l_c,new WrongTiSubjectListAdapter.AdapterCallBack() {
            @Override
            public void call(int postion) {
                // For example, a tap at position 2 reads l_c.get(2) and passes its subject, exaIds
                // array and count under "subject", "exaids" and "count".
                Intent intent=new Intent(WrongBookThreeActivty.this,HomeworkWrongDesFourActivty.class);
                Bundle bundle=new Bundle();
                bundle.putString("subject",l_c.get(postion).getSubject());
                bundle.putStringArray("exaids",l_c.get(postion).getExaIds());
                bundle.putInt("count",l_c.get(postion).getCount());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(homeworkWrongAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void getwrongdatalist(){
        // The dialog is closed on both handler messages. A body that cannot be parsed in onSuccess
        // sends the fault message.
        showProgressDialog("获取信息中...");
        OkHttptool.getcuotilist(PreferenceHelper.getInstance(getApplicationContext()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("获取错题科目列表成功==="+response);
                Gson gson=new Gson();
                try {
                    cuotiSubjectListBean=gson.fromJson(response,CuotiSubjectListBean.class);
                } catch (JsonParseException e) {
                    cuotiSubjectListBean=null;
                }
                // Only a parsed body with code 200 counts as success, so cuotiSubjectListBean is
                // non-null when the handler reads it on the success path.
                if (cuotiSubjectListBean!=null&&cuotiSubjectListBean.getCode()==200){
                    mHandler.sendEmptyMessage(INT_CUOTI_SUCCESS);
                }else{
                    mHandler.sendEmptyMessage(INT_CUOTI_FAULT);
                }

            }

            @Override
            public void onFailed() {
                LogUtils.d("获取推题的数据错误===");
                // A network failure takes the same fault path as an unusable body.
                mHandler.sendEmptyMessage(INT_CUOTI_FAULT);
            }
        });
    }
}
