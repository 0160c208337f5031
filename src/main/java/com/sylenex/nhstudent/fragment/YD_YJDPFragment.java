/*
 * Builds a paragraph-by-paragraph view of a text with its comments, good words and errors, all
 * read from the fragment arguments. getdatafromintent strips spaces from each paragraph and merges
 * the paragraph comments into one CyuanInfo per paragraph in l_yuan. initViews then gives each
 * good word a sort key from its paragraph and offset, numbers the good words and errors, and hands
 * all three lists to the adapter. The Handler only refreshes that adapter, so it must not receive
 * messages before initViews has created it.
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
import com.sylenex.nhstudent.activity.YoudaoPingfenDesActivty;
import com.sylenex.nhstudent.adapter.C_yuanjudianpingfanggeAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.ErrorList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.MeiList;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class YD_YJDPFragment extends BaseFragment {
    /*
   显示点评的fragment
    */

    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;

    private TextView tv_title;
    private List<ContentList> l_content;
    private List<MeiList> l_mei;
    private List<GoodwordsList> l_good;
    private List<ErrorList> l_error;
    private C_yuanjudianpingfanggeAdapter c_yuanjudianpingAdapter;

    private RecyclerView mRecyclerView;


    private List<CyuanInfo> l_yuan = new ArrayList<>();
    private String title = "";


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_liqizuowen_des;
    }

    @Override
    protected void initViews() {


        // Registers this fragment's root view at slot 0 through a static method on the host
        // activity.
        YoudaoPingfenDesActivty.setChildObjectForPosition(mRootView, 0);


        // Must run before the loops below: it loads the lists and removes spaces, so the offsets
        // found later are measured in the space-free text.
        getdatafromintent();

        tv_title = (TextView) findViewById(R.id.tv_title);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //计算 好词
        if (l_good != null && l_content != null) {

            for (int i = 0; i < l_content.size(); i++) {
                // Paragraph numbers arrive as strings; parseInt throws NumberFormatException if a
                // cxb or gparagraph value is not a plain integer.
                int cxb = Integer.parseInt(l_content.get(i).getCxb());
                String ccontent = l_content.get(i).getCcontent();


                for (int j = 0; j < l_good.size(); j++) {
                    int gparagraph = Integer.parseInt(l_good.get(j).getGparagraph());//好词的段落
                    String gcontent = l_good.get(j).getGcontent();//好词的内容
                    if (cxb == gparagraph) {
                        int startindex = ccontent.indexOf(gcontent);

                        // The key is the 1-based list position times 100 plus the character
                        // offset. For example, a good word found at offset 7 in the second
                        // paragraph (i = 1) gets 207. If indexOf returns -1, the key becomes 199.
                        // Keys stay ordered by paragraph only while offsets stay below 100.
                        int startindex2 = (i + 1) * 100 + startindex;
                        l_good.get(j).setStartindex(startindex2);
                    }

                }

            }
        }

        if (l_good != null) {
            for (int i = 0; i < l_good.size(); i++) {

                LogUtils.d(i + "     l_good====" + l_good.get(i).getStartindex());

                // Indexes are 1-based and follow list order, not the startindex keys.
                l_good.get(i).setIndex((i + 1));

            }
        }
        if (l_error != null) {
            for (int i = 0; i < l_error.size(); i++) {

                LogUtils.d(i + "     l_good====" + l_error.get(i).getStartindex());

                l_error.get(i).setIndex((i + 1));

            }
        }
        // l_good and l_error are passed as they are and can be null when their keys are absent.
        c_yuanjudianpingAdapter = new C_yuanjudianpingfanggeAdapter(getActivity(), l_yuan, l_good, l_error);
        mRecyclerView.setAdapter(c_yuanjudianpingAdapter);
        tv_title.setText(title);
    }


    @Override
    protected void setdata() {


    }


    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Both message codes do the same thing: they redraw the list after the shared
                // lists have changed.
                case INT_WRONG_FAULT:
                    c_yuanjudianpingAdapter.notifyDataSetChanged();
                    break;

                case INT_WRONG_SUCCESS:
                    c_yuanjudianpingAdapter.notifyDataSetChanged();
                    break;

            }
        }
    };

    private void getdatafromintent() {
        Bundle bundle = getArguments();
        // Any of these lists is null if its key is absent; l_mei is used without a null check
        // below.
        l_content = bundle.getParcelableArrayList("content"); //对比的内容
        l_mei = bundle.getParcelableArrayList("duanping"); //段评
        l_good = bundle.getParcelableArrayList("good"); //好词
        l_error = bundle.getParcelableArrayList("errorlist"); //错误

        // An absent title leaves the header empty.
        title = bundle.getString("title", "");

        //去除content 里面的空格
        for (int i = 0; l_content != null && i < l_content.size(); i++) {
            String ccontent = l_content.get(i).getCcontent();
            ccontent = ccontent.replace(" ", "");
            l_content.get(i).setCcontent(ccontent);
        }


        //组合l_yuan数据
        LogUtils.d("开始组合数据");
        // Short-circuit &&: size() is not called when l_content is null.
        if (l_content != null && l_content.size() > 0) {
            for (int i = 0; i < l_content.size(); i++) {

                CyuanInfo cyuanInfo = new CyuanInfo();
                cyuanInfo.setCxb(l_content.get(i).getCxb());
                cyuanInfo.setCcontent(l_content.get(i).getCcontent());
                //找点评
                String cxb_dp = l_content.get(i).getCxb();
                // Comments whose paragraph matches cxb, ignoring case, are joined in l_mei order
                // with newlines. For example, for paragraph "2" with comments A and B, the result
                // is "A\nB". The first match is set directly, so the text does not start with a
                // newline.
                for (int j = 0; j < l_mei.size(); j++) {
                    if (l_mei.get(j).getGet_paragraph().equalsIgnoreCase(cxb_dp)) {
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

}
