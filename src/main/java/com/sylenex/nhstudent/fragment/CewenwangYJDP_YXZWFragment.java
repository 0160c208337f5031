/*
 * Turns the paragraph, remark, good-phrase, error and "jilist" lists passed in the fragment
 * arguments into one YjdpAllInfo row per paragraph for a RecyclerView, plus a second list holding
 * only 题记 entries. initViews drives every step in order: getdatafromintent reads the arguments and
 * builds l_yuan, good phrases get position keys and numbers, errors get numbers and a reorder,
 * setl_errorinfosdes fills in character offsets, and then per-paragraph grouping feeds the adapter
 * before inittiji builds the second list. The steps share the list fields, so l_yuan must be built
 * and l_error made non-null before the offset and grouping steps.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.CewenwangDes_YXZWActivty;
import com.sylenex.nhstudent.adapter.TijiAdapter;
import com.sylenex.nhstudent.adapter.Yuanwendianping_BestAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.ErrorList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.JiList;
import com.sylenex.nhstudent.bean.MeiList;
import com.sylenex.nhstudent.bean.YjdpAllInfo;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.SortUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CewenwangYJDP_YXZWFragment extends BaseFragment {
    private RecyclerView mRecyclerView;
    private TextView tv_title;
    //adapter相关
    private Yuanwendianping_BestAdapter c_yuanjudianpingAdapter;
    private List<YjdpAllInfo> l_all = new ArrayList<>();
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    private List<JiList> l_ji = new ArrayList<>();
    private List<GoodwordsList> l_good;
    private List<MeiList> l_mei;
    private List<ContentList> l_content;
    private List<ErrorList> l_error;
    private String title = "";
    private static final int INT_WRONG_SUCCESS = 1;
    public final static int INT_WRONG_FAULT = 0;//错误
    /**
     * Both message codes only refresh the adapter, so a message must not arrive before initViews
     * has created c_yuanjudianpingAdapter.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_SUCCESS:
                    c_yuanjudianpingAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_FAULT:
                    c_yuanjudianpingAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void initViews() {

        // Both getdatafromintent and the phrase keys below must run before the adapter is built,
        // because the grouping loop reads l_yuan, l_good and l_error.
        CewenwangDes_YXZWActivty.setChildObjectForPosition(mRootView, 0);
        getdatafromintent();
        tv_title = (TextView) findViewById(R.id.tv_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // Each phrase gets a key equal to its offset inside its paragraph plus (paragraph index +
        // 1) times step. For example, with paragraphs of lengths 10 and 4, step is 11, and a
        // phrase at offset 3 in the second paragraph gets 3 + 2 * 11 = 25. Paragraph and phrase
        // numbers go through Integer.parseInt, so a non-numeric cxb or gparagraph throws
        // NumberFormatException.
        if (l_good != null && l_content != null) {
            int step = 1;
            for (ContentList c : l_content) {
                if (c.getCcontent() != null) {
                    step = Math.max(step, c.getCcontent().length() + 1);
                }
            }
            for (int i = 0; i < l_content.size(); i++) {
                //先获取到该段落的内容
                int cxb_i = Integer.parseInt(l_content.get(i).getCxb());
                String content = l_content.get(i).getCcontent();
                for (int j = 0; j < l_good.size(); j++) {
                    int gxb_i = Integer.parseInt(l_good.get(j).getGparagraph());
                    String gcontent = l_good.get(j).getGcontent();
                    if (cxb_i == gxb_i) {
                        int it = content.indexOf(gcontent);//好词开始位置
                        if (it < 0) {
                            it = content.length();
                        }
                        // step exceeds every paragraph length, so keys never overlap the next
                        // paragraph; a phrase not found sorts at the end of its paragraph.
                        //添加排序的序号
                        l_good.get(j).setStartindex(it + (i + 1) * step);
                    }
                }
            }
        }
        // Numbers 1, 2, 3… are given after this call, so they follow the order the list has once
        // SortUtils.getl_goodspaixu returns.
        if (l_good != null) SortUtils.getl_goodspaixu(l_good);
        if (l_good != null) {
            for (int i = 0; i < l_good.size(); i++) {
                LogUtils.d(i + "     l_good====" + l_good.get(i).getStartindex());
                l_good.get(i).setIndex(i + 1);
            }
        }
        // Errors are numbered in the order they arrived, before the reorder below, so each entry
        // keeps its number when it moves.
        if (l_error != null) {
            for (int i = 0; i < l_error.size(); i++) {
                LogUtils.d(i + "     l_error====" + l_error.get(i).getStartindex());
                l_error.get(i).setIndex(i + 1);
            }
        }
        if (l_error != null) {
            for (ErrorList errorList : l_error) {
                LogUtils.d("前bb的index=====" + errorList.getIndex());
            }
        }
        // Swaps are applied to the copy while every comparison reads l_error, so each decision
        // uses the original order. For two errors at the same location with sentence lengths 3 and
        // 8 at positions 0 and 1, i=0 swaps them, and i=1 finds 8 < 3 false, so the longer
        // sentence comes first. get_location and get_sentence must be non-null.
        List<ErrorList> l_bb = new ArrayList<>();
        if (l_error != null) {
            l_bb.addAll(l_error);
        }
        if (l_error != null) {
            for (int i = 0; i < l_error.size(); i++) {
                String get_location1 = l_error.get(i).getGet_location();
                String get_sentence1 = l_error.get(i).getGet_sentence();
                for (int j = 0; j < l_error.size(); j++) {
                    if (i != j) {
                        String get_location2 = l_error.get(j).getGet_location();
                        if (get_location1.equalsIgnoreCase(get_location2)) {
                            //两个整分句的位置相同
                            String get_sentence2 = l_error.get(j).getGet_sentence();
                            if (get_sentence1.length() < get_sentence2.length()) {
                                Collections.swap(l_bb, i, j);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // When no error list was passed, this leaves l_error as an empty list, so the loops below
        // and setl_errorinfosdes can iterate it without a null check.
        l_error = l_bb;
        for (ErrorList errorList : l_error) {
            LogUtils.d("后bb的index=====" + errorList.getIndex());
        }

        setl_errorinfosdes();
        // Phrases and errors are matched to a paragraph by case-insensitive string equality with
        // cxb, and each keeps its order from the sorted or reordered list.
        for (int i = 0; i < l_yuan.size(); i++) {
            YjdpAllInfo bean = new YjdpAllInfo();
            bean.setCyuanInfo(l_yuan.get(i));
            String cxb = l_yuan.get(i).getCxb();
            List<GoodwordsList> lg = new ArrayList<>();
            for (int j = 0; l_good != null && j < l_good.size(); j++) {
                GoodwordsList goodwordsList = l_good.get(j);
                String gparagraph = goodwordsList.getGparagraph();
                if (gparagraph.equalsIgnoreCase(cxb)) {
                    lg.add(goodwordsList);
                }
            }
            bean.setL_good(lg);

            List<ErrorList> le = new ArrayList<>();
            for (int j = 0; j < l_error.size(); j++) {
                ErrorList errorList = l_error.get(j);
                String get_paragraph = errorList.getGet_paragraph();
                if (get_paragraph.equalsIgnoreCase(cxb)) {
                    le.add(errorList);
                }
            }
            bean.setL_error(le);
            l_all.add(bean);
        }
        c_yuanjudianpingAdapter = new Yuanwendianping_BestAdapter(getActivity(), l_all);
        mRecyclerView.setAdapter(c_yuanjudianpingAdapter);

        tv_title.setText(title);
        inittiji();

    }

    private TijiAdapter tijiAdapter;
    private RecyclerView recyclerview_tiji;

    /**
     * Walking backwards lets remove(i) drop non-题记 entries without shifting indexes not yet
     * visited. A null or emptied list hides the view.
     */
    private void inittiji() {
        // 标签数据集合
        recyclerview_tiji = (RecyclerView) findViewById(R.id.recyclerview_tiji);
        if (l_ji != null && l_ji.size() > 0) {
            for (int i = l_ji.size() - 1; i >= 0; i--) {
                if (l_ji.get(i).getJname().equalsIgnoreCase("题记")) {

                } else {
                    l_ji.remove(i);
                }
            }
        }
        if (l_ji != null && l_ji.size() > 0) {
            recyclerview_tiji.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerview_tiji.setLayoutManager(layoutManager);//这里用线性显示 类似于listview
            tijiAdapter = new TijiAdapter(getActivity(), l_ji);
            recyclerview_tiji.setAdapter(tijiAdapter);
        } else {
            recyclerview_tiji.setVisibility(View.GONE);
        }
    }


    /**
     * getArguments must be non-null, and l_mei must be non-null whenever content is non-empty.
     * Remark sentences for the same paragraph are joined with newlines in list order.
     */
    private void getdatafromintent() {
        Bundle bd = getArguments();

        l_content = bd.getParcelableArrayList("content");
        l_mei = bd.getParcelableArrayList("duanping");
        l_good = bd.getParcelableArrayList("good");
        l_error = bd.getParcelableArrayList("errorlist");
        l_ji = bd.getParcelableArrayList("jilist");
        title = bd.getString("title", "");
        LogUtils.d("开始组合数据");
        if (l_content != null && l_content.size() > 0) {
            for (int i = 0; i < l_content.size(); i++) {
                CyuanInfo bean = new CyuanInfo();
                bean.setCxb(l_content.get(i).getCxb());
                bean.setCcontent(l_content.get(i).getCcontent());
                String cxb = l_content.get(i).getCxb();
                for (int j = 0; j < l_mei.size(); j++) {
                    if (l_mei.get(j).getGet_paragraph().equalsIgnoreCase(cxb)) {
                        if (TextUtils.isEmpty(bean.getGet_sentence())) {
                            bean.setGet_sentence(l_mei.get(j).getGet_sentence());
                        } else {
                            bean.setGet_sentence(bean.getGet_sentence() + "\n" + l_mei.get(j).getGet_sentence());
                        }
                    }
                }
                l_yuan.add(bean);
            }
        }
        LogUtils.d("最后的长度===" + l_yuan.size());
    }

    /**
     * For each error in a paragraph, this sets start and end to the sentence's first match in the
     * paragraph, and sets the stored position to start plus get_position, or plus the sentence
     * length when get_position is empty. For content "abcdef", sentence "cd" and position "1",
     * that gives start 2, end 4 and position 3. An exception such as a non-numeric position is
     * logged, and whatever values were set before it are still written. A sentence that is not
     * found gives start -1.
     */
    private void setl_errorinfosdes() {
        for (int i = 0; i < l_yuan.size(); i++) {
            String cxb = l_yuan.get(i).getCxb();
            String ccontent = l_yuan.get(i).getCcontent();
            for (int j = 0; j < l_error.size(); j++) {
                if (l_error.get(j).getGet_paragraph().equalsIgnoreCase(cxb)) {
                    String yuanying = l_error.get(j).getGet_sentence();
                    //此处并没有去限定题文本中出现的位置的方法
                    int start = 0;
                    int end = 0;
                    int thiscontent_position = 0;
                    try {
                        start = ccontent.indexOf(yuanying);
                        end = start + yuanying.length();
                        if (!TextUtils.isEmpty(l_error.get(j).getGet_position())) {
                            thiscontent_position = Integer.parseInt(l_error.get(j).getGet_position());
                        } else {
                            thiscontent_position = yuanying.length();
                        }
                    } catch (Exception e) {
                        LogUtils.d("异常信息" + e.toString());
                    }
                    //当成同一个段落，来计算位置
                    l_error.get(j).setStart_paragraphposition(start);
                    l_error.get(j).setEnd_paragraphposition(end);
                    l_error.get(j).setThiscontent_position(start + thiscontent_position);
                    // The resolved offset is written back, so an empty get_position becomes the
                    // sentence length. str_add and index_add are reset for every matched error.
                    l_error.get(j).setGet_position(thiscontent_position + "");
                    l_error.get(j).setStr_add("");
                    l_error.get(j).setIndex_add(-1);
                }
            }
        }
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_liqizuowen_des;
    }

    @Override
    protected void setdata() {

    }


}
