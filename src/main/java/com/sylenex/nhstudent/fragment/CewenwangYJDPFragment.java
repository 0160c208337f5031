/*
 * Builds a per-paragraph review of an essay from the fragment arguments. getdatafromintent reads
 * paragraphs, paragraph comments, good phrases, errors, ji entries and a title, and merges each
 * paragraph's comments into a CyuanInfo in l_yuan. initViews then gives good phrases sort keys and
 * 1-based numbers, numbers and reorders the errors, lets setl_errorinfosdes locate each error in
 * its paragraph, and groups phrases and errors per paragraph into l_all for
 * Yuanwendianping_BestAdapter. inittiji shows only the 题记 entries in a second list.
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
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.SortUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 原句点评
 */

public class CewenwangYJDPFragment extends BaseFragment {
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    private RecyclerView mRecyclerView;
    private Yuanwendianping_BestAdapter c_yuanjudianpingAdapter;
    private RecyclerView recyclerview_tiji;
    private TijiAdapter tijiAdapter;
    private TextView tv_title;
    /**
     * Filled in initViews with one entry per paragraph of l_yuan, in content order; this is what
     * the main adapter displays.
     */
    private List<YjdpAllInfo> l_all = new ArrayList<>();
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    /**
     * These stay null when their argument key is missing; l_good is null-checked wherever it is
     * used.
     */
    private List<ContentList> l_content;
    private List<MeiList> l_mei;
    private List<GoodwordsList> l_good;
    private List<ErrorList> l_error;
    private List<JiList> l_ji = new ArrayList<>();
    private String title = "";

    /**
     * Supplied through setviewpagerinfo; only when set before initViews is the root view
     * registered with it at position 0.
     */
    MyViewPagerOld viewpager_wrong;

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both codes redraw the main list, which needs initViews to have created the adapter.
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    c_yuanjudianpingAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_SUCCESS:
                    c_yuanjudianpingAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_liqizuowen_des;
    }

    @Override
    protected void setdata() {

    }

    @Override
    protected void initViews() {
        LogUtils.d("viewpager是否为null==0" + (viewpager_wrong != null));
        if (viewpager_wrong != null) {
            viewpager_wrong.setObjectForPosition(mRootView, 0);
        }

        // Must come first, since it fills l_content, l_good, l_error and l_yuan that everything
        // below reads.
        getdatafromintent();

        tv_title = (TextView) findViewById(R.id.tv_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (l_good != null && l_content != null) {
            // Example: paragraphs of lengths 10 and 20 give step 21; a phrase at offset 5 in the
            // second paragraph (i = 1) gets key 2 * 21 + 5 = 47, above every key of the first
            // paragraph, which range from 21 to 31.
            int step = 1;
            for (ContentList c : l_content) {
                if (c.getCcontent() != null) {
                    step = Math.max(step, c.getCcontent().length() + 1);
                }
            }
            for (int i = 0; i < l_content.size(); i++) {
                // Paragraph numbers are compared as integers here, so cxb and gparagraph must
                // parse as numbers.
                int icxb = Integer.parseInt(l_content.get(i).getCxb());
                String ccontent = l_content.get(i).getCcontent();
                for (int j = 0; j < l_good.size(); j++) {
                    int inow = Integer.parseInt(l_good.get(j).getGparagraph());
                    String gcontent = l_good.get(j).getGcontent();
                    if (icxb == inow) {
                        int istr_add = ccontent.indexOf(gcontent);
                        if (istr_add < 0) {
                            istr_add = ccontent.length();
                        }
                        // Sort key is paragraph position times step plus offset, where step
                        // exceeds every paragraph length, so keys never overlap the next
                        // paragraph; a phrase not found sorts at the end of its paragraph.
                        l_good.get(j).setStartindex((i + 1) * step + istr_add);
                    }
                }
            }

        }
        // The numbers given below follow whatever order l_good has after this call.
        if (l_good != null) SortUtils.getl_goodspaixu(l_good);
        //给序号
        if (l_good != null) {
            for (int i = 0; i < l_good.size(); i++) {
                LogUtils.d(i + "     l_good====" + l_good.get(i).getStartindex());
                l_good.get(i).setIndex(i + 1);
            }
        }

        // Errors are numbered in arrival order before the reordering below, so each keeps its
        // original number after it moves; the before and after log loops show this.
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

        // Swaps go into this copy while the loop compares entries of the unchanged l_error, so
        // earlier swaps don't change which pairs are compared.
        List<ErrorList> l_newerror = new ArrayList<>();
        if (l_error != null) {
            l_newerror.addAll(l_error);
        }

        if (l_error != null) {
            for (int i = 0; i < l_error.size(); i++) {
                String paragraph = l_error.get(i).getGet_location();
                String get_sentence = l_error.get(i).getGet_sentence();
                // Example: errors A, B, C at one location with sentence lengths 3, 5, 4; i=0 swaps
                // copy slots 0 and 1 giving B, A, C; i=1 finds nothing longer; i=2 swaps slots 2
                // and 1 giving B, C, A. The break limits each i to its first longer match.
                for (int j = 0; j < l_error.size(); j++) {
                    if (i != j) {
                        //这里判断 如果有地方相同，再判断句子长度，较短的与较长的互换
                        if (paragraph.equalsIgnoreCase(l_error.get(j).getGet_location())) {
                            if (get_sentence.length() < l_error.get(j).getGet_sentence().length()) {
                                //需要交换了
                                Collections.swap(l_newerror, i, j);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Same objects, new order; a missing errorlist becomes an empty list here, which the later
        // loops rely on as they read l_error unchecked.
        l_error = l_newerror;

        for (ErrorList errorList : l_error) {
            LogUtils.d("后bb的index=====" + errorList.getIndex());
        }


        // Needs l_yuan from getdatafromintent; it writes positions into the error objects that the
        // grouping below passes on to the adapter.
        setl_errorinfosdes();


        //循环遍历每个段落，拿到该段落对应的好词好句与错误
        for (int i = 0; i < l_yuan.size(); i++) {
            String cxb = l_yuan.get(i).getCxb();
            YjdpAllInfo yjdpAllInfo = new YjdpAllInfo();
            yjdpAllInfo.setCyuanInfo(l_yuan.get(i));
            //遍历找到  Goodwords
            List<GoodwordsList> l_newgood = new ArrayList<>();
            for (int j = 0; l_good != null && j < l_good.size(); j++) {
                GoodwordsList goodwordsList = l_good.get(j);
                // Matching is by case-insensitive string equality, and phrases keep their sorted
                // order within the paragraph.
                if (goodwordsList.getGparagraph().equalsIgnoreCase(cxb)) {
                    l_newgood.add(goodwordsList);
                }
            }
            yjdpAllInfo.setL_good(l_newgood);
            //遍历找到  ErrorList
            List<ErrorList> l_paragrapherror = new ArrayList<>();
            for (int j = 0; j < l_error.size(); j++) {
                ErrorList errorList = l_error.get(j);
                if (errorList.getGet_paragraph().equalsIgnoreCase(cxb)) {
                    l_paragrapherror.add(errorList);
                }
            }
            yjdpAllInfo.setL_error(l_paragrapherror);
            l_all.add(yjdpAllInfo);
        }
        c_yuanjudianpingAdapter = new Yuanwendianping_BestAdapter(getActivity(), l_all);
        mRecyclerView.setAdapter(c_yuanjudianpingAdapter);


        tv_title.setText(title);
        inittiji();
    }

    private void inittiji() {
        recyclerview_tiji = (RecyclerView) findViewById(R.id.recyclerview_tiji);
        if (l_ji != null && l_ji.size() > 0) {
            //先把不是题纪的去掉
            for (int i = l_ji.size() - 1; i >= 0; i--) {
                // The loop runs from the end so a removal doesn't shift entries not yet checked.
                if (!l_ji.get(i).getJname().equalsIgnoreCase("题记")) {
                    l_ji.remove(i);
                }
            }
        }

        if (l_ji != null && l_ji.size() > 0) {
            recyclerview_tiji.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerview_tiji.setLayoutManager(linearLayoutManager);
            tijiAdapter = new TijiAdapter(getActivity(), l_ji);
            recyclerview_tiji.setAdapter(tijiAdapter);
        } else {
            recyclerview_tiji.setVisibility(View.GONE);
        }
    }

    /**
     * Lists stay null for missing keys, and title falls back to an empty string.
     */
    private void getdatafromintent() {
        Bundle bundle = getArguments();
        l_content = bundle.getParcelableArrayList("content");
        l_mei = bundle.getParcelableArrayList("duanping");
        l_good = bundle.getParcelableArrayList("good");
        l_error = bundle.getParcelableArrayList("errorlist");
        l_ji = bundle.getParcelableArrayList("jilist");
        title = bundle.getString("title", "");
        LogUtils.d("开始组合数据");
        // Each paragraph gets one CyuanInfo; all l_mei comments for it are joined with newlines,
        // e.g. comments "A" then "B" for paragraph 2 give "A\nB".
        if (l_content != null && l_content.size() > 0) {
            for (int i = 0; i < l_content.size(); i++) {
                CyuanInfo cyuanInfo = new CyuanInfo();
                cyuanInfo.setCxb(l_content.get(i).getCxb());
                cyuanInfo.setCcontent(l_content.get(i).getCcontent());

                String cxb = l_content.get(i).getCxb();
                for (int j = 0; j < l_mei.size(); j++) {
                    if (l_mei.get(j).getGet_paragraph().equalsIgnoreCase(cxb)) {
                        if (TextUtils.isEmpty(cyuanInfo.getGet_sentence())) {
                            cyuanInfo.setGet_sentence(l_mei.get(j).getGet_sentence());
                        } else {
                            cyuanInfo.setGet_sentence(cyuanInfo.getGet_sentence() + "\n" + l_mei.get(j).getGet_sentence());
                        }
                    }
                }
                l_yuan.add(cyuanInfo);
            }
        }
        LogUtils.d("最后的长度===" + l_yuan.size());
    }


    /**
     * For each error whose get_paragraph matches a paragraph, stores where its sentence lies in
     * that paragraph and where the marked point falls. Example: text "ab. cd ef." and sentence "cd
     * ef." give start 4 and end 10; get_position "3" gives thiscontent_position 7, an empty one
     * gives 10.
     */
    private void setl_errorinfosdes() {

        for (int i = 0; i < l_yuan.size(); i++) {
            String cxb = l_yuan.get(i).getCxb();
            String ccontent = l_yuan.get(i).getCcontent();
            for (int j = 0; j < l_error.size(); j++) {
                if (l_error.get(j).getGet_paragraph().equalsIgnoreCase(cxb)) {
                    String get_sentence = l_error.get(j).getGet_sentence();
                    int istr_add = 0;
                    int iend = 0;
                    int iget_positionlengthstart = 0;
                    try {
                        //当前句子开始起止位置
                        istr_add = ccontent.indexOf(get_sentence);
                        iend = istr_add + get_sentence.length();
                        //计算出到时候在出问题点之前的取多长的数据
                        if (!TextUtils.isEmpty(l_error.get(j).getGet_position())) {
                            iget_positionlengthstart = Integer.parseInt(l_error.get(j).getGet_position());
                        } else {
                            iget_positionlengthstart = get_sentence.length();

                        }
                    } catch (Exception e) {
                        // Values reached before the exception are kept: a non-numeric get_position
                        // leaves the offset at 0, so thiscontent_position equals the start and
                        // get_position becomes "0".
                        LogUtils.d("异常信息" + e.toString());
                    }

                    l_error.get(j).setStart_paragraphposition(istr_add);
                    l_error.get(j).setEnd_paragraphposition(iend);
                    l_error.get(j).setThiscontent_position(istr_add + iget_positionlengthstart);
                    // Writes the offset back as text, so an empty get_position is replaced by the
                    // sentence length.
                    l_error.get(j).setGet_position(iget_positionlengthstart + "");

                    //重置插入标记
                    l_error.get(j).setStr_add("");
                    l_error.get(j).setIndex_add(-1);

                }
            }
        }
    }

    /**
     * Must be called before initViews for the registration at position 0 to take effect.
     */
    public void setviewpagerinfo(MyViewPagerOld viewpager_wrong) {
        this.viewpager_wrong = viewpager_wrong;

    }

}
