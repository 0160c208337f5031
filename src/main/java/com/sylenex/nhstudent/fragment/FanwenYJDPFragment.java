/*
 * Builds an essay paragraph by paragraph, with its good phrases numbered in reading order, and
 * shows it in a RecyclerView under a title. getdatafromintent is called from initViews before the
 * adapter exists. It reads the "content", "duanping" and "good" lists and the "title" from the
 * arguments. It gives each phrase a sort key from its paragraph and offset, then sorts and numbers
 * the phrases. Finally it merges each paragraph with its comment into l_yuan, and the adapter gets
 * l_yuan and l_good only after they are filled.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.TuijianfanweiPingfenDesActivty;
import com.sylenex.nhstudent.activity.ZhongkaoanliPingfenDesActivty;
import com.sylenex.nhstudent.adapter.C_yuanjudianpingfanggeAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.MeiList;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.SortUtils;

import java.util.ArrayList;
import java.util.List;

public class FanwenYJDPFragment extends BaseFragment {

    private TextView tv_title;
    private RecyclerView mRecyclerView;
    private C_yuanjudianpingfanggeAdapter c_yuanjudianpingAdapter;
    /**
     * Holds one entry for each paragraph of l_content, in the same order, and is filled once by
     * getdatafromintent.
     */
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    private List<GoodwordsList> l_good;//优美词句
    private List<MeiList> l_mei;
    private List<ContentList> l_content;
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    private String title="";

    @Override
    protected void initViews() {
        try {
            // If this call throws, the same view and position 0 go to
            // ZhongkaoanliPingfenDesActivty instead.
            TuijianfanweiPingfenDesActivty.setChildObjectForPosition(mRootView, 0);
        } catch (Exception e) {
            LogUtils.d(e.toString());
            ZhongkaoanliPingfenDesActivty.setChildObjectForPosition(mRootView, 0);
        }

        getdatafromintent();


        tv_title = (TextView) findViewById(R.id.tv_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        c_yuanjudianpingAdapter = new C_yuanjudianpingfanggeAdapter(getActivity(), l_yuan, l_good);
        mRecyclerView.setAdapter(c_yuanjudianpingAdapter);
        tv_title.setText(title);
    }

    @Override
    protected void setdata() {


    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_liqizuowen_des;
    }


    private void getdatafromintent() {
        Bundle bundle = getArguments();
        l_content = bundle.getParcelableArrayList("content");
        l_mei = bundle.getParcelableArrayList("duanping");
        l_good = bundle.getParcelableArrayList("good");
        title = bundle.getString("title", "");

        LogUtils.d("开始组合数据");
        //1.计算l_good中的startindex
        if (l_good != null && l_content != null) {
            // step ends up one more than the longest paragraph text and is at least 1. Paragraphs
            // with null text are skipped when measuring.
            int step = 1;
            for (ContentList c : l_content) {
                if (c.getCcontent() != null) {
                    step = Math.max(step, c.getCcontent().length() + 1);
                }
            }
            for (int i = 0; i < l_content.size(); i++) {
                // Paragraph and phrase numbers are strings that must parse as integers, or
                // parseInt throws NumberFormatException and the argument read stops there.
                int cxb = Integer.parseInt(l_content.get(i).getCxb());
                String ccontent = l_content.get(i).getCcontent();
                for (int a = 0; a < l_good.size(); a++) {
                    int gcxb = Integer.parseInt(l_good.get(a).getGparagraph());
                    String gcontent = l_good.get(a).getGcontent();
                    if (cxb == gcxb) {
                        // Paragraphs are counted from 1, so the first paragraph's keys start at
                        // step.
                        int startindex = i + 1;
                        // Example: with paragraphs of 10 and 7 characters, step is 11. A phrase at
                        // offset 3 in the first paragraph gets 1*11+3 = 14, and one at offset 0 in
                        // the second gets 2*11+0 = 22, so every key in the first paragraph sorts
                        // before every key in the second.
                        int indexs = ccontent.indexOf(gcontent);
                        if (indexs < 0) {
                            indexs = ccontent.length();
                        }
                        // Sort key is paragraph position times step plus offset in that paragraph,
                        // where step exceeds every paragraph length, so keys never overlap the
                        // next paragraph; a phrase not found sorts at the end of its paragraph.
                        startindex = startindex * step + indexs;
                        l_good.get(a).setStartindex(startindex);
                    }

                }
            }
        }
        //进行优美词句的排序
        SortUtils.getl_goodspaixu(l_good);
        //再循环数据，给优美词句编号
        if (l_good != null) {
            for (int a = 0; a < l_good.size(); a++) {
                LogUtils.d(a + "     l_good====" + l_good.get(a).getStartindex());
                // Numbers start at 1 and follow the list order that SortUtils leaves behind.
                l_good.get(a).setIndex(a + 1);
            }
        }


        //把数据整合，以段落为单位，把原文段落和评论整合在一起
        if (l_content != null && l_content.size() > 0) {


            for (int a = 0; a < l_content.size(); a++) {
                CyuanInfo cyuaninfo = new CyuanInfo();
                cyuaninfo.setCxb(l_content.get(a).getCxb());
                cyuaninfo.setCcontent(l_content.get(a).getCcontent());
                String cxb = l_content.get(a).getCxb();

                for (int b = 0; b < l_mei.size(); b++) {
                    // Here paragraph numbers are compared as strings, ignoring case, not as
                    // integers as above, so "01" and "1" do not match. If several comments share a
                    // paragraph, the last one wins.
                    if (l_mei.get(b).getGet_paragraph().equalsIgnoreCase(cxb)) {
                        cyuaninfo.setGet_sentence(l_mei.get(b).getGet_sentence());
                    }
                }
                l_yuan.add(cyuaninfo);
            }
        }


        LogUtils.d("最后的长度===" + l_yuan.size());
    }


    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    // Both message codes just redraw the adapter from the current l_yuan and
                    // l_good.
                    c_yuanjudianpingAdapter.notifyDataSetChanged();

                    break;
                case INT_WRONG_SUCCESS:
                    c_yuanjudianpingAdapter.notifyDataSetChanged();

                    break;

            }
        }

        ;

    };
}
