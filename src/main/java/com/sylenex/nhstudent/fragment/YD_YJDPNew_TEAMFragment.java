/*
 * Turns one essay's review data, passed as fragment arguments, into a per-paragraph list in a
 * RecyclerView. initViews hands the root view to the hosting activity. getdatafromintent then
 * strips spaces from every paragraph and builds one CyuanInfo per paragraph, carrying that
 * paragraph's merged sentences. initViews next locates each highlighted phrase in its paragraph,
 * numbers the highlights and errors, shifts chunk starts inside merged errors, and gives the three
 * lists to the adapter. mHandler only refreshes that adapter, so it relies on initViews having run
 * first.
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
import com.sylenex.nhstudent.activity.TeamForYoudaoActivty;
import com.sylenex.nhstudent.adapter.YoudaoYWDPfanggeAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.MeiList;
import com.sylenex.nhstudent.bean.YoudaoErrorList;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 本类用途：作文句子拆解ap
 */

public class YD_YJDPNew_TEAMFragment extends BaseFragment {


    //控件
    private TextView tv_title;

    //RcyclerView
    private RecyclerView mRecyclerView;

    //整个作文正文
    private List<ContentList> l_content;

    //原文局点评的数据集合

    private List<CyuanInfo> l_yuan = new ArrayList<>();

    //作文句子点评adapter
    private YoudaoYWDPfanggeAdapter c_yuanjudianpingAdapter;

    //段落美句集合
    private List<MeiList> l_mei;
    //精彩词句
    private List<GoodwordsList> l_good;
    //存储错误信息的集合
    private List<YoudaoErrorList> l_error;
    //主题
    private String title = "";



    //Handler消息类型
    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    //定义Handler对象
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 0 and 1 both just redraw the list; any other code is ignored.
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    c_yuanjudianpingAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_SUCCESS:
                    c_yuanjudianpingAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        TeamForYoudaoActivty.setChildObjectForPosition(mRootView,0);

        // Must come first: the search below reads the space-stripped paragraph text, and the
        // adapter needs the l_yuan list this call fills.
        getdatafromintent();
        tv_title=(TextView)findViewById(R.id.tv_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        //初始化RcyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        if (l_good != null && l_content != null) {
            //计算精彩词句在原文中的位置
            for (int i = 0; i < l_content.size(); i++) {
                // cxb and gparagraph must be numeric strings, or parseInt throws
                // NumberFormatException.
                int int_paragraph = Integer.parseInt(l_content.get(i).getCxb());//当前段落
                String string_content = l_content.get(i).getCcontent();//当前段落内容
                for (int j = 0; j < l_good.size(); j++) {
                    int int_good_paragraph = Integer.parseInt(l_good.get(j).getGparagraph());//精彩词句所属段落
                    String string_good_content = l_good.get(j).getGcontent();//精彩词句内容
                    if (int_paragraph == int_good_paragraph) {
                        //所属的段落相同，开始比较
                        int int_start = string_content.indexOf(string_good_content.replace(" ", ""));
                        // Packs paragraph and offset into one number. For the second paragraph (i
                        // = 1) and a phrase at character 7 this is 200 + 7 = 207; a phrase that is
                        // not found gives 200 - 1 = 199.
                        l_good.get(j).setStartindex(((i + 1) * 100) + int_start);//在每段原文里的开始位置
                    }
                }
            }
        }
        //给参与评价的集合编号
        if(l_good!=null) {
            // Highlights and errors get 1-based numbers in list order, not in text order.
            for (int i = 0; i < l_good.size(); i++) {
                LogUtils.d(i + "     l_good====" + l_good.get(i).getStartindex());
                l_good.get(i).setIndex(i + 1);
            }
        }
        if(l_error!=null) {
                for (int i = 0; i < l_error.size(); i++) {
                    LogUtils.d(i + "     l_good====" + l_error.get(i).getStartindex());

                    l_error.get(i).setIndex(i + 1);
                }
                for (int i = 0; i < l_error.size(); i++) {
                    List<YoudaoErrorList.ErrorInfos> l_eror = l_error.get(i).getErrorInfos();
                    // Only errors with two or more infos are adjusted: each later info's chunk
                    // start grows by the description length plus 2 of every info before it. With
                    // descriptions of length 4 and 3 for the first two infos, and starts 10 and 20
                    // for the second and third, the results are 10 + 6 = 16 and 20 + 11 = 31. The
                    // first info is left unchanged.
                    if (l_eror != null && l_eror.size() > 1) {//是合并的句子
                        int offset = l_eror.get(0).getErrortypedes().length() + 2;
                        for (int j = 1; j < l_eror.size(); j++) {
                            l_eror.get(j).setOrgChunkStart(l_eror.get(j).getOrgChunkStart() + offset);
                            offset = offset + l_eror.get(j).getErrortypedes().length() + 2;

                        }
                        //赋值一次
                        l_error.get(i).setErrorInfos(l_eror);
                    }
                }

            }


        c_yuanjudianpingAdapter = new YoudaoYWDPfanggeAdapter(getActivity(), l_yuan,l_good,l_error);
        mRecyclerView.setAdapter(c_yuanjudianpingAdapter);
        tv_title.setText(title);

    }

    private void getdatafromintent(){
        // The arguments and their "content" list are required, because the stripping loop
        // dereferences l_content directly; "duanping" must also be present whenever content is
        // non-empty.
        Bundle bundle=getArguments();
        l_content=bundle.getParcelableArrayList("content");//整个作文正文
        l_mei = bundle.getParcelableArrayList("duanping");//段落美句
        l_good = bundle.getParcelableArrayList("good");//精彩词句
        l_error = bundle.getParcelableArrayList("errorlist");//错误信息
        title = bundle.getString("title", "");//主题


        //以下部分组装数据
        for(int i=0;i<l_content.size();i++){
            // Every space is removed, so both the row text and the phrase offsets computed in
            // initViews count characters without spaces.
            String string=l_content.get(i).getCcontent().replace(" ", "");
            l_content.get(i).setCcontent(string);
        }

        /**
         * 把段落美句和句子点评组合
         * 对段落美句处理，存在一个段落对应两个句子，所以需要合并段落一样的美句
         */

        LogUtils.d("开始组合数据");
        if (l_content != null && l_content.size() > 0) {

            for (int i = 0; i < l_content.size(); i++) {
                //首先存入段落标号和段落原文
                CyuanInfo bean_yuan = new CyuanInfo();
                bean_yuan.setCxb(l_content.get(i).getCxb());
                bean_yuan.setCcontent(l_content.get(i).getCcontent());
                String string_xb = l_content.get(i).getCxb();


                //判断l_mei里面哪个段落标号一样，然后设置这个sentence
                for (int j = 0; j < l_mei.size(); j++) {
                    // Paragraph numbers match as strings ignoring case, so "2" does not match
                    // "02". Several sentences for one paragraph are joined with a newline in list
                    // order, e.g. "A" and "B" give "A\nB".
                    if (l_mei.get(j).getGet_paragraph().equalsIgnoreCase(string_xb)) {
                        //设置美句内容
                        if (TextUtils.isEmpty(bean_yuan.getGet_sentence())) {
                            bean_yuan.setGet_sentence(l_mei.get(j).getGet_sentence());
                        } else {
                            bean_yuan.setGet_sentence(bean_yuan.getGet_sentence() + "\n" + l_mei.get(j).getGet_sentence());
                        }
                    }
                }
                l_yuan.add(bean_yuan);
            }
        }

        LogUtils.d("最后的长度===" + l_yuan.size());
    }



    @Override
    protected int attachLayoutRes() {
        // The layout must contain tv_title and recyclerview, which initViews looks up by id.
        return R.layout.fragment_liqizuowen_des;
    }

    @Override
    protected void setdata() {

    }


}
