/*
 * Shows a text paragraph by paragraph under a title. initViews registers the root view as child 0
 * of CewenwangDesForTestActivty and reads the "content", "duanping" and "good" lists and the title
 * from the arguments. It joins each content paragraph with its matching MeiList sentence into
 * CyuanInfo rows and shows them through a C_yuanjudianpingAdapter. The "good" list goes to the
 * adapter unchanged, and mHandler only makes the adapter redraw.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.CewenwangDesForTestActivty;
import com.sylenex.nhstudent.adapter.C_yuanjudianpingAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CewenwangInfoBean;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CewenwangYJDPTestFragment extends BaseFragment {
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;

    private List<CewenwangInfoBean.Data.ContentList> l_content;
    private List<CewenwangInfoBean.Data.MeiList> l_mei;
    private List<CewenwangInfoBean.Data.goodwordsList> l_good;
    private RecyclerView mRecyclerView;
    private TextView tv_title;
    private C_yuanjudianpingAdapter c_yuanjudianpingAdapter;
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    private String title = "";

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_liqizuowen_des;
    }

    @Override
    protected void initViews() {
        CewenwangDesForTestActivty.setChildObjectForPosition(mRootView, 0);
        // Must come before the adapter is created, since it fills l_yuan and sets l_good and
        // title.
        getdatafromintent();
        tv_title = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_yuanjudianpingAdapter = new C_yuanjudianpingAdapter(getActivity(),l_yuan, l_good);
        mRecyclerView.setAdapter(c_yuanjudianpingAdapter);
        tv_title.setText(title);
    }

    @Override
    protected void setdata() {

    }

    private void getdatafromintent() {
        Bundle b = getArguments();
        l_content = b.getParcelableArrayList("content");
        l_mei = b.getParcelableArrayList("duanping");
        l_good = b.getParcelableArrayList("good");
        title = b.getString("title", "");
        //下面组合数据
        LogUtils.d("开始组合数据");

        // With no content the row list stays empty. With content, l_mei must be non-null, since
        // its size is read for each paragraph.
        if (l_content != null && l_content.size() > 0) {
            for (int i = 0; i < l_content.size(); i++) {
                CyuanInfo cyuanInfo = new CyuanInfo();
                cyuanInfo.setCxb(l_content.get(i).getCxb());
                cyuanInfo.setCcontent(l_content.get(i).getCcontent());
                String temp_cxb = l_content.get(i).getCxb();
                // Every MeiList entry whose get_paragraph equals this paragraph's cxb, ignoring
                // case, overwrites the sentence, so the last match wins. For example, take
                // paragraphs with cxb "1" and "2" and entries for paragraphs "1", "1" and "3":
                // paragraph 1 gets the second entry's sentence and paragraph 2 gets none.
                for (int j = 0; j < l_mei.size(); j++) {
                    if (l_mei.get(j).getGet_paragraph().equalsIgnoreCase(temp_cxb)) {
                        cyuanInfo.setGet_sentence(l_mei.get(j).getGet_sentence());
                    }
                }
                // l_yuan is only appended to and never cleared, so running this method again would
                // add every paragraph a second time.
                l_yuan.add(cyuanInfo);
            }
        }
        LogUtils.d("最后的长度===" + l_yuan.size());
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case INT_WRONG_FAULT:
                    c_yuanjudianpingAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_SUCCESS:
                    c_yuanjudianpingAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

}
