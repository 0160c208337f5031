/*
 * Shows a set of text paragraphs with their paragraph comments, gold sentences, error entries and
 * epigraph entries, all read from the fragment arguments. initViews calls getdatafromintent first,
 * which fills l_yuan by merging each paragraph with its matching comments. It then gives gold
 * sentences sort keys and numbers, numbers and reorders the error entries, and has
 * setl_errorinfosdes write each error's offsets inside its paragraph. Finally it packs each
 * paragraph with its own gold and error entries into l_all for the main list, and inittiji shows
 * the epigraph list. Gold and error objects are changed in place, so the adapters read the
 * computed fields.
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
import com.sylenex.nhstudent.activity.TeamForCewenwangDesActivty;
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

public class CewenwangYJDPTEAMFragment extends BaseFragment {

    /**
     * Holds one entry per paragraph, each with that paragraph and its matched gold and error
     * entries; the main adapter is built on this same list.
     */
    private List<YjdpAllInfo> l_all=new ArrayList<YjdpAllInfo>();
    /**
     * Filled only by getdatafromintent, in l_content order, and read later by setl_errorinfosdes
     * and the grouping loop in initViews.
     */
    private List<CyuanInfo> l_yuan=new ArrayList<CyuanInfo>();//段落


    /**
     * Replaced by the "jilist" argument, which may be null; inittiji handles both the null case
     * and the empty case.
     */
    private List<JiList> l_ji=new ArrayList<JiList>();

    private List<ContentList> l_content;
    private List<MeiList> l_mei;
    private List<GoodwordsList> l_good;
    private List<ErrorList> l_error;

    private RecyclerView mRecyclerView;//所有原文的
    private RecyclerView recyclerview_tiji;

    private Yuanwendianping_BestAdapter c_yuanjudianpingAdapter;
    private TextView tv_title;

    private TijiAdapter tijiAdapter;

    private String title="";

    //----------------------------------------------------------------------------------------
    public static final int INT_WRONG_FAULT = 0;//消息失败
    private static final int INT_WRONG_SUCCESS = 1;//消息
    //处理消息UI的handler
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case INT_WRONG_FAULT://失败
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
    protected int attachLayoutRes() {
        return R.layout.fragment_liqizuowen_des;
    }

    @Override
    protected void initViews() {
        // Registers the root view with the host activity at position 0 before any data work
        // starts.
        TeamForCewenwangDesActivty.setChildObjectForPosition(mRootView,0);
        // Must run before everything below, since it fills l_content, l_mei, l_good, l_error,
        // l_ji, title and l_yuan.
        getdatafromintent();

        tv_title=(TextView) findViewById(R.id.tv_title);
        mRecyclerView=(RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each matched gold sentence gets a sort key of its offset in the paragraph plus step times
        // the paragraph's position in l_content plus one, where step exceeds every paragraph
        // length, so keys never overlap the next paragraph. A sentence not found sorts at the end
        // of its paragraph.
        if(l_good!=null&&l_content!=null){//给金句结合开始索引
            // Example: paragraphs of lengths 10 and 20 give step 21. A gold sentence at offset 3
            // in the second paragraph (i=1) gets key 3+2*21=45, while every key in the first
            // paragraph falls in 21..31.
            int step=1;
            for(ContentList c:l_content){
                if(c.getCcontent()!=null){
                    step=Math.max(step,c.getCcontent().length()+1);
                }
            }
            for(int i=0;i<l_content.size();i++){
                // Paragraph numbers are parsed as integers here, so a non-numeric getCxb or
                // getGparagraph throws NumberFormatException and stops initViews.
                int cb=Integer.parseInt(l_content.get(i).getCxb());
                String ccontent=l_content.get(i).getCcontent();

                for(int j=0;j<l_good.size();j++){
                    int gcb=Integer.parseInt(l_good.get(j).getGparagraph());
                    String gcontent=l_good.get(j).getGcontent();

                    if(cb==gcb){//如果在这里的话
                        int startindex=ccontent.indexOf(gcontent);
                        if(startindex<0){
                            startindex=ccontent.length();
                        }
                        l_good.get(j).setStartindex(startindex+(i+1)*step);
                    }
                }
            }
        }

        // The sort depends on the startindex keys set above; a gold entry whose paragraph matched
        // no content entry keeps the key it arrived with.
        if(l_good!=null) SortUtils.getl_goodspaixu(l_good);

        if(l_good!=null){
            for(int i=0;i<l_good.size();i++){
                LogUtils.d(i+"     l_good===="+l_good.get(i).getStartindex());
                // Indexes run 1..n in the sorted order, not in argument order.
                l_good.get(i).setIndex(i+1);
            }
        }

        if(l_error!=null){
            for(int i=0;i<l_error.size();i++){
                LogUtils.d(i+"     l_error===="+l_error.get(i).getStartindex());
                // Errors are numbered 1..n in argument order before the reordering below, so each
                // entry keeps this number after it moves.
                l_error.get(i).setIndex(i+1);
            }
        }


        // A missing "errorlist" argument is treated as an empty list.
        if(l_error==null){
            l_error=new ArrayList<ErrorList>();
        }
        for(ErrorList e:l_error){
            LogUtils.d("前bb的index====="+e.getIndex());
        }
        // Swaps are made on the copy, while the comparisons read the unchanged l_error. Example:
        // two entries share a location, with "ab" at 0 and "abcd" at 1. At i=0 the first longer
        // match is j=1, so the copy becomes [abcd, ab]. At i=1 nothing swaps, because 4 is not
        // less than 2.
        List<ErrorList> copyMylist = new ArrayList<>();
        copyMylist.addAll(l_error);//列表的浅拷贝
        if (l_error != null) {
            for (int i = 0; i < l_error.size(); i++) {
                String temp_location = l_error.get(i).getGet_location();
                String temp_sentence = l_error.get(i).getGet_sentence();

                for (int j = 0; j < l_error.size(); j++) {
                    String geted_location=l_error.get(j).getGet_location();
                    String geted_sentence=l_error.get(j).getGet_sentence();
                    // Every location and sentence must be non-null here; locations compare
                    // ignoring case.
                    if(i!=j&&temp_location.equalsIgnoreCase(geted_location)&&temp_sentence.length()<geted_sentence.length()){
                        Collections.swap(copyMylist, i, j);
                        break;
                    }
                }
            }
        }
        l_error=copyMylist;
        for(ErrorList e:l_error){
            LogUtils.d("后bb的index====="+e.getIndex());
        }



        // Must follow the reordering because it writes offsets into the entries of the reordered
        // list. It must also come before the grouping, so each paragraph's list carries the
        // computed fields.
        setl_errorinfosdes();//这里会建错ThisContent和end和start还有通配符

        for(int i=0;i<l_yuan.size();i++){
            YjdpAllInfo yjdpAllInfo=new YjdpAllInfo();
            yjdpAllInfo.setCyuanInfo(l_yuan.get(i));
            String cb=l_yuan.get(i).getCxb();

            List<GoodwordsList> this_good=new ArrayList<GoodwordsList>();
            for(int j=0;l_good!=null&&j<l_good.size();j++){
                GoodwordsList goodwordsList=l_good.get(j);
                // Matching here uses case-insensitive string equality, unlike the integer
                // comparison used for the sort keys. So "1" and "01" match there but not here.
                if(goodwordsList.getGparagraph().equalsIgnoreCase(cb)){
                    this_good.add(goodwordsList);
                }
            }
            yjdpAllInfo.setL_good(this_good);

            List<ErrorList> this_error=new ArrayList<ErrorList>();
            // l_error cannot be null here, because the empty-list substitute above always replaces
            // a missing list.
            for(int j=0;j<l_error.size();j++){
                ErrorList errorList=l_error.get(j);
                if(errorList.getGet_paragraph().equalsIgnoreCase(cb)){
                    this_error.add(errorList);
                }
            }
            yjdpAllInfo.setL_error(this_error);

            l_all.add(yjdpAllInfo);
        }


        // The adapter receives l_all itself, so changes to the entries show once
        // notifyDataSetChanged runs, as mHandler does.
        c_yuanjudianpingAdapter = new Yuanwendianping_BestAdapter(getActivity(), l_all);
        mRecyclerView.setAdapter(c_yuanjudianpingAdapter);

        tv_title.setText(title);

        inittiji();

    }

    private void inittiji() {
        recyclerview_tiji=(RecyclerView) findViewById(R.id.recyclerview_tiji);

        if(l_ji!=null&&l_ji.size()>0){//去掉不是题记的
            // Walks backwards so that a removal does not shift entries that have not been visited
            // yet.
            for(int i=l_ji.size()-1;i>=0;i--){
                // Keeps only entries whose name equals the literal 题记, ignoring case; a null name
                // throws here.
                if(!l_ji.get(i).getJname().equalsIgnoreCase("题记")){
                    l_ji.remove(i);
                }
            }
        }

        // A null l_ji is logged as length 0.
        LogUtils.d("l_ji的长度==="+(l_ji==null?0:l_ji.size()));

        if(l_ji!=null&&l_ji.size()>0){
            recyclerview_tiji.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerview_tiji.setLayoutManager(linearLayoutManager);
            tijiAdapter = new TijiAdapter(getActivity(), l_ji);
            recyclerview_tiji.setAdapter(tijiAdapter);
        }else{
            // The epigraph list is hidden when nothing remains, and also when the argument was
            // missing.
            recyclerview_tiji.setVisibility(View.GONE);
        }
    }


    private void getdatafromintent() {
        Bundle b=getArguments();
        // Any of these lists may be null when its key is missing. l_mei is not checked before use
        // below.
        l_content= b.getParcelableArrayList("content");
        l_mei= b.getParcelableArrayList("duanping");
        l_good= b.getParcelableArrayList("good");
        l_error= b.getParcelableArrayList("errorlist");

        l_ji= b.getParcelableArrayList("jilist");


        // A missing title becomes an empty string, which is what tv_title later shows.
        title=b.getString("title","");

        //数据获取成功//现在组合数据
        LogUtils.d("开始组合数据");
        if (l_content != null && l_content.size() > 0) {


            // Each paragraph collects every l_mei comment whose paragraph string matches its own,
            // joined with newlines in l_mei order. For example, comments "x" then "y" for
            // paragraph "1" give "x\ny".
            for (int i = 0; i < l_content.size(); i++) {
                CyuanInfo ch = new CyuanInfo();
                ch.setCxb(l_content.get(i).getCxb());
                ch.setCcontent(l_content.get(i).getCcontent());
                String inxb = l_content.get(i).getCxb();
                for (int j = 0; j < l_mei.size(); j++) {
                    String outxb = l_mei.get(j).getGet_paragraph();
                    if (outxb.equalsIgnoreCase(inxb)) {//出现了
                        if (TextUtils.isEmpty(ch.getGet_sentence())) {
                            ch.setGet_sentence(l_mei.get(j).getGet_sentence());
                        } else {
                            ch.setGet_sentence(ch.getGet_sentence() + "\n" + l_mei.get(j).getGet_sentence());
                        }
                    }
                }
                //现在再加到组里面
                l_yuan.add(ch);


            }

        }
        LogUtils.d("最后的长度==="+l_yuan.size());
    }

    private void setl_errorinfosdes() {
        // An error is processed once for each paragraph whose number matches it, so an entry
        // matched by two paragraphs ends up with the later paragraph's offsets.
        for(int i=0;i<l_yuan.size();i++){
            String xb=l_yuan.get(i).getCxb();
            String content=l_yuan.get(i).getCcontent();
            for(int j=0;j<l_error.size();j++){
                String err_xb=l_error.get(j).getGet_paragraph();
                if(err_xb.equalsIgnoreCase(xb)){
                    String err_content=l_error.get(j).getGet_sentence();
                    //现在找开始位置和结束位置
                    int start=0;
                    int end=0;
                    int position=0;
                    try {
                        // Example: content "ABCDE", sentence "CD" and an empty position give start
                        // 2, end 4, position 2 and thiscontent_position 4. When the sentence is
                        // absent, indexOf gives -1, so end becomes the sentence length minus one.
                        start=content.indexOf(err_content);
                        end=start+err_content.length();
                        if(!TextUtils.isEmpty(l_error.get(j).getGet_position())){
                            position=Integer.parseInt(l_error.get(j).getGet_position());
                        }else{
                            position=err_content.length();
                        }
                    }catch (Exception e){
                        LogUtils.d("异常信息"+e.toString());
                    }


                    l_error.get(j).setStart_paragraphposition(start);
                    l_error.get(j).setEnd_paragraphposition(end);
                    l_error.get(j).setThiscontent_position(start+position);//这里需要记录索引
                    // The resolved position is written back as a string, so an empty input is
                    // stored as the sentence length.
                    l_error.get(j).setGet_position(position+"");

                    // Every matched entry has its added text cleared and index_add set to -1 on
                    // each build.
                    l_error.get(j).setStr_add("");
                    l_error.get(j).setIndex_add(-1);
                }
            }
        }
    }


    @Override
    protected void setdata() {


    }
}
