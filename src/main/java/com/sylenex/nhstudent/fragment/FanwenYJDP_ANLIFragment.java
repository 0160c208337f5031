/*
 * Renders each essay paragraph as a row of character cells, highlights the good phrases and puts
 * each phrase's number in a cell just before it. initViews reads the "good" and "yuan" lists and
 * the title from the arguments and finds the views. setdata needs those views: it sets the title
 * and starts a worker thread that builds l_cyg through setfanggedatas. The worker then posts
 * INT_UPLOADADAPTER, and mHandler attaches the adapter with l_cyg, so the list reaches the
 * RecyclerView only after it is fully built.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.ZhongkaoanliPingfenDesActivty;
import com.sylenex.nhstudent.adapter.C_yuanjudianpingfangge_anli_GoodAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CyuanGoodInfo;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.FanggeBean;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FanwenYJDP_ANLIFragment extends BaseFragment {


    private TextView tv_title;
    private RecyclerView mRecyclerView;
    private C_yuanjudianpingfangge_anli_GoodAdapter c_yuanjudianpingAdapter;
    private List<CyuanInfo> l_yuan = new ArrayList<>();
    private List<GoodwordsList> l_good;//优美词句
    private static final int INT_UPLOADADAPTER = 3;
    private String title = "";

    /**
     * This is the output of setfanggedatas, one entry per paragraph of l_yuan with its cell list.
     * The worker thread writes it, and mHandler reads it after the message arrives.
     */
    private List<CyuanGoodInfo> l_cyg=new ArrayList<>();
    @Override
    protected void initViews() {
        LogUtils.d("第一个fragment");
        try {
            ZhongkaoanliPingfenDesActivty.setChildObjectForPosition(mRootView,0);
        } catch (Exception e) {
            LogUtils.d(e.toString());
            LogUtils.d("第一个fragment异常");
            ZhongkaoanliPingfenDesActivty.setChildObjectForPosition(mRootView,0);
        }

        getdatafromintent();


        tv_title = (TextView) findViewById(R.id.tv_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);


    }

    @Override
    protected void setdata() {


        LogUtils.d("开始组合数据");
        tv_title.setText(title);

        // The cell building runs off the calling thread. Views are touched only in mHandler, never
        // inside this run method.
        new Thread(){
            @Override
            public void run() {
                super.run();
                LogUtils.d("l_good的长度===" + l_good.size());
                LogUtils.d("l_yuan最后的长度===" + l_yuan.size());
                setfanggedatas();
                mHandler.sendEmptyMessage(INT_UPLOADADAPTER);



            }
        }.start();


    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_liqizuowen_des_blue;
    }


    private void getdatafromintent() {
        Bundle bundle = getArguments();
        l_good = bundle.getParcelableArrayList("good");
        l_yuan = bundle.getParcelableArrayList("yuan");
        title = bundle.getString("title", "");


    }

    private void setfanggedatas() {
        //需要转换成格子的数据
        for (int a = 0; a < l_yuan.size(); a++) {


            CyuanInfo cyuaninfo = l_yuan.get(a);
            CyuanGoodInfo cyuangoodinfo = new CyuanGoodInfo(cyuaninfo.getCxb(), cyuaninfo.getCcontent(), cyuaninfo.getGet_sentence());
            String test = cyuaninfo.getCcontent();
            // The builder receives one character for each mark, so test stays in step with
            // l_fangge positions as marks are inserted.
            SpannableStringBuilder builder = new SpannableStringBuilder(test);


            //把原文每个字都放入格子中
            List<FanggeBean> l_fangge = new ArrayList<>();
            char[] arr = test.toCharArray();
            LogUtils.d("arr的长度======" + arr.length);
            for (int b = 0; b < arr.length; b++) {
                FanggeBean fangge = new FanggeBean();
                fangge.setStr_fangge(String.valueOf(arr[b]));
                fangge.setIsselected(false);
                l_fangge.add(fangge);
            }
            LogUtils.d("l_fangge的长度======" + l_fangge.size());

            //更改格子的背景颜色
            if (l_good != null && l_good.size() > 0) {
                for (int c = 0; c < l_good.size(); c++) {
                    if (l_good.get(c).getGparagraph().equalsIgnoreCase(cyuaninfo.getCxb())) {
                        String goodtest = l_good.get(c).getGcontent();
                        String markno = l_good.get(c).getIndex() + "";
                        LogUtils.d(c + "goodtest:" + goodtest);
                        LogUtils.d(c + "markno:" + markno);
                        if (!TextUtils.isEmpty(markno)) {


                            try {
                                //获取优美词句在本段中的起始位置
                                int testindex = test.indexOf(goodtest);
                                //更改格子颜色
                                if (testindex != -1) {
                                    // Cells from the phrase start up to its end are highlighted
                                    // before the mark cell goes in, so the mark cell itself stays
                                    // unselected. indexOf finds only the first occurrence, and a
                                    // phrase not in the text changes nothing.
                                    int testendindex = testindex + goodtest.length();
                                    for (int d = testindex; d < testendindex; d++) {
                                        l_fangge.get(d).setIsselected(true);
                                    }
                                    // Worked example: for the text "abcde" and the phrase "cd",
                                    // cells 2 and 3 are marked and the mark cell goes in at 2,
                                    // giving a b # c d e, while test becomes "ab\0cde". A later
                                    // phrase "e" is then found at 5, which is exactly its cell.
                                    testindex = test.indexOf(goodtest);
                                    // Inserts one cell for the whole mark before the phrase, and
                                    // the builder gets one placeholder character for it, so later
                                    // indexes stay on the cells. Any IndexOutOfBounds is caught
                                    // and logged, and that phrase is skipped.
                                    l_fangge.add(testindex, new FanggeBean(false, markno, true, false));
                                    //把优美词句的标号也一起放在文字中

                                    builder.insert(testindex, "\0");
                                    // test is refreshed from the builder so that the next phrase's
                                    // indexOf counts the placeholder characters of earlier marks.
                                    test = builder.toString();
                                }


                            } catch (Exception e) {

                                // On failure only the current phrase is skipped, and any cells
                                // already selected for it stay selected.
                                LogUtils.d("e==" + e.toString());

                            }
                        }
                    }
                }
            }

            //格子开头添加两个空格
            l_fangge.add(0, new FanggeBean(false, " ", false, false));
            // The two blank cells are added after all marking, so they shift no index used above,
            // and every row starts with two empty cells.
            l_fangge.add(0, new FanggeBean(false, " ", false, false));


            cyuangoodinfo.setL_fangge(l_fangge);
            l_cyg.add(cyuangoodinfo);
        }

    }

    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_UPLOADADAPTER:
                    // This runs on the looper of the thread that created the fragment, because the
                    // Handler was built without an explicit looper.
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    c_yuanjudianpingAdapter = new C_yuanjudianpingfangge_anli_GoodAdapter(getActivity(), l_cyg);
                    mRecyclerView.setAdapter(c_yuanjudianpingAdapter);
                    break;

            }
        }

        ;

    };

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // These lifecycle overrides only call the superclass and log.
        LogUtils.d("FanwenYJDP_ANLIFragment    onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("FanwenYJDP_ANLIFragment    onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("FanwenYJDP_ANLIFragment    onDestroy");
    }
}
