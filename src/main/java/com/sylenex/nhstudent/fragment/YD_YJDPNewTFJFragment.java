/*
 * Shows an essay's paragraphs in a RecyclerView, with each paragraph's comments, good words and
 * errors taken from the fragment arguments. initViews first registers the root view with the
 * pager. It then calls getdatafromintent, which strips spaces from every paragraph and merges the
 * comments for each paragraph into l_yuan. After that, good-word offsets are recomputed where the
 * word is found in its paragraph, good words and errors are numbered from 1, and multi-part error
 * starts are shifted, all in place. The adapter gets l_yuan and the same good-word and error list
 * objects, and mHandler redraws it when an analysis result message arrives.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.YoudaoYWDPfanggeAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.MeiList;
import com.sylenex.nhstudent.bean.YoudaoErrorList;
import com.sylenex.nhstudent.custom.MyViewPager;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 有道原句点评
 */
public class YD_YJDPNewTFJFragment extends BaseFragment {

    /**
     * Paragraphs from the "content" argument; their text has spaces removed before any offset is
     * measured in it.
     */
    private List<ContentList> l_content;
    private List<MeiList> l_mei;
    private List<GoodwordsList> l_good;
    private List<YoudaoErrorList> l_error;
    private RecyclerView mRecyclerView;
    private YoudaoYWDPfanggeAdapter c_yuanjudianpingAdapter;
    MyViewPager viewpager_wrong;
    private static final int INT_WRONG_SUCCESS = 1;
    /**
     * Serves both as this page's pager position and as the failure code that mHandler handles.
     */
    public static final int INT_WRONG_FAULT = 0;  //有道分析
    /**
     * One combined row per paragraph (number, text and joined comments), filled by
     * getdatafromintent and shown by the adapter.
     */
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    private String title = "";
    private TextView tv_title;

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
        // The pager only receives this root view if setviewpagerinfo was called before initViews.
        if (viewpager_wrong != null) {
            viewpager_wrong.setObjectForPosition(mRootView, INT_WRONG_FAULT);
        }

        // Must run before the loops below, because they read the lists it loads and measure
        // offsets in the space-stripped text it produces.
        getdatafromintent();

        tv_title = (TextView) findViewById(R.id.tv_title);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //修改好词的位置的值,组合的position=段落位置*100+在段落中的位置
        if (l_good != null && l_content != null) {
            // Only good words whose gparagraph equals cxb as an integer are considered, so both
            // values must parse as integers. The multiplier uses the list position rather than
            // cxb: a word at offset 7 in the second paragraph gets (1 + 1) * 100 + 7 = 207.
            for (int i = 0; i < l_content.size(); i++) {
                int cxb = Integer.parseInt(l_content.get(i).getCxb());//段落
                String gcontent = l_content.get(i).getCcontent();

                for (int j = 0; j < l_good.size(); j++) {
                    int gparagraph = Integer.parseInt(l_good.get(j).getGparagraph());
                    String gcontent2 = l_good.get(j).getGcontent();

                    if (cxb == gparagraph) {
                        // Finds only the first occurrence, measured in the space-stripped
                        // paragraph.
                        int gstartindex = gcontent.indexOf(gcontent2);
                        // A good word that is not found in its paragraph keeps whatever startindex
                        // it already had.
                        if (gstartindex >= 0) {
                            l_good.get(j).setStartindex((i + 1) * 100 + gstartindex);//改后的值
                        }
                    }
                }
            }
        }


        if (l_good != null) {
            for (int i = 0; i < l_good.size(); i++) {
                LogUtils.d(i + "     l_good====" + l_good.get(i).getStartindex());

                // Numbering is 1-based and follows list order, not startindex.
                l_good.get(i).setIndex(i + 1);
            }
        }

        if (l_error != null) {
            for (int i = 0; i < l_error.size(); i++) {
                LogUtils.d(i + "     l_good====" + l_error.get(i).getStartindex());

                // Errors are numbered 1-based in list order, the same way as good words.
                l_error.get(i).setIndex(i + 1);
            }

            //一条错误有多个说明时,后面说明的起始位置按前面说明的长度顺移
            for (int j = 0; j < l_error.size(); j++) {
                List<YoudaoErrorList.ErrorInfos> errorInfos = l_error.get(j).getErrorInfos();

                if (errorInfos != null) {
                    if (errorInfos.size() > 1) {
                        // Each description takes its length plus two characters, so every later
                        // info is moved past all earlier descriptions. Example: descriptions of
                        // length 4 and 3 give begin = 6, the second info's start 10 becomes 16,
                        // begin grows to 11, and a third info would move by 11. Lists with zero or
                        // one info stay unchanged.
                        int begin = errorInfos.get(0).getErrortypedes().length() + 2;
                        for (int i = 1; i < errorInfos.size(); i++) {
                            errorInfos.get(i).setOrgChunkStart(errorInfos.get(i).getOrgChunkStart() + begin);
                            begin = begin + errorInfos.get(i).getErrortypedes().length() + 2;
                        }
                        // Stores the same list object that was just changed in place.
                        l_error.get(j).setErrorInfos(errorInfos);
                    }
                }
            }


        }


        // Created after the adjustments so that it sees the final offsets and indices; it holds
        // the live lists, so later changes appear after notifyDataSetChanged.
        c_yuanjudianpingAdapter = new YoudaoYWDPfanggeAdapter(getActivity(), l_yuan, l_good, l_error);
        mRecyclerView.setAdapter(c_yuanjudianpingAdapter);

        tv_title.setText(title);
    }

    //获取数据
    private void getdatafromintent() {
        // Needs an arguments Bundle. An absent content, good or error list comes back null and is
        // skipped by the null checks.
        Bundle arguments = getArguments();
        l_content = arguments.getParcelableArrayList("content");
        l_mei = arguments.getParcelableArrayList("duanping");
        l_good = arguments.getParcelableArrayList("good");
        l_error = arguments.getParcelableArrayList("errorlist");
        title = arguments.getString("title", "");

        for (int i = 0; l_content != null && i < l_content.size(); i++) {
            String content = l_content.get(i).getCcontent();
            // Only ordinary spaces are removed. The stored text and the good-word offsets both use
            // this stripped form.
            content = content.replace(" ", "");
            l_content.get(i).setCcontent(content);
        }


        LogUtils.d("开始组合数据");
        //开始组合数据
        if (l_content != null && l_content.size() > 0) {
            for (int i = 0; i < l_content.size(); i++) {
                CyuanInfo c_data = new CyuanInfo();
                c_data.setCxb(l_content.get(i).getCxb());
                c_data.setCcontent(l_content.get(i).getCcontent());

                String position = l_content.get(i).getCxb();
                // Comments are matched by comparing get_paragraph with cxb as text, ignoring case.
                // All matches are joined with newlines in list order, and a paragraph with no
                // match keeps an unset sentence.
                for (int j = 0; j < l_mei.size(); j++) {
                    if (l_mei.get(j).getGet_paragraph().equalsIgnoreCase(position)) {
                        // TextUtils.isEmpty treats null and "" alike, so the first match is stored
                        // without a leading newline.
                        if (TextUtils.isEmpty(c_data.getGet_sentence())) {
                            c_data.setGet_sentence(l_mei.get(j).getGet_sentence());
                        } else {
                            String content2 = c_data.getGet_sentence() + "\n" + l_mei.get(j).getGet_sentence();
                            c_data.setGet_sentence(content2);
                        }
                    }
                }


                l_yuan.add(c_data);
            }
        }

        LogUtils.d("最后的长度===" + l_yuan.size());
    }

    /**
     * Takes effect only when called before initViews.
     */
    public void setviewpagerinfo(MyViewPager viewpager_crow) {
        this.viewpager_wrong = viewpager_crow;
    }

    /**
     * Assumes messages arrive after initViews has created the adapter. Both known codes only
     * redraw the current lists, and any other code is ignored.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_SUCCESS:  //错误分析成功
                    c_yuanjudianpingAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_FAULT:  //错误分析失败
                    c_yuanjudianpingAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };
}
