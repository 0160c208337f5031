/*
 * Builds a paragraph-by-paragraph review of a sample essay from the fragment arguments: paragraph
 * text, paragraph comments, good phrases and marked errors. initViews first calls
 * getdatafromintent, which turns each content paragraph into a CyuanInfo with its comments joined.
 * It then orders and numbers the good phrases, numbers the errors, and reorders errors that share
 * a location. Next, setl_errorinfosdes works out where each error sits in its paragraph. Each
 * paragraph is then wrapped in a YjdpAllInfo with its own phrases and errors for the main list,
 * and inittiji fills a second list from the "jilist" argument.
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
import com.sylenex.nhstudent.activity.ZhongkaoanliPingfenDesActivty;
import com.sylenex.nhstudent.adapter.TijiAdapter;
import com.sylenex.nhstudent.adapter.Yuanwendianping_anlierrorAdapter;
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

public class FanwenYJDP_ANLI_ERRORFragment extends BaseFragment {

    private TextView tv_title;
    private RecyclerView mRecyclerView;
    private RecyclerView recyclerview_tiji;
    private Yuanwendianping_anlierrorAdapter c_yuanjudianpingAdapter;
    private TijiAdapter tijiAdapter;

    /**
     * One entry per paragraph of l_yuan, in the same order; this is the list the main adapter
     * shows.
     */
    private List<YjdpAllInfo> l_all = new ArrayList<>();
    /**
     * Filled by getdatafromintent with one entry per "content" paragraph, in argument order,
     * before initViews uses it.
     */
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    private List<ContentList> l_content;
    private List<MeiList> l_mei;
    private List<GoodwordsList> l_good;
    private List<ErrorList> l_error;

    private List<JiList> l_ji = new ArrayList<>();


    private String title = "";


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_liqizuowen_des_anli_error;
    }

    @Override
    protected void initViews() {
        // Runs before the arguments are read; it hands this fragment's root view to the host
        // activity under position 0.
        ZhongkaoanliPingfenDesActivty.setChildObjectForPosition(mRootView,0);
        getdatafromintent();

        tv_title = (TextView) findViewById(R.id.tv_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        //按段落计算好词句的起始位置，用于排序
        if (l_good != null && l_content != null) {
            // Step is one more than the longest paragraph, so offsets from different paragraphs
            // never overlap. Example: paragraph lengths 10 and 30 give step 31, and a phrase found
            // at 5 in the second paragraph (i = 1) gets 5 + 2 * 31 = 67.
            int step = 1;
            for (ContentList c : l_content) {
                if (c.getCcontent() != null) {
                    step = Math.max(step, c.getCcontent().length() + 1);
                }
            }
            for (int i = 0; i < l_content.size(); i++) {
                // Paragraph numbers of both content and good phrases must be numeric strings,
                // because parseInt throws on anything else and nothing here catches it.
                int cparagraph = Integer.parseInt(l_content.get(i).getCxb());
                String ccontent = l_content.get(i).getCcontent();


                for (int j = 0; j < l_good.size(); j++) {
                    int gparagraph = Integer.parseInt(l_good.get(j).getGparagraph());
                    String gcontent = l_good.get(j).getGcontent();
                    if (cparagraph == gparagraph) {
                        int index = ccontent.indexOf(gcontent);
                        if (index < 0) {
                            index = ccontent.length();
                        }
                        // Adds (i + 1) * step as a paragraph offset, where step exceeds every
                        // paragraph length, so a phrase sorts after everything in the paragraphs
                        // before it. A phrase not found sorts at the end of its paragraph.
                        index = index + (i + 1) * step;
                        l_good.get(j).setStartindex(index);
                    }
                }
            }
        }
        // Sorting happens after start indexes are set, so numbering below follows reading order.
        // A null l_good is not sorted.
        if (l_good != null) SortUtils.getl_goodspaixu(l_good);


        //增加序号
        if (l_good != null) {
            for (int i = 0; i < l_good.size(); i++) {
                LogUtils.d(i + "     l_good====" + l_good.get(i).getStartindex());
                // Numbers start at 1 and follow the list order after sorting, so they match the
                // order phrases appear in the essay.
                l_good.get(i).setIndex(i + 1);
            }
        }
        if (l_error != null) {
            // Errors are numbered in argument order, before the swap below, so a swapped error
            // keeps its original number.
            for (int i = 0; i < l_error.size(); i++) {
                LogUtils.d(i + "     l_error====" + l_error.get(i).getStartindex());
                l_error.get(i).setIndex(i + 1);
            }
        }

        // l_error is never null here; a missing "errorlist" argument yields an empty list.
        for (ErrorList errorList : l_error) {
            LogUtils.d("前bb的index=====" + errorList.getIndex());

        }

        //同一位置的错误，把句子较长的调换到前面
        List<ErrorList> l_errortemp = new ArrayList<>();
        // Swaps are made on a copy while the comparisons read the unchanged l_error. Example: A
        // (location "3", sentence length 2) at 0 and B (location "3", length 5) at 1; at i = 0, B
        // is longer, so the copy becomes [B, A]; at i = 1, A is shorter, so nothing changes. B
        // still carries number 2 and A number 1.
        l_errortemp.addAll(l_error);
        if (l_error != null) {
            for (int i = 0; i < (l_error.size() - 0); i++) {
                String get_position = l_error.get(i).getGet_location();
                String errorstr = l_error.get(i).getGet_sentence();
                for (int j = 0; j < (l_error.size() - 0); j++) {
                    if (i != j && get_position.equalsIgnoreCase(l_error.get(j).getGet_location())) {
                        //到了重复的地方
                        if (errorstr.length() < l_error.get(j).getGet_sentence().length()) {
                            Collections.swap(l_errortemp, i, j);

                            // Only the first longer error at the same location is swapped in for
                            // position i.
                            break;
                        }


                    }
                }
            }
        }
        l_error = l_errortemp;

        for (ErrorList errorList : l_error) {
            LogUtils.d("后bb的index=====" + errorList.getIndex());

        }


        // Must run after the reordering, because the offsets are written onto the error objects
        // that the per-paragraph lists below hold.
        setl_errorinfosdes();

        for (int i = 0; i < l_yuan.size(); i++) {
            YjdpAllInfo yjdpAllInfo = new YjdpAllInfo();
            yjdpAllInfo.setCyuanInfo(l_yuan.get(i));


            String cxb = l_yuan.get(i).getCxb();
            List<GoodwordsList> l_good_thiscb = new ArrayList<>();
            // Matches paragraphs by their string number, case-insensitively; a null l_good yields
            // no matches.
            for (int j = 0; l_good != null && j < l_good.size(); j++) {
                GoodwordsList goodwordsList = l_good.get(j);
                if (goodwordsList.getGparagraph().equalsIgnoreCase(cxb)) {
                    l_good_thiscb.add(goodwordsList);
                }
            }
            yjdpAllInfo.setL_good(l_good_thiscb);


            List<ErrorList> l_error_thiscb = new ArrayList<>();
            // Errors keep their reordered sequence within each paragraph; an error whose paragraph
            // matches no content paragraph is not shown.
            for (int j = 0; j < l_error.size(); j++) {
                ErrorList errorList = l_error.get(j);
                if (errorList.getGet_paragraph().equalsIgnoreCase(cxb)) {
                    l_error_thiscb.add(errorList);
                }
            }
            yjdpAllInfo.setL_error(l_error_thiscb);
            l_all.add(yjdpAllInfo);
        }
        c_yuanjudianpingAdapter = new Yuanwendianping_anlierrorAdapter(getActivity(), l_all);
        mRecyclerView.setAdapter(c_yuanjudianpingAdapter);

        tv_title.setText(title);


        inittiji();

    }

    private void inittiji() {
        // Only entries with the one name checked below are kept; the list is hidden when none
        // remain or the argument is missing.
        recyclerview_tiji = (RecyclerView) findViewById(R.id.recyclerview_tiji);

        //只保留题记
        if (l_ji != null && l_ji.size() > 0) {
            // Walks backwards so that removing an entry does not shift the ones not yet visited.
            for (int i = l_ji.size() - 1; i >= 0; i--) {
                if (!l_ji.get(i).getJname().equalsIgnoreCase("题记")) {
                    l_ji.remove(i);
                }
            }
        }
        if (l_ji != null && l_ji.size() > 0) {
            recyclerview_tiji.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerview_tiji.setLayoutManager(layoutManager);
            tijiAdapter = new TijiAdapter(getActivity(), l_ji);
            recyclerview_tiji.setAdapter(tijiAdapter);
        } else {
            recyclerview_tiji.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setdata() {
    }

    private void getdatafromintent() {
        // Needs the arguments to be set; when "content" is non-empty, "duanping" must also be
        // present, because the comment loop reads it without a null check.
        Bundle bundle = getArguments();
        l_content = bundle.getParcelableArrayList("content");
        l_mei = bundle.getParcelableArrayList("duanping");
        l_good = bundle.getParcelableArrayList("good");
        l_error = bundle.getParcelableArrayList("errorlist");
        // A missing error list becomes empty, so the loops in initViews can run over it without
        // checks.
        if (l_error == null) {
            l_error = new ArrayList<>();
        }
        l_ji = bundle.getParcelableArrayList("jilist");
        title = bundle.getString("title", "");


        LogUtils.d("开始组合数据");
        if (l_content != null && l_content.size() > 0) {//先把每段原文初始化
            for (int i = 0; i < l_content.size(); i++) {
                CyuanInfo cyuanInfo = new CyuanInfo();
                cyuanInfo.setCxb(l_content.get(i).getCxb());
                cyuanInfo.setCcontent(l_content.get(i).getCcontent());

                String cxb = l_content.get(i).getCxb();
                // All comments for a paragraph are joined with line breaks in argument order; two
                // comments s1 and s2 for paragraph "2" give "s1\ns2".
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

    public static final int INT_WRONG_FAULT = 0x0;
    private static final int INT_WRONG_SUCCESS = 0x1;
    /**
     * Both message codes refresh the main list the same way, so a message must not arrive before
     * initViews has created the adapter.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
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

    //计算每个错误在所在段落中的位置
    private void setl_errorinfosdes() {
        // Only errors whose paragraph matches a content paragraph get offsets; any others keep
        // their argument values.
        for (int i = 0; i < l_yuan.size(); i++) {
            String cxb = l_yuan.get(i).getCxb();
            String ccontent = l_yuan.get(i).getCcontent();

            for (int j = 0; j < l_error.size(); j++) {
                if (l_error.get(j).getGet_paragraph().equalsIgnoreCase(cxb)) {

                    // These stay 0 when the sentence or paragraph text is null, because the
                    // exception is thrown before they are assigned.
                    int str_position = 0;
                    int startposition = 0;
                    int endposition = 0;
                    try {
                        String errorcontent = l_error.get(j).getGet_sentence();
                        // Start and end are set before the position is parsed, so an unparsable
                        // position keeps them and leaves str_position at 0. Example: paragraph
                        // "abcdef", sentence "cd" gives start 2 and end 4. A sentence that is not
                        // found gives start -1.
                        startposition = ccontent.indexOf(errorcontent);
                        endposition = startposition + errorcontent.length();

                        if (!TextUtils.isEmpty(l_error.get(j).getGet_position())) {//有位置
                            str_position = Integer.parseInt(l_error.get(j).getGet_position());

                        } else {//无位置
                            // With no position given, the mark goes at the end of the sentence:
                            // for "cd" at 2, str_position 2 gives 4 below.
                            str_position = errorcontent.length();
                        }
                    } catch (Exception e) {
                        LogUtils.d("异常信息" + e.toString());
                    }
                    l_error.get(j).setStart_paragraphposition(startposition);
                    l_error.get(j).setEnd_paragraphposition(endposition);

                    int startposition2 = startposition + str_position;
                    l_error.get(j).setThiscontent_position(startposition2);
                    // The position is written back as a string, so an empty position now holds the
                    // computed length.
                    l_error.get(j).setGet_position(str_position + "");
                    l_error.get(j).setStr_add("");
                    l_error.get(j).setIndex_add(-1);

                }
            }

        }
    }



}
