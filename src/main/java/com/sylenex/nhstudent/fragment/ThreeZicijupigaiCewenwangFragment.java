/*
 * Builds a per-paragraph review screen for an essay, where each row pairs a paragraph with its
 * comments, good phrases and error marks. getdatafromintent reads the content, comment,
 * good-phrase, error and ji lists from the arguments and merges the comments into one CyuanInfo
 * per paragraph. initViews then orders and numbers the good phrases, numbers and reorders the
 * errors, and fills in their character positions through setl_errorinfosdes. It groups both kinds
 * by paragraph into YjdpAllInfo rows and shows only the "题记" ji items in a second list. setdata
 * only wires up the card click.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.DingdingzuowenkaActivty;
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

public class ThreeZicijupigaiCewenwangFragment extends BaseFragment implements  View.OnClickListener{

    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;


    private Yuanwendianping_BestAdapter c_yuanjudianpingAdapter;
    private RecyclerView mRecyclerView;
    private RecyclerView recyclerview_tiji;
    private TijiAdapter tijiAdapter;

    LinearLayout linear_maika;

    private List<YjdpAllInfo> l_all = new ArrayList<>();
    private List<CyuanInfo> l_yuan=new ArrayList<>();

    private List<ContentList> l_content;
    private List<GoodwordsList> l_good;
    private List<ErrorList> l_error;
    private List<MeiList> l_mei;
    private List<JiList> l_ji = new ArrayList<>();

    /**
     * Both message codes only refresh the main adapter, which exists only after initViews has run.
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

    @Override
    protected void initViews() {
        // There is no try/catch here, so an exception while reading arguments propagates out of
        // initViews.
        getdatafromintent();

        linear_maika=(LinearLayout)findViewById(R.id.linear_maika);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //给好词好句赋值排序用的起始坐标（段落序号*(最长段落长度+1)+段内字符坐标）
        if (l_good != null && l_content != null) {
            // paragraphstride is one more than the longest paragraph (at least 1), so each list
            // entry's keys stay below the next entry's base. Example: paragraphs of 5 and 8
            // characters give stride 9; a phrase at offset 3 in the second entry gets key
            // 2*9+3=21, while the first entry's keys stay within 8..14.
            int paragraphstride=1;
            for(ContentList contentitem:l_content){
                if(contentitem.getCcontent()!=null){
                    paragraphstride=Math.max(paragraphstride,contentitem.getCcontent().length()+1);
                }
            }
            for(int j=0;j<l_content.size();j++){
                String indextemp=l_content.get(j).getCxb();
                // Cxb and Gparagraph must parse as integers; a non-numeric value throws
                // NumberFormatException out of initViews.
                int paragraphindex=Integer.parseInt(indextemp);

                String paragraphcontent=l_content.get(j).getCcontent();

                for (int i = 0; i < l_good.size(); i++) {
                    String tempparagraphtemp=l_good.get(i).getGparagraph();
                    int tempparagraph=Integer.parseInt(tempparagraphtemp);

                    String sentence=l_good.get(i).getGcontent();

                    if(paragraphindex==tempparagraph){

                        // indexOf returns -1 when the phrase is not found, giving
                        // (j+1)*paragraphstride-1.
                        int startindex=paragraphcontent.indexOf(sentence);

                        // The sort key is (list position + 1)*paragraphstride + character offset,
                        // where paragraphstride exceeds every paragraph's length, so each
                        // paragraph's offsets stay inside its own range.
                        startindex=(j+1)*paragraphstride+startindex;

                        l_good.get(i).setStartindex(startindex);

                    }
                }
            }
        }
        //好词好句排序
        SortUtils.getl_goodspaixu(l_good);

        // After the SortUtils call, each good phrase gets a 1-based index in its current list
        // order; a phrase that matched no content entry keeps whatever startindex it arrived with.
        if(l_good!=null){
            for(int i=0;i<l_good.size();i++){
                LogUtils.d(i+"     l_good===="+l_good.get(i).getStartindex());

                l_good.get(i).setIndex(i+1);

            }
        }

        // Errors are numbered in the order received, before the reordering below, so an error
        // moved by a swap keeps its original number.
        if(l_error!=null){
            for(int i=0;i<l_error.size();i++){
                LogUtils.d(i+"     l_error===="+l_error.get(i).getStartindex());

                l_error.get(i).setIndex(i+1);

            }
        }


        for ( ErrorList errorlist: l_error) {
            LogUtils.d("前bb的index====="+errorlist.getIndex());
        }
        //同一位置有多个错误时，调整长短句的先后顺序
        List<ErrorList> l_errortemp=new ArrayList<>();
        // Swaps go into a copy so that the comparisons below keep reading the original order.
        l_errortemp.addAll(l_error);

        if(l_error!=null){
            for (int i=0;i<l_error.size();i++){
                String get_position=l_error.get(i).getGet_location();
                String get_sentencehere=l_error.get(i).getGet_sentence();


                // For each error i, this finds the first other error j at the same location
                // (ignoring case) whose sentence is longer, swaps i and j in the copy, and stops
                // scanning for i. Example: a 2-character error at 0 and a 5-character error at 1
                // sharing a location swap when i=0, and i=1 finds nothing longer.
                for (int j=0;j<l_error.size();j++){

                    if (i!=j&&get_position.equalsIgnoreCase(l_error.get(j).getGet_location())){
                        //在选区里面，再比大小
                        String sentence=l_error.get(j).getGet_sentence();
                        if(get_sentencehere.length()<sentence.length()){
                            //交换l_errortemp的i和j的位置
                            Collections.swap(l_errortemp, i, j);
                            break;
                        }

                    }
                }
            }
        }
        // From here on, l_error refers to the reordered copy.
        l_error =l_errortemp;

        for ( ErrorList errorlist: l_error) {
            LogUtils.d("后bb的index====="+errorlist.getIndex());
        }

        //给错词错句赋值段落坐标和段落起始坐标（字符坐标）
        setl_errorinfosdes();


        // Good phrases and errors join a row when their paragraph string equals the row's Cxb
        // ignoring case, so each row keeps the order produced above.
        for (int i = 0; i < l_yuan.size(); i++) {
            YjdpAllInfo yjdpAllInfo = new YjdpAllInfo();
            yjdpAllInfo.setCyuanInfo(l_yuan.get(i));

            String temp=l_yuan.get(i).getCxb();



            List<GoodwordsList> l_gooditem=new ArrayList<>();
            for(int k=0;k<l_good.size();k++){
                GoodwordsList goodwordsList=l_good.get(k);
                if(goodwordsList.getGparagraph().equalsIgnoreCase(temp)){
                    l_gooditem.add(goodwordsList);
                }
            }
            yjdpAllInfo.setL_good(l_gooditem);


            List<ErrorList> l_erroritem=new ArrayList<>();
            for(int k=0;k<l_error.size();k++){
                ErrorList errorwordsList=l_error.get(k);
                if(errorwordsList.getGet_paragraph().equalsIgnoreCase(temp)){
                    l_erroritem.add(errorwordsList);
                }
            }
            yjdpAllInfo.setL_error(l_erroritem);



            l_all.add(yjdpAllInfo);
        }


        c_yuanjudianpingAdapter = new Yuanwendianping_BestAdapter(getActivity(),l_all);
        mRecyclerView.setAdapter(c_yuanjudianpingAdapter);

        inittiji();
    }

    private void inittiji() {
        recyclerview_tiji=(RecyclerView)findViewById(R.id.recyclerview_tiji);

        //只给题记

        if(l_ji!=null&&l_ji.size()>0){
            // Walks backwards so that removals do not shift the indices still to visit; every item
            // not named "题记" is removed from l_ji itself.
            for(int i=l_ji.size()-1;i>=0;i--){
                if(!l_ji.get(i).getJname().equalsIgnoreCase("题记")){
                    l_ji.remove(i);
                }
            }
        }



        // The second list is hidden when there was no ji list or nothing remained after filtering.
        if(l_ji!=null&&l_ji.size()>0){
            recyclerview_tiji.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
            recyclerview_tiji.setLayoutManager(linearLayoutManager);

            tijiAdapter=new TijiAdapter(getActivity(),l_ji);
            recyclerview_tiji.setAdapter(tijiAdapter);
        }else{
            recyclerview_tiji.setVisibility(View.GONE);
        }


    }

    @Override
    protected void setdata() {
        linear_maika.setOnClickListener(this);
    }

    private void getdatafromintent() {
        Bundle bundle=getArguments();

        l_content=bundle.getParcelableArrayList("content");
        l_mei=bundle.getParcelableArrayList("duanping");
        l_good=bundle.getParcelableArrayList("good");
        l_error=bundle.getParcelableArrayList("errorlist");
        l_ji=bundle.getParcelableArrayList("jilist");


        LogUtils.d("开始组合数据");

        // Makes one CyuanInfo per content entry, in order; comments are matched to Cxb ignoring
        // case and joined with newlines in list order.
        if(l_content!=null&&l_content.size()>0){
            for (int m=0;m<l_content.size();m++){
                CyuanInfo cYuaninfo=new CyuanInfo();
                cYuaninfo.setCxb(l_content.get(m).getCxb());
                cYuaninfo.setCcontent(l_content.get(m).getCcontent());

                String temp=l_content.get(m).getCxb();


                for(int j=0;j<l_mei.size();j++){
                    String messtemp=l_mei.get(j).getGet_paragraph();
                    if(messtemp.equalsIgnoreCase(temp)){
                        if(TextUtils.isEmpty(cYuaninfo.getGet_sentence())){
                            cYuaninfo.setGet_sentence(l_mei.get(j).getGet_sentence());
                        }else{
                            cYuaninfo.setGet_sentence(cYuaninfo.getGet_sentence()+"\n"+l_mei.get(j).getGet_sentence());
                        }
                    }
                }

                l_yuan.add(cYuaninfo);
            }
        }
        LogUtils.d("最后的长度==="+ l_yuan.size());
    }

    /**
     * Sets each matching error's character range and offset inside its paragraph. Errors whose
     * paragraph matches no row are left untouched, and matched errors have their added-text fields
     * reset to "" and -1.
     */
    private void setl_errorinfosdes() {


        for(int j=0;j<l_yuan.size();j++){
            String indextemp=l_yuan.get(j).getCxb();
            String paragraphcontent=l_yuan.get(j).getCcontent();
            for (int i = 0; i < l_error.size(); i++) {
                String tempparagraph=l_error.get(i).getGet_paragraph();

                String sentence=l_error.get(i).getGet_sentence();

                if(tempparagraph.equalsIgnoreCase(indextemp)){
                    int get_location = 0;

                    int start_paragraphposition = 0;
                    int end_paragraphposition = 0;

                    try {
                        // start is the first occurrence of the sentence (-1 if it is absent) and
                        // end is start plus its length, and an empty position defaults to the
                        // sentence length. Example: a 3-character sentence at 10 with no position
                        // gives 10..13 and thiscontent_position 13.
                        start_paragraphposition = paragraphcontent.indexOf(sentence);
                        end_paragraphposition = start_paragraphposition + sentence.length();


                        if (TextUtils.isEmpty(l_error.get(i).getGet_position())) {
                            get_location = sentence.length();
                        } else {
                            get_location = Integer.parseInt(l_error.get(i).getGet_position());
                        }
                    } catch (Exception e) {
                        LogUtils.d("异常信息" + e.toString());
                    }
                    // If a step above threw, the values set before it are kept and the rest stay
                    // 0, and all of them are still written here.
                    l_error.get(i).setStart_paragraphposition(start_paragraphposition);
                    l_error.get(i).setEnd_paragraphposition(end_paragraphposition);

                    //设置绝对坐标
                    l_error.get(i).setThiscontent_position(start_paragraphposition+get_location);
                    // The resolved offset is written back as a string, so an empty position
                    // becomes the sentence length.
                    l_error.get(i).setGet_position(get_location+"");


                    l_error.get(i).setStr_add("");
                    l_error.get(i).setIndex_add(-1);
               }
            }
        }
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linear_maika:
                // Opens the card activity with no extras.
                startActivity(new Intent(getActivity(), DingdingzuowenkaActivty.class));
                break;

        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_threezicijupigai;
    }
}
