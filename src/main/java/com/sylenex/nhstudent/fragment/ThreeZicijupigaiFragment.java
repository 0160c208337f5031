/*
 * Builds the word, phrase and sentence correction view for a composition from the fragment
 * arguments: paragraph texts, per-paragraph comments, good words and sentences, and error entries.
 * getdatafromintent strips spaces from each paragraph and merges it with its comments into l_yuan.
 * initViews then works against that space-stripped text: it finds where each good item and each
 * error sits, numbers both lists from 1, and hands all three lists to the adapter. A note above
 * the list shows only when some good item has type goodsent or idiom, and tapping linear_maika
 * opens DingdingzuowenkaActivty.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.DingdingzuowenkaActivty;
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

public class ThreeZicijupigaiFragment extends BaseFragment implements View.OnClickListener  {

    TextView tvZhuyiHaoma;
    LinearLayout linear_maika;
    private RecyclerView mRecyclerView;
    private List<ContentList> l_content;
    private List<MeiList> l_mei;
    private List<GoodwordsList> l_good;
    private List<YoudaoErrorList> l_error;
    /**
     * Merged paragraphs, one per content entry in content order; it is created here so the adapter
     * receives a list, not null, even if reading the arguments fails.
     */
    private List<CyuanInfo> l_yuan=new ArrayList<>();
    private static final int INT_WRONG_SUCCESS = 1;
    public static final int INT_WRONG_FAULT = 0;

    private YoudaoYWDPfanggeAdapter c_yuanjudianpingAdapter;

    /**
     * Both message codes just redraw the list. The adapter is assigned only in initViews, so it
     * must have run before any message arrives.
     */
    public Handler mHandler=new Handler() {
        @Override
        public void handleMessage (Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_WRONG_SUCCESS:
                    c_yuanjudianpingAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_FAULT:
                    c_yuanjudianpingAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected int attachLayoutRes () {
        return R.layout.fragment_threezicijupigai;
    }
    @Override
    protected void initViews () {
        // Any failure while reading the arguments, such as having no arguments at all, is only
        // logged, so the views below are still set up with whatever was read.
        try {
            getdatafromintent();
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
        linear_maika=(LinearLayout)findViewById(R.id.linear_maika);
        mRecyclerView=(RecyclerView)findViewById(R.id.recyclerview);
        tvZhuyiHaoma=(TextView)findViewById(R.id.tvZhuyiHaoma);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //给好词好句 设置对应开始坐标

        if(l_good!=null&&l_content!=null) {
            for (int i = 0; i < l_content.size(); i++) {
                // Cxb and Gparagraph are parsed as integers, so both must be numeric strings; a
                // good item belongs to the paragraph with the same number.
                int pstart = Integer.parseInt(l_content.get(i).getCxb());
                String searchstr = l_content.get(i).getCcontent();

                for (int j = 0; j < l_good.size(); j++) {
                    int pindex = Integer.parseInt(l_good.get(j).getGparagraph());
                    String searchword = l_good.get(j).getGcontent();

                    if (pstart == pindex) {
                        int index = searchstr.indexOf(searchword);
                        // The start index also encodes the paragraph: the offset in the
                        // space-stripped text plus (i+1)*100. For example, a word at offset 5 in
                        // the second paragraph (i=1) gets 205.
                        l_good.get(j).setStartindex(index + (i + 1) * 100);
                    }
                }
            }
        }
        //判断 l_good中 是否有type= goodsent或idiom的值
        //如果有任意一个是此值，则TextView显示注意横线标注的为好词好句
        boolean bhaomaihaomei=false;
        boolean bhaomaihaoci=false;

        if(l_good!=null){


            for (int i = 0; i < l_good.size(); i++) {
                //加入序号
                LogUtils.d(i+"     l_good===="+l_good.get(i).getStartindex());
                // Numbers follow list order starting at 1, not paragraph order.
                l_good.get(i).setIndex((i+1));
            }



            for (int i = 0; i < l_good.size(); i++) {
                LogUtils.d("l_good.get(i).getType()==="+l_good.get(i).getType());
                if(bhaomaihaomei==false&&l_good.get(i).getType().equalsIgnoreCase("goodsent")){
                    bhaomaihaomei=true;
                }
                if(bhaomaihaoci==false&&l_good.get(i).getType().equalsIgnoreCase("idiom")){
                    bhaomaihaoci=true;
                }
            }
        }

        // All three branches show the same note. It is hidden only when no good item has type
        // goodsent or idiom, compared ignoring case.
        if(bhaomaihaoci==true&&bhaomaihaomei==true){
            tvZhuyiHaoma.setText("注：以下横线处为好词好句");
        }else if (bhaomaihaoci==true){
            tvZhuyiHaoma.setText("注：以下横线处为好词好句");
        }else if (bhaomaihaomei==true){
            tvZhuyiHaoma.setText("注：以下横线处为好词好句");
        }else{
            tvZhuyiHaoma.setVisibility(View.GONE);
        }


        //序列号序号
        if(l_error!=null){
            for (int i = 0; i < l_error.size(); i++) {
                LogUtils.d(i+"     l_error===="+l_error.get(i).getStartindex());
                l_error.get(i).setIndex((i+1));
            }
        }

        // Needs l_yuan as filled by getdatafromintent. Error offsets are plain offsets within a
        // paragraph, without the per-paragraph step of 100 used for good items.
        setErrorIndexForParagraph (l_error,l_yuan);


        LogUtils.d("l_error=="+l_error.size());
        // l_yuan supplies the rows, while l_good and l_error carry the offsets and numbers set
        // above.
        c_yuanjudianpingAdapter=new YoudaoYWDPfanggeAdapter(getActivity(),l_yuan,l_good,l_error);
        mRecyclerView.setAdapter(c_yuanjudianpingAdapter);
        LogUtils.d("onGlobalLayout  字词句批改加载完成");

    }

    @Override
    protected void setdata () {
        // linear_maika is assigned in initViews, which therefore has to run before this.
        linear_maika.setOnClickListener(this);
    }
    private void getdatafromintent(){
        Bundle bundle=this.getArguments();
        l_content=bundle.getParcelableArrayList("content");
        l_mei=bundle.getParcelableArrayList("duanping");
        l_good=bundle.getParcelableArrayList("good");
        l_error=bundle.getParcelableArrayList("errorlist");

        // Spaces are removed before merging, so every offset later found with indexOf refers to
        // the text without spaces.
        for (int i = 0; i < l_content.size(); i++) {
            String tmp=l_content.get(i).getCcontent();
            tmp=tmp.replace(" ","");
            l_content.get(i).setCcontent(tmp);
        }
        //数据合并
        LogUtils.d("开始组合数据");
        if(l_content!=null&l_content.size()>0){
            for (int i = 0; i <l_content.size() ; i++) {
                CyuanInfo tmp=new CyuanInfo();
                tmp.setCxb(l_content.get(i).getCxb());
                tmp.setCcontent(l_content.get(i).getCcontent());
                String yid=l_content.get(i).getCxb();
                // Every comment whose paragraph id equals this paragraph's Cxb, ignoring case, is
                // appended in l_mei order and joined by newlines. For example, two matches "A" and
                // "B" give "A\nB".
                for (int j = 0; j < l_mei.size(); j++) {
                    if(l_mei.get(j).getGet_paragraph().equalsIgnoreCase(yid)){
                        if(TextUtils.isEmpty(tmp.getGet_sentence())){
                            tmp.setGet_sentence(l_mei.get(j).getGet_sentence());
                        }else{
                            tmp.setGet_sentence(tmp.getGet_sentence()+"\n"+l_mei.get(j).getGet_sentence());
                        }
                    }
                }
                l_yuan.add(tmp);

            }
        }
        LogUtils.d("最后的长度==="+l_yuan.size());

    }
    @Override
    public void onClick (View v) {
        switch (v.getId()){
            case R.id.linear_maika:
                startActivity(new Intent(getActivity(), DingdingzuowenkaActivty.class));
                break;
        }
    }

    /**
     * For each merged paragraph, sets the start of every error whose paragraph id matches,
     * ignoring case. The start is the first position of the error's sentence in the space-stripped
     * paragraph text, or -1 when the sentence is not found. Errors matching no paragraph keep the
     * start index they already had.
     */
    private void setErrorIndexForParagraph(List<YoudaoErrorList> l_error,
                                           List<CyuanInfo> l_yuan){
        int indnex=0;
        for (int i = 0; i < l_yuan.size(); i++) {
            CyuanInfo item=l_yuan.get(i);
            String scontent=item.getCcontent();
            for (int j = 0; j <l_error.size() ; j++) {

                YoudaoErrorList tem=l_error.get(j);
                if(item.getCxb().equalsIgnoreCase(tem.getGet_paragraph())) {
                    indnex=scontent.indexOf(tem.getGet_sentence());
                    if(indnex!=-1){
                        l_error.get(j).setStartindex(indnex);
                    }else{
                        l_error.get(j).setStartindex(-1);
                    }
                }
            }

        }
    }
}
